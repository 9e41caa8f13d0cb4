/*
 * Callbacks reporting a camera result as photo path, bitmap or error.
 */
package com.quametec.benbencarshare.util.camera;

import android.graphics.Bitmap;

public interface CameraResult {
    void onSuccess(String photoPath);

    void onSuccess(Bitmap bitmap);

    void onFail(String error);
}

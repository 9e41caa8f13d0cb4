/*
 * Each draw builds a circular clip path from the current size and then lets ImageView paint its
 * drawable inside that clip, so anything outside the circle stays undrawn.
 */
package com.quametec.benbencarshare.view.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：图片只画在控件内切的圆里（头像）
 */
public class RoundImageView extends ImageView {

    /**
     * Reused on every draw and reset first, so an earlier circle never remains in the path.
     */
    private Path mClipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Before layout, or at zero size, nothing is drawn at all.
        if (width == 0 || height == 0) {
            return;
        }
        mClipPath.reset();
        // The radius is half the shorter side. For example, a 200 by 120 view gets a circle
        // centred at (100, 60) with radius 60.
        mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // save and restore confine the clip to this view's drawing, so later drawing on the same
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

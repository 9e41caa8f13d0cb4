/*
 * Callback that receives the TimeBean chosen in a picker dialog's confirm.
 */
package com.quametec.benbencarshare.view.myview.wheel;

/**
 * 时间确定回调函数
 */
public interface OnTimeConfirmListener {
    void OnTimeConfirm(TimeBean time);
}

/*
 * Builds and shows a new dialog from the appointment-alert layout each time showDialog is called,
 * keeps no reference to it, and lets the left button dismiss it.
 */
package com.quametec.benbencarshare.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.quametec.benbencarshare.R;

public class EventDialog {
    /**
     * context must be an Activity: a dialog needs an activity's window.
     */
    public void showDialog(Context context) {

        // Uses the default dialog theme, unlike the myDialog-styled helpers in DialogUtil, and
        // does not set ll_dialog's width.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_appoint_alert);

        Button bt_confirm = (Button) dialog.findViewById(R.id.dialog_btn_right);
        Button bt_cancel = (Button) dialog.findViewById(R.id.dialog_btn_left);

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dialog.show();
    }

}

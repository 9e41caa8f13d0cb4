package com.quametec.benbencarshare.util;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.quametec.benbencarshare.BaseApplication;
import com.quametec.benbencarshare.R;

public class EventDialog {
    public void showDialog() {

        // Built with the application context rather than an Activity, and show() is never called.
        Dialog dialog = new Dialog(BaseApplication.context);
        dialog.setContentView(R.layout.dialog_appoint_alert);

        // These buttons belong to a separately inflated copy of the layout, not to the view inside
        // the dialog, so their listeners do not act on the dialog.
        View view = View.inflate(BaseApplication.context, R.layout.dialog_appoint_alert, null);
        Button bt_confirm = (Button) view.findViewById(R.id.dialog_btn_right);
        Button bt_cancel = (Button) view.findViewById(R.id.dialog_btn_left);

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


    }

}

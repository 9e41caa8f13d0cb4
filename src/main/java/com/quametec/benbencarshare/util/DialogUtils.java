/*
 * Second set of static dialog helpers: a loading overlay, general one- or two-button prompts, a
 * password entry dialog showing an amount, an alert, a payment result, a GPS prompt, a time picker
 * and a number wheel picker. Show methods inflate a layout into a myDialog-styled Dialog
 * (my_dialog for the number picker), size it to a fraction of the screen width through the private
 * setDialogWidth, fill in text, attach listeners and show it. Dialogs that callers close later are
 * kept in static fields, overwritten by each new show and closed by the matching cancle method;
 * inputPwdDialog and numberPikerDialog instead return the Dialog to the caller.
 */
package com.quametec.benbencarshare.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.myview.wheel.MyTimePickerDialog;
import com.quametec.benbencarshare.view.myview.wheel.OnTimeConfirmListener;
import com.quametec.benbencarshare.view.myview.wheel.WheelMain;

/**
 * 弹出框
 */
public class DialogUtils {

    /**
     * Values for numberPikerDialog's type: TYPE_PINK keeps the layout's default look, and
     * TYPE_GREEN recolors the title and the OK button.
     */
    public static final int TYPE_GREEN = 1;
    public static final int TYPE_PINK = 0;
    private static Dialog dialog2, dialogAlert, loadingDialog, updateDialog;

    private static Dialog payResultDialog;

    private static Dialog dialogSelecPic;

    /**
     * The width is screen width * percentOfMargin / visualMarginSum in integer math, e.g. 1080 *
     * 11 / 13 = 913 px. Unlike DialogUtil's version, this skips layouts without ll_dialog. ac must
     * be an Activity, or the cast throws.
     */
    private static void setDialogWidth(Context ac, Dialog dialog, int percentOfMargin, int visualMarginSum) {
        LinearLayout ll = (LinearLayout) dialog.findViewById(R.id.ll_dialog);
        if (ll != null)
            ll.setLayoutParams(new LinearLayout.LayoutParams(
                    ActivityUtil.getScreenWidthMetrics((Activity) ac) * percentOfMargin / visualMarginSum, LayoutParams.WRAP_CONTENT));
    }

    public static void showLoadingDialog(Context context, String msg) {
        try {
            // An earlier loading dialog is closed first because its handle is about to be
            // overwritten; this keeps at most one loading dialog from this method on screen.
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
            loadingDialog = new Dialog(context, R.style.myDialog);
            loadingDialog.setContentView(R.layout.loading_fullscreen);
            RelativeLayout view = (RelativeLayout) loadingDialog.findViewById(R.id.dialog);
            TextView message = (TextView) loadingDialog.findViewById(R.id.message);

            message.setText(msg);
            // Alpha 120 out of 255 makes the root's background about 47% opaque. This changes the
            // background drawable itself.
            view.getBackground().setAlpha(120);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancleLoadingDialog() {
        if (loadingDialog != null) {
            try {
                // Any exception thrown by cancel() is ignored.
                loadingDialog.cancel();
            } catch (Exception e) {

            }
        }

    }

    public static void dialog2(Context ac, String title, String left, String right, String content, boolean isRedColor,
                               OnClickListener listener) {
        // Same as dialog3, using the dialog_common2 layout.
        dialog3(ac, R.layout.dialog_common2, title, left, right, content, isRedColor, listener);
    }

    /**
     * 常用的对话框 1.title可以没有 2.右边的按钮没有文字时隐藏,颜色可以由参数指定
     */
    public static void dialog3(Context ac, int layout, String title, String left, String right, String content,
                                boolean isRedColor, OnClickListener listener) {
        // Overwrites dialog2 without closing a previous dialog, so cancleDialog2 then reaches only
        // this newest one.
        dialog2 = new Dialog(ac, R.style.myDialog);
        dialog2.setContentView(layout);
        setDialogWidth(ac, dialog2, 11, 13);
        TextView dialog_title = (TextView) dialog2.findViewById(R.id.dialog_title);
        if (dialog_title != null) {
            // The title is hidden when it is null or empty.
            if (TextUtils.isEmpty(title))
                dialog_title.setVisibility(View.GONE);
            else {
                dialog_title.setVisibility(View.VISIBLE);
                dialog_title.setText(title);
            }
        }
        TextView dialog_content = (TextView) dialog2.findViewById(R.id.dialog_content);
        if (dialog_content != null)
            dialog_content.setText(content);
        // Unlike the title and content, both buttons must exist in the layout, or the calls below
        // fail on a null view.
        Button btn_left = (Button) dialog2.findViewById(R.id.dialog_btn_left);
        Button btn_right = (Button) dialog2.findViewById(R.id.dialog_btn_right);
        // A null left keeps the layout's own text, while an empty right hides that button; e.g.
        // right = "" gives a single left button.
        if (left != null)
            btn_left.setText(left);
        if (TextUtils.isEmpty(right)) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(right);
        }
        if (isRedColor) {
            btn_right.setTextColor(Color.parseColor("#FF0000"));
        } else {
            btn_right.setTextColor(Color.parseColor("#000000"));
        }
        // One listener serves both buttons, so it has to check the view id and call cancleDialog2
        // if a click should close the dialog.
        btn_left.setOnClickListener(listener);
        btn_right.setOnClickListener(listener);
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();
    }

    public static void cancleDialog2() {
        if (dialog2 != null) {
            dialog2.cancel();
        }
    }

    /**
     * 输入密码
     *
     * @param ac
     * @param content
     * @return
     */
    public static Dialog inputPwdDialog(final Activity ac, String content, OnClickListener onClickListener) {
        // Held locally and returned, so the caller can reach et_input_pwd and close the dialog
        // from its own confirm listener.
        final Dialog dialogInput = new Dialog(ac, R.style.myDialog);
        dialogInput.setContentView(R.layout.dialog_input_pwd);
        setDialogWidth(ac, dialogInput, 3, 4);

        final EditText et_input_pwd = (EditText) dialogInput.findViewById(R.id.et_input_pwd);
        TextView dialog_bt_top = (TextView) dialogInput.findViewById(R.id.dialog_bt_top);
        // dialog_bt_top acts as the close control. It hides the soft keyboard using the focused
        // view's window token while the dialog window still exists, then cancels the dialog.
        dialog_bt_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) ac.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                // getCurrentFocus() returns null when nothing has focus; the dialog then just
                // closes.
                if (dialogInput.getCurrentFocus() != null && dialogInput.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(dialogInput.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                dialogInput.cancel();
            }
        });

        TextView tv_money = (TextView) dialogInput.findViewById(R.id.tv_money);
        // content is shown after a ￥ sign, e.g. "12.50" becomes "￥12.50"; it is neither formatted
        // nor checked.
        tv_money.setText("￥" + content);
        Button bt_confirm = (Button) dialogInput.findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(onClickListener);


        // Outside touches are ignored, but the back key still cancels, because cancelable is left
        // at its default.
        dialogInput.setCanceledOnTouchOutside(false);
        Window window = dialogInput.getWindow();
        window.setGravity(Gravity.CENTER); // 居中显示
        // 动画效果
        window.setWindowAnimations(R.style.dialog_get_pic_style);

        // The keyboard is requested only once the dialog is shown, since before then the EditText
        // has no attached window. SHOW_IMPLICIT lets the system decline the request.
        dialogInput.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) ac.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_input_pwd, InputMethodManager.SHOW_IMPLICIT);

            }
        });
        dialogInput.show();

        return dialogInput;

    }

    public static void cancleSelectPicDialog() {
        if (dialogSelecPic != null) {
            dialogSelecPic.cancel();
        }
    }

    /**
     * @param context
     * @param listener      事件监听
     */
    public static void myTimePickerDialog(Context context,
                                          OnTimeConfirmListener listener) {
        // Uses MyTimePickerDialog's context-only constructor, unlike
        // DialogUtil.myTimePickerDialog, which also passes a delay and a type.
        final MyTimePickerDialog timeDialog = new MyTimePickerDialog(context);
        timeDialog.setOnTimeConfirmListener(listener);
        Window window = timeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 控制在底部显示隐藏
        // 动画效果
        window.setWindowAnimations(R.style.dialog_get_pic_style);
        timeDialog.show();
    }

    /**
     * alert dialog
     *
     * @param ac
     * @param left
     * @param right
     * @param content
     * @param onlyOneBtn
     * @param listener
     */
    public static void alertDialog(Context ac, String left, String right, String content, boolean onlyOneBtn,
                                   OnClickListener listener) {
        // Stored in dialogAlert, replacing any earlier alert, for cancleAlertDialog.
        dialogAlert = new Dialog(ac, R.style.myDialog);
        dialogAlert.setContentView(R.layout.dialog_alert);
        setDialogWidth(ac, dialogAlert, 11, 13);
        TextView dialog_content = (TextView) dialogAlert.findViewById(R.id.dialog_content);
        dialog_content.setText(content);
        Button btn_left = (Button) dialogAlert.findViewById(R.id.dialog_btn_left);
        Button btn_right = (Button) dialogAlert.findViewById(R.id.dialog_btn_right);
        btn_left.setText(left);

        // An empty right hides the right button. If onlyOneBtn is also true, both buttons are
        // gone, and only the back key or an outside touch closes the dialog.
        if (TextUtils.isEmpty(right)) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(right);
        }

        btn_left.setOnClickListener(listener);
        btn_right.setOnClickListener(listener);
        // onlyOneBtn hides the left button and leaves the right one; e.g. right = "OK" with
        // onlyOneBtn = true shows only OK.
        if (onlyOneBtn)
            btn_left.setVisibility(View.GONE);
        dialogAlert.setCanceledOnTouchOutside(true);
        dialogAlert.setCancelable(true);
        dialogAlert.show();
    }

    public static void cancleAlertDialog() {
        if (dialogAlert != null) {
            dialogAlert.cancel();
        }
    }


    /**
     * Same as DialogUtil.moneyPayResultDialog, but tracked by this class's payResultDialog, so it
     * must be closed with this class's cancleMoneyPayResultDialog; the back key and outside
     * touches are disabled.
     */
    public static void moneyPayResultDialog(Activity ac, String title, String content, OnClickListener clickListener) {

        payResultDialog = new Dialog(ac, R.style.myDialog);
        payResultDialog.setContentView(R.layout.dialog_pay_result);

        setDialogWidth(ac, payResultDialog, 3, 4);
        ((TextView) payResultDialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) payResultDialog.findViewById(R.id.tv_content)).setText(content);

        payResultDialog.findViewById(R.id.tv_ok).setOnClickListener(clickListener);

        payResultDialog.setCancelable(false);
        payResultDialog.setCanceledOnTouchOutside(false);
        payResultDialog.show();
    }

    public static void cancleMoneyPayResultDialog() {
        if (payResultDialog != null) {
            payResultDialog.cancel();
        }
    }

    /**
     * 显示gps开启提醒 的 弹出框
     */
    public static void showGPSDialog(final Activity ac, String title, String content) {
        final Dialog dialogGps = new Dialog(ac, R.style.myDialog);
        dialogGps.setContentView(R.layout.dialog_gps_alert);
        DialogUtils.setDialogWidth(ac, dialogGps, 11, 13);

        ((TextView) dialogGps.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialogGps.findViewById(R.id.dialog_content)).setText(content);

        final CheckBox cb = (CheckBox) dialogGps.findViewById(R.id.cb_not);
        // With cb_not hidden the user cannot tick it, so the cancel listener turns the flag off
        // only if the layout starts the box checked.
        cb.setVisibility(View.GONE);// 去掉cb

        dialogGps.findViewById(R.id.dialog_btn_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGps.cancel();
            }
        });
        dialogGps.findViewById(R.id.dialog_btn_right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGps.cancel();
                NetUtil.setGps(ac);
            }
        });

        // Both buttons close the dialog through cancel(), so this listener runs for them as well
        // as for the back key and outside touches.
        dialogGps.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (cb.isChecked())
                    SharedPrefUtil.setGPSAlertFlag(false);
            }
        });

        dialogGps.setCanceledOnTouchOutside(true);
        dialogGps.show();
    }


    /**
     * 数字选择对话框
     *
     * @param context
     * @param start    开始值
     * @param end      结束值
     * @param type     0 默认 1 绿色
     */
    @SuppressLint("NewApi")
    public static Dialog numberPikerDialog(final Context context, final int start, final int end, int current, int span, final TextView view, int type) {
        // Uses the my_dialog style and is not stored; the returned Dialog is the caller's only
        // handle to it.
        final Dialog dialog = new Dialog(context, R.style.my_dialog);
        View contentView = View.inflate(context, R.layout.dialog_number_picker, null);
        // The styling is changed on the inflated view before setContentView. TYPE_PINK, and any
        // value other than TYPE_GREEN, leave the layout's default look. @SuppressLint silences
        // lint's newer-API warning for setBackground.
        if (type != TYPE_PINK) {
            if (type == TYPE_GREEN) {
                contentView.findViewById(R.id.dialog_title).setBackground(context.getResources().getDrawable(R.drawable.shape_btn_green));
                Button btOK = (Button) contentView.findViewById(R.id.number_btn_ok);
                btOK.setTextColor(Color.parseColor("#15ae67"));
                btOK.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_stroke_green));
            }
        }
        dialog.setContentView(contentView);
        // WheelMain drives the time_picker view as a number wheel from start to end, beginning at
        // current and stepping by span.
        final WheelMain wheelMain = new WheelMain(dialog.findViewById(R.id.time_picker));
        wheelMain.initNumberPicker(context.getApplicationContext(), start, end, current, span);
        Button number_btn_cancel = (Button) dialog.findViewById(R.id.number_btn_cancel);
        final Button number_btn_ok = (Button) dialog.findViewById(R.id.number_btn_ok);
        number_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        number_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK writes getNumber(start)'s result into the caller's TextView. dismiss() then
                // closes the dialog without firing any cancel listener.
                view.setText(wheelMain.getNumber(start));
                dialog.dismiss();
            }
        });
        dialog.show();

        // Set after show(), but it still applies to later touches, so outside taps never close the
        // picker while the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


}

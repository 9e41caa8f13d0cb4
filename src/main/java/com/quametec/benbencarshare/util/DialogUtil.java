/*
 * Static helpers that build, size and show the app's custom dialogs: a loading spinner, a
 * payment-result notice, a two-button appointment alert, a GPS prompt, a bottom photo-source
 * sheet, a use-car notice and a bottom time picker. Each show method creates a new Dialog from a
 * layout and style, looks up views by id, wires the caller's click listener and then shows the
 * dialog. The loading, payment, appointment, photo and notice dialogs are kept in static fields,
 * so a matching cancel method can close the most recently shown one later. Each show call
 * overwrites its field, so only the latest dialog of a kind can be closed that way.
 */
package com.quametec.benbencarshare.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.myview.wheel.MyTimePickerDialog;
import com.quametec.benbencarshare.view.myview.wheel.OnTimeConfirmListener;

/**
 * 声明对话框的公共类
 */
public class DialogUtil {
	/**
	 * These hold the last dialog that each show method created, and the matching cancel method
	 * reads them. They stay null until the first show call, which is why the cancel methods check
	 * for null.
	 */
	private static Dialog mDialog, appointDialog, payResultDialog;
	private static Dialog dialogSelecPic;
	private static Dialog mUseCarNoticeDialog,appointDialog1;

	/**
	 * Sets the root ll_dialog width to screen width * numerator / denominator, using integer
	 * math; for example, a 1080 px screen with 11/13 gives 913 px. The context must be an Activity
	 * and the layout must contain a LinearLayout ll_dialog, or this throws.
	 */
	public static void setDialogWidth(Context ac, Dialog dialog, int numerator,
			int denominator) {
		LinearLayout ll = (LinearLayout) dialog.findViewById(R.id.ll_dialog);
		ll.setLayoutParams(new LinearLayout.LayoutParams(
				ActivityUtil.getScreenWidthMetrics((Activity) ac) * numerator / denominator,
				LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Shows a payment result that neither the back key nor an outside touch can close, so it stays
	 * up until code closes it, for example the tv_ok listener calling cancleMoneyPayResultDialog.
	 */
	public static void moneyPayResultDialog(Activity ac,String title,String content,OnClickListener clickListener){
		payResultDialog = new Dialog(ac, R.style.myDialog);
		payResultDialog.setContentView(R.layout.dialog_pay_result);

		// Three quarters of the screen width, e.g. 1080 * 3 / 4 = 810 px on a 1080 px screen.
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
	 * Same as setDialogWidth but uses the full screen width; the same Activity and ll_dialog
	 * requirements apply.
	 */
	public static void setDialogWidth1(Context ac, Dialog dialog) {
		LinearLayout ll = (LinearLayout) dialog.findViewById(R.id.ll_dialog);
		ll.setLayoutParams(new LinearLayout.LayoutParams(
				ActivityUtil.getScreenWidthMetrics((Activity) ac),
				LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 显示正在加载对话框
	 */
	public static void loadingDialog(Context context, int id) {
		mDialog = new Dialog(context, R.style.custom_Dialog);
		mDialog.setContentView(R.layout.dialog_loading);
		final CircularProgressView pb = (CircularProgressView) mDialog.findViewById(R.id.progress_view);
		pb.setColor(context.getResources().getColor(R.color.black));
		// The cancel listener stops the spinner's animation. It fires on the back key or on
		// cancel(), not on dismiss() alone.
		mDialog.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				pb.stopAnimation();
			}
		});
		TextView tvLoading = (TextView) mDialog
				.findViewById(R.id.loading_tv_content);
		// id is a string resource id, so setText(int) loads that string; an int that is not a
		// string resource throws Resources.NotFoundException.
		tvLoading.setText(id);
		mDialog.setCanceledOnTouchOutside(false);
		// The back key may close it, but outside touches may not.
		mDialog.setCancelable(true);
		mDialog.show();
	}

	/**
	 * 取消正在加载对话框
	 */
	public static void cancelDialog() {
		if (mDialog != null) {
			// dismiss() alone would not fire the cancel listener set in loadingDialog; the
			// following cancel() is what runs it and stops the spinner animation.
			mDialog.dismiss();
			mDialog.cancel();
		}
	}

	/**
	 * 
	 * @param ac
	 * @param titleId
	 *            弹出框的标题
	 * @param contentId
	 *            弹出框的内容
	 * @param leftTextId
	 *            左边bitbutton显示的内容
	 * @param rightTextId
	 *            右边bitbutton显示的内容
	 * @param listener
	 *            点击事件
	 */
	public static void appointDialog(Context ac, int titleId, int contentId, int leftTextId,
			int rightTextId, OnClickListener listener) {
		appointDialog = new Dialog(ac, R.style.myDialog);
		appointDialog.setContentView(R.layout.dialog_appoint_alert);
		setDialogWidth(ac, appointDialog, 11, 13);
		((TextView) appointDialog.findViewById(R.id.dialog_title)).setText(titleId);
		((TextView) appointDialog.findViewById(R.id.dialog_content))
				.setText(contentId);
		((Button) appointDialog.findViewById(R.id.dialog_btn_left)).setText(leftTextId);
		((Button) appointDialog.findViewById(R.id.dialog_btn_right))
				.setText(rightTextId);
		// Both buttons share one listener, so it has to tell them apart by view id and, if a click
		// should close the dialog, call cancleAppointDialog.
		appointDialog.findViewById(R.id.dialog_btn_left).setOnClickListener(
				listener);
		appointDialog.findViewById(R.id.dialog_btn_right).setOnClickListener(
				listener);
		appointDialog.setCanceledOnTouchOutside(true);
		appointDialog.show();
	}

	public static void cancleAppointDialog() {
		if (appointDialog != null) {
			appointDialog.cancel();
		}
	}

	/**
	 * 显示gps开启提醒 的 弹出框
	 * @param ac
	 * @param title
	 * @param content
	 */
	public static void showGPSDialog(final Activity ac,String title,String content){
		// Kept local rather than in a static field, so only its own buttons, an outside touch or
		// the back key close it.
		final Dialog dialogGps = new Dialog(ac, R.style.myDialog);
		dialogGps.setContentView(R.layout.dialog_gps_alert);
		DialogUtil.setDialogWidth(ac, dialogGps, 11, 13);
		
		((TextView) dialogGps.findViewById(R.id.dialog_title)).setText(title);
		((TextView) dialogGps.findViewById(R.id.dialog_content)).setText(content);
		
		final CheckBox cb = (CheckBox) dialogGps.findViewById(R.id.cb_not);
		
		// Both buttons end in cancel() rather than dismiss(), so the cancel listener below runs on
		// every way out, including an outside touch and the back key.
		dialogGps.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogGps.cancel();
			}
		});
		dialogGps.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogGps.cancel();
				NetUtil.setGps(ac);
			}
		});
		
		dialogGps.setOnCancelListener(new OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				// A ticked cb_not sets the GPS alert flag to false through SharedPrefUtil; an
				// unticked box leaves the stored flag as it was rather than setting it true.
				if(cb.isChecked())
					SharedPrefUtil.setGPSAlertFlag(false);
			}
		});
		
		dialogGps.setCanceledOnTouchOutside(true);
		dialogGps.show();
	}
	
	/**
	 * 
	 * @param activity
	 *            从外部选择图片
	 */
	public static void selectPicFromExternalDialog(Activity activity,
			OnClickListener lisenter) {
		// Stored so that callers can close the sheet with cancleSelectPicDialog after handling a
		// choice.
		dialogSelecPic = new Dialog(activity, R.style.myDialog);
		dialogSelecPic.setContentView(R.layout.dialog_selectpic_from_external);
		setDialogWidth1(activity, dialogSelecPic);
		// 拍照
		Button btTop = (Button) dialogSelecPic.findViewById(R.id.dialog_bt_top);
		// 从相册中选择
		Button btBottom = (Button) dialogSelecPic
				.findViewById(R.id.dialog_bt_bottom);

		dialogSelecPic.findViewById(R.id.bt_cancle).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogSelecPic.cancel();
					}
				});
		// The take-photo and album buttons share the caller's listener, which tells them apart by
		// view id; only bt_cancle closes the sheet on its own.
		btTop.setOnClickListener(lisenter);
		btBottom.setOnClickListener(lisenter);

		dialogSelecPic.setCanceledOnTouchOutside(true);
		// Gravity and the window animation are set before show(), so the sheet opens anchored to
		// the bottom with dialog_get_pic_style's animation from its first display.
		Window window = dialogSelecPic.getWindow();
		window.setGravity(Gravity.BOTTOM); // 控制在底部显示隐藏
		// 动画效果
		window.setWindowAnimations(R.style.dialog_get_pic_style);
		dialogSelecPic.show();
	}

	public static void cancleSelectPicDialog() {
		if (dialogSelecPic != null) {
			dialogSelecPic.cancel();
		}
	}
	
	/**
	 * 
	 * @param context
	 * 借车提醒 提醒用户完成用车流程
	 */
	public static void showUseCarNowNoticeDailog(Context context,OnClickListener listener){
		// No width is set for this dialog, so the layout's own sizing applies.
		mUseCarNoticeDialog = new Dialog(context, R.style.myDialog);
		mUseCarNoticeDialog.setContentView(R.layout.dialog_use_car_now_info);

		TextView tvCancel = (TextView) mUseCarNoticeDialog.findViewById(R.id.tv_cancle);
		TextView tvSure = (TextView) mUseCarNoticeDialog.findViewById(R.id.tv_sure);

		tvCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				mUseCarNoticeDialog.cancel();
			}
		});
		// Only cancel is handled here. The sure button's listener decides what happens and whether
		// to close the dialog through cancleUseCarNowNoticeDailog.
		tvSure.setOnClickListener(listener);
		mUseCarNoticeDialog.setCanceledOnTouchOutside(true);
		if (! mUseCarNoticeDialog.isShowing())
		{
			mUseCarNoticeDialog.show();
		}
	}
	
	public static void cancleUseCarNowNoticeDailog(){
		if(mUseCarNoticeDialog!=null){
			mUseCarNoticeDialog.cancel();
		}
	}
	
	/**
	 * 
	 * @param context
	 * @param minuteDelay
	 *            added to the current time, in milliseconds, to give the earliest time offered
	 * @param dialogType
	 *            the title: 0：取车时间；1：还车时间
	 * @param listener
	 *            事件监听
	 */
	public static void myTimePickerDialog(Context context, int minuteDelay,int dialogType,OnTimeConfirmListener listener) {
		final MyTimePickerDialog timeDialog = new MyTimePickerDialog(context,
				minuteDelay, dialogType);
		timeDialog.setOnTimeConfirmListener(listener);
		// getWindow() is usable before show(), so bottom gravity and the dialog_get_pic_style
		// animation apply to the first display. The dialog is not stored, so only the dialog
		// itself or the listener's flow closes it.
		Window window = timeDialog.getWindow();
		window.setGravity(Gravity.BOTTOM); // 控制在底部显示隐藏
		// 动画效果
		window.setWindowAnimations(R.style.dialog_get_pic_style);
		timeDialog.show();
	}
	
}

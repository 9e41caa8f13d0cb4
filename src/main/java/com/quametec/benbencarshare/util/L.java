/*
 * Debug logging and toast helper. i and json write a framed block to Logcat: a header rule, the
 * calling file and line found on the stack, the formatted message or indented JSON, then a footer
 * rule. All logging is gated by the static DEBUG_FLAG and default TAG that init replaces. The
 * toast methods lazily build one bottom toast and one centered toast with their TextViews, keep
 * them in static fields for reuse, and cancel the other one before showing, so the two are never
 * shown together.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quametec.benbencarshare.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * log日志工具类
 * 
 */
public class L {

	/**
	 * log标志位
	 */
	private static boolean DEBUG_FLAG = true;

	/**
	 * 默认TAG
	 */
	private static String TAG = "SCK";

	/**
	 * 初始化
	 * 
	 * @param tag
	 *            TAG标志
	 * @param debug
	 *            是否输出日志
	 */
	public static void init(String tag, boolean debug) {
		TAG = tag;
		DEBUG_FLAG = debug;
	}

	/**
	 * 根据TAG, 分行输出信息
	 * 
	 * @param msg
	 *            格式化的字符串, 可以为null
	 * @param object
	 *            字符串的对应的格式化需要的对象, 不限数量
	 */
	public static void i(String msg, Object... object) {
		i(TAG, msg, object);
	}

	public static void i(String tag, String msg, Object... object) {
		if (DEBUG_FLAG) {
			tag = TextUtils.isEmpty(tag) ? TAG : tag;
			// A null or empty message logs nothing, not even the header and footer.
			if (!TextUtils.isEmpty(msg)) {
				addHeader(tag);
				// msg is passed to String.format, so a literal percent sign must be written as
				// "%%".
				addContent(tag, getCurrentStackTraceElement(), msg, object);
				addFooter(tag);
			}
		}
	}

	/**
	 * 根据TAG, 分行输出json
	 * 
	 * @param jsonStr
	 *            json字符串
	 */
	public static void json(String jsonStr) {
		json(TAG, jsonStr);
	}

	public static void json(String tag, String jsonStr) {
		if (DEBUG_FLAG) {
			tag = TextUtils.isEmpty(tag) ? TAG : tag;
			addHeader(tag);
			// Uses the Object overload of addContent, which logs a placeholder line when the
			// pretty string is null.
			addContent(tag, getCurrentStackTraceElement(),
					getPrettyJsonStr(jsonStr));
			addFooter(tag);
		}
	}

	/**
	 * Thread.getStackTrace lists the innermost frame first, e.g. thread frames,
	 * L.getCurrentStackTraceElement, L.i, L.i, then the caller. The first frame outside L that
	 * follows an L frame is the caller, so the file:line logged points at the call site. Returns
	 * null if no such frame exists.
	 */
	private static StackTraceElement getCurrentStackTraceElement() {
		StackTraceElement[] data = Thread.currentThread().getStackTrace();
		boolean findCurrentLoggerElement = false;

		for (int index = 0; index < data.length; ++index) {
			StackTraceElement temp = data[index];
			boolean isLoggerElement = temp.getClassName().equals(
					L.class.getName());
			if (findCurrentLoggerElement && !isLoggerElement) {
				return temp;
			}
			// Only the previous frame matters, so frames before the first L frame, such as the
			// thread's own, are skipped.
			findCurrentLoggerElement = isLoggerElement;
		}
		return null;
	}

	private static void addHeader(String tag) {
		Log.i(tag, "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
	}

	private static void addFooter(String tag) {
		Log.i(tag, "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
	}

	private static void addContent(String tag, StackTraceElement element,
			Object object) {
		if (element != null) {
			Log.i(tag,
					"(" + element.getFileName() + ":"
							+ element.getLineNumber() + ")");
		}
		if (object == null) {
			Log.i(tag, "你传个null 让我怎么打印 ( ⊙ _ ⊙ )");
		} else {
			Log.i(tag, object.toString());
		}
	}

	private static void addContent(String tag, StackTraceElement element,
			String msg, Object... object) {
		if (element != null) {
			Log.i(tag,
					"(" + element.getFileName() + ":"
							+ element.getLineNumber() + ")");
		}
		Log.i(tag, String.format(msg, object));
	}

	/**
	 * Leading whitespace is ignored when picking object or array parsing, output is indented by 2
	 * spaces, and text that fails to parse is returned with a prefix instead of throwing.
	 */
	private static String getPrettyJsonStr(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		} else {

			try {
				if (jsonStr.trim().startsWith("{")) {
					JSONObject jsonObject = new JSONObject(jsonStr);
					return jsonObject.toString(2);
				} else if (jsonStr.trim().startsWith("[")) {
					JSONArray jsonArray = new JSONArray(jsonStr);
					return jsonArray.toString(2);
				} else {
					return "不是正确的json格式字符串: " + jsonStr;
				}
			} catch (Exception e) {
				return "不是正确的json格式字符串: " + jsonStr;
			}
		}
	}

	/**
	 * mTextView is the bottom toast's view, mCenterTextView the center toast's.
	 */
	private static Toast mBottomToast;
	private static Toast mCenterToast;
	private static TextView mTextView;
	private static TextView mCenterTextView;

	/**
	 * mCenterTextView stays set but is reassigned whenever the center toast is rebuilt; clearing
	 * the rest makes the next toast call build new toasts from its own context.
	 */
	public static void cancelToast(){
		cancelBottomToast();
		cancelCenterToast();
		mBottomToast = null;
		mCenterToast = null;
		mTextView = null;
	}

	public static void cancelBottomToast() {
		if (mBottomToast != null) {
			mBottomToast.cancel();
		}
	}
	public static void cancelCenterToast() {
		if(mCenterToast != null){
			mCenterToast.cancel();
		}
	}

	public static void toastBottomShort(Context context, String content) {
		
		// The toast is built only once, so the first caller's context and duration stick. After
		// toastBottomLong creates it, toastBottomShort still shows a long toast until cancelToast
		// clears it.
		if (mBottomToast == null) {
			mBottomToast = new Toast(context);
			mTextView = (TextView) View.inflate(context,
					R.layout.toast_view_bottom, null);
			mBottomToast.setView(mTextView);
			mBottomToast.setDuration(Toast.LENGTH_SHORT);
		}
		// Hides the centered toast so only one of the two is visible.
		cancelCenterToast();
		mTextView.setText(content);
		mBottomToast.show();
	}
	
	public static void toastBottomShort(Context context, int strId) {
		
		if (mBottomToast == null) {
			mBottomToast = new Toast(context);
			mTextView = (TextView) View.inflate(context,
					R.layout.toast_view_bottom, null);
			mBottomToast.setView(mTextView);
			mBottomToast.setDuration(Toast.LENGTH_SHORT);
		}
		cancelCenterToast();
		mTextView.setText(strId);
		mBottomToast.show();
		
	}

	public static void toastBottomLong(Context context, String content) {
		if (mBottomToast == null) {
			mBottomToast = new Toast(context);
			mTextView = (TextView) View.inflate(context,
					R.layout.toast_view_bottom, null);
			mBottomToast.setView(mTextView);
			mBottomToast.setDuration(Toast.LENGTH_LONG);
		}
		cancelCenterToast();
		mTextView.setText(content);
		mBottomToast.show();
	}

	public static void toastBottomLong(Context context, int strId) {
		if (mBottomToast == null) {
			mBottomToast = new Toast(context);
			mTextView = (TextView) View.inflate(context,
					R.layout.toast_view_bottom, null);
			mBottomToast.setView(mTextView);
			mBottomToast.setDuration(Toast.LENGTH_LONG);
		}
		cancelCenterToast();
		mTextView.setText(strId);
		mBottomToast.show();
	}
	

	public static void toastCenterShort(Context context, String content) {
		if (mCenterToast == null) {
			mCenterToast = new Toast(context);
			mCenterTextView = (TextView) View.inflate(context,
					R.layout.toast_view_center, null);
			mCenterToast.setView(mCenterTextView);
			mCenterToast.setDuration(Toast.LENGTH_SHORT);
			// The zero offsets place the toast exactly at the screen center.
			mCenterToast.setGravity(Gravity.CENTER, 0, 0);
		}
		cancelBottomToast();
		mCenterTextView.setText(content);
		mCenterToast.show();
	}
	
	public static void toastCenterShort(Context context, int strId) {
		if (mCenterToast == null) {
			mCenterToast = new Toast(context);
			mCenterTextView = (TextView) View.inflate(context,
					R.layout.toast_view_center, null);
			mCenterToast.setView(mCenterTextView);
			mCenterToast.setDuration(Toast.LENGTH_SHORT);
			mCenterToast.setGravity(Gravity.CENTER, 0, 0);
		}
		cancelBottomToast();
		mCenterTextView.setText(strId);
		mCenterToast.show();
	}

	public static void toastCenterLong(Context context, String content) {
		if (mCenterToast == null) {
			mCenterToast = new Toast(context);
			mCenterTextView = (TextView) View.inflate(context,
					R.layout.toast_view_center, null);
			mCenterToast.setView(mCenterTextView);
			mCenterToast.setDuration(Toast.LENGTH_LONG);
			mCenterToast.setGravity(Gravity.CENTER, 0, 0);
		}
		cancelBottomToast();
		mCenterTextView.setText(content);
		mCenterToast.show();
	}

	public static void toastCenterLong(Context context, int strId) {
		if (mCenterToast == null) {
			mCenterToast = new Toast(context);
			mCenterTextView = (TextView) View.inflate(context,
					R.layout.toast_view_center, null);
			mCenterToast.setView(mCenterTextView);
			mCenterToast.setDuration(Toast.LENGTH_LONG);
			mCenterToast.setGravity(Gravity.CENTER, 0, 0);
		}
		cancelBottomToast();
		mCenterTextView.setText(strId);
		mCenterToast.show();
	}
}

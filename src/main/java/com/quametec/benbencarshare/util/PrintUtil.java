/*
 * Thin wrappers over Log.i and Toast: logI logs a placeholder instead of null, and the
 * toastForCancle methods keep the latest toast in a static field so cancleToast can hide it, while
 * toast keeps no reference and cannot be cancelled.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 打印包含当打印和Toast
 * */
public class PrintUtil {
	
	public static void logI(Object content){
		if(null==content){
			Log.i("TAG", "值为null");
		}else{
			Log.i("TAG", content.toString());
		}
	}
	
	public static void logI(String tag,Object content){
		if(null==content){
			Log.i(tag, "值为null");
		}else{
			Log.i(tag, content.toString());
		}
	}
	
	public static void toast(Context context,String content){
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}
	
	private static Toast toast;
	public static void toastForCancleLong(Context context,String content){
		// Replaces the stored toast without cancelling the previous one, so cancleToast hides only
		// the most recent.
		toast = Toast.makeText(context, content, Toast.LENGTH_LONG);
		toast.show();
	}
	
	public static void cancleToast(){
		if (null!=toast) {
			toast.cancel();
		}
	}
	
	public static void toastForCancleShort(Context context,String content){
		toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		toast.show();
	}
}

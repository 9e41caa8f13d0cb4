/*
 * Checks network and GPS state and opens system settings screens. getNetWorkType builds on
 * checkNetworkIfAvailable, which asks ConnectivityManager for the active network, and reduces it
 * to the ConstUtil codes. openSystemSettings and setGps start a settings activity with the app's
 * transition animation. ping runs a shell ping to test reachability of an outside host.
 */
package com.quametec.benbencarshare.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.quametec.benbencarshare.R;

/**
 * 网络工具类,用于判断网络
 */
public class NetUtil {
	/**
	 * 检查网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkNetworkIfAvailable(Context context) {
		boolean result = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service counts as no network.
		if (connectivityManager != null) {
			NetworkInfo netWorkInfo = connectivityManager
					.getActiveNetworkInfo();
			if (netWorkInfo != null && netWorkInfo.isAvailable()) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 获取当前网络类型
	 * 
	 * @param context
	 *            android上下文
	 * @return 0：没有网络 1：WIFI网络 2：非WIFI网络
	 */

	public static int getNetWorkType(Context context) {
		int mNetWorkType = ConstUtil.NETWORK_TYPE_DISCONNECTED;
		if (checkNetworkIfAvailable(context)) {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Reached only after checkNetworkIfAvailable found an active network.
			int type = manager.getActiveNetworkInfo().getType();
			// Every type other than Wi-Fi, e.g. Ethernet, is reported as NETWORK_TYPE_MOBILE.
			mNetWorkType = type == ConnectivityManager.TYPE_WIFI ? ConstUtil.NETWORK_TYPE_WIFI : ConstUtil.NETWORK_TYPE_MOBILE;
		}
		return mNetWorkType;
	}

	/**
	 * 直接打开系统设置
	 * 
	 * @param activity
	 */
	public static void openSystemSettings(Activity activity) {
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		activity.startActivity(intent);
		// overridePendingTransition must run right after startActivity to apply to that
		// transition.
		activity.overridePendingTransition(R.anim.start_enter,
				R.anim.start_exit);
	}

	/**
	 * 是否开启GPS
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isGpsEnabled(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	    boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	    if(gps){
	        return true;
	    }
	    return false;
	}

	/**
	 * 设置GPS
	 * 
	 * @param activity
	 */
	public static void setGps(Activity activity) {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.start_enter,
				R.anim.start_exit);
	}
	
	/**
	 * 检测网络
	 * 
	 * @return
	 * 
	 */
	public final static boolean ping() {
		boolean isConnect = false;
		try {
			String ip = "www.baidu.com";// ping 的地址，可以换成任何一种可靠的外网
			// ping 网址1次
			Process p = Runtime.getRuntime().exec("ping -c 1 " + ip);
			// waitFor blocks the calling thread until ping exits; exit status 0 means the single
			// echo got a reply.
			int status = p.waitFor();
			if (status == 0) {
				isConnect = true;
			} else {
				isConnect = false;
			}

		} catch (Exception e) {
			e.printStackTrace();
			isConnect = false;
		}
		return isConnect;
	}
}

/*
 * Reads server JSON replies: isSuccess counts status "1" or "2" as success and treats any other
 * status, a missing field or a null object as failure, since the exception is caught and logged.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

public class JsonUtil {

	public static boolean isSuccess(JSONObject jb) {
		try {

			if ("1".equals(jb.getString("status"))||"2".equals(jb.getString("status"))) {

				return true;

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Throws if msg is missing, so callers must catch or declare it.
	 */
	public static void toastWrongMsg(Context context, JSONObject jb) throws Exception {

		Toast.makeText(context, jb.getString("msg"), Toast.LENGTH_LONG).show();

	}

}

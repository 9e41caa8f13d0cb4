package com.quametec.benbencarshare.util.okhttp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
	public static <T>List<T> getObjectListFromJson(String jsonStr) {
		// T is erased at runtime, so this TypeToken carries no element type and Gson fills the
		// list with its default types rather than T.
		return new Gson().fromJson(jsonStr, new TypeToken<List<T>>(){}.getType());
	}
	/**
	 * The caller must cast the result to clz.
	 */
	public static Object getObjectFromJson(String jsonStr, Class clz) {
		return new Gson().fromJson(jsonStr, clz);
	}
	public static String getJsonStrFromObject(Object obj) {
		return new Gson().toJson(obj);
	}

}

package com.quametec.benbencarshare.util.okhttp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
	public static <T>List<T> getObjectListFromJson(String jsonStr, Class<T> clz) {
		// T is erased at runtime, so the element class is passed in for Gson to build each element.
		return new Gson().fromJson(jsonStr, TypeToken.getParameterized(List.class, clz).getType());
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

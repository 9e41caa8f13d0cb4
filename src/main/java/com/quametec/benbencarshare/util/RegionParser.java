/*
 * Maps place names to region ids using JSON assets shipped with the app. getCityCode scans the
 * flat city.txt array, and getRegionCode walks region.txt's tree of provinces, city_list and
 * area_list. getRegionCodes resolves each AMap PoiItem through getRegionCode. Names match loosely,
 * when either name contains the other, and the first match in file order wins. Each lookup rereads
 * and parses the whole asset, and failures are printed and yield null or a partial list.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;

import com.amap.api.services.core.PoiItem;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegionParser {
	/**
	 * 获取城市cityCode
	 * 
	 * @param context
	 * @param cityName
	 * @return
	 */

	public static String getCityCode(Context context, String cityName) {
		String code = null;
		InputStream inputStream = null;
		ByteArrayOutputStream bos = null;
		byte[] buffer = new byte[8192];
		int count = 0;
		try {
			inputStream = context.getResources().getAssets().open("city.txt");
			bos = new ByteArrayOutputStream();
			while ((count = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, count);
			}
			bos.flush();
			// new String(byte[]) decodes with the platform default charset, which is UTF-8 on
			// Android.
			JSONArray ja = new JSONArray(new String(bos.toByteArray()));
			for (int i = 0; i < ja.length(); i++) {
				JSONObject jb = ja.getJSONObject(i);
				// Containment is tested both ways, so "Shenzhen City" and an entry "Shenzhen"
				// match either way round; the first match ends the search.
				if (cityName.contains(jb.getString("region_name"))
						|| jb.getString("region_name").contains(cityName)) {
					code = jb.getString("region_id");
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
				bos.close();
			} catch (Exception e) {
			}
		}

		return code;
	}

	/**
	 * 获取城市regionCode
	 * 
	 * @param context
	 * @return
	 */

	public static String getRegionCode(Context context, String province,
			String city, String district) {
		String code = null;
		InputStream inputStream = null;
		ByteArrayOutputStream bos = null;
		byte[] buffer = new byte[8192];
		int count = 0;
		try {
			inputStream = context.getResources().getAssets()
					.open("region.txt");
			bos = new ByteArrayOutputStream();
			while ((count = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, count);
			}
			bos.flush();
			JSONArray ja = new JSONArray(new String(bos.toByteArray()));
			for (int i = 0; i < ja.length(); i++) {
				JSONObject jb = ja.getJSONObject(i);
				// A province that matches but has no matching city or district does not stop the
				// scan; later provinces are still tried.
				if (province.equals(jb.getString("region_name"))
						|| province.contains(jb.getString("region_name"))
						|| jb.getString("region_name").contains(province)) {
					JSONArray cityList = jb.getJSONArray("city_list");

					for (int cIndex = 0; cIndex < cityList.length(); cIndex++) {
						JSONObject cityObj = cityList.getJSONObject(cIndex);
						if (city.equals(cityObj.getString("region_name"))
								|| city.contains(cityObj
										.getString("region_name"))
								|| cityObj.getString("region_name").contains(
										city)) {
							JSONArray disList = cityObj
									.getJSONArray("area_list");
							for (int disIndex = 0; disIndex < disList.length(); disIndex++) {
								JSONObject disObj = disList
										.getJSONObject(disIndex);
								if (district.equals(disObj
										.getString("region_name"))
										|| district.contains(disObj
												.getString("region_name"))
										|| disObj.getString("region_name")
												.contains(district)) {
									// Returning here still runs the finally block, so both streams
									// are closed.
									code = disObj.getString("region_id");
									// 找到第一个匹配即返回
									return code;
								}
							}
						}

					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
				bos.close();
			} catch (Exception e) {
			}
		}

		// Null when no district matched or the asset could not be read or parsed.
		return code;
	}

	/**
	 * 获取城市code集合
	 * 
	 * @param context
	 * @return
	 */
	public static List<Integer> getRegionCodes(Context context,
			List<PoiItem> regions) {
		List<Integer> codeList = new ArrayList<Integer>();

		InputStream inputStream = null;
		ByteArrayOutputStream bos = null;
		byte[] buffer = new byte[8192];
		int count = 0;
		try {
			inputStream = context.getResources().getAssets()
					.open("region.txt");
			bos = new ByteArrayOutputStream();
			while ((count = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, count);
			}
			bos.flush();
			JSONArray ja = new JSONArray(new String(bos.toByteArray()));
			// getRegionCode reopens and parses region.txt once per POI, so cost grows with the
			// number of POIs.
			for (int i = 0; i < regions.size(); i++) {
				PoiItem tempRegion = regions.get(i);
				String province = tempRegion.getProvinceName();
				String city = tempRegion.getCityName();
				String district = tempRegion.getAdName();
				// A region that region.txt does not list gets 0, so each POI keeps its place in
				// the list.
				String code = getRegionCode(context, province, city, district);
				// parseInt throws on a non-numeric region_id, which ends the loop and returns only
				// the codes gathered so far.
				codeList.add(code == null ? 0 : Integer.parseInt(code));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
				bos.close();
			} catch (Exception e) {
			}
		}

		return codeList;
	}

	@SuppressWarnings("unused")
	private static HashMap<String, Integer> getMapForRegions(JSONArray ja)
			throws Exception {
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		for (int i = 0; i < ja.length(); i++) {
			JSONObject jb = ja.getJSONObject(i);
			map.put(jb.getString("region_name"),
					Integer.parseInt(jb.getString("region_id")));
		}

		return map;

	}
}

/*
 * Persists app-wide user and session settings (first-use and login flags, token, mobile, user,
 * city and region ids and names, last location) as key-value pairs in one private preferences
 * file. Each setter writes with commit, so the write finishes on the calling thread before it
 * returns. Each getter supplies a default for a missing key. The file is opened once, when the
 * class loads.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quametec.benbencarshare.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefUtil {
    /**
     * Opened from the application instance while the class initializes, so the application object
     * must exist before any method here is first called.
     */
    private static final SharedPreferences prefs = BaseApplication.getInstance()
            .getSharedPreferences("benbendaijia_client", Context.MODE_PRIVATE);

    /**
     * 是否是首次使用.
     */
    public static void setFirstUse(boolean isFirstUse) {
        prefs.edit().putBoolean("isFirstUse", isFirstUse).commit();
    }

    public static boolean getFirstUse() {
        // Defaults to true, so a fresh install or a file wiped by clear reads as first use.
        return prefs.getBoolean("isFirstUse", true);
    }

    /**
     * 城市名称
     * @return
     */
    public static String getCityName() {
        return prefs.getString("city_name", "");
    }

    public static void saveCityName(String city_name) {
        prefs.edit().putString("city_name", city_name).commit();
    }
    /**
     * 是否登录.
     */
    public static void setLogined(boolean isLogined) {
        prefs.edit().putBoolean("is_logined", isLogined).commit();
    }

    public static boolean getIsLogined() {
        return prefs.getBoolean("is_logined", false);
    }
    /**
     * GPS提醒标志.
     */
    public static void setGPSAlertFlag(boolean gps_alert_flag) {
        prefs.edit().putBoolean("gps_alert_flag", gps_alert_flag).commit();
    }

    public static boolean getGPSAlertFlag() {
        return prefs.getBoolean("gps_alert_flag", true);
    }
    /**
     * 司机ID
     * @return
     */

    public static String getDriverId() {
        return prefs.getString("driverId", "");
    }
    /**
     * 令牌.
     */
    public static void setToken(String token) {
            prefs.edit().putString("token", token).commit();
    }
    public static String getToken() {
        return prefs.getString("token", "");
    }
    /**
     * 服务器
     */
    public static void saveServer(String server_name){
        prefs.edit().putString("server_name",server_name).commit();
    }
    public static String getServer(){
        return prefs.getString("server_name","");
    }
    /**
     * 手机.
     */
    public static void setMobile(String mobile) {
        prefs.edit().putString("mobile", mobile).commit();
    }
    public static String getMobile() {
        return prefs.getString("mobile", "");
    }
    /**
     * 保存经度和纬度
     */
    public static void setLastLocation(double longitude, double latitude) {
        // Each coordinate is narrowed to float, which holds about seven significant digits, so a
        // longitude such as 116.397128 keeps roughly five decimals. The two values are written by
        // separate commits.
        prefs.edit().putFloat("last_longitude", (float) longitude).commit();
        prefs.edit().putFloat("last_latitude", (float) latitude).commit();
    }
    /**
     * 用户ID
     */
    public static void setUserId(int userId){
        prefs.edit().putInt("userId", userId).commit();
    }

    public static int getUserId() {
        return prefs.getInt("userId", 0);
    }

    /**
     * Returns a two-element list with longitude at index 0 and latitude at index 1; each is 0 if
     * never saved.
     */
    public static List<Float> getLastLocation() {
        List<Float> data = new ArrayList<Float>();
        data.add(prefs.getFloat("last_longitude", 0));
        data.add(prefs.getFloat("last_latitude", 0));
        return data;
    }
    /**
     * 清空所有保存的数据.
     */
    public static void clear() {
            // Removes every key in this file, so the login flag, token and ids fall back to their
            // defaults and getFirstUse returns true again.
            prefs.edit().clear().commit();
    }

    public static void skip() {
    }

    /**
     * Key city is distinct from city_name used by saveCityName; the two are stored and read
     * separately.
     */
    public static void setCity(String city) {
        prefs.edit().putString("city", city).commit();
    }

    public static String getCity() {
        return prefs.getString("city", "");
    }

    public static void setRegion(String region) {
        prefs.edit().putString("region", region).commit();
    }

    public static String getRegion() {
        return prefs.getString("region", "");
    }

    public static void setCityId(int city_id) {
        prefs.edit().putInt("city_id", city_id).commit();
    }

    public static int getCityId() {
        return prefs.getInt("city_id", 0);
    }

    public static void setRegionId(int region_id) {
        prefs.edit().putInt("region_id", region_id).commit();
    }

    public static int getRegionId() {
        return prefs.getInt("region_id", 0);
    }


}

/*
 * Shared constants: the API base address, the log tag, activity request codes and result tags, H5
 * page parameters, input lengths, the generic HTTP failure message and network type codes. The
 * request codes and tags are all distinct integers, so a screen receiving a result can tell which
 * route it came from.
 */
package com.quametec.benbencarshare.util;

/**
 * 常量参数
 */
public class ConstUtil {
    /**
     * Not final, so it can be reassigned at run time, and every later read sees the new value.
     */
    public static String BASE_URL = "http://www.server.example/api.php/";

    public static final String TAG = "BenBenCarShare";


    //请求码

    //向主页选择搜索地点
    public static final int MAIN_TO_NEARBY_REQUESCODE = 101;
    //向主页选择车辆列表
    public static final int MAIN_TO_CARLIST_REQUESCODE = 102;
    //向主页选择店铺列表
    public static final int MAIN_TO_SHOPLIST_REQUESCODE = 103;
    //向主页选择我的车型列表
    public static final int MAIN_TO_CARTYPE_LIST_REQUESCODE = 104;
    //向主页选择店装列表
    public static final int MAIN_TO_DIANZHUANGLIST_REQUESCODE = 105;
    //预估费用列表向附近网点列表选点
    public static final int EstimatedCost_TO_NEARBYOUTLETS_REQUESCODE = 107;
    //车型列表到主页选择开始地点
    public static final int CARTYPELIST_TO_SCREENACTIVITY_REQUESCODE = 108;
    //直接租用到附件网点选择特殊目的地
    public static final int USECARNOW_TO_NEARBYOUTLETS_REQUESCODE = 106;

    //直接租用特殊目的地从附近网点列表选点
    public static final int USECARNOW_TO_NEARBYOUTLETS_TAG = 110;
    //预估费用列表到该列表选择特殊目的地
    public static final int EstimatedCost_TO_NEARBYOUTLETS_TAG = 111;
    //主页转到附近网点列表选择开始点
    public static final int MAIN_TO_NEARBYOUTLETS_TAG = 112;
    //主页选择预约店铺列表
    public static final int MAIN_TO_YUYUESHOPLIST_TAG = 113;
    public static final int LIJIZUYONG_TO_YUYUESHOPLIST_REQUESCODE = 114;
    //立即租用到预约店铺
    public static final int LIJIZUYONG_TO_YUYUESHOPLIST_TAG = 115;

    /**
     * h5
     */
    //h5参数传递的key
    public final static String INTENT_KEY_TO_H5 = "INTENT_KEY_TO_H5";
    //h5参数传递的type:用户协议
    public static final int TYPE_TO_H5_USER_ARGEEMENT = 1;
    public static final int CODE_NUM = 6;//验证码倒计时时间
    public final static int MOBLIE_NUM = 11;//手机号
    public static final String UNKOWN_CARDNUM = "unkown_cardnum";

    /**
     * 网络请求
     */
    //网络请求错误的回调
    public static final String HTTP_ERROR_ON_FAILURE = "服务器异常，请稍后再试~";
    //用户协议文档地址
    public final static String USER_ARGEEMENT = "";

    //network
    public static final int NETWORK_TYPE_DISCONNECTED = 0;//网络未连接
    public static final int NETWORK_TYPE_WIFI = 1;//WI-FI
    public static final int NETWORK_TYPE_MOBILE = 2;//移动网络
}

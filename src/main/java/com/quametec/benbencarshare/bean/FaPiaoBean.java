package com.quametec.benbencarshare.bean;

/**
 * Invoice row whose fields are public and are read directly.
 */
public class FaPiaoBean {

    public String order_num;// 订单号
    public String time_car;// 用车日期
    /**
     * Amount is kept as a string; parse before summing.
     */
    public String use_money;// 发票可用金额总计
    public String address_car;// 地址
}

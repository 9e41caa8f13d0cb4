/*
 * Holds one violation charge as four display strings. No constructor or setter is shown, so fields
 * are set only from outside by reflection, as a JSON parser does; otherwise each getter returns
 * null.
 */
package com.quametec.benbencarshare.entity;

/**
 * 功能：违章记录实体类（一行违章扣费记录，各项均为显示用的文字）
 */
public class WeiZhangJiLu {
    private String id; // 订单号
    private String yuanyin; // 违章原因
    private String time; // 违章时间
    private String money; // 扣费金额

    public String getId() {
        return id;
    }

    public String getYuanyin() {
        return yuanyin;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }
}

/*
 * Holds public discount fields read and written directly, without accessors.
 */
package com.quametec.benbencarshare.bean;

public class YouBean {
    public String typeofDiscount;
    public int discount;
    public int money;
    public String time;
    public int give_money;
}

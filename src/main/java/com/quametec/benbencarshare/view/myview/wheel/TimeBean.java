/*
 * Plain holder for a picked date and time, with day kept as a String while year, month, hour and
 * minute are ints. Nothing here checks ranges or keeps the fields consistent with each other.
 */
package com.quametec.benbencarshare.view.myview.wheel;

/**
 * 时间选择器选中的时间：年、月、日（显示用的文字）、时、分
 */
public class TimeBean {
    private int year;
    private int month;
    private String day;
    private int hour;
    private int minute;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}

/*
 * Holds wheels found in a given view and turns their item indexes into display strings: a
 * zero-padded year/month/day date, two-digit hours and minutes, and a stepped number.
 * initNumberPicker looks up the number wheel and gives it a numeric adapter, so it must run before
 * getNumber or setNumber. The year range is static, so changing it affects every instance.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.quametec.benbencarshare.R;

import java.text.DecimalFormat;

public class WheelMain {

	private View view;
	private WheelView wv_year;
	private WheelView wv_month;
	private WheelView wv_day;
	private WheelView wv_hours;
	private WheelView wv_mins;
	private WheelView wv_number;
	int textSize = 18;
	DecimalFormat decimal = new DecimalFormat("00");// 两位数字，不足补零
	/**
	 * Step between numeric items. initNumberPicker overwrites whatever the constructor set.
	 */
	int span = 1;

	public static final int YMD = 1;
	public static final int HM = 2;

	/** 开始 年 */
	private static int START_YEAR = 1920;

	/** 结束 年 */
	private static int END_YEAR = 2050;

	public WheelMain(View view) {
		super();
		this.view = view;
		setView(view);
	}

	public WheelMain(View view, int span) {
		super();
		this.span = span;
		this.view = view;
		setView(view);
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	public static int getSTART_YEAR() {
		return START_YEAR;
	}

	public static void setSTART_YEAR(int sTART_YEAR) {
		START_YEAR = sTART_YEAR;
	}

	public static int getEND_YEAR() {
		return END_YEAR;
	}

	public static void setEND_YEAR(int eND_YEAR) {
		END_YEAR = eND_YEAR;
	}

	/**
	 * 初始化数字选择器
	 *
	 * @param mContext
	 * @param start
	 */
	public void initNumberPicker(Context mContext, int start, int end, int current, int span) {
		this.span = span;
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		textSize = (int) (textSize * dm.density);
		wv_number = (WheelView) view.findViewById(R.id.number);
		wv_number.setViewAdapter(new NumericWheelAdapter(mContext, start, end, span));
		wv_number.setCyclic(true);
		setNumber(current);
	}

	public String getYMD() {
		StringBuffer sb = new StringBuffer();
		// The year is the index plus START_YEAR, and month and day are the index plus 1, each
		// padded to two digits. Indexes 100, 0 and 4 with START_YEAR 1920 give 2020/01/05.
		sb.append((wv_year.getCurrentItem() + START_YEAR)).append("/").append((decimal.format(wv_month.getCurrentItem() + 1))).append("/")
				.append((decimal.format(wv_day.getCurrentItem() + 1)));
		return sb.toString();
	}

	public String getHour() {
		return decimal.format(wv_hours.getCurrentItem());
	}

	public void setHour(int hour) {
		wv_hours.setCurrentItem(hour);
	}

	public String getMinute() {
		return decimal.format(wv_mins.getCurrentItem());
	}

	public void setMinute(int minute) {
		wv_mins.setCurrentItem(minute);
	}

	public String getNumber(int start) {
		// Turns an item index back into a value. Index 3 with span 5 and start 10 gives 25, so
		// start must match the one given to the adapter.
		return String.valueOf((wv_number.getCurrentItem() * span) + start);
	}

	public void setNumber(int number) {
		// The argument goes straight to setCurrentItem, so it is an item index, not a value.
		wv_number.setCurrentItem(number);
	}

}

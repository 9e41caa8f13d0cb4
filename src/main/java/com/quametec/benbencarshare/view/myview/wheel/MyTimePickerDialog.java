/*
 * Dialog with day, hour and minute wheels for choosing a pickup or return time from now onward,
 * reported through OnTimeConfirmListener. onCreate builds 366 day labels, plus hour and minute
 * lists that start at the current time, and binds each list to its wheel through a
 * CalendarTextAdapter that shares the same list object. Wheel-change listeners refill the hour and
 * minute lists in place, reset those wheels to their first entry and write the choice into a
 * shared TimeBean. When today is selected, past hours and minutes are left out; a later day offers
 * the full 00 to 23 hours and 00 to 59 minutes. Confirm passes the TimeBean to the listener, and
 * every button then cancels the dialog.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.DialogUtil;
import com.quametec.benbencarshare.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class MyTimePickerDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private WheelView wvHour;
    private WheelView wvMinute;
    private WheelView wvDay;
    private TimeBean currentTime;
    private int maxTextSize = 18;
    private int minTextSize = 18;
    private CalendarTextAdapter hourAdapter;
    private CalendarTextAdapter minuteAdapter;
    private CalendarTextAdapter dayAdapter;

    private ArrayList<String> arry_days = new ArrayList<String>();
    private ArrayList<String> arry_hours = new ArrayList<String>();
    private ArrayList<String> arry_minutes = new ArrayList<String>();
    private OnTimeConfirmListener timeConfirmListener;

    private int dialogType = 0;//0：取车时间；1：还车时间
    /**
     * Added as-is to System.currentTimeMillis() in initData, so it shifts the starting day, hour
     * and minute by that many milliseconds.
     */
    private int minuteDelay;

    private boolean addFlag = true;

    public void setOnTimeConfirmListener(OnTimeConfirmListener timeConfirmListener) {
        this.timeConfirmListener = timeConfirmListener;
    }

    public MyTimePickerDialog(Context context) {
        super(context, R.style.myDialog_bg_no_black);
        this.context = context;
    }

    /**
     * dialogType chooses the title: 0 for pickup and 1 for return. The single-argument constructor
     * leaves it at 0 and minuteDelay at 0, and uses a different style.
     */
    public MyTimePickerDialog(Context context, int minuteDelay, int dialogType) {
        super(context, R.style.myDialog);
        this.context = context;
        this.minuteDelay = minuteDelay;
        this.dialogType = dialogType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_myinfo_timepicker);
        DialogUtil.setDialogWidth1(context, this);
        findViews();
        initData();
        setViews();
        setListeners();
    }

    /**
     * 找到控件
     */
    private void findViews() {
        wvDay = (WheelView) findViewById(R.id.wv_day);
        wvHour = (WheelView) findViewById(R.id.wv_hour);
        wvMinute = (WheelView) findViewById(R.id.wv_minute);
        TextView tvTitle = (TextView) findViewById(R.id.tv_share_title);
        if (dialogType == 0) {
            tvTitle.setText("取车时间");
        } else if (dialogType == 1) {
            tvTitle.setText("还车时间");
        }

        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        wvHour.setCyclic(false);
        wvMinute.setCyclic(false);
        wvDay.setCyclic(false);

        currentTime = new TimeBean();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        // The start time includes minuteDelay, and every day label and the first hour and minute
        // entries are derived from it.
        long currentTime1 = System.currentTimeMillis() + minuteDelay;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime1);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if (arry_days != null && 0 != arry_days.size()) {
            arry_days.clear();
        }
        if (arry_minutes != null && 0 != arry_minutes.size()) {
            arry_minutes.clear();
        }
        if (arry_hours != null && 0 != arry_hours.size()) {
            arry_hours.clear();
        }

        long oneDay = 24 * 60 * 60 * 1000;
        // Index 0 is a fixed label for today; each index i from 1 to 365 is labelled with the date
        // i times 24 hours after the start time, written as year年month月day日.
        for (long i = 0; i < 366; i++) {
            if (i == 0) {
                arry_days.add("今天");
            } else {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(i * oneDay + currentTime1);
                int year1 = calendar1.get(Calendar.YEAR);
                int month1 = calendar1.get(Calendar.MONTH) + 1;
                int day1 = calendar1.get(Calendar.DATE);
                arry_days.add(year1 + "年" + month1 + "月" + day1 + "日");
            }
        }

        // 初始化小时
        for (int i = hour; i <= 23; i++) {
            arry_hours.add(StringUtil.handleMonth(i + ""));
        }
        // 初始化分钟
        for (int i = minute; i < 60; i++) {
            arry_minutes.add(StringUtil.handleMonth(i + ""));
        }

        // These entries are parsed with Integer.parseInt, so StringUtil.handleMonth must return
        // numeric text.
        currentTime.setDay(arry_days.get(0));
        currentTime.setHour(Integer.parseInt(arry_hours.get(0)));
        currentTime.setMinute(Integer.parseInt(arry_minutes.get(0)));
    }

    /**
     * 设置适配器
     */
    private void setViews() {

        dayAdapter = new CalendarTextAdapter(context, arry_days, 0, maxTextSize, minTextSize);
        wvDay.setViewAdapter(dayAdapter);

        hourAdapter = new CalendarTextAdapter(context, arry_hours, 0, maxTextSize, minTextSize);
        wvHour.setViewAdapter(hourAdapter);

        minuteAdapter = new CalendarTextAdapter(context, arry_minutes, 0, maxTextSize, minTextSize);
        wvMinute.setViewAdapter(minuteAdapter);
    }

    private void setListeners() {
        // Replaces the today label that initData stored with an explicit date string, so a confirm
        // without moving the day wheel still reports a date in the same format as the other days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year1 = calendar.get(Calendar.YEAR);
        int month1 = calendar.get(Calendar.MONTH) + 1;
        int day1 = calendar.get(Calendar.DATE);
        currentTime.setDay(year1 + "年" + month1 + "月" + day1 + "日");
        wvDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                Log.e("info", "oldValue:" + oldValue + "------newValue:" + newValue);
                // Back on today, hours and minutes are rebuilt from the present clock, without
                // minuteDelay, and the day is stored as today's explicit date rather than the
                // today label.
                if (newValue == 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int year1 = calendar.get(Calendar.YEAR);
                    int month1 = calendar.get(Calendar.MONTH) + 1;
                    int day1 = calendar.get(Calendar.DATE);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);

                    currentTime.setDay(year1 + "年" + month1 + "月" + day1 + "日");
                    changeHourData(hour);
                    changeMinuteData(minute);
                } else {
                    // initData rebuilds the day list in place with the same 366-entry layout; the
                    // full 0 to 23 hour and 0 to 59 minute lists then replace the today-limited
                    // ones it created.
                    initData();
                    changeHourData(0);
                    changeMinuteData(0);
                    currentTime.setDay(arry_days.get(newValue));

                }
                // Either way the hour and minute wheels go back to their first entries, which are
                // stored below.
                wvHour.setCurrentItem(0);
                wvMinute.setCurrentItem(0);
                hourAdapter.notifyDataInvalidatedEvent();
                minuteAdapter.notifyDataInvalidatedEvent();
                //初始化时间 防止未改变的情况下
                currentTime.setHour(Integer.parseInt(arry_hours.get(0)));
                currentTime.setMinute(Integer.parseInt(arry_minutes.get(0)));
            }
        });
        wvHour.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                currentTime.setHour(Integer.parseInt(arry_hours.get(newValue)));
                // Today, only the current hour starts at the current minute; a later hour offers
                // all of its minutes.
                if (wvDay.getCurrentItem() == 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    changeMinuteData(newValue == 0 ? calendar.get(Calendar.MINUTE) : 0);
                    minuteAdapter.notifyDataInvalidatedEvent();
                    wvMinute.setCurrentItem(0);
                    currentTime.setMinute(Integer.parseInt(arry_minutes.get(0)));
                }
            }
        });
        wvMinute.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                currentTime.setMinute(Integer.parseInt(arry_minutes.get(newValue)));
            }
        });
    }

    /**
     * Refills the shared minute list from start_minute to 59; the caller must invalidate
     * minuteAdapter and reset the wheel.
     */
    private void changeMinuteData(int start_minute) {
        if (arry_minutes != null && 0 != arry_minutes.size()) {
            arry_minutes.clear();
        }
        for (int i = start_minute; i < 60; i++) {
            arry_minutes.add(StringUtil.handleMonth(i + ""));
        }
    }

    private void changeHourData(int start_hour) {
        if (arry_hours != null && 0 != arry_hours.size()) {
            arry_hours.clear();
        }
        for (int i = start_hour; i < 24; i++) {
            arry_hours.add(StringUtil.handleMonth(i + ""));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                if (timeConfirmListener != null) {
                    timeConfirmListener.OnTimeConfirm(currentTime);
                }
                break;
        }
        cancel();
    }


    /**
     * Reads labels from the list object it was given, so lists refilled in place show after
     * notifyDataInvalidatedEvent.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_date_picker, NO_RESOURCE, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }


        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index) + "";
        }

    }

}

/*
 * Dialog with two wheels for choosing a year and month that are not in the past, reported through
 * OnTimeConfirmListener when the confirm button is pressed. onCreate fills two string lists from
 * the current date and binds each to a wheel through a CalendarTextAdapter that reads the same
 * list object. Wheel-change listeners rebuild the month list in place and store the chosen values
 * in a shared TimeBean. The confirm button passes that TimeBean to the listener; every button then
 * cancels the dialog.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.DialogUtil;
import com.quametec.benbencarshare.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class MyDatePickerDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private WheelView wvYear;
    private WheelView wvMonth;
    private TimeBean currentTime;//点击确定之后，存放的时间
    private int maxTextSize = 18;
    private int minTextSize = 18;
    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;

    private ArrayList<String> arry_years = new ArrayList<String>();
    private ArrayList<String> arry_months = new ArrayList<String>();
    private OnTimeConfirmListener timeConfirmListener;

    public void setOnTimeConfirmListener(OnTimeConfirmListener timeConfirmListener) {
        this.timeConfirmListener = timeConfirmListener;
    }

    public MyDatePickerDialog(Context context) {
        super(context, R.style.myDialog);
        this.context = context;
    }

    /**
     * The order matters: findViews creates the TimeBean that initData writes into, and setViews
     * needs the lists that initData fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_myinfo_changebirth);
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
        wvYear = (WheelView) findViewById(R.id.wv_year);
        wvMonth = (WheelView) findViewById(R.id.wv_month);

        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        wvYear.setCyclic(false);
        wvMonth.setCyclic(false);

        currentTime = new TimeBean();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        // Years run from the current year Y to Y+10 (11 entries), and months run from the current
        // month to 12; for example, month 10 gives three entries, for months 10 to 12.
        long currentTime1 = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        // The lists are cleared and refilled in place instead of being replaced, because the
        // adapters keep references to these same list objects.
        if (arry_years != null && 0 != arry_years.size()) {
            arry_years.clear();
        }
        if (arry_months != null && 0 != arry_months.size()) {
            arry_months.clear();
        }
        // 初始化年月
        for (int i = year; i <= year + 10; i++) {
            arry_years.add(i + "");
        }
        for (int i = month; i <= 12; i++) {
            arry_months.add(StringUtil.handleMonth(i + ""));
        }

        // The labels are parsed back with Integer.parseInt, so whatever StringUtil.handleMonth
        // returns must stay numeric.
        currentTime.setYear(Integer.parseInt(arry_years.get(0)));
        currentTime.setMonth(Integer.parseInt(arry_months.get(0)));
    }

    /**
     * 设置适配器
     */
    private void setViews() {

        yearAdapter = new CalendarTextAdapter(context, arry_years, 0, maxTextSize, minTextSize);
        wvYear.setViewAdapter(yearAdapter);

        monthAdapter = new CalendarTextAdapter(context, arry_months, 0, maxTextSize, minTextSize);
        wvMonth.setViewAdapter(monthAdapter);
    }

    private void setListeners() {
        wvYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A later year offers all twelve months, starting at 1. Going back to the first
                // entry, the current year, calls initData, which rebuilds the month list from the
                // current month, so past months cannot be chosen. It also refills the year list
                // with the same values.
                if (newValue != 0) {
                    changeMonthData(1);
                    currentTime.setYear(Integer.parseInt(arry_years.get(newValue)));
                    wvMonth.setCurrentItem(0);
                } else {
                    initData();
                    currentTime.setYear(Integer.parseInt(arry_years.get(0)));
                    wvMonth.setCurrentItem(0);
                }

                monthAdapter.notifyDataInvalidatedEvent();
                // The month wheel is reset to its first entry, so the month is taken from index 0
                // rather than kept from before.
                currentTime.setMonth(Integer.parseInt(arry_months.get(0)));
            }
        });
        wvMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                currentTime.setMonth(Integer.parseInt(arry_months.get(newValue)));
            }
        });
    }

    /**
     * Refills the shared month list from start_month to 12; the caller must then invalidate
     * monthAdapter so the wheel redraws.
     */
    private void changeMonthData(int start_month) {
        if (arry_months != null && 0 != arry_months.size()) {
            arry_months.clear();
        }
        for (int i = start_month; i <= 12; i++) {
            arry_months.add(StringUtil.handleMonth(i + ""));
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
     * Reads labels straight from the list it was given, so changes made in place to that list show
     * after notifyDataInvalidatedEvent.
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

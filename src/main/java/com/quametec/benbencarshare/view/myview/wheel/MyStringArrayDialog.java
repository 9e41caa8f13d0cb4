/*
 * Dialog with one wheel listing the strings the caller supplies; on confirm it reports the index
 * of the chosen string. The constructor stores the caller's list, and onCreate sizes the layout to
 * screen width and binds the list to the wheel. A change listener records the current index and
 * enlarges the centred label, and a scroll listener does the same when scrolling stops. The cancel
 * control only closes the dialog; any other registered click passes the index to
 * OnValaueSureListener first.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.ActivityUtil;

import java.util.ArrayList;

public class MyStringArrayDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private WheelView wvBank;

    private int maxTextSize = 16;
    private int minTextSize = 16;
    private CalendarTextAdapter bankAdapter;

    /**
     * The caller's list object is kept and read directly by the adapter, so later changes to it
     * affect the wheel.
     */
    private ArrayList<String> arry_banks;

    /**
     * Starts at 0, so confirming without moving the wheel reports the first entry.
     */
    private int position;

    private OnValaueSureListener onValaueSureListener;

    public void setOnValaueSureListener(OnValaueSureListener onValaueSureListener) {
        this.onValaueSureListener = onValaueSureListener;
    }

    public MyStringArrayDialog(Context context, ArrayList<String> data) {
        super(context, R.style.myDialog);
        this.context = context;
        arry_banks = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_bank);
        findViews();
        setViews();
        setAdapters();
        setListeners();
    }

    /**
     * 找到控件
     */
    private void findViews() {
        wvBank = (WheelView) findViewById(R.id.wv_select_bank);
        LinearLayout llDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        // The context is cast to Activity to read the screen width, so it must be an Activity.
        llDialog.setLayoutParams(new LinearLayout.LayoutParams(ActivityUtil.getScreenWidthMetrics((Activity) context), LinearLayout.LayoutParams.WRAP_CONTENT));
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
    }

    /**
     * 设置控件
     */
    private void setViews() {
        wvBank.setCyclic(false);
    }

    /**
     * 设置适配器
     */
    private void setAdapters() {

        bankAdapter = new CalendarTextAdapter(context, arry_banks, 0, maxTextSize, minTextSize);
        wvBank.setViewAdapter(bankAdapter);
        wvBank.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Restyles the labels once scrolling ends, using the text at the wheel's settled
                // index.
                String currentText = (String) bankAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, bankAdapter);
            }
        });
    }

    private void setListeners() {
        wvBank.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The stored index is what onConfirm reports, so it must track every change,
                // whether from scrolling or from a set position.
                position = newValue;
                String currentText = (String) bankAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, bankAdapter);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancle skips the callback; tv_sure, the only other view registered for clicks,
        // confirms.
        if (v.getId() == R.id.tv_cancle) {
            cancel();
        } else {
            if (onValaueSureListener != null) {
                onValaueSureListener.onConfirm(position);
            }
            cancel();
        }
    }

    /**
     * 选中的item的字体大小增大
     */
    public static void setTextviewSize(String curriteItemText, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(24);
            } else {
                textvew.setTextSize(14);
            }
        }
    }

    /**
     * 接口，回调选中的位置
     */
    public interface OnValaueSureListener {
        public void onConfirm(int position);
    }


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

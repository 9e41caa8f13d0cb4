/*
 * Shows a dialog with one non-cyclic wheel listing the given strings and reports which index was
 * picked. onCreate inflates the layout and then finds views, configures the wheel, sets the
 * adapter and adds listeners, in that order, because each later step uses the wheel found first.
 * The wheel's change listener keeps the latest index in a field. The confirm button passes that
 * index to the registered listener and then closes the dialog.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.ActivityUtil;

import java.util.ArrayList;

public class SelectLoveContactDialog extends Dialog implements View.OnClickListener {
    private WheelView wvFee;
    private int maxTextSize = 16;
    private int minTextSize = 16;
    private CalendarTextAdapter feeAdapter;
    /**
     * Index last reported by the wheel. It stays 0 until the wheel moves, so confirming without
     * scrolling reports the first item.
     */
    private int position;


    private ArrayList<String> arry_fees;
    private Context context;
    private OnValaueSureListener onValaueSureListener;

    /**
     * The list is kept by reference and read later by the adapter, so it must not be null by the
     * time the dialog is shown.
     */
    public SelectLoveContactDialog(Context context, ArrayList<String> data) {
        super(context, R.style.myDialog);
        this.context = context;
        this.arry_fees = data;
    }

    public void setOnValaueSureListener(OnValaueSureListener onValaueSureListener) {
        this.onValaueSureListener = onValaueSureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_love_contact);
        findViews();
        setViews();
        setAdapters();
        setListeners();

    }

    private void findViews() {
        wvFee = (WheelView) findViewById(R.id.wv_xiaofei);
        LinearLayout llDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        // Stretches the dialog body to the full screen width. Because of the cast, the dialog must
        // be built with an Activity context.
        llDialog.setLayoutParams(new LinearLayout.LayoutParams(ActivityUtil.getScreenWidthMetrics((Activity) context), LinearLayout.LayoutParams.WRAP_CONTENT));
        findViewById(R.id.btn_myinfo_sure).setOnClickListener(this);
        findViewById(R.id.btn_myinfo_cancel).setOnClickListener(this);
    }

    private void setViews() {
        //滚轮不循环
        wvFee.setCyclic(false);
    }

    private void setAdapters() {
        // The largest and smallest sizes are both 16, so selected and unselected items share one
        // text size. The wheel starts at item 0.
        feeAdapter = new CalendarTextAdapter(context, arry_fees, 0, maxTextSize, minTextSize);
        wvFee.setViewAdapter(feeAdapter);
    }

    private void setListeners() {
        wvFee.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                position = newValue;
            }
        });

    }

    /**
     * 选择监听
     */
    public interface OnValaueSureListener {
        void onConfirm(int position);
    }

    @Override
    public void onClick(View v) {
        // Any click other than cancel counts as confirm. Only the two buttons register this
        // listener.
        if (v.getId() == R.id.btn_myinfo_cancel) {
            cancel();
        } else {
            //確定
            if (onValaueSureListener!=null){
                onValaueSureListener.onConfirm(position);
            }
            cancel();
        }
    }

    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_date_picker, NO_RESOURCE, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            View view = super.getItem(index, convertView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Appending an empty string turns a null entry into the text null instead of throwing.
            return list.get(index) + "";
        }
    }
}

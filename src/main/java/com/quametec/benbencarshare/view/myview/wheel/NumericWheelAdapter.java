/*
 * Items run from minValue to maxValue in fixed steps and are shown as plain centred TextViews.
 * With 18 sp passed as both sizes, no item is enlarged.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.content.Context;

/**
 * 数字滚轮适配器：第 i 项为 min + i * step
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private int minValue;
    private int maxValue;
    private int step;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, int step) {
        super(context, NO_RESOURCE, NO_RESOURCE, 0, 18, 18);
        this.minValue = minValue;
        this.maxValue = maxValue;
        // A non-positive step falls back to 1, which keeps getItemsCount from dividing by zero.
        this.step = step > 0 ? step : 1;
    }

    @Override
    public int getItemsCount() {
        // Integer division drops a partial step. For example, 0..10 with step 3 gives 4 items: 0,
        // 3, 6 and 9.
        return (maxValue - minValue) / step + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return String.valueOf(minValue + index * step);
        }
        return null;
    }
}

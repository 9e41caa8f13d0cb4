/*
 * getItem builds a row or reuses the one passed in, finds its TextView, fills it with the
 * subclass's text, and gives the item at currentIndex the larger size. getEmptyItem blanks a row
 * for slots that have no item. Every TextView ever filled is kept in a list that callers can read.
 * Registered observers, such as a WheelView, are told through notifyDataInvalidatedEvent when they
 * should rebuild.
 */
package com.quametec.benbencarshare.view.myview.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 文字滚轮适配器的基类：每个条目是一个布局（或一个 TextView），其中的文字由 getItemText 给出
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /**
     * 没有资源：条目布局为 NO_RESOURCE 时条目就是一个 TextView，文字资源为 NO_RESOURCE 时条目本身就是 TextView
     */
    public static final int NO_RESOURCE = 0;

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Layout for a row, or NO_RESOURCE for a plain TextView.
     */
    protected int itemResourceId;
    /**
     * Id of the TextView inside the row layout, or NO_RESOURCE when the row itself is the
     * TextView.
     */
    protected int itemTextResourceId;
    /**
     * The only item drawn at maxsize. It is set only in the constructor.
     */
    private int currentIndex;
    /**
     * Text sizes in sp: maxsize for currentIndex and minsize for every other item.
     */
    private int maxsize;
    private int minsize;

    // 已创建的条目文字控件，用于调整选中项的字号
    private ArrayList<View> arrayList = new ArrayList<View>();
    /**
     * Created lazily on the first registration, so it is null until then.
     */
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    /**
     * Applies to every later lookup, including rows that were built and recycled under the old id.
     */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * Returns the live list itself, so a caller that changes it changes the adapter's list.
     */
    public ArrayList<View> getTestViews() {
        return arrayList;
    }

    /**
     * 条目的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indices give null. WheelView only calls this for indices inside the range
        // and uses getEmptyItem for the rest.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // A new row is built only when convertView is null. A passed-in row is assumed to have
            // the same structure.
            convertView = getView(itemResourceId, parent);
        }
        // This is null when the id is missing from the row, or when NO_RESOURCE is used and the
        // row is not a TextView. In that case the row is returned unfilled.
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // The size is set on every bind, so a recycled row that used to hold the current item
            // shrinks back to minsize.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentIndex ? maxsize : minsize);
            // Rows are rebound many times, so the contains check keeps duplicates out. Entries are
            // never removed.
            if (!arrayList.contains(textView)) {
                arrayList.add(textView);
            }
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            textView.setText("");
        }
        return convertView;
    }

    private TextView getTextView(View view, int textResource) {
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        } else if (textResource != NO_RESOURCE) {
            // Gives null when no child has this id. A child with this id that is not a TextView
            // makes the cast throw.
            return (TextView) view.findViewById(textResource);
        }
        return null;
    }

    private View getView(int resource, ViewGroup parent) {
        if (resource == NO_RESOURCE) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            // 8 dp of vertical padding converted to pixels. For example, a density of 2.0 gives 16
            // px.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            textView.setLines(1);
            return textView;
        }
        // attachToRoot is false because WheelView adds the row itself with its own LayoutParams.
        return inflater.inflate(resource, parent, false);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<DataSetObserver>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /**
     * 数据已改变，通知滚轮重新显示
     */
    public void notifyDataInvalidatedEvent() {
        if (datasetObservers != null) {
            // Iterates over a copy, so an observer can unregister inside onInvalidated without
            // breaking the loop.
            for (DataSetObserver observer : new ArrayList<DataSetObserver>(datasetObservers)) {
                observer.onInvalidated();
            }
        }
    }
}

package com.quametec.benbencarshare.view.myview.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface for wheel adapter.
 */
public interface WheelViewAdapter {
	/**
	 * @return 条目个数
	 */
	public int getItemsCount();

	/**
	 * 获得条目视图
	 * 
	 * @param index
	 * @param cachedView
	 *            可复用的视图
	 * @param parent
	 *            容器
	 * @return
	 */
	public View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * Supplies a view for a position with no item. convertView plays the same role as cachedView
	 * in getItem.
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	public void registerDataSetObserver(DataSetObserver observer);

	public void unregisterDataSetObserver(DataSetObserver observer);
}

/*
 * Subclasses only implement getView. Each page object is the view itself, which is what lets
 * isViewFromObject compare by identity. Because getItemPosition returns POSITION_NONE, every page
 * is destroyed and rebuilt on notifyDataSetChanged, and each destroyed page feeds the pool.
 */
package com.quametec.benbencarshare.view.myview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

/**
 * 回收页面视图的 PagerAdapter：移出的页面放入回收池，创建新页面时作为 convertView 交给 getView 复用
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * The pool is never trimmed. poll returns null while it is empty, so the first pages get a
     * null convertView.
     */
    private LinkedList<View> mRecycledViews = new LinkedList<View>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = mRecycledViews.poll();
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view is pooled only after removeView. When it is reused, it has no parent and
        // container.addView can attach it again.
        mRecycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 数据变化后所有页面重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 第 position 页的视图，convertView 为可复用的旧页面（可能为 null）
     */
    public abstract View getView(int position, View convertView, ViewGroup container);
}

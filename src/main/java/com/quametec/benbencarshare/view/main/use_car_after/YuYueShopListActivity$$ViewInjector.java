/*
 * Binds the six views of the shop list screen onto the fields of a YuYueShopListActivity, and
 * clears them again. ButterKnife.inject and ButterKnife.reset in the activity reach this class.
 * Two fields do not follow their ids: pb is bound to progressBar1 and mEtInputAddress to et_addr.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.myview.CustomEditText;

public class YuYueShopListActivity$$ViewInjector<T extends YuYueShopListActivity> implements ButterKnife.Injector<T> {
    public YuYueShopListActivity$$ViewInjector() {
    }

    /**
     * Each id must be present in source, or findRequiredView fails. castView then checks that the
     * view matches the field's type, such as CustomEditText for the address field.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view1 = (View)finder.findRequiredView(source, R.id.title_left, "field \'mTitleLeft\'");
        target.mTitleLeft = (LinearLayout)finder.castView(view1, R.id.title_left, "field \'mTitleLeft\'");
        View view2 = (View)finder.findRequiredView(source, R.id.title_tv_title, "field \'mTitleTvTitle\'");
        target.mTitleTvTitle = (TextView)finder.castView(view2, R.id.title_tv_title, "field \'mTitleTvTitle\'");
        View view3 = (View)finder.findRequiredView(source, R.id.et_addr, "field \'mEtInputAddress\'");
        target.mEtInputAddress = (CustomEditText)finder.castView(view3, R.id.et_addr, "field \'mEtInputAddress\'");
        View view4 = (View)finder.findRequiredView(source, R.id.progressBar1, "field \'pb\'");
        target.pb = (ProgressBar)finder.castView(view4, R.id.progressBar1, "field \'pb\'");
        View view5 = (View)finder.findRequiredView(source, R.id.ll_search_address, "field \'mLlSearchAddress\'");
        target.mLlSearchAddress = (LinearLayout)finder.castView(view5, R.id.ll_search_address, "field \'mLlSearchAddress\'");
        View view6 = (View)finder.findRequiredView(source, R.id.rv_point_list, "field \'mRvPointList\'");
        target.mRvPointList = (RecyclerView)finder.castView(view6, R.id.rv_point_list, "field \'mRvPointList\'");
    }

    /**
     * Nulls the same six fields that inject set.
     */
    public void reset(T target) {
        target.mTitleLeft = null;
        target.mTitleTvTitle = null;
        target.mEtInputAddress = null;
        target.pb = null;
        target.mLlSearchAddress = null;
        target.mRvPointList = null;
    }
}

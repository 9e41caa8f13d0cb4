/*
 * Binds the nine views of the car type list screen onto the fields of a YuYueCarTypeListActivity,
 * and clears them again. ButterKnife.inject and ButterKnife.reset in the activity reach this
 * class. inject must run once the layout is set, and reset after the views are no longer used.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class YuYueCarTypeListActivity$$ViewInjector<T extends YuYueCarTypeListActivity> implements ButterKnife.Injector<T> {
    public YuYueCarTypeListActivity$$ViewInjector() {
    }

    /**
     * Each view is looked up by id in source through findRequiredView, which fails at once when
     * the layout lacks the id. castView then turns it into the field's type, so a type mismatch
     * also fails here. The quoted field name is the text used in those failure messages.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view1 = (View)finder.findRequiredView(source, R.id.title_left, "field \'mTitleLeft\'");
        target.mTitleLeft = (LinearLayout)finder.castView(view1, R.id.title_left, "field \'mTitleLeft\'");
        View view2 = (View)finder.findRequiredView(source, R.id.title_tv_title, "field \'mTitleTvTitle\'");
        target.mTitleTvTitle = (TextView)finder.castView(view2, R.id.title_tv_title, "field \'mTitleTvTitle\'");
        View view3 = (View)finder.findRequiredView(source, R.id.ll_zuqi, "field \'mLlZuqi\'");
        target.mLlZuqi = (LinearLayout)finder.castView(view3, R.id.ll_zuqi, "field \'mLlZuqi\'");
        View view4 = (View)finder.findRequiredView(source, R.id.ll_paixun, "field \'mLlPaixun\'");
        target.mLlPaixun = (LinearLayout)finder.castView(view4, R.id.ll_paixun, "field \'mLlPaixun\'");
        View view5 = (View)finder.findRequiredView(source, R.id.ll_shaixuan, "field \'mLlShaixuan\'");
        target.mLlShaixuan = (LinearLayout)finder.castView(view5, R.id.ll_shaixuan, "field \'mLlShaixuan\'");
        // mRvCartype is the only RecyclerView here; the activity never gives it a layout manager
        // or adapter.
        View view6 = (View)finder.findRequiredView(source, R.id.rv_cartype, "field \'mRvCartype\'");
        target.mRvCartype = (RecyclerView)finder.castView(view6, R.id.rv_cartype, "field \'mRvCartype\'");
        View view7 = (View)finder.findRequiredView(source, R.id.ll_select, "field \'mLlSelect\'");
        target.mLlSelect = (LinearLayout)finder.castView(view7, R.id.ll_select, "field \'mLlSelect\'");
        View view8 = (View)finder.findRequiredView(source, R.id.tv_zuqi, "field \'mTvZuqi\'");
        target.mTvZuqi = (TextView)finder.castView(view8, R.id.tv_zuqi, "field \'mTvZuqi\'");
        View view9 = (View)finder.findRequiredView(source, R.id.tv_paixu, "field \'mTvPaixu\'");
        target.mTvPaixu = (TextView)finder.castView(view9, R.id.tv_paixu, "field \'mTvPaixu\'");
    }

    /**
     * Nulls the same nine fields that inject set, so the activity holds no references to its views
     * after destruction.
     */
    public void reset(T target) {
        target.mTitleLeft = null;
        target.mTitleTvTitle = null;
        target.mLlZuqi = null;
        target.mLlPaixun = null;
        target.mLlShaixuan = null;
        target.mRvCartype = null;
        target.mLlSelect = null;
        target.mTvZuqi = null;
        target.mTvPaixu = null;
    }
}

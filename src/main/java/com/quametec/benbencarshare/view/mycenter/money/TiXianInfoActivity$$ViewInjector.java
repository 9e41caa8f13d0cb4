/*
 * Connects the five view fields of a TiXianInfoActivity to their views by id, and clears them
 * again. inject finds each id in source and casts the view to the field's type, and a missing id
 * fails with the quoted field name. reset nulls the same five fields. TiXianInfoActivity pairs the
 * two calls in onCreate and onDestroy.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class TiXianInfoActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.money.TiXianInfoActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
        target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_tixianbank, "field 'mTvTixianbank'");
        target.mTvTixianbank = finder.castView(view, R.id.tv_tixianbank, "field 'mTvTixianbank'");
        view = finder.findRequiredView(source, R.id.tv_yajinyue, "field 'mTvYajinyue'");
        target.mTvYajinyue = finder.castView(view, R.id.tv_yajinyue, "field 'mTvYajinyue'");
        // The done button is bound like the text fields. The activity then shares one close
        // listener between it and the title back button.
        view = finder.findRequiredView(source, R.id.bt_wancheng, "field 'mBtWancheng'");
        target.mBtWancheng = finder.castView(view, R.id.bt_wancheng, "field 'mBtWancheng'");
    }

    @Override public void reset(T target) {
        target.mTitleLeft = null;
        target.mTitleTvTitle = null;
        target.mTvTixianbank = null;
        target.mTvYajinyue = null;
        target.mBtWancheng = null;
    }
}

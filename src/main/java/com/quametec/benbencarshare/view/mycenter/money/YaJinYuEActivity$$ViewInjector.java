/*
 * Binds YaJinYuEActivity's view fields to views found by id in the given source, and clears them
 * again. inject looks up each id with findRequiredView, which fails with a message naming the
 * field when the id is absent. castView then converts the view to the field's declared type. reset
 * sets the same seven fields back to null.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

/**
 * The T bound lets one injector serve YaJinYuEActivity and any subclass, writing its
 * package-private fields directly.
 */
public class YaJinYuEActivity$$ViewInjector<T extends YaJinYuEActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
        target.mTitleLeft = (LinearLayout) finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_yajin_money, "field 'mTvYajinMoney'");
        target.mTvYajinMoney = (TextView) finder.castView(view, R.id.tv_yajin_money, "field 'mTvYajinMoney'");
        view = (View) finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
        target.et_money = (EditText) finder.castView(view, R.id.et_money, "field 'et_money'");
        view = (View) finder.findRequiredView(source, R.id.bt_yajinchongzhi, "field 'mBtYajinchongzhi'");
        target.mBtYajinchongzhi = (Button) finder.castView(view, R.id.bt_yajinchongzhi, "field 'mBtYajinchongzhi'");
        view = (View) finder.findRequiredView(source, R.id.bt_yajintixian, "field 'mBtYajintixian'");
        target.mBtYajintixian = (Button) finder.castView(view, R.id.bt_yajintixian, "field 'mBtYajintixian'");
        // rp is declared as a plain View, so it is assigned without castView.
        view = (View) finder.findRequiredView(source, R.id.rp, "field 'rp'");
        target.rp = view;
    }

    /**
     * Nulls exactly the fields that inject assigned, so later code can tell that the screen has
     * been torn down.
     */
    @Override public void reset(T target) {
        target.mTitleLeft = null;
        target.mTitleTvTitle = null;
        target.mTvYajinMoney = null;
        target.et_money = null;
        target.mBtYajinchongzhi = null;
        target.mBtYajintixian = null;
        target.rp = null;
    }
}

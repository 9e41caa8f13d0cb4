/*
 * Binds SettingActivity's title bar, its three link rows and its logout button to fields via
 * ButterKnife's Injector. The inject method finds each required id in source and casts it to the
 * field's type, and reset nulls the same six fields. SettingActivity calls inject after
 * setContentView and reset in onDestroy.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.view.View;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class SettingActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.SettingActivity> implements ButterKnife.Injector<T> {
  /**
   * A missing id, or a view whose class does not match its field (for example bt_logout not being
   * a Button), makes ButterKnife throw and name the field from the description string.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_help, "field 'll_help'");
    target.ll_help = finder.castView(view, R.id.ll_help, "field 'll_help'");
    view = finder.findRequiredView(source, R.id.ll_about, "field 'll_about'");
    target.ll_about = finder.castView(view, R.id.ll_about, "field 'll_about'");
    view = finder.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi'");
    target.ll_xieyi = finder.castView(view, R.id.ll_xieyi, "field 'll_xieyi'");
    view = finder.findRequiredView(source, R.id.bt_logout, "field 'mBtLogout'");
    target.mBtLogout = finder.castView(view, R.id.bt_logout, "field 'mBtLogout'");
  }

  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.ll_help = null;
    target.ll_about = null;
    target.ll_xieyi = null;
    target.mBtLogout = null;
  }
}

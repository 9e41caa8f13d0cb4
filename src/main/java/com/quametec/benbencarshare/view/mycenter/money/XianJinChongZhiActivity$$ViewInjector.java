/*
 * Binds each view of the cash top-up screen to its field on XianJinChongZhiActivity by resource
 * id, and sends clicks on the six preset-amount views to the activity's onClick. inject runs from
 * ButterKnife.inject in the activity's onCreate, and reset runs from ButterKnife.reset in its
 * onDestroy, so the fields are usable only between those two calls.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quametec.benbencarshare.R;

public class XianJinChongZhiActivity$$ViewInjector<T extends XianJinChongZhiActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from the
   * inflated layout, so a layout edit that drops any of these ids breaks the screen at creation.
   * target is final because the anonymous click listeners capture it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.et_input_money, "field 'mEtInputMoney'");
    target.mEtInputMoney = finder.castView(view, R.id.et_input_money, "field 'mEtInputMoney'");
    view = finder.findRequiredView(source, R.id.tv_100, "field 'mTv100' and method 'onClick'");
    target.mTv100 = finder.castView(view, R.id.tv_100, "field 'mTv100'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap on a preset runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_300, "field 'mTv300' and method 'onClick'");
    target.mTv300 = finder.castView(view, R.id.tv_300, "field 'mTv300'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_500, "field 'mTv500' and method 'onClick'");
    target.mTv500 = finder.castView(view, R.id.tv_500, "field 'mTv500'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_1000, "field 'mTv1000' and method 'onClick'");
    target.mTv1000 = finder.castView(view, R.id.tv_1000, "field 'mTv1000'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_3000, "field 'mTv3000' and method 'onClick'");
    target.mTv3000 = finder.castView(view, R.id.tv_3000, "field 'mTv3000'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_5000, "field 'mTv5000' and method 'onClick'");
    target.mTv5000 = finder.castView(view, R.id.tv_5000, "field 'mTv5000'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radio11, "field 'mRadio11'");
    target.mRadio11 = finder.castView(view, R.id.radio11, "field 'mRadio11'");
    view = finder.findRequiredView(source, R.id.radio12, "field 'mRadio12'");
    target.mRadio12 = finder.castView(view, R.id.radio12, "field 'mRadio12'");
    view = finder.findRequiredView(source, R.id.radioGroup2, "field 'mRadioGroup2'");
    target.mRadioGroup2 = finder.castView(view, R.id.radioGroup2, "field 'mRadioGroup2'");
    view = finder.findRequiredView(source, R.id.bt_chongzhi, "field 'mBtChongzhi'");
    target.mBtChongzhi = finder.castView(view, R.id.bt_chongzhi, "field 'mBtChongzhi'");
    // view_chong and view_title are stored as plain View with no cast, because the activity looks
    // up their children itself: radioGroup2 inside view_chong and tv_right inside view_title.
    view = finder.findRequiredView(source, R.id.rb_chong, "field 'view_chong'");
    target.view_chong = view;
    // The view with id tv_accent is bound to the field tv_account.
    view = finder.findRequiredView(source, R.id.tv_accent, "field 'tv_account'");
    target.tv_account = finder.castView(view, R.id.tv_accent, "field 'tv_account'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  /**
   * Sets all seventeen bound fields to null. Listeners already attached to the views stay in
   * place, and the null tv_money is what the activity's network callback checks before it writes.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mEtInputMoney = null;
    target.mTv100 = null;
    target.mTv300 = null;
    target.mTv500 = null;
    target.mTv1000 = null;
    target.mTv3000 = null;
    target.mTv5000 = null;
    target.mRadio11 = null;
    target.mRadio12 = null;
    target.mRadioGroup2 = null;
    target.mBtChongzhi = null;
    target.view_chong = null;
    target.tv_account = null;
    target.tv_money = null;
    target.view_title = null;
  }
}

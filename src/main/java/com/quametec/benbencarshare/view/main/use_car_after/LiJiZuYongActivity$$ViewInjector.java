/*
 * Binds the LiJiZuYongActivity view fields to views in its layout, and clears them again. inject
 * looks up each id in source and assigns the view to the matching target field. reset sets every
 * one of those fields back to null. The type bound T extends LiJiZuYongActivity, together with the
 * same package, gives direct write access to the activity's package-private fields. inject has to
 * run before the activity touches any of those fields.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

/**
 * 立即租用
 */
public class LiJiZuYongActivity$$ViewInjector<T extends LiJiZuYongActivity> implements ButterKnife.Injector<T> {

  /**
   * Each field takes two steps. findRequiredView resolves the id against source and fails if the
   * view is absent. castView then casts the view to the field's declared type. The quoted text
   * names the field, so a failure message says which binding broke.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For example, R.id.title_left is found in source and cast to LinearLayout for mTitleLeft. If
    // the layout held some other view class there, castView would fail before any later field is
    // bound.
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'mIvCar'");
    target.mIvCar = finder.castView(view, R.id.iv_car, "field 'mIvCar'");
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'mTvCarName'");
    target.mTvCarName = finder.castView(view, R.id.tv_car_name, "field 'mTvCarName'");
    view = finder.findRequiredView(source, R.id.iv_shou, "field 'mIvShou'");
    target.mIvShou = finder.castView(view, R.id.iv_shou, "field 'mIvShou'");
    view = finder.findRequiredView(source, R.id.iv_zi, "field 'mIvZi'");
    target.mIvZi = finder.castView(view, R.id.iv_zi, "field 'mIvZi'");
    view = finder.findRequiredView(source, R.id.iv_you, "field 'mIvYou'");
    target.mIvYou = finder.castView(view, R.id.iv_you, "field 'mIvYou'");
    view = finder.findRequiredView(source, R.id.iv_dian, "field 'mIvDian'");
    target.mIvDian = finder.castView(view, R.id.iv_dian, "field 'mIvDian'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.tv_money_day, "field 'mTvMoneyDay'");
    target.mTvMoneyDay = finder.castView(view, R.id.tv_money_day, "field 'mTvMoneyDay'");
    view = finder.findRequiredView(source, R.id.tv_quche_point, "field 'mTvQuchePoint'");
    target.mTvQuchePoint = finder.castView(view, R.id.tv_quche_point, "field 'mTvQuchePoint'");
    view = finder.findRequiredView(source, R.id.tv_huanche_point, "field 'mTvHuanchePoint'");
    target.mTvHuanchePoint = finder.castView(view, R.id.tv_huanche_point, "field 'mTvHuanchePoint'");
    view = finder.findRequiredView(source, R.id.tv_select_quche_time, "field 'mTvSelectQucheTime'");
    target.mTvSelectQucheTime = finder.castView(view, R.id.tv_select_quche_time, "field 'mTvSelectQucheTime'");
    view = finder.findRequiredView(source, R.id.tv_select_huanche_time, "field 'mTvSelectHuancheTime'");
    target.mTvSelectHuancheTime = finder.castView(view, R.id.tv_select_huanche_time, "field 'mTvSelectHuancheTime'");
    view = finder.findRequiredView(source, R.id.tv_estimated_cost, "field 'mTvEstimatedCost'");
    target.mTvEstimatedCost = finder.castView(view, R.id.tv_estimated_cost, "field 'mTvEstimatedCost'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_open_close_time, "field 'mTvOpenCloseTime'");
    target.mTvOpenCloseTime = finder.castView(view, R.id.tv_open_close_time, "field 'mTvOpenCloseTime'");
    view = finder.findRequiredView(source, R.id.tv_shop_phone, "field 'mTvShopPhone'");
    target.mTvShopPhone = finder.castView(view, R.id.tv_shop_phone, "field 'mTvShopPhone'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'mTvShopAddress'");
    target.mTvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'mTvShopAddress'");
    // The field mTvCommit is declared as Button, so the view with id tv_commit must be a Button
    // (or a subclass) even though its name reads like a TextView.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
  }

  /**
   * reset runs the reverse of inject and nulls each bound field, so the activity drops its view
   * references. Any code that reads these fields after reset gets null.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mIvCar = null;
    target.mTvCarName = null;
    target.mIvShou = null;
    target.mIvZi = null;
    target.mIvYou = null;
    target.mIvDian = null;
    target.mTvCarType = null;
    target.mTvMoneyDay = null;
    target.mTvQuchePoint = null;
    target.mTvHuanchePoint = null;
    target.mTvSelectQucheTime = null;
    target.mTvSelectHuancheTime = null;
    target.mTvEstimatedCost = null;
    target.mTvShopName = null;
    target.mTvOpenCloseTime = null;
    target.mTvShopPhone = null;
    target.mTvShopAddress = null;
    target.mTvCommit = null;
  }
}

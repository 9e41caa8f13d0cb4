/*
 * Binds the eight views EstimatedCostActivity uses to its fields by resource id, and clears them
 * again. ButterKnife.inject(this) in the activity's onCreate runs inject, and
 * ButterKnife.reset(this) in its onDestroy runs reset. inject must come after setContentView,
 * because it searches the view tree passed in as source.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.view.View;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class EstimatedCostActivity$$ViewInjector<T extends EstimatedCostActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is first looked up with findRequiredView, which throws with the quoted field name if
   * the id is absent from the layout. castView then converts the view to the field's declared type
   * and also throws with that name on a mismatch. A failure at any step leaves every later field
   * unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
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
    view = finder.findRequiredView(source, R.id.bt_use_car_now, "field 'mBtUseCarNow'");
    target.mBtUseCarNow = finder.castView(view, R.id.bt_use_car_now, "field 'mBtUseCarNow'");
  }

  /**
   * Sets every field that inject filled back to null, so the activity holds no view references
   * after onDestroy.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mTvQuchePoint = null;
    target.mTvHuanchePoint = null;
    target.mTvSelectQucheTime = null;
    target.mTvSelectHuancheTime = null;
    target.mTvEstimatedCost = null;
    target.mBtUseCarNow = null;
  }
}

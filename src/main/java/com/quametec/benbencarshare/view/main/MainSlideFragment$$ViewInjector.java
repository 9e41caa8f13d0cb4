/*
 * Binds the thirteen view fields of MainSlideFragment to views from its layout, and clears them
 * again. ButterKnife calls inject when the fragment runs ButterKnife.inject(this, view), and calls
 * reset from ButterKnife.reset. Each field is set in two steps: the view is looked up by id, then
 * cast to the field's type. The description string passed with each step names the field in the
 * error raised when a view is absent or has the wrong type.
 */
package com.quametec.benbencarshare.view.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainSlideFragment$$ViewInjector<T extends com.quametec.benbencarshare.view.main.MainSlideFragment> implements ButterKnife.Injector<T> {
  /**
   * Looks up each view by id in source, which is the fragment's inflated root view.
   * findRequiredView fails at once if an id is absent, so the layout must contain all thirteen
   * ids.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    target.mTvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    view = finder.findRequiredView(source, R.id.ll_slide_title, "field 'mLlSlideTitle'");
    target.mLlSlideTitle = finder.castView(view, R.id.ll_slide_title, "field 'mLlSlideTitle'");
    view = finder.findRequiredView(source, R.id.tv_my_order, "field 'mTvMyOrder'");
    target.mTvMyOrder = finder.castView(view, R.id.tv_my_order, "field 'mTvMyOrder'");
    view = finder.findRequiredView(source, R.id.tv_my_money, "field 'mTvMyMoney'");
    target.mTvMyMoney = finder.castView(view, R.id.tv_my_money, "field 'mTvMyMoney'");
    view = finder.findRequiredView(source, R.id.tv_weizhangjilu, "field 'tv_weizhangjilu'");
    target.tv_weizhangjilu = finder.castView(view, R.id.tv_weizhangjilu, "field 'tv_weizhangjilu'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting'");
    target.mTvSetting = finder.castView(view, R.id.tv_setting, "field 'mTvSetting'");
    view = finder.findRequiredView(source, R.id.ll_main_slide, "field 'mLlMainSlide'");
    target.mLlMainSlide = finder.castView(view, R.id.ll_main_slide, "field 'mLlMainSlide'");
    view = finder.findRequiredView(source, R.id.tv_inform_center, "field 'tv_inform_center'");
    target.tv_inform_center = finder.castView(view, R.id.tv_inform_center, "field 'tv_inform_center'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_ya, "field 'tv_ya'");
    target.tv_ya = finder.castView(view, R.id.tv_ya, "field 'tv_ya'");
    view = finder.findRequiredView(source, R.id.tv_yu, "field 'tv_yu'");
    target.tv_yu = finder.castView(view, R.id.tv_yu, "field 'tv_yu'");
    // The id state_dtail feeds the field tv_state, so the id and the field name differ. Renaming
    // either one means changing both this line and the annotation in the fragment.
    view = finder.findRequiredView(source, R.id.state_dtail, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.state_dtail, "field 'tv_state'");
  }

  /**
   * Nulls every field that inject set, so the fragment keeps no references to views once its view
   * is torn down.
   */
  @Override public void reset(T target) {
    target.mIvPhoto = null;
    target.mTvPhoneNum = null;
    target.mLlSlideTitle = null;
    target.mTvMyOrder = null;
    target.mTvMyMoney = null;
    target.tv_weizhangjilu = null;
    target.mTvSetting = null;
    target.mLlMainSlide = null;
    target.tv_inform_center = null;
    target.ll = null;
    target.tv_ya = null;
    target.tv_yu = null;
    target.tv_state = null;
  }
}

/*
 * Binds the ScreenActivity view fields to views in its layout, and clears them again. inject
 * resolves each id against source, casts the view to the field's type and assigns it. reset sets
 * those same fields back to null. The target's fields must be non-private and in this package for
 * these direct assignments to compile.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.myview.ScrollPrice;

/**
 * 筛选界面
 */
public class ScreenActivity$$ViewInjector<T extends ScreenActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails when an id is missing from source, and castView fails when the view is
   * the wrong class. Either way, the quoted field name shows up in the error text, and the fields
   * after it stay unbound.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'mTvStart'");
    target.mTvStart = finder.castView(view, R.id.tv_start, "field 'mTvStart'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'mTvEnd'");
    target.mTvEnd = finder.castView(view, R.id.tv_end, "field 'mTvEnd'");
    view = finder.findRequiredView(source, R.id.tv_danwei, "field 'mTvDanwei'");
    target.mTvDanwei = finder.castView(view, R.id.tv_danwei, "field 'mTvDanwei'");
    // mSp is cast to the custom ScrollPrice class, so R.id.sp in the layout must be a ScrollPrice
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.sp, "field 'mSp'");
    target.mSp = finder.castView(view, R.id.sp, "field 'mSp'");
    view = finder.findRequiredView(source, R.id.rb_zidong_you, "field 'mRbZidongYou'");
    target.mRbZidongYou = finder.castView(view, R.id.rb_zidong_you, "field 'mRbZidongYou'");
    view = finder.findRequiredView(source, R.id.rb_shoudong_you, "field 'mRbShoudongYou'");
    target.mRbShoudongYou = finder.castView(view, R.id.rb_shoudong_you, "field 'mRbShoudongYou'");
    view = finder.findRequiredView(source, R.id.rb_zidong_dian, "field 'mRbZidongDian'");
    target.mRbZidongDian = finder.castView(view, R.id.rb_zidong_dian, "field 'mRbZidongDian'");
    view = finder.findRequiredView(source, R.id.rb_xuxian, "field 'mRbXuxian'");
    target.mRbXuxian = finder.castView(view, R.id.rb_xuxian, "field 'mRbXuxian'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'mRgType'");
    target.mRgType = finder.castView(view, R.id.rg_type, "field 'mRgType'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
    target.mBtnSure = finder.castView(view, R.id.btn_sure, "field 'mBtnSure'");
  }

  /**
   * reset nulls every field that inject assigned. Code that runs after ScreenActivity.onDestroy
   * must not use them.
   */
  @Override public void reset(T target) {
    target.mIvLeft = null;
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvDanwei = null;
    target.mSp = null;
    target.mRbZidongYou = null;
    target.mRbShoudongYou = null;
    target.mRbZidongDian = null;
    target.mRbXuxian = null;
    target.mRgType = null;
    target.mBtnSure = null;
  }
}

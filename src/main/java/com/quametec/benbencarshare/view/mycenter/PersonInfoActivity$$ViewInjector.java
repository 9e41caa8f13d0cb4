/*
 * Binds the views of PersonInfoActivity's layout to its fields through ButterKnife's Injector
 * contract. The inject method looks up each required view by resource id on the source and casts
 * it into the matching target field, and reset clears the same fourteen fields to null.
 * PersonInfoActivity calls ButterKnife.inject(this) after setContentView so every lookup finds its
 * view, and calls ButterKnife.reset(this) from onDestroy so the activity stops holding view
 * references. Each quoted field description is what ButterKnife reports when a lookup or cast
 * fails.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.view.View;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class PersonInfoActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.PersonInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Fields are bound in declaration order, and findRequiredView throws at the first id absent from
   * source, so a layout missing any of these ids stops injection before the later fields are set.
   * castView converts to the field's declared type: for example, R.id.iv_photo must be a
   * RoundImageView to land in mIvPhoto, and a view of another class fails at this step instead.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view only long enough to cast it into its field.
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.jd, "field 'mJd'");
    target.mJd = finder.castView(view, R.id.jd, "field 'mJd'");
    view = finder.findRequiredView(source, R.id.tv_yangzheng2, "field 'mTvYangzheng2'");
    target.mTvYangzheng2 = finder.castView(view, R.id.tv_yangzheng2, "field 'mTvYangzheng2'");
    view = finder.findRequiredView(source, R.id.tv_yangzheng3, "field 'mTvYangzheng3'");
    target.mTvYangzheng3 = finder.castView(view, R.id.tv_yangzheng3, "field 'mTvYangzheng3'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    target.mLlPhoto = finder.castView(view, R.id.ll_photo, "field 'mLlPhoto'");
    view = finder.findRequiredView(source, R.id.tv_renzheng_name, "field 'mTvRenzhengName'");
    target.mTvRenzhengName = finder.castView(view, R.id.tv_renzheng_name, "field 'mTvRenzhengName'");
    view = finder.findRequiredView(source, R.id.iv_goto, "field 'mIvGoto'");
    target.mIvGoto = finder.castView(view, R.id.iv_goto, "field 'mIvGoto'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'mLlName'");
    target.mLlName = finder.castView(view, R.id.ll_name, "field 'mLlName'");
    view = finder.findRequiredView(source, R.id.tv_renzheng_xingbie, "field 'mTvRenzhengXingbie'");
    target.mTvRenzhengXingbie = finder.castView(view, R.id.tv_renzheng_xingbie, "field 'mTvRenzhengXingbie'");
    view = finder.findRequiredView(source, R.id.ll_xinbie, "field 'mLlXinbie'");
    target.mLlXinbie = finder.castView(view, R.id.ll_xinbie, "field 'mLlXinbie'");
    view = finder.findRequiredView(source, R.id.tv_moblie_num, "field 'mTvMoblieNum'");
    target.mTvMoblieNum = finder.castView(view, R.id.tv_moblie_num, "field 'mTvMoblieNum'");
    view = finder.findRequiredView(source, R.id.ll_moblie_num, "field 'mLlMoblieNum'");
    target.mLlMoblieNum = finder.castView(view, R.id.ll_moblie_num, "field 'mLlMoblieNum'");
  }

  /**
   * Nulls exactly the fields that inject sets, so adding a binding means adding its reset line
   * here too; after reset, code in the activity that touches these fields sees null.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mJd = null;
    target.mTvYangzheng2 = null;
    target.mTvYangzheng3 = null;
    target.mIvPhoto = null;
    target.mLlPhoto = null;
    target.mTvRenzhengName = null;
    target.mIvGoto = null;
    target.mLlName = null;
    target.mTvRenzhengXingbie = null;
    target.mLlXinbie = null;
    target.mTvMoblieNum = null;
    target.mLlMoblieNum = null;
  }
}

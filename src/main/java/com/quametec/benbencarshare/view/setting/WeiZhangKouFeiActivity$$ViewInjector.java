/*
 * Binds WeiZhangKouFeiActivity's three annotated fields to views in its inflated layout and clears
 * them again. inject resolves each id with findRequiredView, which throws if the view is missing,
 * then casts it to the field's declared type. reset nulls the same three fields.
 */
package com.quametec.benbencarshare.view.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class WeiZhangKouFeiActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.setting.WeiZhangKouFeiActivity> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = (LinearLayout) finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rv_weizhang, "field 'mRvWeizhang'");
    target.mRvWeizhang = (RecyclerView) finder.castView(view, R.id.rv_weizhang, "field 'mRvWeizhang'");
  }

  /**
   * ButterKnife.reset in the activity's onDestroy reaches this, so the activity stops holding its
   * views.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mRvWeizhang = null;
  }
}

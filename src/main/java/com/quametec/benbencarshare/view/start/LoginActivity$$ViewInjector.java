/*
 * Binds eleven LoginActivity fields to views in its inflated layout and clears them. inject
 * resolves each id with findRequiredView, which throws if the view is missing, then uses castView
 * to cast it to the field's declared type, so a view of another type also fails here. reset sets
 * the same eleven fields back to null, and LoginActivity calls it from onDestroy.
 */
package com.quametec.benbencarshare.view.start;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.myview.CustomEditText;

public class LoginActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.start.LoginActivity> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
    view = (View) finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.et_input_moblie_num, "field 'mEtInputMoblieNum'");
    target.mEtInputMoblieNum = (CustomEditText) finder.castView(view, R.id.et_input_moblie_num, "field 'mEtInputMoblieNum'");
    view = (View) finder.findRequiredView(source, R.id.et_input_moblie_code, "field 'mEtInputMoblieCode'");
    target.mEtInputMoblieCode = (CustomEditText) finder.castView(view, R.id.et_input_moblie_code, "field 'mEtInputMoblieCode'");
    view = (View) finder.findRequiredView(source, R.id.bt_get_code, "field 'mBtGetCode'");
    target.mBtGetCode = (Button) finder.castView(view, R.id.bt_get_code, "field 'mBtGetCode'");
    view = (View) finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin'");
    target.mBtLogin = (Button) finder.castView(view, R.id.bt_login, "field 'mBtLogin'");
    view = (View) finder.findRequiredView(source, R.id.xieyi, "field 'mXieyi'");
    target.mXieyi = (LinearLayout) finder.castView(view, R.id.xieyi, "field 'mXieyi'");
    view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_warning, "field 'tv_warning'");
    target.tv_warning = (TextView) finder.castView(view, R.id.tv_warning, "field 'tv_warning'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    // title is typed View, so it is assigned without castView; the activity later searches inside
    // it for the title-bar children.
    target.title = view;
    // The field name tv_f differs from the id tv_franchise; the string argument names the field so
    // that error messages point at it.
    view = (View) finder.findRequiredView(source, R.id.tv_franchise, "field 'tv_f'");
    target.tv_f = (TextView) finder.castView(view, R.id.tv_franchise, "field 'tv_f'");
  }

  @Override public void reset(T target) {
    target.rl = null;
    target.mTitleTvTitle = null;
    target.mEtInputMoblieNum = null;
    target.mEtInputMoblieCode = null;
    target.mBtGetCode = null;
    target.mBtLogin = null;
    target.mXieyi = null;
    target.mIvLeft = null;
    target.tv_warning = null;
    target.title = null;
    target.tv_f = null;
  }
}

/*
 * Binds FaPiaoActivity's four @InjectView fields to views found by id in the source, and sets them
 * back to null on reset.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class FaPiaoActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.money.FaPiaoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field from the description string if the
    // id is not found; view_title stays a plain View, so it needs no castView.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'view_title'");
    target.view_title = view;
    view = (View) finder.findRequiredView(source, R.id.rv_fapaio, "field 'rv_fapaio'");
    target.rv_fapaio = (RecyclerView) finder.castView(view, R.id.rv_fapaio, "field 'rv_fapaio'");
    view = (View) finder.findRequiredView(source, R.id.cb_quan, "field 'cb_quan'");
    target.cb_quan = (CheckBox) finder.castView(view, R.id.cb_quan, "field 'cb_quan'");
    view = (View) finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm'");
    target.bt_confirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
  }

  /**
   * Reached through ButterKnife.reset in FaPiaoActivity.onDestroy; the null checks in that
   * activity's late callbacks test these cleared fields.
   */
  @Override public void reset(T target) {
    target.view_title = null;
    target.rv_fapaio = null;
    target.cb_quan = null;
    target.bt_confirm = null;
  }
}

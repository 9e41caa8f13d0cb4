/*
 * Binds MyOrderActivity's two radio buttons, their radio group and the frame container by resource
 * id, casting each to its field type. findRequiredView fails, naming the field, if any of them is
 * absent from the layout. reset nulls all four fields, and it runs from MyOrderActivity.onDestroy.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

@SuppressWarnings("unchecked")
public class MyOrderActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.MyOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.before_use_car, "field 'radio_before'");
    target.radio_before = (RadioButton) finder.castView(view, R.id.before_use_car, "field 'radio_before'");

    view = finder.findRequiredView(source, R.id.after_use_car, "field 'radio_after'");
    target.radio_after = (RadioButton) finder.castView(view, R.id.after_use_car, "field 'radio_after'");

    view = finder.findRequiredView(source, R.id.rg_order_type, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.rg_order_type, "field 'radioGroup'");

    // fl has to be bound here before MyOrderActivity.addImage adds its image view to this
    // container.
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = (FrameLayout) finder.castView(view, R.id.fl, "field 'fl'");
  }

  @Override public void reset(T target) {
    target.radio_before = null;
    target.radio_after = null;
    target.radioGroup = null;
    target.fl = null;
  }
}

/*
 * Binds the views MyMoneyActivity marks with @InjectView, and later clears them again. inject
 * looks up each resource id in the source with findRequiredView. That call fails, naming the given
 * field description, if the view is absent. It then casts the view to the field's declared type.
 * reset sets all seven fields back to null. MyMoneyActivity relies on that null to recognise a
 * screen that has been torn down.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

@SuppressWarnings("unchecked")
public class MyMoneyActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.MyMoneyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title view is stored without castView because the target field is declared as a plain
    // View.
    view = finder.findRequiredView(source, R.id.title, "field 'view'");
    target.view = view;

    view = finder.findRequiredView(source, R.id.ll_xianjin, "field 'rl_xianjin'");
    target.rl_xianjin = (RelativeLayout) finder.castView(view, R.id.ll_xianjin, "field 'rl_xianjin'");

    view = finder.findRequiredView(source, R.id.ll_yajin, "field 'rl_yajin'");
    target.rl_yajin = (RelativeLayout) finder.castView(view, R.id.ll_yajin, "field 'rl_yajin'");

    view = finder.findRequiredView(source, R.id.ll_youhuijuan, "field 'rl_youhuijuan'");
    target.rl_youhuijuan = (RelativeLayout) finder.castView(view, R.id.ll_youhuijuan, "field 'rl_youhuijuan'");

    view = finder.findRequiredView(source, R.id.rl_fapiao, "field 'rl_fapiao'");
    target.rl_fapiao = (RelativeLayout) finder.castView(view, R.id.rl_fapiao, "field 'rl_fapiao'");

    view = finder.findRequiredView(source, R.id.yajin, "field 'yajin'");
    target.yajin = (TextView) finder.castView(view, R.id.yajin, "field 'yajin'");

    view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
    target.yue = (TextView) finder.castView(view, R.id.yue, "field 'yue'");
  }

  /**
   * Runs from MyMoneyActivity.onDestroy. Afterwards the wallet screen's pending UI update sees yue
   * as null and returns without touching the views.
   */
  @Override public void reset(T target) {
    target.view = null;
    target.rl_xianjin = null;
    target.rl_yajin = null;
    target.rl_youhuijuan = null;
    target.rl_fapiao = null;
    target.yajin = null;
    target.yue = null;
  }
}

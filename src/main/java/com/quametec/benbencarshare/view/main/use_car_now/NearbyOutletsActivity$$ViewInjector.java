/*
 * Binds the six view fields of NearbyOutletsActivity to the views with matching ids, and clears
 * them again. ButterKnife calls inject after the layout is set and reset when the activity tears
 * down. The activity's code relies on these fields being non-null between those two calls.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.myview.CustomEditText;

public class NearbyOutletsActivity$$ViewInjector<T extends NearbyOutletsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is bound in two steps. findRequiredView looks the id up in source, and castView
   * converts the view to the field's type. The quoted text names the field in the error raised
   * when the view is missing or has the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.et_addr, "field 'mEtInputAddress'");
    target.mEtInputAddress = finder.castView(view, R.id.et_addr, "field 'mEtInputAddress'");
    view = finder.findRequiredView(source, R.id.ll_search_address, "field 'mLlSearchAddress'");
    target.mLlSearchAddress = finder.castView(view, R.id.ll_search_address, "field 'mLlSearchAddress'");
    view = finder.findRequiredView(source, R.id.rv_point_list, "field 'mRvPointList'");
    target.mRvPointList = finder.castView(view, R.id.rv_point_list, "field 'mRvPointList'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'pb'");
    target.pb = finder.castView(view, R.id.progressBar1, "field 'pb'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views; any field read after this is
   * null.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mEtInputAddress = null;
    target.mLlSearchAddress = null;
    target.mRvPointList = null;
    target.pb = null;
  }
}

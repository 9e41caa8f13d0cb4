package com.quametec.benbencarshare.view.main.use_car_now;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.quametec.benbencarshare.R;

public class QuChePointActivity$$ViewInjector<T extends QuChePointActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    // Each view lookup is paired with a cast to the field's declared type; a mismatched layout
    // view fails here when inject runs.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.map, "field 'mMap'");
    target.mMap = finder.castView(view, R.id.map, "field 'mMap'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
    view = finder.findRequiredView(source, R.id.bt_goto_call, "field 'mBtGotoCall'");
    target.mBtGotoCall = finder.castView(view, R.id.bt_goto_call, "field 'mBtGotoCall'");
    view = finder.findRequiredView(source, R.id.iv_my_location, "field 'mIvMyLocation'");
    target.mIvMyLocation = finder.castView(view, R.id.iv_my_location, "field 'mIvMyLocation'");
  }

  /**
   * Clears every field set by inject, including mMap, which is why QuChePointActivity null-checks
   * mMap in its lifecycle methods. Keep both lists the same.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mMap = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mBtGotoCall = null;
    target.mIvMyLocation = null;
  }
}

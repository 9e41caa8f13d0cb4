/*
 * Binds the eighteen view fields that MainActivity reads to the views with matching ids in its
 * inflated layout, and later sets them back to null. MainActivity calls ButterKnife.inject(this)
 * in onCreate right after setContentView, which runs inject, and ButterKnife.reset(this) in
 * onDestroy, which runs reset. The fields can only be used between those two calls.
 */
package com.quametec.benbencarshare.view.main;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.TextureMapView;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.myview.MainPointView;

/**
 * The type parameter lets one binder serve MainActivity or any subclass of it, since every
 * assignment targets fields declared in MainActivity.
 */
public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
        target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
        view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
        target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.title_right, "field 'mTitleRight'");
        target.mTitleRight = finder.castView(view, R.id.title_right, "field 'mTitleRight'");
        view = finder.findRequiredView(source, R.id.fl_main_slide, "field 'mFlMainSlide'");
        target.mFlMainSlide = finder.castView(view, R.id.fl_main_slide, "field 'mFlMainSlide'");
        view = finder.findRequiredView(source, R.id.drawerlayout, "field 'mDrawerlayout'");
        target.mDrawerlayout = finder.castView(view, R.id.drawerlayout, "field 'mDrawerlayout'");
        view = finder.findRequiredView(source, R.id.map, "field 'mMap'");
        target.mMap = finder.castView(view, R.id.map, "field 'mMap'");
        // view_lay is declared as a plain View, so the view is stored without a cast.
        view = finder.findRequiredView(source, R.id.lay_title, "field 'view_lay'");
        target.view_lay = view;
        view = finder.findRequiredView(source, R.id.bt_goto_call, "field 'mBtGotoCall'");
        target.mBtGotoCall = finder.castView(view, R.id.bt_goto_call, "field 'mBtGotoCall'");
        view = finder.findRequiredView(source, R.id.iv_my_location, "field 'mIvMyLocation'");
        target.mIvMyLocation = finder.castView(view, R.id.iv_my_location, "field 'mIvMyLocation'");
        view = finder.findRequiredView(source, R.id.tv_renzheng_notify, "field 'mTvRenzhengNotify'");
        target.mTvRenzhengNotify = finder.castView(view, R.id.tv_renzheng_notify, "field 'mTvRenzhengNotify'");
        view = finder.findRequiredView(source, R.id.cv_renzheng_notify, "field 'mCvRenzhengNotify'");
        target.mCvRenzhengNotify = finder.castView(view, R.id.cv_renzheng_notify, "field 'mCvRenzhengNotify'");
        view = finder.findRequiredView(source, R.id.mainPointView, "field 'mpvCenter'");
        target.mpvCenter = finder.castView(view, R.id.mainPointView, "field 'mpvCenter'");
        view = finder.findRequiredView(source, R.id.iv_center_show, "field 'ivCenterShow'");
        target.ivCenterShow = finder.castView(view, R.id.iv_center_show, "field 'ivCenterShow'");
        view = finder.findRequiredView(source, R.id.ll_center_show, "field 'llCenterShow'");
        target.llCenterShow = finder.castView(view, R.id.ll_center_show, "field 'llCenterShow'");
        view = finder.findRequiredView(source, R.id.ll_center_point, "field 'llCenterPoint'");
        target.llCenterPoint = finder.castView(view, R.id.ll_center_point, "field 'llCenterPoint'");
        view = finder.findRequiredView(source, R.id.iv_refresh, "field 'iv_refresh'");
        target.iv_refresh = finder.castView(view, R.id.iv_refresh, "field 'iv_refresh'");
        view = finder.findRequiredView(source, R.id.ll_yuyueyouhui, "field 'mLlYuyueyouhui'");
        target.mLlYuyueyouhui = finder.castView(view, R.id.ll_yuyueyouhui, "field 'mLlYuyueyouhui'");
    }

    @Override
    public void reset(T target) {
        // Clears the same eighteen fields that inject sets, so the activity keeps no references to
        // its views after onDestroy.
        target.mIvLeft = null;
        target.mTitleLeft = null;
        target.mTitleTvTitle = null;
        target.mTitleRight = null;
        target.mFlMainSlide = null;
        target.mDrawerlayout = null;
        target.mMap = null;
        target.view_lay = null;
        target.mBtGotoCall = null;
        target.mIvMyLocation = null;
        target.mTvRenzhengNotify = null;
        target.mCvRenzhengNotify = null;
        target.mpvCenter = null;
        target.ivCenterShow = null;
        target.llCenterShow = null;
        target.llCenterPoint = null;
        target.iv_refresh = null;
        target.mLlYuyueyouhui = null;
    }
}

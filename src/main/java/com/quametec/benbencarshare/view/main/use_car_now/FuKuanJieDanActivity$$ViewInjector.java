/*
 * Binds the fifteen views FuKuanJieDanActivity uses to its fields by resource id, and sets them
 * back to null on reset. The activity calls ButterKnife.inject(this) in onCreate and
 * ButterKnife.reset(this) in onDestroy, which run these two methods. In the payment section, each
 * cb_ CheckBox is paired with the ll_ row of the same suffix, and the activity's click handling
 * ties each pair together.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.view.View;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class FuKuanJieDanActivity$$ViewInjector<T extends FuKuanJieDanActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so if the layout is missing any of the ids the call
   * throws, with the quoted field name in the message, before later fields are set. castView then
   * converts to the field's declared type, such as CheckBox for mCbXianjin and LinearLayout for
   * mLlXianjin, and throws on a mismatch.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'mTvTotalMoney'");
    target.mTvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'mTvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_xianjin_money, "field 'mTvXianjinMoney'");
    target.mTvXianjinMoney = finder.castView(view, R.id.tv_xianjin_money, "field 'mTvXianjinMoney'");
    // The four payment options follow one pattern, the cb_ CheckBox first and then its ll_ row,
    // for xianjin, zhifubao, wechat and yinlian in turn.
    view = finder.findRequiredView(source, R.id.cb_xianjin, "field 'mCbXianjin'");
    target.mCbXianjin = finder.castView(view, R.id.cb_xianjin, "field 'mCbXianjin'");
    view = finder.findRequiredView(source, R.id.ll_xianjin, "field 'mLlXianjin'");
    target.mLlXianjin = finder.castView(view, R.id.ll_xianjin, "field 'mLlXianjin'");
    view = finder.findRequiredView(source, R.id.cb_zhifubao, "field 'mCbZhifubao'");
    target.mCbZhifubao = finder.castView(view, R.id.cb_zhifubao, "field 'mCbZhifubao'");
    view = finder.findRequiredView(source, R.id.ll_zhifubao, "field 'mLlZhifubao'");
    target.mLlZhifubao = finder.castView(view, R.id.ll_zhifubao, "field 'mLlZhifubao'");
    view = finder.findRequiredView(source, R.id.cb_wechat, "field 'mCbWechat'");
    target.mCbWechat = finder.castView(view, R.id.cb_wechat, "field 'mCbWechat'");
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat'");
    target.mLlWechat = finder.castView(view, R.id.ll_wechat, "field 'mLlWechat'");
    view = finder.findRequiredView(source, R.id.cb_yinlian, "field 'mCbYinlian'");
    target.mCbYinlian = finder.castView(view, R.id.cb_yinlian, "field 'mCbYinlian'");
    view = finder.findRequiredView(source, R.id.ll_yinlian, "field 'mLlYinlian'");
    target.mLlYinlian = finder.castView(view, R.id.ll_yinlian, "field 'mLlYinlian'");
    view = finder.findRequiredView(source, R.id.bt_zhifu, "field 'mBtZhifu'");
    target.mBtZhifu = finder.castView(view, R.id.bt_zhifu, "field 'mBtZhifu'");
    view = finder.findRequiredView(source, R.id.tv_xinjinyue, "field 'mTvXinjinyue'");
    target.mTvXinjinyue = finder.castView(view, R.id.tv_xinjinyue, "field 'mTvXinjinyue'");
    view = finder.findRequiredView(source, R.id.tv_yuebuzu, "field 'mTvYuebuzu'");
    target.mTvYuebuzu = finder.castView(view, R.id.tv_yuebuzu, "field 'mTvYuebuzu'");
  }

  /**
   * Nulls all fifteen fields that inject sets, matching its list field for field, so adding a view
   * means changing both methods.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mTvTotalMoney = null;
    target.mTvXianjinMoney = null;
    target.mCbXianjin = null;
    target.mLlXianjin = null;
    target.mCbZhifubao = null;
    target.mLlZhifubao = null;
    target.mCbWechat = null;
    target.mLlWechat = null;
    target.mCbYinlian = null;
    target.mLlYinlian = null;
    target.mBtZhifu = null;
    target.mTvXinjinyue = null;
    target.mTvYuebuzu = null;
  }
}

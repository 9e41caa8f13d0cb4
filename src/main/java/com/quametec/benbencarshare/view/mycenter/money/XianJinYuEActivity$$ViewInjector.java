/*
 * Binds the four views of the cash balance screen (title back area, title text, balance text and
 * top-up button) to XianJinYuEActivity's fields, failing in findRequiredView when any id is
 * missing. No listeners are attached here, because the activity wires its own clicks.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.view.View;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class XianJinYuEActivity$$ViewInjector<T extends XianJinYuEActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
    target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_xianjin_money, "field 'mTvXianjinMoney'");
    target.mTvXianjinMoney = finder.castView(view, R.id.tv_xianjin_money, "field 'mTvXianjinMoney'");
    view = finder.findRequiredView(source, R.id.bt_xianjinchongzhi, "field 'mBtXianjinchongzhi'");
    target.mBtXianjinchongzhi = finder.castView(view, R.id.bt_xianjinchongzhi, "field 'mBtXianjinchongzhi'");
  }

  /**
   * Nulls all four fields; called from the activity's onDestroy.
   */
  @Override public void reset(T target) {
    target.mTitleLeft = null;
    target.mTitleTvTitle = null;
    target.mTvXianjinMoney = null;
    target.mBtXianjinchongzhi = null;
  }
}

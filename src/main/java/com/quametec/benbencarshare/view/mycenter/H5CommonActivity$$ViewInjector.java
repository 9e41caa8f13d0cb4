/*
 * Binds H5CommonActivity's four view fields to views found by id, and clears them again.
 * ButterKnife.inject in the activity's onCreate runs inject, which looks up each id with
 * findRequiredView and casts the view to the field's type. ButterKnife.reset in onDestroy runs
 * reset, which sets the same four fields to null.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class H5CommonActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.H5CommonActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, when the id is absent, so the inflated
        // layout must contain all four ids before inject runs.
        view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
        target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.progressBar1, "field 'pb'");
        target.pb = finder.castView(view, R.id.progressBar1, "field 'pb'");
        view = finder.findRequiredView(source, R.id.webView1, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView1, "field 'webView'");
    }

    @Override
    public void reset(T target) {
        target.mTitleLeft = null;
        target.mTitleTvTitle = null;
        target.pb = null;
        target.webView = null;
    }
}

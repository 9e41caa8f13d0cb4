/*
 * Connects each of the ten view fields of a TiXianActivity to its view in the layout, and later
 * clears them. inject finds each id in source through the finder and casts the view to the field's
 * declared type. findRequiredView fails when the layout lacks the id, and the quoted field name
 * goes into that error message. reset sets the same ten fields back to null. TiXianActivity calls
 * ButterKnife.inject in onCreate and ButterKnife.reset in onDestroy, so these fields hold views
 * only between those two calls.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quametec.benbencarshare.R;

public class TiXianActivity$$ViewInjector<T extends com.quametec.benbencarshare.view.mycenter.money.TiXianActivity> implements ButterKnife.Injector<T> {
    /**
     * Each field takes a find step and then a cast step. A wrong view type therefore fails at the
     * cast for that field, not later when the activity first uses it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'mTitleLeft'");
        target.mTitleLeft = finder.castView(view, R.id.title_left, "field 'mTitleLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
        view = finder.findRequiredView(source, R.id.input_huming, "field 'mInputHuming'");
        target.mInputHuming = finder.castView(view, R.id.input_huming, "field 'mInputHuming'");
        view = finder.findRequiredView(source, R.id.input_kahao, "field 'mInputKahao'");
        target.mInputKahao = finder.castView(view, R.id.input_kahao, "field 'mInputKahao'");
        view = finder.findRequiredView(source, R.id.tv_kaihuhang, "field 'mTvKaihuhang'");
        target.mTvKaihuhang = finder.castView(view, R.id.tv_kaihuhang, "field 'mTvKaihuhang'");
        view = finder.findRequiredView(source, R.id.ll_select_kaihuhang, "field 'mLlSelectKaihuhang'");
        target.mLlSelectKaihuhang = finder.castView(view, R.id.ll_select_kaihuhang, "field 'mLlSelectKaihuhang'");
        view = finder.findRequiredView(source, R.id.tv_yajinyue, "field 'mTvYajinyue'");
        target.mTvYajinyue = finder.castView(view, R.id.tv_yajinyue, "field 'mTvYajinyue'");
        view = finder.findRequiredView(source, R.id.input_tixianjine, "field 'mInputTixianjine'");
        target.mInputTixianjine = finder.castView(view, R.id.input_tixianjine, "field 'mInputTixianjine'");
        view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext'");
        target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        // The warning text view is bound like the others. Its field keeps its own name, tv_warn,
        // and the description string matches it, so errors report 'tv_warn'.
        view = finder.findRequiredView(source, R.id.tv_warn, "field 'tv_warn'");
        target.tv_warn = finder.castView(view, R.id.tv_warn, "field 'tv_warn'");
    }

    /**
     * Clears the fields in the same order inject fills them, so the activity keeps no references
     * to the views of a torn-down layout.
     */
    @Override public void reset(T target) {
        target.mTitleLeft = null;
        target.mTitleTvTitle = null;
        target.mInputHuming = null;
        target.mInputKahao = null;
        target.mTvKaihuhang = null;
        target.mLlSelectKaihuhang = null;
        target.mTvYajinyue = null;
        target.mInputTixianjine = null;
        target.mBtNext = null;
        target.tv_warn = null;
    }
}

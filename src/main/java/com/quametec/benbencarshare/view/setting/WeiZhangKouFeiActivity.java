/*
 * A screen with a title bar and a vertical list. onCreate inflates the layout, binds views through
 * ButterKnife, sets the title text and a back action, then builds the list. initData calls
 * getWeiZhangData before attaching a linear layout manager, a WeiZhangKouFeiAdapter built from
 * this activity and a vertical divider. onDestroy releases the bindings.
 */
package com.quametec.benbencarshare.view.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.WeiZhangKouFeiAdapter;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.view.myview.DividerItemDecoration;

public class WeiZhangKouFeiActivity extends BaseActivity {

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.rv_weizhang)
    RecyclerView mRvWeizhang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_zhang_kou_fei);
        // Must follow setContentView so the injected ids exist, and precede initTitle and
        // initData, which use the bound fields.
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.weizhangkoufei);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title's left area closes this screen.
                finish();
            }
        }, 1);
    }

    private void initData() {
        getWeiZhangData();
        mRvWeizhang.setLayoutManager(new LinearLayoutManager(this));
        WeiZhangKouFeiAdapter weiZhangKouFeiAdapter = new WeiZhangKouFeiAdapter(this);
        mRvWeizhang.setAdapter(weiZhangKouFeiAdapter);
        mRvWeizhang.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

    }

    private void getWeiZhangData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}

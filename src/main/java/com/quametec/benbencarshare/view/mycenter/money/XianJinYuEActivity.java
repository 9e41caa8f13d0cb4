/*
 * Cash balance screen with a back action and a button that opens XianJinChongZhiActivity for a
 * top-up. onCreate inflates the layout and binds the views through ButterKnife before initTitle
 * and setListener run, because both of those use bound fields. onDestroy nulls the bindings after
 * super.onDestroy.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;

/**
 * 类说明: 现金余额
 */
public class XianJinYuEActivity extends BaseActivity {


    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.tv_xianjin_money)
    TextView mTvXianjinMoney;
    @InjectView(R.id.bt_xianjinchongzhi)
    Button mBtXianjinchongzhi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian_jin_yu_e);
        ButterKnife.inject(this);
        initTitle();
        setListener();
    }

    /**
     * 设置点击事件
     */
    private void setListener() {
        // The top-up button opens the cash top-up screen through ActivityUtil.
        EventListenerUtil.setOnClickListener(mBtXianjinchongzhi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(XianJinYuEActivity.this, XianJinChongZhiActivity.class);
            }
        }, 1);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // The title's back area closes this screen.
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, 1);
        mTitleTvTitle.setText(getResources().getString(R.string.xianjinyue));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound fields are null from here on, so no code may touch them after destruction.
        ButterKnife.reset(this);
    }
}

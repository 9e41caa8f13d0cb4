/*
 * Shows the result of a submitted withdrawal. The data comes only from the Intent extras "bank"
 * and "money" that TiXianActivity puts in before finishing itself. The bank line appears as given,
 * and the amount gets the 元 suffix. The title back area and the done button both just close the
 * screen.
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
import com.quametec.benbencarshare.util.EventListenerUtil;

/**
 * 提现详情界面
 */

public class TiXianInfoActivity extends BaseActivity {

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.tv_tixianbank)
    TextView mTvTixianbank;
    @InjectView(R.id.tv_yajinyue)
    TextView mTvYajinyue;
    @InjectView(R.id.bt_wancheng)
    Button mBtWancheng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_info);
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    /**
     * 设置标题
     */
    private void initTitle(){
        //---设置标题左
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // One close listener serves both views, so back and done behave the same way.
        EventListenerUtil.setOnClickListener(mTitleLeft, close,1);
        EventListenerUtil.setOnClickListener(mBtWancheng, close,1);
        mTitleTvTitle.setText(getResources().getString(R.string.tixianxiangqing));
    }
    /**
     * 绑定数据
     */
    private void initData() {
        // The extras come as TiXianActivity built them. A bank of "招商银行(尾号1234)" and money "20"
        // show as those texts, with the second becoming "20元".
        mTvTixianbank.setText(getIntent().getStringExtra("bank"));
        mTvYajinyue.setText(getIntent().getStringExtra("money") + "元");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}

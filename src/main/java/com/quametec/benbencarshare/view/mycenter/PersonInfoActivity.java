/*
 * Shows the personal-information screen. onCreate inflates activity_person_info, binds its views
 * with ButterKnife, then sets up the title bar, the stage display and the row click handlers, in
 * that order. The private fields rzJieDuan and faileJieDuan start at 2 and 0; they drive what mJd
 * is given and which of the two stage labels is highlighted, and rzJieDuan also decides whether
 * the name row gets a click handler. onDestroy releases the bound views.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.view.myview.JieDuan;
import com.quametec.benbencarshare.view.myview.RoundImageView;

/**
 * 个人用户信息界面
 */
public class PersonInfoActivity extends BaseActivity {

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.jd)
    JieDuan mJd;
    @InjectView(R.id.tv_yangzheng2)
    TextView mTvYangzheng2;
    @InjectView(R.id.tv_yangzheng3)
    TextView mTvYangzheng3;
    @InjectView(R.id.iv_photo)
    RoundImageView mIvPhoto;
    @InjectView(R.id.ll_photo)
    LinearLayout mLlPhoto;
    @InjectView(R.id.tv_renzheng_name)
    TextView mTvRenzhengName;

    @InjectView(R.id.iv_goto)
    ImageView mIvGoto;
    @InjectView(R.id.ll_name)
    LinearLayout mLlName;
    @InjectView(R.id.tv_renzheng_xingbie)
    TextView mTvRenzhengXingbie;
    @InjectView(R.id.ll_xinbie)
    LinearLayout mLlXinbie;

    @InjectView(R.id.tv_moblie_num)
    TextView mTvMoblieNum;
    @InjectView(R.id.ll_moblie_num)
    LinearLayout mLlMoblieNum;
    // 认证阶段
    private int rzJieDuan = 2;
    // 认证失败阶段
    private int faileJieDuan = 0;

    // true 已认证      false 未认证
    private boolean hasRenZheng = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Must follow setContentView, since the injector looks views up in the inflated layout;
        // the three init calls after it depend on these fields being non-null.
        ButterKnife.inject(this);
        initTitle();
        initData();
        setLinstener();
    }

    private void initData() {

        mJd.setData(rzJieDuan, faileJieDuan);
        // Highlights the current stage label with 0xffff8158 and greys the other with 0xff999999;
        // with rzJieDuan at 2, mTvYangzheng2 gets the highlight. Any value other than 2 or 3
        // leaves both labels at their layout colors.
        switch (rzJieDuan){
            case 2:
                mTvYangzheng2.setTextColor(0xffff8158);
                mTvYangzheng3.setTextColor(0xff999999);
                break;
            case 3:
                mTvYangzheng3.setTextColor(0xffff8158);
                mTvYangzheng2.setTextColor(0xff999999);
                break;
        }

        if (hasRenZheng){

        }

    }

    private void initTitle() {
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonInfoActivity.this.finish();
            }
        }, 1);
        mTitleTvTitle.setText(getResources().getString(R.string.gerenziliao));
    }
    private void setLinstener(){
        EventListenerUtil.setOnClickListener(mLlPhoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, 1);
        // The name row is made clickable only while rzJieDuan is 2; at any other stage this method
        // leaves mLlName without a listener.
        if (rzJieDuan == 2) {

            EventListenerUtil.setOnClickListener(mLlName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields after the superclass teardown, using the reset method of
        // the generated injector.
        ButterKnife.reset(this);
    }
}

/*
 * Lets the user pick one of four payment methods for an order, and styles the xianjin row by
 * whether a balance exceeds the order amount. After binding views, initData calls getXianJinYuE,
 * which compares userMoney with the "Order_Money" intent extra. It then wires each payment row so
 * that a tap records a code in payType and checks that row's box through setChecked, which
 * unchecks the other three. The pay button dispatches on payType.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.EventListenerUtil;

import java.util.ArrayList;

public class FuKuanJieDanActivity extends BaseActivity {


    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @InjectView(R.id.tv_xianjin_money)
    TextView mTvXianjinMoney;
    @InjectView(R.id.cb_xianjin)
    CheckBox mCbXianjin;
    @InjectView(R.id.ll_xianjin)
    LinearLayout mLlXianjin;
    @InjectView(R.id.cb_zhifubao)
    CheckBox mCbZhifubao;
    @InjectView(R.id.ll_zhifubao)
    LinearLayout mLlZhifubao;
    @InjectView(R.id.cb_wechat)
    CheckBox mCbWechat;
    @InjectView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @InjectView(R.id.cb_yinlian)
    CheckBox mCbYinlian;
    @InjectView(R.id.ll_yinlian)
    LinearLayout mLlYinlian;
    @InjectView(R.id.bt_zhifu)
    Button mBtZhifu;
    @InjectView(R.id.tv_xinjinyue)
    TextView mTvXinjinyue;
    @InjectView(R.id.tv_yuebuzu)
    TextView mTvYuebuzu;

    /**
     * Holds the four payment checkboxes so setChecked can clear them all; it is filled in initData
     * before any row listener can run.
     */
    private ArrayList<CheckBox> mCheckBoxes;
    /**
     * Stays 0 until a row is tapped, and 0 matches no case in the pay button's switch.
     */
    private int payType = 0;     //1现金支付  2支付宝支付  3微信支付  4银联支付
    private int orderMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_kuan_jie_dan);

        ButterKnife.inject(this);

        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.fukuanjiedan);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FuKuanJieDanActivity.this.finish();
            }
        }, 1);

    }

    private void initData() {

        // Runs before the row listeners are set and needs the injected views, so it must stay
        // after ButterKnife.inject.
        getXianJinYuE();
        mCheckBoxes = new ArrayList<>();
        mCheckBoxes.add(mCbXianjin);
        mCheckBoxes.add(mCbWechat);
        mCheckBoxes.add(mCbZhifubao);
        mCheckBoxes.add(mCbYinlian);

        // Each row listener sets payType first and then the checkbox, so payType names the box
        // just checked. Tapping the xianjin row and then the wechat row leaves payType 3 and only
        // mCbWechat checked.
        EventListenerUtil.setOnClickListener(mLlXianjin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                setChecked(mCbXianjin);
            }
        }, 1);

        EventListenerUtil.setOnClickListener(mLlZhifubao, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                setChecked(mCbZhifubao);
            }
        }, 1);
        EventListenerUtil.setOnClickListener(mLlWechat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 3;
                setChecked(mCbWechat);
            }
        }, 1);
        EventListenerUtil.setOnClickListener(mLlYinlian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 4;
                setChecked(mCbYinlian);
            }
        }, 1);

        EventListenerUtil.setOnClickListener(mBtZhifu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (payType) {
                    case 1:

                        break;
                    case 2:

                        break;
                    case 3:

                        break;
                    case 4:

                        break;
                }
            }
        }, 1);

    }


    /**
     * 设置 当前 复选框 是否被选中
     *
     * @param currentCheckBox
     */
    private void setChecked(CheckBox currentCheckBox) {
        // Clears all four boxes and then checks the one given, so exactly one is checked
        // afterwards; checking first would be undone by the loop.
        for (int i = 0; i < mCheckBoxes.size(); i++) {
            mCheckBoxes.get(i).setChecked(false);
        }
        currentCheckBox.setChecked(true);
    }


    /**
     * 获取余额
     */

    private void getXianJinYuE() {

        // Defaults to 0 when the extra is missing, in which case any positive userMoney takes the
        // first branch.
        orderMoney = getIntent().getIntExtra("Order_Money", 0);
        int userMoney=200;      //假设为200
        // The comparison is strict. With userMoney 200, an order of 150 shows mCbXianjin, while an
        // order of exactly 200 hides it, shows mTvYuebuzu and sets both labels to one shared
        // color.
        if (userMoney > orderMoney) {
            mTvXinjinyue.setTextColor(Color.parseColor("#333333"));
            mTvXianjinMoney.setTextColor(Color.parseColor("#ff8158"));

            mCbXianjin.setVisibility(View.VISIBLE);

            mTvYuebuzu.setVisibility(View.GONE);

            mLlXianjin.setClickable(true);
        } else {
            mTvXinjinyue.setTextColor(Color.parseColor("#999999"));
            mTvXianjinMoney.setTextColor(Color.parseColor("#999999"));
            mCbXianjin.setVisibility(View.GONE);
            mTvYuebuzu.setVisibility(View.VISIBLE);

            mLlXianjin.setClickable(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the injected view fields once the base teardown has run.
        ButterKnife.reset(this);
    }
}

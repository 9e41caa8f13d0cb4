/*
 * ScreenActivity collects a rent range and a car type, then returns them to its caller as an
 * activity result. The ScrollPrice slider pushes start and end values into mStartPrice and
 * mEndPrice and their labels. The RadioGroup stores the checked button's label in mCarType.
 * Pressing mBtnSure packs the three fields into an Intent under "StartPrice", "EndPrice" and
 * "CarType" and finishes. The title-left button also finishes with RESULT_OK, but with no extras.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.view.myview.ScrollPrice;

/**
 * 筛选界面
 */
public class ScreenActivity extends BaseActivity {
    @InjectView(R.id.iv_left)
    ImageView mIvLeft;
    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;

    @InjectView(R.id.tv_start)
    TextView mTvStart;//起点租金
    @InjectView(R.id.tv_end)
    TextView mTvEnd;//终点租金
    @InjectView(R.id.tv_danwei)
    TextView mTvDanwei;
    @InjectView(R.id.sp)
    ScrollPrice mSp;
    @InjectView(R.id.rb_zidong_you)
    RadioButton mRbZidongYou;
    @InjectView(R.id.rb_shoudong_you)
    RadioButton mRbShoudongYou;
    @InjectView(R.id.rb_zidong_dian)
    RadioButton mRbZidongDian;
    @InjectView(R.id.rb_xuxian)
    RadioButton mRbXuxian;
    @InjectView(R.id.rg_type)
    RadioGroup mRgType;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * mStartPrice and mEndPrice stay at 0, and mCarType stays null, until their listeners fire.
     * Confirming without touching the slider or the radio group therefore returns 0, 0 and null.
     */
    private int mStartPrice;//起始租金
    private int mEndPrice;
    private String mCarType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ButterKnife.inject(this);

        initTitle();
        initData();
    }

    private void initTitle() {
        mIvLeft.setImageResource(R.mipmap.close);
        mTitleTvTitle.setText(R.string.shaixuan);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK is set here without a data Intent. A caller that treats RESULT_OK as
                // "filters chosen" must allow for a null data Intent.
                setResult(RESULT_OK);
                finish();
            }
        }, 1);
    }

    private void initData() {
        //选择租金
        mSp.setOnStartXChangeListener(new ScrollPrice.OnStartXChangeListener() {
            @Override
            public void onStartXChange(int v) {
                mTvStart.setText(v + "");
                mStartPrice = v;
            }
        });
        mSp.setOnEndXChangeListener(new ScrollPrice.OnEndXChangeListener() {
            @Override
            public void onEndXChange(int v) {
                // When the end value is exactly 400, the label shows the R.string.buxian text
                // instead of the number. mEndPrice still stores 400.
                if (v == 400) {
                    mTvEnd.setText(R.string.buxian);
                } else {
                    mTvEnd.setText(v + "");
                }
                mEndPrice = v;
            }
        });

        //选择车型
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // mCarType takes the visible label of the checked RadioButton, not its id.
                // Changing a button's text therefore changes the returned value. An id that
                // matches no case leaves mCarType unchanged.
                switch (checkedId) {
                    case R.id.rb_zidong_you:
                        mCarType = mRbZidongYou.getText().toString();
                        break;
                    case R.id.rb_shoudong_you:
                        mCarType = mRbShoudongYou.getText().toString();
                        break;
                    case R.id.rb_zidong_dian:
                        mCarType = mRbZidongDian.getText().toString();
                        break;
                    case R.id.rb_xuxian:
                        mCarType = mRbXuxian.getText().toString();
                        break;
                }
            }
        });

        //确认
        EventListenerUtil.setOnClickListener(mBtnSure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The keys "StartPrice", "EndPrice" and "CarType" must match the ones the caller
                // reads. The prices are stored as int extras, and the car type as a String that
                // may be null.
                intent.putExtra("StartPrice", mStartPrice);
                intent.putExtra("EndPrice", mEndPrice);
                intent.putExtra("CarType", mCarType);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 1);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}

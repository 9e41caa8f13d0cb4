/*
 * LiJiZuYongActivity builds a rental screen from Car and Shop objects passed in as Intent extras.
 * It lets the user set a return point and two times. The return point is chosen in
 * NearbyOutletsActivity and comes back through onActivityResult. Each time comes from DialogUtil's
 * time picker and is written straight into its TextView. After each change, showBtUseCarEnabled
 * rereads those three TextViews and may enable mTvCommit. The TextViews themselves hold the form
 * state: no separate fields store the chosen point or times. Tapping mTvQuchePoint opens
 * QuChePointActivity with the Shop.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.entity.Shop;
import com.quametec.benbencarshare.util.DialogUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.view.main.use_car_now.NearbyOutletsActivity;
import com.quametec.benbencarshare.view.main.use_car_now.QuChePointActivity;
import com.quametec.benbencarshare.view.myview.wheel.OnTimeConfirmListener;
import com.quametec.benbencarshare.view.myview.wheel.TimeBean;

/**
 * 立即租用
 */

public class LiJiZuYongActivity extends BaseActivity {
    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.iv_car)
    ImageView mIvCar;
    @InjectView(R.id.tv_car_name)
    TextView mTvCarName;
    @InjectView(R.id.iv_shou)
    ImageView mIvShou;
    @InjectView(R.id.iv_zi)
    ImageView mIvZi;
    @InjectView(R.id.iv_you)
    ImageView mIvYou;
    @InjectView(R.id.iv_dian)
    ImageView mIvDian;
    @InjectView(R.id.tv_car_type)
    TextView mTvCarType;
    @InjectView(R.id.tv_money_day)
    TextView mTvMoneyDay;


    @InjectView(R.id.tv_quche_point)
    TextView mTvQuchePoint;
    @InjectView(R.id.tv_huanche_point)
    TextView mTvHuanchePoint;
    @InjectView(R.id.tv_select_quche_time)
    TextView mTvSelectQucheTime;
    @InjectView(R.id.tv_select_huanche_time)
    TextView mTvSelectHuancheTime;
    @InjectView(R.id.tv_estimated_cost)
    TextView mTvEstimatedCost;

    @InjectView(R.id.tv_shop_name)
    TextView mTvShopName;
    @InjectView(R.id.tv_open_close_time)
    TextView mTvOpenCloseTime;
    @InjectView(R.id.tv_shop_phone)
    TextView mTvShopPhone;
    @InjectView(R.id.tv_shop_address)
    TextView mTvShopAddress;

    @InjectView(R.id.tv_commit)
    Button mTvCommit;


    /**
     * Both mCar and mShop are read from the "Car" and "Shop" extras in initData. Only mShop is
     * used again later, as the "QuCheShop" extra.
     */
    private Car mCar;//应该实现序列化，传过来一个car对象进来

    private Shop mShop;//应该实现序列化，传过来一个shop对象进来

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these calls matters. setContentView must create the views before
        // ButterKnife.inject can find them. inject must run before initTitle, initData and
        // setLinsteners, because all three dereference the bound fields.
        setContentView(R.layout.activity_li_ji_zu_yong);
        ButterKnife.inject(this);
        initTitle();
        initData();
        setLinsteners();

    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.lijizuyong);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, 1);
    }

    /**
     * 初始化数据,接收传过来的值
     */
    private void initData() {
        Intent intent = getIntent();
        // getParcelableExtra returns null when the key is missing, so mCar or mShop can be null
        // here. A null mShop is then forwarded as-is when mTvQuchePoint is clicked.
        mCar = intent.getParcelableExtra("Car");
        mShop = intent.getParcelableExtra("Shop");

        showCarInfo(mCar);

    }

    private void setLinsteners() {
        EventListenerUtil.setOnClickListener(mTvQuchePoint, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "QuCheShop" extra carries mShop. startActivity is used rather than
                // startActivityForResult, so nothing from QuChePointActivity updates this screen.
                Intent intent = new Intent(activityContext, QuChePointActivity.class);
                intent.putExtra("QuCheShop", mShop);
                startActivity(intent);
            }
        }, 1);

        EventListenerUtil.setOnClickListener(mTvHuanchePoint, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //还车点
                Intent intent = new Intent(activityContext, NearbyOutletsActivity.class);
                // The code 107 passed to startActivityForResult is the one onActivityResult
                // checks. If either value changes alone, the chosen return point is silently
                // ignored.
                intent.putExtra("type", 115);
                startActivityForResult(intent, 107);
            }
        }, 1);

        EventListenerUtil.setOnClickListener(mTvSelectQucheTime, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择取车时间
                DialogUtil.myTimePickerDialog(activityContext, 0, 0, new OnTimeConfirmListener() {
                    @Override
                    public void OnTimeConfirm(TimeBean bean) {
                        // The text is the day, two spaces, the hour, " : ", then the minute,
                        // joined exactly as returned. This line adds no padding, so an hour of 9
                        // and a minute of 5 end in "9 : 5".
                        mTvSelectQucheTime.setText(bean.getDay() + "  " + bean.getHour() + " : " + bean.getMinute());
                        // Checked once the new time text is set.
                        showBtUseCarEnabled();//控制确定租车按钮是否可用
                    }
                });
            }
        }, 1);

        EventListenerUtil.setOnClickListener(mTvSelectHuancheTime, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择还车时间
                DialogUtil.myTimePickerDialog(activityContext, 0, 1, new OnTimeConfirmListener() {
                    @Override
                    public void OnTimeConfirm(TimeBean bean) {
                        mTvSelectHuancheTime.setText(bean.getDay() + "  " + bean.getHour() + " : " + bean.getMinute());
                        showBtUseCarEnabled();
                    }
                });
            }
        }, 1);

        EventListenerUtil.setOnClickListener(mTvCommit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交租用

            }
        }, 1);
    }

    /**
     * 显示车辆信息
     *
     * @param car
     */
    private void showCarInfo(Car car) {
    }

    /**
     * 查看确定租车是否可用
     */
    private void showBtUseCarEnabled() {
        // Each of the three fields counts as filled when its text differs from its prompt string
        // and is not empty. The button is enabled only when all three pass, and this method never
        // disables it.
        if ((!getResources().getString(R.string.select_huanchepoint).equals(mTvHuanchePoint.getText().toString()) && !TextUtils.isEmpty(mTvHuanchePoint.getText().toString())) &&
                (!getResources().getString(R.string.select_quchetime).equals(mTvSelectQucheTime.getText().toString()) && !TextUtils.isEmpty(mTvSelectQucheTime.getText().toString())) &&
                (!getResources().getString(R.string.select_huanchetime).equals(mTvSelectHuancheTime.getText().toString()) && !TextUtils.isEmpty(mTvSelectHuancheTime.getText().toString()))) {
            mTvCommit.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // NearbyOutletsActivity returns the chosen return point under "CarPoint".
        if (resultCode == RESULT_OK && requestCode == 107) {
            // A RESULT_OK with code 107 must carry a data Intent holding a non-null "CarPoint".
            // Otherwise data or carPoint is null, and this line or the next throws.
            CarPoint carPoint = data.getParcelableExtra("CarPoint");
            mTvHuanchePoint.setText(carPoint.getPointName());
            showBtUseCarEnabled();//控制确定租车按钮是否可用
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding comes after super.onDestroy. After that, the view fields are null, and any
        // late callback that touches them would fail.
        ButterKnife.reset(this);
    }
}

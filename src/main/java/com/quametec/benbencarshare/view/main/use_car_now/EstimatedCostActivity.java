/*
 * Runs a form made of a pickup point, a return point, a pickup time, a return time and a submit
 * button. The pickup point is read from the launching intent, the return point is chosen in
 * NearbyOutletsActivity, and the two times come from time-picker dialogs. Each choice rewrites its
 * label and then calls showBtUseCarEnabled, which enables mBtUseCarNow once all three user-chosen
 * labels hold something other than their prompt text. The return point arrives later in
 * onActivityResult, keyed by REQUSET_NEARBY_OUTLETS. Views are bound by ButterKnife in onCreate
 * after setContentView and released in onDestroy.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.util.DialogUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.view.myview.wheel.OnTimeConfirmListener;
import com.quametec.benbencarshare.view.myview.wheel.TimeBean;

public class EstimatedCostActivity extends BaseActivity {

    /** 选择还车网点的请求码 */
    private static final int REQUSET_NEARBY_OUTLETS = 107;

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    /**
     * Not annotated, so ButterKnife leaves it alone; initTitle looks it up by id instead.
     */
    LinearLayout mTitleRight;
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
    @InjectView(R.id.bt_use_car_now)
    Button mBtUseCarNow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimated_cost);
        // Must follow setContentView, since the views are found in the layout just set, and
        // initTitle and initData both use the injected fields.
        ButterKnife.inject(this);

        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.feiyongyugu);
        mTitleRight = (LinearLayout) findViewById(R.id.title_right);
        EventListenerUtil.setOnClickListener(mTitleRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, 1);

    }

    private void initData() {
        Intent intent = getIntent();
        // The launching intent must carry a "QuChePoint" extra; if it is absent, this is null and
        // the setText below throws. It is final so the pickup-point listener can reuse it.
        final CarPoint carPoint = intent.getParcelableExtra("QuChePoint");
        Car car = intent.getParcelableExtra("Car");
        mTvQuchePoint.setText(carPoint.getPointName());

        EventListenerUtil.setOnClickListener(mTvQuchePoint, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, QuChePointActivity.class);
                // Forwards the pickup point this screen received, unchanged.
                intent.putExtra("QuChePoint", carPoint);
                startActivity(intent);

            }
        }, 1);
        EventListenerUtil.setOnClickListener(mTvHuanchePoint, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, NearbyOutletsActivity.class);
                intent.putExtra("type",111);
                // The chosen point comes back through onActivityResult under
                // REQUSET_NEARBY_OUTLETS.
                startActivityForResult(intent, REQUSET_NEARBY_OUTLETS);
                // Runs at once, before the picker returns, so it sees the return-point label as it
                // was; the check that counts for a newly chosen point is the one in
                // onActivityResult.
                showBtUseCarEnabled();

            }
        }, 1);
        EventListenerUtil.setOnClickListener(mTvSelectQucheTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog returns at once, and the label changes only later in the callback, so
                // the check runs there.
                DialogUtil.myTimePickerDialog(activityContext, 0, 0, new OnTimeConfirmListener() {
                    @Override
                    public void OnTimeConfirm(TimeBean timeBean) {
                        // The label is day, two spaces, hour, " : ", minute. For day "Today", hour
                        // "9" and minute "30" it reads "Today  9 : 30", which differs from the
                        // prompt string and so passes the check.
                        mTvSelectQucheTime.setText(timeBean.getDay() + "  " + timeBean.getHour() + " : " + timeBean.getMinute());
                        showBtUseCarEnabled();
                    }
                });
            }
        }, 1);
        EventListenerUtil.setOnClickListener(mTvSelectHuancheTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog as for the pickup time except for the third argument; the result
                // goes to the return-time label.
                DialogUtil.myTimePickerDialog(activityContext, 0, 1, new OnTimeConfirmListener() {
                    @Override
                    public void OnTimeConfirm(TimeBean timeBean) {
                        mTvSelectHuancheTime.setText(timeBean.getDay() + "  " + timeBean.getHour() + " : " + timeBean.getMinute());
                        showBtUseCarEnabled();
                    }
                });

            }
        }, 1);
        EventListenerUtil.setOnClickListener(mBtUseCarNow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, 1);
    }

    /**
     * 还车地点、取车时间、还车时间都不再是默认提示文字时，启用按钮
     */
    private void showBtUseCarEnabled() {
        // Each of the three labels must be non-empty and differ from its own prompt string, and
        // the nested ifs stop at the first label that fails. No branch disables the button, so
        // once it is enabled it stays enabled.
        if (!getResources().getString(R.string.select_huanchepoint).equals(mTvHuanchePoint.getText().toString())
                && !TextUtils.isEmpty(mTvHuanchePoint.getText().toString())) {
            if (!getResources().getString(R.string.select_quchetime).equals(mTvSelectQucheTime.getText().toString())
                    && !TextUtils.isEmpty(mTvSelectQucheTime.getText().toString())) {
                if (!getResources().getString(R.string.select_huanchetime).equals(mTvSelectHuancheTime.getText().toString())
                        && !TextUtils.isEmpty(mTvSelectHuancheTime.getText().toString())) {
                    mBtUseCarNow.setEnabled(true);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the return point unchanged, and so does its back button, which
        // answers RESULT_OK with no data; data is read only on RESULT_OK.
        if (resultCode == RESULT_OK && data != null) {
            // Only REQUSET_NEARBY_OUTLETS is handled; results for other request codes are ignored.
            switch (requestCode) {
                case REQUSET_NEARBY_OUTLETS:
                    // The result must carry a "CarPoint" extra; without it carPoint is null and
                    // getPointName throws.
                    CarPoint carPoint = data.getParcelableExtra("CarPoint");
                    mTvHuanchePoint.setText(carPoint.getPointName());
                    showBtUseCarEnabled();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the view fields bound in onCreate, through the matching injector's reset.
        ButterKnife.reset(this);
    }
}

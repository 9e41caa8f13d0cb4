/*
 * Shows the car type list screen with a title bar and a bar of three controls: rental period, sort
 * order and filter. The period and sort controls each open a new string popup under the select bar
 * and write the picked string into their own label. The filter control starts ScreenActivity for a
 * result, and onActivityResult reads back a price range and a car type and shows them in a toast.
 * onCreate sets the layout before injecting views, and injects them before initTitle and initData,
 * which use the fields.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.view.myview.MyStringPopuWindow;

public class YuYueCarTypeListActivity extends BaseActivity {

    @InjectView(R.id.ll_paixun)
    LinearLayout mLlPaixun;
    @InjectView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;
    @InjectView(R.id.rv_cartype)
    RecyclerView mRvCartype;
    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.ll_select)
    LinearLayout mLlSelect;
    @InjectView(R.id.ll_zuqi)
    LinearLayout mLlZuqi;
    @InjectView(R.id.tv_zuqi)
    TextView mTvZuqi;
    @InjectView(R.id.tv_paixu)
    TextView mTvPaixu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_car_after_car_list);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.car_type_list);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上个界面
                finish();
            }
        }, 1);
    }

    private void initData() {
        //租期
        EventListenerUtil.setOnClickListener(mLlZuqi, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showZuqiPopuWindow();
            }
        }, 1);
        //排序
        EventListenerUtil.setOnClickListener(mLlPaixun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaiXuPopuWindow();
            }
        }, 1);
        //筛选
        EventListenerUtil.setOnClickListener(mLlShaixuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 108 is the value onActivityResult switches on to recognise the
                // filter screen's answer.
                ActivityUtil.startActivityForResult(activityContext, ScreenActivity.class, 108);
            }
        }, 1);
    }

    private void showZuqiPopuWindow() {
        // A new popup is built on every tap. It differs from the sort popup only in its int
        // argument.
        MyStringPopuWindow popuWindow = new MyStringPopuWindow(this, 1);
        // Both popups hang from mLlSelect, so they open at the same place under the control bar.
        popuWindow.showAsDropDown(mLlSelect);
        popuWindow.setOnItemClickListener(new MyStringPopuWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String string) {
                // The chosen string replaces the period label; nothing else on the screen changes.
                mTvZuqi.setText(string);
            }
        });
    }

    private void showPaiXuPopuWindow() {
        // Same flow as showZuqiPopuWindow, but the choice goes to the sort label.
        MyStringPopuWindow popuWindow = new MyStringPopuWindow(this, 2);
        popuWindow.showAsDropDown(mLlSelect);
        popuWindow.setOnItemClickListener(new MyStringPopuWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String string) {
                mTvPaixu.setText(string);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a back press from the filter screen, is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 108:
                    int startPrice = data.getIntExtra("StartPrice", 0);
                    // Missing extras fall back to 0 and 400. The toast joins the values with no
                    // separator; for example, CarType "SUV" with prices 100 and 300 shows
                    // "SUV100300".
                    int endPrice = data.getIntExtra("EndPrice", 400);
                    String carType = data.getStringExtra("CarType");
                    Toast.makeText(activityContext, carType + startPrice + endPrice, Toast.LENGTH_LONG)
                            .show();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls every injected view field.
        ButterKnife.reset(this);
    }
}

package com.quametec.benbencarshare.view.mycenter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

/**
 * 优惠券
 */

public class YouHuiActivity extends BaseActivity {

    private LinearLayout ll;
    private View view;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_hui);

        ll = (LinearLayout) findViewById(R.id.ll);
        // The title bar is an included layout, so its views are looked up inside it.
        view = findViewById(R.id.title);
        tv_title = (TextView) view.findViewById(R.id.title_tv_title);

        tv_title.setText("优惠券");

        //左边点击事件
        view.findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YouHuiActivity.this.finish();
            }
        });

        //无优惠券布局
        View view_wudingdan = View.inflate(this, R.layout.wudingdan, null);
        // MATCH_PARENT both ways with CENTER gravity makes the empty-state view fill ll. It is
        // always added, since nothing here loads coupons.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        view_wudingdan.setLayoutParams(layoutParams);
        ll.addView(view_wudingdan);
    }
}

/*
 * Shows an empty violation-record screen. onCreate reuses the activity_tui_jian_jian_dian layout,
 * finds views by id without ButterKnife, sets the title and makes the title's left area finish the
 * activity. It then always adds the wudingdan empty-state layout to ll and shows a short toast
 * saying there are no records.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

/**
 * 违章记录
 */

public class WeiZhangActivity extends BaseActivity {

    private LinearLayout ll;
    private View view;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_jian_jian_dian);

        ll = (LinearLayout) findViewById(R.id.ll);
        view = findViewById(R.id.title);
        // The title text view is looked up inside the title header view rather than in the whole
        // window.
        tv_title = (TextView) view.findViewById(R.id.title_tv_title);

        tv_title.setText("违章记录");


        //左边点击事件
        view.findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeiZhangActivity.this.finish();
            }
        });



        //无订单布局
        View view_wudingdan = View.inflate(this, R.layout.wudingdan, null);

        // MATCH_PARENT in both directions with centred gravity makes the empty-state layout fill
        // ll; it is added every time because no records are loaded here.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        view_wudingdan.setLayoutParams(layoutParams);
        ll.addView(view_wudingdan);
        Toast.makeText(this, "当前无违章记录", Toast.LENGTH_SHORT).show();


    }


}

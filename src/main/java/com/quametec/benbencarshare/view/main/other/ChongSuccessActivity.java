/*
 * Shows a confirmation screen with the title bar's left icon hidden and part of a notice colored,
 * then about one second later opens MainActivity and closes itself. onCreate fills the views
 * through initView and then has changeView schedule the hop on the main-thread Handler.
 */
package com.quametec.benbencarshare.view.main.other;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.view.main.MainActivity;

/**充值成功
 *
 */

public class ChongSuccessActivity extends BaseActivity {

    private ImageView iv;
    private TextView tv;
    private TextView tv_warn;
    private View view_title;
    /**
     * Created while the activity is constructed on the main thread, so its posted runnables run on
     * the UI thread.
     */
    Handler handler=new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chong_success);
        initView();
        changeView();
    }

    private void changeView() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Finishing after starting MainActivity removes this screen from the back stack,
                // so pressing back in MainActivity does not return here.
                startActivity(new Intent(ChongSuccessActivity.this,MainActivity.class));
                finish();
            }
        },1000);
    }


    private void initView() {
        view_title=findViewById(R.id.title);
        iv=(ImageView)view_title.findViewById(R.id.iv_left);
        iv.setVisibility(View.GONE);
    tv=(TextView)view_title.findViewById(R.id.title_tv_title);
    tv.setText("充值成功");

        tv_warn=(TextView)findViewById(R.id.warn_tv);
        String s="我们对您提交的基本信息审核无误后,可以开始用车";
        SpannableString ss=new SpannableString(s);
        ForegroundColorSpan span=new ForegroundColorSpan(Color.parseColor("#ff9472"));
        // A second span object is needed because setting the same span object again moves it
        // instead of adding a second colored range.
        ForegroundColorSpan span1=new ForegroundColorSpan(Color.parseColor("#ff9472"));


        // End indices are exclusive: 0,3 colors the first three characters and 5,8 the sixth to
        // eighth.
        ss.setSpan(span,0,3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(span1,5,8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_warn.setText(ss);
    }
}

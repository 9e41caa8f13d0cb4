/*
 * Builds a static screen: adds the layout inflated from R.layout.wudingdan to the ll container,
 * sets the title bar text, and finishes when the title's left area is tapped; it loads no data.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.InformationBean;

import java.util.ArrayList;
import java.util.List;

public class InformCenterActivity extends BaseActivity implements View.OnClickListener {

    private View view;
    private LinearLayout ll;
    private TextView tt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        List<InformationBean> list = new ArrayList<>();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform_center);

        ll = (LinearLayout) findViewById(R.id.ll);
        // Inflating with a null parent drops the root's layout attributes from the XML, so addView
        // gives this view the container's default layout params.
        View view_wudingdan  = View.inflate(this,R.layout.wudingdan,null);
        ll.addView(view_wudingdan);
        view = findViewById(R.id.tt);
        tt = (TextView) view.findViewById(R.id.title_tv_title);
        tt.setText("通知中心");
        view.findViewById(R.id.title_left).setOnClickListener(this);

        if(list.size()>0){

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }
}

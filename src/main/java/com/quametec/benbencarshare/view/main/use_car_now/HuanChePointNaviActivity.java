/*
 * Only sets the activity_huan_che_point_navi layout as its content, binding no views and reading
 * nothing from its intent.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.os.Bundle;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

public class HuanChePointNaviActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_che_point_navi);
    }
}

/*
 * Only shows the activity_ya_jin_chong_zhi layout; onCreate sets it as content and adds no
 * bindings or listeners of its own.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.os.Bundle;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

/**
 * 押金充值界
 */
public class YaJinChongZhiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ya_jin_chong_zhi);
    }
}

/*
 * Only shows the activity_kai_piao_info layout; it loads no data and sets no listeners.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.os.Bundle;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

public class KaiPiaoInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_piao_info);
    }
}

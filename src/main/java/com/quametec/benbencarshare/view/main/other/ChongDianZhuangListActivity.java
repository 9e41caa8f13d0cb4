/*
 * Shows one fixed layout on top of BaseActivity, with no data loading, listeners or state;
 * onCreate only sets the content view.
 */
package com.quametec.benbencarshare.view.main.other;

import android.os.Bundle;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

public class ChongDianZhuangListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chong_dian_zhuang_list);
    }
}

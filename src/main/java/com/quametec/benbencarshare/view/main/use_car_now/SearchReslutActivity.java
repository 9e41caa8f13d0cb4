/*
 * Shows the activity_search_reslut layout and does nothing else: no views are bound and no data is
 * loaded.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.os.Bundle;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

public class SearchReslutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_reslut);

    }
}

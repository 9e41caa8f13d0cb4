/*
 * An activity whose onCreate only inflates the activity_evalute layout, with no views bound and no
 * listeners or data attached.
 */
package com.quametec.benbencarshare.view.setting;

import android.app.Activity;
import android.os.Bundle;

import com.quametec.benbencarshare.R;

public class EvaluteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evalute);
    }
}

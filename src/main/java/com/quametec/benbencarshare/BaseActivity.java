package com.quametec.benbencarshare;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 所有Activity的基类
 */

public abstract class BaseActivity extends FragmentActivity {
    protected Activity activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers every activity with the application stack so finishAllAcitvity can close it
        // later, until onDestroy takes it off; subclasses must call super.onCreate for this to
        // happen.
        BaseApplication.getInstance().addActivity(this);
        activityContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
    }


}

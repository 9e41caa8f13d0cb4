/*
 * Shows an about screen that sets a fixed title in the shared title bar and closes when the bar's
 * left button is tapped. It fills one text view with the version name that the package manager
 * reports for the package named in PACKAGENAME.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

public class AboutUsActivity extends BaseActivity {

    /**
     * onCreate queries this exact package name; if no installed package matches, getPackageInfo
     * throws NameNotFoundException and the version text is left as the layout sets it.
     */
    public static final String PACKAGENAME = "com.quametec.benbencarshare";

    private View view;
    private TextView tv_title;
    private TextView tv_b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        tv_b = (TextView) findViewById(R.id.tv_b);
        view = this.findViewById(R.id.title);
        tv_title = (TextView) view.findViewById(R.id.title_tv_title);
        tv_title.setText("关于我们");
        view.findViewById(R.id.title_left).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AboutUsActivity.this.finish();
                    }
                });

        //获取包管理器
        PackageManager pm = getPackageManager();
        //获取包信息
        try {
            // Flags 0 requests no extra package data, because only the version fields are read.
            PackageInfo info = pm.getPackageInfo(PACKAGENAME, 0);
            int versionCode = info.versionCode;
            // The version code is only written to the log; the screen shows the version name.
            Log.d("ssedxcs", versionCode + "");
            String versionName = info.versionName;
            tv_b.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }
}

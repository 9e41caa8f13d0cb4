/*
 * biaozhi is tested before id, and every other combination of extras falls back to the user
 * agreement. A title bar's left button closes the screen.
 */
package com.quametec.benbencarshare.web_activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;

/**
 * 显示 assets 里的说明页面：extra "biaozhi" 为 "a" 或 "c" 用户协议，"b" 使用帮助，"d" 不计免赔服务；
 * extra "id" 为 5 时账户提现服务协议
 */
public class ShowWebActivity extends BaseActivity {

    private TextView tv_title;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_web);
        View view = findViewById(R.id.title);
        tv_title = (TextView) view.findViewById(R.id.title_tv_title);
        view.findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowWebActivity.this.finish();
            }
        });
        webView = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps links that the page follows inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());

        String biaozhi = getIntent().getStringExtra("biaozhi");
        // Defaults to 0 when the extra is absent, so only an explicit 5 selects the withdrawal
        // agreement.
        int id = getIntent().getIntExtra("id", 0);
        String title;
        String page;
        if ("b".equals(biaozhi)) {
            title = "使用帮助";
            page = "help.html";
        } else if ("d".equals(biaozhi)) {
            title = "不计免赔服务";
            page = "bujimianpei.html";
        } else if (id == 5) {
            title = "账户提现服务协议";
            page = "tixian_xieyi.html";
        } else {
            //"a" 登录界面、"c" 设置界面的用户协议
            title = "用户协议";
            page = "yonghu_xieyi.html";
        }
        tv_title.setText(title);
        // Loads the page from the APK's assets folder through the android_asset file URL.
        webView.loadUrl("file:///android_asset/" + page);
    }
}

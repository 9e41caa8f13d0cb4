/*
 * Hosts a WebView page chosen by an integer intent extra, with a title bar, a progress bar and its
 * own back navigation. onCreate sets the layout, binds the views, configures them in findViews,
 * then calls setWebview, which seeds a URL stack with start_url and loads it. The web view client
 * pushes followed links that contain "://" onto that stack. Both the title bar's left button and
 * the system back key pop from the stack through backAsUrls, and the activity closes once
 * start_url itself is popped.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.util.ConstUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.PrintUtil;

import java.util.Stack;

/**
 * 网页通用
 */
public class H5CommonActivity extends BaseActivity {
    @InjectView(R.id.webView1)
    WebView webView;
    @InjectView(R.id.progressBar1)
    ProgressBar pb;
    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;

    private String start_url;
    /**
     * URL history whose bottom entry is start_url and whose top entry is the page being shown.
     */
    private Stack<String> urls ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_common);
        ButterKnife.inject(this);
        findViews();

        setWebview();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void findViews() {
        pb.setMax(100);
        // Unboxing needs the INTENT_KEY_TO_H5 extra to be present, otherwise it throws. Any type
        // other than the handled constant leaves start_url null.
        int type = (Integer) getIntent().getExtras().get("INTENT_KEY_TO_H5");
        switch (type) {
            case ConstUtil.TYPE_TO_H5_USER_ARGEEMENT:
                getResources().getString(R.string.yonghuxieyi);
                start_url = "";
                break;
        }
        mTitleTvTitle.setText("");
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setDomStorageEnabled(true);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backAsUrls();
            }
        }, 1);
    }

    private void setWebview() {
        // Must run after findViews, because findViews is where start_url is set.
        urls = new Stack<>();
        urls.push(start_url);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(start_url);
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The progress runs from 0 to 100, which matches pb.setMax(100) in findViews.
            pb.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Shows only the text after the last '-'. For example, "Terms-Site" shows "Site", and
            // a title with no '-' is shown whole.
            String[] t = title.split("-");
            mTitleTvTitle.setText(t[t.length-1]);
            super.onReceivedTitle(view, title);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // substring(4) drops the first four characters, so "tel:123" dials "123".
            if (url.contains("tel:")) {
                ActivityUtil.openDial(activityContext, url.substring(4));
            } else if (url.contains("://")) {
                urls.push(url);
                view.loadUrl(url);
            }
            // Returning true stops the WebView from loading the URL itself, so links that match
            // neither branch do nothing.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            PrintUtil.logI("加载失败");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            pb.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pb.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onBackPressed() {
        backAsUrls();
    }

    public void backAsUrls() {
        // Pops the current page. If that page was start_url the activity leaves through the
        // default back handling; otherwise it reloads the new top entry without pushing it again.
        // For a stack [S, A, B], back loads A, then S, then exits.
        String url = urls.pop();
        if (url.equals(start_url)) {
            super.onBackPressed();
        } else {
            webView.loadUrl(urls.peek());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy to null the four view fields bound in onCreate.
        ButterKnife.reset(this);
    }
}

/*
 * Lists the user's issued invoices page by page, with pull-to-refresh and pull-up loading from
 * XRefreshView. A refresh resets count to 1 and empties list, and a load-more raises count; both
 * then call requestData, which fetches pay/showInvoice for that page. Each reply is parsed on
 * OkHttp's thread and appended to the shared list on the UI thread, where the adapter is created
 * on the first data and only notified after that. The refresh and load indicators stop on fixed
 * one-second timers, not when the reply arrives.
 */
package com.quametec.benbencarshare.view.main.other;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.LastAdapter;
import com.quametec.benbencarshare.bean.FaPiaoShowBean;
import com.quametec.benbencarshare.util.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LastFaPiaoActivity extends BaseActivity implements View.OnClickListener {
    private View view;
    private TextView tv_title;
    private View ll_left;
    private XRefreshView xr;
    private RecyclerView rv_last;
    private LastAdapter lastAdapter;
    Handler handler=new Handler();
    /**
     * Page number sent as currentPage: 1 after a refresh, then one more per load-more.
     */
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_fa_piao);
        view=findViewById(R.id.title);
        tv_title = (TextView) view.findViewById(R.id.title_tv_title);
        tv_title.setText("已开发票");
        ll_left=view.findViewById(R.id.title_left);
        ll_left.setOnClickListener(this);
        rv_last=(RecyclerView)findViewById(R.id.rv_last);
        // reverseLayout is true, so item 0 sits at the bottom and later rows stack upward.
        rv_last.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        xr=(XRefreshView)findViewById(R.id.xr);
        xr.setPinnedTime(1000);
        xr.setMoveForHorizontal(true);
        xr.setPullLoadEnable(true);
        xr.setAutoLoadMore(false);
        xr.enableReleaseToLoadMore(true);
        xr.enableRecyclerViewPullUp(true);
        xr.enablePullUpWhenLoadCompleted(true);
        if (lastAdapter != null) {
            lastAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        }
        xr.startRefresh();
        xr.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // Resetting the page and clearing list before the request stops a refresh from
                // adding page 1 to the old rows; notifying right away empties the screen while the
                // request runs.
                count = 1;
                list.clear();
                if (lastAdapter != null) {
                    lastAdapter.notifyDataSetChanged();
                }
                requestData();
                // The indicator stops after one second whatever the network does, so a slow reply
                // can arrive after it has gone.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xr.stopRefresh();
                    }
                },1000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Each pull-up asks for the next page, e.g. the first load-more after a refresh
                // requests currentPage=2.
                count++;
                requestData();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xr.stopLoadMore();
                    }
                },1000);

            }
        });

    }
    /**
     * The adapter is built on this same list object, so rows added here appear after
     * notifyDataSetChanged.
     */
    List<FaPiaoShowBean.DataBean> list=new ArrayList<>();
    private void requestData() {
        OkHttpClient client=new OkHttpClient();
        // The token and page number go in the query string of a GET request.
        final Request request=new Request.Builder().url(Constants.MAIN + "pay/showInvoice?token="+ SharedPrefUtil.getToken()+"&currentPage="+count).get().build();
        Log.d("sdfsdzc","http://203.0.113.10/time-share-lease/App/pay/showInvoice?currentPage="+count);
        Call call=client.newCall(request);
        call.enqueue(new Callback() {
            // Failures are ignored, and the list keeps whatever it already had.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s=response.body().string();
                Log.d("sdfasxc",s);
                try {
                    Gson gson=new Gson();
              FaPiaoShowBean bean  =gson.fromJson(s,FaPiaoShowBean.class);
              // Copied on the network thread so the UI runnable only appends; a null data list
              // throws here and, like a parse error, is swallowed with nothing added.
              final List<FaPiaoShowBean.DataBean> data = new ArrayList<>(bean.getData());
              runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                      list.addAll(data);
                      // The adapter is built on the first successful reply and bound to list;
                      // later replies only notify it.
                      if (lastAdapter==null){
                          lastAdapter=new LastAdapter(list);
                          rv_last.setAdapter(lastAdapter);
                      }else {
                      lastAdapter.notifyDataSetChanged();
                      }

                  }
              });

                }catch (Exception e){

                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_left:
                finish();
                break;
        }

    }
}

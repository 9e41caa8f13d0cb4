/*
 * Lists two kinds of account history, recharge records and payment records, in one pull-to-refresh
 * RecyclerView, with a radio group choosing which kind is shown. requestData fetches a page of
 * recharge records into list and shows it through MoneyDetailAdapter. requestOther fetches payment
 * records into nList and shows them through PayDetailAdapter. Both send an OkHttp GET carrying the
 * stored token and a page number, and parse the JSON with Gson on the callback thread. List
 * updates and adapter setup are handed to the UI thread. state selects which request the refresh
 * and load-more callbacks repeat, and count and mCount hold each list's current page.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.RechargeBean;
import com.quametec.benbencarshare.bean.ShowCustmerBean;
import com.quametec.benbencarshare.util.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MoneyDetailActivity extends BaseActivity implements XRefreshView.XRefreshViewListener, View.OnClickListener {
    private View view;
    private LinearLayout ll;
    private TextView title;
    private RadioGroup rg;
    private XRefreshView xRefreshView;
    private RecyclerView rv;
    /**
     * Held by reference by MoneyDetailAdapter, so adding pages here and calling
     * notifyDataSetChanged updates the rows.
     */
    List<RechargeBean.DataBean> list = new ArrayList<RechargeBean.DataBean>();
    private MoneyDetailAdapter moneyDetailAdapter;
    /**
     * Page number for recharge records, reset to 1 on refresh or when that tab is selected.
     */
    int count = 1;
    /**
     * 1 means the recharge tab and 2 the payment tab; onRefresh treats any other value as
     * recharge.
     */
    int state = 1;
    /**
     * Page number for payment records.
     */
    int mCount = 1;
    Handler handler =new Handler();
    List <ShowCustmerBean.DataBean>nList =new ArrayList<ShowCustmerBean.DataBean>();
    private PayDetailAdapter payDetailAdapter;
    /**
     * Set in the network callbacks: 1 for a failed recharge request, 2 when no recharge records
     * exist, 3 for a failed payment request, 4 for an empty payment page.
     */
    int state_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The first recharge page is requested before the views are looked up. The response only
        // touches the views inside its UI-thread runnable.
        requestData();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail);
        view = findViewById(R.id.title);
        ll = (LinearLayout) view.findViewById(R.id.title_left);
        ll.setOnClickListener(this);
        title = (TextView) view.findViewById(R.id.title_tv_title);
        title.setText("充值明细");

        rg = (RadioGroup) findViewById(R.id.rg_money_detail);
        xRefreshView = (XRefreshView) findViewById(R.id.xr);
        //设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        //设置静默加载模式
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        //设置上拉加载时候RecyclerView是否可以滚动
        xRefreshView.enableRecyclerViewPullUp(true);
        // 设置上拉加载更多完成后,是否可以上拉
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        rv = (RecyclerView) findViewById(R.id.rv);

        xRefreshView.setXRefreshViewListener(this);
        // Switching tabs resets that tab's page to 1 and refetches it, then gives the existing
        // adapter a new load-more footer.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_chong:
                        state = 1;
                        count = 1;
                        requestData();
                        if (moneyDetailAdapter !=null){
                            moneyDetailAdapter.setCustomLoadMoreView(new XRefreshViewFooter(MoneyDetailActivity.this));
                        }
                        break;
                    case R.id.rb_pay:
                        state = 2;
                        mCount = 1;
                        requestOther();
                        if (payDetailAdapter !=null){
                            payDetailAdapter.setCustomLoadMoreView(new XRefreshViewFooter(MoneyDetailActivity.this));
                        }

                        break;
                }
            }
        });
    }

    private void requestOther() {
        // Empties the recharge list before loading payments. nList is not cleared here; onRefresh
        // and requestData clear it, and each payment response appends one page.
        if (list!=null){
            list.clear();
        }
        if (moneyDetailAdapter!=null){
            moneyDetailAdapter.notifyDataSetChanged();
        }
        String token = SharedPrefUtil.getToken();
        OkHttpClient ok =new OkHttpClient();
        // For page 2 this requests pay/showConsumer?token=<stored token>&currentPage=2 under
        // Constants.MAIN.
        Request request = new Request.Builder()
                .url(Constants.MAIN + "pay/showConsumer?token="+token+"&currentPage="+mCount)
                .get()
                .build();
        Log.d("sdfssa","http://203.0.113.10/time-share-lease/App/pay/showConsumer?currentPage="+mCount);
        Call call = ok.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                state_page = 3;
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread, and view changes are deferred to
                // runOnUiThread.
                String ss = response.body().string();
                Log.d("dfdsfs",ss);
                // Any exception from parsing, a null data list or posting is swallowed, and the
                // list stays as it was.
                try {
                    Gson gson = new Gson();
                    final ShowCustmerBean showCustmerBean = gson.fromJson(ss, ShowCustmerBean.class);
                    List< ShowCustmerBean.DataBean> data = showCustmerBean.getData();
                    // An empty page returns without UI work, so this path does not stop the
                    // refresh header.
                    if (data.size()<1){
                        state_page=4;
                    }
                    else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          nList.addAll(showCustmerBean.getData());
                            if (payDetailAdapter==null){
                                payDetailAdapter = new PayDetailAdapter(MoneyDetailActivity.this,nList);
                            }else {
                                payDetailAdapter.notifyDataSetChanged();
                            }
                            // The layout manager and adapter are set again on every page, while an
                            // adapter that already exists is only notified.
                            rv.setLayoutManager(new LinearLayoutManager(MoneyDetailActivity.this));
                            rv.setAdapter(payDetailAdapter);
                            xRefreshView.stopRefresh(true);
                        }
                    });}
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestData() {
        if (nList!=null&&payDetailAdapter!=null){
            nList.clear();
            payDetailAdapter.notifyDataSetChanged();
        }
        String token = SharedPrefUtil.getToken();
        OkHttpClient ok =new OkHttpClient();
        // Same paging scheme as requestOther, on pay/showRecharge with makeOut=true appended.
        Request request = new Request.Builder()
                .url(Constants.MAIN + "pay/showRecharge?token="+token+"&currentPage="+count+"&makeOut=true")
                .get()
                .build();
        Call call = ok.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                state_page = 1;
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String ss = response.body().string();
                Log.d("sdfdsasd",ss);
                try {
                    Gson gson = new Gson();
                    RechargeBean rechargeBean = gson.fromJson(ss, RechargeBean.class);
                    final List< RechargeBean.DataBean> data = rechargeBean.getData();
                    // Records already held are counted too. With 10 loaded and an empty page 3, 10
                    // + 0 ≥ 1, so the UI still updates and the refresh stops. Only when no records
                    // exist at all does state_page become 2.
                    if (list.size() + data.size()<1){
                        state_page=2;
                    }
                    else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.addAll(data);
                            rv.setLayoutManager(new LinearLayoutManager(MoneyDetailActivity.this));
                            if (moneyDetailAdapter ==null){
                                moneyDetailAdapter = new MoneyDetailAdapter(MoneyDetailActivity.this,list);
                            }else {
                                moneyDetailAdapter.notifyDataSetChanged();
                            }
                            rv.setAdapter(moneyDetailAdapter );
                            xRefreshView.stopRefresh(true);
                        }
                    });}
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // A pull-down resets the active tab's page to 1 and clears its list before refetching, so
        // the response replaces rather than appends.
        switch (state){
            case 1:
                count=1;
                list.clear();
                requestData();
                break;
            case 2:
                mCount=1;
                nList.clear();
                requestOther();
                break;
            default:
                count=1;
                list.clear();
                requestData();
                break;
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
       switch (state){
           case 1:
               // The page is advanced before the request so that the response appends the next
               // page.
               count++;
               requestData();
               break;
           case 2:
               mCount++;
               requestOther();
               break;
       }
        // The load-more footer is stopped after a fixed 1000 ms on the main-thread handler,
        // whether or not the response has arrived.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                xRefreshView.stopLoadMore();
            }
        }, 1000);
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_left:
                finish();
                break;
        }
    }
}

/*
 * Loads records from the pay/showRecharge endpoint with the stored token into a pull-to-refresh
 * list whose rows can each be selected, then on confirm passes the selected rows' trade numbers
 * and summed amount to FaPiaoInfoActivity. A refresh clears the shared state and calls
 * requestData. Its OkHttp callback parses a RechargeBean off the main thread, fills list and
 * state_list on the main thread, then messages handler, which attaches the adapter and its check
 * listener. list and state_list are read by the same index throughout. mCount counts unchecked
 * rows and, with the select-all box cb_quan, decides whether bt_confirm is enabled.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.FaPiaoAdapter;
import com.quametec.benbencarshare.bean.IsSelectedBean;
import com.quametec.benbencarshare.bean.RechargeBean;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.main.other.FaPiaoInfoActivity;
import com.quametec.benbencarshare.view.main.other.LastFaPiaoActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FaPiaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.inject in onCreate and set to null by ButterKnife.reset in onDestroy;
     * the null checks on bt_confirm and rv_fapaio in the callbacks rely on that.
     */
    @InjectView(R.id.title)
    View view_title;

    @InjectView(R.id.rv_fapaio)
    RecyclerView rv_fapaio;

    @InjectView(R.id.cb_quan)
    CheckBox cb_quan;


    @InjectView(R.id.bt_confirm)
    Button bt_confirm;


    private LinearLayout ll_left;
    private TextView tv_right,textView;

    /**
     * Starts as one instance, but requestData replaces it with a new bean for each row, so each
     * entry of state_list has its own selection flag.
     */
    private IsSelectedBean isSelectedBean;


    private FaPiaoAdapter faPiaoAdapter;


    private XRefreshView rx;
    /**
     * Message code the network callback uses to hand the loaded list to handler.
     */
    private static final int FLAG_INTERNET = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao);
        // Must run after setContentView and before any injected field is read, since it fills
        // view_title, rv_fapaio, cb_quan and bt_confirm.
        ButterKnife.inject(this);

        // The title bar is an included layout, so its children are looked up inside view_title
        // rather than in the whole activity.
        textView = (TextView) view_title.findViewById(R.id.title_tv_title);
        textView.setText("我的发票");
        ll_left = (LinearLayout) view_title.findViewById(R.id.title_left);
        tv_right = (TextView) view_title.findViewById(R.id.tv_right);

        rx = (XRefreshView) findViewById(R.id.rx);



        tv_right.setText("已开发票");
        tv_right.setOnClickListener(this);
        isSelectedBean = new IsSelectedBean();

        ll_left.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_fapaio.setLayoutManager(layoutManager);

        rx.setPinnedTime(1000);
        rx.setMoveForHorizontal(true);
        rx.setPullLoadEnable(true);
        rx.setAutoLoadMore(false);
        rx.enableReleaseToLoadMore(true);//是否可以上拉加更多
        rx.enableRecyclerViewPullUp(true);
        rx.enablePullUpWhenLoadCompleted(true);//下拉刷新结束之后是否可以上啦加载
        rx.startRefresh();
        rx.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                list.clear();
                state_list.clear();
                mCount = 0;
                current_state = 0;
                if (faPiaoAdapter != null)
                    faPiaoAdapter.notifyDataSetChanged();
                requestData();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rx.stopRefresh();
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Only the first page is asked for, so the pull-up ends at once.
                rx.stopLoadMore();
            }
        });
        perform();
        bt_confirm.setOnClickListener(this);



    }





    /**
     * Resetting current_state lets the next loaded list redraw the adapter after the screen comes
     * back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        current_state = 0;
    }

    /**
     * Registers the select-all box; its clicks are handled in onClick.
     */
    private void perform() {

        cb_quan.setOnClickListener(this);

    }


    /**
     * Always asks for page 1; OkHttp runs the callback on a background thread, so views are
     * changed only through runOnUiThread and handler.
     */
    private void requestData() {
        count = 1;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(Constants.MAIN + "pay/showRecharge?token=" + SharedPrefUtil.getToken()+"&currentPage="+count+"&makeOut=false").get()
                .build();
        Log.d("sdfsdzc","http://203.0.113.10/time-share-lease/App/pay/showRecharge?currentPage="+count+"&makeOut=false");
        Call call = okHttpClient.newCall(request);
        //回调
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                String string = response.body().string();
                Log.d("asdasfx", string);
                try {
                    Gson gson = new Gson();

                    RechargeBean rechargeBean = gson.fromJson(string, RechargeBean.class);
                    // Only a response whose datasize is at least 1 changes anything; a parse error
                    // or a null bean throws into the empty catch and leaves the lists as they
                    // were.
                    if (rechargeBean.getDatasize() >= 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // After onDestroy the injected views are null, so a response
                                // arriving late is dropped here.
                                if (bt_confirm == null) return;
                                list.addAll(rechargeBean.getData());
                                if (list.size() < 1) {
                                    bt_confirm.setEnabled(false);
                                } else {
                                    bt_confirm.setEnabled(true);
                                }
                                // Adds one fresh flag per entry of the whole list; because
                                // onRefresh empties both lists first, after a load with 4 rows
                                // state_list also holds 4 flags and index i matches in both.
                                for (int i = 0; i < list.size(); i++) {
                                    isSelectedBean = new IsSelectedBean();
                                    state_list.add(isSelectedBean);
                                }
                            }
                        });

                        Log.d("efdsczed",""+current_state);

                        // The runnable above and this message both go onto the main thread's queue
                        // in that order, so list is already filled when handleMessage reads it;
                        // obj is the list field itself.
                        Message message = new Message();
                        message.what = FLAG_INTERNET;
                        message.obj = list;
                        handler.sendMessage(message);
                    }


                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        EventBusUtil.unregisterEventBus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();





        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },1800);
    }



    /**
     * 0 means the next loaded list still has to attach or redraw the adapter; set to 1 after one
     * message and back to 0 by onRefresh and onStop.
     */
    int current_state = 0;
    /**
     * Loaded rows; state_list keeps one selection flag per row at the same index, and postData and
     * the check listener index both with one position.
     */
    List<RechargeBean.DataBean> list = new ArrayList<>();
    List<IsSelectedBean> state_list = new ArrayList<>();
    /**
     * Page number put into the request URL; requestData sets it to 1 each time.
     */
    int count;

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it runs on the main looper and handleMessage may touch views.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case FLAG_INTERNET:
                    if (rv_fapaio == null) break;
                   List< RechargeBean.DataBean> data =  (List<RechargeBean.DataBean>) msg.obj;

                    data.get(0).getUser().getUsername();
                    // Only the first message after a reset attaches or redraws the adapter, which
                    // is built with the list field and state_list.
                    if (current_state == 0) {
                        if (faPiaoAdapter == null) {

                            faPiaoAdapter = new FaPiaoAdapter(data, state_list);
                            rv_fapaio.setAdapter(faPiaoAdapter);
                        } else {
                            faPiaoAdapter.notifyDataSetChanged();
                        }
                    }
                    current_state = 1;

                    if (faPiaoAdapter != null)
                        faPiaoAdapter.setOnCheckedListener(new FaPiaoAdapter.OnCheckedListener() {
                            @Override
                            public void OnChecked(CheckBox cb_select, int layoutPosition) {
                                // layoutPosition indexes state_list directly, so it must be below
                                // state_list's size.
                                state_list.get(layoutPosition).isSelect = cb_select.isChecked();

                                // Example with 3 rows and mCount 0: unchecking two gives 2 and the
                                // button stays enabled; unchecking the third gives 3 >= 3 and
                                // disables it; checking one again gives 2 and enables it, while
                                // select-all is ticked again only once mCount falls to 0.
                                if (!cb_select.isChecked()) {
                                    mCount++;
                                } else {
                                    mCount--;
                                }
                                if (mCount <= 0) {
                                    cb_quan.setChecked(true);
                                }
                                Log.d("dfxswdx", "" + mCount);
                                if (mCount >= list.size()) {
                                    bt_confirm.setEnabled(false);
                                } else {
                                    bt_confirm.setEnabled(true);
                                }
                                if (!cb_select.isChecked()) {
                                    cb_quan.setChecked(false);
                                }
                            }
                        });
                    break;
            }
        }
    };

    /**
     * Number of rows currently unchecked; onRefresh and a ticked select-all set it to 0, an
     * unticked select-all sets it to list.size().
     */
    int mCount = 0;
    /**
     * Trade numbers of the selected rows, rebuilt on each call to postData.
     */
    List<String> lisy = new ArrayList<>();


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // Copies the select-all state onto every row flag, sets mCount to match (none or all
            // unchecked), and redraws the adapter so the row boxes follow.
            case R.id.cb_quan:
                if (state_list.size() > 0) {
                    for (int i = 0; i < state_list.size(); i++) {
                        state_list.get(i).isSelect = cb_quan.isChecked();
                    }
                }
                if (!cb_quan.isChecked()) {
                    mCount = list.size();
                    bt_confirm.setEnabled(false);
                } else {
                    mCount = 0;
                    bt_confirm.setEnabled(true);
                }

                if (faPiaoAdapter != null)
                    faPiaoAdapter.notifyDataSetChanged();
                break;
            case R.id.bt_confirm:  //开发票
                postData();
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(FaPiaoActivity.this, LastFaPiaoActivity.class));
                break;
        }

    }

    /**
     * Example: rows 0 and 2 selected with amounts 10.5 and 20 give all = 30.5 and their two trade
     * numbers in row order as extras num (String array) and all (double); the loop runs to
     * list.size(), so state_list must hold at least that many flags.
     */
    private void postData() {
        lisy.clear();
        Intent intent = new Intent(this, FaPiaoInfoActivity.class);
        double all = 0.00d;
        int childCount = list.size();
        Log.d("zxcae", "" + childCount);
        for(int i = 0;i<childCount;i++){
            if(state_list.get(i).isSelect){
                all = getMoney(i, all,intent);
            }
        }

        String[] strings = new String[lisy.size()];
        for(int i = 0;i<strings.length;i++){
            strings[i] = lisy.get(i);
        }


        intent.putExtra("num", strings);

        intent.putExtra("all", all);

        Log.d("sdsfxse", "" + all);
        startActivity(intent);


    }

    /**
     * Returns all plus row i's parsed amount and records the row's trade number in lisy; the +=
     * changes only the local parameter, so the caller must keep the return value, and a
     * non-numeric amount throws NumberFormatException out of the click.
     */
    private Double getMoney(int i, double all,Intent intent) {
        Log.d("sdsfxse", "" + all);
        String s = list.get(i).getReceipt_amount();
        String num = list.get(i).getOut_trade_no();
        lisy.add(num);
        double money = Double.parseDouble(s);
        return all+=money;
    }

}

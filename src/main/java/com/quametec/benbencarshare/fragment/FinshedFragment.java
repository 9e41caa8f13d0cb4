/*
 * Shows the user's finished orders in a pull-to-refresh list and pages more orders in from the
 * server. A caller first hands in the initial page through addData. onCreateView then picks a
 * no-network, no-orders or list layout from that data. onViewCreated attaches the refresh and
 * load-more listeners, which only takes effect when the list layout was built. Each refresh or
 * load-more calls getUsedData, which requests the page held in count and, on the UI thread, merges
 * the parsed orders into the list the adapter shares.
 */
package com.quametec.benbencarshare.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.google.gson.Gson;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.MyAdapter;
import com.quametec.benbencarshare.bean.FinishedOrderBean;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.order.OrderInfoActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FinshedFragment extends Fragment {

    private LinearLayoutManager layoutManager;
    private RecyclerView rv;
    private XRefreshView xRefreshView;
    private MyAdapter adapter;
    /**
     * Page number sent as currentPage. Pull-down refresh resets it to 1 and each load-more adds
     * one, so after two load-mores it is 3.
     */
    int count = 1;
    private FinishedOrderBean finishedOrderBean;
    /**
     * The adapter is built on this exact object, so rows added here appear once the adapter is
     * notified.
     */
    List<FinishedOrderBean.DataBean> list = new ArrayList<>();
    /**
     * Time of the first stored order, set by addData. It stays null until addData runs, and
     * onCreateView takes null to mean there is no network.
     */
    private String string;

    /**
     * Must run before onCreateView for the list to appear. If the stored list is still empty after
     * appending list_fin, list.get(0) throws IndexOutOfBoundsException.
     */
    public void addData(List<FinishedOrderBean.DataBean> list_fin) {
        Log.d("dsfXZsd", "" + list_fin.size());
        list.addAll(list_fin);
        string = list.get(0).getTime();
        Log.d("dsfXZsd", "" + list.size());

    }

    public void FinshedFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            setUi();
        }
    }

    Handler handler = new Handler();

    /**
     * Picks one of three layouts. With string null it shows the no-network layout. Otherwise a
     * first order with id 0 selects the no-orders layout, and any other id builds the list; for
     * example, a first order with id 0 still sets string but shows no orders. Only the list branch
     * assigns xRefreshView, rv, adapter and layoutManager; the other branches leave them null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("dsfXZsd", "" + list.size());
        View view_content = null;
        if (string == null) {
            view_content = View.inflate(getActivity(), R.layout.wuwangluo, null);
            Toast.makeText(getActivity(), "当前无网络", Toast.LENGTH_SHORT).show();
        } else {
            if (list.get(0).getOrderId() != 0) {
                view_content = View.inflate(getActivity(), R.layout.fragment_finshed, null);
                Log.d("Finals", "" + list.size());
                xRefreshView = (XRefreshView) view_content.findViewById(R.id.xRefreshView);
                rv = (RecyclerView) view_content.findViewById(R.id.rv);
                adapter = new MyAdapter(list, getActivity());
                layoutManager = new LinearLayoutManager(getActivity());
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(adapter);
                xRefreshView.setPinnedTime(1000);
                xRefreshView.setMoveForHorizontal(true);
                // Load-more is enabled but not automatic. With release-to-load-more on, onLoadMore
                // fires only after the user pulls up past the end of the list and lets go.
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(false);
                adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
                xRefreshView.enableReleaseToLoadMore(true);
                xRefreshView.enableRecyclerViewPullUp(true);
                xRefreshView.enablePullUpWhenLoadCompleted(true);
                // Builds the detail screen's extras from the tapped row's own text views rather
                // than from the list: the order number, the detail text, and a fixed extra s set
                // to "a".
                adapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tv_detail = (TextView) view.findViewById(R.id.car_use_details);
                        TextView tv_num = (TextView) view.findViewById(R.id.order_num);
                        String msg = tv_detail.getText().toString();
                        String order_num = tv_num.getText().toString();
                        Log.d("asdas", order_num);
                        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                        intent.putExtra("order_num", order_num);
                        intent.putExtra("msg", msg);
                        intent.putExtra("s", "a");
                        FinshedFragment.this.startActivity(intent);

                    }
                });
            } else {
                view_content = View.inflate(getActivity(), R.layout.wudingdan, null);
                Toast.makeText(getActivity(), "当前无订单", Toast.LENGTH_SHORT).show();
            }
        }

        return view_content;
    }

    /**
     * Last visible row position, refreshed from layoutManager on every scroll event.
     */
    private int lastVisibleItemPosition;

    /**
     * Registers the scroll and refresh listeners only when xRefreshView exists. With the
     * no-network or no-orders layout it stays null, so paging works only from the list layout.
     */
    public void getMoreData() {
        if (xRefreshView != null) {
            xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && adapter.getItemCount() - 1 == lastVisibleItemPosition) {
                        XRefreshViewFooter footer = new XRefreshViewFooter(getActivity());
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A downward scroll (positive dy) ends any refresh still showing while the
                    // user moves further down the list.
                    if (dy > 0) {
                        xRefreshView.stopRefresh();
                    }
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                }
            });
            xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

                @Override
                public void onRefresh(boolean isPullDown) {
                    // A pull-down refresh starts again from page 1; its response replaces the
                    // contents instead of appending to them, so a failed one keeps the list.
                    count = 1;
                    getUsedData();
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    // Asks for the next page. The footer is stopped after a fixed 1000 ms, whether
                    // or not the response has arrived by then.
                    count++;
                    getUsedData();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xRefreshView.stopLoadMore(false);
                        }
                    }, 1000);
                }
            });

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMoreData();

    }

    /**
     * Fetches page count of the user's orders asynchronously with the saved token; count 2, for
     * example, gives showOrder?Value=1&token=…&currentPage=2 on Constants.MAIN. Results arrive on
     * an OkHttp worker thread, so each view change is posted to the UI thread.
     */
    public void getUsedData() {
        String token = SharedPrefUtil.getToken();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "showOrder?Value=1&token=" + token + "&currentPage=" + count).get().build();
        // The logged URL leaves out the token.
        Log.d("Finisheds", Constants.MAIN + "showOrder?Value=1&currentPage=" + count);
        // Captures the page at send time, because a later load-more can raise count before this
        // response returns. The UI callback then clears the list only for a request that really
        // asked for page 1.
        final int page = count;
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The fragment may be detached by the time the request fails. getActivity is then
                // null and nothing is shown.
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            xRefreshView.stopRefresh();
                            Toast.makeText(activity, "您未连接网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be consumed only once, so it is read into one string that
                // is used for both the log and parsing.
                String string = response.body().string();
                Log.d("Finisheds", string);
                try {
                    Gson gson = new Gson();
                    final FinishedOrderBean finishedOrderBean = gson.fromJson(string, FinishedOrderBean.class);
                    // Gson returns null for an empty body, and that case is reported the same way
                    // as a failed connection.
                    if (finishedOrderBean == null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "您未连接网络", Toast.LENGTH_SHORT).show();
                                xRefreshView.stopRefresh();
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The adapter was built on this same list object, so appending to
                                // it and notifying is enough to show the new rows. Page 1 comes
                                // only from a pull-down refresh and replaces the list.
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(finishedOrderBean.getData());
                                adapter.notifyDataSetChanged();
                                xRefreshView.stopRefresh();

                            }
                        });
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Builds the notice as a centered TextView padded top and bottom by the foot_gap dimension.
     * The float is cut down to whole pixels, so 12.7 becomes 12.
     */
    private View setUi() {
        float gap = getResources().getDimension(R.dimen.foot_gap);
        int new_gap = (int) gap;
        TextView textView = getTextView();
        textView.setPadding(0, new_gap, 0, new_gap);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return textView;
    }

    /**
     * Colors three character ranges of the notice with the same tint: 1–6, 9–13 and 17–21, since
     * setSpan ends are exclusive. INCLUSIVE_INCLUSIVE only decides whether text inserted at a span
     * edge joins that span.
     */
    private TextView getTextView() {
        TextView warn_text = new TextView(getActivity());
        SpannableString spannableString = new SpannableString("在车辆使用期间,如无违章现象,订单会自动完成");
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#faab92"));
        spannableString.setSpan(foregroundColorSpan1, 1, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#faab92"));
        spannableString.setSpan(foregroundColorSpan2, 9, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#faab92"));
        spannableString.setSpan(foregroundColorSpan3, 17, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        warn_text.setText(spannableString);
        return warn_text;
    }
}

/*
 * Lists car points handed in by the caller and returns the one the user taps as the activity
 * result. An address field above the list runs map POI searches as the user types. Each text
 * change starts a search through AMapPoiSearchUtil and shows a spinner. OnPoiSearchSuccess hides
 * the spinner and, when the reply still matches the field's text and has items, fills a dropdown
 * popup anchored under mLlSearchAddress. Picking a popup entry writes its building into the field
 * under the picking flag and passes the entry to getNearbyPoint. The "type" extra decides the
 * title and how the back control ends the screen.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiResult;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.NearbyOutletsAdapter;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.util.AMapPoiSearchUtil;
import com.quametec.benbencarshare.util.AMapUtil;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.PrintUtil;
import com.quametec.benbencarshare.view.myview.CustomEditText;
import com.quametec.benbencarshare.view.myview.DividerItemDecoration;
import com.quametec.benbencarshare.view.myview.SelectAddressPopuWindow;

import java.util.ArrayList;

/**
 * 附近点，选择换车点页面
 * 采用popupwindow当返回结果的时候查看到结果的时候，呈现出来.
 */
public class NearbyOutletsActivity extends BaseActivity implements AMapPoiSearchUtil.OnPoiSearchSuccessListener {

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.et_addr)
    CustomEditText mEtInputAddress; //自定义的输入框地址，里面有个自定义的点击事件。
    @InjectView(R.id.ll_search_address)
    LinearLayout mLlSearchAddress; //作为显示popupwindow的位置的元素
    @InjectView(R.id.progressBar1)
    ProgressBar pb;
    @InjectView(R.id.rv_point_list)
    RecyclerView mRvPointList;

    /**
     * Holds the list passed in under the "CarPoints" extra, or an empty one when the caller sends
     * none; it backs the adapter, and item clicks index straight into it, so its order must match
     * the rows shown.
     */
    private ArrayList<CarPoint> carPoints;//汽车点列表.

    /**
     * Created in initData and driven by the text watcher; onDestroy detaches this activity as its
     * listener.
     */
    private AMapPoiSearchUtil poisSearch; //高德地图搜索地址编添加辅助类
    private SelectAddressPopuWindow mPopuWindow;//输入框提示popupWindow
    // Set while the picked address is written into the field, so that text starts no search.
    private boolean picking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_outlets);
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    /**
     * Reads the extras before initData runs, because initData hands carPoints to the adapter. For
     * a type other than 110, 111 or 112, the title keeps the layout's text and the back control
     * does nothing.
     */
    private void initTitle() {
        Intent intent = getIntent();
        final int type = intent.getIntExtra("type", 0);
        carPoints = intent.getParcelableArrayListExtra("CarPoints");
        if (carPoints == null) {
            carPoints = new ArrayList<>();
        }
        //先根据前一个activity，根据请求码判断界面应该采用哪些功能。
        switch (type) {
            case 110:
                mTitleTvTitle.setText(R.string.huanchepoint);
                break;
            case 111:
                mTitleTvTitle.setText(R.string.huanchepoint); //选择换车界面
                break;
            case 112:
                mTitleTvTitle.setText(R.string.nearby_point); //选择所有点界面
                break;
        }
        //titile左边事件。
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 110:
                    case 111:
                        // RESULT_OK is sent with no intent, so in this path the caller receives no
                        // CarPoint extra.
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 112:
                        finish();
                        break;
                }
            }
        }, 1);
    }

    /**
     * Wires the point list, the address popup and the search field. It must run after initTitle so
     * that carPoints is already non-null.
     */
    private void initData() {
        poisSearch = new AMapPoiSearchUtil(this);
        poisSearch.setOnPoiSearchSuccessListener(this);
        NearbyOutletsAdapter adapter = new NearbyOutletsAdapter(this); //点列表适配器.
        adapter.setData(carPoints); //获取参数里面的数据列表。
        mRvPointList.setLayoutManager(new LinearLayoutManager(this));
        mRvPointList.setAdapter(adapter); //设置适配器
        mRvPointList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        //初始化 地址搜索
        mPopuWindow = new SelectAddressPopuWindow(this);
        mPopuWindow.setOnItemClickListener(new SelectAddressPopuWindow.OnItemClickListener() {
            @Override
            public void onItemClick(LocationEntity itemLocationEntity) {
                // Closes the popup before the field text changes.
                if (mPopuWindow.isShowing()) {
                    mPopuWindow.dismiss();
                }
                // setText fires the TextWatcher; picking keeps it from searching the chosen
                // building name, whose result would show the popup again.
                picking = true;
                mEtInputAddress.setText(itemLocationEntity.getBuilding());
                picking = false;
                getNearbyPoint(itemLocationEntity);
            }
        });
        //选择对应的点，然后返回主界面，根据选择的点 修改松车点和还车点
        adapter.setOnItemClickListener(new NearbyOutletsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped point goes back to the caller under the "CarPoint" extra with
                // RESULT_OK, and the screen closes.
                CarPoint carPoint = carPoints.get(position);
                Intent intent = new Intent();
                intent.putExtra("CarPoint", carPoint);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //输入框
        mEtInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty edit that is not a pick starts a search for the whole text. An empty
                // field or a pick hides the popup and the spinner instead. For example, typing "a"
                // searches "a"; deleting it back to empty dismisses the popup.
                if (!picking && !TextUtils.isEmpty(s)) {
                    poisSearch.startSearch(s.toString());
                } else {
                    if (mPopuWindow != null && mPopuWindow.isShowing()) {
                        mPopuWindow.dismiss();
                    }
                    cancleProgressBar();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for every edit; only an edit that started a search shows
                // the spinner.
                if (!picking && !TextUtils.isEmpty(s)) {
                    showProgressBar();
                }
            }
        });
    }

    private void getNearbyPoint(LocationEntity locationEntity) {
    }


    /**
     * Disables the field's clear control while a search is pending and redraws the field so the
     * change shows; cancleProgressBar reverses both steps.
     */
    private void showProgressBar() {
        pb.setVisibility(View.VISIBLE);
        mEtInputAddress.setClearInputClickable(false);
        mEtInputAddress.invalidate();
    }

    private void cancleProgressBar() {
        pb.setVisibility(View.GONE);
        mEtInputAddress.setClearInputClickable(true);
        mEtInputAddress.invalidate();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A search still running must not reach the views that reset clears.
        poisSearch.setOnPoiSearchSuccessListener(null);
        ButterKnife.reset(this);
    }

    /**
     * Receives each POI search reply from AMapPoiSearchUtil along with its result code.
     */
    @Override
    public void OnPoiSearchSuccess(PoiResult result, int rCode) {
        // A failed search may deliver no result at all, only its code.
        Log.e("info", (result != null ? result.getQuery().getQueryString() : null) + rCode);
        // A reply for text the field no longer holds is ignored and leaves the spinner running,
        // since a newer search is pending. For example, a reply for "ab" that arrives after the
        // user typed "abc" is dropped. A null result always passes this check.
        if (result == null || result.getQuery().getQueryString().equals(mEtInputAddress.getText().toString())) {
            cancleProgressBar();
            // Only a success code with at least one POI fills the popup; every other case shows
            // the no-data toast.
            if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null && result.getPois().size() != 0) {
                //如果数据正常，才显示搜索界面。
                ActivityUtil.hindSoftInput(this);
                mPopuWindow.setData(AMapUtil.getLocationEntityListAsPoiItemList
                        (result.getPois(), activityContext));
                // A popup that is already open is refreshed in place rather than shown again under
                // the anchor.
                if (!mPopuWindow.isShowing()) {
                    mPopuWindow.showAsDropDown(mLlSearchAddress);
                } else {
                    mPopuWindow.update();
                }
            } else {
                PrintUtil.toast(activityContext, getResources().getString(R.string.no_data));
            }
        }
    }
}

/*
 * Lets the user pick a shop from the list passed in the "Shops" extra. A tap on a row returns that
 * Shop as the "Shop" extra with RESULT_OK. Typing in the address field starts an AMap POI search
 * and shows a progress bar. OnPoiSearchSuccess drops results for text that has since changed, then
 * fills a SelectAddressPopuWindow under the search bar. Picking an entry writes its building name
 * into the field while the picking flag is set, so no new search starts, and then passes the entry
 * to getNearbyPoint. The int "type" extra selects the title and how the back button ends the
 * screen.
 */
package com.quametec.benbencarshare.view.main.use_car_after;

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
import com.quametec.benbencarshare.adapter.NearbyShopsAdapter;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.entity.Shop;
import com.quametec.benbencarshare.util.AMapPoiSearchUtil;
import com.quametec.benbencarshare.util.AMapUtil;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.PrintUtil;
import com.quametec.benbencarshare.view.myview.CustomEditText;
import com.quametec.benbencarshare.view.myview.DividerItemDecoration;
import com.quametec.benbencarshare.view.myview.SelectAddressPopuWindow;

import java.util.ArrayList;

public class YuYueShopListActivity extends BaseActivity
        implements AMapPoiSearchUtil.OnPoiSearchSuccessListener
{
    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;

    @InjectView(R.id.rv_point_list)
    RecyclerView mRvPointList;
    @InjectView(R.id.et_addr)
    CustomEditText mEtInputAddress;
    @InjectView(R.id.progressBar1)
    ProgressBar pb;
    @InjectView(R.id.ll_search_address)
    LinearLayout mLlSearchAddress;

    private ArrayList<Shop> shops;
    private SelectAddressPopuWindow mPopuWindow;
    private AMapPoiSearchUtil poisSearch;
    // Set while the picked address is written into the field, so that text starts no search.
    private boolean picking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yue_shop_list);
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        Intent intent = getIntent();
        // Without a "type" extra this is 0, so neither case matches: the title keeps its layout
        // text and the back button does nothing.
        final int type = intent.getIntExtra("type", 0);
        shops = intent.getParcelableArrayListExtra("Shops");
        switch (type) {
            case 113:
                mTitleTvTitle.setText(R.string.nearby_shop);
                break;
            case 115:
                mTitleTvTitle.setText(R.string.huancheshop);
                break;
        }
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上个界面
                switch (type) {
                    case 113:
                        finish();
                        break;
                    case 115:
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        }, 1);
    }

    private void initData() {
         // The search helper is created here and its listener is cleared in onDestroy, so both
         // depend on initData having run.
         poisSearch = new AMapPoiSearchUtil(this);
        poisSearch.setOnPoiSearchSuccessListener(this);
        NearbyShopsAdapter adapter = new NearbyShopsAdapter(this);
        adapter.setData(shops);
        mRvPointList.setLayoutManager(new LinearLayoutManager(this));
        mRvPointList.setAdapter(adapter);
        mRvPointList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        //初始化自定义的Popuwindow
        mPopuWindow = new SelectAddressPopuWindow(this);
        mPopuWindow.setOnItemClickListener(new SelectAddressPopuWindow.OnItemClickListener() {
            @Override
            public void onItemClick(LocationEntity locationEntity) {
                // The popup is closed before the field changes, because a picked entry ends the
                // search.
                if (mPopuWindow.isShowing()) {
                    mPopuWindow.dismiss();
                }
                // setText runs the TextWatcher callbacks before it returns. Those callbacks
                // therefore see the flag, and it can be cleared right after so that later typing
                // searches again.
                picking = true;
                mEtInputAddress.setText(locationEntity.getBuilding());
                picking = false;
                //获取附近网点
                getNearbyPoint(locationEntity);
            }
        });
        adapter.setOnItemClickListener(new NearbyShopsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter was given this same list, so the clicked position indexes straight
                // into shops.
                Shop shop = shops.get(position);
                Intent shopIntent = new Intent();
                shopIntent.putExtra("Shop", shop);
                setResult(RESULT_OK, shopIntent);
                finish();
            }
        });

        mEtInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty query starts a search; clearing the text or writing a picked address
                // hides the popup and the progress bar instead.
                if (!picking && !TextUtils.isEmpty(s)) {
                    /**
                     *POI搜索
                     */
                    poisSearch.startSearch(s.toString());
                } else {
                    if(mPopuWindow != null && mPopuWindow.isShowing()) {
                        mPopuWindow.dismiss();
                    }
                    cancleProgressBar();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This uses the same test as onTextChanged, so the bar appears only when a search
                // was just started. For example, typing "a" searches for "a" and shows the bar;
                // deleting back to empty dismisses the popup and hides the bar.
                if (!picking && !TextUtils.isEmpty(s)) {
                    showProgressBar();
                }
            }
        });
    }

    private void getNearbyPoint(LocationEntity locationEntity) {

    }
    /**
     * 显示出" 正在搜索"的进度条
     */
    private void showProgressBar() {
        // Along with showing the bar, it calls setClearInputClickable(false) on the field.
        // invalidate then redraws the field so the change shows at once.
        pb.setVisibility(View.VISIBLE);
        mEtInputAddress.setClearInputClickable(false);
        mEtInputAddress.invalidate();
    }
    /**
     * 取消"正在搜索"的进度条
     */
    private void cancleProgressBar() {
        // Reverses showProgressBar: hides the bar, sets clear-input clickable again and redraws
        // the field.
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

    @Override
    public void OnPoiSearchSuccess(PoiResult result, int resultCode) {
        // A failed search may deliver no result at all, only its code.
        Log.e("info", (result != null ? result.getQuery().getQueryString() : null) + resultCode);
        // Results for an old query are dropped and the bar stays up for the newer one. For
        // example, if the search for "a" returns after the user typed "ab", it is ignored. A null
        // result skips this check, so a failure always ends the progress display.
        if (result != null && !result.getQuery().getQueryString().equals(mEtInputAddress.getText().toString())) {
            return;
        }
        //搜索结束，取消搜索显示的框
        cancleProgressBar();
        // Any other code or an empty result list shows the no-data toast.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null && result
                .getPois().size() != 0) {
            // Hides the soft keyboard before the result list is shown.
            ActivityUtil.hindSoftInput(this);
            // The POI items are converted into LocationEntity entries, the type the popup's item
            // listener hands back.
            mPopuWindow.setData(AMapUtil.getLocationEntityListAsPoiItemList(result.getPois(), activityContext));

            // An open popup is refreshed in place with the new data; a closed one drops down under
            // the search bar.
            if (mPopuWindow.isShowing()) {
                mPopuWindow.update();
            } else {
                mPopuWindow.showAsDropDown(mLlSearchAddress);
            }
        } else {
            // Shown for an error code, a null result, or an empty or missing POI list.
            PrintUtil.toast(activityContext, getResources().getString(R.string.no_data));
        }
    }
}

/*
 * Runs keyword searches through AMap's PoiSearch and hands the raw result and code to one optional
 * listener. The constructor builds the search before any query exists, and each startSearch call
 * builds a fresh query and starts an asynchronous search.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

public class AMapPoiSearchUtil implements PoiSearch.OnPoiSearchListener {

    private PoiSearch poiSearch;
    private OnPoiSearchSuccessListener listener;
    private PoiSearch.Query query;

    public AMapPoiSearchUtil(Context context) {
        poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
    }

    /**
     * 开始搜索地址
     */
    public void startSearch(String keyWord) {
        // The search is restricted to the city stored in SharedPrefUtil and returns the first page
        // of 15 results.
        query = new PoiSearch.Query(keyWord, "", SharedPrefUtil.getCity());
        query.setPageSize(15);
        query.setPageNum(0);
        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();
    }


    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The result is forwarded whatever its code, so the listener must check the code itself;
        // with no listener set, the result is dropped.
        if (listener != null) {
            listener.OnPoiSearchSuccess(poiResult, i);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public void setOnPoiSearchSuccessListener(OnPoiSearchSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnPoiSearchSuccessListener {
        void OnPoiSearchSuccess(PoiResult poiResult, int i);
    }
}

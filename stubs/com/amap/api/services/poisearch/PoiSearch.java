// Stand-in for AMap's search SDK (an online service out of reach here): a place search handed on
// to android.location.Geocoder.getFromLocationName. The result reaches the listener on the main
// thread with CODE_AMAP_SUCCESS, or with CODE_SEARCH_FAILED and no places when Geocoder fails.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks Geocoder for every result up to the end of the wanted page, by callback on Android 13 and
 * later, and deliver keeps only that page's addresses as places.
 */
public class PoiSearch {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        // Pages count from 0; Geocoder has no pages, so the pages before this one are skipped.
        final int skip = asked.pageNum * asked.pageSize;
        try {
            if (!Geocoder.isPresent()) {
                throw new IOException("no geocoder");
            }
            Geocoder geocoder = new Geocoder(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int max = skip + asked.pageSize;
                geocoder.getFromLocationName(asked.keyword, max, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> found) {
                        deliver(asked, found, skip, AMapException.CODE_AMAP_SUCCESS);
                    }

                    @Override
                    public void onError(String message) {
                        deliver(asked, null, 0, AMapException.CODE_SEARCH_FAILED);
                    }
                });
            } else {
                deliver(asked, geocoder.getFromLocationName(asked.keyword, skip + asked.pageSize),
                        skip, AMapException.CODE_AMAP_SUCCESS);
            }
        } catch (Exception e) {
            deliver(asked, null, 0, AMapException.CODE_SEARCH_FAILED);
        }
    }

    private void deliver(final Query asked, List<Address> found, int skip, final int code) {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        // With pageNum 2 and pageSize 20, Geocoder is asked for 60 results and indexes 40 to 59
        // are kept; fewer answers give a shorter or empty page.
        for (int i = skip; found != null && i < found.size(); i++) {
            pois.add(new PoiItem(found.get(i)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(asked, pois), code);
                }
            }
        });
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The category and city narrow an online search; Geocoder takes only the keyword.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryString() {
            return keyword;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}

/*
 * Data holder for the promotion reply. Each row pairs a per-minute text with a per-kilometre text,
 * filled in by key name.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

/**
 * Reply of getPromotionRule: the promotions offered per minute and per kilometre, as texts.
 */
public class WalletBean {

    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Promotion for time, shown as text.
         */
        private String min_promotion;
        /**
         * Promotion for distance, shown as text.
         */
        private String mile_promotion;

        public String getMin_promotion() {
            return min_promotion;
        }

        public void setMin_promotion(String min_promotion) {
            this.min_promotion = min_promotion;
        }

        public String getMile_promotion() {
            return mile_promotion;
        }

        public void setMile_promotion(String mile_promotion) {
            this.mile_promotion = mile_promotion;
        }
    }
}

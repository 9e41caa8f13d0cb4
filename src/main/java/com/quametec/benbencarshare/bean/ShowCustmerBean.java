/*
 * Data holder for the paid-rent list reply. Each row keeps the order id as an int and the time and
 * amount as text, filled in by key name.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

/**
 * Reply of pay/showConsumer: one page of the rents the user paid.
 */
public class ShowCustmerBean {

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
         * Order the rent was paid for; 0 if the reply omits it.
         */
        private int order_id;
        /**
         * Time of payment, as text.
         */
        private String pay_time;
        /**
         * Amount paid, as text.
         */
        private String money;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}

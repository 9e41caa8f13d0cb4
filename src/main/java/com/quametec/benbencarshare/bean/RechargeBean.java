/*
 * Data holder for the top-up list reply. Fields are filled in by key name, and each row nests a
 * user object that holds only the username.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

/**
 * Reply of pay/showRecharge: one page of the user's top-ups.
 */
public class RechargeBean {

    /**
     * Number of rows in data.
     */
    private int datasize;
    /**
     * Null if the reply has no data key; datasize is a separate count and is not derived from this
     * list.
     */
    private List<DataBean> data;

    public int getDatasize() {
        return datasize;
    }

    public void setDatasize(int datasize) {
        this.datasize = datasize;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-up; the amount and the time stay as text.
     */
    public static class DataBean {

        /**
         * Trade number of the top-up.
         */
        private String out_trade_no;
        /**
         * 1 Alipay, 2 WeChat.
         */
        private int pay_type;
        /**
         * Time of payment, as text.
         */
        private String gmt_payment;
        /**
         * Amount received, as text.
         */
        private String receipt_amount;
        /**
         * Nested object in the reply; null when absent, so check it before calling getUsername.
         */
        private UserBean user;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getGmt_payment() {
            return gmt_payment;
        }

        public void setGmt_payment(String gmt_payment) {
            this.gmt_payment = gmt_payment;
        }

        public String getReceipt_amount() {
            return receipt_amount;
        }

        public void setReceipt_amount(String receipt_amount) {
            this.receipt_amount = receipt_amount;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private String username;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}

/*
 * Data holder for the invoice list reply. Its field names match the reply's keys, so renaming a
 * field loses that value when the reply is filled in by name. LastAdapter reads all seven DataBean
 * fields for display.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

/**
 * Reply of pay/showInvoice: one page of the invoices issued to the user, each with what
 * pay/makeOutInvoice was sent for it.
 */
public class FaPiaoShowBean {

    /**
     * Left null when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One issued invoice; every field is text and is shown as received.
     */
    public static class DataBean {

        /**
         * 发票抬头
         */
        private String title;
        /**
         * 发票内容
         */
        private String content;
        /**
         * 金额, as text with two decimals.
         */
        private String money;
        /**
         * 收件人姓名
         */
        private String name;
        /**
         * 收件人电话
         */
        private String phone;
        /**
         * Mailing address, shown after the 邮寄地址 label.
         */
        private String address;
        /**
         * The top-ups' trade numbers, joined with commas.
         */
        private String trade_no;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }
}

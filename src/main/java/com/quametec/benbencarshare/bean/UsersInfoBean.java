/*
 * Data holder for the login reply. Data holds the numeric user id, an image object with the two
 * check flags, and a funds object with the deposit, all filled in by key name. Each nested level
 * can be null.
 */
package com.quametec.benbencarshare.bean;

/**
 * Reply of userLogin: the user just signed in, with the state of the checks and the deposit.
 */
public class UsersInfoBean {

    /**
     * Null when the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Numeric user id; 0 if the reply omits it.
         */
        private int userId;
        private UserImageBean userImage;
        private UserFundsBean userFunds;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public UserImageBean getUserImage() {
            return userImage;
        }

        public void setUserImage(UserImageBean userImage) {
            this.userImage = userImage;
        }

        public UserFundsBean getUserFunds() {
            return userFunds;
        }

        public void setUserFunds(UserFundsBean userFunds) {
            this.userFunds = userFunds;
        }

        /**
         * Check flags are strings, so "1".equals(flag) avoids a null dereference when a key is
         * missing.
         */
        public static class UserImageBean {

            /**
             * "1" once the identity card is verified, "0" before.
             */
            private String idcard_isok;
            /**
             * "1" once the driving licence is verified, "0" before.
             */
            private String dlicense_isok;

            public String getIdcard_isok() {
                return idcard_isok;
            }

            public void setIdcard_isok(String idcard_isok) {
                this.idcard_isok = idcard_isok;
            }

            public String getDlicense_isok() {
                return dlicense_isok;
            }

            public void setDlicense_isok(String dlicense_isok) {
                this.dlicense_isok = dlicense_isok;
            }
        }

        /**
         * Only the deposit is kept here, as text, unlike the balance and deposit in
         * UserDetailBean.
         */
        public static class UserFundsBean {

            /**
             * Deposit, as text.
             */
            private String margin;

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }
        }
    }
}

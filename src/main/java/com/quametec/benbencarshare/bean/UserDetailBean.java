/*
 * Data holder for the user-info reply. Data nests two objects: one with the photo path and one
 * with the balance and deposit, both as text. Each level can be null if its key is missing, so
 * reads go through data, then the nested object, then the field.
 */
package com.quametec.benbencarshare.bean;

/**
 * Reply of userInfo: the signed-in user, with the photo and the money held for the user.
 */
public class UserDetailBean {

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
         * Phone number as text, kept as received.
         */
        private String phonenumber;
        /**
         * Status code of the user account; 0 if absent.
         */
        private int userstatus;
        /**
         * Null when the reply has no userImage key, so check it before reading the photo path.
         */
        private UserImageBean userImage;
        /**
         * Null when absent; money values inside are strings and must be parsed before any
         * arithmetic.
         */
        private UserFundsBean userFunds;

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public int getUserstatus() {
            return userstatus;
        }

        public void setUserstatus(int userstatus) {
            this.userstatus = userstatus;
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
         * Holds only the photo path.
         */
        public static class UserImageBean {

            /**
             * Path of the user's photo on the server, appended to the picture address.
             */
            private String user_picture;

            public String getUser_picture() {
                return user_picture;
            }

            public void setUser_picture(String user_picture) {
                this.user_picture = user_picture;
            }
        }

        /**
         * Both amounts stay as text, for example "120.50", and must be parsed before being
         * compared.
         */
        public static class UserFundsBean {

            /**
             * Cash balance, as text (e.g. "120.50").
             */
            private String balance;
            /**
             * Deposit, as text.
             */
            private String margin;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getMargin() {
                return margin;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }
        }
    }
}

/*
 * Data holder for the reservation reply. The fields are filled in by key name, and int fields
 * whose key is missing keep Java's default of 0.
 */
package com.quametec.benbencarshare.bean;

/**
 * Reply of creserveOrder: the outcome of a reservation (status 1 when the order is made) and the
 * order that was made.
 */
public class OrderBean {

    /**
     * Compare with 1 before reading data; any other value means the order was not made.
     */
    private int status;
    /**
     * Text sent alongside status.
     */
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Car and order ids of the new order; both read 0 if the reply omits them.
         */
        private int car_id;
        private int orderId;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }
}

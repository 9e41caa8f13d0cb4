package com.quametec.benbencarshare.bean;

/**
 * Reply of cancelOrder: status 1 when the order is cancelled.
 */
public class CancelBean {

    /**
     * Gson leaves 0 when the reply has no status, and 0 is not 1.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

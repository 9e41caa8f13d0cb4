package com.quametec.benbencarshare.bean;

/**
 * Reply of refundWei, the request to withdraw the deposit: only its status is read.
 */
public class TiXianBean {

    /**
     * Gson leaves 0 when the reply has no status.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

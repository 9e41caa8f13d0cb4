package com.quametec.benbencarshare.bean;

/**
 * Reply of endOrder when the car is returned: only its status is read.
 */
public class StateBean {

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

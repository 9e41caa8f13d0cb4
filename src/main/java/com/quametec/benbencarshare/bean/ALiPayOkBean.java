/*
 * Holds one reply's message, status, String payload with its size, and a time value; each getter
 * and setter reads or assigns its field directly, without checks.
 */
package com.quametec.benbencarshare.bean;

public class ALiPayOkBean {

    private String data;
    /**
     * Set on its own; nothing here keeps it equal to the length of data, and it reads 0 until set.
     */
    private int datasize;
    private String message;
    private int status;
    private int currTime;

    public int getCurrTime() {
        return currTime;
    }

    public void setCurrTime(int currTime) {
        this.currTime = currTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDatasize() {
        return datasize;
    }

    public void setDatasize(int datasize) {
        this.datasize = datasize;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

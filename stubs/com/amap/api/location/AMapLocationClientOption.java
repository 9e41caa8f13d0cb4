// Stand-in for AMap's location SDK (it needs the device and AMap's service): how to locate. The
// stand-in reads the position Android already knows once per start, so only the address choice
// counts.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean needAddress;

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setWifiActiveScan(boolean activeScan) {
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setMockEnable(boolean mockEnable) {
    }

    public void setInterval(long interval) {
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}

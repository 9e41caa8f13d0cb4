/*
 * Holds one shop, parcelable so it can pass between screens in an Intent. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Name and address have no
 * setters, so they are set only from a parcel and are otherwise null.
 */
package com.quametec.benbencarshare.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * 功能：门店实体类（预约用车的取车、还车门店）
 */
public class Shop implements Parcelable {
    private LatLng mLatLng; // 门店经纬度
    private String mPointName; // 门店名字
    private String mPointAddress; // 门店地址
    /**
     * Distance from the user, set by the caller through setDistance; 0 until set.
     */
    private float mDistance; // 门店距离用户的位置
    /**
     * Selection flag for list display; it survives parcelling as a byte.
     */
    private boolean isSelector; // 判断是否选中

    /**
     * Sets only the position; name and address stay null.
     */
    public Shop(LatLng latLng) {
        mLatLng = latLng;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public String getPointName() {
        return mPointName;
    }

    public String getPointAddress() {
        return mPointAddress;
    }

    public float getDistance() {
        return mDistance;
    }

    public void setDistance(float distance) {
        mDistance = distance;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in Shop(Parcel); adding a field means adding it at
        // the same place in both.
        dest.writeParcelable(this.mLatLng, flags);
        dest.writeString(this.mPointName);
        dest.writeString(this.mPointAddress);
        dest.writeFloat(this.mDistance);
        // Parcel has no boolean write at this API, so the flag goes as one byte, 1 or 0.
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
    }

    protected Shop(Parcel in) {
        // LatLng's class loader is needed to rebuild the nested parcelable.
        this.mLatLng = in.readParcelable(LatLng.class.getClassLoader());
        this.mPointName = in.readString();
        this.mPointAddress = in.readString();
        this.mDistance = in.readFloat();
        // Any non-zero byte reads as true.
        this.isSelector = in.readByte() != 0;
    }

    /**
     * Android looks up this exact static field by name to rebuild a Shop from a parcel.
     */
    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel source) {
            return new Shop(source);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };
}

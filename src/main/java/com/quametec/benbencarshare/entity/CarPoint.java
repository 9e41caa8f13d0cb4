/*
 * Describes a car parking point on the map: plate, coordinates, name, address, id, a distance from
 * the user and a selection flag, all carried through Parcel. Distance and the selection flag are
 * not constructor arguments; they start at 0 and false and are filled in later through their
 * setters.
 */
package com.quametec.benbencarshare.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * 功能：汽车停放点实体类
 */
public class CarPoint implements Parcelable {
  private String mCarNum; // 车牌号
  private LatLng mLatLng; // 停放点经纬度
  private String mPointName;//停放点名字
  private float mDistance;// 车辆距离用户的位置
  private String mPointAddress;// 停放点地址

  public String getPointName() {
    return mPointName;
  }

  public void setPointName(String pointName) {
    mPointName = pointName;
  }

  private int mPointId;//停放点id
  /**
   * Marks the point the user has picked in a list or on the map; it is written to the Parcel too,
   * so a copy keeps the selection.
   */
  private boolean isSelector;//判断是否选中

  public boolean isSelector() {
    return isSelector;
  }

  public void setSelector(boolean selector) {
    isSelector = selector;
  }

  public CarPoint( String carNum, LatLng latLng, String pointName, int pointId, String pointAddress) {
    mCarNum = carNum;
    this.mLatLng = latLng;
    mPointName = pointName;
    mPointId = pointId;
    mPointAddress = pointAddress;
  }

  public String getCarNum() {
    return mCarNum;
  }
  public int getPointId() {
    return mPointId;
  }

  public void setCarNum(String carNum) {
    mCarNum = carNum;
  }

  public LatLng getLatLng() {
    return mLatLng;
  }

  public void setLatLng(LatLng latLng) {
    this.mLatLng = latLng;
  }

  public float getDistance() {
    return mDistance;
  }

  public void setDistance(float distance) {
    mDistance = distance;
  }

  public String getPointAddress() {
    return mPointAddress;
  }

  public void setPointAddress(String pointAddress) {
    mPointAddress = pointAddress;
  }

  public void setPointId(int pointId) {
    this.mPointId = pointId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.mCarNum);
    // LatLng is itself Parcelable, so it is nested with writeParcelable and read back with
    // LatLng's class loader; a null position comes back as null.
    dest.writeParcelable(this.mLatLng, flags);
    dest.writeFloat(this.mDistance);
    dest.writeString(this.mPointAddress);
    dest.writeString(this.mPointName);
    // The selection flag travels as a single byte, 1 for true and 0 for false, and any nonzero
    // byte reads back as true.
    dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
    dest.writeInt(this.mPointId);
  }

  /**
   * Reads in the write order (plate, position, distance, address, name, flag, id), which differs
   * from the field declaration order; both sides must change together.
   */
  public CarPoint(Parcel in) {
    this.mCarNum = in.readString();
    this.mLatLng = in.readParcelable(LatLng.class.getClassLoader());
    this.mDistance = in.readFloat();
    this.mPointAddress = in.readString();
    this.mPointName = in.readString();
    this.isSelector = in.readByte() != 0;
    this.mPointId = in.readInt();
  }

  /**
   * Lets the platform rebuild CarPoint objects and arrays from a Parcel; new arrays hold only
   * nulls.
   */
  public static final Creator<CarPoint> CREATOR = new Creator<CarPoint>() {
    @Override
    public CarPoint createFromParcel(Parcel source) {
      return new CarPoint(source);
    }

    @Override
    public CarPoint[] newArray(int size) {
      return new CarPoint[size];
    }
  };
}

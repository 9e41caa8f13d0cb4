/*
 * Holds one rental car's descriptive and pricing data as eleven strings plus an integer id, and
 * lets it pass between Android components through Parcel. writeToParcel and the Parcel constructor
 * must visit these twelve values in the same order, and CREATOR is what the platform calls to
 * rebuild single cars or arrays of them.
 */
package com.quametec.benbencarshare.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：汽车实体类
 */
public class Car implements Parcelable {
  private String mCarName;        // 汽车名称
  private String mCarType;        // 汽车等级
  private String mCarPowerType;   // 汽车动力类型
  private String mCarNum;         // 汽车车牌号
  /**
   * Kept as a string; nothing in this class interprets its value.
   */
  private String non_fee;  // 是否免费的汽车
  private String mCarElectricity; // 汽车电量
  private String mCarBattery;     // 汽车续航
  private String mCarStrcture; // 汽车车身结构
  private String mCarCostKm;      // 汽车租费(元/km)
  private String mCarCostM;       // 汽车租费(元/m)
  private String mCarImg;         // 汽车图片
  /**
   * The only field without a setter, so it comes from the full constructor or from a Parcel and
   * stays 0 for a car built with the no-argument constructor.
   */
  private int car_id;
  /**
   * Leaves every string null and car_id at 0 until the setters fill them.
   */
  public Car() {
    super();
  }

  /**
   * Arguments map one-to-one onto fields in declaration order, which is also the order
   * writeToParcel uses.
   */
  public Car(String carName, String carType, String carPowerType, String carNum, String non_fee, String carElectricity, String carBattery, String carStrcture, String carCostKm, String carCostM, String carImg, int car_id) {
    mCarName = carName;
    mCarType = carType;
    mCarPowerType = carPowerType;
    mCarNum = carNum;
    this.non_fee = non_fee;
    mCarElectricity = carElectricity;
    mCarBattery = carBattery;
    mCarStrcture = carStrcture;
    mCarCostKm = carCostKm;
    mCarCostM = carCostM;
    mCarImg = carImg;
    this.car_id = car_id;
  }

  public int get_car_id() {
    return car_id;
  }

  public String getCarCostKm() {
    return mCarCostKm;
  }

  public void setCarCostKm(String carCostKm) {
    mCarCostKm = carCostKm;
  }

  public String getCarCostM() {
    return mCarCostM;
  }

  public void setCarCostM(String carCostM) {
    mCarCostM = carCostM;
  }

  public String getCarImg() {
    return mCarImg;
  }

  public void setCarImg(String carImg) {
    mCarImg = carImg;
  }

  public String getCarName() {
    return mCarName;
  }

  public void setCarName(String carName) {
    mCarName = carName;
  }

  public String getCarType() {
    return mCarType;
  }

  public void setCarType(String carType) {
    mCarType = carType;
  }

  public String getCarPowerType() {
    return mCarPowerType;
  }

  public void setCarPowerType(String carPowerType) {
    mCarPowerType = carPowerType;
  }

  public String getCarNum() {
    return mCarNum;
  }

  public void setCarNum(String carNum) {
    mCarNum = carNum;
  }

  public String get_non_fee() {
    return non_fee;
  }

  public void set_non_fee(String nonFee) {
    non_fee = nonFee;
  }

  public String getCarElectricity() {
    return mCarElectricity;
  }

  public void setCarElectricity(String carElectricity) {
    mCarElectricity = carElectricity;
  }

  public String getCarBattery() {
    return mCarBattery;
  }

  public void setCarBattery(String carBattery) {
    mCarBattery = carBattery;
  }

  public String getCarStrcture() {
    return mCarStrcture;
  }

  public void setCarStrcture(String carStrcture) {
    mCarStrcture = carStrcture;
  }

  @Override
  public int describeContents() {
    // Zero tells the platform that none of the written values is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This sequence is the wire format: the Parcel constructor reads the same values in the same
    // order, so adding or moving a field means changing both places together. Null strings are
    // written and read back as null.
    dest.writeString(this.mCarName);
    dest.writeString(this.mCarType);
    dest.writeString(this.mCarPowerType);
    dest.writeString(this.mCarNum);
    dest.writeString(this.non_fee);
    dest.writeString(this.mCarElectricity);
    dest.writeString(this.mCarBattery);
    dest.writeString(this.mCarStrcture);
    dest.writeString(this.mCarCostKm);
    dest.writeString(this.mCarCostM);
    dest.writeString(this.mCarImg);
    dest.writeInt(this.car_id);
  }

  /**
   * Reached from outside through CREATOR; it reads each value in the order writeToParcel wrote it.
   */
  protected Car(Parcel in) {
    this.mCarName = in.readString();
    this.mCarType = in.readString();
    this.mCarPowerType = in.readString();
    this.mCarNum = in.readString();
    this.non_fee = in.readString();
    this.mCarElectricity = in.readString();
    this.mCarBattery = in.readString();
    this.mCarStrcture = in.readString();
    this.mCarCostKm = in.readString();
    this.mCarCostM = in.readString();
    this.mCarImg = in.readString();
    this.car_id = in.readInt();
  }

  /**
   * The Parcel framework looks up this static field by name when unparcelling a Car; newArray only
   * allocates, leaving every slot null.
   */
  public static final Parcelable.Creator<Car> CREATOR = new Parcelable.Creator<Car>() {
    @Override
    public Car createFromParcel(Parcel source) {
      return new Car(source);
    }

    @Override
    public Car[] newArray(int size) {
      return new Car[size];
    }
  };
}

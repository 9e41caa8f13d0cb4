/*
 * Holds one place as latitude and longitude plus its administrative and address names. Province,
 * city, district, region name and region code have setters but no getters; in this class they are
 * read only by toString.
 */
package com.quametec.benbencarshare.entity;

/**
 * 功能：一个位置（定位、地址搜索或逆地理编码的结果）
 */
public class LocationEntity {
    /**
     * Plain doubles, so an unset position reads as 0, 0.
     */
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String address; // 详细地址
    private String building; // 地点名（楼宇、POI 名称）
    private String region_name; // 所属区域
    /**
     * 0 until set.
     */
    private int region_code; // 区域代码

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setRegion_code(int region_code) {
        this.region_code = region_code;
    }

    /**
     * For logging; strings are quoted and unset ones print as null.
     */
    @Override
    public String toString() {
        return "LocationEntity{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", building='" + building + '\'' +
                ", region_name='" + region_name + '\'' +
                ", region_code=" + region_code +
                '}';
    }
}

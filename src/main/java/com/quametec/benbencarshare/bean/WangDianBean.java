/*
 * Data holder for the rental-point reply. Each point carries an id, name, address, coordinates as
 * text and a car count, filled in by key name.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

/**
 * Reply of findPoints: the rental points near a place.
 */
public class WangDianBean {

    /**
     * Null when the reply has no data key; an empty list means no points were found.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Numeric point id; 0 if the reply omits it.
         */
        private int id;
        private String name;
        private String address;
        /**
         * Longitude, as text.
         */
        private String lox;
        /**
         * Latitude, as text.
         */
        private String loy;
        /**
         * Cars at the point; 0 if the reply omits it.
         */
        private int carsNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLox() {
            return lox;
        }

        public void setLox(String lox) {
            this.lox = lox;
        }

        public String getLoy() {
            return loy;
        }

        public void setLoy(String loy) {
            this.loy = loy;
        }

        public int getCarsNumber() {
            return carsNumber;
        }

        public void setCarsNumber(int carsNumber) {
            this.carsNumber = carsNumber;
        }
    }
}

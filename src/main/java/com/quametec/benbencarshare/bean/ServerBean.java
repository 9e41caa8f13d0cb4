package com.quametec.benbencarshare.bean;

import java.util.List;

/**
 * Reply of getServerIp: the servers the app can use, one per city.
 */
public class ServerBean {

    /**
     * Null when absent. An empty list leaves no server to choose.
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
         * Host (and port) of the city's server, saved as the server setting.
         */
        private String serverIp;
        /**
         * The name the user picks a city by. serverIp is the value that gets saved.
         */
        private String cityname;
        private String remark;

        public String getServerIp() {
            return serverIp;
        }

        public void setServerIp(String serverIp) {
            this.serverIp = serverIp;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

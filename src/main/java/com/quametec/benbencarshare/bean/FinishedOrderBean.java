/*
 * Holds a list of finished orders as plain mutable objects, under an outer object with a time
 * value, count, message and status. Each order record nests its car with car type, a pickup point
 * and a return point of one shared type, a fee object, a status object and a user object. Getters
 * return fields as stored and setters assign arguments unchanged, so nothing is validated, copied
 * or derived. The fee object nests an order object whose car, status and user types declare no
 * fields, so those nested parts carry no data.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

public class FinishedOrderBean {

    /**
     * Changes only through setCurrTime; nothing here reads a clock, so a new instance reports 0.
     */
    private int currTime;
    /**
     * Independent of data: after setData with a list of 5 orders, datasize still holds its old
     * value (0 on a new instance) unless setDatasize is also called.
     */
    private int datasize;
    private String message;
    /**
     * An int that defaults to 0, so an unset status reads the same as an explicit 0.
     */
    private int status;
    /**
     * Stored by reference: getData returns the very list given to setData, so changes through
     * either reference are shared. It stays null until set, so callers must check before
     * iterating.
     */
    private List<DataBean> data;

    public int getCurrTime() {
        return currTime;
    }

    public void setCurrTime(int currTime) {
        this.currTime = currTime;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One finished order with its car, pickup and return points, fees, status and user nested
     * inside.
     */
    public static class DataBean {

        /**
         * carInfo and car_id are set separately; carInfo.getCar_id() may differ from car_id
         * because nothing here ties them together.
         */
        private CarInfoBean carInfo;
        private int car_id;
        private int create_type;
        /**
         * get_point_id and return_point_id are plain ints beside obtainPoint and returnPoint; each
         * point's own id is not checked against them or updated when they change.
         */
        private int get_point_id;
        private int mile;
        /**
         * Pickup and return points share ObtainPointBean, so code that reads one works for the
         * other. They are independent references unless one instance is passed to both setters, in
         * which case an edit through either shows in both.
         */
        private ObtainPointBean obtainPoint;
        private OrderFeeBean orderFee;
        private int orderId;
        /**
         * The order status value lives here as OrderStatusBeanX.order_status. The OrderStatusBean
         * inside orderFee.order declares no fields, so it holds no status.
         */
        private OrderStatusBeanX orderStatus;
        private String order_sn;
        private int return_point_id;
        private ObtainPointBean returnPoint;
        /**
         * sendcar_time, time and usercar_time are Strings kept as given with no parsing, and times
         * is a separate int. Nothing here derives one from another.
         */
        private String sendcar_time;
        private String time;
        private int times;
        /**
         * userInfo.getUserId() and user_id are set independently, so they can disagree, and either
         * may be unset (null or 0).
         */
        private UserInfoBeanX userInfo;
        private int user_id;
        private String usercar_time;

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getCreate_type() {
            return create_type;
        }

        public void setCreate_type(int create_type) {
            this.create_type = create_type;
        }

        public int getGet_point_id() {
            return get_point_id;
        }

        public void setGet_point_id(int get_point_id) {
            this.get_point_id = get_point_id;
        }

        public int getMile() {
            return mile;
        }

        public void setMile(int mile) {
            this.mile = mile;
        }

        public ObtainPointBean getObtainPoint() {
            return obtainPoint;
        }

        public void setObtainPoint(ObtainPointBean obtainPoint) {
            this.obtainPoint = obtainPoint;
        }

        public OrderFeeBean getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(OrderFeeBean orderFee) {
            this.orderFee = orderFee;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public OrderStatusBeanX getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(OrderStatusBeanX orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getReturn_point_id() {
            return return_point_id;
        }

        public void setReturn_point_id(int return_point_id) {
            this.return_point_id = return_point_id;
        }

        public ObtainPointBean getReturnPoint() {
            return returnPoint;
        }

        public void setReturnPoint(ObtainPointBean returnPoint) {
            this.returnPoint = returnPoint;
        }

        public String getSendcar_time() {
            return sendcar_time;
        }

        public void setSendcar_time(String sendcar_time) {
            this.sendcar_time = sendcar_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public UserInfoBeanX getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBeanX userInfo) {
            this.userInfo = userInfo;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsercar_time() {
            return usercar_time;
        }

        public void setUsercar_time(String usercar_time) {
            this.usercar_time = usercar_time;
        }

        /**
         * Carries the same fields as the car record in CarDetailBean except the billing rule and
         * status objects. It is a distinct type, so an instance of one cannot be assigned to the
         * other.
         */
        public static class CarInfoBean {

            private int car_description;
            private int car_id;
            private String car_number;
            private CartypeBean cartype;
            private int cartype_id;
            private String color;
            private int equipment_id;
            private String frame_number;
            private String inspection_date;
            private String motor_number;
            private int purchase_kilometers;
            private String purchase_time;
            private String remark;
            private int rule_id;

            public int getCar_description() {
                return car_description;
            }

            public void setCar_description(int car_description) {
                this.car_description = car_description;
            }

            public int getCar_id() {
                return car_id;
            }

            public void setCar_id(int car_id) {
                this.car_id = car_id;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public CartypeBean getCartype() {
                return cartype;
            }

            public void setCartype(CartypeBean cartype) {
                this.cartype = cartype;
            }

            public int getCartype_id() {
                return cartype_id;
            }

            public void setCartype_id(int cartype_id) {
                this.cartype_id = cartype_id;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public int getEquipment_id() {
                return equipment_id;
            }

            public void setEquipment_id(int equipment_id) {
                this.equipment_id = equipment_id;
            }

            public String getFrame_number() {
                return frame_number;
            }

            public void setFrame_number(String frame_number) {
                this.frame_number = frame_number;
            }

            public String getInspection_date() {
                return inspection_date;
            }

            public void setInspection_date(String inspection_date) {
                this.inspection_date = inspection_date;
            }

            public String getMotor_number() {
                return motor_number;
            }

            public void setMotor_number(String motor_number) {
                this.motor_number = motor_number;
            }

            public int getPurchase_kilometers() {
                return purchase_kilometers;
            }

            public void setPurchase_kilometers(int purchase_kilometers) {
                this.purchase_kilometers = purchase_kilometers;
            }

            public String getPurchase_time() {
                return purchase_time;
            }

            public void setPurchase_time(String purchase_time) {
                this.purchase_time = purchase_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getRule_id() {
                return rule_id;
            }

            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
            }

            /**
             * Has the same 14 fields as the CartypeBean nested in CarDetailBean but is a separate
             * class, so data passes between them only by copying field by field.
             */
            public static class CartypeBean {

                private int battery_capacity;
                private String brands;
                private int car_type;
                private String cartype_picture;
                private String displacement;
                private int energy_type;
                private String gearbox;
                private int id;
                private int max_weight;
                private String model_year;
                private String motocycle_type;
                private int motor_power;
                private int operating_voltage;
                private int seat_number;

                public int getBattery_capacity() {
                    return battery_capacity;
                }

                public void setBattery_capacity(int battery_capacity) {
                    this.battery_capacity = battery_capacity;
                }

                public String getBrands() {
                    return brands;
                }

                public void setBrands(String brands) {
                    this.brands = brands;
                }

                public int getCar_type() {
                    return car_type;
                }

                public void setCar_type(int car_type) {
                    this.car_type = car_type;
                }

                public String getCartype_picture() {
                    return cartype_picture;
                }

                public void setCartype_picture(String cartype_picture) {
                    this.cartype_picture = cartype_picture;
                }

                public String getDisplacement() {
                    return displacement;
                }

                public void setDisplacement(String displacement) {
                    this.displacement = displacement;
                }

                public int getEnergy_type() {
                    return energy_type;
                }

                public void setEnergy_type(int energy_type) {
                    this.energy_type = energy_type;
                }

                public String getGearbox() {
                    return gearbox;
                }

                public void setGearbox(String gearbox) {
                    this.gearbox = gearbox;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getMax_weight() {
                    return max_weight;
                }

                public void setMax_weight(int max_weight) {
                    this.max_weight = max_weight;
                }

                public String getModel_year() {
                    return model_year;
                }

                public void setModel_year(String model_year) {
                    this.model_year = model_year;
                }

                public String getMotocycle_type() {
                    return motocycle_type;
                }

                public void setMotocycle_type(String motocycle_type) {
                    this.motocycle_type = motocycle_type;
                }

                public int getMotor_power() {
                    return motor_power;
                }

                public void setMotor_power(int motor_power) {
                    this.motor_power = motor_power;
                }

                public int getOperating_voltage() {
                    return operating_voltage;
                }

                public void setOperating_voltage(int operating_voltage) {
                    this.operating_voltage = operating_voltage;
                }

                public int getSeat_number() {
                    return seat_number;
                }

                public void setSeat_number(int seat_number) {
                    this.seat_number = seat_number;
                }
            }
        }

        /**
         * The pickup or return point for the order. Coordinates come as strings in lox, loy and
         * coordinates, so parse them before plotting.
         */
        public static class ObtainPointBean {

            private String address;
            private String addtime;
            /**
             * carsNumber, chargingpiles and stop_number are separate ints with no check between
             * them; for example, carsNumber may exceed stop_number and nothing here stops it.
             */
            private int carsNumber;
            private int chargingpiles;
            private String coordinates;
            private int id;
            /**
             * An int rather than a boolean, with default 0; the setter accepts any value, not only
             * 0 and 1.
             */
            private int is_charge;
            private String keyword;
            private String lox;
            private String loy;
            private String name;
            /**
             * This is the point's own status, unrelated to the outer status field or to
             * order_status.
             */
            private int status;
            private int stop_number;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public int getCarsNumber() {
                return carsNumber;
            }

            public void setCarsNumber(int carsNumber) {
                this.carsNumber = carsNumber;
            }

            public int getChargingpiles() {
                return chargingpiles;
            }

            public void setChargingpiles(int chargingpiles) {
                this.chargingpiles = chargingpiles;
            }

            public String getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(String coordinates) {
                this.coordinates = coordinates;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_charge() {
                return is_charge;
            }

            public void setIs_charge(int is_charge) {
                this.is_charge = is_charge;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStop_number() {
                return stop_number;
            }

            public void setStop_number(int stop_number) {
                this.stop_number = stop_number;
            }
        }

        /**
         * car_money, insurance and longtime_cost are Strings, so totalling them needs a parse that
         * handles null. Comparing them as text orders by character, so "9.5" ranks above "10".
         */
        public static class OrderFeeBean {

            private String car_money;
            private int id;
            private String insurance;
            private String longtime_cost;
            /**
             * order_id, order.getOrderId() and the record's orderId are three separate fields that
             * nothing here keeps equal.
             */
            private OrderBean order;
            private int order_id;

            public String getCar_money() {
                return car_money;
            }

            public void setCar_money(String car_money) {
                this.car_money = car_money;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInsurance() {
                return insurance;
            }

            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }

            public String getLongtime_cost() {
                return longtime_cost;
            }

            public void setLongtime_cost(String longtime_cost) {
                this.longtime_cost = longtime_cost;
            }

            public OrderBean getOrder() {
                return order;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            /**
             * Only orderId and order_sn can hold values here. carInfo, orderStatus and userInfo
             * are typed to classes with no members, so they carry nothing even when set; the
             * classes with fields sit on DataBean.
             */
            public static class OrderBean {

                private CarInfoBeanX carInfo;
                private int orderId;
                private OrderStatusBean orderStatus;
                private String order_sn;
                private UserInfoBean userInfo;

                public CarInfoBeanX getCarInfo() {
                    return carInfo;
                }

                public void setCarInfo(CarInfoBeanX carInfo) {
                    this.carInfo = carInfo;
                }

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public OrderStatusBean getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(OrderStatusBean orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * Declares nothing, and as a distinct type it cannot take a CarInfoBean instance.
                 */
                public static class CarInfoBeanX {
                }

                public static class OrderStatusBean {
                }

                public static class UserInfoBean {
                }
            }
        }

        /**
         * id and order_status are independent ints, each defaulting to 0, so an unset order_status
         * reads the same as an explicit 0.
         */
        public static class OrderStatusBeanX {

            private int id;
            private int order_status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }
        }

        /**
         * userId is separate from the record's user_id and defaults to 0; username stays null
         * until set.
         */
        public static class UserInfoBeanX {

            private int userId;
            private String username;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}

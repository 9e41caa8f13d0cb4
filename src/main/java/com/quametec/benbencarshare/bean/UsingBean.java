/*
 * Models a nested record tree: a UsingBean wrapper holds status, message, currTime, datasize and a
 * list of DataBean entries, and each DataBean links car details, car readings, a point, a fee
 * record, an order status and a user. Every class is a passive holder: each setter stores what it
 * is given and each getter returns it unchanged, with no validation, copying or cross-field
 * checks. Data goes in through setters from the outer wrapper down through the static nested
 * classes, and comes out by walking the getters in the same nesting. No state is shared between
 * instances and no call order is required, but an unset object field reads as null and an unset
 * number reads as zero.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

/**
 * Top-level holder; datasize and the length of data are set through separate setters and nothing
 * keeps them equal, so datasize 3 with a two-entry list is a state this class accepts.
 */
public class UsingBean {

    /**
     * Held in an int, so values above 2147483647 cannot be stored here; CarsBean.gpsTime uses a
     * long instead, and neither class fixes a unit.
     */
    private int currTime;
    private int datasize;
    private String message;
    /**
     * Stored as given with no value interpreted in this class; an unset status reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * Null until setData is called; the list is kept by reference, so changes made later through
     * the caller's list show up here as well.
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

    /**
     * Returns the stored reference itself, not a copy, so edits to a modifiable list reach this
     * bean; callers need a null check when no list was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Accepts null or an empty list alike; neither changes datasize.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data; being static nested, it can be built with new UsingBean.DataBean()
     * without any UsingBean instance. Several ids here repeat inside its children (car_id and
     * carInfo.car_id, get_point_id and obtainPoint.id, user_id and userInfo.userId) and each copy
     * is set on its own.
     */
    public static class DataBean {

        private CarInfoBean carInfo;
        /**
         * Independent of carInfo.car_id; an entry may hold car_id 5 while carInfo is null or
         * carries another id, since no setter cross-checks.
         */
        private int car_id;
        private CarsBean cars;
        /**
         * Plain int code with no allowed range checked; no value is given a meaning in this class.
         */
        private int create_type;
        /**
         * The accessors getGet_point_id and setGet_point_id come from prefixing the field name, so
         * the bean property is get_point_id; a rename has to touch the field and both accessors
         * together.
         */
        private int get_point_id;
        private ObtainPointBean obtainPoint;
        private OrderFeeBean orderFee;
        /**
         * One of three places that can hold an order number, alongside orderFee.order_id and
         * orderFee.order.orderId; each is set separately and they may differ.
         */
        private int orderId;
        /**
         * Typed as OrderStatusBeanX, which carries id and order_status, not the field-less
         * OrderStatusBean nested under OrderFeeBean.OrderBean; the two types are not
         * interchangeable.
         */
        private OrderStatusBeanX orderStatus;
        private String order_sn;
        /**
         * time and usercar_time are free-form Strings; no format is parsed or checked, so ordering
         * or comparing them needs the caller to parse first.
         */
        private String time;
        /**
         * Typed as UserInfoBeanX with userId and username, distinct from the empty UserInfoBean
         * used inside OrderBean.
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

        public CarsBean getCars() {
            return cars;
        }

        public void setCars(CarsBean cars) {
            this.cars = cars;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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
         * Car details nested per DataBean; car_id here repeats DataBean.car_id and cartype_id
         * repeats cartype.id, and each pair is set independently.
         */
        public static class CarInfoBean {

            /**
             * An int, so only whole values fit and an unset one reads 0.
             */
            private int car_description;
            private int car_id;
            private String car_number;
            /**
             * Null unless set, so cartype.getId() needs a null check first, and its id need not
             * match cartype_id.
             */
            private CartypeBean cartype;
            private int cartype_id;
            private String color;
            private int equipment_id;
            private String frame_number;
            /**
             * inspection_date and purchase_time are Strings with no format check; a blank or
             * malformed value is stored as given.
             */
            private String inspection_date;
            private String motor_number;
            /**
             * Whole numbers only; a fractional reading has to be rounded by the caller before it
             * can be passed to the setter.
             */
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
             * Type details for a car; numeric-looking values are split between Strings
             * (displacement, model_year, gearbox) and ints (motor_power, battery_capacity,
             * operating_voltage), so arithmetic on the String ones needs parsing first.
             */
            public static class CartypeBean {

                private int battery_capacity;
                private String brands;
                private int car_type;
                private String cartype_picture;
                private String displacement;
                private int energy_type;
                private String gearbox;
                /**
                 * Repeats CarInfoBean.cartype_id as a separate value; nothing keeps the two equal.
                 */
                private int id;
                private int max_weight;
                private String model_year;
                /**
                 * The field and both accessors share the spelling motocycle_type; keep all three
                 * spelled alike so the getter, setter and field stay paired.
                 */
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
         * Readings kept per entry, mostly as int codes for doors, boot, lock, lights, engine and
         * charging; none of the codes is interpreted here and every unset one reads 0, the same as
         * an explicit 0.
         */
        public static class CarsBean {

            private int boot;
            /**
             * The field and accessors share the spelling centralLckingStatus, so the bean property
             * carries that exact name.
             */
            private int centralLckingStatus;
            private int chargeStatus;
            /**
             * electricity, mileage, totalMileage and voltage are Strings while speed and rpm are
             * ints; a value such as "12.5" must be parsed before any sum or comparison, and
             * parsing fails on null or non-numeric text.
             */
            private String electricity;
            private int engineStatus;
            /**
             * A long, so it holds values beyond int range, unlike UsingBean.currTime; its unit is
             * not fixed by this class.
             */
            private long gpsTime;
            private int id;
            private String idc;
            /**
             * Both coordinates default to 0.0 when unset, which is also a valid coordinate, so an
             * unset position cannot be told apart from one at 0.0, 0.0.
             */
            private double latitude;
            private int leftFrontDoor;
            private int leftRearDoor;
            private int lightsStatus;
            private double longitude;
            private String mileage;
            /**
             * Property named on; getOn and setOn follow the plain getter pattern because the field
             * is an int, not a boolean.
             */
            private int on;
            private int rightFrontDoor;
            private int rightRearDoor;
            private int rpm;
            private String sn;
            private int speed;
            private String totalMileage;
            private String voltage;

            public int getBoot() {
                return boot;
            }

            public void setBoot(int boot) {
                this.boot = boot;
            }

            public int getCentralLckingStatus() {
                return centralLckingStatus;
            }

            public void setCentralLckingStatus(int centralLckingStatus) {
                this.centralLckingStatus = centralLckingStatus;
            }

            public int getChargeStatus() {
                return chargeStatus;
            }

            public void setChargeStatus(int chargeStatus) {
                this.chargeStatus = chargeStatus;
            }

            public String getElectricity() {
                return electricity;
            }

            public void setElectricity(String electricity) {
                this.electricity = electricity;
            }

            public int getEngineStatus() {
                return engineStatus;
            }

            public void setEngineStatus(int engineStatus) {
                this.engineStatus = engineStatus;
            }

            public long getGpsTime() {
                return gpsTime;
            }

            public void setGpsTime(long gpsTime) {
                this.gpsTime = gpsTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdc() {
                return idc;
            }

            public void setIdc(String idc) {
                this.idc = idc;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public int getLeftFrontDoor() {
                return leftFrontDoor;
            }

            public void setLeftFrontDoor(int leftFrontDoor) {
                this.leftFrontDoor = leftFrontDoor;
            }

            public int getLeftRearDoor() {
                return leftRearDoor;
            }

            public void setLeftRearDoor(int leftRearDoor) {
                this.leftRearDoor = leftRearDoor;
            }

            public int getLightsStatus() {
                return lightsStatus;
            }

            public void setLightsStatus(int lightsStatus) {
                this.lightsStatus = lightsStatus;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public int getOn() {
                return on;
            }

            public void setOn(int on) {
                this.on = on;
            }

            public int getRightFrontDoor() {
                return rightFrontDoor;
            }

            public void setRightFrontDoor(int rightFrontDoor) {
                this.rightFrontDoor = rightFrontDoor;
            }

            public int getRightRearDoor() {
                return rightRearDoor;
            }

            public void setRightRearDoor(int rightRearDoor) {
                this.rightRearDoor = rightRearDoor;
            }

            public int getRpm() {
                return rpm;
            }

            public void setRpm(int rpm) {
                this.rpm = rpm;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }

            public String getTotalMileage() {
                return totalMileage;
            }

            public void setTotalMileage(String totalMileage) {
                this.totalMileage = totalMileage;
            }

            public String getVoltage() {
                return voltage;
            }

            public void setVoltage(String voltage) {
                this.voltage = voltage;
            }
        }

        /**
         * Point record; its id repeats DataBean.get_point_id with nothing keeping the two equal.
         */
        public static class ObtainPointBean {

            private String address;
            private String addtime;
            /**
             * carsNumber, chargingpiles and stop_number are plain ints; nothing checks them
             * against each other or against zero, so a negative count is stored as given.
             */
            private int carsNumber;
            private int chargingpiles;
            private int id;
            private String keyword;
            /**
             * lox and loy are Strings while CarsBean's latitude and longitude are doubles; any
             * numeric use of lox or loy needs parsing first, which fails on null or non-numeric
             * text.
             */
            private String lox;
            private String loy;
            private String name;
            /**
             * Separate from UsingBean.status and OrderStatusBeanX.order_status; each status is its
             * own int with no shared meaning enforced.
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
         * Fee record; order_id and order.orderId are separate fields, so order_id 7 with order
         * still null is a state this class allows.
         */
        public static class OrderFeeBean {

            private int id;
            /**
             * Kept as a String, so any amount in it must be parsed before arithmetic.
             */
            private String insurance;
            /**
             * Its OrderBean's carInfo, orderStatus and userInfo types declare no fields, so only
             * orderId and order_sn carry values from it.
             */
            private OrderBean order;
            private int order_id;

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
             * Reuses the names carInfo, orderStatus and userInfo from DataBean but with distinct
             * types, so a DataBean's CarInfoBean, OrderStatusBeanX or UserInfoBeanX cannot be
             * assigned here.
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
                 * No fields: an instance records only that carInfo is non-null, not any car data.
                 */
                public static class CarInfoBeanX {
                }

                /**
                 * No fields: only presence or null is recorded.
                 */
                public static class OrderStatusBean {
                }

                /**
                 * No fields: only presence or null is recorded.
                 */
                public static class UserInfoBean {
                }
            }
        }

        /**
         * The status type DataBean uses; id and order_status are separate ints, and no
         * order_status code is interpreted here.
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
         * User type used by DataBean; its userId repeats DataBean.user_id with nothing keeping
         * them equal, and username may be null when unset.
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

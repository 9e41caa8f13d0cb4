/*
 * Models one nested record: CarControlBean wraps an int time value and a DataBean, which ties an
 * order's ids and times to user, car, pickup point, order status and vehicle-reading objects. Each
 * class is a mutable holder whose getters return fields as stored and whose setters assign them
 * without checks. Reads before any set give 0 for numbers and null for strings and objects.
 * Several ids appear at more than one level, and no code here keeps those copies in step. No
 * method calls another, so call order never matters.
 */
package com.quametec.benbencarshare.bean;

public class CarControlBean {

    /**
     * An int, while CarsBean.gpstime is a long, so moving a value between the two needs a widening
     * or a narrowing conversion.
     */
    private int currTime;
    /**
     * Null until setData is called; code walking down to CarsBean or CarInfoBean must check each
     * level, since any nested getter can also return null.
     */
    private DataBean data;

    public int getCurrTime() {
        return currTime;
    }

    public void setCurrTime(int currTime) {
        this.currTime = currTime;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one order's scalar ids and times with five nested objects; fields with matching names
     * inside those objects, such as car_id here and carInfo.car_id, are separate fields, so
     * setting one leaves the other unchanged.
     */
    public static class DataBean {

        private int car_id;
        private int user_id;
        private int get_point_id;
        private int create_type;
        /**
         * Distinct from orderStatus.order_id and orderStatus.order.orderId; one record can hold
         * three different order ids, and setOrderId updates only this one.
         */
        private int orderId;
        /**
         * This and usercar_time are kept as text, so comparing or subtracting times needs a parse
         * first, and a null or malformed value only surfaces at that parse.
         */
        private String time;
        private String usercar_time;
        private String order_sn;
        /**
         * Typed as UserInfoBeanX, a different class from OrderBean.UserInfoBean further down, so
         * an object of one type cannot be passed to the other's setter.
         */
        private UserInfoBeanX userInfo;
        private CarInfoBean carInfo;
        private ObtainPointBean obtainPoint;
        private OrderStatusBeanX orderStatus;
        private CarsBean cars;

        public int getCar_id() {
            return car_id;
        }

        /**
         * Assigns only this field; carInfo.car_id keeps whatever value it had.
         */
        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getGet_point_id() {
            return get_point_id;
        }

        /**
         * Changing this id does not replace or alter obtainPoint; the two are stored apart.
         */
        public void setGet_point_id(int get_point_id) {
            this.get_point_id = get_point_id;
        }

        public int getCreate_type() {
            return create_type;
        }

        public void setCreate_type(int create_type) {
            this.create_type = create_type;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUsercar_time() {
            return usercar_time;
        }

        public void setUsercar_time(String usercar_time) {
            this.usercar_time = usercar_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public UserInfoBeanX getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBeanX userInfo) {
            this.userInfo = userInfo;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public ObtainPointBean getObtainPoint() {
            return obtainPoint;
        }

        public void setObtainPoint(ObtainPointBean obtainPoint) {
            this.obtainPoint = obtainPoint;
        }

        public OrderStatusBeanX getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(OrderStatusBeanX orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns the CarsBean as stored, or null before setCars; its primitive readings can only
         * be reached through this object, so a null check comes first.
         */
        public CarsBean getCars() {
            return cars;
        }

        public void setCars(CarsBean cars) {
            this.cars = cars;
        }

        /**
         * Declares no fields or methods, so an instance carries no data; a non-null getUserInfo
         * only shows that some instance was set.
         */
        public static class UserInfoBeanX {
        }

        /**
         * Describes one car with ids and text identifiers plus status and type objects; cartype_id
         * sits beside cartype, whose own id is a separate field, so the two may differ.
         */
        public static class CarInfoBean {

            private int car_id;
            private int cartype_id;
            private String car_number;
            private String frame_number;
            private String motor_number;
            private String color;
            /**
             * Dates here and in purchase_time are raw text; String comparison is only lexical, so
             * parse them before ordering.
             */
            private String inspection_date;
            private String purchase_time;
            private String remark;
            private int rule_id;
            private int equipment_id;
            /**
             * Stored as an int, so it reads 0 when never set.
             */
            private int car_description;
            private CarstatusBean carstatus;
            private CartypeBean cartype;
            /**
             * An int, so a fractional value must be rounded or truncated before
             * setPurchase_kilometers, unlike CarsBean mileage, which is kept as a String.
             */
            private int purchase_kilometers;

            public int getPurchase_kilometers() {
                return purchase_kilometers;
            }

            public void setPurchase_kilometers(int purchase_kilometers) {
                this.purchase_kilometers = purchase_kilometers;
            }

            public int getCar_id() {
                return car_id;
            }

            public void setCar_id(int car_id) {
                this.car_id = car_id;
            }

            public int getCartype_id() {
                return cartype_id;
            }

            public void setCartype_id(int cartype_id) {
                this.cartype_id = cartype_id;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getFrame_number() {
                return frame_number;
            }

            public void setFrame_number(String frame_number) {
                this.frame_number = frame_number;
            }

            public String getMotor_number() {
                return motor_number;
            }

            public void setMotor_number(String motor_number) {
                this.motor_number = motor_number;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getInspection_date() {
                return inspection_date;
            }

            public void setInspection_date(String inspection_date) {
                this.inspection_date = inspection_date;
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

            public int getEquipment_id() {
                return equipment_id;
            }

            public void setEquipment_id(int equipment_id) {
                this.equipment_id = equipment_id;
            }

            public int getCar_description() {
                return car_description;
            }

            public void setCar_description(int car_description) {
                this.car_description = car_description;
            }

            public CarstatusBean getCarstatus() {
                return carstatus;
            }

            public void setCarstatus(CarstatusBean carstatus) {
                this.carstatus = carstatus;
            }

            public CartypeBean getCartype() {
                return cartype;
            }

            public void setCartype(CartypeBean cartype) {
                this.cartype = cartype;
            }

            /**
             * Only wraps a CarBean, which declares no fields, so getCarstatus().getCar() yields
             * null or an instance with no state.
             */
            public static class CarstatusBean {

                private CarBean car;

                public CarBean getCar() {
                    return car;
                }

                public void setCar(CarBean car) {
                    this.car = car;
                }

                /**
                 * Has no fields or methods; it appears only as the type of CarstatusBean.car.
                 */
                public static class CarBean {
                }
            }

            /**
             * Keeps numeric specs as ints and descriptive values as Strings; displacement is a
             * String while battery_capacity, operating_voltage and motor_power are ints, so code
             * comparing specs must convert each kind differently.
             */
            public static class CartypeBean {

                /**
                 * Separate from CarInfoBean.cartype_id; setting one does not update the other.
                 */
                private int id;
                private String brands;
                private String model_year;
                private int car_type;
                private String motocycle_type;
                private String gearbox;
                private String displacement;
                /**
                 * A plain int code with no range check; any value, negatives included, is stored
                 * as given.
                 */
                private int energy_type;
                private int battery_capacity;
                private int operating_voltage;
                private int max_weight;
                private int seat_number;
                private int motor_power;
                private String cartype_picture;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getBrands() {
                    return brands;
                }

                public void setBrands(String brands) {
                    this.brands = brands;
                }

                public String getModel_year() {
                    return model_year;
                }

                public void setModel_year(String model_year) {
                    this.model_year = model_year;
                }

                public int getCar_type() {
                    return car_type;
                }

                public void setCar_type(int car_type) {
                    this.car_type = car_type;
                }

                public String getMotocycle_type() {
                    return motocycle_type;
                }

                public void setMotocycle_type(String motocycle_type) {
                    this.motocycle_type = motocycle_type;
                }

                public String getGearbox() {
                    return gearbox;
                }

                public void setGearbox(String gearbox) {
                    this.gearbox = gearbox;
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

                public int getBattery_capacity() {
                    return battery_capacity;
                }

                public void setBattery_capacity(int battery_capacity) {
                    this.battery_capacity = battery_capacity;
                }

                public int getOperating_voltage() {
                    return operating_voltage;
                }

                public void setOperating_voltage(int operating_voltage) {
                    this.operating_voltage = operating_voltage;
                }

                public int getMax_weight() {
                    return max_weight;
                }

                public void setMax_weight(int max_weight) {
                    this.max_weight = max_weight;
                }

                public int getSeat_number() {
                    return seat_number;
                }

                public void setSeat_number(int seat_number) {
                    this.seat_number = seat_number;
                }

                public int getMotor_power() {
                    return motor_power;
                }

                public void setMotor_power(int motor_power) {
                    this.motor_power = motor_power;
                }

                public String getCartype_picture() {
                    return cartype_picture;
                }

                public void setCartype_picture(String cartype_picture) {
                    this.cartype_picture = cartype_picture;
                }
            }
        }

        /**
         * One pickup point whose location is held as text twice over: lox and loy on one side,
         * coordinates on the other, all independent Strings that nothing keeps consistent.
         */
        public static class ObtainPointBean {

            private int id;
            private String name;
            private String address;
            /**
             * An int rather than a boolean, so values other than 0 and 1 can be stored; a test on
             * it should compare against an explicit value instead of assuming two states.
             */
            private int is_charge;
            /**
             * This, stop_number and carsNumber are unrelated ints in code; nothing checks one
             * against another or rejects negative values.
             */
            private int chargingpiles;
            private int stop_number;
            /**
             * Held as a String, unlike CarsBean latitude and longitube, which are doubles;
             * Double.parseDouble on it throws NumberFormatException for non-numeric text and
             * NullPointerException when the field was never set.
             */
            private String lox;
            private String loy;
            private String keyword;
            private String coordinates;
            private int carsNumber;
            private int status;
            /**
             * Text like the other time fields; its format is not checked here.
             */
            private String addtime;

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

            public int getIs_charge() {
                return is_charge;
            }

            public void setIs_charge(int is_charge) {
                this.is_charge = is_charge;
            }

            public int getChargingpiles() {
                return chargingpiles;
            }

            public void setChargingpiles(int chargingpiles) {
                this.chargingpiles = chargingpiles;
            }

            public int getStop_number() {
                return stop_number;
            }

            public void setStop_number(int stop_number) {
                this.stop_number = stop_number;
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

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(String coordinates) {
                this.coordinates = coordinates;
            }

            public int getCarsNumber() {
                return carsNumber;
            }

            public void setCarsNumber(int carsNumber) {
                this.carsNumber = carsNumber;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }

        /**
         * Holds one status entry plus the OrderBean it refers to; order_id here and order.orderId
         * are distinct fields, and both may disagree with DataBean.orderId.
         */
        public static class OrderStatusBeanX {

            private int id;
            private int order_id;
            /**
             * Stored as a bare int; no class here defines named values for it.
             */
            private int order_status;
            private String time;
            /**
             * Nests a second order view inside the status entry, so the tree runs DataBean, then
             * OrderStatusBeanX, then OrderBean, then OrderStatusBean; that innermost class is a
             * different, empty type, not a reference back to OrderStatusBeanX.
             */
            private OrderBean order;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public OrderBean getOrder() {
                return order;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            /**
             * Repeats orderId and order_sn from DataBean as its own fields; its three nested types
             * are empty classes distinct from the X-suffixed ones above, so values cannot be moved
             * between the two levels by assignment.
             */
            public static class OrderBean {

                private int orderId;
                private String order_sn;
                private UserInfoBean userInfo;
                private CarInfoBeanX carInfo;
                private OrderStatusBean orderStatus;

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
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

                public CarInfoBeanX getCarInfo() {
                    return carInfo;
                }

                public void setCarInfo(CarInfoBeanX carInfo) {
                    this.carInfo = carInfo;
                }

                public OrderStatusBean getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(OrderStatusBean orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public static class UserInfoBean {
                }

                public static class CarInfoBeanX {
                }

                /**
                 * Like UserInfoBean and CarInfoBeanX it declares no fields, so getOrderStatus
                 * returns either null or an instance with no state.
                 */
                public static class OrderStatusBean {
                }
            }
        }

        /**
         * Holds one snapshot of vehicle readings. Numeric types are mixed: some readings are ints,
         * some strings, two doubles and one a long. Each keeps exactly the type declared, so a
         * conversion happens wherever a caller needs another type.
         */
        public static class CarsBean {

            private int id;
            /**
             * Reads 0.0 when unset, and so does longitube, so an unset position cannot be told
             * apart from a real reading at 0.0, 0.0.
             */
            private double latitude;
            private double longitube;
            /**
             * Speed and rpm read 0 when unset, so a stopped reading and a missing one look the
             * same.
             */
            private int speed;
            private int rpm;
            /**
             * Unlike the int and double readings, this and the other String readings default to
             * null, so null means never set while an int 0 may mean either.
             */
            private String voltage;
            private String mileage;
            private String totalMileage;
            /**
             * Each door, boot and status flag below is its own int with its own setter and no
             * combined update, so between setter calls a snapshot can mix old and new states.
             */
            private int leftFrontDoor;
            private int leftRearDoor;
            private int rightFrontDoor;
            private int rightRearDoor;
            private int boot;
            private int engineStatus;
            private int on;
            private int chargeStatus;
            private int centralLckingStatus;
            private int lightsStatus;
            /**
             * The only long in the file; casting it to an int such as CarControlBean.currTime
             * keeps the low 32 bits, so 4,294,967,296L becomes 0.
             */
            private long gpstime;
            private String idc;
            private String sn;
            /**
             * Held as text although the other readings are mostly numeric; Integer.parseInt on
             * "85.5" throws NumberFormatException, while Double.parseDouble accepts the decimal.
             */
            private String electricity;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            /**
             * Pairs with getLatitude; there is no single setter for both, so set both before
             * reading a position.
             */
            public double getLongitube() {
                return longitube;
            }

            public void setLongitube(double longitube) {
                this.longitube = longitube;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }

            public int getRpm() {
                return rpm;
            }

            public void setRpm(int rpm) {
                this.rpm = rpm;
            }

            public String getVoltage() {
                return voltage;
            }

            public void setVoltage(String voltage) {
                this.voltage = voltage;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getTotalMileage() {
                return totalMileage;
            }

            public void setTotalMileage(String totalMileage) {
                this.totalMileage = totalMileage;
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

            public int getBoot() {
                return boot;
            }

            public void setBoot(int boot) {
                this.boot = boot;
            }

            public int getEngineStatus() {
                return engineStatus;
            }

            public void setEngineStatus(int engineStatus) {
                this.engineStatus = engineStatus;
            }

            public int getOn() {
                return on;
            }

            public void setOn(int on) {
                this.on = on;
            }

            public int getChargeStatus() {
                return chargeStatus;
            }

            public void setChargeStatus(int chargeStatus) {
                this.chargeStatus = chargeStatus;
            }

            public int getCentralLckingStatus() {
                return centralLckingStatus;
            }

            public void setCentralLckingStatus(int centralLckingStatus) {
                this.centralLckingStatus = centralLckingStatus;
            }

            public int getLightsStatus() {
                return lightsStatus;
            }

            public void setLightsStatus(int lightsStatus) {
                this.lightsStatus = lightsStatus;
            }

            public long getGpstime() {
                return gpstime;
            }

            public void setGpstime(long gpstime) {
                this.gpstime = gpstime;
            }

            public String getIdc() {
                return idc;
            }

            public void setIdc(String idc) {
                this.idc = idc;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getElectricity() {
                return electricity;
            }

            /**
             * Stores the reference as given, null or empty text included, with no trimming or
             * validation.
             */
            public void setElectricity(String electricity) {
                this.electricity = electricity;
            }
        }
    }
}

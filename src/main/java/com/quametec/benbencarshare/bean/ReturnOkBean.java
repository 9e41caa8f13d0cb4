/*
 * Holds an order record as a tree of mutable objects. A top-level envelope carries a status code,
 * message, time and size, and wraps a DataBean. The DataBean holds the car, the pickup and return
 * points, the fee, the position, the status and the user, each as a further nested static class.
 * Every class is a plain holder: each getter returns exactly what the matching setter last stored,
 * with no validation, copying or derived values. Callers build the inner objects, attach them to
 * their parents, and read back through chains such as getData().getOrderFee().getOrder(). No call
 * order is required, but anything never set reads as null or zero.
 */
package com.quametec.benbencarshare.bean;

/**
 * Top-level envelope around one DataBean payload. No equals or hashCode is overridden, so two
 * envelopes with identical field values still compare unequal, because equality is object identity
 * inherited from Object.
 */
public class ReturnOkBean {
    /**
     * Plain int with no unit handling here; it stays 0 until setCurrTime is called, so an unset
     * time cannot be told apart from an explicit 0.
     */
    private int currTime;
    /**
     * Stays null until setData is called, so a chained read like getData().getCarInfo() throws
     * NullPointerException on an envelope whose payload was never attached.
     */
    private DataBean data;
    /**
     * Independent of data: nothing computes it from the payload or checks it against the payload,
     * so it keeps whatever value was last set, even while data is null.
     */
    private int datasize;
    private String message;
    /**
     * No constants here give meaning to particular values. It defaults to 0, so an unset status is
     * indistinguishable from a stored 0.
     */
    private int status;

    public int getCurrTime() {
        return currTime;
    }

    public void setCurrTime(int currTime) {
        this.currTime = currTime;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every other holder of the same envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's object without copying; later changes to that object show through
     * getData, and passing null detaches the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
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
     * Static nested class, so it is created as new ReturnOkBean.DataBean() without an envelope
     * instance. It keeps several plain ids beside full objects that also carry ids (car_id beside
     * carInfo, get_point_id beside obtainPoint, return_point_id beside returnPoint), and nothing
     * keeps each pair in step.
     */
    public static class DataBean {
        private CarInfoBean carInfo;
        /**
         * Separate from carInfo's own car_id: after setCar_id(5), getCarInfo().getCar_id() still
         * returns whatever was stored there, so callers must update both if they are meant to
         * agree.
         */
        private int car_id;
        private int create_type;
        /**
         * Not linked to obtainPoint.getId(); the two can differ, and nothing here checks or copies
         * one into the other.
         */
        private int get_point_id;
        /**
         * Separate from OrderPositionBean's mile field; setting one leaves the other unchanged.
         */
        private int mile;
        private ObtainPointBean obtainPoint;
        private OrderFeeBean orderFee;
        /**
         * Same-meaning ids appear again in orderFee (order_id), orderPosition (order_id),
         * orderStatus (order_id) and each nested order's orderId. All are independent ints with no
         * consistency check.
         */
        private int orderId;
        private OrderPositionBean orderPosition;
        /**
         * Typed as OrderStatusBeanXXX, which has real fields, unlike the empty status classes
         * nested under the other order beans.
         */
        private OrderStatusBeanXXX orderStatus;
        /**
         * Held as text, with no format check or parsing here.
         */
        private String order_sn;
        private ReturnPointBean returnPoint;
        /**
         * Independent of returnPoint.getId(), just as get_point_id is of obtainPoint; nothing ties
         * them together.
         */
        private int return_point_id;
        /**
         * This and the other two time fields are plain Strings, so ordering or comparing them as
         * times requires parsing by the caller.
         */
        private String sendcar_time;
        private String time;
        /**
         * A double here but an int in OrderPositionBean. Moving a value across needs a cast that
         * truncates, so 2.7 becomes 2.
         */
        private double times;
        /**
         * Its class declares no fields, so this holds no user data beyond whether it is null;
         * user_id is the only user value carried with content.
         */
        private UserInfoBeanXXX userInfo;
        private int user_id;
        private String usercar_time;

        /**
         * Returns the stored reference, or null if setCarInfo was never called.
         */
        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        /**
         * Keeps the caller's object by reference; later edits to it show through getCarInfo.
         */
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

        public OrderPositionBean getOrderPosition() {
            return orderPosition;
        }

        public void setOrderPosition(OrderPositionBean orderPosition) {
            this.orderPosition = orderPosition;
        }

        public OrderStatusBeanXXX getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(OrderStatusBeanXXX orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public ReturnPointBean getReturnPoint() {
            return returnPoint;
        }

        public void setReturnPoint(ReturnPointBean returnPoint) {
            this.returnPoint = returnPoint;
        }

        public int getReturn_point_id() {
            return return_point_id;
        }

        public void setReturn_point_id(int return_point_id) {
            this.return_point_id = return_point_id;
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

        public double getTimes() {
            return times;
        }

        public void setTimes(double times) {
            this.times = times;
        }

        public UserInfoBeanXXX getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBeanXXX userInfo) {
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
         * Car details with a nested CartypeBean. The cartype object and the cartype_id int are
         * stored separately, and nothing links cartype_id to cartype.getId().
         */
        public static class CarInfoBean {
            /**
             * Stored as an int, not text; it defaults to 0 when unset.
             */
            private int car_description;
            private int car_id;
            /**
             * Free text with no validation of format or length.
             */
            private String car_number;
            /**
             * Null until set; reads such as getCartype().getBrands() need a null check.
             */
            private CartypeBean cartype;
            /**
             * Not derived from cartype; changing cartype leaves this value as it was.
             */
            private int cartype_id;
            private String color;
            private int equipment_id;
            private String frame_number;
            /**
             * This date and purchase_time are kept as raw Strings, so date arithmetic needs
             * parsing elsewhere.
             */
            private String inspection_date;
            private String motor_number;
            /**
             * An int, so it holds at most Integer.MAX_VALUE; larger totals would have to be
             * handled before they are set.
             */
            private int purchase_kilometers;
            private String purchase_time;
            private String remark;
            /**
             * Plain int with no lookup here; it is 0 until set.
             */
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
             * Type or model data for a car. Numeric specifications are ints, while displacement,
             * gearbox, model_year and motocycle_type are Strings, so only the int fields can be
             * compared numerically without parsing.
             */
            public static class CartypeBean {
                private int battery_capacity;
                private String brands;
                private int car_type;
                private String cartype_picture;
                /**
                 * Text, not a number, so sorting by it compares characters: "10" sorts before "9".
                 */
                private String displacement;
                private int energy_type;
                private String gearbox;
                /**
                 * Separate from CarInfoBean.cartype_id, which nothing synchronises with this
                 * value.
                 */
                private int id;
                private int max_weight;
                /**
                 * A String, so a year held here must be parsed before numeric use.
                 */
                private String model_year;
                /**
                 * The accessor names follow this field's spelling exactly (getMotocycle_type), so
                 * renaming the field without renaming the accessors would leave them mismatched.
                 */
                private String motocycle_type;
                private int motor_power;
                private int operating_voltage;
                /**
                 * Plain int with no range check; negative values are accepted as given.
                 */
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
         * Has the same thirteen fields as ReturnPointBean but is a distinct type with no shared
         * supertype beyond Object. A value of one cannot be assigned to the other, and copying
         * between them has to go field by field.
         */
        public static class ObtainPointBean {
            private String address;
            private String addtime;
            /**
             * Independent of stop_number and chargingpiles; no relation among these counts is
             * enforced here.
             */
            private int carsNumber;
            private int chargingpiles;
            /**
             * Stored separately from lox and loy; nothing keeps the combined and split coordinates
             * consistent.
             */
            private String coordinates;
            private int id;
            /**
             * An int flag kept apart from chargingpiles; the two are never compared or derived
             * from each other.
             */
            private int is_charge;
            private String keyword;
            /**
             * Text rather than a number, so numeric use needs parsing, for example
             * Double.parseDouble, which throws on non-numeric content.
             */
            private String lox;
            private String loy;
            private String name;
            /**
             * Its values get no meaning from this class; it defaults to 0 when unset.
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
         * Fee data for an order. The three amount fields are Strings, so adding them directly
         * concatenates: car_money "12.50" plus insurance "3.00" gives "12.503.00", not 15.50.
         */
        public static class OrderFeeBean {
            private String car_money;
            private int id;
            private String insurance;
            /**
             * Kept as text like the other amounts; convert before any arithmetic or comparison.
             */
            private String longtime_cost;
            /**
             * Points to a separate OrderBean whose orderId is not checked against order_id, so the
             * two can disagree.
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
             * Same shape as OrderBeanX and OrderBeanXX, but each has its own nested car, status
             * and user classes, so the three are not interchangeable, even where their fields
             * match.
             */
            public static class OrderBean {
                /**
                 * Its class declares no fields, so this records only whether a car object was set.
                 */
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
                 * Declares no fields; an instance carries no data, and only its presence or
                 * absence is observable.
                 */
                public static class CarInfoBeanX {
                }

                /**
                 * Empty like its sibling classes; no status value can be stored through it.
                 */
                public static class OrderStatusBean {
                }

                /**
                 * No fields; the user data here reduces to null or non-null.
                 */
                public static class UserInfoBean {
                }
            }
        }

        /**
         * Position and trip measures for an order. Coordinates are Strings, driver_time is a
         * double and times is an int, each with no units or conversions defined here.
         */
        public static class OrderPositionBean {
            /**
             * A double, unlike the int times field in this class, so fractional values survive
             * only here.
             */
            private double driver_time;
            private int id;
            private String lox;
            private String loy;
            private int mile;
            /**
             * Its own OrderBeanX, not the OrderBean used by the fee; nothing shares or links the
             * two objects.
             */
            private OrderBeanX order;
            private int order_id;
            /**
             * Raw text; no timestamp parsing or ordering is done in this class.
             */
            private String time_stamp;
            /**
             * An int; a double like DataBean's 2.7 would have to be cast and would store as 2.
             */
            private int times;

            public double getDriver_time() {
                return driver_time;
            }

            public void setDriver_time(double driver_time) {
                this.driver_time = driver_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getMile() {
                return mile;
            }

            public void setMile(int mile) {
                this.mile = mile;
            }

            public OrderBeanX getOrder() {
                return order;
            }

            public void setOrder(OrderBeanX order) {
                this.order = order;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getTime_stamp() {
                return time_stamp;
            }

            public void setTime_stamp(String time_stamp) {
                this.time_stamp = time_stamp;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            /**
             * Parallel to OrderBean and OrderBeanXX, with its own empty nested types, so values
             * cannot be moved between them by assignment.
             */
            public static class OrderBeanX {
                /**
                 * Holds an empty class, so it signals only presence, not car details.
                 */
                private CarInfoBeanXX carInfo;
                private int orderId;
                private OrderStatusBeanX orderStatus;
                private String order_sn;
                private UserInfoBeanX userInfo;

                public CarInfoBeanXX getCarInfo() {
                    return carInfo;
                }

                public void setCarInfo(CarInfoBeanXX carInfo) {
                    this.carInfo = carInfo;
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

                public UserInfoBeanX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanX userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * No fields; used only as the type of OrderBeanX.carInfo.
                 */
                public static class CarInfoBeanXX {
                }

                /**
                 * Empty; it holds no status value.
                 */
                public static class OrderStatusBeanX {
                }

                /**
                 * Empty; it carries no user fields.
                 */
                public static class UserInfoBeanX {
                }
            }
        }

        /**
         * Field-for-field the same as ObtainPointBean, but a separate type, so code written for
         * one does not accept the other.
         */
        public static class ReturnPointBean {
            private String address;
            private String addtime;
            private int carsNumber;
            private int chargingpiles;
            /**
             * Independent of lox and loy; setting one does not update the others.
             */
            private String coordinates;
            private int id;
            /**
             * An int flag not derived from chargingpiles; both keep whatever was set.
             */
            private int is_charge;
            private String keyword;
            /**
             * Text; parsing is needed before any distance or coordinate math.
             */
            private String lox;
            private String loy;
            private String name;
            private int status;
            /**
             * Plain int with no bound or relation to carsNumber enforced.
             */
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
         * The only order-status class in this tree that holds data: a status code, a time string,
         * an order_id and a nested OrderBeanXX. The order_id is not checked against that nested
         * order's orderId.
         */
        public static class OrderStatusBeanXXX {
            private int id;
            private OrderBeanXX order;
            private int order_id;
            /**
             * Its codes get no meaning from this class; it defaults to 0, so an unset status reads
             * the same as an explicit 0.
             */
            private int order_status;
            /**
             * Kept as text, separate from DataBean.time; nothing keeps the two equal.
             */
            private String time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public OrderBeanXX getOrder() {
                return order;
            }

            public void setOrder(OrderBeanXX order) {
                this.order = order;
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

            /**
             * Third copy of the order shape, with its own empty nested classes; its fields mirror
             * OrderBean's, but the types differ.
             */
            public static class OrderBeanXX {
                /**
                 * Typed by an empty class, so only null versus non-null is meaningful.
                 */
                private CarInfoBeanXXX carInfo;
                private int orderId;
                private OrderStatusBeanXX orderStatus;
                private String order_sn;
                private UserInfoBeanXX userInfo;

                public CarInfoBeanXXX getCarInfo() {
                    return carInfo;
                }

                public void setCarInfo(CarInfoBeanXXX carInfo) {
                    this.carInfo = carInfo;
                }

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public OrderStatusBeanXX getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(OrderStatusBeanXX orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }

                public UserInfoBeanXX getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBeanXX userInfo) {
                    this.userInfo = userInfo;
                }

                /**
                 * No fields; it stands only as the type of OrderBeanXX.carInfo.
                 */
                public static class CarInfoBeanXXX {
                }

                /**
                 * Empty; no status data is kept through it.
                 */
                public static class OrderStatusBeanXX {
                }

                /**
                 * Empty; it carries no user fields.
                 */
                public static class UserInfoBeanXX {
                }
            }
        }

        /**
         * Declares no fields, so DataBean.userInfo records only whether a user object is attached;
         * the numeric user_id on DataBean is stored separately and is not linked to it.
         */
        public static class UserInfoBeanXXX {
        }
    }
}

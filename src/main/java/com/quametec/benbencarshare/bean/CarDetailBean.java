/*
 * Holds car detail data as plain mutable objects: an outer object with a time value, a count, a
 * message, a status and a list of per-car records. Each record nests one billing-rule object, one
 * status object and one car-type object, all static nested classes with private fields. Every
 * getter returns its field as stored, and every setter assigns its argument with no check, copy or
 * conversion, so a read gives exactly the last value set. Unset references read null and unset int
 * fields read 0.
 */
package com.quametec.benbencarshare.bean;

import java.util.List;

public class CarDetailBean {

    /**
     * Only setCurrTime changes this value; nothing here reads a clock, so a new instance reports 0
     * until a caller sets it.
     */
    private int currTime;
    /**
     * Kept apart from data: setting a list of 3 records leaves datasize at whatever it held before
     * (0 on a new instance), so code that trusts one must not assume it matches the other's size.
     */
    private int datasize;
    private String message;
    /**
     * An int with default 0, so a bean whose setStatus was never called reads the same as one
     * explicitly given status 0; the two cases cannot be told apart here.
     */
    private int status;
    /**
     * The list is stored by reference, so getData hands back the same object passed to setData and
     * edits through either side show in both. It is null until set, so check before iterating.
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
     * One car record. Several id fields sit beside the nested objects they appear to mirror
     * (cartype_id beside cartype.getId(), rule_id beside accountingRule.getAccounting_rule_id()),
     * but nothing keeps them equal: setting one leaves the other unchanged.
     */
    public static class DataBean {

        private AccountingRuleBean accountingRule;
        /**
         * Held as an int with default 0, so it can store only a number and never text.
         */
        private int car_description;
        private int car_id;
        private String car_number;
        private CarstatusBean carstatus;
        private CartypeBean cartype;
        private int cartype_id;
        private String color;
        private int equipment_id;
        private String frame_number;
        /**
         * These dates are Strings stored as given, with no parsing or format check. Any date
         * comparison or arithmetic must parse them first and must handle null from an unset field.
         */
        private String inspection_date;
        private String motor_number;
        private int purchase_kilometers;
        private String purchase_time;
        private String remark;
        private int rule_id;

        public AccountingRuleBean getAccountingRule() {
            return accountingRule;
        }

        public void setAccountingRule(AccountingRuleBean accountingRule) {
            this.accountingRule = accountingRule;
        }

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
         * Every amount here (city_fee, highest_fee, mile_fee, min_fee, mini_balance, non_fee) and
         * cancel_time is a String. Arithmetic needs a parse step that handles null, and comparing
         * amounts as Strings orders them by character, so "9" sorts after "10".
         */
        public static class AccountingRuleBean {

            private int accounting_rule_id;
            private String cancel_time;
            private String city_fee;
            private String highest_fee;
            private String mile_fee;
            private String min_fee;
            private String mini_balance;
            private String name;
            private String non_fee;

            public int getAccounting_rule_id() {
                return accounting_rule_id;
            }

            public void setAccounting_rule_id(int accounting_rule_id) {
                this.accounting_rule_id = accounting_rule_id;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            public String getCity_fee() {
                return city_fee;
            }

            public void setCity_fee(String city_fee) {
                this.city_fee = city_fee;
            }

            public String getHighest_fee() {
                return highest_fee;
            }

            public void setHighest_fee(String highest_fee) {
                this.highest_fee = highest_fee;
            }

            public String getMile_fee() {
                return mile_fee;
            }

            public void setMile_fee(String mile_fee) {
                this.mile_fee = mile_fee;
            }

            public String getMin_fee() {
                return min_fee;
            }

            public void setMin_fee(String min_fee) {
                this.min_fee = min_fee;
            }

            public String getMini_balance() {
                return mini_balance;
            }

            public void setMini_balance(String mini_balance) {
                this.mini_balance = mini_balance;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNon_fee() {
                return non_fee;
            }

            public void setNon_fee(String non_fee) {
                this.non_fee = non_fee;
            }
        }

        /**
         * Mixes int readings (car_status, continue_mile, current_kilometer) with power held as a
         * String. Its id belongs to this status object and is separate from car_id on the
         * enclosing record.
         */
        public static class CarstatusBean {

            /**
             * Typed to CarBean, which has no members, so this field can hold only null or an empty
             * object and carries no car data.
             */
            private CarBean car;
            private int car_status;
            private int continue_mile;
            private int current_kilometer;
            private int id;
            private String power;


            public CarBean getCar() {
                return car;
            }

            public void setCar(CarBean car) {
                this.car = car;
            }

            public int getCar_status() {
                return car_status;
            }

            public void setCar_status(int car_status) {
                this.car_status = car_status;
            }

            public int getContinue_mile() {
                return continue_mile;
            }

            public void setContinue_mile(int continue_mile) {
                this.continue_mile = continue_mile;
            }

            public int getCurrent_kilometer() {
                return current_kilometer;
            }

            public void setCurrent_kilometer(int current_kilometer) {
                this.current_kilometer = current_kilometer;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            /**
             * Declares no fields or methods, so an instance stores nothing; any car data under
             * carstatus would need fields added here first.
             */
            public static class CarBean {
            }
        }

        /**
         * Numeric-looking values are split between int (battery_capacity, motor_power, seat_number
         * and others) and String (displacement, model_year, gearbox). This type is distinct from
         * the CartypeBean nested in FinishedOrderBean despite identical fields, so moving data
         * between them means copying each field.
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
}

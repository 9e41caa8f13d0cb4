/*
 * Holds a nested, mutable snapshot of one car-share order. A top-level envelope carries an int
 * time value, a size count, a message and a status code, and wraps one DataBean. DataBean gathers
 * car, pickup point, return point, fee, position, status and user records, each a static nested
 * class that can be created without an enclosing instance. Every setter stores its argument as
 * given with no checks, and every getter hands back that same reference, so callers share state
 * with this object. Unset fields keep Java defaults (0, 0.0 or null), and no method depends on
 * another, so calls can come in any order.
 */
package com.quametec.benbencarshare.bean;

/**
 * The envelope's five fields are independent of one another; data stays null until setData is
 * called, so a chain such as getData().getCarInfo() throws NullPointerException on an envelope
 * that was never filled.
 */
public class NotEnoughBean {

	/**
	 * Stored as an int, so the largest value it can hold is 2,147,483,647; a caller narrowing a
	 * long into it with a cast keeps only the low 32 bits.
	 */
	private int currTime;

	private DataBean data;
	/**
	 * Kept apart from data: nothing here derives it from, or checks it against, the contents of
	 * data, so the two can disagree.
	 */
	private int datasize;
	private String message;
	/**
	 * An unset status reads back as 0, the same as an explicit 0, so the getter cannot tell "never
	 * set" from "set to zero".
	 */
	private int status;

	public int getCurrTime() {
		return currTime;
	}

	public void setCurrTime(int currTime) {
		this.currTime = currTime;
	}

	/**
	 * Returns the stored reference rather than a copy, so edits made through it show up in this
	 * envelope.
	 */
	public DataBean getData() {
		return data;
	}

	/**
	 * Accepts null and replaces whatever was held before, dropping the whole nested tree.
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
	 * Aggregates one order's records. ObtainPointBean and ReturnPointBean declare the same
	 * thirteen fields but are distinct classes, so one cannot be assigned where the other is
	 * expected; moving data between them means copying field by field.
	 */
	public static class DataBean {

		private CarInfoBean carInfo;
		/**
		 * Independent of carInfo.car_id; setting one never updates the other, so keeping them
		 * equal is up to the caller.
		 */
		private int car_id;
		private int create_type;
		/**
		 * Like return_point_id below, this id sits beside the matching point object's own id
		 * field, and the two are not linked.
		 */
		private int get_point_id;
		private int mile;
		private ObtainPointBean obtainPoint;
		private OrderFeeBean orderFee;
		/**
		 * The order id also appears as orderId inside OrderFeeBean.OrderBean,
		 * OrderPositionBean.OrderBeanX and OrderStatusBeanXXX.OrderBeanXX, and as order_id in
		 * three records; all seven are separate fields that can hold different numbers.
		 */
		private int orderId;
		private OrderPositionBean orderPosition;
		private OrderStatusBeanXXX orderStatus;
		private String order_sn;
		private ReturnPointBean returnPoint;
		private int return_point_id;
		/**
		 * Time values here are plain text and are never parsed, so their format is whatever the
		 * setter was given, and an empty string is stored as-is.
		 */
		private String sendcar_time;
		private String time;
		/**
		 * A double here but an int in OrderPositionBean; copying the int into this field is
		 * lossless, while going the other way needs a cast that truncates, so 2.7 becomes 2.
		 */
		private double times;
		/**
		 * Its type declares no fields, so all it can convey is whether a user record is present or
		 * null.
		 */
		private UserInfoBeanXXX userInfo;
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
		 * Car details; every field is a raw value with no range or format checks.
		 */
		public static class CarInfoBean {

			/**
			 * Holds an int, not text, so any description value must already be an integer.
			 */
			private int car_description;
			private int car_id;
			private String car_number;
			private int cartype_id;
			private String color;
			private int equipment_id;
			private String frame_number;
			private String inspection_date;
			private String motor_number;
			/**
			 * An int, so it cannot carry a fractional reading; a caller with 1234.9 must round or
			 * truncate before setting it.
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
		}

		/**
		 * Pickup-point record; shaped exactly like ReturnPointBean but not interchangeable with
		 * it.
		 */
		public static class ObtainPointBean {

			private String address;
			private String addtime;
			private int carsNumber;
			private int chargingpiles;
			/**
			 * Kept as a string next to the separate lox and loy strings; none of the three is
			 * parsed, and nothing checks that they agree.
			 */
			private String coordinates;
			private int id;
			/**
			 * An int rather than a boolean, so any integer is accepted and readers must decide how
			 * to treat values other than the ones they expect.
			 */
			private int is_charge;
			private String keyword;
			private String lox;
			private String loy;
			private String name;
			private int status;
			/**
			 * Stored alongside carsNumber; nothing relates or bounds the two counts against each
			 * other.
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
		 * Return-point record with the same fields as ObtainPointBean; changes to one class's
		 * shape must be mirrored by hand in the other.
		 */
		public static class ReturnPointBean {

			private String address;
			private String addtime;
			private int carsNumber;
			private int chargingpiles;
			private String coordinates;
			private int id;
			private int is_charge;
			private String keyword;
			private String lox;
			private String loy;
			private String name;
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
		 * Fee record. Money amounts are strings, so no arithmetic happens here: to total car_money
		 * "12.50" and insurance "3.00" a caller must parse both, and parsing fails on empty or
		 * non-numeric text.
		 */
		public static class OrderFeeBean {

			private String car_money;
			private int id;
			private String insurance;
			private String longtime_cost;
			/**
			 * Points to a nested order whose orderId is not tied to order_id below.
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
			 * Of its five fields only orderId and order_sn carry data; carInfo, orderStatus and
			 * userInfo have types that declare no fields.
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
				 * Declares no state; since equals is not overridden it falls back to identity, so
				 * two separately created instances compare unequal.
				 */
				public static class CarInfoBeanX {
				}

				public static class UserInfoBean {
				}

				public static class OrderStatusBean {
				}
			}
		}

		/**
		 * Position record for the order; its mile field is separate from DataBean.mile and nothing
		 * syncs them.
		 */
		public static class OrderPositionBean {

			/**
			 * A double, while times and mile in this class are ints, so only this value keeps a
			 * fractional part.
			 */
			private double driver_time;
			private int id;
			private String lox;
			private String loy;
			private int mile;
			private OrderBeanX order;
			private int order_id;
			/**
			 * Kept as text, unlike the int currTime in the envelope; comparing the two requires
			 * parsing this string first.
			 */
			private String time_stamp;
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
			 * Same shape as OrderBean under the fee record, but every nested type is its own empty
			 * class, so instances cannot be shared between the two.
			 */
			public static class OrderBeanX {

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
				 * Empty like the other nested car, user and status placeholders; each holds no
				 * data and only marks presence.
				 */
				public static class CarInfoBeanXX {
				}

				public static class UserInfoBeanX {
				}

				public static class OrderStatusBeanX {
				}
			}
		}

		/**
		 * Status record tying a numeric status and a time string to an order.
		 */
		public static class OrderStatusBeanXXX {

			private int id;
			private OrderBeanXX order;
			private int order_id;
			/**
			 * Any int is accepted; an unset value reads as 0, indistinguishable from a status
			 * explicitly set to 0.
			 */
			private int order_status;
			/**
			 * Free-form text with no parsing, so ordering statuses by this value needs the caller
			 * to parse it.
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
			 * Third copy of the order shape, again with its own empty nested types.
			 */
			public static class OrderBeanXX {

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

				public static class CarInfoBeanXXX {
				}

				public static class UserInfoBeanXX {
				}

				public static class OrderStatusBeanXX {
				}
			}
		}

		/**
		 * Declares no fields, so an instance conveys nothing beyond being non-null.
		 */
		public static class UserInfoBeanXXX {

		}
	}
}

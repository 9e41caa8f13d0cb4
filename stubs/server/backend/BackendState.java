// Backend stand-in (test source root): the in-memory state of the app's server for its tests and runs, seeded from seed.json.
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the server knows: operators, users, points, cars with their accounting rules, orders and
 * money. Public fields, so that tests can read and set them. Times are epoch milliseconds (0 when
 * not yet), written in the seed as "yyyy-MM-dd HH:mm:ss".
 */
public class BackendState {

    public static class Operator {
        public String cityname;
        public String remark;
        /** "127.0.0.1:PORT", filled in when the server starts. */
        public String serverIp;
    }

    public static class Promotion {
        public String minPromotion;
        public String milePromotion;
    }

    /** Ids and the key of the payment requests the server signs; no payment service stands behind them. */
    public static class Pay {
        public String alipayAppId;
        public String weixinAppId;
        public String weixinPartnerId;
        public String signKey;
    }

    public static class User {
        public int id;
        public String phone;
        public String username;
        /** The token the app computed at its last log-in; null when logged out. */
        public String token;
        public double balance;
        public double deposit;
        public boolean idcardOk;
        public boolean dlicenseOk;
        /** Violations not yet dealt with. */
        public int violations;
        public String picture;
    }

    public static class Point {
        public int id;
        public String name;
        public String address;
        /** Longitude. */
        public double lox;
        /** Latitude. */
        public double loy;
    }

    public static class Rule {
        public int id;
        public String name;
        /** Yuan per minute. */
        public double minFee;
        /** Yuan per kilometre. */
        public double mileFee;
        /** Insurance per order, when the user takes it. */
        public double insurance;
        /** Balance needed to book a car under this rule. */
        public double miniBalance;
    }

    public static class Car {
        public int id;
        /** The point where the car stands (or was taken from). */
        public int pointId;
        public String plate;
        public String brand;
        public String color;
        public int seats;
        /** kWh. */
        public int batteryCapacity;
        /** Charge in percent. */
        public int battery;
        /** Kilometres the charge lasts. */
        public int range;
        /** Odometer, km: a test drives the car by raising it. */
        public double mileage;
        public double lat;
        public double lng;
        /** Doors unlocked (1 on the car's reports) or locked (0). */
        public boolean unlocked;
        public int ruleId;
    }

    public static class Order {
        public int id;
        public String orderSn;
        public int userId;
        public int carId;
        public int pointId;
        public int returnPointId;
        /** 1 reserved, 2 cancelled, 3 in use, 4 returned (violations being checked), 5 completed. */
        public int status;
        public long reserveTime;
        public long startTime;
        /** Set when the car is given back (and kept while the balance is short). */
        public long endTime;
        public double startMileage;
        public int minutes;
        public int km;
        /** Minutes and kilometres by the car's rule. */
        public double cost;
        public double insurance;
    }

    /** A paid top-up of the balance. */
    public static class Recharge {
        public String tradeNo;
        public int userId;
        public double amount;
        /** 1 Alipay, 2 WeChat. */
        public int payType;
        public long time;
        public boolean invoiced;
    }

    public static class Invoice {
        public int id;
        public int userId;
        public String title;
        public String content;
        public String name;
        public double money;
        public String phone;
        public String address;
        /** Trade numbers of the top-ups, comma-joined. */
        public String tradeNo;
        public long time;
    }

    public static class Withdrawal {
        public int id;
        public int userId;
        public String bankType;
        public String bankCard;
        public double amount;
        public long time;
        public boolean pending = true;
    }

    /** A payment request handed to Alipay or WeChat; paid only when its notice comes. */
    public static class Payment {
        public String tradeNo;
        public int userId;
        /** 1 balance, 2 order, 3 deposit. */
        public int type;
        public double amount;
        /** 1 Alipay, 2 WeChat. */
        public int payType;
        public int orderId;
        public long time;
        public boolean paid;
    }

    public List<Operator> operators = new ArrayList<>();
    public Promotion promotion = new Promotion();
    public Pay pay = new Pay();
    public List<User> users = new ArrayList<>();
    public List<Point> points = new ArrayList<>();
    public List<Rule> rules = new ArrayList<>();
    public List<Car> cars = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Recharge> recharges = new ArrayList<>();
    public List<Invoice> invoices = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    /** The latest SMS code of each phone. */
    public Map<String, String> codes = new HashMap<>();

    public static BackendState load(String path) {
        JsonDeserializer<Long> time = (json, type, context) -> {
            String s = json.getAsString();
            if (s.matches("\\d+")) {
                return Long.parseLong(s);
            }
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        };
        BackendState state;
        try {
            String seed = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            state = new GsonBuilder().registerTypeAdapter(long.class, time).create().fromJson(seed, BackendState.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Car car : state.cars) {
            if (car.lat == 0 && car.lng == 0) {
                car.lat = state.point(car.pointId).loy;
                car.lng = state.point(car.pointId).lox;
            }
        }
        for (Order o : state.orders) {
            if (o.orderSn == null) {
                o.orderSn = "BB" + new SimpleDateFormat("yyyyMMddHHmmss").format(o.reserveTime) + o.id;
            }
            if (o.endTime != 0) {
                o.minutes = (int) Math.max(1, Math.ceil((o.endTime - o.startTime) / 60000.0));
                Rule rule = state.rule(state.car(o.carId).ruleId);
                o.cost = cents(o.minutes * rule.minFee + o.km * rule.mileFee);
            }
        }
        return state;
    }

    static double cents(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    public User user(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        for (User u : users) {
            if (token != null && !token.isEmpty() && token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public Point point(int id) {
        for (Point p : points) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    public Rule rule(int id) {
        for (Rule r : rules) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    public Car car(int id) {
        for (Car c : cars) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Order order(int id) {
        for (Order o : orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    /** The user's reserved or running order, or null. */
    public Order openOrder(int userId) {
        for (Order o : orders) {
            if (o.userId == userId && (o.status == 1 || o.status == 3)) {
                return o;
            }
        }
        return null;
    }

    public boolean isFree(Car car) {
        for (Order o : orders) {
            if (o.carId == car.id && (o.status == 1 || o.status == 3)) {
                return false;
            }
        }
        return true;
    }

    public List<Car> freeCars(int pointId) {
        List<Car> free = new ArrayList<>();
        for (Car c : cars) {
            if (c.pointId == pointId && isFree(c)) {
                free.add(c);
            }
        }
        return free;
    }
}

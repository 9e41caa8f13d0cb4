// Backend stand-in (test source root): the app's server for its tests and runs, in memory on 127.0.0.1; no real car, payment or SMS service behind it.
package backend;

import backend.BackendState.Car;
import backend.BackendState.Invoice;
import backend.BackendState.Order;
import backend.BackendState.Payment;
import backend.BackendState.Point;
import backend.BackendState.Recharge;
import backend.BackendState.Rule;
import backend.BackendState.User;
import backend.BackendState.Withdrawal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quametec.benbencarshare.bean.ALiPayOkBean;
import com.quametec.benbencarshare.bean.CancelBean;
import com.quametec.benbencarshare.bean.CarControlBean;
import com.quametec.benbencarshare.bean.CarDetailBean;
import com.quametec.benbencarshare.bean.FaPiaoShowBean;
import com.quametec.benbencarshare.bean.FinishedOrderBean;
import com.quametec.benbencarshare.bean.NotEnoughBean;
import com.quametec.benbencarshare.bean.OrderBean;
import com.quametec.benbencarshare.bean.RechargeBean;
import com.quametec.benbencarshare.bean.ReturnOkBean;
import com.quametec.benbencarshare.bean.ServerBean;
import com.quametec.benbencarshare.bean.ShowCustmerBean;
import com.quametec.benbencarshare.bean.StateBean;
import com.quametec.benbencarshare.bean.TiXianBean;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.bean.UsersInfoBean;
import com.quametec.benbencarshare.bean.UsingBean;
import com.quametec.benbencarshare.bean.WalletBean;
import com.quametec.benbencarshare.bean.WangDianBean;
import com.quametec.benbencarshare.bean.WeiXinPayOkBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * The app's backend for tests and runs: paths under /time-share-lease/App/ answer with the app's
 * own beans as JSON, computed from {@link BackendState}, and a user's picture path under
 * upload/showImage.do with the plain {@link #AVATAR}. Requests are handled one at a time.
 */
public class BackendServer {

    public static final String SEED = "stubs/server/backend/seed.json";
    public static final String ROOT = "/time-share-lease/App/";
    /** The path of Constants.MAIN_PICTURE; its picpath is a user's picture. */
    public static final String PICTURE = "/time-share-lease/upload/showImage.do";
    /** The one plain image served for every user's picture. */
    public static final String AVATAR = "stubs/server/backend/avatar.png";
    /** Rows per page of the paged lists; the app's first page is 1. */
    public static final int PAGE_SIZE = 5;
    /** The deposit LoginActivity asks for before it lets a user onto the map. */
    public static final double DEPOSIT_NEEDED = 1000;
    /** How near to a point a car must be given back, in metres. */
    public static final double RETURN_RADIUS = 500;

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    public final BackendState state;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(BackendState state, HttpServer http) {
        this.state = state;
        this.http = http;
    }

    /**
     * Loads the seed, binds 127.0.0.1 at a free port and starts serving HTTPS with the key that
     * build.sh made and the surefire run names as javax.net.ssl.keyStore (and trusts).
     */
    public static BackendServer start() {
        try {
            HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            BackendServer server = new BackendServer(BackendState.load(SEED), http);
            for (BackendState.Operator operator : server.state.operators) {
                operator.serverIp = server.address();
            }
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "127.0.0.1:PORT", the form the app saves as its server. */
    public String address() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public User user(String phone) {
        synchronized (state) {
            return state.user(phone);
        }
    }

    /** The latest SMS code made for the phone, or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    /**
     * The payment service's notice that a payment was made: only a test calls it, since nothing is
     * paid here. A balance top-up is credited and listed as a paid top-up, a deposit is added, an
     * order payment goes to the balance that endOrder takes the fee from.
     */
    public void notifyPaid(String tradeNo) {
        synchronized (state) {
            for (Payment payment : state.payments) {
                if (payment.tradeNo.equals(tradeNo) && !payment.paid) {
                    payment.paid = true;
                    User u = state.userById(payment.userId);
                    if (payment.type == 3) {
                        u.deposit = BackendState.cents(u.deposit + payment.amount);
                    } else {
                        u.balance = BackendState.cents(u.balance + payment.amount);
                    }
                    if (payment.type == 1) {
                        Recharge r = new Recharge();
                        r.tradeNo = payment.tradeNo;
                        r.userId = u.id;
                        r.amount = payment.amount;
                        r.payType = payment.payType;
                        r.time = System.currentTimeMillis();
                        state.recharges.add(r);
                    }
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 404;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        try {
            if (path.equals(PICTURE) && hasPicture(params(exchange).get("picpath"))) {
                code = 200;
                type = "image/png";
                body = Files.readAllBytes(Paths.get(AVATAR));
            } else if (path.startsWith(ROOT)) {
                Map<String, String> p = params(exchange);
                Object reply;
                synchronized (state) {
                    reply = answer(path.substring(ROOT.length()), p);
                }
                if (reply != null) {
                    code = 200;
                    body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Whether one of the users has this picture path. */
    private boolean hasPicture(String picpath) {
        synchronized (state) {
            for (User u : state.users) {
                if (picpath != null && !picpath.isEmpty() && picpath.equals(u.picture)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "getServerIp":
                return servers();
            case "getPromotionRule":
                return promotion();
            case "findPoints":
                return findPoints(number(p.get("lox")), number(p.get("loy")));
            case "pointCars":
                return pointCars((int) number(p.get("pointId")));
            case "userInfo":
                return userInfo(state.userByToken(p.get("token")));
            case "getCode":
                return getCode(p.get("moblie"));
            case "userLogin":
                return userLogin(p.get("moblie"), p.get("code"), p.get("token"));
            case "usersLogout":
                return usersLogout(state.userByToken(p.get("token")));
            case "creserveOrder":
                return reserve(state.userByToken(p.get("token")), (int) number(p.get("carId")), (int) number(p.get("pointid")), number(p.get("insuranceFee")));
            case "showOrder":
                return "1".equals(p.get("Value"))
                        ? finishedOrders(state.userByToken(p.get("token")), page(p))
                        : openOrder(state.userByToken(p.get("token")));
            case "carInstruction":
                return carInstruction(usersOrder(p), (int) number(p.get("carId")), p.get("value"));
            case "cancelOrder":
                return cancelOrder(usersOrder(p), (int) number(p.get("carId")));
            case "endOrder":
                return endOrder(usersOrder(p));
            case "refundWei":
                return tiXian(refundState(state.userByToken(p.get("token"))));
            case "refund":
                return refund(state.userByToken(p.get("token")), p.get("banktype"), p.get("bankcard"));
            case "pay/showRecharge":
                return recharges(state.userByToken(p.get("token")), page(p), !"false".equals(p.get("makeOut")));
            case "pay/showConsumer":
                return consumption(state.userByToken(p.get("token")), page(p));
            case "pay/makeOutInvoice":
                return makeOutInvoice(state.userByToken(p.get("token")), p);
            case "pay/showInvoice":
                return invoices(state.userByToken(p.get("token")), page(p));
            case "weixin/getPreyId":
                return weixinPrepay(payment(p, 2));
            case "alipay/getOrderInfo":
                return alipayOrder(payment(p, 1), p.get("body"));
            default:
                return null;
        }
    }

    // ---- operators, promotion, points, cars, user

    private ServerBean servers() {
        List<ServerBean.DataBean> rows = new ArrayList<>();
        for (BackendState.Operator operator : state.operators) {
            ServerBean.DataBean row = new ServerBean.DataBean();
            row.setServerIp(operator.serverIp);
            row.setCityname(operator.cityname);
            row.setRemark(operator.remark);
            rows.add(row);
        }
        ServerBean bean = new ServerBean();
        bean.setData(rows);
        return bean;
    }

    private WalletBean promotion() {
        WalletBean.DataBean row = new WalletBean.DataBean();
        row.setMin_promotion(state.promotion.minPromotion);
        row.setMile_promotion(state.promotion.milePromotion);
        List<WalletBean.DataBean> rows = new ArrayList<>();
        rows.add(row);
        WalletBean bean = new WalletBean();
        bean.setData(rows);
        return bean;
    }

    /** Every point, nearest to (lox, loy) first, with its free cars counted. */
    private WangDianBean findPoints(final double lox, final double loy) {
        List<Point> points = new ArrayList<>(state.points);
        if (!Double.isNaN(lox) && !Double.isNaN(loy)) {
            points.sort(Comparator.comparingDouble(point -> metres(loy, lox, point.loy, point.lox)));
        }
        List<WangDianBean.DataBean> rows = new ArrayList<>();
        for (Point point : points) {
            WangDianBean.DataBean row = new WangDianBean.DataBean();
            row.setId(point.id);
            row.setName(point.name);
            row.setAddress(point.address);
            row.setLox(String.valueOf(point.lox));
            row.setLoy(String.valueOf(point.loy));
            row.setCarsNumber(state.freeCars(point.id).size());
            rows.add(row);
        }
        WangDianBean bean = new WangDianBean();
        bean.setData(rows);
        return bean;
    }

    /** The point's free cars with their charge, seats, brand, plate and accounting rule. */
    private CarDetailBean pointCars(int pointId) {
        List<CarDetailBean.DataBean> rows = new ArrayList<>();
        for (Car car : state.freeCars(pointId)) {
            Rule rule = state.rule(car.ruleId);
            CarDetailBean.DataBean.AccountingRuleBean accounting = new CarDetailBean.DataBean.AccountingRuleBean();
            accounting.setAccounting_rule_id(rule.id);
            accounting.setName(rule.name);
            accounting.setMin_fee(money(rule.minFee));
            accounting.setMile_fee(money(rule.mileFee));
            accounting.setNon_fee(money(rule.insurance));
            accounting.setMini_balance(money(rule.miniBalance));
            CarDetailBean.DataBean.CarstatusBean status = new CarDetailBean.DataBean.CarstatusBean();
            status.setId(car.id);
            status.setCar_status(1);
            status.setPower(car.battery + "/100");
            status.setContinue_mile(car.range);
            status.setCurrent_kilometer((int) car.mileage);
            CarDetailBean.DataBean.CartypeBean type = new CarDetailBean.DataBean.CartypeBean();
            type.setId(car.id);
            type.setBrands(car.brand);
            type.setSeat_number(car.seats);
            type.setBattery_capacity(car.batteryCapacity);
            type.setEnergy_type(1);
            CarDetailBean.DataBean row = new CarDetailBean.DataBean();
            row.setCar_id(car.id);
            row.setCar_number(car.plate);
            row.setColor(car.color);
            row.setRule_id(rule.id);
            row.setCartype_id(car.id);
            row.setAccountingRule(accounting);
            row.setCarstatus(status);
            row.setCartype(type);
            rows.add(row);
        }
        CarDetailBean bean = new CarDetailBean();
        bean.setStatus(state.point(pointId) == null ? 0 : 1);
        bean.setCurrTime(now());
        bean.setDatasize(rows.size());
        bean.setData(rows);
        return bean;
    }

    private UserDetailBean userInfo(User u) {
        UserDetailBean bean = new UserDetailBean();
        if (u != null) {
            UserDetailBean.DataBean.UserImageBean image = new UserDetailBean.DataBean.UserImageBean();
            image.setUser_picture(u.picture);
            UserDetailBean.DataBean.UserFundsBean funds = new UserDetailBean.DataBean.UserFundsBean();
            funds.setBalance(money(u.balance));
            funds.setMargin(money(u.deposit));
            UserDetailBean.DataBean data = new UserDetailBean.DataBean();
            data.setPhonenumber(u.phone);
            // 3 is the status the app shows as approved.
            data.setUserstatus(u.idcardOk && u.dlicenseOk ? 3 : 1);
            data.setUserImage(image);
            data.setUserFunds(funds);
            bean.setData(data);
        }
        return bean;
    }

    // ---- log-in

    /** Makes a 6-digit code for the phone and "sends" it: printed and kept, not answered. */
    private StateBean getCode(String phone) {
        StateBean bean = new StateBean();
        if (phone != null && phone.matches("1[3-9]\\d{9}")) {
            String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
            state.codes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            bean.setStatus(1);
        }
        return bean;
    }

    /** The phone's latest code logs it in (a new phone is registered) and keeps the app's token. */
    private UsersInfoBean userLogin(String phone, String code, String token) {
        UsersInfoBean bean = new UsersInfoBean();
        if (phone == null || code == null || !code.equals(state.codes.get(phone)) || token == null || token.isEmpty()) {
            return bean;
        }
        state.codes.remove(phone);
        User u = state.user(phone);
        if (u == null) {
            u = new User();
            for (User other : state.users) {
                u.id = Math.max(u.id, other.id);
            }
            u.id++;
            u.phone = phone;
            u.username = phone;
            u.picture = "";
            state.users.add(u);
        }
        u.token = token;
        UsersInfoBean.DataBean.UserImageBean image = new UsersInfoBean.DataBean.UserImageBean();
        image.setIdcard_isok(u.idcardOk ? "1" : "0");
        image.setDlicense_isok(u.dlicenseOk ? "1" : "0");
        UsersInfoBean.DataBean.UserFundsBean funds = new UsersInfoBean.DataBean.UserFundsBean();
        funds.setMargin(money(u.deposit));
        UsersInfoBean.DataBean data = new UsersInfoBean.DataBean();
        data.setUserId(u.id);
        data.setUserImage(image);
        data.setUserFunds(funds);
        bean.setData(data);
        return bean;
    }

    private StateBean usersLogout(User u) {
        StateBean bean = new StateBean();
        if (u != null) {
            u.token = null;
            bean.setStatus(1);
        }
        return bean;
    }

    // ---- orders

    /**
     * Books a free car: 1 booked; 0 unknown token, 2 an order already open, 5 papers not
     * verified, 3 deposit or balance too low, 4 violations, 6 the car is not free at that point.
     */
    private OrderBean reserve(User u, int carId, int pointId, double insuranceFee) {
        OrderBean bean = new OrderBean();
        // The app reads the status only when data is there.
        bean.setData(new OrderBean.DataBean());
        Car car = state.car(carId);
        if (u == null) {
            return status(bean, 0, "用户验证失败");
        } else if (state.openOrder(u.id) != null) {
            return status(bean, 2, "您有未完成的订单");
        } else if (!u.idcardOk || !u.dlicenseOk) {
            return status(bean, 5, "您认证未成功");
        } else if (u.deposit < DEPOSIT_NEEDED || car != null && u.balance < state.rule(car.ruleId).miniBalance) {
            return status(bean, 3, "押金或余额不足");
        } else if (u.violations > 0) {
            return status(bean, 4, "您有违章记录");
        } else if (car == null || car.pointId != pointId || !state.isFree(car)) {
            return status(bean, 6, "该车辆不可预约");
        }
        Order o = new Order();
        for (Order other : state.orders) {
            o.id = Math.max(o.id, other.id);
        }
        o.id++;
        o.userId = u.id;
        o.carId = car.id;
        o.pointId = pointId;
        o.status = 1;
        o.reserveTime = System.currentTimeMillis();
        o.orderSn = "BB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.reserveTime)) + o.id;
        o.insurance = insuranceFee > 0 ? state.rule(car.ruleId).insurance : 0;
        state.orders.add(o);
        bean.getData().setCar_id(car.id);
        bean.getData().setOrderId(o.id);
        return status(bean, 1, "预约成功");
    }

    private OrderBean status(OrderBean bean, int status, String message) {
        bean.setStatus(status);
        bean.setMessage(message);
        return bean;
    }

    /** The user's open order (reserved or in use), as showOrder Value=0 gives it. */
    private UsingBean openOrder(User u) {
        List<UsingBean.DataBean> rows = new ArrayList<>();
        Order o = u == null ? null : state.openOrder(u.id);
        if (o != null) {
            Car car = state.car(o.carId);
            UsingBean.DataBean.CarsBean cars = new UsingBean.DataBean.CarsBean();
            cars.setId(car.id);
            cars.setLatitude(car.lat);
            cars.setLongitude(car.lng);
            int doors = car.unlocked ? 1 : 0;
            cars.setLeftFrontDoor(doors);
            cars.setLeftRearDoor(doors);
            cars.setRightFrontDoor(doors);
            cars.setRightRearDoor(doors);
            cars.setCentralLckingStatus(doors);
            cars.setElectricity(car.battery + "%");
            cars.setTotalMileage(String.valueOf(car.mileage));
            cars.setGpsTime(System.currentTimeMillis());
            UsingBean.DataBean.UserInfoBeanX user = new UsingBean.DataBean.UserInfoBeanX();
            user.setUserId(u.id);
            user.setUsername(u.username);
            UsingBean.DataBean row = convert(orderData(o), UsingBean.DataBean.class);
            row.setCars(cars);
            row.setUserInfo(user);
            rows.add(row);
        }
        UsingBean bean = new UsingBean();
        bean.setStatus(u == null ? 0 : 1);
        bean.setCurrTime(now());
        bean.setDatasize(rows.size());
        bean.setData(rows);
        return bean;
    }

    /** The user's cancelled and returned orders, newest first, one page. */
    private FinishedOrderBean finishedOrders(User u, int page) {
        List<Order> done = new ArrayList<>();
        for (Order o : state.orders) {
            if (u != null && o.userId == u.id && (o.status == 2 || o.status == 4 || o.status == 5)) {
                done.add(o);
            }
        }
        done.sort(Comparator.comparingLong((Order o) -> o.reserveTime).reversed());
        List<FinishedOrderBean.DataBean> rows = new ArrayList<>();
        for (Order o : page(done, page)) {
            rows.add(convert(orderData(o), FinishedOrderBean.DataBean.class));
        }
        if (u != null && done.isEmpty()) {
            // No order at all is one row with order id 0, which FinshedFragment reads as empty.
            FinishedOrderBean.DataBean none = new FinishedOrderBean.DataBean();
            none.setTime("");
            rows.add(none);
        }
        FinishedOrderBean bean = new FinishedOrderBean();
        bean.setStatus(u == null ? 0 : 1);
        bean.setCurrTime(now());
        bean.setDatasize(rows.size());
        bean.setData(rows);
        return bean;
    }

    /** The order named by orderId if it is the token's user's, else null. */
    private Order usersOrder(Map<String, String> p) {
        User u = state.userByToken(p.get("token"));
        Order o = state.order((int) number(p.get("orderId")));
        return u != null && o != null && o.userId == u.id ? o : null;
    }

    /** B1001 unlocks (and starts the use), B1101 locks, B0010 sounds the horn; the reply is the car's state. */
    private CarControlBean carInstruction(Order o, int carId, String value) {
        CarControlBean bean = new CarControlBean();
        bean.setCurrTime(now());
        if (o == null || o.carId != carId || (o.status != 1 && o.status != 3)) {
            return bean;
        }
        Car car = state.car(carId);
        if ("B1001".equals(value)) {
            car.unlocked = true;
            if (o.status == 1) {
                o.status = 3;
                o.startTime = System.currentTimeMillis();
                o.startMileage = car.mileage;
            }
            // Driving on after a return the balance did not cover.
            o.endTime = 0;
        } else if ("B1101".equals(value)) {
            car.unlocked = false;
        } else if ("B0010".equals(value)) {
            System.out.println("[backend] car " + car.plate + " sounds its horn");
        } else {
            return bean;
        }
        CarControlBean.DataBean.CarsBean cars = new CarControlBean.DataBean.CarsBean();
        cars.setId(car.id);
        cars.setLatitude(car.lat);
        cars.setLongitube(car.lng);
        int doors = car.unlocked ? 1 : 0;
        cars.setLeftFrontDoor(doors);
        cars.setLeftRearDoor(doors);
        cars.setRightFrontDoor(doors);
        cars.setRightRearDoor(doors);
        cars.setCentralLckingStatus(doors);
        cars.setElectricity(car.battery + "%");
        cars.setTotalMileage(String.valueOf(car.mileage));
        cars.setGpstime(System.currentTimeMillis());
        CarControlBean.DataBean data = convert(orderData(o), CarControlBean.DataBean.class);
        data.setCars(cars);
        bean.setData(data);
        return bean;
    }

    /** Cancels a reservation (not a car in use): the car is free again. */
    private CancelBean cancelOrder(Order o, int carId) {
        CancelBean bean = new CancelBean();
        if (o != null && o.carId == carId && o.status == 1) {
            o.status = 2;
            bean.setStatus(1);
        }
        return bean;
    }

    /**
     * Gives the car back: 4 while it is unlocked, 3 when no point is near it, 2 (NotEnoughBean)
     * when the balance does not cover the fee, 1 (ReturnOkBean) when the fee is taken from it;
     * 0 for an order that is not in use. The fee is fixed at the first return that gets this far.
     */
    private Object endOrder(Order o) {
        StateBean refused = new StateBean();
        if (o == null || o.status != 3) {
            return refused;
        }
        Car car = state.car(o.carId);
        if (car.unlocked) {
            refused.setStatus(4);
            return refused;
        }
        Point back = null;
        for (Point point : state.points) {
            double distance = metres(car.lat, car.lng, point.loy, point.lox);
            if (distance <= RETURN_RADIUS && (back == null || distance < metres(car.lat, car.lng, back.loy, back.lox))) {
                back = point;
            }
        }
        if (back == null) {
            refused.setStatus(3);
            return refused;
        }
        if (o.endTime == 0) {
            Rule rule = state.rule(car.ruleId);
            o.endTime = System.currentTimeMillis();
            o.minutes = (int) Math.max(1, Math.ceil((o.endTime - o.startTime) / 60000.0));
            o.km = (int) Math.round(car.mileage - o.startMileage);
            o.cost = BackendState.cents(o.minutes * rule.minFee + o.km * rule.mileFee);
            o.returnPointId = back.id;
        }
        User u = state.userById(o.userId);
        double fee = BackendState.cents(o.cost + o.insurance);
        if (u.balance < fee) {
            NotEnoughBean bean = new NotEnoughBean();
            bean.setStatus(2);
            bean.setMessage("余额不足");
            bean.setCurrTime(now());
            bean.setDatasize(1);
            bean.setData(convert(orderData(o), NotEnoughBean.DataBean.class));
            return bean;
        }
        u.balance = BackendState.cents(u.balance - fee);
        o.status = 4;
        car.pointId = o.returnPointId;
        ReturnOkBean bean = new ReturnOkBean();
        bean.setStatus(1);
        bean.setMessage("还车成功");
        bean.setCurrTime(now());
        bean.setDatasize(1);
        bean.setData(orderData(o));
        return bean;
    }

    /**
     * The order as the app's order beans hold it. Built as a ReturnOkBean's data, the fullest of
     * them; the other order beans are copied from it through Gson, keeping the fields they have.
     */
    private ReturnOkBean.DataBean orderData(Order o) {
        Car car = state.car(o.carId);
        ReturnOkBean.DataBean.CarInfoBean.CartypeBean type = new ReturnOkBean.DataBean.CarInfoBean.CartypeBean();
        type.setId(car.id);
        type.setBrands(car.brand);
        type.setSeat_number(car.seats);
        type.setBattery_capacity(car.batteryCapacity);
        type.setEnergy_type(1);
        ReturnOkBean.DataBean.CarInfoBean carInfo = new ReturnOkBean.DataBean.CarInfoBean();
        carInfo.setCar_id(car.id);
        carInfo.setCar_number(car.plate);
        carInfo.setColor(car.color);
        carInfo.setRule_id(car.ruleId);
        carInfo.setCartype_id(car.id);
        carInfo.setCartype(type);
        ReturnOkBean.DataBean.OrderFeeBean fee = new ReturnOkBean.DataBean.OrderFeeBean();
        fee.setId(o.id);
        fee.setOrder_id(o.id);
        fee.setInsurance(money(o.insurance));
        fee.setLongtime_cost(money(o.cost));
        fee.setCar_money(money(o.cost));
        ReturnOkBean.DataBean.OrderStatusBeanXXX status = new ReturnOkBean.DataBean.OrderStatusBeanXXX();
        status.setId(o.id);
        status.setOrder_id(o.id);
        status.setOrder_status(o.status);
        status.setTime(time(Math.max(o.reserveTime, Math.max(o.startTime, o.endTime))));
        ReturnOkBean.DataBean data = new ReturnOkBean.DataBean();
        data.setOrderId(o.id);
        data.setOrder_sn(o.orderSn);
        data.setCar_id(car.id);
        data.setUser_id(o.userId);
        data.setCreate_type(1);
        data.setGet_point_id(o.pointId);
        data.setReturn_point_id(o.returnPointId);
        data.setTime(time(o.reserveTime));
        data.setUsercar_time(time(o.startTime));
        data.setSendcar_time(time(o.endTime));
        data.setTimes(o.minutes);
        data.setMile(o.km);
        data.setCarInfo(carInfo);
        data.setOrderFee(fee);
        data.setOrderStatus(status);
        data.setObtainPoint(point(state.point(o.pointId)));
        if (o.returnPointId != 0) {
            data.setReturnPoint(convert(point(state.point(o.returnPointId)), ReturnOkBean.DataBean.ReturnPointBean.class));
        }
        return data;
    }

    private ReturnOkBean.DataBean.ObtainPointBean point(Point point) {
        ReturnOkBean.DataBean.ObtainPointBean bean = new ReturnOkBean.DataBean.ObtainPointBean();
        bean.setId(point.id);
        bean.setName(point.name);
        bean.setAddress(point.address);
        bean.setLox(String.valueOf(point.lox));
        bean.setLoy(String.valueOf(point.loy));
        bean.setCarsNumber(state.freeCars(point.id).size());
        bean.setStatus(1);
        return bean;
    }

    // ---- deposit and its withdrawal

    /** 1 may withdraw; 0 no such user, 2 an order open or being checked, 3 a withdrawal pending, 4 violations. */
    private int refundState(User u) {
        if (u == null) {
            return 0;
        }
        for (Order o : state.orders) {
            if (o.userId == u.id && (o.status == 1 || o.status == 3 || o.status == 4)) {
                return 2;
            }
        }
        for (Withdrawal w : state.withdrawals) {
            if (w.userId == u.id && w.pending) {
                return 3;
            }
        }
        return u.violations > 0 ? 4 : 1;
    }

    private TiXianBean tiXian(int status) {
        TiXianBean bean = new TiXianBean();
        bean.setStatus(status);
        return bean;
    }

    /** Records a pending withdrawal of the whole deposit to the card (status as refundWei; 0 when there is no deposit). */
    private TiXianBean refund(User u, String bankType, String bankCard) {
        int status = refundState(u);
        if (status != 1) {
            return tiXian(status);
        }
        if (u.deposit <= 0 || bankCard == null || bankCard.isEmpty()) {
            return tiXian(0);
        }
        Withdrawal w = new Withdrawal();
        w.id = state.withdrawals.size() + 1;
        w.userId = u.id;
        w.bankType = bankType;
        w.bankCard = bankCard;
        w.amount = u.deposit;
        w.time = System.currentTimeMillis();
        state.withdrawals.add(w);
        u.deposit = 0;
        return tiXian(1);
    }

    // ---- money lists and invoices

    /** The user's paid top-ups, newest first; with makeOut=false only those not yet invoiced. */
    private RechargeBean recharges(User u, int page, boolean invoicedToo) {
        List<Recharge> paid = new ArrayList<>();
        for (Recharge r : state.recharges) {
            if (u != null && r.userId == u.id && (invoicedToo || !r.invoiced)) {
                paid.add(r);
            }
        }
        paid.sort(Comparator.comparingLong((Recharge r) -> r.time).reversed());
        List<RechargeBean.DataBean> rows = new ArrayList<>();
        for (Recharge r : page(paid, page)) {
            RechargeBean.DataBean.UserBean user = new RechargeBean.DataBean.UserBean();
            user.setUsername(u.username);
            RechargeBean.DataBean row = new RechargeBean.DataBean();
            row.setOut_trade_no(r.tradeNo);
            row.setPay_type(r.payType);
            row.setGmt_payment(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(r.time)));
            row.setReceipt_amount(money(r.amount));
            row.setUser(user);
            rows.add(row);
        }
        RechargeBean bean = new RechargeBean();
        bean.setDatasize(rows.size());
        bean.setData(rows);
        return bean;
    }

    /** What the user's returned orders cost (rent and insurance), newest first. */
    private ShowCustmerBean consumption(User u, int page) {
        List<Order> paid = new ArrayList<>();
        for (Order o : state.orders) {
            if (u != null && o.userId == u.id && (o.status == 4 || o.status == 5)) {
                paid.add(o);
            }
        }
        paid.sort(Comparator.comparingLong((Order o) -> o.endTime).reversed());
        List<ShowCustmerBean.DataBean> rows = new ArrayList<>();
        for (Order o : page(paid, page)) {
            ShowCustmerBean.DataBean row = new ShowCustmerBean.DataBean();
            row.setOrder_id(o.id);
            row.setPay_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.endTime)));
            row.setMoney(money(o.cost + o.insurance));
            rows.add(row);
        }
        ShowCustmerBean bean = new ShowCustmerBean();
        bean.setData(rows);
        return bean;
    }

    /**
     * Records one invoice for the listed top-ups (the user's, not yet invoiced; the amount is their
     * sum) and marks them invoiced. The reply lists the invoice made, or nothing when refused.
     */
    private FaPiaoShowBean makeOutInvoice(User u, Map<String, String> p) {
        FaPiaoShowBean bean = new FaPiaoShowBean();
        bean.setData(new ArrayList<FaPiaoShowBean.DataBean>());
        List<Recharge> chosen = new ArrayList<>();
        for (String tradeNo : p.getOrDefault("trade_no", "").split(",")) {
            for (Recharge r : state.recharges) {
                if (u != null && r.userId == u.id && !r.invoiced && r.tradeNo.equals(tradeNo.trim()) && !chosen.contains(r)) {
                    chosen.add(r);
                }
            }
        }
        if (u == null || chosen.isEmpty() || chosen.size() != p.get("trade_no").split(",").length) {
            return bean;
        }
        Invoice invoice = new Invoice();
        invoice.id = state.invoices.size() + 1;
        invoice.userId = u.id;
        invoice.title = p.get("title");
        invoice.content = p.get("content");
        invoice.name = p.get("name");
        invoice.phone = p.get("phone");
        invoice.address = p.get("address");
        invoice.time = System.currentTimeMillis();
        StringBuilder tradeNos = new StringBuilder();
        for (Recharge r : chosen) {
            r.invoiced = true;
            invoice.money = BackendState.cents(invoice.money + r.amount);
            tradeNos.append(tradeNos.length() == 0 ? "" : ",").append(r.tradeNo);
        }
        invoice.tradeNo = tradeNos.toString();
        state.invoices.add(invoice);
        bean.getData().add(invoiceRow(invoice));
        return bean;
    }

    private FaPiaoShowBean invoices(User u, int page) {
        List<Invoice> mine = new ArrayList<>();
        for (Invoice invoice : state.invoices) {
            if (u != null && invoice.userId == u.id) {
                mine.add(0, invoice);
            }
        }
        List<FaPiaoShowBean.DataBean> rows = new ArrayList<>();
        for (Invoice invoice : page(mine, page)) {
            rows.add(invoiceRow(invoice));
        }
        FaPiaoShowBean bean = new FaPiaoShowBean();
        bean.setData(rows);
        return bean;
    }

    private FaPiaoShowBean.DataBean invoiceRow(Invoice invoice) {
        FaPiaoShowBean.DataBean row = new FaPiaoShowBean.DataBean();
        row.setTitle(invoice.title);
        row.setContent(invoice.content);
        row.setMoney(money(invoice.money));
        row.setName(invoice.name);
        row.setPhone(invoice.phone);
        row.setAddress(invoice.address);
        row.setTrade_no(invoice.tradeNo);
        return row;
    }

    // ---- payment requests (nothing is paid until notifyPaid)

    /** Keeps the payment the app asks for (orderSn, totalFee, attach "userId,type"), or null if it makes no sense;
     *  an orderSn is unique within its provider, as each of Alipay and WeChat keeps its own. */
    private Payment payment(Map<String, String> p, int payType) {
        String[] attach = p.getOrDefault("attach", "").split(",");
        double amount = number(p.get("totalFee"));
        String tradeNo = p.get("orderSn");
        User u = attach.length == 2 ? state.userById((int) number(attach[0])) : null;
        int type = attach.length == 2 ? (int) number(attach[1]) : 0;
        if (u == null || type < 1 || type > 3 || tradeNo == null || !(amount > 0)) {
            return null;
        }
        for (Payment other : state.payments) {
            if (other.tradeNo.equals(tradeNo) && other.payType == payType) {
                return null;
            }
        }
        Payment payment = new Payment();
        payment.tradeNo = tradeNo;
        payment.userId = u.id;
        payment.type = type;
        payment.amount = BackendState.cents(amount);
        payment.payType = payType;
        payment.orderId = Math.max(0, (int) number(p.get("orderId")));
        payment.time = System.currentTimeMillis();
        state.payments.add(payment);
        return payment;
    }

    /** A WeChat prepay order, signed as WeChat's app payment asks (MD5 of the sorted fields and the key). */
    private WeiXinPayOkBean weixinPrepay(Payment payment) {
        WeiXinPayOkBean bean = new WeiXinPayOkBean();
        if (payment == null) {
            return bean;
        }
        WeiXinPayOkBean.DataBean data = new WeiXinPayOkBean.DataBean();
        data.setAppid(state.pay.weixinAppId);
        data.setPartnerid(state.pay.weixinPartnerId);
        // WeChat returns a prepay id from its unified-order call, but this one is made here from
        // the payment time and random hex, so WeChat never sees it.
        data.setPrepayid("wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(payment.time)) + hex(8));
        data.setNoncestr(hex(16));
        data.setTimestamp(String.valueOf(payment.time / 1000));
        data.setPackageX("Sign=WXPay");
        String signed = "appid=" + data.getAppid() + "&noncestr=" + data.getNoncestr() + "&package=" + data.getPackageX()
                + "&partnerid=" + data.getPartnerid() + "&prepayid=" + data.getPrepayid() + "&timestamp=" + data.getTimestamp()
                + "&key=" + state.pay.signKey;
        data.setSign(digest("MD5", signed, false).toUpperCase(Locale.US));
        bean.setData(data);
        return bean;
    }

    /** Alipay's app-payment order string; its sign is a digest with the stand-in's key, not an RSA signature. */
    private ALiPayOkBean alipayOrder(Payment payment, String subject) {
        ALiPayOkBean bean = new ALiPayOkBean();
        bean.setCurrTime(now());
        if (payment == null) {
            bean.setMessage("订单无效");
            return bean;
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", payment.tradeNo);
        biz.addProperty("total_amount", money(payment.amount));
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        biz.addProperty("passback_params", payment.userId + "," + payment.type);
        try {
            String unsigned = "app_id=" + state.pay.alipayAppId
                    + "&biz_content=" + URLEncoder.encode(biz.toString(), "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                    + "&timestamp=" + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(payment.time)), "UTF-8")
                    + "&version=1.0";
            String sign = digest("SHA-256", unsigned + state.pay.signKey, true);
            bean.setData(unsigned + "&sign=" + URLEncoder.encode(sign, "UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        bean.setStatus(1);
        bean.setDatasize(1);
        bean.setMessage("ok");
        return bean;
    }

    // ---- helpers

    /** Query parameters, and the fields of a urlencoded or multipart/form-data body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int start = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(start < 0 ? "" : part.substring(0, start));
                if (name.find()) {
                    String value = part.substring(start + 4);
                    p.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(body, p);
        }
        return p;
    }

    private static void decode(String query, Map<String, String> p) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The number in the text, or NaN. */
    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static int page(Map<String, String> p) {
        double page = number(p.get("currentPage"));
        return Double.isNaN(page) || page < 1 ? 1 : (int) page;
    }

    private static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private <T> T convert(Object bean, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(bean), type);
    }

    private static String money(double yuan) {
        return String.format(Locale.US, "%.2f", yuan);
    }

    /** A time as the server's database writes it, e.g. "2017-10-02 08:50:00.0"; null when not yet. */
    private static String time(long millis) {
        return millis == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)) + ".0";
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Distance on the sphere, in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String digest(String algorithm, String text, boolean base64) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            if (base64) {
                return Base64.getEncoder().encodeToString(d);
            }
            StringBuilder s = new StringBuilder();
            for (byte x : d) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

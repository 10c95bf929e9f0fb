// Stand-in for the app's backend: the "my" area (account: login, register, SMS codes, profile, phone binding; wallet; my games, messages, service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Data.str;
import static backend.StubServer.abc;
import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Accounts live in the server's users list, so what these routes change (new users, passwords,
 * nicknames, bound phones) is what the next userInfo returns. SMS codes are issued per phone and
 * purpose, kept until the call that checks them, and used up by a successful check.
 */
public class MyRoutes implements StubServer.Routes {

    /** yzm "type" of each purpose, as the app sends it. */
    static final String SMS_BIND = "1", SMS_REGISTER = "4", SMS_FORGET = "5", SMS_UNBIND = "7", SMS_SELL = "6";

    private static final Map<StubServer, MyRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private StubServer server;
    private JsonObject my;
    private final Random random = new Random();
    /** orderId → order {id, path, user, amount, paid}; the pay stand-in never marks one paid. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** uid → ids of the messages this user has read. */
    private final Map<String, java.util.Set<String>> readMessages = new ConcurrentHashMap<>();
    /** uid → complaints this user filed (newest first). */
    private final Map<String, JsonArray> complaints = new ConcurrentHashMap<>();
    /** type + ":" + phone → code issued last. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** phone → code texted last (what the user reads on the phone); lastText is the newest of all. */
    private final Map<String, String> inbox = new ConcurrentHashMap<>();
    private volatile String lastText;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.my = readMy();
        BY_SERVER.put(server, this);
        // account
        server.route("/App/user/login", this::login);
        server.route("/App/user/yzm", this::yzm);
        server.route("/App/user/yzm2", this::yzm);
        server.route("/App/user/register", this::phoneRegister);
        server.route("/App/user/GeneralReg", this::generalRegister);
        server.route("/App/user/forgetPassword", this::forgetPassword);
        server.route("/App/user/setPass", this::setPass);
        server.route("/App/user/setName", this::setName);
        server.route("/App/user/bdqq", this::bindQq);
        server.route("/App/uploadImage3", this::uploadAvatar);
        server.route("/App/usermm/phoneBinding", this::bindPhone);
        server.route("/App/user/jieBinding", this::unbindPhone);
        // customer service
        server.route("/App/user/about", this::about);
        // month card: claim; pay ways and orders below
        server.route("/App/GbGuest/getcoupon", this::monthCardClaim);
        server.route("/App/BoxSets/getAnPayWay", this::payWays);
        for (String path : new String[]{
                "/App/GbGuest/gfWxApp", "/App/GbGuest/wxh5pay", "/App/GbGuest/nowpay", "/App/GbGuest/AlipayH5", "/App/GbGuest/xzpay",
                "/App/Wxpay/newboxwxpay", "/App/Jzpay/pay", "/App/AlipayBuyH5/h5ptbpay", "/App/AlipayBuySupermember/apppayptb", "/App/Wxh5ptb/h5pay",
                "/App/jzsvip/rushgfwxpay", "/App/AlipayBuySupermember/nowpayrush", "/App/Jzrush/rushpay", "/App/AlipayRushH5/h5Rushpay", "/App/Jzrush/dibaowxh5"}) {
            server.route(path, this::newOrder);
        }
        server.route("/box/pay/getPaySuccess", this::orderState);
        server.route("/box/pay/getMonthCardPaySuccess", this::orderState);
        // platform coins, balance, exchanges, records
        server.route("/App/Pay/index", this::ptbBalance);
        server.route("/App/Pay/ptbRecord", req -> records(req, "ptb"));
        server.route("/App/Pay/gameRecord", req -> records(req, "game"));
        server.route("/App/GoldCoin/cashExchangeFlb", this::cashExchangeFlb);
        server.route("/AiquApp/GoldCoin/exchangeflbtwo", this::goldExchangeFlb);
        server.route("/AiquApp/GoldCoin/cashExchangeDjq", this::cashExchangeDjq);
        server.route("/App/GoldCoin/exchangedjq", this::goldExchangeDjq);
        // voucher transfer between games
        server.route("/box/GoldCoin/queryGameDjq", this::gameVouchers);
        server.route("/box/GoldCoin/transferDjq", this::transferVouchers);
        // message centre
        server.route("/App/Message/index", this::messages);
        server.route("/App/Message/read", this::readMessage);
        server.route("/box/Message/allread", this::readAllMessages);
        // complaints
        server.route("/App/reportComplaint", this::reportComplaint);
        server.route("/App/Report/ReportLog", this::complaintLog);
        // VIP centre
        server.route("/box/user/viplists", this::vipData);
        server.route("/box/user/weekCouponGet", this::vipWeekCoupon);
        server.route("/box/user/promotionCouponGet", this::vipUpgradeCoupon);
        server.route("/box/user/birthdayBenefits", this::vipBirthday);
        server.route("/box/user/morecoupon", this::vipCouponGames);
        server.route("/box/user/moregift", this::vipGiftGames);
        // my games and coupons (my gifts are the welfare routes' /box/user/myGiftlists)
        server.route("/box/game/mygame", this::playedGames);
        server.route("/AiquApp/Coupon/mycouponslists", this::myCoupons);
        // collected / booked games and collected trades (the toggles are the home and trade routes')
        server.route("/box/game/Collection_list", this::collectedGames);
        server.route("/box/game/userBooking", this::bookedGames);
        server.route("/box/game/Collection_translist", this::collectedTrades);
        // voucher centre; its claim comes through the home routes' getcoupon_xh without a gid
        server.route("/App/Coupon/NoThresholdCoupon", this::voucherCentre);
        // month-card game search
        server.route("/App/Search/toSearchDkj", this::monthCardSearch);
        // gift detail
        server.route("/AiquApp/gift/cardDetails_xh", this::giftDetail);
        // cloud phone app
        server.route("/App/Updatevc/versionCodeYun", this::cloudPhoneVersion);
        server.route(java.net.URI.create(str(my.getAsJsonObject("cloudPhone"), "download_url")).getPath(), this::cloudPhonePackage);
    }

    /** The SMS code this server last texted to the phone, or null. */
    public static String smsCode(StubServer server, String phone) {
        MyRoutes routes = BY_SERVER.get(server);
        return routes == null ? null : routes.inbox.get(phone);
    }

    /** The SMS code this server texted last, to any phone, or null. */
    public static String lastSmsCode(StubServer server) {
        MyRoutes routes = BY_SERVER.get(server);
        return routes == null ? null : routes.lastText;
    }

    /** Claims a voucher-centre coupon (getcoupon_xh {username, cid, imei}, no gid) → {a, b}; once per user. */
    public static StubServer.Reply claimCentreVoucher(StubServer server, StubServer.Request req) {
        return BY_SERVER.get(server).claimCentreVoucher(req);
    }

    private Data data() {
        return server.data();
    }

    private static JsonObject readMy() {
        return read("my.json");
    }

    private static JsonObject read(String name) {
        try (Reader in = Files.newBufferedReader(Paths.get(StubServer.dataDir(), name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    private JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : Data.find(data().users(), "mobile", phone);
    }

    // ---- login → {a, b, c:{id, token, username, password, nicename, avatar, isSuper, mobile, total_money}} ----
    private StubServer.Reply login(StubServer.Request req) {
        String name = req.param("username");
        JsonObject user = data().userByLogin(name);
        if (user == null) {
            user = userByPhone(name);
        }
        if (user == null) {
            return StubServer.Reply.json(abc("0", "账号不存在", null));
        }
        if (!str(user, "password").equals(req.param("password"))) {
            return StubServer.Reply.json(abc("0", "密码错误", null));
        }
        String uid = str(user, "uid");
        server.state().loginDevice.put(uid, req.param("imei"));
        JsonObject c = new JsonObject();
        c.addProperty("id", uid);
        c.addProperty("token", UUID.randomUUID().toString());
        c.addProperty("username", str(user, "user_login"));
        c.addProperty("password", str(user, "password"));
        c.addProperty("nicename", str(user, "user_nicename"));
        c.addProperty("avatar", str(user, "avatar"));
        JsonObject isSuper = new JsonObject();
        isSuper.addProperty("membership_expiry_time", str(user, "membership_expiry_time"));
        c.add("isSuper", isSuper);
        c.addProperty("mobile", str(user, "mobile"));
        c.addProperty("total_money", str(user, "total_money"));
        return StubServer.Reply.json(abc("1", "登录成功", c));
    }

    // ---- SMS code (form val, uid, type) → YzmResult {a, b} ----
    private StubServer.Reply yzm(StubServer.Request req) {
        String type = req.param("type");
        String phone = req.param("val");
        JsonObject owner = userByPhone(phone);
        switch (type) {
            case SMS_REGISTER:
                if (owner != null) {
                    return StubServer.Reply.json(abc("0", "该手机号已注册", null));
                }
                break;
            case SMS_FORGET:
                if (owner == null) {
                    return StubServer.Reply.json(abc("0", "该手机号未绑定账号", null));
                }
                break;
            case SMS_BIND:
                if (owner != null) {
                    return StubServer.Reply.json(abc("0", "该手机号已被绑定", null));
                }
                break;
            case SMS_UNBIND:
            case "16":
            case SMS_SELL:
                // the sale code (App/user/yzm2) names the user by uid in val
                JsonObject user = data().userByUid(SMS_SELL.equals(type) ? phone : req.param("uid"));
                phone = str(user, "mobile");
                if (phone.isEmpty()) {
                    return StubServer.Reply.json(abc("0", "未绑定手机号", null));
                }
                break;
            default:
                return StubServer.Reply.json(abc("0", "未知的验证码类型", null));
        }
        if (phone.length() != 11) {
            return StubServer.Reply.json(abc("0", "手机号格式不对", null));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(type + ":" + phone, code);
        inbox.put(phone, code);
        lastText = code;
        System.out.println("stub-server sms to " + phone + ": " + code);
        return StubServer.Reply.json(abc("1", "验证码已发送", null));
    }

    /** True when the code is the one issued for this purpose and phone; it is then used up. */
    private boolean checkCode(String type, String phone, String code) {
        String key = type + ":" + phone;
        String issued = codes.get(key);
        if (issued == null || !issued.equals(code)) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** A new account from the template in my.json; uid is one above the highest. */
    private JsonObject newUser(String login, String password, String phone) {
        int max = 0;
        for (JsonElement e : data().users()) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "uid")));
        }
        JsonObject user = my.getAsJsonObject("newUser").deepCopy();
        user.addProperty("uid", String.valueOf(max + 1));
        user.addProperty("user_login", login);
        user.addProperty("password", password);
        user.addProperty("user_nicename", login);
        user.addProperty("mobile", phone);
        data().users().add(user);
        return user;
    }

    // ---- register by phone + code → YzmResult ----
    private StubServer.Reply phoneRegister(StubServer.Request req) {
        String phone = req.param("phone");
        if (userByPhone(phone) != null || data().userByLogin(phone) != null) {
            return StubServer.Reply.json(abc("0", "该手机号已注册", null));
        }
        if (!checkCode(SMS_REGISTER, phone, req.param("yzm"))) {
            return StubServer.Reply.json(abc("0", "验证码错误", null));
        }
        newUser(phone, req.param("password"), phone);
        return StubServer.Reply.json(abc("1", "注册成功", null));
    }

    // ---- register by name → RegisterResult {a:int, b} ----
    private StubServer.Reply generalRegister(StubServer.Request req) {
        String login = req.param("user_login");
        JsonObject reply = new JsonObject();
        if (data().userByLogin(login) != null) {
            reply.addProperty("a", 0);
            reply.addProperty("b", "用户名已存在");
        } else {
            newUser(login, req.param("password"), "");
            reply.addProperty("a", 1);
            reply.addProperty("b", "注册成功");
        }
        return StubServer.Reply.json(reply);
    }

    // ---- reset password by phone + code → YzmResult ----
    private StubServer.Reply forgetPassword(StubServer.Request req) {
        String phone = req.param("phone");
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return StubServer.Reply.json(abc("0", "该手机号未绑定账号", null));
        }
        if (!req.param("password").equals(req.param("repassword"))) {
            return StubServer.Reply.json(abc("0", "两次输入的密码不一致", null));
        }
        if (!checkCode(SMS_FORGET, phone, req.param("yzm"))) {
            return StubServer.Reply.json(abc("0", "验证码错误", null));
        }
        user.addProperty("password", req.param("password"));
        return StubServer.Reply.json(abc("1", "密码重置成功", null));
    }

    // ---- change password → YzmResult ----
    private StubServer.Reply setPass(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(abc("0", "用户不存在", null));
        }
        if (!str(user, "password").equals(req.param("oldPass"))) {
            return StubServer.Reply.json(abc("0", "旧密码错误", null));
        }
        user.addProperty("password", req.param("newPass"));
        return StubServer.Reply.json(abc("1", "修改成功", null));
    }

    // ---- nickname → ZBCDResult {z, c} ----
    private StubServer.Reply setName(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        JsonObject reply = new JsonObject();
        if (user == null) {
            reply.addProperty("z", "0");
            reply.addProperty("c", "用户不存在");
        } else {
            user.addProperty("user_nicename", req.param("name"));
            reply.addProperty("z", "1");
            reply.addProperty("c", "修改成功");
        }
        return StubServer.Reply.json(reply);
    }

    // ---- avatar: multipart uid + personal_image → {a, b, c: the picture's address}, which the user's avatar becomes ----
    private StubServer.Reply uploadAvatar(StubServer.Request req) {
        JsonObject user = data().userByUid(multipart(req).getOrDefault("uid", ""));
        byte[] picture = multipartFile(req, "personal_image");
        if (user == null) {
            return StubServer.Reply.json(abc("0", "用户不存在", null));
        }
        if (picture == null) {
            return StubServer.Reply.json(abc("0", "请选择图片", null));
        }
        String path = "/avatar/" + str(user, "uid") + "-" + UUID.randomUUID() + ".jpeg";
        server.route(path, r -> {
            StubServer.Reply image = new StubServer.Reply();
            image.body = picture;
            image.contentType = "image/jpeg";
            return image;
        });
        user.addProperty("avatar", "http://" + req.header("Host") + path);
        return StubServer.Reply.json(abc("1", "上传成功", str(user, "avatar")));
    }

    // ---- bind QQ → ABCResult ----
    private StubServer.Reply bindQq(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(abc("0", "用户不存在", null));
        }
        user.addProperty("qq", req.param("qq"));
        return StubServer.Reply.json(abc("1", "绑定成功", null));
    }

    // ---- bind phone → BindResult {a:int, b, c:phone} ----
    private StubServer.Reply bindPhone(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        String phone = req.param("phone");
        JsonObject reply = new JsonObject();
        String error = null;
        if (user == null) {
            error = "用户不存在";
        } else if (!str(user, "password").equals(req.param("password"))) {
            error = "密码错误";
        } else if (userByPhone(phone) != null) {
            error = "该手机号已被绑定";
        } else if (!checkCode(SMS_BIND, phone, req.param("yzm"))) {
            error = "验证码错误";
        }
        if (error != null) {
            reply.addProperty("a", 0);
            reply.addProperty("b", error);
        } else {
            user.addProperty("mobile", phone);
            reply.addProperty("a", 1);
            reply.addProperty("b", "绑定成功");
            reply.addProperty("c", phone);
        }
        return StubServer.Reply.json(reply);
    }

    // ---- unbind phone → CancelBind {a, b} ----
    private StubServer.Reply unbindPhone(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        String phone = str(user, "mobile");
        JsonObject reply = new JsonObject();
        if (user == null || phone.isEmpty()) {
            reply.addProperty("a", "0");
            reply.addProperty("b", "未绑定手机号");
        } else if (!checkCode(SMS_UNBIND, phone, req.param("yzm"))) {
            reply.addProperty("a", "0");
            reply.addProperty("b", "验证码错误");
        } else {
            user.addProperty("mobile", "");
            reply.addProperty("a", "1");
            reply.addProperty("b", "解绑成功");
        }
        return StubServer.Reply.json(reply);
    }

    // ---- customer service contacts → CustomerResult {a, kfwx, qq, tel, qqqun, vipqq, qunkeyan, show_tel} ----
    private StubServer.Reply about(StubServer.Request req) {
        JsonObject c = my.getAsJsonObject("service").deepCopy();
        c.addProperty("a", "1");
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null || Integer.parseInt(str(user, "total_money").isEmpty() ? "0" : str(user, "total_money")) < 3) {
            c.addProperty("vipqq", "");
        }
        return StubServer.Reply.json(c);
    }

    // ---- month card daily claim {uid} → {code, msg, data} ----
    private StubServer.Reply monthCardClaim(StubServer.Request req) {
        String uid = req.param("uid");
        JsonObject user = data().userByUid(uid);
        if (user == null) {
            return StubServer.Reply.json(fail("用户不存在"));
        }
        if (!"1".equals(str(user, "mothcard"))) {
            return StubServer.Reply.json(fail("未开通月卡"));
        }
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        if (!server.state().claimsOf(str(user, "user_login")).add("monthcard:" + today)) {
            return StubServer.Reply.json(fail("今日已领取"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "1");
        reply.addProperty("msg", "领取成功");
        reply.addProperty("data", str(my.getAsJsonObject("monthCard"), "dailyCoupon"));
        return StubServer.Reply.json(reply);
    }

    // ---- pay ways of the channel → PayWayResult {code:"1", data:[{z, b, d}]} ----
    private StubServer.Reply payWays(StubServer.Request req) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "1");
        reply.addProperty("msg", "");
        reply.add("data", my.getAsJsonArray("payWays").deepCopy());
        return StubServer.Reply.json(reply);
    }

    /**
     * Any pay order (month card, platform coins, balance): the pay stand-in records the order and
     * answers with its pay page (H5) or prepay fields (APP); the order stays unpaid, so nothing
     * is credited. → {code:"1", msg, data}
     */
    private StubServer.Reply newOrder(StubServer.Request req) {
        String id = req.param("x").isEmpty() ? UUID.randomUUID().toString() : req.param("x");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("path", req.path);
        order.addProperty("user", req.param("c"));
        order.addProperty("amount", req.param("b"));
        order.addProperty("paid", false);
        orders.put(id, order);
        String data;
        if (req.path.endsWith("gfWxApp") || req.path.endsWith("newboxwxpay") || req.path.endsWith("rushgfwxpay")) {
            JsonObject prepay = new JsonObject();
            prepay.addProperty("appid", "wx-stand-in");
            prepay.addProperty("partnerid", "0");
            prepay.addProperty("prepayid", id);
            prepay.addProperty("noncestr", id);
            prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.addProperty("package", "Sign=WXPay");
            prepay.addProperty("sign", "unsigned");
            data = prepay.toString();
        } else {
            data = str(my, "payPage") + id;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "1");
        reply.addProperty("msg", "");
        reply.addProperty("data", data);
        return StubServer.Reply.json(reply);
    }

    /** The orders the pay stand-in has seen (all unpaid). */
    public static List<JsonObject> orders(StubServer server) {
        MyRoutes routes = BY_SERVER.get(server);
        return routes == null ? Collections.emptyList() : new ArrayList<>(routes.orders.values());
    }

    // ---- order state {orderId} → HttpResult<String>: always unpaid ----
    private StubServer.Reply orderState(StubServer.Request req) {
        // Every order that exists answers 订单未支付, because nothing here ever marks an order paid. An
        // app screen that polls this until payment succeeds will never see success from this stub.
        JsonObject order = orders.get(req.param("orderId"));
        return StubServer.Reply.json(fail(order == null ? "订单不存在" : "订单未支付"));
    }

    // ---- platform-coin balance {d:uid} → {code:1, data:"<ptb>"} ----
    private StubServer.Reply ptbBalance(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("d"));
        if (user == null) {
            return StubServer.Reply.json(fail("用户不存在"));
        }
        return StubServer.Reply.json(ok(str(user, "ptb")));
    }

    // ---- records {d:uid, c:username, pagecode} → {data:{lists:[{money, name_sub, other, state, time}], now_page, total_page}} ----
    private StubServer.Reply records(StubServer.Request req, String kind) {
        JsonArray all = my.getAsJsonObject("records").getAsJsonObject(kind).getAsJsonArray(req.param("d"));
        return StubServer.Reply.json(ok(page(all == null ? new JsonArray() : all, req.intParam("pagecode", 1))));
    }

    /** One page {lists, now_page, total_page} of the list, my.json pageSize items a page. */
    private JsonObject page(JsonArray all, int pagecode) {
        int size = my.get("pageSize").getAsInt();
        int page = Math.max(1, pagecode);
        JsonArray lists = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            lists.add(all.get(i).deepCopy());
        }
        JsonObject d = new JsonObject();
        d.add("lists", lists);
        d.addProperty("now_page", page);
        d.addProperty("total_page", Math.max(1, (all.size() + size - 1) / size));
        return d;
    }

    /** A typed amount as an exact decimal (balances are kept exact); -1 when it is no number. */
    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ONE.negate();
        }
    }

    // ---- balance → welfare coins {user_login, uid, cash, pwd, number} → ABCResult ----
    private StubServer.Reply cashExchangeFlb(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(abc("-250", "请重新登录", null));
        }
        if (!str(user, "password").equals(req.param("pwd"))) {
            return StubServer.Reply.json(abc("0", "密码错误", null));
        }
        BigDecimal cash = amount(req.param("cash"));
        BigDecimal number = amount(req.param("number"));
        if (cash.signum() <= 0 || number.signum() <= 0) {
            return StubServer.Reply.json(abc("0", "兑换数量不正确", null));
        }
        if (cash.compareTo(user.get("cash").getAsBigDecimal()) > 0) {
            return StubServer.Reply.json(abc("0", "余额不足", null));
        }
        user.addProperty("cash", user.get("cash").getAsBigDecimal().subtract(cash));
        user.addProperty("flb", user.get("flb").getAsBigDecimal().add(number));
        return StubServer.Reply.json(abc("1", "兑换成功", null));
    }

    // ---- balance → vouchers of a game {user_login, uid, cash, pwd, number, gameId} → HttpResult<String> ----
    private StubServer.Reply cashExchangeDjq(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(fail("请重新登录"));
        }
        if (!str(user, "password").equals(req.param("pwd"))) {
            return StubServer.Reply.json(fail("密码错误"));
        }
        BigDecimal cash = amount(req.param("cash"));
        BigDecimal number = amount(req.param("number"));
        if (cash.signum() <= 0 || number.signum() <= 0) {
            return StubServer.Reply.json(fail("兑换数量不正确"));
        }
        if (data().game(req.param("gameId")) == null) {
            return StubServer.Reply.json(fail("游戏不存在"));
        }
        if (cash.compareTo(user.get("cash").getAsBigDecimal()) > 0) {
            return StubServer.Reply.json(fail("余额不足"));
        }
        user.addProperty("cash", user.get("cash").getAsBigDecimal().subtract(cash));
        JsonObject counts = vouchersOf(str(user, "user_login"));
        counts.addProperty(req.param("gameId"), count(counts, req.param("gameId")) + number.doubleValue());
        return StubServer.Reply.json(ok("兑换成功"));
    }

    // ---- gold coins → vouchers of a played game {appid, uid, username, number:gold, djq, gid} → ABCResult ----
    private StubServer.Reply goldExchangeDjq(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(abc("0", "用户不存在", null));
        }
        int gold = req.intParam("number", -1);
        int djq = req.intParam("djq", -1);
        if (djq <= 0 || gold != djq * my.getAsJsonObject("exchange").get("goldPerDjq").getAsInt()) {
            return StubServer.Reply.json(abc("0", "兑换数量不正确", null));
        }
        if (Data.find(mine("played", req.param("uid")), "gid", req.param("gid")) == null) {
            return StubServer.Reply.json(abc("0", "只可选择你登录过的游戏", null));
        }
        if (gold > user.get("goldcoin").getAsInt()) {
            return StubServer.Reply.json(abc("0", "你的金币不足，请确定兑换数量", null));
        }
        user.addProperty("goldcoin", user.get("goldcoin").getAsInt() - gold);
        JsonObject counts = vouchersOf(str(user, "user_login"));
        counts.addProperty(req.param("gid"), count(counts, req.param("gid")) + djq);
        return StubServer.Reply.json(abc("1", "兑换成功", null));
    }

    // ---- gold coins → welfare coins {username, appid, number:gold, flb} → HttpResult<String> ----
    private StubServer.Reply goldExchangeFlb(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(fail("用户不存在"));
        }
        int gold = req.intParam("number", -1);
        int flb = req.intParam("flb", -1);
        int rate = my.getAsJsonObject("exchange").get("goldPerFlb").getAsInt();
        if (flb <= 0 || gold != flb * rate) {
            return StubServer.Reply.json(fail("兑换数量不正确"));
        }
        if (gold > user.get("goldcoin").getAsInt()) {
            return StubServer.Reply.json(fail("你的金币不足，请确定兑换数量"));
        }
        user.addProperty("goldcoin", user.get("goldcoin").getAsInt() - gold);
        user.addProperty("flb", user.get("flb").getAsDouble() + flb);
        return StubServer.Reply.json(ok("兑换成功"));
    }

    // ---- vouchers a user holds in each game (my.json vouchers: username → gid → count) ----

    private JsonObject vouchersOf(String username) {
        JsonObject all = my.getAsJsonObject("vouchers");
        if (!all.has(username)) {
            all.add(username, new JsonObject());
        }
        return all.getAsJsonObject(username);
    }

    private static double count(JsonObject counts, String gid) {
        return counts.has(gid) ? counts.get(gid).getAsDouble() : 0;
    }

    private static String shown(double count) {
        return count == Math.rint(count) ? String.valueOf((long) count) : String.format("%.2f", count);
    }

    // ---- vouchers in a game {username, gameid} → HttpResult<String> ----
    private StubServer.Reply gameVouchers(StubServer.Request req) {
        if (data().userByLogin(req.param("username")) == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        return StubServer.Reply.json(ok(shown(count(vouchersOf(req.param("username")), req.param("gameid")))));
    }

    // ---- transfer {username, number, zc_gameid, zr_gameid} → HttpResult<String>; the target gets transferRate of it ----
    private StubServer.Reply transferVouchers(StubServer.Request req) {
        if (data().userByLogin(req.param("username")) == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        JsonObject rules = my.getAsJsonObject("exchange");
        String from = req.param("zc_gameid");
        String to = req.param("zr_gameid");
        int number = req.intParam("number", -1);
        JsonObject counts = vouchersOf(req.param("username"));
        if (from.equals(to)) {
            return StubServer.Reply.json(fail("转出和转入游戏不能相同"));
        }
        if (number < rules.get("transferMin").getAsInt()) {
            return StubServer.Reply.json(fail("代金券转出数量不能少于" + rules.get("transferMin").getAsInt() + "个"));
        }
        if (number > count(counts, from)) {
            return StubServer.Reply.json(fail("代金券数量不足"));
        }
        counts.addProperty(from, count(counts, from) - number);
        counts.addProperty(to, count(counts, to) + number * rules.get("transferRate").getAsDouble());
        return StubServer.Reply.json(ok("代金券转移成功"));
    }

    // ---- messages {appid, pagecode, uid} → SystemMessageResult {data:{lists:[{id, msgtype, status, time, title, url}], …}} ----
    private StubServer.Reply messages(StubServer.Request req) {
        java.util.Set<String> read = readOf(req.param("uid"));
        JsonArray all = new JsonArray();
        for (JsonElement e : my.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("status", read.contains(str(m, "id")) ? "1" : "0");
            all.add(m);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", page(all, req.intParam("pagecode", 1)));
        return StubServer.Reply.json(reply);
    }

    private java.util.Set<String> readOf(String uid) {
        return readMessages.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    /** The user's unread count (userInfo "weidu") follows what was read. */
    private void updateUnread(String uid) {
        JsonObject user = data().userByUid(uid);
        if (user != null) {
            int unread = 0;
            for (JsonElement e : my.getAsJsonArray("messages")) {
                if (!readOf(uid).contains(str(e.getAsJsonObject(), "id"))) {
                    unread++;
                }
            }
            user.addProperty("weidu", String.valueOf(unread));
        }
    }

    // ---- read one {appid, id, uid} → CodeDataMsgResult ----
    private StubServer.Reply readMessage(StubServer.Request req) {
        String id = req.param("id");
        if (Data.find(my.getAsJsonArray("messages"), "id", id) == null) {
            return StubServer.Reply.json(fail("消息不存在"));
        }
        readOf(req.param("uid")).add(id);
        updateUnread(req.param("uid"));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "1");
        reply.addProperty("msg", "");
        reply.add("data", null);
        return StubServer.Reply.json(reply);
    }

    // ---- read all {uid, appid} → HttpResult<Object> ----
    private StubServer.Reply readAllMessages(StubServer.Request req) {
        for (JsonElement e : my.getAsJsonArray("messages")) {
            readOf(req.param("uid")).add(str(e.getAsJsonObject(), "id"));
        }
        updateUnread(req.param("uid"));
        return StubServer.Reply.json(ok(null));
    }

    // ---- complaint (multipart he, he_contact, me, me_contact, content, uid, report_image[]) → {a, b} ----
    private StubServer.Reply reportComplaint(StubServer.Request req) {
        Map<String, String> parts = multipart(req);
        String uid = parts.getOrDefault("uid", "");
        if (data().userByUid(uid) == null) {
            return StubServer.Reply.json(abc("0", "请先登录", null));
        }
        for (String name : new String[]{"he", "he_contact", "me", "me_contact", "content"}) {
            if (parts.getOrDefault(name, "").isEmpty()) {
                return StubServer.Reply.json(abc("0", "信息不完整", null));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("objectname", parts.get("he"));
        c.addProperty("content", parts.get("content"));
        c.addProperty("status", "0");
        c.addProperty("dealresult", "");
        c.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray mine = complaints.computeIfAbsent(uid, k -> new JsonArray());
        synchronized (mine) {
            JsonArray updated = new JsonArray();
            updated.add(c);
            updated.addAll(mine);
            complaints.put(uid, updated);
        }
        return StubServer.Reply.json(abc("1", "投诉成功", null));
    }

    /** The text parts of a multipart/form-data body (files are skipped). */
    static Map<String, String> multipart(StubServer.Request req) {
        Map<String, String> parts = new java.util.LinkedHashMap<>();
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String body = new String(req.body, StandardCharsets.UTF_8);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find() || head.contains("filename=")) {
                continue;
            }
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = JsonParser.parseString(value).getAsString();
            }
            parts.put(name.group(1), value);
        }
        return parts;
    }

    /** The bytes of the file part of this name in a multipart/form-data body, or null. */
    static byte[] multipartFile(StubServer.Request req, String name) {
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        int head = body.indexOf("name=\"" + name + "\"; filename=");
        if (at < 0 || head < 0) {
            return null;
        }
        int start = body.indexOf("\r\n\r\n", head) + 4;
        int end = body.indexOf("\r\n--" + type.substring(at + 9).replace("\"", "").trim(), start);
        return body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- my complaints {uid} → {a:"1", c:[{content, dealresult, objectname, status, time}]} ----
    private StubServer.Reply complaintLog(StubServer.Request req) {
        JsonArray mine = complaints.getOrDefault(req.param("uid"), new JsonArray());
        return StubServer.Reply.json(abc("1", "", mine.deepCopy()));
    }

    // ---- VIP ----

    private JsonObject vip() {
        return my.getAsJsonObject("vip");
    }

    /** VIP level 1…9 of the user (userInfo "total_money" carries it; below 1 counts as 1). */
    private int vipLevel(JsonObject user) {
        int level;
        try {
            level = Integer.parseInt(str(user, "total_money"));
        } catch (NumberFormatException e) {
            level = 1;
        }
        return Math.max(1, Math.min(level, vip().getAsJsonArray("levelNames").size()));
    }

    /** This week, as the key a weekly claim is kept under. */
    private static String thisWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return c.get(java.util.Calendar.YEAR) + "-" + c.get(java.util.Calendar.WEEK_OF_YEAR);
    }

    private JsonObject coupon(int id, String name, int money) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("ctype", "通用券");
        c.addProperty("coupon_money", money);
        c.addProperty("pay_money", money * 10);
        c.addProperty("time", "领取后7天内有效");
        return c;
    }

    private JsonObject weekCoupon(int level) {
        return coupon(100 + level, "周礼包代金券", vip().get("weekCouponPerLevel").getAsInt() * level);
    }

    private JsonObject upgradeCoupon(int level) {
        return coupon(200 + level, "升级礼包代金券", vip().get("upgradeCouponPerLevel").getAsInt() * level);
    }

    private JsonArray gameList(String key, java.util.function.Function<JsonObject, JsonObject> item) {
        JsonArray out = new JsonArray();
        for (JsonElement id : vip().getAsJsonArray(key)) {
            JsonObject g = data().game(id.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("gid", str(g, "id"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("pic1", str(g, "pic1"));
            o.addProperty("name_sub", str(g, "name_sub"));
            item.apply(o);
            out.add(o);
        }
        return out;
    }

    private JsonArray giftGames() {
        return gameList("giftGames", o -> {
            o.addProperty("card_name", "VIP专属礼包");
            return o;
        });
    }

    private JsonArray couponGames() {
        int[] n = {0};
        return gameList("couponGames", o -> {
            n[0]++;
            o.addProperty("coupon_name", "VIP专属代金券");
            o.addProperty("coupon_money", String.valueOf(10 * n[0]));
            o.addProperty("need_level", String.valueOf(n[0] + 1));
            return o;
        });
    }

    // ---- VIP page {username} → HttpResult<VipDataResult> ----
    private StubServer.Reply vipData(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        int level = vipLevel(user);
        JsonArray names = vip().getAsJsonArray("levelNames");
        JsonArray exp = vip().getAsJsonArray("experience");
        java.util.Set<String> claims = server.state().claimsOf(str(user, "user_login"));
        JsonObject info = new JsonObject();
        info.addProperty("viplevel", String.valueOf(level));
        info.addProperty("vipname", names.get(level - 1).getAsString());
        info.addProperty("nextname", level < names.size() ? names.get(level).getAsString() : "已达到最高等级");
        info.addProperty("now_experience", exp.get(level - 1).getAsInt());
        info.addProperty("all_experience", level < exp.size() ? exp.get(level).getAsInt() : exp.get(level - 1).getAsInt());
        info.addProperty("isvisi", 1);
        JsonObject d = new JsonObject();
        d.add("vipinfo", info);
        JsonObject week = weekCoupon(level);
        week.addProperty("is_get", claims.contains("vipweek:" + str(week, "id") + ":" + thisWeek()));
        d.add("weekCoupon", week);
        JsonObject upgrade = upgradeCoupon(level);
        upgrade.addProperty("isGet", claims.contains("vipupgrade:" + str(upgrade, "id")));
        d.add("upgradeCoupon", upgrade);
        JsonArray interests = new JsonArray();
        for (JsonElement e : vip().getAsJsonArray("interests")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", i.get("id").getAsInt());
            o.addProperty("name", str(i, "name"));
            o.addProperty("img", "http://img.example/vip/right-" + str(i, "id") + ".png");
            o.addProperty("context", str(i, "name") + "：" + names.get(i.get("needLevel").getAsInt() - 1).getAsString() + "及以上会员可享");
            o.addProperty("showlevel", names.get(i.get("needLevel").getAsInt() - 1).getAsString());
            o.addProperty("show", level >= i.get("needLevel").getAsInt());
            interests.add(o);
        }
        d.add("vipInterests", interests);
        d.add("cardlists", giftGames());
        d.add("couponlists", couponGames());
        return StubServer.Reply.json(ok(d));
    }

    // ---- weekly coupon {username, cid, imei} → HttpResult<String>; once a week ----
    private StubServer.Reply vipWeekCoupon(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        String cid = str(weekCoupon(vipLevel(user)), "id");
        if (!cid.equals(req.param("cid"))) {
            return StubServer.Reply.json(fail("不是您当前等级的周礼包"));
        }
        if (!server.state().claimsOf(str(user, "user_login")).add("vipweek:" + cid + ":" + thisWeek())) {
            return StubServer.Reply.json(fail("本周已领取"));
        }
        return StubServer.Reply.json(ok("领取成功"));
    }

    // ---- upgrade coupon {username, cid, imei} → HttpResult<String>; once per level ----
    private StubServer.Reply vipUpgradeCoupon(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        String cid = str(upgradeCoupon(vipLevel(user)), "id");
        if (!cid.equals(req.param("cid"))) {
            return StubServer.Reply.json(fail("不是您当前等级的升级礼包"));
        }
        if (!server.state().claimsOf(str(user, "user_login")).add("vipupgrade:" + cid)) {
            return StubServer.Reply.json(fail("已领取"));
        }
        return StubServer.Reply.json(ok("领取成功"));
    }

    // ---- birthday benefit {username} → HttpResult<Object>; the user's "birthday_benefit" is "due" until claimed ----
    private StubServer.Reply vipBirthday(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        if (vipLevel(user) < 5) {
            return StubServer.Reply.json(fail("铂金及以上会员可领取生日福利"));
        }
        if ("claimed".equals(str(user, "birthday_benefit"))) {
            return StubServer.Reply.json(fail("生日福利已领取"));
        }
        if (!"due".equals(str(user, "birthday_benefit"))) {
            return StubServer.Reply.json(fail("未到生日福利领取时间"));
        }
        user.addProperty("birthday_benefit", "claimed");
        return StubServer.Reply.json(ok("领取成功"));
    }

    // ---- more VIP coupon / gift games {username, pagecode} → HttpResult<{lists, now_page, total_page}> ----
    private StubServer.Reply vipCouponGames(StubServer.Request req) {
        return StubServer.Reply.json(ok(page(couponGames(), req.intParam("pagecode", 1))));
    }

    private StubServer.Reply vipGiftGames(StubServer.Request req) {
        return StubServer.Reply.json(ok(page(giftGames(), req.intParam("pagecode", 1))));
    }

    // ---- my games, coupons ----

    /** The game as the my-games and gift/coupon beans read it. */
    private JsonObject gameInfo(String gid) {
        JsonObject g = data().game(gid);
        JsonObject o = new JsonObject();
        o.addProperty("gamename", str(g, "gamename"));
        o.addProperty("name_sub", str(g, "name_sub"));
        o.addProperty("pic1", str(g, "pic1"));
        o.addProperty("abstract", str(g, "abstract"));
        return o;
    }

    private JsonArray mine(String key, String uid) {
        JsonArray all = my.getAsJsonObject(key).getAsJsonArray(uid);
        return all == null ? new JsonArray() : all;
    }

    // ---- games played {uid, pagecode} → {lists:[…], now_page, total_page} (no envelope) ----
    private StubServer.Reply playedGames(StubServer.Request req) {
        JsonArray all = new JsonArray();
        for (JsonElement e : mine("played", req.param("uid"))) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = data().game(str(p, "gid"));
            JsonObject o = gameInfo(str(p, "gid"));
            o.addProperty("id", str(g, "id"));
            o.addProperty("downloadnum", str(g, "downloadnum"));
            o.addProperty("is_jiasu", Data.num(g, "is_jiasu"));
            o.addProperty("logintime", str(p, "logintime"));
            o.addProperty("otherpay", 0);
            o.addProperty("score", 0.0);
            all.add(o);
        }
        return StubServer.Reply.json(page(all, req.intParam("pagecode", 1)));
    }

    // ---- my coupons {pagecode, gid, agent, status, username} → HttpResult<{lists:[{gid, gameinfo, coupons}], …}> ----
    private StubServer.Reply myCoupons(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        JsonArray all = new JsonArray();
        if (user != null) {
            Map<String, JsonArray> games = new java.util.LinkedHashMap<>();
            for (JsonElement e : mine("coupons", str(user, "uid"))) {
                games.put(str(e.getAsJsonObject(), "gid"), e.getAsJsonObject().getAsJsonArray("coupons").deepCopy());
            }
            addClaimedCoupons(str(user, "user_login"), games);
            for (Map.Entry<String, JsonArray> game : games.entrySet()) {
                JsonArray coupons = new JsonArray();
                for (JsonElement c : game.getValue()) {
                    if (str(c.getAsJsonObject(), "status").equals(req.param("status"))) {
                        coupons.add(c.deepCopy());
                    }
                }
                if (coupons.size() > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("gid", game.getKey());
                    o.add("gameinfo", gameInfo(game.getKey()));
                    o.add("coupons", coupons);
                    all.add(o);
                }
            }
        }
        return StubServer.Reply.json(ok(page(all, req.intParam("pagecode", 1))));
    }

    /**
     * Adds to the coupons by gid those this user claimed, unused (status "0"): a game's 648 coupon
     * (claims "648:cid"), voucher-centre coupons ("centre:cid"), a game's vouchers per sub-account
     * ("voucher:xiaohao:cid", the home routes' claims).
     */
    private void addClaimedCoupons(String username, Map<String, JsonArray> games) {
        JsonObject home = read("home.json");
        for (String claim : server.state().claimsOf(username)) {
            String[] k = claim.split(":");
            JsonObject c = null;
            String gid = "";
            if (k[0].equals("648")) {
                JsonObject g = Data.find(data().games(), "coupon648_cid", k[1]);
                JsonObject detail = home.getAsJsonObject("detail");
                gid = str(g, "id");
                c = new JsonObject();
                c.addProperty("title", "648代金券");
                c.addProperty("coupon_money", str(detail, "coupon648_money"));
                c.addProperty("pay_money", str(detail, "coupon648_money"));
                c.addProperty("end_time", str(detail, "coupon648_end_time"));
            } else if (k[0].equals("centre")) {
                for (JsonElement e : my.getAsJsonArray("voucherCentre")) {
                    JsonObject found = Data.find(e.getAsJsonObject().getAsJsonArray("coupons"), "id", k[1]);
                    if (found != null) {
                        gid = str(e.getAsJsonObject(), "gid");
                        c = found.deepCopy();
                        c.addProperty("title", str(found, "describe"));
                    }
                }
            } else if (k[0].equals("voucher")) {
                for (Map.Entry<String, JsonElement> e : home.getAsJsonObject("vouchers").entrySet()) {
                    JsonObject found = Data.find(e.getValue().getAsJsonArray(), "cid", k[2]);
                    if (found != null) {
                        gid = e.getKey();
                        c = found.deepCopy();
                        c.addProperty("title", "满" + str(found, "pay_money") + "减" + str(found, "coupon_money"));
                        c.addProperty("nickname", k[1]);
                    }
                }
            }
            if (c != null) {
                c.addProperty("ctype", "专属券");
                c.addProperty("status", "0");
                if (!c.has("nickname")) {
                    c.addProperty("nickname", username);
                }
                games.computeIfAbsent(gid, id -> new JsonArray()).add(c);
            }
        }
    }

    // ---- cloud phone app version → UpdateResult {a, b, c:{version, new_version, text, download_url}} ----
    private StubServer.Reply cloudPhoneVersion(StubServer.Request req) {
        JsonObject c = my.getAsJsonObject("cloudPhone").deepCopy();
        c.addProperty("new_version", str(c, "version"));
        return StubServer.Reply.json(abc("1", "", c));
    }

    /** The cloud phone app's package file that download_url names. */
    private StubServer.Reply cloudPhonePackage(StubServer.Request req) {
        return StubServer.Reply.packageFile("cloud phone app package, version " + str(my.getAsJsonObject("cloudPhone"), "version"));
    }

    // ---- collected and booked games, collected trades ----

    /** The games the user switched on under the toggle prefix ("collect" or "book", as the home routes keep them). */
    private JsonArray toggledGames(String prefix, String username) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data().games()) {
            JsonObject g = e.getAsJsonObject();
            if (server.state().toggles.getOrDefault(prefix + ":" + username + ":" + str(g, "id"), false)) {
                out.add(g);
            }
        }
        return out;
    }

    // ---- Collection_list {pagecode, uid} → HttpResult<{lists:[{id, gamename, name_sub, pic1, abstract, fuli, is_jiasu, otherpay}], now_page, total_page}> ----
    private StubServer.Reply collectedGames(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : toggledGames("collect", str(user, "user_login"))) {
            JsonObject g = e.getAsJsonObject();
            JsonObject o = gameInfo(str(g, "id"));
            o.addProperty("id", str(g, "id"));
            o.add("fuli", g.get("fuli"));
            o.addProperty("is_jiasu", Data.num(g, "is_jiasu"));
            o.addProperty("otherpay", 0);
            all.add(o);
        }
        return StubServer.Reply.json(ok(page(all, req.intParam("pagecode", 1))));
    }

    // ---- userBooking {username, pagecode} → HttpResult<{lists:[{id, pic1, gamename, …, updatetime, gamesize}], now_page, total_page}> ----
    private StubServer.Reply bookedGames(StubServer.Request req) {
        if (data().userByLogin(req.param("username")) == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : toggledGames("book", req.param("username"))) {
            JsonObject g = e.getAsJsonObject();
            JsonObject o = gameInfo(str(g, "id"));
            o.addProperty("id", Data.num(g, "id"));
            o.addProperty("updatetime", str(g, "updatetime"));
            o.addProperty("gamesize", Data.num(g, "size_mb") + "M");
            o.addProperty("welfare", str(g, "welfare"));
            o.add("fuli", g.get("fuli"));
            o.addProperty("otherpay", 0);
            o.addProperty("score", 0.0);
            all.add(o);
        }
        return StubServer.Reply.json(ok(page(all, req.intParam("pagecode", 1))));
    }

    // ---- Collection_translist {pagecode, uid} → {code, msg, data:{lists:[{id, gamename, name_sub, gamepic, title, prices, hint, day, sell}], now_page, total_page}} ----
    private StubServer.Reply collectedTrades(StubServer.Request req) {
        if (data().userByUid(req.param("uid")) == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        JsonObject trade = read("trade.json");
        java.util.Set<String> mine = server.state().claimsOf("transcollect:" + req.param("uid"));
        JsonArray all = new JsonArray();
        for (JsonElement e : trade.getAsJsonArray("listings")) {
            JsonObject l = e.getAsJsonObject();
            if (!mine.contains(str(l, "id"))) {
                continue;
            }
            JsonObject sub = Data.find(trade.getAsJsonArray("subAccounts"), "id", str(l, "xiaohao_id"));
            JsonObject o = gameInfo(str(sub, "gid"));
            o.remove("abstract");
            o.addProperty("gamepic", str(o, "pic1"));
            o.remove("pic1");
            o.addProperty("id", Data.num(l, "id"));
            o.addProperty("title", str(l, "title"));
            o.addProperty("prices", str(l, "prices"));
            o.addProperty("hint", (int) sub.get("sum_money").getAsDouble());
            o.addProperty("day", Data.num(l, "listed_days_ago"));
            o.addProperty("sell", Data.num(l, "status") == 1 ? 0 : 1);
            all.add(o);
        }
        return StubServer.Reply.json(ok(page(all, req.intParam("pagecode", 1))));
    }

    // ---- voucher centre ----

    private int centreClaims(String cid) {
        int n = 0;
        for (java.util.Set<String> claims : server.state().claims.values()) {
            if (claims.contains("centre:" + cid)) {
                n++;
            }
        }
        return n;
    }

    // ---- NoThresholdCoupon {pagecode, username, agent, type, equipment} → {lists:[{gameinfo, deductionList:[…]}]} (no envelope) ----
    private StubServer.Reply voucherCentre(StubServer.Request req) {
        java.util.Set<String> claims = server.state().claimsOf(req.param("username"));
        JsonArray all = new JsonArray();
        for (JsonElement e : my.getAsJsonArray("voucherCentre")) {
            JsonObject game = e.getAsJsonObject();
            if (!str(game, "type").equals(req.param("type"))) {
                continue;
            }
            JsonObject info = gameInfo(str(game, "gid"));
            info.addProperty("gid", str(game, "gid"));
            JsonArray coupons = new JsonArray();
            for (JsonElement c : game.getAsJsonArray("coupons")) {
                JsonObject o = c.getAsJsonObject().deepCopy();
                o.addProperty("gid", str(game, "gid"));
                o.addProperty("differ", "满" + str(o, "pay_money") + "元可用");
                o.addProperty("is_get", claims.contains("centre:" + str(o, "id")) ? "1" : "0");
                o.addProperty("remain_number", Data.num(o, "total_number") - centreClaims(str(o, "id")));
                coupons.add(o);
            }
            JsonObject item = new JsonObject();
            item.add("gameinfo", info);
            item.add("deductionList", coupons);
            all.add(item);
        }
        JsonObject d = page(all, req.intParam("pagecode", 1));
        return StubServer.Reply.json(d);
    }

    private StubServer.Reply claimCentreVoucher(StubServer.Request req) {
        String username = req.param("username");
        if (data().userByLogin(username) == null) {
            return StubServer.Reply.json(abc("0", "请先登录", null));
        }
        String cid = req.param("cid");
        JsonObject coupon = null;
        for (JsonElement e : my.getAsJsonArray("voucherCentre")) {
            JsonObject found = Data.find(e.getAsJsonObject().getAsJsonArray("coupons"), "id", cid);
            coupon = found != null ? found : coupon;
        }
        if (coupon == null) {
            return StubServer.Reply.json(abc("0", "代金券不存在", null));
        }
        if (centreClaims(cid) >= Data.num(coupon, "total_number")) {
            return StubServer.Reply.json(abc("0", "代金券已领完", null));
        }
        if (!server.state().claimsOf(username).add("centre:" + cid)) {
            return StubServer.Reply.json(abc("0", "已领取过该代金券", null));
        }
        return StubServer.Reply.json(abc("1", "领取成功", null));
    }

    // ---- toSearchDkj {val, type} → [{id, gamename, name_sub, pic1, abstract, fuli, …}] (month-card games whose name has val) ----
    private StubServer.Reply monthCardSearch(StubServer.Request req) {
        String val = req.param("val").trim();
        JsonArray out = new JsonArray();
        for (JsonElement id : my.getAsJsonArray("monthCardGames")) {
            JsonObject g = data().game(id.getAsString());
            if (val.isEmpty() || !str(g, "gamename").contains(val)) {
                continue;
            }
            JsonObject o = gameInfo(str(g, "id"));
            o.addProperty("id", str(g, "id"));
            o.add("fuli", g.get("fuli"));
            o.addProperty("firstpay", str(g, "firstpay"));
            o.addProperty("is_beta", Data.num(g, "is_beta"));
            o.addProperty("is_jiasu", Data.num(g, "is_jiasu"));
            o.addProperty("loadnum", str(g, "loadnum"));
            out.add(o);
        }
        return StubServer.Reply.json(out);
    }

    // ---- cardDetails_xh {cid, uid, xiaohao} → HttpResult<GIftDetailBean>; status/card_info from the home routes' claims ----
    private StubServer.Reply giftDetail(StubServer.Request req) {
        String cid = req.param("cid");
        JsonObject gifts = read("home.json").getAsJsonObject("gifts");
        for (Map.Entry<String, JsonElement> game : gifts.entrySet()) {
            for (Map.Entry<String, JsonElement> kind : game.getValue().getAsJsonObject().entrySet()) {
                JsonObject gift = Data.find(kind.getValue().getAsJsonArray(), "giftid", cid);
                if (gift == null) {
                    continue;
                }
                JsonObject g = data().game(game.getKey());
                String code = null;
                String prefix = "gift:" + req.param("xiaohao") + ":" + cid + ":";
                int claimed = 0;
                for (java.util.Set<String> claims : server.state().claims.values()) {
                    for (String c : claims) {
                        if (c.startsWith("gift:") && c.contains(":" + cid + ":")) {
                            claimed++;
                        }
                        if (c.startsWith(prefix)) {
                            code = c.substring(prefix.length());
                        }
                    }
                }
                JsonObject o = gameInfo(game.getKey());
                o.remove("pic1");
                o.remove("abstract");
                o.addProperty("id", cid);
                o.addProperty("gid", game.getKey());
                o.addProperty("name", str(gift, "name"));
                o.addProperty("excerpt", str(gift, "excerpt"));
                o.addProperty("card_context", str(gift, "excerpt"));
                o.addProperty("end_time", "2030-12-31");
                o.addProperty("paymoney", "");
                o.addProperty("remain_num", String.valueOf(Math.max(0, Integer.parseInt(str(gift, "remain_num")) - claimed)));
                o.addProperty("pic", str(g, "pic1"));
                o.addProperty("gamesize", Data.num(g, "size_mb") + "M");
                o.addProperty("welfare", str(g, "welfare"));
                o.add("fuli", g.get("fuli"));
                o.addProperty("status", code != null ? "1" : "0");
                o.addProperty("card_info", code != null ? code : "");
                return StubServer.Reply.json(ok(o));
            }
        }
        return StubServer.Reply.json(fail("礼包不存在"));
    }
}

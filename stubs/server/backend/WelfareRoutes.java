// Stand-in for the app's backend: the welfare endpoints (transfer-game exchange, sign-in, tasks, codes, rebates, invite earnings, saving card; payments answer unpaid).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Data.num;
import static backend.Data.str;
import static backend.StubServer.abc;
import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Replies are computed from the request and the welfare data set (welfare.json, users.json,
 * games.json); claims, sign-ins, exchanges, applications and orders change what later calls return.
 * Shapes follow the beans the app parses: HttpResult {code, msg, data} for the Retrofit services,
 * {a, b, c} for the HttpURLConnection and OkHttpClientManager calls, bare beans where the app reads
 * one. Payments never complete here: an order stays unpaid.
 */
public class WelfareRoutes implements StubServer.Routes {

    private static final long DAY = 24 * 3600_000L;

    private StubServer server;
    /** username → recovery-point log entries {gamename, name_sub, recycle, add_time}. */
    private final Map<String, List<JsonObject>> pointLog = new ConcurrentHashMap<>();
    /** username → gift codes handed out {gid, giftid, name, excerpt, card_context, card_info}. */
    private final Map<String, List<JsonObject>> codesOf = new ConcurrentHashMap<>();
    /** coupon cid → how many were exchanged. */
    private final Map<String, AtomicInteger> couponsTaken = new ConcurrentHashMap<>();
    /** uid → days (since the epoch) the user signed in on. */
    private final Map<String, Set<Long>> signDays = new ConcurrentHashMap<>();
    /** rebate applications, newest last. */
    private final List<JsonObject> rebates = new CopyOnWriteArrayList<>();
    /** orderId → order {username, type, card, price, paid}. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** uid → records of invite money exchanged into welfare coins / withdrawn. */
    private final Map<String, List<JsonObject>> spent = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> withdrawn = new ConcurrentHashMap<>();
    /** username → daily saving-card coin claims {add_time, flb}. */
    private final Map<String, List<JsonObject>> claimLog = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    @Override
    public void register(StubServer server) {
        this.server = server;
        // recovery points the data set gives a user, on top of the account record
        JsonObject points = welfare().getAsJsonObject("recoveryPoints");
        for (Map.Entry<String, JsonElement> e : points.entrySet()) {
            JsonObject user = data().userByLogin(e.getKey());
            if (user != null) {
                user.addProperty("userhsd", e.getValue().getAsDouble());
            }
        }
        // transfer-game welfare
        server.route("/box/XhRecovery/cardlists", this::recoveryGames);
        server.route("/box/XhRecovery/RecyclingPointShop", this::recoveryCoupons);
        server.route("/box/XhRecovery/exchangeRecycle", this::exchangeCoupon);
        server.route("/box/XhRecovery/gamecardlists", this::recoveryGifts);
        server.route("/box/XhRecovery/getCode", this::giftCode);
        server.route("/box/user/myGiftlists", this::myGifts);
        server.route("/App/XhRecovery/hsdlog", this::pointLog);
        // welfare tab: 648 coupon
        server.route("/AppApi/Coupon/getcoupon", this::coupon648);
        // sign-in, user refresh
        server.route("/App/shop/signin_log", this::signLog);
        server.route("/App/Shop/signin", this::signIn);
        server.route("/AppApi/User/userInfo", this::userInfo);
        // daily and novice tasks
        server.route("/box/Task/daily", req -> taskList(req, "dailyTasks"));
        server.route("/box/Task/Junior", req -> taskList(req, "juniorTasks"));
        server.route("/box/Task/gettask", this::finishTask);
        server.route("/App/GoldCoin/getcoin", this::goldCoin);
        server.route("/App/shop/GiftBagCode", req -> goldCode(req, "wechat"));
        server.route("/App/shop/douyin_gift", req -> goldCode(req, "douyin"));
        server.route("/App/Coupon/getcouponsix", this::couponSix);
        server.route("/App/welcome2/share", this::share);
        // trial tasks
        server.route("/box/Task/Trial", this::trialList);
        server.route("/App/task/getTrial", this::trialAccept);
        server.route("/box/task/achieveTrialFlb", this::trialReward);
        // CDK
        server.route("/box/task/activgift_two", this::cdk);
        // rebates
        server.route("/App/gm/checkFanli", this::rebateCandidates);
        server.route("/App/part/getinfo", this::rebateRole);
        server.route("/App/gm/appFanli", this::rebateApply);
        server.route("/App/gm/listFanli", this::rebateList);
        server.route("/App/gm/fanliDetail", this::rebateDetail);
        server.route("/App/gm/recallfanli", this::rebateCancel);
        // invites, earnings, exchange, withdrawal
        server.route("/AppApi/Newinvite/revenueCenter", this::earning);
        server.route("/App/Newinvite/indextwo", req -> inviteList(req, "awards"));
        server.route("/App/Newinvite/inviteuser", req -> inviteList(req, "invited"));
        server.route("/AppApi/Newinvite/addtwo", this::inviteClaim);
        server.route("/AppApi/Newinvite/moneyExchangeFlb", req -> spendMoney(req, true));
        server.route("/AppApi/Newinvite/withdrawal", req -> spendMoney(req, false));
        server.route("/AppApi/Newinvite/moneySpendFlbRecord", req -> spendRecords(req, spent));
        server.route("/AppApi/Newinvite/WithdrawalRecord", req -> spendRecords(req, withdrawn));
        // saving card
        server.route("/box/pay/sqkInfo", this::cardPrices);
        server.route("/box/user/savedcardinfo", this::cardInfo);
        server.route("/box/SavedCardBuy/GetSavedCard", this::cardClaim);
        server.route("/box/SavedCardBuy/wxpaysqk", this::cardOrder);
        server.route("/box/SavedCardBuy/alipaysqk", this::cardOrder);
        server.route("/box/pay/getSqkPaySuccess", this::cardOrderCheck);
        server.route("/AppApi/SavedCardBuy/SavedCardLists", this::cardBuyRecords);
        server.route("/AppApi/SavedCardBuy/SavedLogLists", this::cardClaimRecords);
    }

    private Data data() {
        return server.data();
    }

    private JsonObject welfare() {
        return data().welfare();
    }

    private static StubServer.Reply json(Object o) {
        return StubServer.Reply.json(o);
    }

    private Set<String> claims(String username) {
        return server.state().claimsOf(username);
    }

    private static long today() {
        return Math.floorDiv(System.currentTimeMillis(), DAY);
    }

    private static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static void add(JsonObject user, String key, double amount) {
        double v = user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsDouble() : 0;
        user.addProperty(key, Math.round((v + amount) * 100) / 100.0);
    }

    private static double dbl(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsDouble();
    }

    /** One page of items: {lists, now_page, total_page}. */
    private JsonObject page(List<JsonObject> items, int page) {
        int size = num(welfare(), "pageSize");
        int p = Math.max(1, page);
        JsonArray lists = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(items.size(), p * size); i++) {
            lists.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("lists", lists);
        o.addProperty("now_page", p);
        o.addProperty("total_page", Math.max(1, (items.size() + size - 1) / size));
        return o;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        return Data.find(array, key, value);
    }

    // ---- games with gifts for recovery points → HttpResult<ChangeGameGiftListResult> ----
    private StubServer.Reply recoveryGames(StubServer.Request req) {
        if (data().userByLogin(req.param("username")) == null) {
            return json(fail("未登录"));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : welfare().getAsJsonArray("zhuanyou")) {
            JsonObject z = e.getAsJsonObject();
            JsonObject g = data().game(str(z, "gid"));
            JsonObject o = StartRoutes.gameItem(g);
            o.addProperty("firstpay", num(z, "firstpay"));
            o.addProperty("giftnum", num(z, "giftnum"));
            o.addProperty("jiazhi", num(z, "jiazhi"));
            items.add(o);
        }
        return json(ok(page(items, req.intParam("pagecode", 1))));
    }

    // ---- coupons per game for recovery points → HttpResult<ChangeGameCouponListResult> (now_page as text) ----
    private StubServer.Reply recoveryCoupons(StubServer.Request req) {
        if (data().userByLogin(req.param("username")) == null) {
            return json(fail("未登录"));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : welfare().getAsJsonArray("recoveryCoupons")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject g = data().game(str(row, "gid"));
            row.addProperty("gamename", str(g, "gamename"));
            for (JsonElement c : row.getAsJsonArray("coupon")) {
                JsonObject coupon = c.getAsJsonObject();
                coupon.addProperty("remain_number", remaining(coupon));
            }
            items.add(row);
        }
        JsonObject p = page(items, req.intParam("pagecode", 1));
        p.addProperty("now_page", String.valueOf(p.get("now_page").getAsInt()));
        return json(ok(p));
    }

    private int remaining(JsonObject coupon) {
        AtomicInteger taken = couponsTaken.get(str(coupon, "cid"));
        return num(coupon, "remain_number") - (taken == null ? 0 : taken.get());
    }

    private JsonObject coupon(String cid) {
        for (JsonElement e : welfare().getAsJsonArray("recoveryCoupons")) {
            JsonObject c = find(e.getAsJsonObject().getAsJsonArray("coupon"), "cid", cid);
            if (c != null) {
                c = c.deepCopy();
                c.addProperty("gid", str(e.getAsJsonObject(), "gid"));
                return c;
            }
        }
        return null;
    }

    /** Spends recovery points of a user and logs it; false when the balance is too low. */
    private boolean spendPoints(JsonObject user, double points, JsonObject game) {
        if (dbl(user, "userhsd") < points) {
            return false;
        }
        add(user, "userhsd", -points);
        JsonObject log = new JsonObject();
        log.addProperty("gamename", str(game, "gamename"));
        log.addProperty("name_sub", str(game, "name_sub"));
        log.addProperty("recycle", String.valueOf(-points));
        log.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        pointLog.computeIfAbsent(str(user, "user_login"), k -> new CopyOnWriteArrayList<>()).add(0, log);
        return true;
    }

    // ---- exchange a coupon → HttpResult<Object> (a message) ----
    private StubServer.Reply exchangeCoupon(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonObject coupon = coupon(req.param("cid"));
        if (coupon == null) {
            return json(fail("优惠券不存在"));
        }
        if (remaining(coupon) <= 0) {
            return json(fail("优惠券已兑完"));
        }
        if (!spendPoints(user, Double.parseDouble(str(coupon, "dhhsd")), data().game(str(coupon, "gid")))) {
            return json(fail("回收点不足"));
        }
        couponsTaken.computeIfAbsent(str(coupon, "cid"), k -> new AtomicInteger()).incrementAndGet();
        claims(str(user, "user_login")).add("recycle:" + str(coupon, "cid"));
        return json(ok("兑换成功"));
    }

    private JsonObject heldCode(String username, String giftid) {
        for (JsonObject c : codesOf.getOrDefault(username, new ArrayList<>())) {
            if (giftid.equals(str(c, "giftid"))) {
                return c;
            }
        }
        return null;
    }

    private int codesLeft(JsonObject gift) {
        int handed = 0;
        for (List<JsonObject> list : codesOf.values()) {
            for (JsonObject c : list) {
                if (str(gift, "giftid").equals(str(c, "giftid"))) {
                    handed++;
                }
            }
        }
        return gift.getAsJsonArray("codes").size() - handed;
    }

    // ---- gifts of one game → HttpResult<RecoveryGiftBean {gameinfo, lists, now_page, total_page}> ----
    private StubServer.Reply recoveryGifts(StubServer.Request req) {
        String username = req.param("username");
        if (data().userByLogin(username) == null) {
            return json(fail("未登录"));
        }
        JsonObject g = data().game(req.param("gid"));
        if (g == null) {
            return json(fail("游戏不存在"));
        }
        JsonObject all = welfare().getAsJsonObject("recoveryGifts");
        List<JsonObject> items = new ArrayList<>();
        JsonArray gifts = all.has(req.param("gid")) ? all.getAsJsonArray(req.param("gid")) : new JsonArray();
        for (JsonElement e : gifts) {
            JsonObject gift = e.getAsJsonObject();
            JsonObject held = heldCode(username, str(gift, "giftid"));
            JsonObject o = new JsonObject();
            o.addProperty("giftid", str(gift, "giftid"));
            o.addProperty("gid", str(g, "id"));
            o.addProperty("name", str(gift, "name"));
            o.addProperty("excerpt", str(gift, "excerpt"));
            o.addProperty("card_context", str(gift, "card_context"));
            o.addProperty("dhhsd", str(gift, "dhhsd"));
            o.addProperty("jiazhi", str(gift, "jiazhi"));
            o.addProperty("remain_num", String.valueOf(codesLeft(gift)));
            o.addProperty("status", held != null ? "1" : "0");
            o.addProperty("card_info", held != null ? str(held, "card_info") : "");
            items.add(o);
        }
        JsonObject p = page(items, req.intParam("pagecode", 1));
        JsonObject info = StartRoutes.gameItem(g);
        info.addProperty("score", str(g, "score"));
        p.add("gameinfo", info);
        return json(ok(p));
    }

    // ---- take a gift code for recovery points → HttpResult<ChangeGameGetCodeResult> ----
    private StubServer.Reply giftCode(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonObject all = welfare().getAsJsonObject("recoveryGifts");
        JsonObject gift = all.has(req.param("gid")) ? find(all.getAsJsonArray(req.param("gid")), "giftid", req.param("cid")) : null;
        if (gift == null) {
            return json(fail("礼包不存在"));
        }
        String username = str(user, "user_login");
        if (heldCode(username, str(gift, "giftid")) != null) {
            return json(fail("已领取过该礼包"));
        }
        int left = codesLeft(gift);
        if (left <= 0) {
            return json(fail("礼包码不存在"));
        }
        JsonObject game = data().game(req.param("gid"));
        if (!spendPoints(user, Double.parseDouble(str(gift, "dhhsd")), game)) {
            return json(fail("回收点不足"));
        }
        JsonArray codes = gift.getAsJsonArray("codes");
        JsonObject held = new JsonObject();
        held.addProperty("gid", req.param("gid"));
        held.addProperty("giftid", str(gift, "giftid"));
        held.addProperty("name", str(gift, "name"));
        held.addProperty("excerpt", str(gift, "excerpt"));
        held.addProperty("card_context", str(gift, "card_context"));
        held.addProperty("card_info", codes.get(codes.size() - left).getAsString());
        codesOf.computeIfAbsent(username, k -> new CopyOnWriteArrayList<>()).add(held);
        JsonObject d = new JsonObject();
        d.addProperty("card_info", str(held, "card_info"));
        return json(ok(d));
    }

    // ---- the user's gift codes (exchanged here, claimed on a game's page), per game → HttpResult<MyGift> ----
    private StubServer.Reply myGifts(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return json(fail("未登录"));
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> held = new ArrayList<>(codesOf.getOrDefault(str(user, "user_login"), new ArrayList<>()));
        held.addAll(HomeRoutes.claimedGifts(server, str(user, "user_login")));
        for (JsonObject c : held) {
            JsonObject row = null;
            for (JsonObject r : rows) {
                if (str(c, "gid").equals(str(r, "gid"))) {
                    row = r;
                }
            }
            if (row == null) {
                JsonObject g = data().game(str(c, "gid"));
                row = new JsonObject();
                row.addProperty("gid", str(c, "gid"));
                JsonObject info = new JsonObject();
                info.addProperty("gamename", str(g, "gamename"));
                info.addProperty("name_sub", str(g, "name_sub"));
                info.addProperty("pic1", str(g, "pic1"));
                info.addProperty("abstract", str(g, "abstract"));
                row.add("gameinfo", info);
                row.add("gifts", new JsonArray());
                rows.add(row);
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("name", str(c, "name"));
            gift.addProperty("excerpt", str(c, "excerpt"));
            gift.addProperty("card_context", str(c, "card_context"));
            gift.addProperty("card_info", str(c, "card_info"));
            gift.addProperty("nickname", c.has("nickname") ? str(c, "nickname") : str(user, "user_nicename"));
            row.getAsJsonArray("gifts").add(gift);
        }
        return json(ok(page(rows, req.intParam("pagecode", 1))));
    }

    // ---- recovery-point changes → {a, c:{lists, now_page, total_page}} ----
    private StubServer.Reply pointLog(StubServer.Request req) {
        if (data().userByLogin(req.param("username")) == null) {
            return json(abc("0", "未登录", null));
        }
        List<JsonObject> log = pointLog.getOrDefault(req.param("username"), new ArrayList<>());
        return json(abc("1", "", page(new ArrayList<>(log), req.intParam("pagecode", 1))));
    }

    // ---- claim a game's 648 coupon (welfare tab) → HttpResult<String> ----
    private StubServer.Reply coupon648(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(fail("请先登录"));
        }
        JsonObject game = find(data().games(), "coupon648_cid", req.param("cid"));
        if (game == null) {
            return json(fail("代金券不存在"));
        }
        if (!claims(str(user, "user_login")).add("648:" + req.param("cid"))) {
            return json(fail("已领取过该代金券"));
        }
        return json(ok("领取成功"));
    }

    // ---- sign-in state → SignResult {a, b, c:{is_check, signday, check_week[7], getcoin[7], lists}} ----
    private StubServer.Reply signLog(StubServer.Request req) {
        String uid = req.param("uid");
        if (data().userByUid(uid) == null) {
            return json(abc("0", "用户不存在", null));
        }
        Set<Long> days = signDays.getOrDefault(uid, Set.of());
        long today = today();
        JsonObject c = new JsonObject();
        c.addProperty("is_check", days.contains(today) ? "1" : "0");
        c.addProperty("signday", streak(days, days.contains(today) ? today : today - 1));
        JsonArray week = new JsonArray();
        JsonArray coins = new JsonArray();
        JsonArray lists = new JsonArray();
        for (int i = 0; i < 7; i++) {
            long day = today - 6 + i;
            week.add(days.contains(day) ? 1 : 0);
            // what a sign-in on that day gave or gives
            coins.add(reward(streak(days, day - 1)));
            if (days.contains(day)) {
                JsonObject l = new JsonObject();
                l.addProperty("signin_time", date(day * DAY, "yyyy-MM-dd"));
                lists.add(l);
            }
        }
        c.add("check_week", week);
        c.add("getcoin", coins);
        c.add("lists", lists);
        return json(abc("1", "", c));
    }

    private static int streak(Set<Long> days, long last) {
        int n = 0;
        while (days.contains(last - n)) {
            n++;
        }
        return n;
    }

    /** Gold for a sign-in that follows this many consecutive days. */
    private int reward(int before) {
        JsonArray r = welfare().getAsJsonArray("signRewards");
        return r.get(Math.min(before, r.size() - 1)).getAsInt();
    }

    // ---- sign in today → ABCResult ----
    private StubServer.Reply signIn(StubServer.Request req) {
        String uid = req.param("uid");
        JsonObject user = data().userByUid(uid);
        if (user == null) {
            return json(abc("0", "用户不存在", null));
        }
        Set<Long> days = signDays.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        long today = today();
        if (!days.add(today)) {
            return json(abc("0", "今日已签到", null));
        }
        int gold = reward(streak(days, today - 1));
        add(user, "goldcoin", gold);
        user.addProperty("is_signin", "1");
        return json(abc("1", "签到成功，获得" + gold + "金币", String.valueOf(gold)));
    }

    // ---- user refresh (api host) → HttpResult<UserInfo>, with today's saving-card flags ----
    private StubServer.Reply userInfo(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return json(fail("用户不存在"));
        }
        String device = server.state().loginDevice.get(req.param("uid"));
        if (device != null && !device.equals(req.param("imei"))) {
            return json(fail(str(data().settings(), "forcedLogoutMsg")));
        }
        JsonObject u = StartRoutes.publicUser(user);
        String username = str(user, "user_login");
        u.addProperty("savedcard_expiry_time", expiryText(username, 1));
        u.addProperty("savedcard_expiry_time_lq", claimedToday(username, 1));
        u.addProperty("gjsavedcard_expiry_time_lq", claimedToday(username, 2));
        u.addProperty("cjsavedcard_expiry_time_lq", claimedToday(username, 3));
        return json(ok(u));
    }

    // ---- task list → HttpResult<List<TaskListResult {tid, title, image_box, reward_description, finished}>> ----
    private StubServer.Reply taskList(StubServer.Request req, String kind) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : welfare().getAsJsonArray(kind)) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("tid", num(t, "tid"));
            o.addProperty("title", str(t, "title"));
            o.addProperty("image_box", str(t, "image_box"));
            o.addProperty("reward_description", str(t, "reward_description"));
            o.addProperty("finished", taskState(user, t));
            list.add(o);
        }
        return json(ok(list));
    }

    private JsonObject task(String tid) {
        for (String kind : new String[]{"dailyTasks", "juniorTasks"}) {
            JsonObject t = find(welfare().getAsJsonArray(kind), "tid", tid);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Daily tasks are claimed once a day, novice tasks once. */
    private String claimKey(JsonObject t) {
        boolean daily = find(welfare().getAsJsonArray("dailyTasks"), "tid", str(t, "tid")) != null;
        return "task:" + str(t, "tid") + (daily ? ":" + today() : "");
    }

    /** 1 claimed, 2 done and claimable, 3 still to do. */
    private int taskState(JsonObject user, JsonObject t) {
        if (claims(str(user, "user_login")).contains(claimKey(t))) {
            return 1;
        }
        boolean done;
        switch (str(t, "needs")) {
            case "signin":
                done = signDays.getOrDefault(str(user, "uid"), Set.of()).contains(today());
                break;
            case "login":
                done = true;
                break;
            case "avatar":
                done = !str(user, "avatar").isEmpty();
                break;
            case "mobile":
                done = !str(user, "mobile").isEmpty();
                break;
            case "real":
                done = "1".equals(str(user, "is_real"));
                break;
            default:
                done = false;
        }
        return done ? 2 : 3;
    }

    // ---- claim a task's gold → HttpResult<String> ----
    private StubServer.Reply finishTask(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonObject t = task(req.param("tid"));
        if (t == null) {
            return json(fail("任务不存在"));
        }
        int state = taskState(user, t);
        if (state == 1) {
            return json(fail("奖励已领取"));
        }
        if (state == 3) {
            return json(fail("任务未完成"));
        }
        claims(str(user, "user_login")).add(claimKey(t));
        add(user, "goldcoin", num(t, "gold"));
        return json(ok("领取成功，获得" + num(t, "gold") + "金币"));
    }

    // ---- gold balance → GoldCoinResult {a, c:{goldcoin}} ----
    private StubServer.Reply goldCoin(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return json(abc("0", "用户不存在", null));
        }
        JsonObject c = new JsonObject();
        c.addProperty("goldcoin", String.valueOf(num(user, "goldcoin")));
        return json(abc("1", "", c));
    }

    // ---- WeChat-follow / Douyin gift code → ABCResult, gold on first use ----
    private StubServer.Reply goldCode(StubServer.Request req, String kind) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return json(abc("0", "用户不存在", null));
        }
        JsonObject code = find(welfare().getAsJsonObject("giftCodes").getAsJsonArray(kind), "code", req.param("code").trim());
        if (code == null) {
            return json(abc("0", "兑换码错误", null));
        }
        if (!claims(str(user, "user_login")).add(kind + ":" + str(code, "code"))) {
            return json(abc("0", "兑换码已使用", null));
        }
        add(user, "goldcoin", num(code, "gold"));
        return json(abc("1", "领取成功，获得" + num(code, "gold") + "金币", null));
    }

    // ---- the 6-yuan coupon task → ABCResult ----
    private StubServer.Reply couponSix(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(abc("0", "未登录", null));
        }
        if (!claims(str(user, "user_login")).add("coupon6:" + req.param("tid"))) {
            return json(abc("0", "已领取过该代金券", null));
        }
        return json(abc("1", "领取成功", null));
    }

    // ---- share report → ABCResult ----
    private StubServer.Reply share(StubServer.Request req) {
        if (data().userByUid(req.param("uid")) == null) {
            return json(abc("0", "用户不存在", null));
        }
        claims(str(data().userByUid(req.param("uid")), "user_login")).add("share:" + req.param("type") + ":" + today());
        return json(abc("1", "分享成功", null));
    }

    // ---- trial tasks → HttpResult<TaskTryResult.CBean {normal, page, totalPage}> ----
    private StubServer.Reply trialList(StubServer.Request req) {
        String username = req.param("username");
        if (data().userByLogin(username) == null) {
            return json(fail("未登录"));
        }
        JsonArray normal = new JsonArray();
        for (JsonElement e : welfare().getAsJsonArray("shiwan")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject g = data().game(str(t, "gid"));
            JsonObject o = new JsonObject();
            o.addProperty("tid", str(t, "id"));
            o.addProperty("gameid", str(g, "id"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("name_sub", str(g, "name_sub"));
            o.addProperty("pic", str(g, "pic1"));
            o.addProperty("cellAbstract", str(t, "cellAbstract"));
            // the row reads "试玩至" + level + task_describe + "领奖" and "+" + score + reward_method: the goal and the reward
            o.addProperty("task_describe", str(t, "content"));
            o.addProperty("level", "");
            o.addProperty("limited", str(t, "limited"));
            o.addProperty("people", str(t, "finished"));
            o.addProperty("score", str(t, "integral"));
            o.addProperty("reward_method", str(t, "reward_method"));
            o.addProperty("timeString", num(t, "task_time") > 0 ? num(t, "task_time") + "小时" : "");
            o.addProperty("finished", trialState(username, str(t, "id")));
            normal.add(o);
        }
        JsonObject c = new JsonObject();
        c.add("normal", normal);
        c.addProperty("page", Math.max(1, req.intParam("page", 1)));
        c.addProperty("totalPage", 1);
        return json(ok(c));
    }

    /** -1 not taken, 0 taken, 1 goal reached (reward claimable), 2 rewarded. */
    private String trialState(String username, String tid) {
        Set<String> c = claims(username);
        if (c.contains("trialReward:" + tid)) {
            return "2";
        }
        if (!c.contains("trial:" + tid)) {
            return "-1";
        }
        JsonObject reached = welfare().getAsJsonObject("trialReached");
        boolean done = reached.has(tid) && reached.getAsJsonArray(tid).toString().contains("\"" + username + "\"");
        return done ? "1" : "0";
    }

    // ---- take a trial task → ABCResult ----
    private StubServer.Reply trialAccept(StubServer.Request req) {
        String username = req.param("username");
        if (data().userByLogin(username) == null) {
            return json(abc("0", "未登录", null));
        }
        if (find(welfare().getAsJsonArray("shiwan"), "id", req.param("tid")) == null) {
            return json(abc("0", "任务不存在", null));
        }
        if (!claims(username).add("trial:" + req.param("tid"))) {
            return json(abc("0", "已领取该任务", null));
        }
        return json(abc("1", "领取成功", null));
    }

    // ---- claim a trial task's reward → HttpResult<String> ----
    private StubServer.Reply trialReward(StubServer.Request req) {
        String username = req.param("username");
        JsonObject user = data().userByLogin(username);
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonObject t = find(welfare().getAsJsonArray("shiwan"), "id", req.param("tid"));
        if (t == null) {
            return json(fail("任务不存在"));
        }
        switch (trialState(username, req.param("tid"))) {
            case "-1":
                return json(fail("请先领取任务"));
            case "0":
                return json(fail("任务未完成"));
            case "2":
                return json(fail("奖励已领取"));
            default:
                claims(username).add("trialReward:" + req.param("tid"));
                add(user, "goldcoin", num(t, "integral"));
                return json(ok("领取成功"));
        }
    }

    // ---- CDK code → HttpResult<Object> ----
    private StubServer.Reply cdk(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonObject code = find(welfare().getAsJsonObject("giftCodes").getAsJsonArray("cdk"), "code", req.param("code").trim());
        if (code == null) {
            return json(fail("兑换码无效"));
        }
        if (!claims(str(user, "user_login")).add("cdk:" + str(code, "code"))) {
            return json(fail("兑换码已使用"));
        }
        add(user, "flb", dbl(code, "flb"));
        return json(ok("兑换成功，获得" + dbl(code, "flb") + "福利币"));
    }

    // ---- recharges a rebate can be applied for → RebateBean {a:1, c:[…]} ----
    private StubServer.Reply rebateCandidates(StubServer.Request req) {
        String username = req.param("username");
        JsonArray c = new JsonArray();
        for (JsonElement e : welfare().getAsJsonArray("recharges")) {
            JsonObject r = e.getAsJsonObject();
            if (!username.equals(str(r, "username")) || applied(r) != null) {
                continue;
            }
            JsonObject g = data().game(str(r, "gid"));
            JsonObject o = r.deepCopy();
            o.remove("username");
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("name_sub", str(g, "name_sub"));
            o.addProperty("img", str(g, "pic1"));
            c.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("a", data().userByLogin(username) == null ? 0 : 1);
        o.add("c", c);
        return json(o);
    }

    /** The live application (not cancelled) for this recharge, or null. */
    private JsonObject applied(JsonObject recharge) {
        for (JsonObject a : rebates) {
            if (str(a, "username").equals(str(recharge, "username")) && str(a, "gid").equals(str(recharge, "gid"))
                    && str(a, "time").equals(str(recharge, "date")) && !"-2".equals(str(a, "state"))) {
                return a;
            }
        }
        return null;
    }

    // ---- role of a user in a game, to prefill the form → RebateUserInfo (bare) ----
    private StubServer.Reply rebateRole(StubServer.Request req) {
        JsonObject o = new JsonObject();
        for (JsonElement e : welfare().getAsJsonArray("recharges")) {
            JsonObject r = e.getAsJsonObject();
            if (req.param("username").equals(str(r, "username")) && req.param("gid").equals(str(r, "gid"))) {
                o.addProperty("roleid", str(r, "roleid"));
                o.addProperty("rolename", str(r, "rolename"));
                o.addProperty("serverid", str(r, "serverid"));
                o.addProperty("zonename", str(r, "servername"));
            }
        }
        return json(o);
    }

    // ---- apply for a rebate (time is the recharge's date) → ABCResult ----
    private StubServer.Reply rebateApply(StubServer.Request req) {
        String username = req.param("username");
        JsonObject recharge = null;
        for (JsonElement e : welfare().getAsJsonArray("recharges")) {
            JsonObject r = e.getAsJsonObject();
            if (username.equals(str(r, "username")) && req.param("gid").equals(str(r, "gid")) && req.param("time").equals(str(r, "date"))) {
                recharge = r;
            }
        }
        if (recharge == null) {
            return json(abc("0", "未找到该笔充值", null));
        }
        if (applied(recharge) != null) {
            return json(abc("0", "该笔充值已申请返利", null));
        }
        JsonObject g = data().game(str(recharge, "gid"));
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(ids.incrementAndGet()));
        a.addProperty("username", username);
        a.addProperty("gid", str(recharge, "gid"));
        a.addProperty("gamename", str(g, "gamename"));
        a.addProperty("name_sub", str(g, "name_sub"));
        a.addProperty("img", str(g, "pic1"));
        a.addProperty("money", str(recharge, "user_amount"));
        a.addProperty("addition", str(recharge, "addition"));
        a.addProperty("xiaohao", req.param("xiaohao"));
        a.addProperty("servername", req.param("servername"));
        a.addProperty("serverid", req.param("serverid"));
        a.addProperty("rolename", req.param("rolename"));
        a.addProperty("roleid", req.param("roleid"));
        a.addProperty("ext", req.param("ext"));
        a.addProperty("ext_pt", "");
        a.addProperty("time", str(recharge, "date"));
        // The record list shows the time as served.
        a.addProperty("uptime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        a.addProperty("state", "0");
        rebates.add(a);
        return json(abc("1", "提交成功，请耐心等待审核", null));
    }

    // ---- the user's applications → RebateRecord {a, c:[…]} ----
    private StubServer.Reply rebateList(StubServer.Request req) {
        JsonArray c = new JsonArray();
        for (int i = rebates.size() - 1; i >= 0; i--) {
            JsonObject a = rebates.get(i);
            if (req.param("username").equals(str(a, "username"))) {
                JsonObject o = a.deepCopy();
                o.remove("username");
                c.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("a", "1");
        o.add("c", c);
        return json(o);
    }

    private JsonObject rebate(String fid) {
        for (JsonObject a : rebates) {
            if (fid.equals(str(a, "id"))) {
                return a;
            }
        }
        return null;
    }

    // ---- one application → RebateRecordDetail {a, c} ----
    private StubServer.Reply rebateDetail(StubServer.Request req) {
        JsonObject a = rebate(req.param("fid"));
        JsonObject o = new JsonObject();
        o.addProperty("a", a == null ? "0" : "1");
        if (a != null) {
            JsonObject c = a.deepCopy();
            c.remove("username");
            o.add("c", c);
        }
        return json(o);
    }

    // ---- cancel a pending application → ABCResult ----
    private StubServer.Reply rebateCancel(StubServer.Request req) {
        JsonObject a = rebate(req.param("fid"));
        if (a == null || !req.param("username").equals(str(a, "username"))) {
            return json(abc("0", "申请不存在", null));
        }
        if (!"0".equals(str(a, "state"))) {
            return json(abc("0", "该申请不可撤销", null));
        }
        a.addProperty("state", "-2");
        return json(abc("1", "撤销成功", null));
    }

    private JsonObject invites(String uid) {
        JsonObject all = welfare().getAsJsonObject("invites");
        return all.has(uid) ? all.getAsJsonObject(uid) : null;
    }

    // ---- earnings → HttpResult<EarningBean {amountIncome, withdrawal, money, url, wxnicename, isNewUser}> ----
    private StubServer.Reply earning(StubServer.Request req) {
        String uid = req.param("uid");
        JsonObject user = data().userByUid(uid);
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonObject inv = invites(uid);
        JsonObject d = new JsonObject();
        d.addProperty("amountIncome", inv == null ? "0.00" : str(inv, "amountIncome"));
        d.addProperty("withdrawal", inv == null ? "0.00" : str(inv, "withdrawal"));
        d.addProperty("money", inv == null ? "0.00" : str(inv, "money"));
        d.addProperty("url", "https://www.invite.example/yaoqing?uid=" + uid);
        // the nickname of the WeChat account bound to this user ("" when none is bound)
        d.addProperty("wxnicename", str(user, "wxnicename"));
        d.addProperty("isNewUser", inv == null || Data.flag(inv, "isNewUser"));
        return json(ok(d));
    }

    // ---- invite awards / invited users → InvateAwardResult {lists, now_page, total_page} (bare) ----
    private StubServer.Reply inviteList(StubServer.Request req, String kind) {
        JsonObject inv = invites(req.param("uid"));
        List<JsonObject> items = new ArrayList<>();
        if (inv != null) {
            for (JsonElement e : inv.getAsJsonArray(kind)) {
                items.add(e.getAsJsonObject());
            }
        }
        return json(page(items, req.intParam("pagecode", 1)));
    }

    // ---- claim a settled invite award into the balance → HttpResult<String>: the amount ----
    private StubServer.Reply inviteClaim(StubServer.Request req) {
        JsonObject inv = invites(req.param("uid"));
        JsonObject award = inv == null ? null : find(inv.getAsJsonArray("awards"), "id", req.param("id"));
        if (award == null) {
            return json(fail("奖励不存在"));
        }
        if (!"0".equals(str(award, "settle"))) {
            return json(fail("奖励已领取"));
        }
        award.addProperty("settle", "1");
        double amount = dbl(award, "settlement_user_amount");
        inv.addProperty("money", String.format("%.2f", Double.parseDouble(str(inv, "money")) + amount));
        inv.addProperty("amountIncome", String.format("%.2f", Double.parseDouble(str(inv, "amountIncome")) + amount));
        return json(ok(String.valueOf(amount)));
    }

    // ---- balance into welfare coins (toFlb) or withdrawn → HttpResult<String>; the password must match ----
    private StubServer.Reply spendMoney(StubServer.Request req, boolean toFlb) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null || !str(user, "user_login").equals(req.param("user_login"))) {
            return json(fail("未登录"));
        }
        if (!str(user, "password").equals(req.param("pwd"))) {
            return json(fail("密码错误"));
        }
        double money;
        double number;
        try {
            money = Double.parseDouble(req.param("money"));
            number = Double.parseDouble(req.param("number"));
        } catch (NumberFormatException e) {
            return json(fail("金额错误"));
        }
        JsonObject inv = invites(req.param("uid"));
        double balance = inv == null ? 0 : Double.parseDouble(str(inv, "money"));
        if (money <= 0 || money > balance) {
            return json(fail("余额不足"));
        }
        inv.addProperty("money", String.format("%.2f", balance - money));
        JsonObject r = new JsonObject();
        String now = date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        if (toFlb) {
            add(user, "flb", number);
            r.addProperty("get_flb", String.valueOf(number));
            r.addProperty("order_status", "1");
            r.addProperty("pay_time", now);
            spent.computeIfAbsent(req.param("uid"), k -> new CopyOnWriteArrayList<>()).add(0, r);
        } else {
            inv.addProperty("withdrawal", String.format("%.2f", Double.parseDouble(str(inv, "withdrawal")) + money));
            r.addProperty("money", String.valueOf(money));
            r.addProperty("status", "0");
            r.addProperty("create_time", now);
            withdrawn.computeIfAbsent(req.param("uid"), k -> new CopyOnWriteArrayList<>()).add(0, r);
        }
        return json(ok(toFlb ? "兑换成功" : "提现申请已提交"));
    }

    // ---- exchange / withdrawal records (form {username, pagecode}) → HttpResult<{lists}> ----
    private StubServer.Reply spendRecords(StubServer.Request req, Map<String, List<JsonObject>> records) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(fail("未登录"));
        }
        List<JsonObject> list = records.getOrDefault(str(user, "uid"), new ArrayList<>());
        return json(ok(page(new ArrayList<>(list), req.intParam("pagecode", 1))));
    }

    // ---- saving-card prices → HttpResult<List<PayWaySavingCardResult>> ----
    private StubServer.Reply cardPrices(StubServer.Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : welfare().getAsJsonArray("savingCards")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("daily");
            list.add(o);
        }
        return json(ok(list));
    }

    /** When the user's card of this type ends (millis), 0 without one: held cards plus paid orders. */
    private long expiry(String username, int type) {
        long end = 0;
        JsonObject owners = welfare().getAsJsonObject("savingCardOwners");
        List<JsonObject> held = new ArrayList<>();
        if (owners.has(username)) {
            for (JsonElement e : owners.getAsJsonArray(username)) {
                held.add(e.getAsJsonObject());
            }
        }
        for (JsonObject h : held) {
            if (num(h, "type") == type) {
                JsonObject card = find(welfare().getAsJsonArray("savingCards"), "id", str(h, "card"));
                long start = data().loadedAt - num(h, "bought_days_ago") * DAY;
                end = Math.max(end, start + num(card, "buyday") * DAY);
            }
        }
        for (JsonObject o : orders.values()) {
            if (username.equals(str(o, "username")) && Data.flag(o, "paid") && num(o, "type") == type) {
                JsonObject card = find(welfare().getAsJsonArray("savingCards"), "id", str(o, "card"));
                end = Math.max(end, o.get("paidAt").getAsLong() + num(card, "buyday") * DAY);
            }
        }
        return end;
    }

    private String expiryText(String username, int type) {
        long end = expiry(username, type);
        return end > System.currentTimeMillis() ? date(end, "yyyy年MM月dd日") : "";
    }

    private boolean claimedToday(String username, int type) {
        return claims(username).contains("sqk:" + type + ":" + today());
    }

    // ---- the user's cards → HttpResult<SavingCardInfo> ----
    private StubServer.Reply cardInfo(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return json(fail("未登录"));
        }
        String username = str(user, "user_login");
        JsonObject d = new JsonObject();
        d.addProperty("total_money", str(user, "total_money"));
        d.addProperty("id", num(user, "uid"));
        d.addProperty("user_login", username);
        d.addProperty("show_savedcard", !expiryText(username, 1).isEmpty());
        String[] prefix = {"", "gj", "cj"};
        for (int type = 1; type <= 3; type++) {
            String text = expiryText(username, type);
            d.addProperty(prefix[type - 1] + "savedcard_expiry_time", text.isEmpty() ? "0000年00月00日" : text);
            d.addProperty(prefix[type - 1] + "savedcard_expiry_time_lq", claimedToday(username, type));
        }
        return json(ok(d));
    }

    // ---- today's coins of a held card ({username, imei, type 1..3}) → HttpResult<String> ----
    private StubServer.Reply cardClaim(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return json(fail("未登录"));
        }
        int type = req.intParam("type", 0);
        if (type < 1 || type > 3) {
            return json(fail("省钱卡类型错误"));
        }
        String username = str(user, "user_login");
        if (expiry(username, type) <= System.currentTimeMillis()) {
            return json(fail("未开通该省钱卡"));
        }
        if (!claims(username).add("sqk:" + type + ":" + today())) {
            return json(fail("今日已领取"));
        }
        int daily = 0;
        for (JsonElement e : welfare().getAsJsonArray("savingCards")) {
            if (num(e.getAsJsonObject(), "type") == type) {
                daily = num(e.getAsJsonObject(), "daily");
            }
        }
        add(user, "flb", daily);
        JsonObject log = new JsonObject();
        log.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        log.addProperty("flb", String.valueOf(daily));
        claimLog.computeIfAbsent(username, k -> new CopyOnWriteArrayList<>()).add(0, log);
        return json(ok("领取成功"));
    }


    // ---- an order for a card → HttpResult<String>: the payment page, which never completes here ----
    private StubServer.Reply cardOrder(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("z"));
        if (user == null) {
            return json(fail("未登录"));
        }
        JsonObject card = find(welfare().getAsJsonArray("savingCards"), "id", req.param("c"));
        if (card == null) {
            // no card picked: the tier's first card
            for (JsonElement e : welfare().getAsJsonArray("savingCards")) {
                if (card == null && String.valueOf(num(e.getAsJsonObject(), "type")).equals(req.param("type"))) {
                    card = e.getAsJsonObject();
                }
            }
        }
        if (card == null) {
            return json(fail("省钱卡不存在"));
        }
        String orderId = "SQK" + ids.incrementAndGet();
        JsonObject o = new JsonObject();
        o.addProperty("username", str(user, "user_login"));
        o.addProperty("type", num(card, "type"));
        o.addProperty("card", str(card, "id"));
        o.addProperty("price", req.param("discount_price"));
        o.addProperty("paid", false);
        orders.put(orderId, o);
        return json(ok(str(welfare(), "payPage") + "?orderId=" + orderId + "&amount=" + req.param("discount_price")));
    }

    // ---- order state → HttpResult<String>; orders stay unpaid ----
    private StubServer.Reply cardOrderCheck(StubServer.Request req) {
        JsonObject o = orders.get(req.param("orderId"));
        if (o == null) {
            return json(fail("订单不存在"));
        }
        if (!Data.flag(o, "paid")) {
            return json(fail("订单未支付"));
        }
        return json(ok("支付成功"));
    }

    // ---- bought cards (form {username, pagecode}) → HttpResult<SavingCardBuyRecordBean> ----
    private StubServer.Reply cardBuyRecords(StubServer.Request req) {
        String username = req.param("username");
        if (data().userByLogin(username) == null) {
            return json(fail("未登录"));
        }
        List<JsonObject> list = new ArrayList<>();
        JsonObject owners = welfare().getAsJsonObject("savingCardOwners");
        if (owners.has(username)) {
            for (JsonElement e : owners.getAsJsonArray(username)) {
                JsonObject h = e.getAsJsonObject();
                JsonObject card = find(welfare().getAsJsonArray("savingCards"), "id", str(h, "card"));
                long start = data().loadedAt - num(h, "bought_days_ago") * DAY;
                JsonObject r = new JsonObject();
                r.addProperty("id", str(h, "card"));
                r.addProperty("uid", str(data().userByLogin(username), "uid"));
                r.addProperty("productname", str(card, "title"));
                r.addProperty("pay_money", String.valueOf(dbl(card, "amount")));
                r.addProperty("days", String.valueOf(num(card, "buyday")));
                r.addProperty("coin", String.valueOf(num(card, "revert")));
                r.addProperty("success_time", String.valueOf(start / 1000));
                r.addProperty("end_time", String.valueOf((start + num(card, "buyday") * DAY) / 1000));
                r.addProperty("order_status", "1");
                r.addProperty("pay_to_account", "");
                r.addProperty("pay_bank", "");
                list.add(r);
            }
        }
        return json(ok(page(list, req.intParam("pagecode", 1))));
    }

    // ---- daily coin claims (form {username, pagecode}) → HttpResult<SavingCardFlbGetLogBean> ----
    private StubServer.Reply cardClaimRecords(StubServer.Request req) {
        String username = req.param("username");
        if (data().userByLogin(username) == null) {
            return json(fail("未登录"));
        }
        return json(ok(page(new ArrayList<>(claimLog.getOrDefault(username, new ArrayList<>())), req.intParam("pagecode", 1))));
    }
}

// Stand-in for the app's backend: account trading (trade hall, listing detail, buying, selling, my trades, recycling, cheap recycled accounts).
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import static backend.Data.num;
import static backend.Data.str;
import static backend.StubServer.abc;
import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Listings, sub-accounts and recycled accounts come from data/trade.json (one copy per server);
 * what requests change (collections, counter-offers, prices, status, recycling, SMS codes, pay
 * orders) stays in this instance. Listing status: 1 on sale, 0 in review, -1 refused, -2 off sale, 2 sold.
 */
public class TradeRoutes implements StubServer.Routes {

    private StubServer server;
    private JsonObject trade;
    /** "uid:listing" → offered price. */
    private final Map<String, String> offers = new ConcurrentHashMap<>();
    /** order number → {username, listing or recycled id, amount, paid}. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private int nextId = 9000;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.trade = read("trade.json");
        // trade hall, official picks, search
        server.route("/box/transaction/transactionlists", this::hall);
        server.route("/box/transaction/OfficialSelection", this::official);
        server.route("/box/game/search", this::hotGames);
        server.route("/box/game/toSearchall", this::searchGames);
        // listing detail, collect, counter-offer
        server.route("/box/transaction/details", this::details);
        server.route("/box/game/transcollection", this::collect);
        server.route("/box/Transaction/counterOffer", this::counterOffer);
        // buying: password check, pay orders (the pay page answers unpaid)
        server.route("/App/BoxSets/passContrast", this::passContrast);
        for (String path : new String[]{"/App/Pigpay/buyxhcashYs", "/App/AlipayBuySupermember/nowpayxhbuyYs",
                "/App/XhPigpay/newboxgfxhbuyYs", "/App/Wxh5xh/h5paycashYs", "/App/XhAlipayXhH5/h5xhpaycashYs",
                "/App/XjyeXhPay/BalancePayCashYs"}) {
            server.route(path, this::buyListing);
        }
        server.route("/pay/order", this::payPage);
        // selling and editing
        server.route("/box/Transaction/trans_lists", this::sellable);
        server.route("/box/Transaction/submit", this::submit);
        server.route("/App/transaction/prepose", this::prepose);
        server.route("/App/dealSellModify", this::modify);
        // my trades
        server.route("/box/Transaction/transactionHistory", this::history);
        server.route("/MainApp/transaction/priceEdit", this::priceEdit);
        server.route("/App/transaction/off", this::offSale);
        // recycling
        server.route("/box/XhRecovery/lists", this::recyclable);
        server.route("/box/XhRecovery/dorecycle", this::recycle);
        server.route("/box/XhRecovery/recycle_log", this::recycleLog);
        server.route("/box/XhRecovery/redeem", this::redeem);
        // cheap recycled accounts
        server.route("/App/BlindBox/liststwo", this::cheapList);
        server.route("/App/BlindBox/zfbh5pay", this::buyRecycled);
        server.route("/App/BlindBox/wxh5pay", this::buyRecycled);
        server.route("/App/BlindBox/paylog", this::cheapLog);
        // pay methods (App/BoxSets/getAnPayWay), the recycling code (App/user/yzm, type 16) and the sale code (App/user/yzm2) are MyRoutes'
    }

    private JsonObject read(String name) {
        try (Reader in = Files.newBufferedReader(Paths.get(StubServer.dataDir()).resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    private Data data() {
        return server.data();
    }

    // ---- the data set ----

    private List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : trade.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject listing(String id) {
        return Data.find(trade.getAsJsonArray("listings"), "id", id);
    }

    private JsonObject subAccount(String id) {
        return Data.find(trade.getAsJsonArray("subAccounts"), "id", id);
    }

    private JsonObject gameOf(JsonObject listing) {
        return data().game(str(subAccount(str(listing, "xiaohao_id")), "gid"));
    }

    private String sellerOf(JsonObject listing) {
        return str(subAccount(str(listing, "xiaohao_id")), "uid");
    }

    private boolean onSale(JsonObject listing) {
        return num(listing, "status") == 1;
    }

    /** A sub-account is free when no listing of it is on sale or in review and it is not recycled. */
    private boolean free(JsonObject sub) {
        for (JsonObject l : all("listings")) {
            if (str(l, "xiaohao_id").equals(str(sub, "id")) && (num(l, "status") == 1 || num(l, "status") == 0 || num(l, "status") == 2)) {
                return false;
            }
        }
        return !sub.has("recycled_at");
    }

    private static double price(JsonObject listing) {
        try {
            return Double.parseDouble(str(listing, "prices"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int pageSize() {
        return num(trade, "pageSize");
    }

    /** One page of the list: {lists, now_page, total_page} with now_page as the type given. */
    private JsonObject page(List<JsonObject> items, int page, boolean pageAsText) {
        int size = pageSize();
        int total = Math.max(1, (items.size() + size - 1) / size);
        JsonArray lists = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            lists.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("lists", lists);
        if (pageAsText) {
            o.addProperty("now_page", String.valueOf(page));
        } else {
            o.addProperty("now_page", page);
        }
        o.addProperty("total_page", total);
        return o;
    }

    /** A listing as the hall, official and search lists read it. */
    private JsonObject hallItem(JsonObject l) {
        JsonObject g = gameOf(l);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(l, "id"));
        o.addProperty("gamename", str(g, "gamename"));
        o.addProperty("name_sub", str(g, "name_sub"));
        o.addProperty("gamepic", str(g, "pic1"));
        o.addProperty("title", str(l, "title"));
        o.addProperty("prices", str(l, "prices"));
        o.addProperty("hint", subAccount(str(l, "xiaohao_id")).get("sum_money").getAsDouble());
        o.addProperty("day", num(l, "listed_days_ago"));
        o.addProperty("pic1", str(g, "pic1"));
        o.addProperty("server", str(l, "server"));
        o.addProperty("total", String.valueOf(subAccount(str(l, "xiaohao_id")).get("sum_money").getAsDouble()));
        o.addProperty("sell", 1);
        return o;
    }

    // ---- hall / official / search ----

    /** order 1 newest first, 2 cheapest first, 0 dearest first; gamename "0" or "" = every game. */
    private List<JsonObject> sorted(List<JsonObject> listings, int order) {
        Comparator<JsonObject> c = order == 2 ? Comparator.comparingDouble(TradeRoutes::price)
                : order == 0 ? Comparator.comparingDouble(TradeRoutes::price).reversed()
                : Comparator.comparingInt((JsonObject l) -> num(l, "listed_days_ago"));
        List<JsonObject> out = new ArrayList<>(listings);
        out.sort(c);
        return out;
    }

    private StubServer.Reply hall(StubServer.Request req) {
        String keyword = req.param("gamename").trim();
        String gid = req.param("gid");
        List<JsonObject> found = filter(all("listings"), l -> {
            if (!onSale(l)) {
                return false;
            }
            JsonObject g = gameOf(l);
            boolean inGame = gid.isEmpty() || "0".equals(gid) || gid.equals(str(g, "id"));
            boolean matches = keyword.isEmpty() || "0".equals(keyword)
                    || str(g, "gamename").contains(keyword) || str(l, "title").contains(keyword);
            return inGame && matches;
        });
        return listPage(sorted(found, req.intParam("order", 1)), req);
    }

    private StubServer.Reply listPage(List<JsonObject> listings, StubServer.Request req) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : listings) {
            items.add(hallItem(l));
        }
        return StubServer.Reply.json(abc("1", "", page(items, Math.max(1, req.intParam("pagecode", 1)), false)));
    }

    private StubServer.Reply official(StubServer.Request req) {
        // the official page numbers the same sort options 0 newest, 1 cheapest, 2 dearest
        List<JsonObject> picks = sorted(filter(all("listings"), l -> onSale(l) && l.get("official").getAsBoolean()),
                (req.intParam("order", 0) + 1) % 3);
        if (req.has("pagecode")) {
            return listPage(picks, req);
        }
        JsonArray lists = new JsonArray();
        for (JsonObject l : picks.subList(0, Math.min(num(trade, "officialPicks"), picks.size()))) {
            lists.add(hallItem(l));
        }
        JsonObject c = new JsonObject();
        c.add("lists", lists);
        return StubServer.Reply.json(abc("1", "", c));
    }

    /** Games that have a listing on sale → [{gamename, pic1}]. */
    private StubServer.Reply hotGames(StubServer.Request req) {
        Map<String, JsonObject> games = new LinkedHashMap<>();
        for (JsonObject l : all("listings")) {
            if (onSale(l)) {
                JsonObject g = gameOf(l);
                games.putIfAbsent(str(g, "id"), searchItem(g));
            }
        }
        JsonArray out = new JsonArray();
        games.values().forEach(out::add);
        return StubServer.Reply.json(out);
    }

    private StubServer.Reply searchGames(StubServer.Request req) {
        String val = req.param("val").trim();
        JsonArray out = new JsonArray();
        if (!val.isEmpty()) {
            for (JsonElement e : data().games()) {
                if (str(e.getAsJsonObject(), "gamename").contains(val)) {
                    out.add(searchItem(e.getAsJsonObject()));
                }
            }
        }
        return StubServer.Reply.json(out);
    }

    private static JsonObject searchItem(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "id"));
        o.addProperty("gamename", str(g, "gamename"));
        o.addProperty("pic1", str(g, "pic1"));
        return o;
    }

    // ---- detail / collect / counter-offer ----

    private static JsonObject codeMsg(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", StubServer.tree(data));
        return o;
    }

    /** When the listing went on sale, in seconds. */
    private long listedAt(JsonObject l) {
        return data().loadedAt / 1000 - num(l, "listed_days_ago") * 86400L;
    }

    /** The same as a date, as the screens that show the time as it comes read it. */
    private String listedDate(JsonObject l) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(listedAt(l) * 1000));
    }

    private StubServer.Reply details(StubServer.Request req) {
        String uid = req.param("uid");
        JsonObject l = listing(req.param("transaction_id"));
        if (l == null) {
            return StubServer.Reply.json(codeMsg("0", "商品不存在", null));
        }
        JsonObject g = gameOf(l);
        JsonObject sub = subAccount(str(l, "xiaohao_id"));
        JsonObject gameinfo = new JsonObject();
        gameinfo.addProperty("id", str(g, "id"));
        gameinfo.addProperty("gamename", str(g, "gamename"));
        gameinfo.addProperty("name_sub", str(g, "name_sub"));
        gameinfo.addProperty("pic1", str(g, "pic1"));
        gameinfo.addProperty("isdisplay", 1);
        JsonObject info = new JsonObject();
        info.addProperty("id", str(l, "id"));
        info.addProperty("title", str(l, "title"));
        info.addProperty("describe", str(l, "describe"));
        info.addProperty("prices", str(l, "prices"));
        info.addProperty("total", String.valueOf(sub.get("sum_money").getAsDouble()));
        info.addProperty("hint", (int) sub.get("sum_money").getAsDouble());
        info.addProperty("day", num(l, "listed_days_ago"));
        info.addProperty("is_hj", num(l, "is_hj"));
        info.addProperty("nickname", str(sub, "nickname"));
        info.addProperty("server", str(l, "server"));
        // the detail page shows this time as it comes, a date; the related list gets seconds and formats them
        info.addProperty("time", listedDate(l));
        info.add("pic", l.getAsJsonArray("pics").deepCopy());
        JsonArray related = new JsonArray();
        for (JsonObject other : all("listings")) {
            if (onSale(other) && other != l && str(gameOf(other), "id").equals(str(g, "id"))) {
                JsonObject r = new JsonObject();
                r.addProperty("id", str(other, "id"));
                r.addProperty("gamename", str(g, "gamename"));
                r.addProperty("name_sub", str(g, "name_sub"));
                r.addProperty("pic", str(g, "pic1"));
                r.addProperty("pic1", str(g, "pic1"));
                r.addProperty("title", str(other, "title"));
                r.addProperty("prices", str(other, "prices"));
                r.addProperty("total", String.valueOf(subAccount(str(other, "xiaohao_id")).get("sum_money").getAsDouble()));
                r.addProperty("time", String.valueOf(listedAt(other)));
                r.addProperty("sell", 1);
                related.add(r);
            }
        }
        JsonObject d = new JsonObject();
        d.add("gameinfo", gameinfo);
        d.add("transaction_info", info);
        d.addProperty("is_collection", collectionsOf(uid).contains(str(l, "id")) ? "1" : "0");
        d.add("relate_product", related);
        // buying is open while on sale, and not to the seller
        d.addProperty("flag", onSale(l) && !uid.equals(sellerOf(l)) ? "1" : "0");
        return StubServer.Reply.json(codeMsg("1", "", d));
    }

    private Set<String> collectionsOf(String uid) {
        return server.state().claimsOf("transcollect:" + uid);
    }

    private StubServer.Reply collect(StubServer.Request req) {
        String uid = req.param("uid");
        if (data().userByUid(uid) == null) {
            return StubServer.Reply.json(codeMsg("0", "未登录", null));
        }
        if (listing(req.param("tid")) == null) {
            return StubServer.Reply.json(codeMsg("0", "商品不存在", null));
        }
        Set<String> mine = collectionsOf(uid);
        if (mine.remove(req.param("tid"))) {
            return StubServer.Reply.json(codeMsg("1", "已取消收藏", null));
        }
        mine.add(req.param("tid"));
        return StubServer.Reply.json(codeMsg("1", "收藏成功", null));
    }

    private StubServer.Reply counterOffer(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        JsonObject l = listing(req.param("tid"));
        if (user == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        if (l == null || !onSale(l)) {
            return StubServer.Reply.json(fail("商品已下架"));
        }
        if (num(l, "is_hj") != 1) {
            return StubServer.Reply.json(fail("该商品不接受还价"));
        }
        double offer;
        try {
            offer = Double.parseDouble(req.param("price"));
        } catch (NumberFormatException e) {
            return StubServer.Reply.json(fail("请输入合法的价格"));
        }
        if (offer < 0 || offer >= price(l)) {
            return StubServer.Reply.json(fail("还价需低于售价"));
        }
        if (offers.putIfAbsent(str(user, "uid") + ":" + str(l, "id"), req.param("price")) != null) {
            return StubServer.Reply.json(fail("您已还价，请等待卖家处理"));
        }
        return StubServer.Reply.json(ok("还价申请已提交"));
    }

    // ---- buying ----

    private StubServer.Reply passContrast(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        JsonObject reply = new JsonObject();
        boolean right = user != null && !req.param("pass").isEmpty() && req.param("pass").equals(str(user, "password"));
        reply.addProperty("z", right ? "1" : "0");
        reply.addProperty("b", user == null ? "用户不存在" : right ? "验证成功" : "密码错误");
        reply.addProperty("c", "");
        return StubServer.Reply.json(reply);
    }

    /** A pay order for a listing (field tt carries its id, c the buyer): the reply is the pay page's address. */
    private StubServer.Reply buyListing(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("c"));
        JsonObject l = listing(req.param("tt"));
        if (user == null) {
            return StubServer.Reply.json(codeMsg("0", "未登录", null));
        }
        if (l == null || !onSale(l)) {
            return StubServer.Reply.json(codeMsg("0", "商品已下架", null));
        }
        if (str(user, "uid").equals(sellerOf(l))) {
            return StubServer.Reply.json(codeMsg("0", "不能购买自己的商品", null));
        }
        return StubServer.Reply.json(codeMsg("1", "", order(req, str(user, "user_login"), str(l, "id"), str(l, "prices"))));
    }

    private String order(StubServer.Request req, String username, String item, String amount) {
        String no = "T" + (++nextId);
        JsonObject o = new JsonObject();
        o.addProperty("username", username);
        o.addProperty("item", item);
        o.addProperty("amount", amount);
        o.addProperty("paid", false);
        orders.put(no, o);
        return "http://" + req.header("Host") + str(trade, "payUrl") + "?no=" + no;
    }

    /** The pay stand-in: no payment is ever made, so every order stays unpaid. */
    private StubServer.Reply payPage(StubServer.Request req) {
        JsonObject o = orders.get(req.param("no"));
        JsonObject reply = new JsonObject();
        reply.addProperty("no", req.param("no"));
        reply.addProperty("paid", o != null && o.get("paid").getAsBoolean());
        reply.addProperty("msg", o == null ? "订单不存在" : "未支付");
        return StubServer.Reply.json(reply);
    }

    // ---- selling / editing ----

    private StubServer.Reply sellable(StubServer.Request req) {
        String uid = req.param("uid");
        if (data().userByUid(uid) == null) {
            return StubServer.Reply.json(abc("0", "未登录", null));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : all("subAccounts")) {
            if (uid.equals(str(s, "uid")) && free(s)) {
                JsonObject g = data().game(str(s, "gid"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(s, "id"));
                o.addProperty("gid", str(s, "gid"));
                o.addProperty("gamename", str(g, "gamename"));
                o.addProperty("name_sub", str(g, "name_sub"));
                o.addProperty("pic", str(g, "pic1"));
                o.addProperty("nickname", str(s, "nickname"));
                o.addProperty("sum_money", s.get("sum_money").getAsDouble());
                items.add(o);
            }
        }
        return StubServer.Reply.json(abc("1", "", page(items, Math.max(1, req.intParam("pagecode", 1)), true)));
    }

    /** Checks shared by a new listing and an edit; null when the fields are acceptable. */
    private String checkListing(Map<String, String> p, JsonObject user, int photos) {
        JsonObject sub = subAccount(p.getOrDefault("xiaohao_id", ""));
        if (sub == null || !str(user, "uid").equals(str(sub, "uid"))) {
            return "请选择小号";
        }
        // the code was sent by App/user/yzm2 (MyRoutes) to the user's bound phone
        if (!p.getOrDefault("yzm", "").equals(MyRoutes.smsCode(server, str(user, "mobile")))) {
            return "验证码错误";
        }
        double price;
        try {
            price = Double.parseDouble(p.getOrDefault("prices", ""));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price < num(trade, "minPrice")) {
            return "不低于6元";
        }
        if (p.getOrDefault("title", "").isEmpty() || p.getOrDefault("server", "").isEmpty()) {
            return "请完善出售信息";
        }
        if (photos < 3 && !"1".equals(p.get("is_sc"))) {
            return "游戏截图不少于3张";
        }
        return null;
    }

    private StubServer.Reply submit(StubServer.Request req) {
        Multipart form = new Multipart(req);
        JsonObject user = data().userByUid(form.fields.getOrDefault("uid", ""));
        if (user == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        String wrong = checkListing(form.fields, user, form.files);
        if (wrong == null && !free(subAccount(form.fields.get("xiaohao_id")))) {
            wrong = "该小号已在出售中";
        }
        if (wrong != null) {
            return StubServer.Reply.json(fail(wrong));
        }
        JsonObject l = new JsonObject();
        l.addProperty("id", String.valueOf(++nextId));
        fill(l, form);
        l.addProperty("status", 0);
        l.addProperty("official", false);
        l.addProperty("listed_days_ago", 0);
        trade.getAsJsonArray("listings").add(l);
        return StubServer.Reply.json(ok(null));
    }

    private static void fill(JsonObject l, Multipart form) {
        for (String key : new String[]{"xiaohao_id", "server", "title", "describe", "prices", "gathering", "secondary_code"}) {
            l.addProperty(key, form.fields.getOrDefault(key, ""));
        }
        l.addProperty("devicetype", form.fields.getOrDefault("deviceType", ""));
        l.addProperty("is_hj", "1".equals(form.fields.get("is_hj")) ? 1 : 0);
        JsonArray pics = new JsonArray();
        for (int i = 1; i <= form.files; i++) {
            pics.add("http://img.example/trade/" + str(l, "id") + "/" + i + ".jpg");
        }
        l.add("pics", pics);
    }

    private StubServer.Reply prepose(StubServer.Request req) {
        JsonObject l = listing(req.param("transaction_id"));
        if (l == null || !req.param("uid").equals(sellerOf(l))) {
            return StubServer.Reply.json(codeMsg("0", "无权修改", null));
        }
        JsonObject sub = subAccount(str(l, "xiaohao_id"));
        JsonObject g = data().game(str(sub, "gid"));
        JsonObject d = new JsonObject();
        d.addProperty("gid", str(g, "id"));
        d.addProperty("gamename", str(g, "gamename"));
        d.addProperty("xiaohao_id", str(sub, "id"));
        d.addProperty("nickname", str(sub, "nickname"));
        for (String key : new String[]{"server", "prices", "gathering", "title", "describe", "secondary_code", "devicetype"}) {
            d.addProperty(key, str(l, key));
        }
        JsonArray pic = new JsonArray();
        for (JsonElement url : l.getAsJsonArray("pics")) {
            JsonObject p = new JsonObject();
            p.add("url", url);
            pic.add(p);
        }
        d.add("pic", pic);
        return StubServer.Reply.json(codeMsg("1", "", d));
    }

    /** Edit of a listing (field bid = its id): back to review with the new fields. */
    private StubServer.Reply modify(StubServer.Request req) {
        Multipart form = new Multipart(req);
        JsonObject user = data().userByUid(form.fields.getOrDefault("uid", ""));
        JsonObject l = listing(form.fields.getOrDefault("bid", ""));
        if (user == null) {
            return StubServer.Reply.json(codeMsg("0", "未登录", null));
        }
        if (l == null || !str(user, "uid").equals(sellerOf(l)) || num(l, "status") == 2) {
            return StubServer.Reply.json(codeMsg("0", "无权修改", null));
        }
        String wrong = checkListing(form.fields, user, form.files);
        if (wrong != null) {
            return StubServer.Reply.json(codeMsg("0", wrong, null));
        }
        fill(l, form);
        l.addProperty("status", 0);
        return StubServer.Reply.json(codeMsg("1", "修改成功，等待审核", null));
    }

    // ---- my trades ----

    private static final String[] STATUS_TEXT = {"审核中", "出售中", "已出售"};

    private static String statusText(int status) {
        return status == -2 ? "已下架" : status >= 0 && status <= 2 ? STATUS_TEXT[status] : "审核未通过";
    }

    /** model 1: what I sell, model 2: what I bought. */
    private StubServer.Reply history(StubServer.Request req) {
        String uid = req.param("uid");
        if (data().userByUid(uid) == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        boolean selling = "1".equals(req.param("model"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : sorted(all("listings"), 1)) {
            boolean mine = selling ? uid.equals(sellerOf(l)) : uid.equals(str(l, "buyer"));
            if (!mine) {
                continue;
            }
            JsonObject g = gameOf(l);
            JsonObject sub = subAccount(str(l, "xiaohao_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(str(l, "id")));
            o.addProperty("gid", Integer.parseInt(str(g, "id")));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("name_sub", str(g, "name_sub"));
            o.addProperty("pic", l.getAsJsonArray("pics").size() > 0 ? l.getAsJsonArray("pics").get(0).getAsString() : "");
            o.addProperty("pic1", str(g, "pic1"));
            o.addProperty("gamepic", str(g, "pic1"));
            o.addProperty("xiaohao_id", Integer.parseInt(str(sub, "id")));
            o.addProperty("title", str(l, "title"));
            o.addProperty("describe", str(l, "describe"));
            o.addProperty("prices", str(l, "prices"));
            o.addProperty("gathering", str(l, "gathering"));
            o.addProperty("server", str(l, "server"));
            o.addProperty("total", sub.get("sum_money").getAsDouble());
            o.addProperty("status", num(l, "status"));
            o.addProperty("status_str", statusText(num(l, "status")));
            o.addProperty("auditing_remark", str(l, "auditing_remark"));
            o.addProperty("time", listedDate(l));
            o.addProperty("isdisplay", 1);
            items.add(o);
        }
        return StubServer.Reply.json(ok(page(items, Math.max(1, req.intParam("pagecode", 1)), true)));
    }

    private StubServer.Reply priceEdit(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        JsonObject l = listing(req.param("id"));
        if (user == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        if (!req.param("pass").equals(str(user, "password"))) {
            return StubServer.Reply.json(fail("密码错误"));
        }
        if (l == null || !str(user, "uid").equals(sellerOf(l)) || !(num(l, "status") == 0 || num(l, "status") == 1)) {
            return StubServer.Reply.json(fail("该商品不能改价"));
        }
        double money;
        try {
            money = Double.parseDouble(req.param("money"));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money < num(trade, "minPrice")) {
            return StubServer.Reply.json(fail("不低于6元"));
        }
        l.addProperty("prices", req.param("money"));
        l.addProperty("gathering", req.param("gathering"));
        return StubServer.Reply.json(ok("改价成功"));
    }

    private StubServer.Reply offSale(StubServer.Request req) {
        JsonObject l = listing(req.param("transaction_id"));
        if (l == null || !req.param("uid").equals(sellerOf(l))) {
            return StubServer.Reply.json(codeMsg("-1", "无权操作", null));
        }
        if (!(num(l, "status") == 0 || num(l, "status") == 1 || num(l, "status") == -1)) {
            return StubServer.Reply.json(codeMsg("-1", "该商品不在出售中", null));
        }
        l.addProperty("status", -2);
        return StubServer.Reply.json(codeMsg("1", "下架成功", null));
    }

    // ---- recycling ----

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    private StubServer.Reply recyclable(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        JsonArray lists = new JsonArray();
        for (JsonObject s : all("subAccounts")) {
            if (str(user, "uid").equals(str(s, "uid")) && free(s)) {
                JsonObject g = data().game(str(s, "gid"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(s, "id"));
                o.addProperty("gamename", str(g, "gamename"));
                o.addProperty("name_sub", str(g, "name_sub"));
                o.addProperty("nickname", str(s, "nickname"));
                o.addProperty("pic1", str(g, "pic1"));
                o.addProperty("sumamount", s.get("sum_money").getAsDouble());
                o.addProperty("zyd", s.get("zyd").getAsDouble());
                lists.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("lists", lists);
        return StubServer.Reply.json(ok(d));
    }

    private StubServer.Reply recycle(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        JsonObject sub = subAccount(req.param("xhid"));
        if (user == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        if (sub == null || !str(user, "uid").equals(str(sub, "uid")) || !free(sub)) {
            return StubServer.Reply.json(fail("该小号不能回收"));
        }
        // the code was sent by App/user/yzm (MyRoutes) to the user's bound phone
        String sent = MyRoutes.smsCode(server, str(user, "mobile"));
        if (sent == null || !sent.equals(req.param("yzm"))) {
            return StubServer.Reply.json(fail("验证码错误"));
        }
        sub.addProperty("recycled_at", now());
        user.addProperty("userhsd", user.get("userhsd").getAsBigDecimal().add(sub.get("zyd").getAsBigDecimal()));
        return StubServer.Reply.json(ok(null));
    }

    private StubServer.Reply recycleLog(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : all("subAccounts")) {
            if (str(user, "uid").equals(str(s, "uid")) && s.has("recycled_at")) {
                JsonObject g = data().game(str(s, "gid"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(s, "id"));
                o.addProperty("gamename", str(g, "gamename"));
                o.addProperty("name_sub", str(g, "name_sub"));
                o.addProperty("pic1", str(g, "pic1"));
                o.addProperty("xiaohao", str(s, "nickname"));
                o.addProperty("money", (int) s.get("sum_money").getAsDouble());
                o.addProperty("recycle", s.get("zyd").getAsDouble());
                o.addProperty("add_time", s.get("recycled_at").getAsLong());
                items.add(o);
            }
        }
        return StubServer.Reply.json(ok(page(items, Math.max(1, req.intParam("pagecode", 1)), false)));
    }

    /** Redeeming gives the points back and is open for redeemHours after recycling. */
    private StubServer.Reply redeem(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("username"));
        JsonObject sub = subAccount(req.param("rid"));
        if (user == null) {
            return StubServer.Reply.json(fail("未登录"));
        }
        if (sub == null || !str(user, "uid").equals(str(sub, "uid")) || !sub.has("recycled_at")) {
            return StubServer.Reply.json(fail("回收记录不存在"));
        }
        if (now() - sub.get("recycled_at").getAsLong() > num(trade, "redeemHours") * 3600L) {
            return StubServer.Reply.json(fail("已超过赎回期限"));
        }
        BigDecimal points = sub.get("zyd").getAsBigDecimal();
        if (user.get("userhsd").getAsBigDecimal().compareTo(points) < 0) {
            return StubServer.Reply.json(fail("回收点不足"));
        }
        user.addProperty("userhsd", user.get("userhsd").getAsBigDecimal().subtract(points));
        sub.remove("recycled_at");
        return StubServer.Reply.json(ok("赎回成功"));
    }

    // ---- cheap recycled accounts ----

    /** Seeded recycled accounts past the redeem period; sort 1 cheapest first, 2 dearest first. */
    private StubServer.Reply cheapList(StubServer.Request req) {
        String name = req.param("gamename").trim();
        // PriceRange as the filter buttons read: 0 all, 1 under 10 yuan, 2 from 10 to 50, 3 from 50 on
        double[] from = {0, 0, 10, 50}, upTo = {Double.MAX_VALUE, 10, 50, Double.MAX_VALUE};
        int range = req.intParam("PriceRange", 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : all("recycled")) {
            JsonObject g = data().game(str(r, "gid"));
            boolean sold = r.has("buyer");
            double price = Double.parseDouble(str(r, "price"));
            boolean matches = (name.isEmpty() || str(g, "gamename").contains(name)) && price >= from[range] && price < upTo[range];
            if (!sold && matches && num(r, "recycled_hours_ago") >= num(trade, "redeemHours")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(r, "id"));
                o.addProperty("gid", str(g, "id"));
                o.addProperty("gamename", str(g, "gamename"));
                o.addProperty("name_sub", str(g, "name_sub"));
                o.addProperty("pic1", str(g, "pic1"));
                o.addProperty("servername", str(r, "servername"));
                o.addProperty("money", String.valueOf(r.get("money").getAsDouble()));
                o.addProperty("price", str(r, "price"));
                o.addProperty("recycle", str(r, "price"));
                items.add(o);
            }
        }
        int sort = req.intParam("sort", 0);
        if (sort == 1 || sort == 2) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> Double.parseDouble(str(o, "price")));
            items.sort(sort == 1 ? byPrice : byPrice.reversed());
        }
        return StubServer.Reply.json(abc("1", "", page(items, Math.max(1, req.intParam("pagecode", 1)), false)));
    }

    /** A pay order for a recycled account (field rid, c the buyer); like every order here it stays unpaid. */
    private StubServer.Reply buyRecycled(StubServer.Request req) {
        JsonObject user = data().userByLogin(req.param("c"));
        JsonObject r = Data.find(trade.getAsJsonArray("recycled"), "id", req.param("rid"));
        if (user == null) {
            return StubServer.Reply.json(codeMsg("0", "未登录", null));
        }
        if (r == null || r.has("buyer")) {
            return StubServer.Reply.json(codeMsg("0", "该小号已售出", null));
        }
        return StubServer.Reply.json(codeMsg("1", "", order(req, str(user, "user_login"), str(r, "id"), str(r, "price"))));
    }

    /** What the user paid for: only paid orders count, so unpaid ones never show. */
    private StubServer.Reply cheapLog(StubServer.Request req) {
        String username = req.param("username");
        JsonArray lists = new JsonArray();
        for (JsonObject o : orders.values()) {
            JsonObject r = Data.find(trade.getAsJsonArray("recycled"), "id", str(o, "item"));
            if (r != null && username.equals(str(o, "username")) && o.get("paid").getAsBoolean()) {
                JsonObject g = data().game(str(r, "gid"));
                JsonObject item = new JsonObject();
                item.addProperty("gid", str(g, "id"));
                item.addProperty("gamename", str(g, "gamename"));
                item.addProperty("name_sub", str(g, "name_sub"));
                item.addProperty("pic1", str(g, "pic1"));
                item.addProperty("servername", str(r, "servername"));
                item.addProperty("pay_money", str(o, "amount"));
                item.addProperty("pay_time", "");
                lists.add(item);
            }
        }
        JsonObject c = new JsonObject();
        c.add("lists", lists);
        return StubServer.Reply.json(abc("1", "", c));
    }

    // ---- multipart bodies (submit / edit of a listing) ----

    /** The text parts of a multipart/form-data body and how many file parts it had. */
    static class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        int files;

        Multipart(StubServer.Request req) {
            String type = req.header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                fields.putAll(req.params());
                return;
            }
            String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
            String body = new String(req.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                if (head.contains("filename=")) {
                    files++;
                    continue;
                }
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}

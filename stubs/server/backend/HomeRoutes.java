// Stand-in for the app's backend: the home module (new games, bookings, rankings, search, collections, game detail, collect/book toggles, gifts, vouchers, comments, news, servers).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.Data.flag;
import static backend.Data.num;
import static backend.Data.str;
import static backend.StubServer.abc;
import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Replies are computed from games.json, home.json and the request; what the user does (collect,
 * book, claim a gift or voucher, like a comment) is kept in {@link State} and changes the next
 * reply. Lists page by pagecode with home.json's pageSize.
 */
public class HomeRoutes implements StubServer.Routes {

    private StubServer server;
    private JsonObject home;
    /** gid → comments written through this server, newest first. */
    private final java.util.Map<String, List<JsonObject>> written = new java.util.concurrent.ConcurrentHashMap<>();
    /** comment id → replies posted to it (Comments/commit), oldest first. */
    private final java.util.Map<String, List<JsonObject>> replies = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.home = read(Paths.get(StubServer.dataDir()).resolve("home.json"));
        // lists
        server.route("/BoxApp/Homegame/newGameFuTwo", this::newGames);
        server.route("/App/gameyy/booking_new", this::bookingGames);
        server.route("/App/GameHub/indexhub", this::ranking);
        server.route("/App/GameRecom/heji_game", this::heji);
        // search
        server.route("/App/Search/index", this::searchHot);
        server.route("/box/game/searchindex", this::searchIndex);
        server.route("/box/game/Searchlist", this::searchRank);
        server.route("/App/Search/toSearch", this::search);
        server.route("/box/game/Searchlog", req -> StubServer.Reply.json(ok("")));
        // detail
        server.route("/box/gameindex/yxdetails", this::detail);
        server.route("/App/game/gamechange", this::guess);
        server.route("/App/game/collection", this::collect);
        server.route("/App/user/booking_count", this::book);
        server.route("/box/game/loadnumInc", this::loadnumInc);
        server.route("/App/down/apk", this::apkUrl);
        for (JsonObject g : filter(g -> true)) {
            server.route("/apk/" + str(g, "id") + ".apk", req -> apkFile(g));
        }
        server.route("/box/coupon/getcoupon648", this::claim648);
        // gifts and vouchers
        server.route("/AiquApp/game/xiaohaolists", this::subAccounts);
        server.route("/AiquApp/game/giftlists", this::gifts);
        server.route("/App/gift/getCode_xh", this::claimGift);
        server.route("/AiquApp/Coupon/lists_xh", this::vouchers);
        server.route("/App/Coupon/getcoupon_xh", this::claimVoucher);
        // comments, news, servers
        server.route("/App/Comments/get", this::comments);
        server.route("/App/Commentsdp/good", this::like);
        server.route("/App/commitComment", this::writeComment);
        server.route("/box/Comments/listscomments", this::commentDetail);
        server.route("/App/Comments/commit", this::reply);
        server.route("/AiquApp/game/activelists", this::news);
        server.route("/App/game/openClothes", this::openServers);
    }

    private static JsonObject read(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
        }
    }

    private Data data() {
        return server.data();
    }

    private State state() {
        return server.state();
    }

    // ---- newGameFuTwo → HttpResult<List<NewGameResult>>, released games, newest first ----
    private StubServer.Reply newGames(StubServer.Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : sorted(filter(g -> !flag(g, "booking")), byStr("updatetime"))) {
            JsonObject o = listItem(g);
            o.addProperty("showtime", str(g, "updatetime"));
            // the list is grouped under its release day
            o.addProperty("shoufa", str(g, "updatetime"));
            list.add(o);
        }
        return StubServer.Reply.json(ok(list));
    }

    // ---- booking_new {pagecode} → {lists, now_page, total_page}, games open for booking ----
    private StubServer.Reply bookingGames(StubServer.Request req) {
        return StubServer.Reply.json(page(sorted(filter(g -> flag(g, "booking")), byStr("updatetime")),
                req.intParam("pagecode", 1), g -> {
                    JsonObject o = listItem(g);
                    o.addProperty("updatetime", String.valueOf(releaseSeconds(g)));
                    return o;
                }));
    }

    /** The release day as Unix seconds (local midnight), as the booking list and the detail's reminder read it. */
    private static long releaseSeconds(JsonObject g) {
        return java.time.LocalDate.parse(str(g, "updatetime")).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    // ---- indexhub {sort, pagecode} → RankGamesResult, ordered by the key of rankings[sort] ----
    private StubServer.Reply ranking(StubServer.Request req) {
        JsonObject rankings = home.getAsJsonObject("rankings");
        String key = rankings.has(req.param("sort")) ? rankings.get(req.param("sort")).getAsString() : "downloadnum";
        Comparator<JsonObject> order = "updatetime".equals(key) ? byStr(key) : byNum(key);
        JsonObject reply = page(sorted(filter(g -> !flag(g, "booking")), order), req.intParam("pagecode", 1), this::rankItem);
        reply.addProperty("now_page", String.valueOf(reply.get("now_page").getAsInt()));
        return StubServer.Reply.json(reply);
    }

    // ---- heji_game {id, pagecode} → HejiResult {heji, lists, now_page, total_page} ----
    private StubServer.Reply heji(StubServer.Request req) {
        JsonObject heji = Data.find(home.getAsJsonArray("heji"), "id", req.param("id"));
        if (heji == null) {
            JsonObject reply = new JsonObject();
            reply.add("lists", new JsonArray());
            reply.addProperty("now_page", 1);
            reply.addProperty("total_page", 1);
            return StubServer.Reply.json(reply);
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement id : heji.getAsJsonArray("games")) {
            JsonObject g = data().game(id.getAsString());
            if (g != null) {
                games.add(g);
            }
        }
        JsonObject reply = page(games, req.intParam("pagecode", 1), this::listItem);
        JsonObject h = new JsonObject();
        h.addProperty("name", str(heji, "name"));
        h.addProperty("img", str(heji, "img"));
        h.addProperty("mdescription", str(heji, "mdescription"));
        reply.add("heji", h);
        return StubServer.Reply.json(reply);
    }

    // ---- hot list → SearchResult {code:1, data:{searchHot:{list:[… ranking]}}}, most downloaded first ----
    private StubServer.Reply searchHot(StubServer.Request req) {
        JsonArray list = new JsonArray();
        int ranking = 0;
        for (JsonObject g : top(sorted(filter(g -> true), byNum("downloadnum")))) {
            JsonObject o = listItem(g);
            o.addProperty("firstpay", Double.parseDouble(str(g, "firstpay")));
            o.addProperty("ranking", ranking++);
            list.add(o);
        }
        JsonObject hot = new JsonObject();
        hot.add("list", list);
        JsonObject d = new JsonObject();
        d.add("searchHot", hot);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.add("data", d);
        return StubServer.Reply.json(reply);
    }

    // ---- search tags: HttpResult<SearchIndexBean {Searchlist:[{id, gamename, …}]}> ----
    private StubServer.Reply searchIndex(StubServer.Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : top(sorted(filter(g -> true), byNum("loadnum")))) {
            JsonObject o = listItem(g);
            o.addProperty("id", num(g, "id"));
            o.addProperty("downloadnum", num(g, "downloadnum"));
            o.addProperty("gamesize", String.valueOf(num(g, "size_mb")));
            o.addProperty("keyword", str(g, "gamename"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("Searchlist", list);
        return StubServer.Reply.json(ok(d));
    }

    // ---- HttpResult<List<SearchRankBean>> ----
    private StubServer.Reply searchRank(StubServer.Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : top(sorted(filter(g -> true), byNum("downloadnum")))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(g, "id"));
            o.addProperty("gamename", str(g, "gamename"));
            o.addProperty("name_sub", str(g, "name_sub"));
            o.addProperty("pic1", str(g, "pic1"));
            o.addProperty("welfare", str(g, "welfare"));
            o.addProperty("downloadnum", num(g, "downloadnum"));
            o.addProperty("count", num(g, "loadnum"));
            o.addProperty("gamesize", String.valueOf(num(g, "size_mb")));
            o.addProperty("is_beta", num(g, "is_beta"));
            o.add("fuli", g.getAsJsonArray("fuli").deepCopy());
            o.addProperty("apkname", "");
            o.addProperty("ios_apkname", "");
            o.addProperty("content", str(g, "abstract"));
            o.addProperty("excerpt", str(g, "abstract"));
            list.add(o);
        }
        return StubServer.Reply.json(ok(list));
    }

    // ---- toSearch {val} → [ListsBean]: games whose name, subtitle or tags contain the keyword ----
    private StubServer.Reply search(StubServer.Request req) {
        String key = req.param("val").trim();
        JsonArray list = new JsonArray();
        for (JsonObject g : sorted(filter(g -> str(g, "gamename").contains(key)
                || str(g, "name_sub").contains(key) || str(g, "tags").contains(key)), byNum("sort"))) {
            list.add(listItem(g));
        }
        return StubServer.Reply.json(list);
    }

    // ---- yxdetails {gid, username} → HttpResult<GameDetailResult> ----
    private StubServer.Reply detail(StubServer.Request req) {
        JsonObject g = data().game(req.param("gid"));
        if (g == null) {
            return StubServer.Reply.json(fail("游戏不存在"));
        }
        String username = req.param("username");
        JsonObject d = new JsonObject();
        d.addProperty("id", num(g, "id"));
        d.addProperty("gamename", str(g, "gamename"));
        d.addProperty("name_sub", str(g, "name_sub"));
        d.addProperty("tag", str(g, "tags"));
        d.addProperty("bqian", str(g, "tags"));
        d.addProperty("showtime", str(g, "updatetime"));
        d.addProperty("updatetime", releaseSeconds(g));
        d.addProperty("abstract", str(g, "abstract"));
        d.addProperty("excerpt", str(g, "abstract"));
        d.addProperty("box_content", str(g, "abstract"));
        d.addProperty("welfare", str(g, "welfare"));
        d.add("fuli", g.getAsJsonArray("fuli").deepCopy());
        d.addProperty("downloadnum", String.valueOf(num(g, "downloadnum")));
        d.addProperty("gamesize", String.valueOf(num(g, "size_mb")));
        d.addProperty("scoreavg", scoreOf(str(g, "id")));
        d.addProperty("firstpay", Float.parseFloat(str(g, "firstpay")));
        d.addProperty("otherpay", Float.parseFloat(str(g, "firstpay")));
        d.addProperty("pic1", str(g, "pic1"));
        d.addProperty("pic3", str(g, "pic3"));
        d.addProperty("videourl", str(g, "videourl"));
        JsonArray photos = new JsonArray();
        JsonObject photo = new JsonObject();
        photo.addProperty("url", str(g, "pic3"));
        photos.add(photo);
        d.add("photo", photos);
        d.addProperty("is_beta", num(g, "is_beta"));
        d.addProperty("is_jiasu", num(g, "is_jiasu"));
        d.addProperty("game_type", num(g, "game_type"));
        d.addProperty("qqid", num(g, "qqid"));
        d.addProperty("h5_screen", 1);
        d.addProperty("h5_url", num(g, "game_type") == 2 ? "http://h5game.example/play/" + str(g, "id") : "");
        d.addProperty("apkname", "com.example.game" + str(g, "id"));
        d.addProperty("android_version", String.valueOf(num(g, "android_version")));
        d.addProperty("weburl", str(home.getAsJsonObject("detail"), "weburl") + str(g, "id"));
        d.addProperty("can_make_appointment", flag(g, "booking"));
        d.addProperty("booking", booked(username, str(g, "id")) ? "1" : "0");
        d.addProperty("countBooking", bookingCount(str(g, "id")));
        d.addProperty("collection", collected(username, str(g, "id")) ? "1" : "0");
        d.addProperty("have648Coupon", g.has("coupon648_cid"));
        d.addProperty("Gethave648Coupon", !username.isEmpty() && g.has("coupon648_cid")
                && state().claimsOf(username).contains("648:" + str(g, "coupon648_cid")));
        d.addProperty("CouponIdSfe", num(g, "coupon648_cid"));
        JsonObject cfg = home.getAsJsonObject("detail");
        d.addProperty("pay_money", num(cfg, "coupon648_money"));
        d.addProperty("coupon_money", num(cfg, "coupon648_money"));
        JsonObject permission = cfg.getAsJsonObject("permission").deepCopy();
        permission.addProperty("ysqxurl", str(permission, "ysqxurl") + str(g, "id"));
        d.add("game_permission", permission);
        d.addProperty("fanlimode", 1);
        d.addProperty("commentsnum", commentsOf(str(g, "id")).size());
        // the 开服 row: the game's next server still to open, "servername MM-dd HH:mm" (the servers openClothes serves)
        JsonObject next = null;
        for (JsonElement e : g.getAsJsonArray("servers")) {
            JsonObject s = e.getAsJsonObject();
            if (data().opensAt(s) >= System.currentTimeMillis() && (next == null || data().opensAt(s) < data().opensAt(next))) next = s;
        }
        if (next != null) {
            d.addProperty("server", str(next, "servername") + " " + new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(data().opensAt(next))));
        }
        d.add("vip", new JsonArray());
        return StubServer.Reply.json(ok(d));
    }

    // ---- "guess you like" gamechange {gid} → {code:1, data:[{id, gamename, pic1}]}: games sharing a type ----
    private StubServer.Reply guess(StubServer.Request req) {
        JsonObject game = data().game(req.param("gid"));
        JsonArray list = new JsonArray();
        if (game != null) {
            JsonArray types = game.getAsJsonArray("types");
            for (JsonObject g : top(sorted(filter(g -> g != game && shares(types, g.getAsJsonArray("types"))), byNum("sort")))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(g, "id"));
                o.addProperty("gamename", str(g, "gamename"));
                o.addProperty("pic1", str(g, "pic1"));
                list.add(o);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.add("data", list);
        return StubServer.Reply.json(reply);
    }

    // ---- collection {gid, uid} → BaseData {code:"1", msg}; each call flips the user's collect mark ----
    private StubServer.Reply collect(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(base("0", "请先登录"));
        }
        if (data().game(req.param("gid")) == null) {
            return StubServer.Reply.json(base("0", "游戏不存在"));
        }
        String key = "collect:" + str(user, "user_login") + ":" + req.param("gid");
        boolean now = !state().toggles.getOrDefault(key, false);
        state().toggles.put(key, now);
        return StubServer.Reply.json(base("1", now ? "收藏成功" : "已取消收藏"));
    }

    private boolean collected(String username, String gid) {
        return state().toggles.getOrDefault("collect:" + username + ":" + gid, false);
    }

    // ---- booking_count {gid, username, isBook "1"/"0"} → {a:"1", b, c:"1" booked | "0"} ----
    private StubServer.Reply book(StubServer.Request req) {
        String username = req.param("username");
        if (data().userByLogin(username) == null) {
            return StubServer.Reply.json(abc("0", "请先登录", null));
        }
        JsonObject g = data().game(req.param("gid"));
        if (g == null || !flag(g, "booking")) {
            return StubServer.Reply.json(abc("0", "该游戏暂不支持预约", null));
        }
        boolean book = "1".equals(req.param("isBook"));
        state().toggles.put("book:" + username + ":" + str(g, "id"), book);
        return StubServer.Reply.json(abc("1", book ? "预约成功" : "已取消预约", book ? "1" : "0"));
    }

    private boolean booked(String username, String gid) {
        return state().toggles.getOrDefault("book:" + username + ":" + gid, false);
    }

    private int bookingCount(String gid) {
        int n = 0;
        for (java.util.Map.Entry<String, Boolean> e : state().toggles.entrySet()) {
            if (e.getKey().startsWith("book:") && e.getKey().endsWith(":" + gid) && e.getValue()) {
                n++;
            }
        }
        return n;
    }

    // ---- loadnumInc {gid, uid} → HttpResult<String> (the play count after this start) ----
    private StubServer.Reply loadnumInc(StubServer.Request req) {
        JsonObject g = data().game(req.param("gid"));
        if (g == null) {
            return StubServer.Reply.json(fail("游戏不存在"));
        }
        String key = "plays:" + str(g, "id");
        int plays = state().claimsOf(key).size() + 1;
        state().claimsOf(key).add(req.param("uid") + "#" + plays);
        return StubServer.Reply.json(ok(String.valueOf(num(g, "loadnum") + plays)));
    }

    // ---- the game's weburl (GET down/apk?gid=) → New2DownloadBean {code:"1", msg, data:<apk url>} ----
    private StubServer.Reply apkUrl(StubServer.Request req) {
        JsonObject g = data().game(req.param("gid"));
        JsonObject o = new JsonObject();
        if (g == null || num(g, "game_type") == 1 || num(g, "game_type") == 3) {
            o.addProperty("code", "0");
            o.addProperty("msg", "此游戏暂不支持下载");
            o.addProperty("data", "");
        } else {
            o.addProperty("code", "1");
            o.addProperty("msg", "");
            o.addProperty("data", "http://cdn.example/apk/" + str(g, "id") + ".apk");
        }
        return StubServer.Reply.json(o);
    }

    /** The game's package file at the address apkUrl hands out. */
    private StubServer.Reply apkFile(JsonObject g) {
        return StubServer.Reply.packageFile("package of " + str(g, "gamename") + ", game " + str(g, "id") + ", version " + num(g, "android_version"));
    }

    // ---- getcoupon648 {uid, cid, key} → HttpResult<String>; the same claim as the welfare tab's 648 list ----
    private StubServer.Reply claim648(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(fail("请先登录"));
        }
        String cid = req.param("cid");
        boolean known = false;
        for (JsonObject g : filter(g -> g.has("coupon648_cid"))) {
            known |= cid.equals(str(g, "coupon648_cid"));
        }
        if (!known) {
            return StubServer.Reply.json(fail("代金券不存在"));
        }
        if (!state().claimsOf(str(user, "user_login")).add("648:" + cid)) {
            return StubServer.Reply.json(fail("您已领取过该648代金券"));
        }
        return StubServer.Reply.json(ok("领取成功"));
    }

    // ---- xiaohaolists {username, gid} → HttpResult<List<SubUserNameBean>> ----
    private StubServer.Reply subAccounts(StubServer.Request req) {
        JsonObject all = home.getAsJsonObject("subAccounts");
        String username = req.param("username");
        return StubServer.Reply.json(ok(all.has(username) ? all.getAsJsonArray(username).deepCopy() : new JsonArray()));
    }

    // ---- giftlists {gid, uid, xiaohao} → HttpResult<GameGiftBean {gift, paygift, levelgift}> ----
    private StubServer.Reply gifts(StubServer.Request req) {
        String gid = req.param("gid");
        JsonObject gifts = home.getAsJsonObject("gifts");
        JsonObject d = new JsonObject();
        for (String kind : new String[]{"gift", "paygift", "levelgift"}) {
            JsonArray list = new JsonArray();
            if (gifts.has(gid)) {
                for (JsonElement e : gifts.getAsJsonObject(gid).getAsJsonArray(kind)) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    String claimed = giftCode(req.param("xiaohao"), str(o, "giftid"));
                    o.addProperty("gid", gid);
                    o.addProperty("status", claimed != null ? "1" : "0");
                    o.addProperty("card_info", claimed != null ? claimed : "");
                    o.addProperty("card_context", str(o, "excerpt"));
                    o.addProperty("is_vip", "0");
                    list.add(o);
                }
            }
            d.add(kind, list);
        }
        return StubServer.Reply.json(ok(d));
    }

    /** getCode_xh {cid, uid, gid, username, xiaohao} → {code:1, msg, data:{code, card_context}}; once per sub-account. */
    private StubServer.Reply claimGift(StubServer.Request req) {
        String username = req.param("username");
        String xiaohao = req.param("xiaohao");
        String cid = req.param("cid");
        if (data().userByLogin(username) == null) {
            return StubServer.Reply.json(StubServer.message(0, "请先登录"));
        }
        if (!ownsSubAccount(username, xiaohao)) {
            return StubServer.Reply.json(StubServer.message(0, "请选择小号"));
        }
        JsonObject gift = findGift(req.param("gid"), cid);
        if (gift == null) {
            return StubServer.Reply.json(StubServer.message(0, "礼包不存在"));
        }
        if (giftCode(xiaohao, cid) != null) {
            return StubServer.Reply.json(StubServer.message(0, "该小号已领取过此礼包"));
        }
        int left = Integer.parseInt(str(gift, "remain_num")) - claimedCount(cid);
        if (left <= 0) {
            return StubServer.Reply.json(StubServer.message(0, "礼包已领完"));
        }
        String code = "GB" + cid + "-" + Integer.toHexString((xiaohao + ":" + cid).hashCode() & 0xfffff).toUpperCase();
        state().claimsOf(username).add("gift:" + xiaohao + ":" + cid + ":" + code);
        JsonObject d = new JsonObject();
        d.addProperty("code", code);
        d.addProperty("card_context", str(gift, "excerpt"));
        return StubServer.Reply.json(StubServer.envelope(1, "领取成功", d));
    }

    /** The gift codes this user's sub-accounts claimed here (claims "gift:xiaohao:cid:code"), as my gifts lists them: {gid, name, excerpt, card_context, card_info, nickname}. */
    static List<JsonObject> claimedGifts(StubServer server, String username) {
        JsonObject home = read(Paths.get(StubServer.dataDir()).resolve("home.json"));
        JsonArray subs = home.getAsJsonObject("subAccounts").getAsJsonArray(username);
        List<JsonObject> out = new ArrayList<>();
        for (String claim : server.state().claimsOf(username)) {
            String[] k = claim.split(":", 4);
            if (!k[0].equals("gift")) {
                continue;
            }
            for (java.util.Map.Entry<String, JsonElement> game : home.getAsJsonObject("gifts").entrySet()) {
                for (String kind : new String[]{"gift", "paygift", "levelgift"}) {
                    JsonObject gift = Data.find(game.getValue().getAsJsonObject().getAsJsonArray(kind), "giftid", k[2]);
                    if (gift != null) {
                        JsonObject held = new JsonObject();
                        held.addProperty("gid", game.getKey());
                        held.addProperty("name", str(gift, "name"));
                        held.addProperty("excerpt", str(gift, "excerpt"));
                        held.addProperty("card_context", str(gift, "excerpt"));
                        held.addProperty("card_info", k[3]);
                        held.addProperty("nickname", str(Data.find(subs, "username", k[1]), "nickname"));
                        out.add(held);
                    }
                }
            }
        }
        return out;
    }

    private boolean ownsSubAccount(String username, String xiaohao) {
        JsonObject all = home.getAsJsonObject("subAccounts");
        return all.has(username) && Data.find(all.getAsJsonArray(username), "username", xiaohao) != null;
    }

    private JsonObject findGift(String gid, String cid) {
        JsonObject gifts = home.getAsJsonObject("gifts");
        if (!gifts.has(gid)) {
            return null;
        }
        for (String kind : new String[]{"gift", "paygift", "levelgift"}) {
            JsonObject g = Data.find(gifts.getAsJsonObject(gid).getAsJsonArray(kind), "giftid", cid);
            if (g != null) {
                return g;
            }
        }
        return null;
    }

    /** The code this sub-account got for this gift, or null. */
    private String giftCode(String xiaohao, String cid) {
        String prefix = "gift:" + xiaohao + ":" + cid + ":";
        for (java.util.Set<String> claims : state().claims.values()) {
            for (String c : claims) {
                if (c.startsWith(prefix)) {
                    return c.substring(prefix.length());
                }
            }
        }
        return null;
    }

    private int claimedCount(String cid) {
        int n = 0;
        for (java.util.Set<String> claims : state().claims.values()) {
            for (String c : claims) {
                if (c.startsWith("gift:") && c.contains(":" + cid + ":")) {
                    n++;
                }
            }
        }
        return n;
    }

    // ---- lists_xh {gid, xiaohao, username} → HttpResult<GetDjqResult {lists}> ----
    private StubServer.Reply vouchers(StubServer.Request req) {
        String gid = req.param("gid");
        JsonObject g = data().game(gid);
        JsonObject all = home.getAsJsonObject("vouchers");
        JsonArray list = new JsonArray();
        if (all.has(gid)) {
            for (JsonElement e : all.getAsJsonArray(gid)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("gamename", str(g, "gamename"));
                o.addProperty("is_get", voucherClaimed(req.param("username"), req.param("xiaohao"), str(o, "cid")) ? "1" : "0");
                o.addProperty("is_vip", "0");
                list.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("lists", list);
        return StubServer.Reply.json(ok(d));
    }

    /** getcoupon_xh {gid, username, cid, imei, xiaohao} → {a, b}; once per sub-account. */
    private StubServer.Reply claimVoucher(StubServer.Request req) {
        if (req.param("gid").isEmpty()) {
            return MyRoutes.claimCentreVoucher(server, req);
        }
        String username = req.param("username");
        String xiaohao = req.param("xiaohao");
        String cid = req.param("cid");
        if (data().userByLogin(username) == null) {
            return StubServer.Reply.json(abc("0", "请先登录", null));
        }
        JsonObject all = home.getAsJsonObject("vouchers");
        String gid = req.param("gid");
        if (!all.has(gid) || Data.find(all.getAsJsonArray(gid), "cid", cid) == null) {
            return StubServer.Reply.json(abc("0", "代金券不存在", null));
        }
        if (voucherClaimed(username, xiaohao, cid)) {
            return StubServer.Reply.json(abc("0", "已领取过该代金券", null));
        }
        state().claimsOf(username).add("voucher:" + xiaohao + ":" + cid);
        return StubServer.Reply.json(abc("1", "领取成功", null));
    }

    private boolean voucherClaimed(String username, String xiaohao, String cid) {
        return !username.isEmpty() && state().claimsOf(username).contains("voucher:" + xiaohao + ":" + cid);
    }

    // ---- Comments/get {gid, uid, pagecode} → GameCommunityResult {code:1, data:{game_score, lists, now_page, total_page}} ----
    private StubServer.Reply comments(StubServer.Request req) {
        String gid = req.param("gid");
        List<JsonObject> all = commentsOf(gid);
        String uid = req.param("uid");
        JsonObject d = page(all, req.intParam("pagecode", 1), c -> {
            JsonObject o = c.deepCopy();
            boolean liked = state().toggles.getOrDefault("good:" + uid + ":" + str(c, "id"), false);
            o.addProperty("good", String.valueOf(Integer.parseInt(str(c, "good")) + likes(str(c, "id"))));
            o.addProperty("isgood", liked ? 1 : 0);
            List<JsonObject> rs = new ArrayList<>(replies.getOrDefault(str(c, "id"), new ArrayList<>()));
            o.addProperty("number_reply", String.valueOf(rs.size()));
            JsonArray shown = new JsonArray();
            for (JsonObject r : rs) {
                JsonObject s = new JsonObject();
                s.addProperty("content", str(r, "content"));
                shown.add(s);
            }
            o.add("listscomments", shown);
            o.add("pic", new JsonArray());
            return o;
        });
        JsonObject score = new JsonObject();
        int[] buckets = new int[11];
        for (JsonObject c : all) {
            buckets[Math.max(0, Math.min(10, Integer.parseInt(str(c, "score"))))]++;
        }
        score.addProperty("numuser", String.valueOf(all.size()));
        score.addProperty("score", String.valueOf(scoreOf(gid)));
        for (int s = 2; s <= 10; s += 2) {
            score.addProperty("score" + s + "num", String.valueOf(buckets[s - 1] + buckets[s]));
        }
        d.add("game_score", score);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.add("data", d);
        return StubServer.Reply.json(reply);
    }

    private List<JsonObject> commentsOf(String gid) {
        List<JsonObject> out = new ArrayList<>(written.getOrDefault(gid, new ArrayList<>()));
        JsonObject all = home.getAsJsonObject("comments");
        if (all.has(gid)) {
            for (JsonElement e : all.getAsJsonArray(gid)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Mean comment score of a game with one decimal, 0 without comments. */
    private double scoreOf(String gid) {
        List<JsonObject> all = commentsOf(gid);
        if (all.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonObject c : all) {
            sum += Integer.parseInt(str(c, "score"));
        }
        return Math.round(sum / all.size() * 10) / 10.0;
    }

    private JsonObject commentById(String id) {
        JsonObject c = null;
        for (JsonElement g : data().games()) {
            for (JsonObject o : commentsOf(str(g.getAsJsonObject(), "id"))) {
                if (str(o, "id").equals(id)) {
                    c = o;
                }
            }
        }
        return c;
    }

    // ---- listscomments {comments_id, pagecode} → HttpResult<DataDTO {main, lists, nowPage, totalPage}> (this bean reads camelCase keys) ----
    private StubServer.Reply commentDetail(StubServer.Request req) {
        // the screen sends the box's own game id as gid, so the comment is found by its id alone
        JsonObject c = commentById(req.param("comments_id"));
        if (c == null) {
            return StubServer.Reply.json(fail("评论不存在"));
        }
        JsonObject main = new JsonObject();
        main.addProperty("avatar", str(c, "avatar"));
        main.addProperty("content", str(c, "content"));
        main.addProperty("createtime", str(c, "createtime"));
        main.addProperty("fullName", str(c, "full_name"));
        main.addProperty("good", String.valueOf(Integer.parseInt(str(c, "good")) + likes(str(c, "id"))));
        List<JsonObject> rs = new ArrayList<>(replies.getOrDefault(str(c, "id"), new ArrayList<>()));
        main.addProperty("numberReply", String.valueOf(rs.size()));
        main.addProperty("score", str(c, "score"));
        main.addProperty("viplevel", str(c, "viplevel"));
        main.addProperty("coin", str(c, "coin"));
        main.add("pic", new JsonArray());
        JsonObject d = new JsonObject();
        d.add("main", main);
        JsonObject p = page(rs, req.intParam("pagecode", 1), JsonObject::deepCopy);
        d.add("lists", p.get("lists"));
        d.add("nowPage", p.get("now_page"));
        d.add("totalPage", p.get("total_page"));
        return StubServer.Reply.json(ok(d));
    }

    // ---- Comments/commit {gid, uid, pid, content, appid, username} → ReplyResult {a, b}; listscomments lists the reply under comment pid ----
    private StubServer.Reply reply(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("uid"));
        if (user == null) {
            return StubServer.Reply.json(abc("0", "请先登录", null));
        }
        if (commentById(req.param("pid")) == null) {
            return StubServer.Reply.json(abc("0", "评论不存在", null));
        }
        String content = req.param("content").trim();
        if (content.isEmpty()) {
            return StubServer.Reply.json(abc("0", "回复内容不能为空", null));
        }
        JsonObject r = new JsonObject();
        r.addProperty("uid", str(user, "uid"));
        r.addProperty("avatar", str(user, "avatar"));
        r.addProperty("content", content);
        r.addProperty("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        r.addProperty("fullName", str(user, "user_nicename"));
        replies.computeIfAbsent(req.param("pid"), k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(r);
        return StubServer.Reply.json(abc("1", "回复成功", null));
    }

    // ---- commitComment (multipart gid, uid, pid, content, appid, username, type, score, personal_image[]) → {code:"1", msg} ----
    private StubServer.Reply writeComment(StubServer.Request req) {
        java.util.Map<String, String> parts = MyRoutes.multipart(req);
        JsonObject user = data().userByUid(parts.getOrDefault("uid", ""));
        if (user == null) {
            return StubServer.Reply.json(base("0", "请先登录"));
        }
        String gid = parts.getOrDefault("gid", "");
        if (data().game(gid) == null) {
            return StubServer.Reply.json(base("0", "游戏不存在"));
        }
        String content = parts.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return StubServer.Reply.json(base("0", "评论内容不能为空"));
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", "u" + System.nanoTime());
        c.addProperty("full_name", str(user, "user_nicename"));
        c.addProperty("avatar", str(user, "avatar"));
        c.addProperty("content", content);
        c.addProperty("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        c.addProperty("score", parts.getOrDefault("score", "0"));
        c.addProperty("good", "0");
        c.addProperty("level", "1");
        c.addProperty("viplevel", str(user, "weidu"));
        c.addProperty("coin", "0");
        written.computeIfAbsent(gid, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(0, c);
        return StubServer.Reply.json(base("1", "评论发布成功"));
    }

    // ---- Commentsdp/good {gid, comments_id, uid} → WriteCommentResult {a, b}; one like per user ----
    private StubServer.Reply like(StubServer.Request req) {
        String uid = req.param("uid");
        if (data().userByUid(uid) == null) {
            return StubServer.Reply.json(abc("0", "请先登录", null));
        }
        String key = "good:" + uid + ":" + req.param("comments_id");
        if (state().toggles.getOrDefault(key, false)) {
            return StubServer.Reply.json(abc("0", "您已经点过赞了", null));
        }
        state().toggles.put(key, true);
        return StubServer.Reply.json(abc("1", "点赞成功", null));
    }

    private int likes(String commentId) {
        int n = 0;
        for (java.util.Map.Entry<String, Boolean> e : state().toggles.entrySet()) {
            if (e.getKey().startsWith("good:") && e.getKey().endsWith(":" + commentId) && e.getValue()) {
                n++;
            }
        }
        return n;
    }

    // ---- activelists {gid, pagecode} → HttpResult<List<GameActivityBean>> ----
    private StubServer.Reply news(StubServer.Request req) {
        JsonObject all = home.getAsJsonObject("news");
        String gid = req.param("gid");
        List<JsonObject> items = new ArrayList<>();
        if (all.has(gid)) {
            for (JsonElement e : all.getAsJsonArray(gid)) {
                items.add(e.getAsJsonObject());
            }
        }
        JsonObject page = page(items, req.intParam("pagecode", 1), JsonObject::deepCopy);
        return StubServer.Reply.json(ok(page.get("lists")));
    }

    // ---- openClothes {gid} → GameServerResult {code:1, data:{kf:[{gid, servername, start_time (s)}]}} ----
    private StubServer.Reply openServers(StubServer.Request req) {
        JsonObject g = data().game(req.param("gid"));
        JsonArray kf = new JsonArray();
        if (g != null) {
            for (JsonElement e : g.getAsJsonArray("servers")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("gid", str(g, "id"));
                o.addProperty("servername", str(s, "servername"));
                o.addProperty("start_time", data().opensAt(s) / 1000);
                kf.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("kf", kf);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.add("data", d);
        return StubServer.Reply.json(reply);
    }

    // ---- shared shapes ----

    /** A game as the list beans of this module read it (NewGameResult, MakeAppointmentResult, HejiResult, search items). */
    private JsonObject listItem(JsonObject g) {
        JsonObject o = StartRoutes.gameItem(g);
        o.addProperty("ishot", num(g, "loadnum") >= 5000 ? "1" : "0");
        o.addProperty("have_deduction", "0");
        return o;
    }

    /** A game as RankGamesResult.ListsBean2 reads it. */
    private JsonObject rankItem(JsonObject g) {
        JsonObject o = listItem(g);
        o.addProperty("score", scoreOf(str(g, "id")));
        o.addProperty("gamesize", String.valueOf(num(g, "size_mb")));
        o.addProperty("yxtype", str(g, "tags"));
        o.addProperty("biaoq", str(g, "tags"));
        o.addProperty("otherpay", str(g, "firstpay"));
        return o;
    }

    /** One page: {lists, now_page, total_page}. */
    private JsonObject page(List<JsonObject> items, int page, java.util.function.Function<JsonObject, JsonObject> shape) {
        int size = num(home, "pageSize");
        int total = Math.max(1, (items.size() + size - 1) / size);
        int p = Math.max(1, page);
        JsonArray lists = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(items.size(), p * size); i++) {
            lists.add(shape.apply(items.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("lists", lists);
        o.addProperty("now_page", p);
        o.addProperty("total_page", total);
        return o;
    }

    private static JsonObject base(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private List<JsonObject> filter(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().games()) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> games, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>(games);
        out.sort(order);
        return out;
    }

    /** The first pageSize entries. */
    private List<JsonObject> top(List<JsonObject> games) {
        return games.subList(0, Math.min(num(home, "pageSize"), games.size()));
    }

    private static boolean shares(JsonArray a, JsonArray b) {
        for (JsonElement e : a) {
            if (b.contains(e)) {
                return true;
            }
        }
        return false;
    }

    /** Highest value first. */
    private static Comparator<JsonObject> byNum(String key) {
        return Comparator.comparingInt((JsonObject g) -> num(g, key)).reversed();
    }

    /** Latest text first (dates as yyyy-MM-dd). */
    private static Comparator<JsonObject> byStr(String key) {
        return Comparator.comparing((JsonObject g) -> str(g, key)).reversed();
    }
}

// Stand-in for the app's backend: the start-path endpoints (splash, main screen, first load of each tab).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Data.flag;
import static backend.Data.num;
import static backend.Data.str;
import static backend.StubServer.abc;
import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Replies are built from the data set and the request (channel, uid, username, page …).
 * Reply shapes follow the beans the app parses them into: HttpResult {code:int, msg, data},
 * ABC results {a:"1", b, c}, and the few bare shapes (slides array, hall page).
 */
public class StartRoutes implements StubServer.Routes {

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        // splash
        server.route("/App/game/loading", this::loading);
        server.route("/App/BoxSets/boxSetting", this::boxSetting);
        server.route("/AiquApp/User/userInfo", this::userInfo);                 // My tab
        server.route("/box/user/getKey", this::getKey);
        server.route("/box/home/indexlist", this::indexList);
        // main screen
        server.route("/AiquApp/BoxSets/boxnotice_new", this::boxNotice);
        server.route("/AiquApp/BoxSets/activityinfo", this::activityInfo);
        server.route("/App/Updatevc/versionCode", this::versionCode);
        JsonObject version = data().settings().getAsJsonObject("version");
        server.route(java.net.URI.create(str(version, "download_url")).getPath(),
                req -> StubServer.Reply.packageFile("package of the game box, version " + str(version, "code")));
        server.route("/AiquApp/BoxSets/tzdownlog", this::tzDownLog);
        server.route("/AiquApp/user/dysdkagent", this::dySdkAgent);
        server.route("/App/BoxSets/douyinjc", this::douyinjc);
        server.route("/App/BoxSets/TgShowGame", this::tgShowGame);
        server.route("/box/home/gameSlide", this::gameSlide);
        // first load of the other tabs
        server.route("/App/GameCenter/gamestypes", this::gamesTypes);           // hall
        server.route("/AiquApp/GameCenter/allTypeGame", this::allTypeGame);     // hall
        server.route("/box/user/welfareCenter", this::welfareCenter);           // welfare
    }

    private Data data() {
        return server.data();
    }

    // ---- splash image → ImgResult {code:1, data:{id}} ----
    private StubServer.Reply loading(StubServer.Request req) {
        JsonObject game = data().game(str(data().settings(), "splashGameId"));
        if (game == null) {
            return StubServer.Reply.json(fail("暂无启动图"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", str(game, "id"));
        d.addProperty("pic", str(game, "pic3"));
        return StubServer.Reply.json(ok(d));
    }

    // ---- box settings → {a:"1", b, c:{…}} ----
    private StubServer.Reply boxSetting(StubServer.Request req) {
        Map<String, String> seen = new LinkedHashMap<>();
        seen.put("cpsname", req.param("cpsname"));
        seen.put("device", req.param("device"));
        seen.put("uid", req.param("uid"));
        server.state().seeDevice(req.param("imei"), seen);

        String uid = req.param("uid");
        if (!uid.isEmpty() && data().userByUid(uid) == null) {
            return StubServer.Reply.json(abc("0", "用户不存在", null));
        }
        JsonObject channel = data().channel(req.param("cpsname"));
        JsonObject c = data().settings().getAsJsonObject("boxSetting").deepCopy();
        c.addProperty("channelKey", str(channel, "channelKey"));
        c.addProperty("agent_id", str(channel, "agent_id"));
        c.add("channelInfo", channel.getAsJsonObject("channelInfo").deepCopy());
        return StubServer.Reply.json(abc("1", "获取成功", c));
    }

    // ---- splash / My tab: HttpResult<UserInfo> ----
    private StubServer.Reply userInfo(StubServer.Request req) {
        String uid = req.param("uid");
        JsonObject user = data().userByUid(uid);
        if (user == null) {
            return StubServer.Reply.json(fail("用户不存在"));
        }
        String device = server.state().loginDevice.get(uid);
        if (device != null && !device.equals(req.param("imei"))) {
            return StubServer.Reply.json(fail(str(data().settings(), "forcedLogoutMsg")));
        }
        return StubServer.Reply.json(ok(publicUser(user)));
    }

    /** The user record as the app's UserInfo bean reads it (no password). */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }

    // ---- channel key → HttpResult<String> ----
    private StubServer.Reply getKey(StubServer.Request req) {
        return StubServer.Reply.json(ok(str(data().channel(req.param("cpsname")), "channelKey")));
    }

    // ---- home page → HomepageReuslt {code:"1", data:DataBean} ----
    private StubServer.Reply indexList(StubServer.Request req) {
        JsonObject home = data().settings().getAsJsonObject("home");
        JsonObject titles = home.getAsJsonObject("titles");
        int n = num(home, "sectionSize");
        List<JsonObject> games = games();

        JsonObject d = new JsonObject();
        d.add("index", section(titles, "index", top(games, byNum("sort"), n)));
        d.add("recommendList", section(titles, "recommendList",
                top(filter(games, g -> flag(g, "recommend")), byNum("sort"), n)));
        d.add("weekhot", section(titles, "weekhot", top(games, byNum("loadnum"), n)));
        d.add("mNewGameRecommend", section(titles, "mNewGameRecommend",
                top(filter(games, g -> !flag(g, "booking")), byStr("updatetime"), n)));
        d.add("bookingGame", section(titles, "bookingGame",
                top(filter(games, g -> flag(g, "booking")), byStr("updatetime"), n)));
        d.add("optimizeImageQuality", section(titles, "optimizeImageQuality",
                top(filter(games, g -> !str(g, "videourl").isEmpty()), byNum("sort"), n)));

        JsonArray soon = new JsonArray();
        List<JsonObject> servers = new ArrayList<>();
        for (JsonObject g : games) {
            for (JsonElement e : g.getAsJsonArray("servers")) {
                JsonObject s = e.getAsJsonObject();
                if (num(s, "opens_in_hours") >= 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("gid", str(g, "id"));
                    item.addProperty("gamename", str(g, "gamename"));
                    item.addProperty("pic", str(g, "pic1"));
                    item.addProperty("servername", str(s, "servername"));
                    item.addProperty("opens_in_hours", num(s, "opens_in_hours"));
                    servers.add(item);
                }
            }
        }
        servers.sort(Comparator.comparingInt(s -> num(s, "opens_in_hours")));
        for (JsonObject s : servers.subList(0, Math.min(n, servers.size()))) {
            s.addProperty("start_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data().opensAt(s))));
            s.remove("opens_in_hours");
            soon.add(s);
        }
        d.add("serverSoon", titled(titles, "serverSoon", soon));

        JsonObject banners = home.getAsJsonObject("banners");
        for (String key : new String[]{"qualitySelection", "specialClothes", "giveRecharge"}) {
            JsonObject banner = new JsonObject();
            banner.addProperty("title", str(titles, key));
            JsonArray pics = banners.getAsJsonArray(key);
            banner.add("list", pics.size() == 0 ? null : pics.get(0).deepCopy());
            d.add(key, banner);
        }

        JsonObject reply = new JsonObject();
        reply.addProperty("code", "1");
        reply.addProperty("msg", "");
        reply.add("data", d);
        return StubServer.Reply.json(reply);
    }

    // ---- notice → HttpResult<String> ----
    private StubServer.Reply boxNotice(StubServer.Request req) {
        String notice = str(data().settings(), "notice");
        if (notice.isEmpty()) {
            return StubServer.Reply.json(fail("暂无公告"));
        }
        return StubServer.Reply.json(ok(notice));
    }

    // ---- activity pop-up → HttpResult<ActivityResult {status, img_url, url}> ----
    private StubServer.Reply activityInfo(StubServer.Request req) {
        return StubServer.Reply.json(ok(data().settings().getAsJsonObject("activity").deepCopy()));
    }

    // ---- update → UpdateResult {a:"1", b, c:{version, text, download_url}} ----
    private StubServer.Reply versionCode(StubServer.Request req) {
        JsonObject v = data().settings().getAsJsonObject("version");
        JsonObject c = new JsonObject();
        c.addProperty("version", str(v, "code"));
        c.addProperty("new_version", str(v, "code"));
        c.addProperty("text", str(v, "text"));
        c.addProperty("download_url", str(v, "download_url"));
        return StubServer.Reply.json(abc("1", "", c));
    }

    // ---- app-store download record of the user (form field cpsname carries the uid) ----
    private StubServer.Reply tzDownLog(StubServer.Request req) {
        JsonObject user = data().userByUid(req.param("cpsname"));
        JsonElement log = user == null ? null : user.get("tzdownlog");
        return StubServer.Reply.json(ok(log));
    }

    // ---- money spent from this device, for the channel's purchase report → HttpResult<String> ----
    private StubServer.Reply dySdkAgent(StubServer.Request req) {
        Map<String, String> device = server.state().devices.get(req.param("imei"));
        String money = device == null ? "" : device.getOrDefault("paid", "");
        return StubServer.Reply.json(ok(money));
    }

    // ---- device report → ABCResult ----
    private StubServer.Reply douyinjc(StubServer.Request req) {
        Map<String, String> seen = new LinkedHashMap<>();
        seen.put("cpsname", req.param("cpsname"));
        seen.put("ANDROIDID", req.param("ANDROIDID"));
        seen.put("OAID", req.param("OAID"));
        server.state().seeDevice(req.param("imei"), seen);
        return StubServer.Reply.json(abc("1", "ok", null));
    }

    // ---- promoted game of the channel → ExtendGameResult {code:"1", data:{is_dy, gamename, downloadnum, pic1}} ----
    private StubServer.Reply tgShowGame(StubServer.Request req) {
        JsonObject promoted = data().settings().getAsJsonObject("promotedGames");
        String channel = req.param("douyinChannel").isEmpty() ? req.param("cpsname") : req.param("douyinChannel");
        JsonObject game = promoted.has(channel) ? data().game(promoted.get(channel).getAsString()) : null;
        JsonObject reply = new JsonObject();
        if (game == null) {
            reply.addProperty("code", "0");
            reply.addProperty("msg", "暂无推广游戏");
            reply.add("data", null);
        } else {
            JsonObject d = new JsonObject();
            d.addProperty("id", str(game, "id"));
            d.addProperty("is_dy", !req.param("douyinChannel").isEmpty());
            d.addProperty("gamename", str(game, "gamename"));
            d.addProperty("downloadnum", str(game, "downloadnum"));
            d.addProperty("pic1", str(game, "pic1"));
            reply.addProperty("code", "1");
            reply.addProperty("msg", "");
            reply.add("data", d);
        }
        return StubServer.Reply.json(reply);
    }

    // ---- home slides → bare array [{slide_pic, gamename, welfare, firstpay, jump_url, slide_des}] ----
    private StubServer.Reply gameSlide(StubServer.Request req) {
        JsonArray slides = new JsonArray();
        for (JsonObject g : top(filter(games(), g -> g.has("slide")), byNum("sort"), Integer.MAX_VALUE)) {
            JsonObject slide = g.getAsJsonObject("slide");
            JsonObject s = new JsonObject();
            s.addProperty("id", str(g, "id"));
            s.addProperty("slide_pic", str(slide, "slide_pic"));
            s.addProperty("gamename", str(g, "gamename"));
            s.addProperty("welfare", str(g, "welfare"));
            s.addProperty("firstpay", Double.parseDouble(str(g, "firstpay")));
            // a slide opens its game unless it names another page (topic, web page, invitation)
            s.addProperty("jump_url", slide.has("jump_url") ? str(slide, "jump_url") : "GameDetail://" + str(g, "id"));
            s.addProperty("slide_des", str(slide, "slide_des"));
            slides.add(s);
        }
        return StubServer.Reply.json(slides);
    }

    // ---- hall: categories → {code:1, data:[{id, name, showType}]} ----
    private StubServer.Reply gamesTypes(StubServer.Request req) {
        JsonArray types = new JsonArray();
        for (JsonElement e : data().categories()) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("showType", 5);
            types.add(t);
        }
        return StubServer.Reply.json(ok(types));
    }

    // ---- hall: one page of a category → {lists:[…], now_page, total_page} (no envelope) ----
    private StubServer.Reply allTypeGame(StubServer.Request req) {
        String type = req.param("gametype");
        int sort = req.intParam("sort", 0);
        int size = req.intParam("size", 0);
        int page = Math.max(1, req.intParam("pagecode", 1));
        JsonObject hall = data().settings().getAsJsonObject("hall");
        int pageSize = num(hall, "pageSize");
        JsonArray buckets = hall.getAsJsonArray("sizeBucketsMb");
        JsonArray bucket = buckets.get(size >= 0 && size < buckets.size() ? size : 0).getAsJsonArray();
        int min = bucket.get(0).getAsInt();
        int max = bucket.get(1).getAsInt();

        List<JsonObject> games = filter(games(), g -> {
            boolean inType = type.isEmpty() || "0".equals(type) || g.getAsJsonArray("types").contains(new JsonPrimitive(type));
            int mb = num(g, "size_mb");
            boolean inSize = mb >= min && (max < 0 || mb < max);
            return inType && inSize;
        });
        Comparator<JsonObject> order = sort == 1 ? byStr("updatetime") : sort == 2 ? byNum("downloadnum") : byNum("sort");
        games.sort(order);

        int totalPage = Math.max(1, (games.size() + pageSize - 1) / pageSize);
        JsonArray lists = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(games.size(), page * pageSize); i++) {
            lists.add(gameItem(games.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.add("lists", lists);
        reply.addProperty("now_page", page);
        reply.addProperty("total_page", totalPage);
        return StubServer.Reply.json(reply);
    }

    // ---- welfare tab: HttpResult<WelfareBean {ptfl, yxfl, jxfl, coupon648, shiwan, zhuanyou, jianlou}> ----
    private StubServer.Reply welfareCenter(StubServer.Request req) {
        JsonObject w = data().welfare();
        String username = req.param("username");
        JsonObject d = new JsonObject();
        d.add("ptfl", w.getAsJsonArray("ptfl").deepCopy());
        d.add("yxfl", w.getAsJsonArray("yxfl").deepCopy());
        d.add("jxfl", w.getAsJsonArray("jxfl").deepCopy());

        JsonArray coupons = new JsonArray();
        for (JsonObject g : games()) {
            if (g.has("coupon648_cid")) {
                JsonObject c = new JsonObject();
                c.addProperty("id", num(g, "id"));
                c.addProperty("cid", num(g, "coupon648_cid"));
                c.addProperty("gamename", str(g, "gamename"));
                c.addProperty("name_sub", str(g, "name_sub"));
                c.addProperty("pic1", str(g, "pic1"));
                c.addProperty("is_beta", num(g, "is_beta"));
                c.addProperty("isGet", !username.isEmpty()
                        && server.state().claimsOf(username).contains("648:" + str(g, "coupon648_cid")));
                coupons.add(c);
            }
        }
        d.add("coupon648", coupons);

        JsonArray shiwan = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("shiwan")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonObject g = data().game(str(t, "gid"));
            t.remove("gid");
            t.addProperty("gameid", num(g, "id"));
            t.addProperty("tid", str(g, "id"));
            t.addProperty("gamename", str(g, "gamename"));
            t.addProperty("name_sub", str(g, "name_sub"));
            t.addProperty("is_beta", num(g, "is_beta"));
            t.addProperty("pic", str(g, "pic1"));
            t.addProperty("start_time", 0);
            t.addProperty("timeString", num(t, "task_time") > 0 ? num(t, "task_time") + "小时" : "");
            shiwan.add(t);
        }
        d.add("shiwan", shiwan);

        JsonArray zhuanyou = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("zhuanyou")) {
            JsonObject z = e.getAsJsonObject().deepCopy();
            JsonObject g = data().game(str(z, "gid"));
            z.remove("gid");
            z.addProperty("id", num(g, "id"));
            z.addProperty("gamename", str(g, "gamename"));
            z.addProperty("name_sub", str(g, "name_sub"));
            z.addProperty("pic1", str(g, "pic1"));
            z.addProperty("is_beta", num(g, "is_beta") == 1 ? 2 : 1);
            zhuanyou.add(z);
        }
        d.add("zhuanyou", zhuanyou);

        JsonArray jianlou = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("jianlou")) {
            JsonObject j = e.getAsJsonObject().deepCopy();
            JsonObject g = data().game(str(j, "gid"));
            j.addProperty("gid", num(g, "id"));
            j.addProperty("gamename", str(g, "gamename"));
            j.addProperty("name_sub", str(g, "name_sub"));
            j.addProperty("pic1", str(g, "pic1"));
            jianlou.add(j);
        }
        d.add("jianlou", jianlou);
        return StubServer.Reply.json(ok(d));
    }

    // ---- shared shapes ----

    /**
     * A game as the app's list beans read it (index/week-hot/new-game/booking/hall items): every
     * key any of those beans uses, numbers the app shows as text given as strings.
     */
    public static JsonObject gameItem(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "id"));
        o.addProperty("gamename", str(g, "gamename"));
        o.addProperty("name_sub", str(g, "name_sub"));
        o.addProperty("tags", str(g, "tags"));
        o.addProperty("gettags", str(g, "tags"));
        o.addProperty("abstract", str(g, "abstract"));
        o.addProperty("cellAbstract", str(g, "abstract"));
        o.addProperty("downloadnum", str(g, "downloadnum"));
        o.addProperty("loadnum", str(g, "loadnum"));
        o.addProperty("welfare", str(g, "welfare"));
        o.add("fuli", g.getAsJsonArray("fuli").deepCopy());
        o.addProperty("firstpay", str(g, "firstpay"));
        o.addProperty("is_beta", num(g, "is_beta"));
        o.addProperty("is_jiasu", num(g, "is_jiasu"));
        o.addProperty("game_type", num(g, "game_type"));
        o.addProperty("updatetime", str(g, "updatetime"));
        o.addProperty("pic1", str(g, "pic1"));
        o.addProperty("pic3", str(g, "pic3"));
        o.addProperty("videourl", str(g, "videourl"));
        JsonObject photo = new JsonObject();
        photo.addProperty("url", str(g, "pic3"));
        o.add("photo", photo);
        return o;
    }

    private List<JsonObject> games() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data().games()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> filter(List<JsonObject> games, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : games) {
            if (keep.test(g)) {
                out.add(g);
            }
        }
        return out;
    }

    /** Highest value first. */
    private static Comparator<JsonObject> byNum(String key) {
        return Comparator.comparingInt((JsonObject g) -> num(g, key)).reversed();
    }

    /** Latest text first (dates as yyyy-MM-dd). */
    private static Comparator<JsonObject> byStr(String key) {
        return Comparator.comparing((JsonObject g) -> str(g, key)).reversed();
    }

    private static List<JsonObject> top(List<JsonObject> games, Comparator<JsonObject> order, int n) {
        List<JsonObject> sorted = new ArrayList<>(games);
        sorted.sort(order);
        return sorted.subList(0, Math.min(n, sorted.size()));
    }

    private static JsonObject section(JsonObject titles, String key, List<JsonObject> games) {
        JsonArray list = new JsonArray();
        for (JsonObject g : games) {
            list.add(gameItem(g));
        }
        return titled(titles, key, list);
    }

    private static JsonObject titled(JsonObject titles, String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("title", str(titles, key));
        o.add("list", list);
        return o;
    }
}

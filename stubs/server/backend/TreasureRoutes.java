// Stand-in for the app's backend: snatch treasure (rounds, buying codes with gold coins, participations, draws).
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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Data.num;
import static backend.Data.str;
import static backend.StubServer.abc;

/**
 * Rounds come from treasure.json. Each round sells "total" codes at "gold" coins each, at most
 * "max" per user; a purchase takes the next free codes and is kept as a participation. When the
 * last code is sold the round is drawn: one sold code is picked at random and its holder wins.
 * Pages are 1-based ("pagecode"). user_logs "status": 0 all participations, 1 won, 2 running,
 * 3 not won (the app's record pages pass their index 0..3). Participation flag: 1 not won,
 * 2 running, 3 won. All list replies are {c:{now_page, total_page, lists}}.
 */
public class TreasureRoutes implements StubServer.Routes {

    private StubServer server;
    private JsonObject treasure;
    /** round id → the round (treasure.json entry plus "winner" once drawn). */
    private final Map<String, JsonObject> rounds = new LinkedHashMap<>();
    /** Participations, oldest first: {id, qid, username, nickname, avatar, num, time, codes}. */
    private final List<JsonObject> participations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextLogId = 1;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.treasure = read(Paths.get(StubServer.dataDir()).resolve("treasure.json"));
        for (JsonElement e : treasure.getAsJsonArray("rounds")) {
            JsonObject round = e.getAsJsonObject().deepCopy();
            rounds.put(str(round, "id"), round);
            for (JsonElement s : round.getAsJsonArray("sold")) {
                JsonObject sold = s.getAsJsonObject();
                record(round, str(sold, "username"), str(sold, "nickname"), str(sold, "avatar"), num(sold, "num"), sold.get("time").getAsLong());
            }
        }
        server.route("/App/Treasure/index", this::index);
        server.route("/App/Treasure/qinfo", this::qinfo);
        server.route("/App/Treasure/logs", this::logs);
        server.route("/App/Treasure/history", this::history);
        server.route("/App/Treasure/user_logs", this::userLogs);
        server.route("/App/Treasure/get_treasure", this::getTreasure);
        server.route("/App/Treasure/treasure_info", this::treasureInfo);
    }

    private static JsonObject read(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
        }
    }

    // ---- state ----

    private int soldCount(JsonObject round) {
        int sold = 0;
        for (JsonObject p : participations) {
            if (str(p, "qid").equals(str(round, "id"))) {
                sold += num(p, "num");
            }
        }
        return sold;
    }

    private JsonArray codesOf(JsonObject round, String username) {
        JsonArray codes = new JsonArray();
        for (JsonObject p : participations) {
            if (str(p, "qid").equals(str(round, "id")) && str(p, "username").equals(username)) {
                codes.addAll(p.getAsJsonArray("codes"));
            }
        }
        return codes;
    }

    private String percent(JsonObject round) {
        return String.format(Locale.ROOT, "%.2f", soldCount(round) / (double) num(round, "total"));
    }

    /** Records a purchase of num codes (the next free ones) and draws the round when it is sold out. */
    private JsonObject record(JsonObject round, String username, String nickname, String avatar, int count, long time) {
        int first = num(treasure, "firstCode") + soldCount(round);
        JsonArray codes = new JsonArray();
        for (int i = 0; i < count; i++) {
            codes.add(String.valueOf(first + i));
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(nextLogId++));
        p.addProperty("qid", str(round, "id"));
        p.addProperty("username", username);
        p.addProperty("nickname", nickname);
        p.addProperty("avatar", avatar);
        p.addProperty("num", count);
        p.addProperty("time", time);
        p.add("codes", codes);
        participations.add(p);
        if (soldCount(round) >= num(round, "total")) {
            draw(round, time);
        }
        return p;
    }

    private void draw(JsonObject round, long time) {
        String code = String.valueOf(num(treasure, "firstCode") + random.nextInt(num(round, "total")));
        for (JsonObject p : participations) {
            if (str(p, "qid").equals(str(round, "id"))) {
                for (JsonElement c : p.getAsJsonArray("codes")) {
                    if (c.getAsString().equals(code)) {
                        JsonObject winner = new JsonObject();
                        winner.addProperty("log", str(p, "id"));
                        winner.addProperty("code", code);
                        winner.addProperty("time", time);
                        round.add("winner", winner);
                        return;
                    }
                }
            }
        }
    }

    private JsonObject participation(String id) {
        for (JsonObject p : participations) {
            if (str(p, "id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(seconds * 1000));
    }

    private int pageSize() {
        return num(treasure, "pageSize");
    }

    /** {c:{now_page, total_page, lists}} holding the given page of items. */
    private JsonObject page(List<JsonObject> items, StubServer.Request req) {
        int page = Math.max(1, req.intParam("pagecode", 1));
        int size = pageSize();
        JsonArray lists = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            lists.add(items.get(i));
        }
        JsonObject c = new JsonObject();
        c.addProperty("now_page", page);
        c.addProperty("total_page", Math.max(1, (items.size() + size - 1) / size));
        c.add("lists", lists);
        JsonObject reply = new JsonObject();
        reply.add("c", c);
        return reply;
    }

    // ---- index {pagecode, username} → rounds {id, title, percent, max, gold, index_big_pic} ----
    private StubServer.Reply index(StubServer.Request req) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject round : rounds.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(round, "id"));
            item.addProperty("title", str(round, "title"));
            item.addProperty("percent", percent(round));
            item.addProperty("max", str(round, "max"));
            item.addProperty("gold", str(round, "gold"));
            item.addProperty("index_big_pic", str(round, "index_big_pic"));
            items.add(item);
        }
        return StubServer.Reply.json(page(items, req));
    }

    // ---- qinfo {id, username} → {c:{code:[the user's codes], title, percent, qishu, total, num (sold), gold, max, pics}} ----
    private StubServer.Reply qinfo(StubServer.Request req) {
        JsonObject round = rounds.get(req.param("id"));
        if (round == null) {
            return StubServer.Reply.json(abc("0", "夺宝不存在", null));
        }
        JsonObject c = new JsonObject();
        c.add("code", codesOf(round, req.param("username")));
        c.addProperty("title", str(round, "title"));
        c.addProperty("percent", percent(round));
        c.addProperty("qishu", str(round, "qishu"));
        c.addProperty("total", str(round, "total"));
        c.addProperty("num", String.valueOf(soldCount(round)));
        c.addProperty("gold", str(round, "gold"));
        c.addProperty("max", str(round, "max"));
        c.addProperty("detail_pic", str(round, "detail_pic"));
        c.addProperty("detail_big_pic", str(round, "detail_big_pic"));
        c.addProperty("detail_small_pic", str(round, "detail_small_pic"));
        return StubServer.Reply.json(abc("1", "", c));
    }

    // ---- logs {id, pagecode} → participations of the round, newest first {nickname, num, day, time, avatar} ----
    private StubServer.Reply logs(StubServer.Request req) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = participations.size() - 1; i >= 0; i--) {
            JsonObject p = participations.get(i);
            if (str(p, "qid").equals(req.param("id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("nickname", str(p, "nickname"));
                item.addProperty("num", str(p, "num"));
                item.addProperty("day", format("yyyy-MM-dd", p.get("time").getAsLong()));
                item.addProperty("time", format("HH:mm:ss", p.get("time").getAsLong()));
                item.addProperty("avatar", str(p, "avatar"));
                items.add(item);
            }
        }
        return StubServer.Reply.json(page(items, req));
    }

    // ---- history {id, pagecode} → earlier drawn rounds of the treasure (treasure.json history) ----
    private StubServer.Reply history(StubServer.Request req) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject history = treasure.getAsJsonObject("history");
        if (history.has(req.param("id"))) {
            for (JsonElement e : history.getAsJsonArray(req.param("id"))) {
                items.add(e.getAsJsonObject());
            }
        }
        return StubServer.Reply.json(page(items, req));
    }

    // ---- user_logs {username, pagecode, status} → the user's participations, newest first ----
    private StubServer.Reply userLogs(StubServer.Request req) {
        int status = req.intParam("status", 0);
        List<JsonObject> items = new ArrayList<>();
        for (int i = participations.size() - 1; i >= 0; i--) {
            JsonObject p = participations.get(i);
            if (!str(p, "username").equals(req.param("username"))) {
                continue;
            }
            JsonObject round = rounds.get(str(p, "qid"));
            JsonObject winner = round.has("winner") ? round.getAsJsonObject("winner") : null;
            String flag = winner == null ? "2" : str(winner, "log").equals(str(p, "id")) ? "3" : "1";
            if ((status == 1 && !"3".equals(flag)) || (status == 2 && !"2".equals(flag)) || (status == 3 && !"1".equals(flag))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(p, "id"));
            item.addProperty("qid", str(round, "id"));
            item.addProperty("title", str(round, "title"));
            item.addProperty("qishu", str(round, "qishu"));
            item.addProperty("time", winner == null ? "" : format("yyyy-MM-dd HH:mm", winner.get("time").getAsLong()));
            item.addProperty("num", str(p, "num"));
            item.addProperty("percent", percent(round));
            item.addProperty("flag", flag);
            item.addProperty("index_big_pic", str(round, "index_big_pic"));
            item.addProperty("index_small_pic", str(round, "index_small_pic"));
            items.add(item);
        }
        return StubServer.Reply.json(page(items, req));
    }

    // ---- get_treasure (JSON {id, username, count}) → {a, b, c:{title, qihao, time, num, code:[...], heji}} ----
    private synchronized StubServer.Reply getTreasure(StubServer.Request req) {
        JsonObject user = server.data().userByLogin(req.param("username"));
        if (user == null) {
            return StubServer.Reply.json(abc("0", "请先登录", null));
        }
        JsonObject round = rounds.get(req.param("id"));
        if (round == null) {
            return StubServer.Reply.json(abc("0", "夺宝不存在", null));
        }
        int count = req.intParam("count", 0);
        if (count < 1) {
            return StubServer.Reply.json(abc("0", "购买数量不正确", null));
        }
        if (round.has("winner") || soldCount(round) >= num(round, "total")) {
            return StubServer.Reply.json(abc("0", "本期已开奖", null));
        }
        if (codesOf(round, str(user, "user_login")).size() + count > num(round, "max")) {
            return StubServer.Reply.json(abc("0", "超出每期限购数量", null));
        }
        if (soldCount(round) + count > num(round, "total")) {
            return StubServer.Reply.json(abc("0", "剩余夺宝码不足", null));
        }
        int cost = count * num(round, "gold");
        if (cost > user.get("goldcoin").getAsInt()) {
            return StubServer.Reply.json(abc("0", "金币不足", null));
        }
        user.addProperty("goldcoin", user.get("goldcoin").getAsInt() - cost);
        long now = System.currentTimeMillis() / 1000;
        JsonObject p = record(round, str(user, "user_login"), str(user, "user_nicename"), str(user, "avatar"), count, now);
        JsonObject c = new JsonObject();
        c.addProperty("title", str(round, "title"));
        c.addProperty("qihao", str(round, "qishu"));
        c.addProperty("time", format("yyyy-MM-dd HH:mm:ss", now));
        c.addProperty("num", String.valueOf(count));
        c.add("code", p.getAsJsonArray("codes").deepCopy());
        c.addProperty("heji", String.valueOf(cost));
        return StubServer.Reply.json(abc("1", "夺宝成功", c));
    }

    // ---- treasure_info {id: participation id} → {a, c:{is_self, treasure, content, title | avatar, user_nicename, treasure_qishu, treasure_code}} ----
    private StubServer.Reply treasureInfo(StubServer.Request req) {
        JsonObject p = participation(req.param("id"));
        if (p == null) {
            return StubServer.Reply.json(abc("0", "记录不存在", null));
        }
        JsonObject round = rounds.get(str(p, "qid"));
        if (!round.has("winner")) {
            return StubServer.Reply.json(abc("0", "未开奖", null));
        }
        JsonObject winner = round.getAsJsonObject("winner");
        JsonObject won = participation(str(winner, "log"));
        JsonObject c = new JsonObject();
        if (str(won, "id").equals(str(p, "id"))) {
            c.addProperty("is_self", "1");
            c.addProperty("treasure", "TR" + str(round, "id") + "-" + str(winner, "code"));
            c.addProperty("content", "请联系客服，凭兑换码领取奖品");
            c.addProperty("title", str(round, "title"));
        } else {
            c.addProperty("is_self", "0");
            c.addProperty("avatar", str(won, "avatar"));
            c.addProperty("user_nicename", str(won, "nickname"));
            c.addProperty("treasure_qishu", str(round, "qishu"));
            c.addProperty("treasure_code", str(winner, "code"));
        }
        return StubServer.Reply.json(abc("1", "", c));
    }
}

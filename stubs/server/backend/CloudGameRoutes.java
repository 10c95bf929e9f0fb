// Stand-in for the cloud-game server: game detail, auth mode, token, line-up (a queue for the cloud devices) and card state.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Data.num;
import static backend.Data.str;

/**
 * The app's cloud-game SDK speaks to this host (its serverHost) with Retrofit: GET with query
 * parameters, POST with a JSON body, the line-up token in the header "token". Replies are the
 * envelope {code, msg, data} with code 1 for success. A token joins the queue at its first
 * line-up poll; free cards go to the queue in order. A card stays taken until its token cancels
 * or the app reports it released.
 */
public class CloudGameRoutes implements StubServer.Routes {

    private JsonObject cloud;
    /** token → app id it was issued for. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    /** tokens waiting for a card, first come first served. */
    private final List<String> queue = new ArrayList<>();
    /** card id → token holding it. */
    private final Map<Integer, String> taken = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        cloud = read(Paths.get(StubServer.dataDir()).resolve("cloud.json"));
        server.route("/cloud/game/detail", this::detail);
        server.route("/cloud/game/authMode", this::authMode);
        server.route("/cloud/game/riskAuth", this::riskAuth);
        server.route("/cloud/game/otherAuth", this::otherAuth);
        server.route("/cloud/game/lineUp", this::lineUp);
        server.route("/cloud/game/cancelLineUp", this::cancelLineUp);
        server.route("/cloud/game/reportCard", this::reportCard);
    }

    private static JsonObject read(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
        }
    }

    private boolean knownKey(String appKey) {
        for (JsonElement key : cloud.getAsJsonArray("appKeys")) {
            if (key.getAsString().equals(appKey)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject game(String field, String value) {
        return Data.find(cloud.getAsJsonArray("games"), field, value);
    }

    private static StubServer.Reply fail(String msg) {
        return StubServer.Reply.json(StubServer.fail(msg));
    }

    // ---- detail ?appKey&id&deviceId → GameDetail ----
    private StubServer.Reply detail(StubServer.Request req) {
        if (!knownKey(req.param("appKey"))) {
            return fail("appKey无效");
        }
        if (req.param("deviceId").isEmpty()) {
            return fail("缺少设备ID");
        }
        JsonObject game = game("appId", req.param("id"));
        if (game == null) {
            return fail("游戏不存在");
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"appName", "size", "packageName", "appVersion", "player", "backgroundUrl", "coverUrl", "shareUrl"}) {
            detail.addProperty(key, str(game, key));
        }
        detail.addProperty("playTime", 0);
        for (String key : new String[]{"screen", "gameType", "aid"}) {
            detail.addProperty(key, num(game, key));
        }
        return StubServer.Reply.json(StubServer.ok(detail));
    }

    // ---- authMode {id, appKey, packageName} → {authentication} ----
    private StubServer.Reply authMode(StubServer.Request req) {
        if (!knownKey(req.param("appKey"))) {
            return fail("appKey无效");
        }
        JsonObject game = game("appId", req.param("id"));
        if (game == null || !str(game, "packageName").equals(req.param("packageName"))) {
            return fail("游戏不存在");
        }
        JsonObject mode = new JsonObject();
        mode.addProperty("authentication", num(cloud, "authentication"));
        return StubServer.Reply.json(StubServer.ok(mode));
    }

    // ---- riskAuth {id, appKey} → token ----
    private StubServer.Reply riskAuth(StubServer.Request req) {
        if (!knownKey(req.param("appKey"))) {
            return fail("appKey无效");
        }
        JsonObject game = game("appId", req.param("id"));
        return game == null ? fail("游戏不存在") : StubServer.Reply.json(StubServer.ok(issue(str(game, "appId"))));
    }

    // ---- otherAuth {appKey, packageName} → token ----
    private StubServer.Reply otherAuth(StubServer.Request req) {
        if (!knownKey(req.param("appKey"))) {
            return fail("appKey无效");
        }
        JsonObject game = game("packageName", req.param("packageName"));
        return game == null ? fail("游戏不存在") : StubServer.Reply.json(StubServer.ok(issue(str(game, "appId"))));
    }

    private synchronized String issue(String appId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, appId);
        return token;
    }

    // ---- lineUp header token, ?deviceId&appId → LineUpResult (cardId 0 while waiting) ----
    private synchronized StubServer.Reply lineUp(StubServer.Request req) {
        String token = req.header("token");
        if (token == null || !req.param("appId").equals(tokens.get(token))) {
            return fail("令牌无效，请重新进入");
        }
        if (req.param("deviceId").isEmpty()) {
            return fail("缺少设备ID");
        }
        JsonObject card = cardOf(token);
        if (card == null) {
            if (!queue.contains(token)) {
                queue.add(token);
            }
            assignFreeCards();
            card = cardOf(token);
        }
        JsonObject result = new JsonObject();
        result.addProperty("appId", req.param("appId"));
        if (card != null) {
            for (String key : new String[]{"id", "cardId", "extranetPort", "socketExtranetPort", "resourceId"}) {
                result.addProperty(key, num(card, key));
            }
            for (String key : new String[]{"cardToken", "extranetIp", "intranetIp", "sn", "version"}) {
                result.addProperty(key, str(card, key));
            }
            result.addProperty("userCardId", token);
            result.addProperty("schedule", 0);
            result.addProperty("remainingTime", 0);
        } else {
            int place = queue.indexOf(token) + 1;
            result.addProperty("cardId", 0);
            result.addProperty("schedule", place);
            result.addProperty("remainingTime", place * num(cloud, "secondsPerPlace") * 1000L);
        }
        return StubServer.Reply.json(StubServer.ok(result));
    }

    private JsonObject cardOf(String token) {
        for (Map.Entry<Integer, String> e : taken.entrySet()) {
            if (e.getValue().equals(token)) {
                return Data.find(cloud.getAsJsonArray("cards"), "cardId", String.valueOf(e.getKey()));
            }
        }
        return null;
    }

    private void assignFreeCards() {
        JsonArray cards = cloud.getAsJsonArray("cards");
        for (JsonElement element : cards) {
            int cardId = num(element.getAsJsonObject(), "cardId");
            if (!taken.containsKey(cardId) && !queue.isEmpty()) {
                taken.put(cardId, queue.remove(0));
            }
        }
    }

    // ---- cancelLineUp header token → leaves the queue and gives back its card ----
    private synchronized StubServer.Reply cancelLineUp(StubServer.Request req) {
        String token = req.header("token");
        if (token == null || !tokens.containsKey(token)) {
            return fail("令牌无效");
        }
        queue.remove(token);
        taken.values().remove(token);
        assignFreeCards();
        return StubServer.Reply.json(StubServer.ok(null));
    }

    // ---- reportCard {isPush (1 pushing, 0 released), recordTime, cardId} ----
    private synchronized StubServer.Reply reportCard(StubServer.Request req) {
        int cardId = req.intParam("cardId", 0);
        if (Data.find(cloud.getAsJsonArray("cards"), "cardId", String.valueOf(cardId)) == null) {
            return fail("设备不存在");
        }
        if (req.intParam("isPush", 1) == 0) {
            taken.remove(cardId);
            assignFreeCards();
        }
        return StubServer.Reply.json(StubServer.ok(null));
    }
}

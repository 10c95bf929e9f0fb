// Stand-in for the app's backend: group chat members and platform-coin red packets.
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Data.str;
import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Groups come from im.json. Sending a red packet takes its amount from the sender's platform
 * coins (ptb) at once and splits it into "number" random shares of at least 0.01; each user may
 * open a packet once and gets the next share added to their coins. Replies are HttpResult
 * envelopes (refusals: code 0 with the message).
 */
public class ImRoutes implements StubServer.Routes {

    private StubServer server;
    private JsonObject im;
    private final SecureRandom random = new SecureRandom();
    /** r_id → packet: its group, sender, shares not yet taken (cents) and claims (uid, money). */
    private final Map<String, Packet> packets = new LinkedHashMap<>();
    private int nextPacketId = 1;

    private static class Packet {
        String groupId;
        String uid;
        final List<Long> shares = new ArrayList<>();
        final List<String[]> claims = new ArrayList<>();
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.im = read(Paths.get(StubServer.dataDir()).resolve("im.json"));
        server.route("/box/GroupWy/userquery", this::userQuery);
        server.route("/box/RedPacket/index", this::sendPacket);
        server.route("/box/RedPacket/getRedPacket", this::openPacket);
        server.route("/box/RedPacket/getRedLog", this::packetLog);
    }

    private static JsonObject read(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
        }
    }

    private JsonObject group(String groupId) {
        JsonObject groups = im.getAsJsonObject("groups");
        return groups.has(groupId) ? groups.getAsJsonObject(groupId) : null;
    }

    private boolean isMember(JsonObject group, String uid) {
        for (JsonElement m : group.getAsJsonArray("members")) {
            if (m.getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    // ---- userquery {groupId} → [{avatar, user_nicename}] ----
    private StubServer.Reply userQuery(StubServer.Request req) {
        JsonObject group = group(req.param("groupId"));
        if (group == null) {
            return StubServer.Reply.json(fail("群聊不存在"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement m : group.getAsJsonArray("members")) {
            JsonObject user = server.data().userByUid(m.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("avatar", str(user, "avatar"));
            item.addProperty("user_nicename", str(user, "user_nicename"));
            list.add(item);
        }
        return StubServer.Reply.json(ok(list));
    }

    // ---- index {groupId, uid, money, number, usernum, intro} → {r_id} ----
    private synchronized StubServer.Reply sendPacket(StubServer.Request req) {
        JsonObject group = group(req.param("groupId"));
        JsonObject user = server.data().userByUid(req.param("uid"));
        if (group == null || user == null || !isMember(group, req.param("uid"))) {
            return StubServer.Reply.json(fail("你不在该群聊中"));
        }
        long cents;
        try {
            cents = new BigDecimal(req.param("money").trim()).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return StubServer.Reply.json(fail("红包金额不正确"));
        }
        int number = req.intParam("number", 0);
        if (number < 1 || number > group.getAsJsonArray("members").size() || cents < number) {
            return StubServer.Reply.json(fail("红包个数不正确"));
        }
        long balance = BigDecimal.valueOf(user.get("ptb").getAsDouble()).movePointRight(2).longValue();
        if (cents > balance) {
            return StubServer.Reply.json(fail("平台币余额不足"));
        }
        user.addProperty("ptb", BigDecimal.valueOf(balance - cents, 2).doubleValue());
        Packet packet = new Packet();
        packet.groupId = req.param("groupId");
        packet.uid = req.param("uid");
        long left = cents;
        for (int i = number; i > 1; i--) {
            // Each share is at most twice the average of what is left, and every later share keeps
            // at least one cent.
            long max = Math.min(left / i * 2, left - (i - 1));
            long share = max <= 1 ? 1 : 1 + (long) (random.nextDouble() * (max - 1));
            packet.shares.add(share);
            left -= share;
        }
        packet.shares.add(left);
        String rId = String.valueOf(nextPacketId++);
        packets.put(rId, packet);
        JsonObject data = new JsonObject();
        data.addProperty("r_id", rId);
        return StubServer.Reply.json(ok(data));
    }

    // ---- getRedPacket {groupId, uid, r_id} → {money} ----
    private synchronized StubServer.Reply openPacket(StubServer.Request req) {
        Packet packet = packets.get(req.param("r_id"));
        JsonObject user = server.data().userByUid(req.param("uid"));
        if (packet == null || !packet.groupId.equals(req.param("groupId"))) {
            return StubServer.Reply.json(fail("红包不存在"));
        }
        if (user == null || !isMember(group(packet.groupId), req.param("uid"))) {
            return StubServer.Reply.json(fail("你不在该群聊中"));
        }
        for (String[] claim : packet.claims) {
            if (claim[0].equals(req.param("uid"))) {
                return StubServer.Reply.json(fail("您已领取过该红包"));
            }
        }
        if (packet.shares.isEmpty()) {
            return StubServer.Reply.json(fail("红包已领完"));
        }
        long share = packet.shares.remove(0);
        long balance = BigDecimal.valueOf(user.get("ptb").getAsDouble()).movePointRight(2).longValue();
        user.addProperty("ptb", BigDecimal.valueOf(balance + share, 2).doubleValue());
        packet.claims.add(new String[]{req.param("uid"), yuan(share)});
        JsonObject data = new JsonObject();
        data.addProperty("money", yuan(share));
        return StubServer.Reply.json(ok(data));
    }

    // ---- getRedLog {r_id} → [{avatar, money, user_nicename}] in claim order ----
    private synchronized StubServer.Reply packetLog(StubServer.Request req) {
        Packet packet = packets.get(req.param("r_id"));
        if (packet == null) {
            return StubServer.Reply.json(fail("红包不存在"));
        }
        JsonArray list = new JsonArray();
        for (String[] claim : packet.claims) {
            JsonObject user = server.data().userByUid(claim[0]);
            JsonObject item = new JsonObject();
            item.addProperty("avatar", str(user, "avatar"));
            item.addProperty("money", claim[1]);
            item.addProperty("user_nicename", str(user, "user_nicename"));
            list.add(item);
        }
        return StubServer.Reply.json(ok(list));
    }
}

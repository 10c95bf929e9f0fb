// Stand-in for the app's backend: the hall's open-server calendar (today, tomorrow, coming), paged.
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
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Data.num;
import static backend.Data.str;

/**
 * The hall's category and game pages are answered by {@link StartRoutes}; this file adds the
 * server calendar. Servers are each game's "servers" (opening opens_in_hours after the data set
 * was read) and the calendar of hall.json (day offset from today and local time). Times go out
 * as Unix seconds, as the app reads them.
 */
public class HallRoutes implements StubServer.Routes {

    private StubServer server;
    private JsonObject hall;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.hall = read(Paths.get(StubServer.dataDir()).resolve("hall.json"));
        server.route("/App/gamevc/get_server", this::getServer);
    }

    private static JsonObject read(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
        }
    }

    // ---- get_server {cpsname, type, imei, page, time} → {server:[{gid, gamename, name_sub, pic, servername, start_time}], now_page, total_page} ----
    // time: 4 = not yet open and opening today, 3 = today, 2 = tomorrow, 1 = after tomorrow.
    private StubServer.Reply getServer(StubServer.Request req) {
        int time = req.intParam("time", 3);
        int page = Math.max(1, req.intParam("page", 1));
        int pageSize = num(hall, "serverPageSize");
        ZoneId zone = ZoneId.systemDefault();
        long now = System.currentTimeMillis() / 1000;
        long today = LocalDate.now(zone).atStartOfDay(zone).toEpochSecond();
        long tomorrow = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toEpochSecond();
        long afterTomorrow = LocalDate.now(zone).plusDays(2).atStartOfDay(zone).toEpochSecond();
        long from;
        long to;
        switch (time) {
            case 4:
                from = now;
                to = tomorrow;
                break;
            case 2:
                from = tomorrow;
                to = afterTomorrow;
                break;
            case 1:
                from = afterTomorrow;
                to = Long.MAX_VALUE;
                break;
            default:
                from = today;
                to = tomorrow;
                break;
        }

        List<JsonObject> servers = new ArrayList<>();
        for (JsonObject s : allServers(zone)) {
            long start = s.get("start").getAsLong();
            if (start >= from && start < to) {
                servers.add(s);
            }
        }
        servers.sort(Comparator.comparingLong((JsonObject s) -> s.get("start").getAsLong())
                .thenComparing(s -> str(s, "servername")));

        int totalPage = (servers.size() + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(servers.size(), page * pageSize); i++) {
            JsonObject s = servers.get(i);
            s.addProperty("start_time", String.valueOf(s.get("start").getAsLong()));
            s.remove("start");
            list.add(s);
        }
        JsonObject reply = new JsonObject();
        reply.add("server", list);
        reply.addProperty("now_page", String.valueOf(page));
        reply.addProperty("total_page", totalPage);
        return StubServer.Reply.json(reply);
    }

    /** Every server of the data set with its opening time ("start", Unix seconds). */
    private List<JsonObject> allServers(ZoneId zone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data().games()) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement se : g.getAsJsonArray("servers")) {
                JsonObject s = se.getAsJsonObject();
                out.add(item(g, str(s, "servername"), server.data().opensAt(s) / 1000));
            }
        }
        for (JsonElement e : hall.getAsJsonArray("calendar")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject g = server.data().game(str(c, "gid"));
            long start = LocalDate.now(zone).plusDays(num(c, "day"))
                    .atTime(LocalTime.parse(str(c, "at"))).atZone(zone).toEpochSecond();
            out.add(item(g, str(c, "servername"), start));
        }
        return out;
    }

    private static JsonObject item(JsonObject game, String servername, long start) {
        JsonObject o = new JsonObject();
        o.addProperty("gid", str(game, "id"));
        o.addProperty("gamename", str(game, "gamename"));
        o.addProperty("name_sub", str(game, "name_sub"));
        o.addProperty("pic", str(game, "pic1"));
        o.addProperty("servername", servername);
        o.addProperty("start", start);
        return o;
    }
}

// Stand-in for the app's backend: the data set (games, categories, users, settings, welfare) read from JSON files.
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

/**
 * One copy per server instance, so changes made by requests (balances, claims) stay in that
 * instance. The files may start with a "//" comment line (read leniently).
 */
public class Data {
    private final JsonObject settings;
    private final JsonArray games;
    private final JsonArray categories;
    private final JsonArray users;
    private final JsonObject welfare;
    /** When this copy was read; times in the data (e.g. opens_in_hours) count from here. */
    public final long loadedAt = System.currentTimeMillis();

    /** When a game's server opens (ms): opens_in_hours after the data set was read. */
    public long opensAt(JsonObject gameServer) {
        return loadedAt + num(gameServer, "opens_in_hours") * 3600_000L;
    }

    private Data(Path dir) {
        settings = read(dir, "settings.json").getAsJsonObject();
        games = read(dir, "games.json").getAsJsonArray();
        categories = read(dir, "categories.json").getAsJsonArray();
        users = read(dir, "users.json").getAsJsonArray();
        welfare = read(dir, "welfare.json").getAsJsonObject();
    }

    static Data load(String dir) {
        return new Data(Paths.get(dir));
    }

    private static JsonElement read(Path dir, String name) {
        Path file = dir.resolve(name);
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.toAbsolutePath(), e);
        }
    }

    public JsonObject settings() {
        return settings;
    }

    public JsonArray games() {
        return games;
    }

    public JsonArray categories() {
        return categories;
    }

    public JsonArray users() {
        return users;
    }

    public JsonObject welfare() {
        return welfare;
    }

    /** The game with this id, or null. */
    public JsonObject game(String id) {
        return find(games, "id", id);
    }

    public JsonObject userByUid(String uid) {
        return find(users, "uid", uid);
    }

    public JsonObject userByLogin(String login) {
        return find(users, "user_login", login);
    }

    /** The settings of this channel (settings.channels[cpsname]), else settings.channels["default"]. */
    public JsonObject channel(String cpsname) {
        JsonObject channels = settings.getAsJsonObject("channels");
        if (cpsname != null && channels.has(cpsname)) {
            return channels.getAsJsonObject(cpsname);
        }
        return channels.getAsJsonObject("default");
    }

    static JsonObject find(JsonArray array, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** String value of a field, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        return o.get(key).getAsString();
    }

    public static int num(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        return o.get(key).getAsInt();
    }

    public static boolean flag(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}

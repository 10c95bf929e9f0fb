// Stand-in for the app's backend: a small HTTP server (127.0.0.1 only) with a route table that feature files fill.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Routes requests by path only (the app keeps the original path and query and names the original
 * host in the header X-Box-Host). Each feature adds a Routes class to {@link #modules()}.
 * Data files are read from "stubs/server/data/" below the working directory, or from the folder
 * named by the system property "box.server.data". Everything a request changes stays in this
 * instance (its own copy of the data set and its own {@link State}).
 */
public class StubServer {

    /** A feature file registers its endpoints with {@link StubServer#route}. */
    public interface Routes {
        void register(StubServer server);
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** The route files, in registration order. A path may be registered only once. */
    static List<Routes> modules() {
        return Arrays.asList(
                new StartRoutes(),
                new HomeRoutes(),
                new HallRoutes(),
                new WelfareRoutes(),
                new MyRoutes(),
                new TradeRoutes(),
                new TreasureRoutes(),
                new ImRoutes(),
                new CloudGameRoutes()
        );
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final int requestedPort;
    private final Data data;
    private final State state = new State();
    private HttpServer server;
    private ExecutorService executor;
    /** Requests being answered now, and when the last answer went out (System.nanoTime). */
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswer = System.nanoTime();

    public StubServer(int port) {
        this.requestedPort = port;
        this.data = Data.load(dataDir());
        for (Routes module : modules()) {
            module.register(this);
        }
    }

    static String dataDir() {
        return System.getProperty("box.server.data", "stubs/server/data/");
    }

    public Data data() {
        return data;
    }

    public State state() {
        return state;
    }

    public void route(String path, Handler handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    public synchronized StubServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + requestedPort, e);
        }
        server.createContext("/", this::answer);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Milliseconds since the last answer went out; 0 while a request is being answered. */
    public long idleMillis() {
        return answering.get() > 0 ? 0 : (System.nanoTime() - lastAnswer) / 1_000_000;
    }

    private void answer(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            serve(exchange);
        } finally {
            lastAnswer = System.nanoTime();
            answering.decrementAndGet();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Wire wire = Wire.PLAIN;
        Reply reply;
        try {
            Request request = new Request(exchange);
            wire = request.wire;
            Handler handler = routes.get(path);
            if (handler == null) {
                reply = Reply.json(message(0, "not found")).status(404);
            } else {
                reply = handler.handle(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(message(0, "stub error: " + e)).status(500);
        }
        String host = exchange.getRequestHeaders().getFirst("X-Box-Host");
        System.out.println("stub-server " + exchange.getRequestMethod() + " " + path + " -> " + reply.status
                + (host != null ? " (" + host + ")" : "") + (wire != Wire.PLAIN ? " [" + wire + "]" : ""));
        byte[] body = wire.encode(reply.body);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * How a client wraps its bodies (see the network layer's wire notes); the reply is wrapped the
     * same way as the request was. Told apart by the request alone:
     * GZ_B64 — Retrofit create1 (header Content-Encoding: gzip, body gzip of Base64) and
     * HttpURLConnectionUtil (Content-Type application/json, Accept-Encoding identity, plain body);
     * B64 — Retrofit create4 (body is Base64 text); PLAIN — everything else.
     * Encoded replies carry no Content-Encoding header.
     */
    public enum Wire {
        PLAIN, B64, GZ_B64;

        byte[] encode(byte[] body) throws IOException {
            switch (this) {
                case B64:
                    return Base64.getEncoder().encode(body);
                case GZ_B64:
                    return gzip(Base64.getEncoder().encode(body));
                default:
                    return body;
            }
        }
    }

    private static final Pattern BASE64_TEXT = Pattern.compile("[A-Za-z0-9+/]+={0,2}");

    /** The decoded text when this is Base64 of a JSON or form body, else null. */
    static String fromBase64(String text) {
        String t = text.trim();
        if (t.isEmpty() || t.length() % 4 != 0 || !BASE64_TEXT.matcher(t).matches()) {
            return null;
        }
        try {
            String decoded = StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(Base64.getDecoder().decode(t))).toString();
            String d = decoded.trim();
            return d.startsWith("{") || d.startsWith("[") || d.contains("=") ? decoded : null;
        } catch (IllegalArgumentException | CharacterCodingException e) {
            return null;
        }
    }

    // ---- envelopes the app's beans read ----

    /** HttpResult: {code:1, msg, data}. */
    public static JsonObject ok(Object data) {
        return envelope(1, "", data);
    }

    /** HttpResult failure: {code:0, msg}. */
    public static JsonObject fail(String msg) {
        return envelope(0, msg, null);
    }

    /** {code, msg} with no data. */
    public static JsonObject message(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", tree(data));
        return o;
    }

    /** ABCResult-style reply: {a, b (message), c (data)}. */
    public static JsonObject abc(String a, String b, Object c) {
        JsonObject o = new JsonObject();
        o.addProperty("a", a);
        o.addProperty("b", b);
        o.add("c", tree(c));
        return o;
    }

    public static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }

    static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(bytes);
        }
        return out.toByteArray();
    }

    static byte[] gunzip(byte[] bytes) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return in.readAllBytes();
        }
    }

    /** One request: method, path, headers, body, and its parameters from query, form or JSON body. */
    public static class Request {
        public final String method;
        public final String path;
        /** The body after undoing the client's wrapping. */
        public final byte[] body;
        public final Wire wire;
        private final HttpExchange exchange;
        private final Map<String, String> params = new LinkedHashMap<>();
        private JsonObject json;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if ("gzip".equalsIgnoreCase(header("Content-Encoding"))) {
                wire = Wire.GZ_B64;
                raw = Base64.getMimeDecoder().decode(gunzip(raw));
            } else if (type != null && type.startsWith("application/json") && "identity".equalsIgnoreCase(header("Accept-Encoding"))) {
                wire = Wire.GZ_B64;
            } else {
                String decoded = fromBase64(new String(raw, StandardCharsets.UTF_8));
                wire = decoded == null ? Wire.PLAIN : Wire.B64;
                if (decoded != null) {
                    raw = decoded.getBytes(StandardCharsets.UTF_8);
                }
            }
            this.body = raw;
            parseForm(exchange.getRequestURI().getRawQuery());
            String text = text().trim();
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonPrimitive()) {
                        params.put(e.getKey(), v.getAsString());
                    }
                }
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text);
            }
        }

        private void parseForm(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON object body, or null when the body is not a JSON object. */
        public JsonObject json() {
            return json;
        }

        /** A query, form or top-level JSON field; "" when absent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public Map<String, String> params() {
            return Collections.unmodifiableMap(params);
        }
    }

    /** A reply: JSON text by default; wrapped on the way out like the request was (see {@link Wire}). */
    public static class Reply {
        int status = 200;
        byte[] body;
        String contentType = "application/json; charset=utf-8";

        public static Reply json(Object value) {
            Reply r = new Reply();
            r.body = GSON.toJson(tree(value)).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        /** A package file (APK) holding this text: the stand-in's packages are placeholders, nothing installs them. */
        public static Reply packageFile(String text) {
            Reply r = new Reply();
            r.body = text.getBytes(StandardCharsets.UTF_8);
            r.contentType = "application/vnd.android.package-archive";
            return r;
        }

        public Reply status(int status) {
            this.status = status;
            return this;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer server = new StubServer(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub-server listening on " + server.url() + " (data: " + dataDir() + ")");
        new CountDownLatch(1).await();
    }
}

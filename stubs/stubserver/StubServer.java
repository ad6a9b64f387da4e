/*
 * Stand-in for the outside HTTP servers the app reads (market data, news feeds, the IP lookup, the
 * payment APIs, the import wizard's web files): one small server on loopback. Every answer is
 * computed from the data file market-data.json. StubServer.start() sets the setting
 * investgeros.api.host, which ApiHostRedirect (added where the app's OkHttp client is built) reads
 * to send each request here, the original host travelling in the X-Stub-Host header. Plain-http
 * requests of clients built elsewhere come through the JVM's proxy setting, which start() points
 * here too. The payment APIs answer as billing stand-ins do: nothing is ever paid.
 * Start it with StubServer.start() (port: investgeros.stub.port, else a free one; data file:
 * investgeros.stub.data, else stubs/stubserver/market-data.json from the project's root).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** host:port of the running server; unset when none runs. */
    public static final String HOST_SETTING = "investgeros.api.host";
    /** Carries the host a redirected request was meant for. */
    public static final String HOST_HEADER = "X-Stub-Host";
    /** Path of the data file; the default is relative to the project's root. */
    public static final String DATA_SETTING = "investgeros.stub.data";

    private static StubServer running;

    private final HttpServer http;
    final MarketData data;
    private final List<Api> apis = new ArrayList<>();

    /** One family of endpoints; answers the call and returns true when the path is its own. */
    interface Api {
        boolean handle(Call call) throws IOException;
    }

    private StubServer(MarketData data, int port) throws IOException {
        this.data = data;
        apis.add(new YahooStub(data));
        apis.add(new MoexStub(data));
        apis.add(new QuoteStubs(data));
        apis.add(new CryptoStubs(data));
        apis.add(new FeedStubs(data));
        apis.add(new PaymentStubs());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts the server on the port given by investgeros.stub.port, or on a free one. */
    public static StubServer start() {
        return start(Integer.getInteger("investgeros.stub.port", 0));
    }

    public static synchronized StubServer start(int port) {
        if (running != null) return running;
        try {
            Path file = Path.of(System.getProperty(DATA_SETTING, "stubs/stubserver/market-data.json"));
            JsonObject root = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            running = new StubServer(new MarketData(root), port);
        } catch (IOException e) {
            throw new IllegalStateException("Stub server cannot start", e);
        }
        String address = "127.0.0.1:" + running.port();
        System.setProperty(HOST_SETTING, address);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.port()));
        return running;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running = null;
        System.clearProperty(HOST_SETTING);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            for (Api api : apis) {
                if (api.handle(call)) return;
            }
            call.text(404, "text/plain", "No stand-in for " + call.host + call.path);
        } catch (RuntimeException e) {
            byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    /** One request: its original host, path, query, body, and the ways to answer it. */
    static final class Call {
        private static final Gson GSON = new Gson();

        final HttpExchange exchange;
        final String method;
        final String host;
        final String path;
        final Map<String, String> query;
        final String body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            String forwarded = exchange.getRequestHeaders().getFirst(HOST_HEADER);
            if (forwarded == null) forwarded = uri.getHost();
            if (forwarded == null) forwarded = exchange.getRequestHeaders().getFirst("Host");
            this.host = forwarded == null ? "" : forwarded.replaceFirst(":\\d+$", "");
            this.path = uri.getRawPath();
            this.query = decodeForm(uri.getRawQuery());
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        static Map<String, String> decodeForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }

        String q(String name) {
            return query.get(name);
        }

        Map<String, String> form() {
            return decodeForm(body);
        }

        JsonElement jsonBody() {
            return JsonParser.parseString(body);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Path segment i, counted from 0 after the leading slash. */
        String segment(int i) {
            String[] parts = path.substring(1).split("/");
            return i < parts.length ? URLDecoder.decode(parts[i], StandardCharsets.UTF_8) : "";
        }

        void json(int status, Object value) throws IOException {
            text(status, "application/json; charset=utf-8", value instanceof String ? (String) value : GSON.toJson(value));
        }

        void text(int status, String contentType, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A JSON object from alternating keys and values, in that order. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}

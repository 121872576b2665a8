/*
 * Stand-in for the app's betting backend (the real server can't be had here): a small HTTP server on
 * 127.0.0.1 (com.sun.net.httpserver) whose state lives in memory (State). Every reply is computed from
 * the request and that state. Requests are the app's form POSTs (or GETs); replies are JSON.
 * Point AppUtils.baseUrl at url(). Each area of the app registers its paths in its own *Routes class.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AppServer {

    /** Handles one path; returns the reply body (a JSONObject, JSONArray or String). */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by Call.user() for a missing or unknown session. */
    public static final class SessionExpired extends Exception {
    }

    public final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private HttpServer http;

    public AppServer() {
        HomeRoutes.register(this);
        AccountRoutes.register(this);
        ProfileRoutes.register(this);
        WalletRoutes.register(this);
        DepositRoutes.register(this);
        WithdrawRoutes.register(this);
        GameRoutes.register(this);
        MarketRoutes.register(this);
        HistoryRoutes.register(this);
        InfoRoutes.register(this);
        ChatRoutes.register(this);
    }

    /** A path as the app appends it to the base URL, e.g. "home". */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Every path that starts with prefix; Call.rest holds what follows it. */
    public void routePrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    public AppServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            Call call = new Call(state, exchange);
            Route route = routes.get(call.path);
            if (route == null) {
                for (Map.Entry<String, Route> entry : prefixRoutes.entrySet()) {
                    if (call.path.startsWith(entry.getKey())) {
                        call.rest = call.path.substring(entry.getKey().length());
                        route = entry.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                status = 404;
                reply = new JSONObject().put("success", false).put("error", "Unknown path " + call.path);
            } else {
                synchronized (state) {
                    reply = route.handle(call);
                }
            }
        } catch (SessionExpired e) {
            reply = expired();
        } catch (Exception e) {
            status = 500;
            reply = "{\"success\":false,\"error\":\"" + e + "\"}";
        }
        byte[] body = reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        // A page (String starting with "<") goes out as HTML, bytes (a stored file) as they are.
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream"
                : String.valueOf(reply).startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply for an unknown or expired session, as the app's session-expiry branch reads it. */
    static JSONObject expired() {
        try {
            return new JSONObject().put("success", false).put("status", "0").put("auth", false)
                    .put("active", "0").put("error", "Session expired, please login again");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: its path below the base URL and its form or query parameters. */
    public static final class Call {
        public final State state;
        public final String path;
        public String rest = "";
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        public final com.sun.net.httpserver.Headers headers;

        Call(State state, HttpExchange exchange) throws IOException {
            this.state = state;
            // From the request line as sent: a path that starts with "//" would otherwise parse as a host.
            String p = exchange.getRequestURI().toString().replaceFirst("\\?.*", "");
            this.path = p.replaceAll("/+", "/").replaceFirst("^/", "");
            this.body = read(exchange.getRequestBody());
            this.headers = exchange.getRequestHeaders();
            decode(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                decode(new String(body, StandardCharsets.UTF_8));
            }
        }

        /** The parameter, or "" when the request has none. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name) {
            return Integer.parseInt(param(name).trim());
        }

        /** The user whose "session" parameter this is. */
        public State.User user() throws SessionExpired {
            State.User user = state.bySession(param("session"));
            if (user == null) {
                throw new SessionExpired();
            }
            return user;
        }

        private void decode(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

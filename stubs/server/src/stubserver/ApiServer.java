// Part of the stand-in for the app's remote API server (net/api/Api.java): a small HTTP server on
// the JDK's com.sun.net.httpserver with Gson, state in memory (Store), seeded from data/*.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server: routes registered by method + path (paths as in Api.java, "{name}" marks a path
 * segment such as /mapi/{orderPath}/confirm), one JSON reply shape {"code","msg","obj"}.
 * code "1" success, "-1" failure with a message, "-2" no valid token on a call that needs a user.
 */
public class ApiServer {

    /** A route's work: computes the reply from the request and the store. */
    public interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static volatile ApiServer current;

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, HttpHandler> raw = new LinkedHashMap<>();
    private final List<Runnable> onStop = new ArrayList<>();
    private final Store store;
    private HttpServer http;

    private ApiServer(Store store) {
        this.store = store;
    }

    /** Starts a server with a fresh store seeded from the data files; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(Store.seeded());
        // each area adds its routes here
        LaunchRoutes.register(s);
        CouponRoutes.register(s);
        AccountRoutes.register(s);
        GoodsRoutes.register(s);
        CartRoutes.register(s);
        SpecialRoutes.register(s);
        OrderRoutes.register(s);
        RefundRoutes.register(s);
        MyCouponRoutes.register(s);
        MessageRoutes.register(s);
        FavouriteRoutes.register(s);
        ProfileRoutes.register(s);
        WalletRoutes.register(s);
        AddressRoutes.register(s);
        VipRoutes.register(s);
        MineRoutes.register(s);
        CatalogRoutes.register(s);
        HomeRoutes.register(s);
        SearchRoutes.register(s);
        CheckoutRoutes.register(s);

        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        for (Map.Entry<String, HttpHandler> e : s.raw.entrySet()) s.http.createContext(e.getKey(), e.getValue());
        s.http.start();
        current = s;
        return s;
    }

    /** The server started last in this process (for tests). */
    public static ApiServer current() {
        return current;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        for (Runnable r : onStop) r.run();
        if (current == this) current = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8800;
        ApiServer s = start(port);
        System.out.println("API server listening on " + s.url());
    }

    // ---- routes

    public void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    public void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    /** Serves everything under the path prefix with h itself, outside the JSON reply shape (files). */
    public void raw(String prefix, HttpHandler h) {
        raw.put(prefix, h);
    }

    /** Work to do when the server stops (e.g. closing a second listener). */
    public void onStop(Runnable r) {
        onStop.add(r);
    }

    // ---- reply shape

    public static JsonObject ok(String msg, Object obj) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "1");
        o.addProperty("msg", msg);
        if (obj != null) o.add("obj", GSON.toJsonTree(obj));
        return o;
    }

    public static JsonObject ok(Object obj) {
        return ok("成功", obj);
    }

    public static JsonObject reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Refuses the call with code "-1" and the message (thrown from a handler). */
    public static ApiException fail(String msg) {
        return new ApiException("-1", msg);
    }

    /** Refuses a call that needs a user: the code the app treats as "token expired". */
    public static ApiException noToken() {
        return new ApiException("-2", "登录已失效，请重新登录");
    }

    // ---- dispatch

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject body;
        String path = ex.getRequestURI().getPath();
        try {
            Map<String, String> vars = new LinkedHashMap<>();
            Route route = find(ex.getRequestMethod(), path, vars);
            if (route == null) {
                status = 404;
                body = reply("-1", "no such API: " + ex.getRequestMethod() + " " + path);
            } else {
                Request r = new Request(ex, vars, store);
                synchronized (store) {
                    body = route.handler.handle(r);
                }
            }
        } catch (ApiException e) {
            body = reply(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = reply("-1", "服务器异常");
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + status + " " + body.get("code").getAsString());
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(String method, String path, Map<String, String> vars) {
        for (Route r : routes) {
            if (r.method.equals(method) && r.match(path, vars)) return r;
        }
        return null;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        boolean match(String path, Map<String, String> vars) {
            String[] p = path.split("/");
            if (p.length != parts.length) return false;
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                } else if (!parts[i].equals(p[i])) {
                    return false;
                }
            }
            vars.putAll(found);
            return true;
        }
    }
}

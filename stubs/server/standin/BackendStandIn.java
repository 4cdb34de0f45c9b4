// Stand-in for the service's servers (REST gateway, status, upload and H5 hosts, MQTT brokers), for
// tests and local runs. Loopback only; all state in memory. Routes come from the app's Retrofit
// annotations; handlers live in the *Api files, keyed by "Interface.method".
package standin;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ExclusionStrategy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {
    static final String APP = "com.zlw.superbroker.fe.data.";
    /** The Retrofit interfaces the app calls; missing ones are skipped (listed by unbound()). */
    static final String[] SERVICES = {"trade.TradeService", "cdn.WsCdnService", "setting.KlineSettingService",
            "service.AuthService", "service.AvatarService", "service.CdnServices", "service.CommService",
            "service.IdCardService", "service.LiveService", "service.NewsService", "service.PayService",
            "service.PriceService", "service.ServerService"};

    public interface Handler { Object handle(Req r) throws Exception; }

    /** An error answer: HTTP code plus the app's ErrorModel body (status, error). */
    public static class Fail extends RuntimeException {
        final int http, status;
        public Fail(int http, int status, String error) { super(error); this.http = http; this.status = status; }
    }

    public static Fail fail(int status, String error) { return new Fail(400, status, error); }

    /** The service keeps Beijing time: its millisecond values are that wall clock (epoch + 8h), its texts too. */
    static final long WALL = 8 * 3600 * 1000L;
    static long wall(long epochMs) { return epochMs <= 0 ? 0 : epochMs + WALL; }
    static String text(long epochMs) { return epochMs <= 0 ? "" : format(java.util.TimeZone.getTimeZone("GMT+8")).format(new java.util.Date(epochMs)); }
    static java.text.SimpleDateFormat format(java.util.TimeZone z) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(z);
        return f;
    }

    public static class Part {
        public String name, filename, type;
        public byte[] data;
    }

    /** One request: path variables, query/form fields, the JSON body (also parsed into the app's @Body type). */
    public static class Req {
        public String verb, path, key;
        public final Map<String, String> vars = new HashMap<>(), query = new LinkedHashMap<>();
        public final Map<String, Part> parts = new LinkedHashMap<>();
        public JsonObject json = new JsonObject();
        public Object body;
        public final Map<String, String> cookies = new HashMap<>();
        /** a cookie to set on the answer (pages only) */
        public String setCookie;

        public String s(String k) {
            if (query.containsKey(k)) return query.get(k);
            Part p = parts.get(k);
            if (p != null && p.filename == null) return new String(p.data, StandardCharsets.UTF_8);
            JsonElement e = json.get(k);
            if (e != null) return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return vars.get(k);
        }
        public boolean has(String k) { return s(k) != null; }
        public String s(String k, String def) { String v = s(k); return v == null ? def : v; }
        public double d(String k) { String v = s(k); return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); }
        public long l(String k) { return (long) d(k); }
        public int i(String k) { return (int) d(k); }
        @SuppressWarnings("unchecked") public <T> T body() { return (T) body; }
    }

    static class Route {
        String verb, key; Pattern pattern; List<String> names = new ArrayList<>(); Type bodyType; int literal;
    }

    public final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        // formatters and Android objects held by some models are not data
        public boolean shouldSkipField(FieldAttributes f) {
            String n = f.getDeclaredClass().getName();
            return n.startsWith("java.text.") || n.startsWith("android.");
        }
        public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();
    public final State state;
    public final Prices prices;
    final Mqtt mqtt;
    private HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, List<String>> urlPaths = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> missing = new ArrayList<>();
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    private final Map<String, Handler> raws = new ConcurrentHashMap<>();

    private BackendStandIn() {
        prices = new Prices();
        state = new State(this);
        mqtt = new Mqtt(this);
    }

    public static BackendStandIn start(int httpPort, int mqttPort) throws Exception {
        BackendStandIn s = new BackendStandIn();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 50);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; }));
        s.mqtt.start(mqttPort);
        TradeApi.register(s);
        AuthApi.register(s);
        PriceApi.register(s);
        PayApi.register(s);
        CommApi.register(s);
        LiveNewsApi.register(s);
        s.buildRoutes();
        s.http.start();
        s.prices.onTick = s::onTick;
        s.prices.startTicking(1000);
        return s;
    }

    private void onTick() {
        synchronized (state) {
            state.onTick();
        }
        mqtt.publishQuotes();
    }

    public void stop() {
        prices.stopTicking();
        if (http != null) http.stop(0);
        mqtt.stop();
    }

    /** Drops every MQTT connection, as a network blip does; the clients connect again themselves. */
    public void dropMqttClients() { mqtt.dropClients(); }

    public int httpPort() { return http.getAddress().getPort(); }
    public int mqttPort() { return mqtt.port(); }
    /** Base URL with the trailing slash Retrofit needs. */
    public String baseUrl() { return "http://127.0.0.1:" + httpPort() + "/"; }
    /** host:port, the form the app's login answers carry for its brokers. */
    public String mqttAddress() { return "127.0.0.1:" + mqttPort(); }
    public String url(String path) { return "http://127.0.0.1:" + httpPort() + path; }

    /** Binds "Interface.method" to a handler. */
    public void handle(String key, Handler h) { handlers.put(key, h); }
    /** A path for a method whose URL is given at call time (@Url); each call adds one. */
    public void urlPath(String key, String path) { urlPaths.computeIfAbsent(key, k -> new ArrayList<>()).add(path); }
    /** Serves fixed bytes at a GET path (uploads, pages, images). */
    public String file(String path, String type, byte[] data) { files.put(path, new Object[]{type, data}); return url(path); }

    /** Builds an app model from field/value pairs (as Gson reads it); a name the model lacks is an error. */
    public <T> T make(Class<T> c, Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            if (!hasField(c, k)) throw new IllegalArgumentException(c.getName() + " has no field " + k);
            j.add(k, gson.toJsonTree(kv[i + 1]));
        }
        return gson.fromJson(j, c);
    }

    static boolean hasField(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                com.google.gson.annotations.SerializedName sn = f.getAnnotation(com.google.gson.annotations.SerializedName.class);
                if (sn != null ? sn.value().equals(name) : f.getName().equals(name)) return true;
            }
        }
        return false;
    }

    public byte[] fileBytes(String path) { Object[] f = files.get(path); return f == null ? null : (byte[]) f[1]; }

    /** Serves pages (HTML string or bytes) at every path under a prefix, any verb. */
    public void raw(String prefix, Handler h) { raws.put(prefix, h); }

    /** Methods with no handler and services that are not there (for the report/tests). */
    public List<String> unbound() {
        List<String> out = new ArrayList<>(missing);
        for (Route r : routes) if (!handlers.containsKey(r.key)) out.add(r.key);
        return out;
    }

    private void buildRoutes() {
        for (String svc : SERVICES) {
            Class<?> c;
            try {
                c = Class.forName(APP + svc);
            } catch (ClassNotFoundException e) {
                missing.add(svc);
                continue;
            }
            for (Method m : c.getMethods()) {
                String key = c.getSimpleName() + "." + m.getName(), verb = null, path = null;
                Type bodyType = null;
                for (Annotation a : m.getAnnotations()) {
                    String t = a.annotationType().getSimpleName();
                    if (Arrays.asList("GET", "POST", "PUT", "DELETE", "PATCH", "HEAD").contains(t)) {
                        verb = t;
                        path = (String) invoke(a, "value");
                    } else if (t.equals("HTTP")) {
                        verb = (String) invoke(a, "method");
                        path = (String) invoke(a, "path");
                    }
                }
                if (verb == null) continue;
                Annotation[][] pa = m.getParameterAnnotations();
                Map<String, Boolean> encoded = new HashMap<>();
                List<String> paths = path == null ? null : List.of(path);
                for (int i = 0; i < pa.length; i++) {
                    for (Annotation a : pa[i]) {
                        String t = a.annotationType().getSimpleName();
                        if (t.equals("Body")) bodyType = m.getGenericParameterTypes()[i];
                        if (t.equals("Url")) paths = urlPaths.get(key);
                        if (t.equals("Path")) encoded.put((String) invoke(a, "value"), (Boolean) invoke(a, "encoded"));
                    }
                }
                if (paths == null) { missing.add(key + " (no path)"); continue; }
                for (String p : paths) routes.add(route(key, verb, p, bodyType, encoded));
            }
        }
        routes.sort((a, b) -> b.literal - a.literal);
    }

    private static Route route(String key, String verb, String path, Type bodyType, Map<String, Boolean> encoded) {
        Route r = new Route();
        r.key = key;
        r.verb = verb;
        r.bodyType = bodyType;
        if (!path.startsWith("/")) path = "/" + path;
        StringBuilder re = new StringBuilder();
        Matcher mm = Pattern.compile("\\{([^}]+)\\}").matcher(path);
        int last = 0;
        while (mm.find()) {
            re.append(Pattern.quote(path.substring(last, mm.start())));
            r.literal += mm.start() - last;
            r.names.add(mm.group(1));
            re.append(Boolean.TRUE.equals(encoded.get(mm.group(1))) ? "(.+?)" : "([^/]+)");
            last = mm.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        r.literal += path.length() - last;
        r.pattern = Pattern.compile(re.toString() + "/?");
        return r;
    }

    private static Object invoke(Annotation a, String name) {
        try {
            return a.annotationType().getMethod(name).invoke(a);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String verb = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            byte[] in = readAll(ex.getRequestBody());
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                if (r.verb.equals(verb) && (m = r.pattern.matcher(path)).matches()) { route = r; break; }
            }
            Object[] f = files.get(path);
            String raw = null;
            for (String p : raws.keySet()) if (path.startsWith(p) && (raw == null || p.length() > raw.length())) raw = p;
            Req req = new Req();
            req.verb = verb;
            req.path = path;
            parseForm(ex.getRequestURI().getRawQuery(), req.query);
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) parseForm(cookie.replace("; ", "&"), req.cookies);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (ct.startsWith("multipart/")) {
                parseMultipart(in, ct, req.parts);
            } else if (text.startsWith("{")) {
                req.json = JsonParser.parseString(text).getAsJsonObject();
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text, req.query);
            }
            if (route == null && f != null && verb.equals("GET")) {
                type = (String) f[0];
                out = (byte[]) f[1];
            } else if (route == null && raw != null) {
                Object res;
                synchronized (state) {
                    res = raws.get(raw).handle(req);
                }
                if (req.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", req.setCookie + "; Path=/");
                type = res instanceof String ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
                out = res instanceof String ? ((String) res).getBytes(StandardCharsets.UTF_8) : (byte[]) res;
            } else if (route == null) {
                throw new Fail(404, 404, "no route: " + verb + " " + path);
            } else {
                req.key = route.key;
                for (int i = 0; i < route.names.size(); i++) req.vars.put(route.names.get(i), decode(m.group(i + 1)));
                if (route.bodyType != null && !text.isEmpty()) req.body = gson.fromJson(text, route.bodyType);
                Handler h = handlers.get(route.key);
                if (h == null) throw new Fail(501, 501, "not served: " + route.key);
                Object res;
                synchronized (state) {
                    res = h.handle(req);
                }
                if (res instanceof byte[]) {
                    out = (byte[]) res;
                    type = "application/octet-stream";
                } else {
                    out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail e) {
            code = e.http;
            JsonObject o = new JsonObject();
            o.addProperty("status", e.status);
            o.addProperty("error", e.getMessage());
            out = o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("status", 500);
            o.addProperty("error", String.valueOf(e));
            out = o.toString().getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    static void parseForm(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] in, String ct, Map<String, Part> into) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        String all = new String(in, StandardCharsets.ISO_8859_1), sep = "--" + bm.group(1);
        for (String chunk : all.split(Pattern.quote(sep))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = chunk.substring(0, h), data = chunk.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Part p = new Part();
            Matcher n = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"").matcher(head.replace("\r\n", ";"));
            if (n.find()) p.name = n.group(1);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) p.filename = fn.group(1);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
            p.type = t.find() ? t.group(1).trim() : "text/plain";
            p.data = data.getBytes(StandardCharsets.ISO_8859_1);
            String key = p.name;
            for (int i = 2; into.containsKey(key); i++) key = p.name + "#" + i;
            into.put(key, p);
        }
    }

    /** Starts it and prints its addresses: args [httpPort [mqttPort]] (default 0 = free ports). */
    public static void main(String[] args) throws Exception {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stand-in http: " + s.baseUrl());
        System.out.println("stand-in mqtt: tcp://" + s.mqttAddress());
        System.out.println("not served: " + new TreeSet<>(s.unbound()));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}

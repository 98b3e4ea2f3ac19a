/*
 * Stand-in for the app's backend (the hosts of app.network.RetrofitClient, app.net.interceptor.RetrofitClient,
 * ApiUrls, the analytics log server and the server-time request), which can't be had here. A small local HTTP
 * server on the loopback address (the JDK's com.sun.net.httpserver) answering the paths the project's Retrofit
 * interfaces declare (app.network.DeviceRegisterApi, app.net.interceptor.ApiService), the analytics stand-in's
 * POST /sync and the server-time request. Every answer is worked out from the request and what the server has
 * stored: devices get a stable fid per fingerprint, tokens are issued and remembered per device, analytics
 * events are kept in memory, the switch config and ad plans come from a data file (backend-data.json).
 * Point the app at it with -Dapp.server.url=<url printed at start>.
 *
 * Run on its own (port 0 = a free port; data file optional):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs/server/BackendServer.java 8080
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs", "server", "backend-data.json");

    private final Gson gson = new Gson();
    private final Path dataFile;
    /** fingerprint -> registration record (fid, fingerprint, oaid, channel, app_source, reg_time) */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** fingerprint -> ad plan handed out by the attribution request */
    private final Map<String, JsonObject> attributions = new ConcurrentHashMap<>();
    /** device key -> token */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private volatile long clockSkew;
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        this(DEFAULT_DATA);
    }

    public BackendServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free port) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        return url();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** Analytics events received on /sync, in arrival order. */
    public List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** Registered devices: fingerprint -> fid. */
    public Map<String, String> registrations() {
        Map<String, String> map = new LinkedHashMap<>();
        devices.forEach((fp, rec) -> map.put(fp, rec.get("fid").getAsString()));
        return map;
    }

    /** Moves the server clock (served by the time request) by the given milliseconds. */
    public void setClockSkew(long millis) {
        clockSkew = millis;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean post = "POST".equals(ex.getRequestMethod());
            JsonObject req = null;
            if (post) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(body.isEmpty() ? "{}" : body);
                } catch (RuntimeException e) {
                    parsed = null;
                }
                if (parsed == null || !parsed.isJsonObject()) {
                    send(ex, 400, "application/json", result(400, "body is not a JSON object", null).toString());
                    return;
                }
                req = parsed.getAsJsonObject();
            }
            JsonElement answer;
            switch (ex.getRequestMethod() + " " + path) {
                case "POST /device/register": answer = register(req); break;
                case "POST /device/track/register": answer = attribution(req); break;
                case "POST /config/switch": answer = switchConfig(req); break;
                case "POST /config/token": answer = token(str(req, "deviceId").isEmpty() ? str(req, "fingerprint") : str(req, "deviceId")); break;
                case "POST /track/tags": answer = trackTags(req); break;
                case "POST /sync": answer = analytics(req); break;
                case "GET /rest/api3.do": answer = serverTime(ex.getRequestURI().getQuery()); break;
                case "GET /app/agreement/list": answer = agreements(ex.getRequestHeaders().getFirst("Host")); break;
                case "GET /app/channel/config": answer = result(200, "ok", new JsonObject()); break;
                case "POST /app/float/list": answer = result(200, "ok", data().has("float_list") ? data().get("float_list") : new JsonArray()); break;
                case "POST /app/token/useday": answer = token("useday:" + ex.getRequestHeaders().getFirst("brand") + ":" + ex.getRequestHeaders().getFirst("channel")); break;
                case "POST /app/update/status": answer = result(200, "ok", new JsonObject()); break;
                case "GET /agreement/user.html":
                    send(ex, 200, "text/html; charset=utf-8", page("用户协议")); return;
                case "GET /agreement/privacy.html":
                    send(ex, 200, "text/html; charset=utf-8", page("隐私政策")); return;
                default:
                    send(ex, 404, "application/json", result(404, "no such path: " + path, null).toString()); return;
            }
            send(ex, 200, "application/json", answer.toString());
        } catch (Exception e) {
            send(ex, 500, "application/json", result(500, String.valueOf(e), null).toString());
        } finally {
            ex.close();
        }
    }

    /** Device register: a stable fid per fingerprint, remembered from the first registration. */
    private JsonObject register(JsonObject req) {
        String fp = str(req, "fingerprint");
        if (fp.isEmpty()) return result(400, "fingerprint required", null);
        boolean[] isNew = {false};
        JsonObject rec = devices.computeIfAbsent(fp, k -> {
            isNew[0] = true;
            JsonObject r = new JsonObject();
            r.addProperty("fid", UUID.randomUUID().toString().replace("-", ""));
            r.addProperty("fingerprint", fp);
            r.addProperty("oaid", str(req, "oaid"));
            r.addProperty("channel", str(req, "channel"));
            r.addProperty("app_source", str(req, "app_source"));
            r.addProperty("reg_time", System.currentTimeMillis() + clockSkew);
            return r;
        });
        JsonObject data = rec.deepCopy();
        data.addProperty("new_device", isNew[0]);
        return result(200, "ok", data);
    }

    /** Attribution: a registered device gets the ad plan of its channel (data file, "ad_plans"). */
    private JsonObject attribution(JsonObject req) throws IOException {
        JsonObject device = findDevice(str(req, "fingerprint"), str(req, "fid"));
        if (device == null) return result(404, "device not registered", null);
        String channel = str(req, "channel").isEmpty() ? str(device, "channel") : str(req, "channel");
        JsonObject plans = data().getAsJsonObject("ad_plans");
        if (plans == null || !plans.has(channel)) return result(404, "no ad plan for channel " + channel, null);
        JsonObject plan = plans.getAsJsonObject(channel).deepCopy();
        attributions.put(str(device, "fingerprint"), plan);
        JsonObject data = plan.deepCopy();
        data.addProperty("fid", str(device, "fid"));
        return result(200, "ok", data);
    }

    /** Switch config: the data file's "switch" object, sent as a JSON string (the app decodes then parses it). */
    private JsonObject switchConfig(JsonObject req) throws IOException {
        if (str(req, "appSource").isEmpty() || str(req, "channel").isEmpty()) {
            return result(400, "appSource and channel required", null);
        }
        JsonElement config = data().get("switch");
        if (config == null) return result(404, "no switch config", null);
        return result(200, "ok", new JsonPrimitive(gson.toJson(config)));
    }

    /** Token: issued on the first request of a device key and handed back the same afterwards. */
    private JsonObject token(String key) {
        if (key == null || key.isEmpty()) return result(400, "device id required", null);
        JsonObject data = new JsonObject();
        data.addProperty("token", tokens.computeIfAbsent(key, k -> UUID.randomUUID().toString().replace("-", "")));
        return result(200, "ok", data);
    }

    /** Track tags of a device: its channel and app source, whether it is registered and its ad plan. */
    private JsonObject trackTags(JsonObject req) {
        if (str(req, "appSource").isEmpty()) return result(400, "appSource required", null);
        JsonObject device = findDevice(str(req, "fingerprint").isEmpty() ? str(req, "muid") : str(req, "fingerprint"), "");
        JsonObject data = new JsonObject();
        data.addProperty("appSource", str(req, "appSource"));
        data.addProperty("channel", str(req, "channel"));
        data.addProperty("registered", device != null);
        if (device != null) {
            data.addProperty("fid", str(device, "fid"));
            JsonObject plan = attributions.get(str(device, "fingerprint"));
            if (plan != null) {
                data.addProperty("aid", str(plan, "aid"));
                data.addProperty("aidName", str(plan, "aidName"));
            }
        }
        return result(200, "ok", data);
    }

    /** Analytics log: {"#app_id": .., "data": [event, ..]}; each event is recorded. */
    private JsonObject analytics(JsonObject req) {
        JsonElement list = req.get("data");
        if (list == null || !list.isJsonArray()) return result(400, "data array required", null);
        int n = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.isJsonObject() && !str(e.getAsJsonObject(), "#event_name").isEmpty()) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("#app_id", str(req, "#app_id"));
                events.add(event);
                n++;
            }
        }
        return result(200, "ok", new JsonPrimitive(n));
    }

    /** Server time in the mtop form the app parses: {"data": {"t": "<millis>"}}. */
    private JsonObject serverTime(String query) {
        JsonObject answer = new JsonObject();
        JsonArray ret = new JsonArray();
        answer.addProperty("api", "mtop.common.getTimestamp");
        answer.addProperty("v", "*");
        answer.add("ret", ret);
        if (query == null || !query.contains("api=mtop.common.getTimestamp")) {
            ret.add("FAIL_SYS_API_NOT_FOUNDED::API不存在");
            return answer;
        }
        ret.add("SUCCESS::接口调用成功");
        JsonObject data = new JsonObject();
        data.addProperty("t", String.valueOf(System.currentTimeMillis() + clockSkew));
        answer.add("data", data);
        return answer;
    }

    /** Agreement list: type 1 user agreement, 2 privacy policy, both pages served here. */
    private JsonObject agreements(String host) {
        JsonArray list = new JsonArray();
        String[] pages = {"user", "privacy"};
        for (int i = 0; i < pages.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("protocolType", i + 1);
            item.addProperty("protocolUrl", "http://" + host + "/agreement/" + pages[i] + ".html");
            list.add(item);
        }
        return result(200, "ok", list);
    }

    private JsonObject findDevice(String fingerprint, String fid) {
        JsonObject device = devices.get(fingerprint);
        if (device == null && !fid.isEmpty()) {
            device = devices.values().stream().filter(d -> fid.equals(str(d, "fid"))).findFirst().orElse(null);
        }
        return device;
    }

    /** The data file, read on every request so that edits take effect at once. */
    private JsonObject data() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String page(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1></body></html>";
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = new BackendServer(args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA);
        String url = server.start(port);
        System.out.println("Backend stand-in at " + url + " (data " + server.dataFile + ")");
        System.out.println("Point the app at it with -Dapp.server.url=" + url);
    }
}

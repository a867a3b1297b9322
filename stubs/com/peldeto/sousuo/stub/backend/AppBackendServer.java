// Stand-in for the app's backend (not to be had here): serves the four UserService calls in the envelope
// ApiGsonResponseBodyConverter reads, from data it keeps in its data folder, and stores the feedback it receives.
// It also serves what that data points at on this machine: the share/privacy/agreement pages, a search page per
// engine and the engine icons.
package com.peldeto.sousuo.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers the app's four POST API paths with a success/code/message envelope, always as HTTP 200.
 * It reads backend.json anew on each request, so edits to that file take effect without a restart,
 * and it appends feedback to feedback.json. Stored URLs contain "{base}", which withBase swaps for
 * this server's own address when serving. The share, privacy and agreement pages, the per-engine
 * search page and the engine icons therefore all come from this same server. Reads and writes of
 * the two files are serialized on the instance.
 */
public final class AppBackendServer {
    /** The port of the app's default base URL (RetrofitManager's API_BASE_URL setting). */
    public static final int DEFAULT_PORT = 8080;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final HttpServer server;
    private final File dataFile;
    private final File feedbackFile;

    private AppBackendServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataFile = new File(dataDir, "backend.json");
        this.feedbackFile = new File(dataDir, "feedback.json");
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), keeping its data in dataDir (seeded on first start). */
    public static AppBackendServer start(int port, File dataDir) throws IOException {
        if (!dataDir.isDirectory() && !dataDir.mkdirs()) throw new IOException("cannot create " + dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AppBackendServer backend = new AppBackendServer(http, dataDir);
        if (!backend.dataFile.exists()) backend.write(backend.dataFile, defaultData());
        if (!backend.feedbackFile.exists()) backend.write(backend.feedbackFile, new JsonArray());
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Arguments: [port] [data folder]; the port defaults to the app's base URL setting's. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : portOf(System.getProperty("API_BASE_URL"));
        File dir = new File(args.length > 1 ? args[1] : "target/backend-data");
        AppBackendServer backend = start(port, dir);
        System.out.println("backend stand-in at " + backend.baseUrl() + " (data in " + dir.getAbsolutePath() + ")");
    }

    private static int portOf(String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty()) return DEFAULT_PORT;
        int port = URI.create(baseUrl).getPort();
        return port > 0 ? port : DEFAULT_PORT;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/app/v1/")) {
                handleApi(exchange, path);
            } else if (path.startsWith("/pages/")) {
                handlePage(exchange, path.substring("/pages/".length()).replace(".html", ""));
            } else if (path.equals("/search")) {
                handleSearch(exchange);
            } else if (path.startsWith("/icons/")) {
                handleIcon(exchange, path.substring("/icons/".length()).replace(".png", ""));
            } else {
                send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    // ---- the API: POST, JSON in, envelope out (HTTP 200 either way, as the converter reads the envelope) ----

    private void handleApi(HttpExchange exchange, String path) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendEnvelope(exchange, error("405", "只支持 POST"));
            return;
        }
        JsonObject body;
        try {
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                sendEnvelope(exchange, error("400", "请求体须为 JSON 对象"));
                return;
            }
            body = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            sendEnvelope(exchange, error("400", "请求体不是合法的 JSON"));
            return;
        }
        JsonObject data = JsonParser.parseString(read(dataFile)).getAsJsonObject();
        switch (path) {
            case "/app/v1/mobile/appController/getAppADSwitchController": {
                if (missing(body, "appId")) { sendEnvelope(exchange, missingField("appId")); return; }
                JsonObject ad = new JsonObject();
                ad.addProperty("switchStatus", data.get("adSwitch").getAsBoolean());
                sendEnvelope(exchange, success(ad));
                return;
            }
            case "/app/v1/mobile/appInfo/getMobileAppInfo": {
                if (missing(body, "appId")) { sendEnvelope(exchange, missingField("appId")); return; }
                sendEnvelope(exchange, success(appInfo(data, body.get("appInfoAreaList"), baseUrl())));
                return;
            }
            case "/app/v1/search/engines/getAllSearchEngines": {
                JsonArray engines = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("engines")) engines.add(withBase(e, baseUrl()));
                sendEnvelope(exchange, success(engines));
                return;
            }
            case "/app/v1/feedback/createFeedback": {
                for (String field : new String[]{"appId", "content"}) {
                    if (missing(body, field)) { sendEnvelope(exchange, missingField(field)); return; }
                }
                storeFeedback(body);
                sendEnvelope(exchange, success(null));
                return;
            }
            default:
                sendEnvelope(exchange, error("404", "没有这个接口: " + path));
        }
    }

    /** The app info of the asked areas (all when none asked): SHARE has the share link, SECURITY the two protocol pages. */
    private static JsonObject appInfo(JsonObject data, JsonElement areas, String base) {
        JsonObject info = withBase(data.get("appInfo"), base).getAsJsonObject();
        JsonObject areaFields = data.getAsJsonObject("appInfoAreas");
        if (areas == null || !areas.isJsonArray()) return info;
        JsonObject answer = new JsonObject();
        for (JsonElement area : areas.getAsJsonArray()) {
            JsonElement fields = areaFields.get(area.getAsString());
            if (fields == null) continue;
            for (JsonElement field : fields.getAsJsonArray()) {
                String name = field.getAsString();
                if (info.has(name)) answer.add(name, info.get(name));
            }
        }
        return answer;
    }

    private synchronized void storeFeedback(JsonObject body) throws IOException {
        JsonArray all = JsonParser.parseString(read(feedbackFile)).getAsJsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("appId", body.get("appId").getAsString());
        entry.addProperty("content", body.get("content").getAsString());
        entry.addProperty("phone", body.has("phone") && !body.get("phone").isJsonNull() ? body.get("phone").getAsString() : "");
        entry.addProperty("receivedAt", System.currentTimeMillis());
        all.add(entry);
        write(feedbackFile, all);
    }

    private static boolean missing(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().trim().isEmpty());
    }

    private static JsonObject missingField(String field) {
        return error("400", "content".equals(field) ? "请填写反馈内容" : "缺少必填字段: " + field);
    }

    private static JsonObject success(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", true);
        envelope.addProperty("code", "200");
        envelope.addProperty("message", "success");
        if (data != null) envelope.add("data", data);
        return envelope;
    }

    private static JsonObject error(String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", false);
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("error", err);
        return envelope;
    }

    private static void sendEnvelope(HttpExchange exchange, JsonObject envelope) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    // ---- what the data points at ----

    private void handlePage(HttpExchange exchange, String name) throws IOException {
        JsonObject page = JsonParser.parseString(read(dataFile)).getAsJsonObject().getAsJsonObject("pages").getAsJsonObject(name);
        if (page == null) {
            send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = escape(page.get("title").getAsString());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>");
        for (JsonElement paragraph : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
        }
        html.append("</body></html>");
        send(exchange, 200, "text/html; charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handleSearch(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String q = query.getOrDefault("q", "");
        String engineName = query.getOrDefault("engine", "");
        for (JsonElement e : JsonParser.parseString(read(dataFile)).getAsJsonObject().getAsJsonArray("engines")) {
            JsonObject engine = e.getAsJsonObject();
            if (engine.get("searchEnginesId").getAsString().equals(engineName)) engineName = engine.get("name").getAsString();
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(q) + " - " + escape(engineName) + "</title></head><body><h2>" + escape(engineName)
                + "</h2><p>搜索: " + escape(q) + "</p><p>本机替身搜索页，没有结果。</p></body></html>";
        send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The engine's icon: a square in the engine's colour. */
    private void handleIcon(HttpExchange exchange, String id) throws IOException {
        for (JsonElement e : JsonParser.parseString(read(dataFile)).getAsJsonObject().getAsJsonArray("engines")) {
            JsonObject engine = e.getAsJsonObject();
            if (!engine.get("searchEnginesId").getAsString().equals(id)) continue;
            int rgb = Integer.parseInt(engine.get("iconColor").getAsString().substring(1), 16);
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- the data it keeps ----

    /** First-start data. URLs hold "{base}", replaced by this server's base URL when served. */
    private static JsonObject defaultData() {
        JsonObject data = new JsonObject();
        data.addProperty("adSwitch", false);
        JsonObject info = new JsonObject();
        info.addProperty("appName", "SouSou");
        info.addProperty("appShareUrl", "{base}pages/share.html");
        info.addProperty("appPrivacyUrl", "{base}pages/privacy.html");
        info.addProperty("appUserAgreementUrl", "{base}pages/agreement.html");
        data.add("appInfo", info);
        JsonObject areas = new JsonObject();
        areas.add("BASE", strings("appName"));
        areas.add("SECURITY", strings("appPrivacyUrl", "appUserAgreementUrl"));
        areas.add("SHARE", strings("appShareUrl"));
        data.add("appInfoAreas", areas);
        JsonArray engines = new JsonArray();
        engines.add(engine("1", "百度", "#2932E1"));
        engines.add(engine("2", "必应", "#008373"));
        engines.add(engine("3", "搜狗", "#FF6A00"));
        engines.add(engine("4", "360搜索", "#19B955"));
        data.add("engines", engines);
        JsonObject pages = new JsonObject();
        pages.add("privacy", page("隐私政策",
                "本应用只在本机保存你的浏览记录、书签和设置，你可以随时在“设置-清除数据”中删除。",
                "意见反馈时你填写的内容和联系方式会发送给我们，仅用于处理你的反馈。"));
        pages.add("agreement", page("用户协议",
                "使用本应用即表示你同意本协议。",
                "请勿利用本应用从事违法活动。"));
        pages.add("share", page("SouSou 浏览器", "一款简洁的浏览器。"));
        data.add("pages", pages);
        return data;
    }

    private static JsonObject engine(String id, String name, String color) {
        JsonObject engine = new JsonObject();
        engine.addProperty("searchEnginesId", id);
        engine.addProperty("name", name);
        engine.addProperty("homeUrl", "{base}search?engine=" + id + "&q=");
        engine.addProperty("iconUrl", "{base}icons/" + id + ".png");
        engine.addProperty("isSys", true);
        engine.addProperty("iconColor", color);
        return engine;
    }

    private static JsonObject page(String title, String... paragraphs) {
        JsonObject page = new JsonObject();
        page.addProperty("title", title);
        page.add("paragraphs", strings(paragraphs));
        return page;
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String v : values) array.add(v);
        return array;
    }

    private static JsonElement withBase(JsonElement element, String base) {
        return JsonParser.parseString(element.toString().replace("{base}", base));
    }

    private synchronized String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private synchronized void write(File file, JsonElement json) throws IOException {
        Files.write(file.toPath(), GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    // ---- HTTP helpers ----

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

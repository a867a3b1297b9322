// Stand-in for the iFlytek LFASR v2 speech-transcription service (录音文件转写, host raasr.xfyun.cn), which can't be
// reached here. It speaks the protocol IfasrPush uses — signed upload, then getResult polling — and hands the audio
// (16 kHz 16-bit mono WAV) to Debian's pocketsphinx (package pocketsphinx + pocketsphinx-en-us) for the transcript.
package com.peldeto.sousuo.stub.asr;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs a local HTTP server that checks each request's signa and stores uploaded audio under a
 * random order id. A single worker thread transcribes the orders one at a time. getResult reads
 * the shared order map, where each order sits at status 3 (processing), 4 (done) or -1 (failed).
 * Orders live only in memory, so they are lost when the process ends.
 */
public class LfasrServer {
    public static final int DEFAULT_PORT = 18090;

    private static final int STATUS_PROCESSING = 3;
    private static final int STATUS_DONE = 4;
    private static final int STATUS_FAILED = -1;

    private final HttpServer server;
    private final String appId;
    private final String secretKey;
    private final File workDir;
    private final String recognizer;
    private final ExecutorService workers = Executors.newSingleThreadExecutor();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private static final class Order {
        final String id;
        final File audio;
        volatile int status = STATUS_PROCESSING;
        volatile int failType;
        volatile String result;

        Order(String id, File audio) {
            this.id = id;
            this.audio = audio;
        }
    }

    /**
     * @param appId     the app id the client signs with
     * @param secretKey the secret the client signs with
     * @param workDir   where uploaded audio is kept
     */
    public LfasrServer(int port, String appId, String secretKey, File workDir) throws IOException {
        this.appId = appId;
        this.secretKey = secretKey;
        this.workDir = workDir;
        this.recognizer = System.getProperty("pocketsphinx.bin", "pocketsphinx_continuous");
        workDir.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v2/api/upload", this::upload);
        server.createContext("/v2/api/getResult", this::getResult);
    }

    public static LfasrServer start(int port) throws IOException {
        File dir = Files.createTempDirectory("lfasr").toFile();
        LfasrServer s = new LfasrServer(port, System.getProperty("asr.appId", "YOUR_APP_ID"),
                System.getProperty("asr.secret", "YOUR_KEY_SECRET"), dir);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LfasrServer s = start(port);
        System.out.println("LFASR stand-in listening on http://127.0.0.1:" + s.getPort());
    }

    // --- handlers ---

    private void upload(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        if (!"POST".equals(ex.getRequestMethod())) {
            drain(ex);
            error(ex, "26000", "method not allowed");
            return;
        }
        String bad = checkSign(q);
        if (bad != null) {
            drain(ex);
            error(ex, "26600", bad);
            return;
        }
        String orderId = "DKHJQ" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String name = q.getOrDefault("fileName", "audio.wav").replaceAll("[^A-Za-z0-9._-]", "_");
        File audio = new File(workDir, orderId + "_" + name);
        try (InputStream in = ex.getRequestBody()) {
            Files.copy(in, audio.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        if (audio.length() == 0) {
            error(ex, "26601", "empty audio");
            return;
        }
        Order order = new Order(orderId, audio);
        orders.put(orderId, order);
        workers.submit(() -> transcribe(order));

        JsonObject content = new JsonObject();
        content.addProperty("orderId", orderId);
        // A fixed estimate, where the service works its estimate out from the audio.
        content.addProperty("taskEstimateTime", 3000);
        ok(ex, content);
    }

    private void getResult(HttpExchange ex) throws IOException {
        drain(ex);
        Map<String, String> q = query(ex);
        String bad = checkSign(q);
        if (bad != null) {
            error(ex, "26600", bad);
            return;
        }
        Order order = orders.get(q.get("orderId"));
        if (order == null) {
            error(ex, "26602", "order not found");
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("orderId", order.id);
        info.addProperty("failType", order.failType);
        info.addProperty("status", order.status);
        // Milliseconds are derived from the file size, taking a 44-byte WAV header and 32 bytes
        // per millisecond (16 kHz, 16-bit mono), so a 32,044-byte upload gives 1000. The service
        // reports the audio's real length instead, so audio in other formats gets a wrong duration
        // here.
        info.addProperty("originalDuration", Math.max(0, (order.audio.length() - 44) / 32));
        JsonObject content = new JsonObject();
        content.add("orderInfo", info);
        content.addProperty("orderResult", order.status == STATUS_DONE ? order.result : "");
        content.addProperty("taskEstimateTime", order.status == STATUS_PROCESSING ? 1000 : 0);
        ok(ex, content);
    }

    // --- recognition ---

    private void transcribe(Order order) {
        try {
            // The text comes from the local pocketsphinx binary (property pocketsphinx.bin), not
            // from iFlytek's recognizer, so speech its model does not cover yields no useful
            // words.
            Process p = new ProcessBuilder(recognizer, "-infile", order.audio.getAbsolutePath(),
                    "-time", "yes", "-logfn", "/dev/null")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            List<String> lines = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    if (!line.isBlank()) lines.add(line.trim());
                }
            }
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                p.destroyForcibly();
                order.failType = 1;
                order.status = STATUS_FAILED;
                return;
            }
            order.result = toOrderResult(lines);
            order.status = STATUS_DONE;
        } catch (Exception e) {
            order.failType = 1;
            order.status = STATUS_FAILED;
        }
    }

    /**
     * pocketsphinx prints each utterance's text, then one "word begin end prob" line per word (seconds).
     * Each utterance becomes one lattice entry whose json_1best holds st.rt[].ws[].cw[].w, as the service answers.
     */
    private String toOrderResult(List<String> lines) {
        JsonArray lattice = new JsonArray();
        JsonArray ws = null;
        double bg = 0, ed = 0;
        for (String line : lines) {
            String[] f = line.split("\\s+");
            if (f.length == 4 && isNumber(f[1]) && isNumber(f[2]) && isNumber(f[3])) {
                if (ws == null || f[0].startsWith("<") || f[0].startsWith("[") || f[0].startsWith("+")) continue;
                double b = Double.parseDouble(f[1]);
                double e = Double.parseDouble(f[2]);
                if (ws.size() == 0) bg = b;
                ed = e;
                JsonObject cw = new JsonObject();
                cw.addProperty("w", f[0].replaceAll("\\(\\d+\\)$", ""));
                // Every word gets the part-of-speech value "n", and addUtterance gives every
                // sentence rl "0", whatever the audio holds.
                cw.addProperty("wp", "n");
                JsonArray cws = new JsonArray();
                cws.add(cw);
                JsonObject word = new JsonObject();
                word.add("cw", cws);
                word.addProperty("wb", Math.round(b * 100));
                word.addProperty("we", Math.round(e * 100));
                ws.add(word);
            } else {
                addUtterance(lattice, ws, bg, ed);
                ws = new JsonArray();
            }
        }
        addUtterance(lattice, ws, bg, ed);
        JsonObject result = new JsonObject();
        result.add("lattice", lattice);
        return gson.toJson(result);
    }

    private void addUtterance(JsonArray lattice, JsonArray ws, double bg, double ed) {
        if (ws == null || ws.size() == 0) return;
        JsonObject rt = new JsonObject();
        rt.add("ws", ws);
        JsonArray rts = new JsonArray();
        rts.add(rt);
        JsonObject st = new JsonObject();
        st.addProperty("bg", String.valueOf(Math.round(bg * 1000)));
        st.addProperty("ed", String.valueOf(Math.round(ed * 1000)));
        st.addProperty("rl", "0");
        st.add("rt", rts);
        JsonObject best = new JsonObject();
        best.add("st", st);
        JsonObject entry = new JsonObject();
        entry.addProperty("json_1best", gson.toJson(best));
        lattice.add(entry);
    }

    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // --- signing: signa = Base64(HmacSHA1(secret, md5hex(appId + ts))) ---

    private String checkSign(Map<String, String> q) {
        String id = q.get("appId");
        String ts = q.get("ts");
        String signa = q.get("signa");
        if (id == null || ts == null || signa == null) return "missing appId, ts or signa";
        if (!appId.equals(id)) return "unknown appId";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest((id + ts).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(hex.toString().getBytes(StandardCharsets.UTF_8)));
            return expected.equals(signa) ? null : "signature mismatch";
        } catch (Exception e) {
            return "signature check failed";
        }
    }

    // --- http helpers ---

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void drain(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(OutputStream.nullOutputStream());
        }
    }

    private void ok(HttpExchange ex, JsonObject content) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", "000000");
        body.addProperty("descInfo", "success");
        body.add("content", content);
        send(ex, body);
    }

    private void error(HttpExchange ex, String code, String desc) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("descInfo", desc);
        send(ex, body);
    }

    private void send(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package com.telberex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend (https://api.service.example/), which can't be had: a small
 * HTTP server on 127.0.0.1 that answers the app's JSON POST calls with the envelope the app reads
 * ({code, message, data}; code 0 is success), keeps its state in memory and is seeded from a data
 * file. Starting it sets the setting api.base.url, which points the app at it. A GET serves a
 * stored file (table files: path to base64 bytes), such as the update package the app downloads.
 * <p>
 * State is one JSON object of named collections (workers, orders, ...), as the seed gives them.
 * A call's token header names a session: sessions maps token to workerId; a call that needs a
 * worker and has no valid session gets code 2100000, the app's "signed out" code.
 */
public final class Backend {

    /** Code the app treats as an expired session. */
    public static final int SIGNED_OUT = 2100000;

    public interface Handler {
        JsonElement handle(Call call);
    }

    /** A refused request: the app shows message and may react to code. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * One request: its path, JSON body and token header. A multipart request's text parts are in
     * body; each file part has its file name in body and its bytes in files, by part name.
     */
    public final class Call {
        public final String path;
        public final JsonObject body;
        public final String token;
        public final Map<String, byte[]> files;

        Call(String path, JsonObject body, String token, Map<String, byte[]> files) {
            this.path = path;
            this.body = body;
            this.token = token;
            this.files = files;
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String required(String name, String message) {
            String value = str(name);
            if (value == null || value.trim().isEmpty()) throw new ApiError(1, message);
            return value.trim();
        }

        public int num(String name, int fallback) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsInt();
        }

        /** The signed-in worker's record, or ApiError SIGNED_OUT. */
        public JsonObject worker() {
            JsonElement id = token == null ? null : table("sessions").get(token);
            JsonObject worker = id == null ? null : find("workers", "workerId", id.getAsString());
            if (worker == null) throw new ApiError(SIGNED_OUT, "登录已失效");
            return worker;
        }
    }

    private static Backend running;

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    public JsonObject state = new JsonObject();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        Routes.register(this);
    }

    /** The one backend of this JVM, started on first use; api.base.url then points at it. */
    public static synchronized Backend get() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Replaces the whole state with the given seed (a copy of it), and serves the standard calls again. */
    public synchronized Backend seed(JsonObject seed) {
        state = seed.deepCopy();
        routes.clear();
        Routes.register(this);
        return this;
    }

    public Backend seed(Path file) throws IOException {
        return seed(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A named collection (array) of the state, created empty when absent. */
    public JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** A named map (object) of the state, created empty when absent. */
    public JsonObject table(String name) {
        if (!state.has(name)) state.add(name, new JsonObject());
        return state.getAsJsonObject(name);
    }

    /** The first record of a collection whose field equals value, or null. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * One page of records as the app's paged lists read it: {total, list}. Page and limit count
     * from 1 (ReqBase sends -1 when unset): without them the list holds every record.
     */
    public static JsonObject page(JsonArray all, int page, int limit) {
        JsonArray list = new JsonArray();
        int from = page < 1 || limit < 1 ? 0 : (page - 1) * limit;
        int to = page < 1 || limit < 1 ? all.size() : Math.min(all.size(), from + limit);
        for (int i = from; i < to; i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("list", list);
        return data;
    }

    /** A new unique id with the given prefix. */
    public String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /** The parts of a multipart body: text parts into the returned object, file parts' bytes into files. */
    private static JsonObject multipart(byte[] raw, String type, Map<String, byte[]> files) {
        JsonObject body = new JsonObject();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, Math.max(end, 0)));
            if (end < 0 || !name.find()) continue;
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
            boolean isFile = file.find();
            if (isFile) files.put(name.group(1), content);
            body.addProperty(name.group(1), isFile ? utf8(file.group(1)) : new String(content, StandardCharsets.UTF_8));
        }
        return body;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if ("GET".equals(exchange.getRequestMethod())) {
            serveFile(exchange, path);
            return;
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> files = new HashMap<>();
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonElement body = type != null && type.startsWith("multipart/") ? multipart(raw, type, files)
                    : text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                reply.addProperty("code", 404);
                reply.addProperty("message", "no such call: " + path);
            } else {
                JsonElement data;
                synchronized (this) {
                    data = handler.handle(new Call(path, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                            exchange.getRequestHeaders().getFirst("token"), files));
                }
                reply.addProperty("code", 0);
                reply.addProperty("message", "success");
                reply.add("data", data == null ? JsonNull.INSTANCE : data);
            }
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply.addProperty("code", 400);
            reply.addProperty("message", "bad request: " + e.getMessage());
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * GET of a stored file (a download, e.g. the app's update package): the state's table files
     * maps a path to the file's bytes in base64; 404 when absent.
     */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            JsonElement stored = table("files").get(path);
            bytes = stored == null ? null : Base64.getDecoder().decode(stored.getAsString());
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".apk")
                ? "application/vnd.android.package-archive" : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

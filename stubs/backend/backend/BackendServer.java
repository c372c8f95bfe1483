/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * serves every path of app.network.ApiService from a JSON data file (stubs/backend/data.json).
 * Login gives a fresh token to any non-empty user and password; every other call must carry
 * "Bearer <token>". Each change made through change() is logged with a new database version, and
 * api/notification/{version} answers the changes after that version.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    public final HttpServer server;
    /** "version": the current database version, "tables": rows by table, "changes": the change log */
    public final JsonObject data;
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public BackendServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL for the app's api.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public JsonArray rows(String table) {
        return data.getAsJsonObject("tables").getAsJsonArray(table);
    }

    public int version() {
        return data.get("version").getAsInt();
    }

    /** Applies an insert, update or delete of one row and logs it under the next version. */
    public synchronized void change(String type, String table, JsonObject row) {
        JsonArray rows = rows(table);
        int id = row.get("id").getAsInt();
        JsonObject old = find(rows, id);
        if (old != null)
            rows.remove(old);
        if (!type.equals("delete"))
            rows.add(row);

        int version = version() + 1;
        data.addProperty("version", version);
        JsonObject logged = new JsonObject();
        logged.addProperty("version", version);
        logged.addProperty("type", type);
        logged.addProperty("tableId", id);
        logged.addProperty("tableName", table);
        data.getAsJsonArray("changes").add(logged);
    }

    public static JsonObject find(JsonArray rows, int id) {
        for (JsonElement row : rows)
            if (row.getAsJsonObject().get("id").getAsInt() == id)
                return row.getAsJsonObject();
        return null;
    }

    public synchronized void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
        try {
            if (parts[0].equals("user") && parts.length == 2 && parts[1].equals("login")) {
                login(exchange);
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                reply(exchange, 401, null);
                return;
            }
            if (parts[0].equals("notification") && parts.length == 2) {
                reply(exchange, 200, notifications(parts[1]));
                return;
            }
            // The operators are served under api/operators and logged as the operator table
            JsonArray rows = data.getAsJsonObject("tables").getAsJsonArray(parts[0].equals("operators") ? "operator" : parts[0]);
            if (rows == null) {
                reply(exchange, 404, null);
            } else if (parts.length == 1) {
                JsonObject list = new JsonObject();
                list.add("list", rows);
                reply(exchange, 200, list);
            } else if (parts.length == 3 && parts[1].equals("byId")) {
                JsonObject row = find(rows, Integer.parseInt(parts[2]));
                reply(exchange, row == null ? 404 : 200, row);
            } else {
                reply(exchange, 404, null);
            }
        } catch (NumberFormatException e) {
            reply(exchange, 400, null);
        }
    }

    public void login(HttpExchange exchange) throws IOException {
        JsonObject user = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (!filled(user, "username") || !filled(user, "password")) {
            reply(exchange, 401, null);
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        reply(exchange, 200, answer);
    }

    public static boolean filled(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() && !object.get(key).getAsString().isEmpty();
    }

    public JsonElement notifications(String version) {
        if (version.equals("dbVersion")) {
            JsonObject current = new JsonObject();
            current.addProperty("id", 1);
            current.addProperty("version", version());
            JsonArray list = new JsonArray();
            list.add(current);
            return list;
        }
        int after = Integer.parseInt(version);
        JsonArray changes = new JsonArray();
        for (JsonElement change : data.getAsJsonArray("changes"))
            if (change.getAsJsonObject().get("version").getAsInt() > after)
                changes.add(change);
        JsonObject list = new JsonObject();
        list.add("list", changes);
        return list;
    }

    public static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0)
            exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}

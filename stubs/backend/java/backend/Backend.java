package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which is not to be had: an HTTP server on 127.0.0.1 with the three endpoints
 * the shell calls, answering in the code/msg/data envelope, and the privacy policy page. The ad config ("ads") and
 * the app config ("applied") come from the settings file it is started with (config.json); submitted users are
 * recorded in users.
 */
public final class Backend {
    public final List<Map<String, String>> users = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    private Backend(HttpServer server) {
        this.server = server;
    }

    /** Starts the backend on 127.0.0.1:port (0: any free port) with the settings file. */
    public static Backend start(int port, File settings) throws IOException {
        JsonObject config = new Gson().fromJson(new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        Backend backend = new Backend(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        backend.server.createContext("/api/ads/getConfig", exchange -> answer(exchange, config.get("ads")));
        backend.server.createContext("/api/applied/getConfig", exchange -> answer(exchange, config.get("applied")));
        backend.server.createContext("/api/ads/user", exchange -> {
            backend.users.add(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            answer(exchange, new JsonObject());
        });
        backend.server.createContext("/privacy", exchange -> {
            byte[] page = "<html><body><h1>隐私政策</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, Object data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("msg", "success");
        envelope.add("data", new Gson().toJsonTree(data));
        byte[] body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}

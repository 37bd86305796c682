// Stand-in for the ExchangerService backend: an in-memory HTTP server on localhost for tests and runs.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import java.util.HashMap;
import java.util.Map;

import app.crypto.CryptoUtil;

import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * Serves ApiService's paths under /ExchangerService/. Each path is one entry of the dispatch table
 * below; an endpoint gets the request body as JSON (a String body is unwrapped) and returns the
 * reply object: a bean or JsonObject is sent as JSON, a String as a JSON string (Call<String>).
 * Start with {@code new ExchangeServer().start(0)}, then point the app at {@link #baseUrl()}.
 */
public class ExchangeServer {
    public static final String ROOT = "/ExchangerService/";

    public interface Endpoint {
        Object handle(JsonObject body) throws Exception;
    }

    public final ServerState state = new ServerState();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public ExchangeServer() {
        // Dispatch table: path (the ApiService @POST/@GET value) -> endpoint.
        RegistrationEndpoints registration = new RegistrationEndpoints(this);
        routes.put("SendPhoneNumber", registration::sendPhoneNumber);
        routes.put("CheckSmsCode", registration::checkSmsCode);
    }

    public ExchangeServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(ROOT, this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + ROOT;
    }

    /** Decrypts a field the app encrypted with CryptoUtil and the shared native key. */
    public String decrypt(JsonObject body, String key) throws Exception {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : CryptoUtil.decrypt(value.getAsString(), NativeLibrary.getInstance().getKey());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(ROOT.length());
        Endpoint endpoint = routes.get(name);
        int code = 200;
        String reply;
        try {
            if (endpoint == null) {
                code = 404;
                reply = gson.toJson("No such method: " + name);
            } else {
                Object result = endpoint.handle(readBody(exchange.getRequestBody()));
                reply = gson.toJson(result);
            }
        } catch (Exception e) {
            code = 500;
            reply = gson.toJson(String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (text.isEmpty()) return new JsonObject();
        JsonElement json = JsonParser.parseString(text);
        // A String body (op envelope, report filter, register form) arrives as a JSON string.
        if (json.isJsonPrimitive()) json = JsonParser.parseString(json.getAsString());
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public static void main(String[] args) throws Exception {
        ExchangeServer server = new ExchangeServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 6669);
        System.out.println("ExchangerService stand-in at " + server.baseUrl());
    }
}

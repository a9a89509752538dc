/*
 * Stand-in for the catalogue's JSON API server, which can't be had here. It serves one JSON data
 * file over HTTPS on 127.0.0.1, with a self-signed certificate that the JDK's keytool makes at the
 * first start: an object whose arrays "brands", "models", "versions" and "specs" hold rows
 * with the keys that the app's Gson adapters read.
 *
 *   GET /brands, /models/{brandId}, /versions/{modelId}, /specs/{versionId}  JSON arrays
 *   optional min_price, max_price on the first three: only the versions whose price_number lies
 *     within the bounds, the models that have such a version, the brands that have such a model
 *   GET /pictures/...  a one-colour placeholder PNG
 *
 * Run: mvn test-compile exec:java -Dexec.args="stubs/api/sample.json 3030"
 */
package com.selderio.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    private static SSLContext sSslContext;

    private final JsonObject mData;
    private final HttpsServer mServer;

    /** Serves the JSON data on 127.0.0.1 at this port; 0 takes any free port. */
    public ApiServer(String json, int port) throws IOException {
        mData = new JsonParser().parse(json).getAsJsonObject();
        mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        mServer.createContext("/", this::respond);
        mServer.start();
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** A TLS context whose key and self-signed certificate for 127.0.0.1 keytool makes once. */
    private static synchronized SSLContext sslContext() throws IOException {
        if (sSslContext != null) return sSslContext;
        Path store = Files.createTempDirectory("api-stand-in").resolve("key.p12");
        String password = "stand-in";
        try {
            Process keytool = new ProcessBuilder(
                    Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12",
                    "-storepass", password, "-alias", "api", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "7", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1")
                    .inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keyStore.load(in, password.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, password.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            sSslContext = context;
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        } finally {
            Files.deleteIfExists(store);
            Files.delete(store.getParent());
        }
    }

    private void respond(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        boolean filtered = query.containsKey("min_price") || query.containsKey("max_price");
        long min = query.containsKey("min_price") ? Long.parseLong(query.get("min_price")) : Long.MIN_VALUE;
        long max = query.containsKey("max_price") ? Long.parseLong(query.get("max_price")) : Long.MAX_VALUE;

        Predicate<JsonObject> versionIn = version -> !filtered
                || (version.get("price_number").getAsLong() >= min
                    && version.get("price_number").getAsLong() <= max);
        Predicate<JsonObject> modelIn = model -> !filtered
                || rows("versions", "model_ID", id(model), versionIn).size() > 0;
        Predicate<JsonObject> brandIn = brand -> !filtered
                || rows("models", "brand_ID", id(brand), modelIn).size() > 0;

        String resource = path.length > 1 ? path[1] : "";
        String parentId = path.length == 3 ? path[2] : null;
        JsonArray result = null;
        if (resource.equals("brands") && path.length == 2) {
            result = rows("brands", null, null, brandIn);
        } else if (resource.equals("models") && parentId != null) {
            result = rows("models", "brand_ID", parentId, modelIn);
        } else if (resource.equals("versions") && parentId != null) {
            result = rows("versions", "model_ID", parentId, versionIn);
        } else if (resource.equals("specs") && parentId != null) {
            result = rows("specs", "version_ID", parentId, row -> true);
        } else if (resource.equals("pictures")) {
            send(exchange, 200, "image/png", placeholder());
            return;
        }
        if (result == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8",
                    result.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The rows of a table whose parentKey equals parentId (any row when parentKey is null). */
    private JsonArray rows(String table, String parentKey, String parentId, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement element : mData.getAsJsonArray(table)) {
            JsonObject row = element.getAsJsonObject();
            if ((parentKey == null || parentId.equals(row.get(parentKey).getAsString())) && keep.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static String id(JsonObject row) {
        return row.get("_id").getAsString();
    }

    private static byte[] placeholder() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/placeholder.png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        ApiServer server = new ApiServer(json, Integer.parseInt(args[1]));
        System.out.println("API stand-in serving " + args[0] + " on https://127.0.0.1:" + server.getPort() + "/");
    }
}

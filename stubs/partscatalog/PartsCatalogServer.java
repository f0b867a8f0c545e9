/*
 * Stand-in for the parts catalog server (http://www.parts-catalog.example, a placeholder host) and
 * the devices-api host, both read by the IC dictionary. It serves, from the data file
 * (stubs/data/parts-catalog.json: {"products":[{DeviceName, category, ..., "image":"#RRGGBB"}]}):
 * - /findJSON.php?device=X: products whose DeviceName contains X (any case)
 * - /parser/findSubCat.php?subCat=S&cat=C: products of that category and sub-category
 * - /parser/findDevelopersData.php?user=U: products whose User_id is U
 * - /uploads/<DeviceName>.GIF: a plain GIF in the product's "image" colour (404 without one)
 * Each list answers {"success": 1 or 0 (none found), "products": [...]}. The app's base URLs come
 * from the system properties parts.catalog.url and devices.api.url.
 */
package partscatalog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class PartsCatalogServer {

    public static final String DEFAULT_DATA = "stubs/data/parts-catalog.json";

    private final HttpServer server;
    private final JsonArray products;

    public PartsCatalogServer(File data, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            products = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("products");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/findJSON.php", ex -> list(ex, (p, q) -> field(p, "DeviceName").toLowerCase()
                .contains(q.getOrDefault("device", "").toLowerCase())));
        server.createContext("/parser/findSubCat.php", ex -> list(ex, (p, q) -> field(p, "subCategory").equals(q.get("subCat"))
                && field(p, "category").equals(q.get("cat"))));
        server.createContext("/parser/findDevelopersData.php", ex -> list(ex, (p, q) -> field(p, "User_id").equals(q.get("user"))));
        server.createContext("/uploads/", this::image);
        server.start();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private interface Match {
        boolean test(JsonObject product, Map<String, String> query);
    }

    private void list(HttpExchange ex, Match match) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonArray found = new JsonArray();
        for (JsonElement e : products) {
            if (match.test(e.getAsJsonObject(), query)) found.add(e);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", found.size() > 0 ? 1 : 0);
        body.add("products", found);
        send(ex, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/uploads/".length());
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if ((field(p, "DeviceName") + ".GIF").equals(name) && p.has("image")) {
                BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = img.getGraphics();
                g.setColor(Color.decode(p.get("image").getAsString()));
                g.fillRect(0, 0, 160, 100);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "gif", out);
                send(ex, 200, "image/gif", out.toByteArray());
                return;
            }
        }
        send(ex, 404, "text/plain", new byte[0]);
    }

    private static String field(JsonObject p, String key) {
        return p.has(key) ? p.get(key).getAsString() : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Usage: PartsCatalogServer [port (default 8080)] [data file (default stubs/data/parts-catalog.json)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        PartsCatalogServer s = new PartsCatalogServer(new File(args.length > 1 ? args[1] : DEFAULT_DATA), port);
        System.out.println("Parts catalog at " + s.url() + " (-Dparts.catalog.url=" + s.url()
                + " -Ddevices.api.url=" + s.url() + ")");
    }
}

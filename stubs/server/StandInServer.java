/*
 * Stand-in for the app's video server, which cannot be had. Own code, JDK only.
 * It serves the catalogue file stubs/server/catalogue.tsv (read relative to the
 * working directory, i.e. the project root) through the JSON routes the app calls,
 * plus generated PNG images and placeholder video bytes.
 *
 * Run: java stubs/server/StandInServer.java [port]   (default port 8089)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StandInServer {
    static final int PAGE_SIZE = 10;
    static final Path CATALOGUE = Path.of("stubs", "server", "catalogue.tsv");

    record Video(String id, String name, String categoryId, List<String> tags, long views) {}
    record Category(String id, String name) {}
    record App(String name, String link) {}

    /** Every request's path and query, in arrival order, so tests can see which pages were asked for. */
    private static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;
    private final ExecutorService pool;
    private final List<Video> videos = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final List<App> apps = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        for (String line : Files.readAllLines(CATALOGUE, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            switch (f[0]) {
                case "category" -> categories.add(new Category(f[1], f[2]));
                case "video" -> videos.add(new Video(f[1], f[2], f[3], List.of(f[4].split(",")), Long.parseLong(f[5])));
                case "app" -> apps.add(new App(f[1], f[2]));
                default -> throw new IOException("bad catalogue line: " + line);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port) throws IOException { return new StandInServer(port); }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** A copy of the requests so far (path and query of each, as sent). */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        REQUESTS.add(ex.getRequestURI().toString());
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/";
            Comparator<Video> byViews = Comparator.comparingLong(Video::views).reversed();
            switch (path) {
                case "/videos" -> {
                    int page = page(q.get("page"));
                    json(ex, "[{\"page\":" + s(page) + ",\"total\":" + s(videos.size()) + ",\"limit_1\":" + s(PAGE_SIZE)
                            + ",\"data\":" + videoArray(base, slice(videos, page)) + "}]");
                }
                case "/popular" -> {
                    int page = page(q.get("popularpage"));
                    List<Video> all = videos.stream().sorted(byViews).toList();
                    json(ex, "[{\"total\":{\"count(id)\":" + s(all.size()) + "},\"page\":" + s(page) + ",\"limit\":" + s(PAGE_SIZE)
                            + ",\"data\":" + videoArray(base, slice(all, page)) + "}]");
                }
                case "/categories" -> json(ex, "[{\"data\":[" + categories.stream().map(c ->
                        "{\"category_id\":" + s(c.id()) + ",\"category_name\":" + s(c.name())
                                + ",\"category_image\":" + s(base + "catimg/" + c.id() + ".png") + "}")
                        .collect(Collectors.joining(",")) + "]}]");
                case "/category" -> {
                    int page = page(q.get("pagecategory_id"));
                    String id = q.getOrDefault("id", "");
                    List<Video> in = filter(v -> v.categoryId().equals(id)).stream().sorted(byViews).toList();
                    json(ex, "[{\"total\":{\"count(id)\":" + s(in.size()) + "},\"page\":" + s(page) + ",\"limit_1\":" + s(PAGE_SIZE)
                            + ",\"data\":" + videoArray(base, slice(in, page)) + "}]");
                }
                case "/search" -> {
                    // Matches name or any tag, case-insensitive (String.contains, so an empty query
                    // matches everything). Results are in catalogue order.
                    int page = page(q.get("tagpage"));
                    String needle = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                    List<Video> hits = filter(v -> v.name().toLowerCase(Locale.ROOT).contains(needle)
                            || v.tags().stream().anyMatch(t -> t.toLowerCase(Locale.ROOT).contains(needle)));
                    json(ex, "[{\"page\":" + s(page) + ",\"total\":" + s(hits.size()) + ",\"limit\":" + s(PAGE_SIZE)
                            + ",\"data\":" + videoArray(base, slice(hits, page)) + "}]");
                }
                case "/apps" -> {
                    List<String> items = new ArrayList<>();
                    for (int i = 0; i < apps.size(); i++) {
                        App a = apps.get(i);
                        items.add("{\"app_name\":" + s(a.name()) + ",\"app_icon\":" + s(base + "icon/" + (i + 1) + ".png")
                                + ",\"app_link\":" + s(a.link()) + "}");
                    }
                    json(ex, "{\"data\":[" + String.join(",", items) + "]}");
                }
                default -> files(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", ("server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void files(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");   // "", kind, file
        if (p.length == 3 && p[2].matches("[A-Za-z0-9_-]+\\.png")
                && (p[1].equals("img") || p[1].equals("catimg") || p[1].equals("icon"))) {
            send(ex, 200, "image/png", png(p[1] + "/" + p[2]));
        } else if (p.length == 3 && p[1].equals("video") && p[2].endsWith(".mp4")
                && videos.stream().anyMatch(v -> (v.id() + ".mp4").equals(p[2]))) {
            send(ex, 200, "video/mp4", videoBytes(p[2]));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- helpers ----

    private List<Video> filter(Predicate<Video> p) { return videos.stream().filter(p).toList(); }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static int page(String v) {
        try {
            int n = Integer.parseInt(v == null ? "" : v.trim());
            return n >= 1 ? n : 1;
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    static <T> List<T> slice(List<T> all, int page) {
        long from = (long) (page - 1) * PAGE_SIZE;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + PAGE_SIZE));
    }

    static String videoArray(String base, List<Video> vs) {
        return vs.stream().map(v -> "{\"name\":" + s(v.name()) + ",\"imgurl\":" + s(base + "img/" + v.id() + ".png")
                + ",\"videourl\":" + s(base + "video/" + v.id() + ".mp4") + ",\"views\":" + s(v.views()) + "}")
                .collect(Collectors.joining(",", "[", "]"));
    }

    /** JSON string literal (numbers are written as strings too). */
    static String s(Object o) {
        String in = String.valueOf(o);
        StringBuilder b = new StringBuilder("\"");
        for (char c : in.toCharArray()) {
            switch (c) {
                case '"' -> b.append("\\\"");
                case '\\' -> b.append("\\\\");
                case '\n' -> b.append("\\n");
                case '\r' -> b.append("\\r");
                case '\t' -> b.append("\\t");
                default -> b.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return b.append('"').toString();
    }

    static byte[] png(String key) throws IOException {
        int h = key.hashCode() * 0x9E3779B1;   // spread the hash so neighbouring ids differ visibly
        Color color = Color.getHSBColor(((h >>> 8) % 360) / 360f, 0.55f + (h & 0x3f) / 200f, 0.85f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] videoBytes(String key) {
        byte[] b = new byte[20 * 1024];
        int seed = key.hashCode();
        for (int i = 0; i < b.length; i++) b[i] = (byte) (seed + i * 31 + (i >> 8));
        return b;
    }

    static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}

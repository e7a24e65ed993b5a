// Stand-in for the app's API server and for the kill-switch service, used by runs and tests.
// GET serves the data folder (<path>, <path>.json, or index.json for "/"; GET /status is status.json),
// POST/PUT/PATCH keep the body for later GETs of the same path (a JSON object keeps the fields
// the write leaves out), GET search/<query> filters the "results" of search.json. One line per
// request goes to stdout (a write's with its body).
// Run: java stubs/api/ApiServer.java [port] [data folder]   (defaults 8080 and stubs/api/data; 0 = free port)

package api;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Map<String, String> TYPES = Map.of("json", JSON,
            "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "webp", "image/webp",
            "svg", "image/svg+xml", "html", "text/html; charset=utf-8");
    private final Path dataDir;
    private final HttpServer server;
    private final Map<String, String> stored = new ConcurrentHashMap<>();
    private final Map<String, List<String>> writes = new ConcurrentHashMap<>();

    private ApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port, Path dataDir) throws IOException {
        ApiServer api = new ApiServer(port, dataDir);
        api.server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Bodies written to this path (leading slash optional), oldest first. */
    public List<String> received(String path) {
        return List.copyOf(writes.getOrDefault(key(path), List.of()));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String source = System.getProperty("jdk.launcher.sourcefile");
        Path data = args.length > 1 ? Path.of(args[1])
                : source != null ? Path.of(source).toAbsolutePath().resolveSibling("data") : Path.of("stubs/api/data");
        ApiServer api = start(port, data);
        System.out.println("ApiServer on http://127.0.0.1:" + api.port() + " serving " + api.dataDir);
    }

    private static String key(String path) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        return key.endsWith("/") ? key.substring(0, key.length() - 1) : key;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String key = key(exchange.getRequestURI().getPath());
        int status;
        String body = null;
        try {
            if (method.equals("GET")) {
                status = get(exchange, key);
            } else if (List.of("POST", "PUT", "PATCH").contains(method)) {
                body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                stored.put(key, merge(read(key), body));
                writes.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(body);
                status = send(exchange, 200, JSON, body.getBytes(UTF_8));
            } else {
                status = send(exchange, 405, JSON, error("method not allowed"));
            }
        } catch (Exception e) {
            status = send(exchange, 500, JSON, error(String.valueOf(e)));
        }
        String hasKey = exchange.getRequestHeaders().containsKey("x-api-key") ? "yes" : "no";
        System.out.println(method + " " + exchange.getRequestURI() + " " + status + " key=" + hasKey
                + (body != null ? " " + body : ""));
    }

    private int get(HttpExchange exchange, String key) throws IOException {
        if (stored.containsKey(key)) {
            return send(exchange, 200, JSON, stored.get(key).getBytes(UTF_8));
        }
        Path search = dataDir.resolve("search.json");
        if (key.startsWith("search/") && key.length() > 7 && Files.isRegularFile(search)) {
            String query = URLDecoder.decode(key(exchange.getRequestURI().getRawPath()).substring(7), UTF_8);
            String json = filterItems(Files.readString(search), query.toLowerCase(Locale.ROOT));
            return send(exchange, 200, JSON, json.getBytes(UTF_8));
        }
        Path file = dataDir.resolve(key.isEmpty() ? "index.json" : key).normalize();
        if (!Files.isRegularFile(file)) {
            file = dataDir.resolve(key + ".json").normalize();
        }
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            return send(exchange, 404, JSON, error("not found: /" + key));
        }
        return send(exchange, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    /** What GET answers for this path before a write: the kept body, else its data file's JSON, else null. */
    private String read(String key) throws IOException {
        Path file = dataDir.resolve(key + ".json").normalize();
        return stored.containsKey(key) ? stored.get(key)
                : file.startsWith(dataDir) && Files.isRegularFile(file) ? Files.readString(file) : null;
    }

    /** A written JSON object replaces the fields it names and keeps the others, as a server keeps a record. */
    static String merge(String kept, String written) {
        if (kept == null || !kept.trim().startsWith("{") || !written.trim().startsWith("{")) {
            return written;
        }
        List<String[]> fields = members(written);
        List<String> names = fields.stream().map(field -> field[0]).toList();
        members(kept).stream().filter(field -> !names.contains(field[0])).forEach(fields::add);
        return "{" + String.join(",", fields.stream().map(field -> field[1]).toList()) + "}";
    }

    /** The members of a JSON object in order, each as its name and its whole text. */
    private static List<String[]> members(String json) {
        List<String[]> members = new ArrayList<>();
        for (int i = json.indexOf('{') + 1; json.charAt(i = skipSeparators(json, i)) != '}'; ) {
            int start = i;
            String name = json.substring(start, i = skipValue(json, i));
            i = skipValue(json, skipSeparators(json, i));
            members.add(new String[] {name, json.substring(start, i)});
        }
        return members;
    }

    private static int send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
        return status;
    }

    private static byte[] error(String message) {
        return ("{\"error\": \"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}").getBytes(UTF_8);
    }

    private static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return TYPES.getOrDefault(extension, "application/octet-stream");
    }

    /** Keeps the elements of the top-level "results" array whose JSON text contains query (lower case). */
    static String filterItems(String json, String query) {
        for (int i = json.indexOf('{') + 1; i > 0 && json.charAt(i = skipSeparators(json, i)) != '}'; ) {
            int nameStart = i;
            i = skipValue(json, i);
            boolean isResults = json.substring(nameStart, i).equals("\"results\"");
            int valueStart = i = skipSeparators(json, i);
            i = skipValue(json, i);
            if (isResults && json.charAt(valueStart) == '[') {
                List<String> matching = new ArrayList<>();
                for (int j = valueStart + 1; json.charAt(j = skipSeparators(json, j)) != ']'; ) {
                    String item = json.substring(j, j = skipValue(json, j));
                    if (item.toLowerCase(Locale.ROOT).contains(query)) {
                        matching.add(item);
                    }
                }
                return json.substring(0, valueStart) + "[" + String.join(",", matching) + "]" + json.substring(i);
            }
        }
        return json;
    }

    /** Index just after the JSON value (string, object, array or scalar) that starts at i. */
    private static int skipValue(String json, int i) {
        int depth = 0;
        do {
            char c = json.charAt(i++);
            if (c == '"') {
                while (json.charAt(i) != '"') {
                    i += json.charAt(i) == '\\' ? 2 : 1;
                }
                i++;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            }
        } while (depth > 0 || i < json.length() && ",:}] \t\r\n".indexOf(json.charAt(i)) < 0);
        return i;
    }

    private static int skipSeparators(String json, int i) {
        while (",: \t\r\n".indexOf(json.charAt(i)) >= 0) {
            i++;
        }
        return i;
    }
}

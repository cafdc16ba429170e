// Replacement for the app's backend (its maker's server), which can't be had. It serves the six GET paths
// of data/remote/NetworkApiService.kt and the media files, answering from the data shipped under /backend/
// on the class path (status.json, users.json, media/).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final int PAGE_SIZE = 6;
    // Post, reel, IGTV and story links, with or without scheme and www., trailing slash and query.
    private static final Pattern LINK = Pattern.compile(
            "(?:https?://)?(?:www\\.|m\\.)?instagram\\.com/(?:(?:[\\w.]+/)?(?:p|reels?|tv)|stories/[\\w.]+)/([\\w-]+)(?:[/?#].*)?",
            Pattern.CASE_INSENSITIVE);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static String baseUrl;
    private static JsonArray users;

    private BackendServer() {
    }

    /** Starts the server once (port from system property backend.port, default 8089) and returns its base URL. */
    public static synchronized String start() {
        // Robolectric may load this class once per sandbox: the system property tells each copy that one runs.
        String running = System.getProperty("backend.url");
        if (running != null) {
            return running;
        }
        try {
            users = read("users.json").getAsJsonArray("users");
            HttpServer s = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("backend.port", 8089)), 0);
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            baseUrl = "http://" + s.getAddress().getHostString() + ":" + s.getAddress().getPort() + "/";
            System.setProperty("backend.url", baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend listening at " + start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()));
                return;
            }
            JsonObject answer;
            switch (path) {
                case "/getStatusIBAN":
                    answer = read("status.json");
                    break;
                case "/getPostDetailWithURL":
                    answer = postDetail(q.get("postURL"));
                    break;
                case "/getUserInfo":
                    answer = userInfo(findUser("username", normalise(q.get("username"))));
                    break;
                case "/getUserFeed":
                    answer = userFeed(findUser("id", q.get("userID")), q.get("cursor"));
                    break;
                case "/getUserStories":
                    answer = userStories(findUser("id", q.get("userID")));
                    break;
                case "/getBigProfilePicture":
                    answer = bigProfilePicture(findUser("username", normalise(q.get("username"))));
                    break;
                default:
                    ex.sendResponseHeaders(404, -1);
                    return;
            }
            send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // The app sends its query values as given (encoded=true), so a value may hold '?', '/' or a stray '%'.
    static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.putIfAbsent(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String s) {
        String escaped = s.replaceAll("%(?![0-9A-Fa-f]{2})", "%25").replace("+", "%2B");
        return URLDecoder.decode(escaped, StandardCharsets.UTF_8);
    }

    private static String normalise(String username) {
        return username == null ? null : username.trim().replaceFirst("^@", "").toLowerCase();
    }

    private static JsonObject findUser(String field, String value) {
        for (JsonElement u : users) {
            JsonObject user = u.getAsJsonObject();
            if (value != null && value.equals(user.getAsJsonObject("user").get(field).getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject postDetail(String link) {
        Matcher m = LINK.matcher(link == null ? "" : link.trim());
        String code = m.matches() ? m.group(1) : null;
        JsonObject owner = null;
        JsonObject detail = null;
        for (JsonElement u : users) {
            JsonObject user = u.getAsJsonObject();
            for (JsonElement p : user.getAsJsonArray("posts")) {
                if (p.getAsJsonObject().get("shortcode").getAsString().equals(code)) {
                    owner = user.getAsJsonObject("user");
                    detail = new JsonObject();
                    detail.add("contents", p.getAsJsonObject().get("contents"));
                    detail.add("shortcode", p.getAsJsonObject().get("shortcode"));
                    detail.add("type", p.getAsJsonObject().get("type"));
                }
            }
            // A story is found by its id, which also serves as its shortcode.
            for (JsonElement s : user.getAsJsonArray("stories")) {
                JsonObject story = s.getAsJsonObject();
                if (story.get("id").getAsString().equals(code)) {
                    JsonObject content = new JsonObject();
                    content.addProperty("isVideo", story.get("contentURL").getAsString().endsWith(".mp4"));
                    content.add("thumbnail", story.get("thumbnailURL"));
                    content.add("url", story.get("contentURL"));
                    JsonArray contents = new JsonArray();
                    contents.add(content);
                    owner = user.getAsJsonObject("user");
                    detail = new JsonObject();
                    detail.add("contents", contents);
                    detail.addProperty("shortcode", code);
                    detail.addProperty("type", "Story");
                }
            }
        }
        JsonObject answer = new JsonObject();
        JsonObject ownerAnswer = new JsonObject();
        ownerAnswer.addProperty("username", owner == null ? "" : owner.get("username").getAsString());
        ownerAnswer.addProperty("profilePicURL", owner == null || !owner.has("profilePicURL") ? "" : owner.get("profilePicURL").getAsString());
        answer.add("owner", withBase(ownerAnswer));
        if (detail != null) {
            answer.add("postDetail", withBase(detail));
        }
        return answer;
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.addProperty("status", 0);
            return answer;
        }
        answer.addProperty("status", 200);
        answer.add("user", withBase(user.get("user")));
        answer.add("feed", page(user, null));
        return answer;
    }

    private static JsonObject userFeed(JsonObject user, String cursor) {
        JsonObject answer = user == null ? null : page(user, cursor);
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("cursor", "");
            answer.addProperty("hasNextPage", false);
            answer.add("timeline", new JsonArray());
            answer.addProperty("status", 0);
        } else {
            answer.addProperty("status", 200);
        }
        return answer;
    }

    // The page after the post whose shortcode is the cursor (the first page for none); null for an unknown cursor.
    private static JsonObject page(JsonObject user, String cursor) {
        JsonArray posts = user.getAsJsonArray("posts");
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            start = -1;
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i).getAsJsonObject().get("shortcode").getAsString().equals(cursor)) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                return null;
            }
        }
        int end = Math.min(start + PAGE_SIZE, posts.size());
        JsonArray timeline = new JsonArray();
        for (int i = start; i < end; i++) {
            timeline.add(withBase(posts.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("cursor", end > 0 ? posts.get(end - 1).getAsJsonObject().get("shortcode").getAsString() : "");
        page.addProperty("hasNextPage", end < posts.size());
        page.add("timeline", timeline);
        return page;
    }

    private static JsonObject userStories(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", user == null ? 0 : 200);
        answer.add("stories", user == null ? new JsonArray() : withBase(user.get("stories")));
        return answer;
    }

    private static JsonObject bigProfilePicture(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("profilePictureURL", user == null ? new JsonPrimitive("") : withBase(user.get("bigProfilePicture")));
        return answer;
    }

    // A copy in which every relative media path ("media/...") points at this server.
    private static JsonElement withBase(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), withBase(e.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(withBase(e));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("media/")) {
            return new JsonPrimitive(baseUrl + element.getAsString());
        }
        return element;
    }

    private static void media(HttpExchange ex, String name) throws IOException {
        InputStream in = name.matches("[\\w-]+\\.(jpg|png|mp4)")
                ? BackendServer.class.getResourceAsStream("/backend/media/" + name) : null;
        if (in == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes;
        try (in) {
            bytes = in.readAllBytes();
        }
        String type = name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".png") ? "image/png" : "video/mp4";
        send(ex, type, bytes);
    }

    private static void send(HttpExchange ex, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) {
                throw new IOException("missing /backend/" + name + " on the class path");
            }
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }
}

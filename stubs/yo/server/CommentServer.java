/*
 * Keeps every comment, commenter, token, block and ban in static collections that load() clears
 * and refills from the data file, so start() and reset() both return the server to that file's
 * state. Each request under /api/ is handled by the synchronized answer method. It takes the call
 * name from the path and reads the body as JSON or as multipart form fields. It looks up
 * commenterToken in tokens to find the signed-in commenter, then replies with a JSON object whose
 * success flag is false with a message on refusal, and whose status is 404 for an unknown call. A
 * commenter signs in either through oauth/token, which mints a token bound to the account's
 * commenter, or through commenter/token/new followed by oauth/yowindow/vk_callback, which binds
 * the still unbound token. Deleting a comment only flags it, and find, list and topLevel skip
 * flagged comments; a vote stores +1 or -1 per commenter, and score() adds these to the loaded
 * score.
 */
package yo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stands in for the app's comments server (a Commento-style JSON API that
 * yo.lib.mp.model.commento.CommentsServer names). A plain HTTP server on 127.0.0.1, port of the
 * setting "comments.port" (a free one when unset), answering POST /api/... with JSON bodies as
 * the client sends them: comment/list, new, edit, delete, vote, context; commenter/self, block,
 * unblock, blockedCommenters, banned, unban; oauth/token. It keeps comments, votes, commenters,
 * tokens, blocks and bans in memory, starting from the data file of the setting "comments.data"
 * (default stubs/yo/server/comments.json). oauth/token takes the ID token that the sign-in
 * stand-ins hand out ("google-id-token:ACCOUNT" or "vk-id-token:ACCOUNT") and signs in the
 * account it names when the file knows it.
 */
public final class CommentServer {
    private static HttpServer server;

    /** A comment as kept: where it is, who wrote it, its text and votes. */
    public static final class Comment {
        public String hex, path, commenterHex, parentHex, markdown, creationDate;
        public boolean deleted;
        public final Map<String, Integer> votes = new HashMap<>();
        public int baseScore;

        public int score() {
            int score = baseScore;
            for (int v : votes.values()) {
                score += v;
            }
            return score;
        }
    }

    public static final List<Comment> comments = new ArrayList<>();
    /** commenterHex -> {name, isModerator}. */
    static final Map<String, Map<String, JsonElement>> commenters = new LinkedHashMap<>();
    /** account name -> commenterHex. */
    static final Map<String, String> accounts = new HashMap<>();
    /** commenterToken -> commenterHex. */
    static final Map<String, String> tokens = new HashMap<>();
    /** commenterHex -> the commenters that one blocked. */
    static final Map<String, Set<String>> blocked = new HashMap<>();
    static final Set<String> banned = new HashSet<>();
    static int nextId = 1;

    private CommentServer() {
    }

    /** Starts the server once (later calls do nothing) and points the client at it; returns its port. */
    public static synchronized int start() throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        load(System.getProperty("comments.data", "stubs/yo/server/comments.json"));
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("comments.port", 0)), 0);
        s.createContext("/api/", CommentServer::answer);
        s.setExecutor(null);
        s.start();
        server = s;
        int port = s.getAddress().getPort();
        System.setProperty("comments.port", String.valueOf(port));
        yo.lib.mp.model.commento.CommentsServer.setPort(port);
        return port;
    }

    /** Forgets what was posted, voted, blocked and signed in since the start: the data file's state again. */
    public static synchronized void reset() throws IOException {
        load(System.getProperty("comments.data", "stubs/yo/server/comments.json"));
    }

    private static void load(String path) throws IOException {
        JsonObject data = (JsonObject) Json.Default.parseToJsonElement(
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        comments.clear();
        commenters.clear();
        accounts.clear();
        tokens.clear();
        blocked.clear();
        banned.clear();
        for (Map.Entry<String, JsonElement> e : ((JsonObject) data.get("commenters")).entrySet()) {
            JsonObject c = (JsonObject) e.getValue();
            Map<String, JsonElement> info = new LinkedHashMap<>();
            info.put("name", c.get("name"));
            info.put("isModerator", JsonElementKt.JsonPrimitive(c.containsKey("isModerator") && "true".equals(str(c, "isModerator"))));
            commenters.put(e.getKey(), info);
            if (c.containsKey("account")) {
                accounts.put(str(c, "account"), e.getKey());
            }
            if ("true".equals(str(c, "banned"))) {
                banned.add(e.getKey());
            }
        }
        for (JsonElement element : (JsonArray) data.get("comments")) {
            JsonObject o = (JsonObject) element;
            Comment c = new Comment();
            c.hex = str(o, "commentHex");
            c.path = str(o, "path");
            c.commenterHex = str(o, "commenterHex");
            c.parentHex = o.containsKey("parentHex") ? str(o, "parentHex") : "root";
            c.markdown = str(o, "markdown");
            c.creationDate = str(o, "creationDate");
            c.baseScore = o.containsKey("score") ? Integer.parseInt(str(o, "score")) : 0;
            comments.add(c);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive ? ((JsonPrimitive) e).getContent() : null;
    }

    private static synchronized void answer(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body;
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            body = form(raw, contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()));
        } else {
            try {
                body = (JsonObject) Json.Default.parseToJsonElement(raw);
            } catch (RuntimeException e) {
                body = new JsonObject(new LinkedHashMap<>());
            }
        }
        Map<String, JsonElement> out = new LinkedHashMap<>();
        int status = 200;
        String self = tokens.get(str(body, "commenterToken"));
        switch (call) {
            case "comment/list":
                list(body, self, out);
                break;
            case "comment/context": {
                Comment c = find(str(body, "commentHex"));
                out.put("success", JsonElementKt.JsonPrimitive(c != null));
                if (c != null) {
                    Comment root = c;
                    while (!"root".equals(root.parentHex) && find(root.parentHex) != null) {
                        root = find(root.parentHex);
                    }
                    out.put("rootParentHex", JsonElementKt.JsonPrimitive(root == c ? "root" : root.hex));
                    out.put("rootParentPosition", JsonElementKt.JsonPrimitive(topLevel(root.path).indexOf(root)));
                }
                break;
            }
            case "comment/new": {
                String markdown = str(body, "markdown");
                Comment parent = "root".equals(str(body, "parentHex")) ? null : find(str(body, "parentHex"));
                if (self == null) {
                    fail(out, "Not signed in");
                } else if (markdown == null || markdown.trim().isEmpty()) {
                    fail(out, "The comment is empty");
                } else if (banned.contains(self)) {
                    fail(out, "You are banned");
                } else if (parent == null && !"root".equals(str(body, "parentHex"))) {
                    fail(out, "No such comment to reply to");
                } else {
                    Comment c = new Comment();
                    c.hex = "c" + (nextId++);
                    c.path = parent != null ? parent.path : str(body, "path");
                    c.commenterHex = self;
                    c.parentHex = parent != null ? parent.hex : "root";
                    c.markdown = markdown.trim();
                    c.creationDate = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
                    comments.add(c);
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                    out.put("commentHex", JsonElementKt.JsonPrimitive(c.hex));
                    out.put("state", JsonElementKt.JsonPrimitive("approved"));
                    out.put("html", JsonElementKt.JsonPrimitive(html(c.markdown)));
                }
                break;
            }
            case "comment/edit": {
                Comment c = find(str(body, "commentHex"));
                String markdown = str(body, "markdown");
                if (c == null || self == null || !self.equals(c.commenterHex)) {
                    fail(out, "Not your comment");
                } else if (markdown == null || markdown.trim().isEmpty()) {
                    fail(out, "The comment is empty");
                } else {
                    c.markdown = markdown.trim();
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                    out.put("html", JsonElementKt.JsonPrimitive(html(c.markdown)));
                }
                break;
            }
            case "comment/delete": {
                Comment c = find(str(body, "commentHex"));
                if (c == null || self == null || !(self.equals(c.commenterHex) || moderator(self))) {
                    fail(out, "Not your comment");
                } else {
                    c.deleted = true;
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                }
                break;
            }
            case "comment/vote": {
                Comment c = find(str(body, "commentHex"));
                if (c == null || self == null) {
                    fail(out, self == null ? "Not signed in" : "No such comment");
                } else {
                    int direction = Integer.signum(Integer.parseInt(str(body, "direction")));
                    if (direction == 0) {
                        c.votes.remove(self);
                    } else {
                        c.votes.put(self, direction);
                    }
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                }
                break;
            }
            case "commenter/self":
                if (self == null) {
                    fail(out, "Not signed in");
                } else {
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                    out.put("commenter", commenter(self));
                }
                break;
            case "commenter/block":
            case "commenter/unblock": {
                String hex = str(body, "commenterHex");
                if (self == null || hex == null || !commenters.containsKey(hex) || hex.equals(self)) {
                    fail(out, "Cannot block");
                } else {
                    Set<String> set = blocked.computeIfAbsent(self, k -> new HashSet<>());
                    if (call.endsWith("unblock")) {
                        set.remove(hex);
                    } else {
                        set.add(hex);
                    }
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                }
                break;
            }
            case "commenter/blockedCommenters":
                if (self == null) {
                    fail(out, "Not signed in");
                } else {
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                    out.put("blockedCommenters", commenterList(blocked.getOrDefault(self, new HashSet<>())));
                }
                break;
            case "commenter/banned":
                out.put("success", JsonElementKt.JsonPrimitive(true));
                out.put("bannedCommenters", commenterList(banned));
                break;
            case "commenter/unban":
                if (self == null || !moderator(self)) {
                    fail(out, "Only a moderator can unban");
                } else {
                    banned.remove(str(body, "commenterHex"));
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                }
                break;
            case "commenter/token/new": {
                // A fresh token, bound to no commenter until a sign-in binds it.
                String token = "ct-new-" + Long.toHexString(System.nanoTime());
                tokens.put(token, null);
                out.put("success", JsonElementKt.JsonPrimitive(true));
                out.put("commenterToken", JsonElementKt.JsonPrimitive(token));
                break;
            }
            case "oauth/yowindow/vk_callback": {
                // VK ID's authorization code ("vk-auth-code:ACCOUNT", as the One Tap stand-in hands
                // it) binds the commenter token to the account's commenter.
                String code = str(body, "code");
                String token = str(body, "commenterToken");
                String account = code != null && code.startsWith("vk-auth-code:") ? code.substring("vk-auth-code:".length()) : null;
                String hex = account != null ? accounts.get(account) : null;
                if (hex == null || token == null || !tokens.containsKey(token) || str(body, "codeVerifier") == null) {
                    status = 401;
                    fail(out, "Sign-in refused: unknown authorization code");
                } else {
                    tokens.put(token, hex);
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                }
                break;
            }
            case "oauth/token": {
                String idToken = str(body, "googleToken");
                if (idToken == null || idToken.isEmpty()) {
                    idToken = str(body, "secondaryToken");
                }
                String account = idToken != null && idToken.matches("(google|vk)-id-token:.+") ? idToken.substring(idToken.indexOf(':') + 1) : null;
                String hex = account != null ? accounts.get(account) : null;
                if (hex == null) {
                    status = 401;
                    fail(out, "Sign-in refused: unknown ID token");
                } else {
                    String token = "ct-" + hex + "-" + Long.toHexString(System.nanoTime());
                    tokens.put(token, hex);
                    out.put("success", JsonElementKt.JsonPrimitive(true));
                    out.put("commenterToken", JsonElementKt.JsonPrimitive(token));
                    out.put("commenter", commenter(hex));
                }
                break;
            }
            default:
                status = 404;
                fail(out, "Unknown call " + call);
        }
        byte[] bytes = new JsonObject(out).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    /** The comments of a page (or the thread under parentHex) that the asking commenter has not blocked. */
    private static void list(JsonObject body, String self, Map<String, JsonElement> out) {
        String path = str(body, "path");
        String parentHex = str(body, "parentHex");
        Set<String> hidden = self != null ? blocked.getOrDefault(self, new HashSet<>()) : new HashSet<>();
        List<Comment> shown = new ArrayList<>();
        for (Comment c : comments) {
            if (!c.deleted && c.path.equals(path) && !hidden.contains(c.commenterHex)
                    && (parentHex == null || under(c, parentHex))) {
                shown.add(c);
            }
        }
        List<JsonElement> list = new ArrayList<>();
        Map<String, JsonElement> who = new LinkedHashMap<>();
        for (Comment c : shown) {
            Map<String, JsonElement> o = new LinkedHashMap<>();
            o.put("commentHex", JsonElementKt.JsonPrimitive(c.hex));
            o.put("commenterHex", JsonElementKt.JsonPrimitive(c.commenterHex));
            o.put("parentHex", JsonElementKt.JsonPrimitive(c.parentHex));
            o.put("markdown", JsonElementKt.JsonPrimitive(c.markdown));
            o.put("html", JsonElementKt.JsonPrimitive(html(c.markdown)));
            o.put("creationDate", JsonElementKt.JsonPrimitive(c.creationDate));
            o.put("score", JsonElementKt.JsonPrimitive(c.score()));
            o.put("direction", JsonElementKt.JsonPrimitive(self != null ? c.votes.getOrDefault(self, 0) : 0));
            int replies = 0;
            for (Comment r : shown) {
                if (r.parentHex.equals(c.hex)) {
                    replies++;
                }
            }
            o.put("replyCount", JsonElementKt.JsonPrimitive(replies));
            list.add(new JsonObject(o));
            who.put(c.commenterHex, commenter(c.commenterHex));
        }
        out.put("success", JsonElementKt.JsonPrimitive(true));
        out.put("comments", new JsonArray(list));
        out.put("commenters", new JsonObject(who));
        out.put("isModerator", JsonElementKt.JsonPrimitive(self != null && moderator(self)));
        int count = 0;
        for (Comment c : shown) {
            if ("root".equals(c.parentHex)) {
                count++;
            }
        }
        out.put("count", JsonElementKt.JsonPrimitive(count));
    }

    private static boolean under(Comment c, String ancestorHex) {
        for (Comment at = c; at != null; at = find(at.parentHex)) {
            if (at.hex.equals(ancestorHex)) {
                return true;
            }
        }
        return false;
    }

    private static List<Comment> topLevel(String path) {
        List<Comment> result = new ArrayList<>();
        for (Comment c : comments) {
            if (!c.deleted && c.path.equals(path) && "root".equals(c.parentHex)) {
                result.add(c);
            }
        }
        return result;
    }

    private static Comment find(String hex) {
        for (Comment c : comments) {
            if (!c.deleted && c.hex.equals(hex)) {
                return c;
            }
        }
        return null;
    }

    private static boolean moderator(String hex) {
        Map<String, JsonElement> info = commenters.get(hex);
        return info != null && "true".equals(((JsonPrimitive) info.get("isModerator")).getContent());
    }

    private static JsonObject commenter(String hex) {
        Map<String, JsonElement> o = new LinkedHashMap<>(commenters.get(hex));
        o.put("commenterHex", JsonElementKt.JsonPrimitive(hex));
        return new JsonObject(o);
    }

    private static JsonArray commenterList(Set<String> hexes) {
        List<JsonElement> list = new ArrayList<>();
        for (String hex : commenters.keySet()) {
            if (hexes.contains(hex)) {
                list.add(commenter(hex));
            }
        }
        return new JsonArray(list);
    }

    /** The fields of a multipart form body. */
    private static JsonObject form(String raw, String boundary) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int nameAt = part.indexOf("name=\"");
            int valueAt = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || valueAt < 0) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(valueAt + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(name, JsonElementKt.JsonPrimitive(value));
        }
        return new JsonObject(fields);
    }

    private static void fail(Map<String, JsonElement> out, String message) {
        out.put("success", JsonElementKt.JsonPrimitive(false));
        out.put("message", JsonElementKt.JsonPrimitive(message));
    }

    /** The comment's text as the HTML the server renders it to: one paragraph, escaped. */
    private static String html(String markdown) {
        return "<p>" + markdown.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>";
    }
}

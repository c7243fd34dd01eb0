// Stand-in for the app's web backend: a loopback HTTP server keeping seed.json's data in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Backend {
    public final int port;
    private final String base;
    private final HttpServer http;
    private final JsonObject seed, settings, photos;
    private final JsonArray users, contents, comments;
    private final Set<String> views = new HashSet<>();
    private final Map<String, String> p = new HashMap<>();

    private Backend(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        users = seed.getAsJsonArray("users");
        contents = seed.getAsJsonArray("contents");
        comments = seed.getAsJsonArray("comments");
        photos = seed.getAsJsonObject("photos");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + this.port;
        http.createContext("/", this::handle);
        http.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18765);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        p.clear();
        for (String s : (ex.getRequestURI().getRawQuery() + "&" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).split("&")) {
            String[] kv = s.split("=", 2);
            p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        Object reply;
        try {
            reply = route(ex.getRequestURI().getPath());
        } catch (RuntimeException e) {
            reply = "Error: " + e.getMessage();
        }
        String text = reply == null ? "Not found" : reply.toString();
        byte[] out = reply instanceof byte[] ? (byte[]) reply : text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream"
                : (reply instanceof JsonElement ? "application/json" : text.startsWith("<") ? "text/html" : "text/plain") + "; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(String path) {
        String uid = a("user_id"), cid = a("content_id"), plan = a("plan");
        JsonObject user = find(users, "user_id", uid);
        String err = user == null ? "User not found" : null;
        switch (path) {
            case "/settings":
                return rows(pick(settings, "minimum_coin", "hide_banner_price", "hide_interstitial_price", "upgrade_role_price"));
            case "/login":
                user = find(users, "user_username", a("username"));
                return user != null && s(user, "user_password").equals(a("password")) ? rows(pick(user, "user_id", "user_username", "user_email", "user_image")) : new JsonArray();
            case "/register":
                JsonObject referrer = find(users, "user_username", a("referral"));
                err = find(users, "user_username", a("username")) != null ? "UsernameExist" : find(users, "user_email", a("email")) != null ? "EmailExist"
                        : !a("referral").isEmpty() && referrer == null ? "ReferralNotExist" : null;
                if (err == null) {
                    add(referrer, num(settings, "referral_coin"));
                    users.add(put(new JsonObject(), "user_id", "" + (users.size() + 1), "user_username", a("username"), "user_email", a("email"), "user_password", a("password"),
                            "user_image", "/photo/default", "user_coin", "0", "user_hide_banner_ad", "0", "user_hide_interstitial_ad", "0", "user_role_id", "1"));
                }
                break;
            case "/update_profile":
                JsonObject owner = find(users, "user_email", a("email"));
                err = err != null ? err : owner != null && owner != user ? "Email already used" : null;
                if (err == null) {
                    put(user, "user_email", a("email").isEmpty() ? s(user, "user_email") : a("email"), "user_password", a("password").isEmpty() ? s(user, "user_password") : a("password"));
                }
                break;
            case "/balance":
                return user == null ? new JsonArray() : rows(pick(user, "user_coin", "user_hide_banner_ad", "user_hide_interstitial_ad", "user_role_id"));
            case "/upgrade":
                String field = plan.equals("upgrade_role") ? "user_role_id" : "user_" + plan + "_ad", value = plan.equals("upgrade_role") ? "6" : "1";
                err = err != null ? err : !settings.has(plan + "_price") ? "Unknown plan" : s(user, field).equals(value) ? "Already owned"
                        : num(user, "user_coin") < num(settings, plan + "_price") ? "Not enough coins" : null;
                if (err == null) {
                    put(add(user, -num(settings, plan + "_price")), field, value);
                }
                break;
            case "/withdraw":
                int amount = a("amount").matches("\\d{1,9}") ? Integer.parseInt(a("amount")) : -1;
                err = err != null ? err : amount < 0 ? "Amount is not a number" : amount < num(settings, "minimum_coin") ? "Minimum is " + s(settings, "minimum_coin")
                        : amount > num(user, "user_coin") ? "Not enough coins" : null;
                if (err == null) {
                    add(user, -amount);
                }
                break;
            case "/comments":
                JsonArray list = new JsonArray();
                for (JsonElement e : comments) {
                    JsonObject c = e.getAsJsonObject(), author = find(users, "user_id", s(c, "comment_user_id"));
                    if (s(c, "content_id").equals(cid)) {
                        list.add(put(pick(c, "comment_id", "comment_user_id", "comment_text", "comment_time", "comment_rate"), "user_username", s(author, "user_username"), "user_image", abs("_image", s(author, "user_image"))));
                    }
                }
                return list;
            case "/add_comment":
                err = err != null ? err : a("comment").isBlank() ? "Comment is empty" : null;
                if (err == null) {
                    comments.add(put(new JsonObject(), "comment_id", "" + (comments.size() + 1), "content_id", cid, "comment_user_id", uid, "comment_text", a("comment").trim(),
                            "comment_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '), "comment_rate", a("rating")));
                }
                break;
            case "/view":
                if (user == null || find(contents, "content_id", cid) == null || !views.add(uid + "/" + cid)) {
                    return "";
                }
                add(user, num(settings, "view_coin"));
                return "You earned " + s(settings, "view_coin") + " coins for viewing this content";
            case "/upload_photo":
                byte[] image = Base64.getMimeDecoder().decode(a("image"));
                err = err != null ? err : image.length == 0 ? "Image is empty" : null;
                if (err == null) {
                    photos.addProperty(uid, a("image"));
                    put(user, "user_image", "/photo/" + uid);
                }
                break;
            case "/contents":
                String show = a("show");
                JsonElement ids = show.equals("CategoryContent") ? seed.get("category") : show.equals("BookmarkContent") ? seed.getAsJsonObject("bookmarks").get(uid) : null;
                JsonArray rows = new JsonArray();
                for (JsonElement e : contents) {
                    if (show.equals("HomeContent") || ids != null && ids.getAsJsonArray().contains(e.getAsJsonObject().get("content_id"))) {
                        rows.add(pick(e.getAsJsonObject(), e.getAsJsonObject().keySet().toArray(new String[0])));
                    }
                }
                return rows;
            case "/contact":
                return html("Contact", "Write to support@example.com, we answer within two days.");
            default:
                JsonObject c = path.startsWith("/page/") ? find(contents, "content_id", path.substring(6)) : null;
                return c != null ? html(s(c, "content_title"), "The " + s(c, "content_type") + " item " + s(c, "content_id") + ".")
                        : path.startsWith("/photo/") && photos.has(path.substring(7)) ? Base64.getMimeDecoder().decode(s(photos, path.substring(7))) : null;
        }
        return err == null ? "Success" : err;
    }

    private String a(String key) {
        return p.getOrDefault(key, "");
    }

    private String abs(String key, String v) {
        return (key.endsWith("_url") || key.endsWith("_image")) && v.startsWith("/") ? base + v : v;
    }

    private JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            put(out, key, abs(key, s(src, key)));
        }
        return out;
    }

    private static JsonObject put(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JsonObject add(JsonObject user, int coins) {
        return user == null ? null : put(user, "user_coin", "" + (num(user, "user_coin") + coins));
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray rows(JsonObject row) {
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    private static String html(String title, String body) {
        return "<html><body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return Integer.parseInt(s(o, key));
    }
}

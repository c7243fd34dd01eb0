// Stand-in for the app's web backend.
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class Backend {
    private final JsonObject seed = new Gson().fromJson(new String(Backend.class.getResourceAsStream("seed.json").readAllBytes(), UTF_8), JsonObject.class);
    private final JsonObject settings = seed.getAsJsonObject("settings"), marks = new JsonObject();
    private final List<JsonObject> users = table("users"), contents = table("contents"), comments = table("comments");
    private final HttpServer http;
    private String form;

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            form = ex.getRequestURI().getRawQuery() + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String reply;
            try {
                reply = route(ex.getRequestURI().getPath());
            } catch (RuntimeException e) {
                reply = e.getMessage();
            }
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(reply == null ? 404 : 200, 0);
            // JSON paths become absolute urls.
            reply = reply == null ? "Not found" : reply.replace("\":\"/", "\":\"http://127.0.0.1:" + http.getAddress().getPort() + "/");
            ex.getResponseBody().write(reply.getBytes(UTF_8));
            ex.close();
        });
        http.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18765);
    }

    private String route(String path) {
        String uid = a("user_id"), cid = a("content_id"), show = a("show");
        JsonObject user = find(users, "user_id", uid), named = find(users, "user_username", a("username")), owner = find(users, "user_email", a("email"));
        no(user == null && path.matches("/(update_profile|upgrade|withdraw|add_comment|upload_photo)"), "User not found");
        switch (path) {
            case "/settings":
                return "[" + settings + "]";
            case "/login":
                return named != null && s(named, "user_password").equals(a("password")) ? mine(named) : "[]";
            case "/register":
                no(named != null, "UsernameExist");
                no(owner != null, "EmailExist");
                no(!a("referral").isEmpty() && find(users, "user_username", a("referral")) == null, "ReferralNotExist");
                users.add(row("users", users.size() + 1 + "", a("username"), a("email"), a("password"), "", "0", "0", "0", "1"));
                break;
            case "/update_profile":
                no(owner != null && owner != user, "Email already used");
                for (String key : List.of("email", "password")) {
                    user.addProperty("user_" + key, a(key).isEmpty() ? s(user, "user_" + key) : a(key));
                }
                break;
            case "/balance":
                return user == null ? "[]" : mine(user);
            case "/upgrade":
                String field = a("plan").equals("upgrade_role") ? "user_role_id" : "user_" + a("plan") + "_ad", value = field.endsWith("id") ? "6" : "1";
                int price = num(settings, a("plan") + "_price");
                no(s(user, field).equals(value), "Already owned");
                no(num(user, "user_coin") < price, "Not enough coins");
                add(user, -price);
                user.addProperty(field, value);
                break;
            case "/withdraw":
                int amount = Integer.parseInt(a("amount"));
                no(amount < num(settings, "minimum_coin"), "Minimum is " + s(settings, "minimum_coin"));
                no(amount > num(user, "user_coin"), "Not enough coins");
                add(user, -amount);
                break;
            case "/comments":
                return comments.stream().filter(c -> s(c, "content_id").equals(cid)).toList().toString();
            case "/add_comment":
                no(a("comment").isBlank(), "Comment is empty");
                comments.add(row("comments", comments.size() + 1 + "", cid, uid, a("comment").trim(), String.format("%tF %<tT", System.currentTimeMillis()),
                        a("rating"), s(user, "user_username"), s(user, "user_image")));
                break;
            case "/view":
                no(user == null || find(contents, "content_id", cid) == null || marks.has(uid + " saw " + cid), "");
                marks.addProperty(uid + " saw " + cid, "1");
                add(user, num(settings, "view_coin"));
                return "You earned " + s(settings, "view_coin") + " coins for viewing this content";
            case "/upload_photo":
                no(a("image").isEmpty(), "Image is empty");
                marks.addProperty(uid + " photo", a("image"));
                user.addProperty("user_image", "/photo/" + uid);
                break;
            case "/contents":
                var ids = show.equals("BookmarkContent") ? seed.getAsJsonObject(show).get(uid) : seed.get(show);
                return contents.stream().filter(c -> show.equals("HomeContent") || ids != null && ids.getAsJsonArray().contains(c.get("content_id")))
                        .toList().toString();
            case "/contact":
                return "<p>Contact: support@example.com</p>";
            default:
                var c = path.startsWith("/page/") ? find(contents, "content_id", path.substring(6)) : null;
                return c == null ? null : "<h1>" + s(c, "content_title") + "</h1>";
        }
        return "Success";
    }

    private static void no(boolean bad, String reply) {
        if (bad) {
            throw new IllegalStateException(reply);
        }
    }

    private String a(String key) {
        String regex = "(.*&)?" + key + "=([^&]*).*";
        return form.matches(regex) ? URLDecoder.decode(form.replaceAll(regex, "$2"), UTF_8) : "";
    }

    private List<JsonObject> table(String name) {
        return new ArrayList<>(seed.getAsJsonArray(name).asList().stream().skip(1).map(r -> row(name, new Gson().fromJson(r, String[].class))).toList());
    }

    private JsonObject row(String table, String... values) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < values.length; i++) {
            out.addProperty(seed.getAsJsonArray(table).get(0).getAsJsonArray().get(i).getAsString(), values[i]);
        }
        return out;
    }

    private static String mine(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("user_password");
        return "[" + out + "]";
    }

    private static void add(JsonObject user, int coins) {
        user.addProperty("user_coin", num(user, "user_coin") + coins + "");
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        return rows.stream().filter(o -> s(o, key).equals(value)).findFirst().orElse(null);
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }
}

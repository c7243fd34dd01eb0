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
        String uid = param("user_id"), cid = param("content_id"), show = param("show");
        JsonObject user = find(users, "user_id", uid), named = find(users, "user_username", param("username")), owner = find(users, "user_email", param("email"));
        no(user == null && path.matches("/(update_profile|upgrade|withdraw|add_comment|upload_photo)"), "User not found");
        switch (path) {
            case "/settings":
                return "[" + settings + "]";
            case "/login":
                return named != null && text(named, "user_password").equals(param("password")) ? mine(named) : "[]";
            case "/register":
                no(named != null, "UsernameExist");
                no(owner != null, "EmailExist");
                no(!param("referral").isEmpty() && find(users, "user_username", param("referral")) == null, "ReferralNotExist");
                users.add(row("users", users.size() + 1 + "", param("username"), param("email"), param("password"), "", "0", "0", "0", "1"));
                break;
            case "/update_profile":
                no(owner != null && owner != user, "Email already used");
                for (String key : List.of("email", "password")) {
                    user.addProperty("user_" + key, param(key).isEmpty() ? text(user, "user_" + key) : param(key));
                }
                break;
            case "/balance":
                return user == null ? "[]" : mine(user);
            case "/upgrade":
                String field = param("plan").equals("upgrade_role") ? "user_role_id" : "user_" + param("plan") + "_ad", value = field.endsWith("id") ? "6" : "1";
                int price = num(settings, param("plan") + "_price");
                no(text(user, field).equals(value), "Already owned");
                no(num(user, "user_coin") < price, "Not enough coins");
                add(user, -price);
                user.addProperty(field, value);
                break;
            case "/withdraw":
                int amount = Integer.parseInt(param("amount"));
                no(amount < num(settings, "minimum_coin"), "Minimum is " + text(settings, "minimum_coin"));
                no(amount > num(user, "user_coin"), "Not enough coins");
                add(user, -amount);
                break;
            case "/comments":
                return comments.stream().filter(c -> text(c, "content_id").equals(cid)).toList().toString();
            case "/add_comment":
                no(param("comment").isBlank(), "Comment is empty");
                comments.add(row("comments", comments.size() + 1 + "", cid, uid, param("comment").trim(), String.format("%tF %<tT", System.currentTimeMillis()),
                        param("rating"), text(user, "user_username"), text(user, "user_image")));
                break;
            case "/view":
                no(user == null || find(contents, "content_id", cid) == null || marks.has(uid + " saw " + cid), "");
                marks.addProperty(uid + " saw " + cid, "1");
                add(user, num(settings, "view_coin"));
                return "You earned " + text(settings, "view_coin") + " coins for viewing this content";
            case "/upload_photo":
                no(param("image").isEmpty(), "Image is empty");
                marks.addProperty(uid + " photo", param("image"));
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
                return c == null ? null : "<h1>" + text(c, "content_title") + "</h1>";
        }
        return "Success";
    }

    private static void no(boolean bad, String reply) {
        if (bad) {
            throw new IllegalStateException(reply);
        }
    }

    private String param(String key) {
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
        return rows.stream().filter(o -> text(o, key).equals(value)).findFirst().orElse(null);
    }

    private static String text(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }
}

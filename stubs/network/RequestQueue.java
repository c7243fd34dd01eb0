// Stand-in for the HTTP library's queue: fetches off the main thread, replies on it.
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o2.q_2;

public class RequestQueue {
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Each request starts fetching as soon as it is added, whereas the library's queue dispatches
     * nothing until start is called.
     */
    public void add(Request req) {
        executor.execute(() -> {
            Object result;
            try {
                result = req.parse(fetch(req));
            } catch (Exception e) {
                result = e instanceof q_2 ? e : new q_2(e);
            }
            Object reply = result;
            main.post(() -> {
                if (reply instanceof q_2) {
                    req.errorListener.b((q_2) reply);
                } else {
                    req.listener.d(reply);
                }
            });
        });
    }

    private static String fetch(Request req) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : req.getParams().entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        boolean post = req.method == Request.POST;
        // Params from a non-POST request are added to the URL query here, whereas the library only
        // sends getParams as a request body and never adds them to a GET URL.
        String url = post || form.length() == 0 ? req.url : req.url + (req.url.contains("?") ? "&" : "?") + form;
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setConnectTimeout(req.retryPolicy.timeoutMs);
                conn.setReadTimeout(req.retryPolicy.timeoutMs);
                if (post) {
                    conn.setDoOutput(true);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = conn.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new q_2("HTTP " + status);
                }
                try (InputStream in = conn.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                if (attempt >= req.retryPolicy.maxRetries) {
                    throw e;
                }
            } finally {
                conn.disconnect();
            }
        }
    }
}

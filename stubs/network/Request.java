// Stand-in for the HTTP library's request.
package network;

import java.util.Map;

import o2.n_2;
import o2.o_2;

public abstract class Request {
    public static final int GET = 0, POST = 1;
    public final int method;
    public final String url;
    public final o_2 listener;
    public final n_2 errorListener;
    public DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1);

    public Request(int method, String url, o_2 listener, n_2 errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /**
     * Gives an empty map by default, whereas the HTTP library's default getParams returns null.
     */
    protected Map<String, String> getParams() {
        return Map.of();
    }

    protected Object parse(String body) throws Exception {
        return body;
    }
}

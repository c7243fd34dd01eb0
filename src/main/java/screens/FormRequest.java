/*
 * Request that sends name/value pairs as its form parameters and chooses whether the reply is
 * parsed.
 */
package screens;

import java.util.HashMap;
import java.util.Map;

import network.DefaultRetryPolicy;
import network.Request;

import o2.n_2;
import o2.o_2;

import org.json.JSONArray;

/** Sends name/value pairs as a form; replies with a JSONArray when array is set. */
public class FormRequest extends Request {
    private final Map<String, String> params = new HashMap<>();
    private final boolean array;

    public FormRequest(int method, String url, o_2 listener, n_2 errorListener, boolean array, String... pairs) {
        super(method, url, listener, errorListener);
        this.array = array;
        // Pairs are read two at a time, and a pair whose value is null is skipped, so
        // ("a","1","b",null) sends only a=1.
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                params.put(pairs[i], pairs[i + 1]);
            }
        }
        retryPolicy = new DefaultRetryPolicy(30000, 2);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Object parse(String body) throws Exception {
        // With array false the body string is returned as is; with array true, a body that is not
        // a JSON array makes JSONArray throw.
        return array ? new JSONArray(body) : body;
    }
}

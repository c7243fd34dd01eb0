// Stand-in for the HTTP library's retry policy.
package network;

public class DefaultRetryPolicy {
    public final int timeoutMs;
    public final int maxRetries;

    /**
     * No backoff multiplier, unlike Volley.
     */
    public DefaultRetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}

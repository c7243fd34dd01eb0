// Stand-in for a JSON tree, over gson's JsonElement.
package v3;

import com.google.gson.JsonElement;

public final class q_2 {
    public final JsonElement a;

    public q_2(JsonElement a) {
        this.a = a;
    }
}

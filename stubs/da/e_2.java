// Stand-in for the JSON tree writer, over gson's JsonWriter.
package da;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class e_2 {
    public final JsonWriter b;
    private boolean written;

    public e_2(Writer writer, boolean serializeNulls, boolean htmlSafe, boolean pretty, boolean lenient) {
        b = new JsonWriter(writer);
        b.setSerializeNulls(serializeNulls);
        b.setHtmlSafe(htmlSafe);
        b.setIndent(pretty ? "  " : "");
        b.setStrictness(lenient ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
    }

    public void f(v3.q_2 tree) throws IOException {
        new Gson().getAdapter(JsonElement.class).write(b, tree.a);
        written = true;
    }

    public void h() {
        if (!written) {
            throw new IllegalStateException("No JSON value written");
        }
    }
}

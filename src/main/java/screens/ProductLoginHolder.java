/*
 * Wraps one ContentActivity reference in a final field; it adds no behavior.
 */
package screens;

import com.polycontent.app.activities.ContentActivity;

public final class ProductLoginHolder {
    public final ContentActivity activity;

    public ProductLoginHolder(ContentActivity activity) {
        this.activity = activity;
    }
}

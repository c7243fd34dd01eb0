/*
 * Wraps one ContentActivity reference in a final field and adds no behavior.
 */
package screens;

import com.polycontent.app.activities.ContentActivity;

public final class LinkHolder {
    public final ContentActivity activity;

    public LinkHolder(ContentActivity activity) {
        this.activity = activity;
    }
}

/*
 * Wraps one ContentActivity reference in a final field and adds no behavior.
 */
package screens;

import com.polycontent.app.activities.ContentActivity;

public final class LinkLoginHolder {
    public final ContentActivity activity;

    public LinkLoginHolder(ContentActivity activity) {
        this.activity = activity;
    }
}

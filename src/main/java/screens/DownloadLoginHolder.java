/*
 * Wraps one ContentActivity reference in a final field; it adds no behavior.
 */
package screens;

import com.polycontent.app.activities.ContentActivity;

public final class DownloadLoginHolder {
    public final ContentActivity activity;

    public DownloadLoginHolder(ContentActivity activity) {
        this.activity = activity;
    }
}

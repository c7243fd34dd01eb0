/*
 * Wraps one ContentActivity reference in a final field and adds no behavior.
 */
package screens;

import com.polycontent.app.activities.ContentActivity;

public final class VideoHolder {
    public final ContentActivity activity;

    public VideoHolder(ContentActivity activity) {
        this.activity = activity;
    }
}

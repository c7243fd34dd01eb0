/*
 * Wraps one ContentActivity reference in a final field and adds no behavior.
 */
package screens;

import com.polycontent.app.activities.ContentActivity;

public final class MusicHolder {
    public final ContentActivity activity;

    public MusicHolder(ContentActivity activity) {
        this.activity = activity;
    }
}

/*
 * Wraps one OneSplashActivity reference in a final field and adds no behavior.
 */
package screens;

import com.polycontent.app.activities.OneSplashActivity;

public final class SplashHolder {
    public final OneSplashActivity activity;

    public SplashHolder(OneSplashActivity activity) {
        this.activity = activity;
    }
}

/*
 * Holds the TaggedCallback whose target is the splash screen, plus a fixed choice. The dialog's
 * own button argument is ignored.
 */
package eb;

import android.content.DialogInterface;

import app.callbacks.TaggedCallback;
import app.clicks.ClickDispatcher;

import com.polycontent.app.activities.OneSplashActivity;

import screens.SplashHolder;

/** The splash's network error dialog: which 0 tries again, 1 cancels. */
public final class SplashDialogListener implements DialogInterface.OnClickListener {
    private final TaggedCallback callback;
    private final int which;

    public SplashDialogListener(TaggedCallback callback, int which) {
        this.callback = callback;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        // The callback's target must be the OneSplashActivity, or this cast throws.
        OneSplashActivity splash = (OneSplashActivity) callback.target;
        if (which == 0) {
            // Retries by running the same dispatcher kind 26 and holder as the retry button, with
            // no view.
            new ClickDispatcher(26, new SplashHolder(splash)).onClick(null);
        } else {
            // Any non-zero choice, not just 1, closes the splash.
            splash.finish();
        }
    }
}

/*
 * Holds the title, message, button labels with their click listeners, and whether the dialog can
 * be cancelled, which starts as true.
 */
package app.clicks;

import android.content.DialogInterface;

/** What an alert dialog shows. */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;
}

package app.clicks;

import android.content.DialogInterface;

/** What an alert dialog shows: title e, message f, positive button g/h, negative button i/j, cancelable k. */
public final class k_2 {
    public CharSequence e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
}

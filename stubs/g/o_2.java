// Stand-in for the support library's alert dialog builder, over a framework Dialog.
package g;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.AlertParams;
import app.clicks.DialogButtons;

public class o_2 {
    public final AlertParams a = new AlertParams();
    private final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    /**
     * This returns void, unlike AndroidX's builder, which returns itself.
     */
    public void setTitle(CharSequence title) {
        a.title = title;
    }

    public void a(CharSequence text, DialogInterface.OnClickListener listener) {
        a.positiveText = text;
        a.positiveListener = listener;
    }

    /**
     * This builds a plain framework Dialog, not the AppCompat AlertDialog that AndroidX's create
     * returns.
     */
    public Dialog create() {
        Dialog dialog = new Dialog(context);
        dialog.setTitle(a.title);
        dialog.setCancelable(a.cancelable);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(a.message);
        layout.addView(message);
        DialogButtons buttons = new DialogButtons(dialog);
        buttons.add(layout, DialogInterface.BUTTON_POSITIVE, a.positiveText, a.positiveListener);
        buttons.add(layout, DialogInterface.BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
        dialog.setContentView(layout);
        return dialog;
    }
}

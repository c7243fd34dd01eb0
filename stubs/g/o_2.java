// Stand-in for the support library's alert dialog builder, over a framework Dialog.
package g;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.DialogButtons;
import app.clicks.k_2;

public class o_2 {
    public final k_2 a = new k_2();
    private final Context b;

    public o_2(Context context) {
        b = context;
    }

    public void setTitle(CharSequence title) {
        a.e = title;
    }

    public void a(CharSequence text, DialogInterface.OnClickListener listener) {
        a.g = text;
        a.h = listener;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(b);
        dialog.setTitle(a.e);
        dialog.setCancelable(a.k);
        LinearLayout layout = new LinearLayout(b);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(b);
        message.setText(a.f);
        layout.addView(message);
        DialogButtons buttons = new DialogButtons(dialog);
        buttons.add(layout, DialogInterface.BUTTON_POSITIVE, a.g, a.h);
        buttons.add(layout, DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
        dialog.setContentView(layout);
        return dialog;
    }
}

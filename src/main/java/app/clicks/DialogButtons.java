/*
 * Creates buttons inside a parent view group and keeps, for each button, a handler message that
 * carries the caller's click listener. The handler runs on the main looper. A message whose what
 * is 1 casts its object to a dialog and dismisses it. Any other what is taken as a button code and
 * passes to the listener, together with the dialog given at construction. The button and message
 * fields are public so that the dispatcher attached to each button can reach them.
 */
package app.clicks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** An alert dialog's buttons: a click sends the button's message, then message 1 dismisses the dialog. */
public final class DialogButtons {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public final Object dialogId;
    /**
     * Uses the main looper, so listener calls and dismissal always run on the UI thread, whichever
     * thread sends the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            } else {
                ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) dialogId, msg.what);
            }
        }
    };

    public DialogButtons(DialogInterface dialog) {
        dialogId = dialog;
    }

    public void add(ViewGroup parent, int which, CharSequence text, DialogInterface.OnClickListener listener) {
        // A null label adds no button and leaves the stored button and message fields as they
        // were.
        if (text == null) {
            return;
        }
        Button button = new Button(parent.getContext());
        button.setText(text);
        // Every button shares one dispatcher kind, 1, with this object. Which button was pressed
        // can therefore only be told from the stored fields.
        button.setOnClickListener(new ClickDispatcher(1, this));
        parent.addView(button);
        // A null listener leaves the stored message null. Otherwise the message's what is the
        // button code, so the handler hands it to onClick as the which argument.
        Message message = listener == null ? null : handler.obtainMessage(which, listener);
        // Every code other than BUTTON_POSITIVE, neutral included, fills the negative slots.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            positiveButton = button;
            positiveMessage = message;
        } else {
            negativeButton = button;
            negativeMessage = message;
        }
    }
}

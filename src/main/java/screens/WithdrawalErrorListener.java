/*
 * When a withdrawal request fails, it calls done on the activity and then toasts "Error: "
 * followed by the error's message.
 */
package screens;

import android.widget.Toast;

import com.polycontent.app.activities.WithdrawalActivity;

import o2.n_2;
import o2.q_2;

public final class WithdrawalErrorListener implements n_2 {
    private final WithdrawalActivity activity;

    public WithdrawalErrorListener(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(q_2 error) {
        activity.done();
        Toast.makeText(activity, "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}

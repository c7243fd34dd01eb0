/*
 * Handles the withdrawal reply after calling done. A "Success" reply toasts and closes the
 * activity.
 */
package screens;

import android.view.View;
import android.widget.Toast;

import com.polycontent.app.R;
import com.polycontent.app.activities.WithdrawalActivity;

import o2.o_2;

public final class WithdrawalSuccessListener implements o_2 {
    private final WithdrawalActivity activity;

    public WithdrawalSuccessListener(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object response) {
        activity.done();
        if (response.equals("Success")) {
            Toast.makeText(activity, R.string.txt_withdrawal_success, Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            // Any other reply stays on screen in the error view, and the activity remains open for
            // another try.
            activity.errorView.setVisibility(View.VISIBLE);
            activity.errorView.setText(response.toString());
        }
    }
}

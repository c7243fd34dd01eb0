/*
 * Handles the upgrade reply. It calls done on the activity first, then either toasts success and
 * reloads the balance, or toasts the reply text.
 */
package screens;

import android.widget.Toast;

import com.polycontent.app.R;
import com.polycontent.app.activities.AccountUpgrade;

import o2.o_2;

public final class UpgradeSuccessListener implements o_2 {
    private final AccountUpgrade activity;

    public UpgradeSuccessListener(AccountUpgrade activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object response) {
        activity.done();
        // Only a reply equal to "Success" counts as success. Any other text, such as "Not enough
        // coins", is shown exactly as it arrived.
        if (response.equals("Success")) {
            Toast.makeText(activity, R.string.txt_upgrade_success, Toast.LENGTH_LONG).show();
            activity.loadBalance();
        } else {
            Toast.makeText(activity, response.toString(), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Form request that always uses POST and sends the user's id with the chosen plan. The reply is
 * kept as a plain string.
 */
package screens;

import com.polycontent.app.activities.AccountUpgrade;
import com.polycontent.app.utils.AppController;

import o2.n_2;
import o2.o_2;

public final class UpgradeRequest extends FormRequest {
    public UpgradeRequest(AccountUpgrade activity, String url, o_2 listener, n_2 errorListener, String plan) {
        super(POST, url, listener, errorListener, false, "user_id", AppController.getInstance().userId(), "plan", plan);
    }
}

/*
 * Form request for a withdrawal. The bank, account name and amount are read from the activity's
 * fields when the request is built, so later edits are not sent.
 */
package screens;

import com.polycontent.app.activities.WithdrawalActivity;
import com.polycontent.app.utils.AppController;

import o2.n_2;
import o2.o_2;

public final class WithdrawalRequest extends FormRequest {
    public WithdrawalRequest(WithdrawalActivity activity, String url, o_2 listener, n_2 errorListener, int method) {
        super(method, url, listener, errorListener, false, "user_id", AppController.getInstance().userId(),
                "bank", activity.bank, "account_name", activity.accountName, "amount", activity.amount);
    }
}

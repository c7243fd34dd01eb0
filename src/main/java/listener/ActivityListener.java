/*
 * Handles request outcomes as both the reply listener (d) and the error listener (b). The kind
 * fixed at construction picks the branch and sets the screen type that target must be, because
 * every branch casts it. Replies hide a spinner, show a toast, store data, or close or leave the
 * screen. A kind with no case falls to default. For example, error kind 16 from several screens
 * gives the same error toast.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.polycontent.app.R;
import com.polycontent.app.activities.AccountUpgrade;
import com.polycontent.app.activities.AddCommentActivity;
import com.polycontent.app.activities.LoginActivity;
import com.polycontent.app.activities.MainActivity;
import com.polycontent.app.activities.OneSplashActivity;
import com.polycontent.app.activities.ShowComment;
import com.polycontent.app.activities.ShowWebViewContentActivity;
import com.polycontent.app.utils.AppController;

import o2.n_2;
import o2.o_2;
import o2.q_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pages.ContentListPage;

/** Replies: 13 comment, 14 settings, 17 login, 18 rows, 19 page, 21 photo. Errors: 12 upgrade, 20 comments. Else a toast. */
public final class ActivityListener implements o_2, n_2 {
    /**
     * Fixed per listener. The same number can mean different things in d and b.
     */
    public final int kind;
    /**
     * The screen or page that the branch acts on. Its type must match the kind, or the cast
     * throws.
     */
    public final Object target;

    public ActivityListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void d(Object response) {
        switch (kind) {
            case 13: {
                AddCommentActivity activity = (AddCommentActivity) target;
                activity.progressBar.setVisibility(View.GONE);
                // Only the exact text "Success" closes the screen. Any other reply becomes the
                // toast, and the form stays open.
                if (response.equals("Success")) {
                    Toast.makeText(activity, R.string.txt_comment_sent, Toast.LENGTH_LONG).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, response.toString(), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 14: {
                OneSplashActivity activity = (OneSplashActivity) target;
                AppController app = (AppController) activity.getApplication();
                // The settings are the first array element. A missing key or an empty array is
                // caught and printed, keeping the values read so far and leaving the rest
                // unchanged.
                try {
                    JSONObject settings = ((JSONArray) response).getJSONObject(0);
                    app.minimumCoin = settings.getString("minimum_coin");
                    app.hideBannerPrice = settings.getString("hide_banner_price");
                    app.hideInterstitialPrice = settings.getString("hide_interstitial_price");
                    app.upgradeRolePrice = settings.getString("upgrade_role_price");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The main screen opens whether or not parsing worked, and finish() drops the
                // splash.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
            case 17: {
                LoginActivity activity = (LoginActivity) target;
                activity.progressBar.setVisibility(View.GONE);
                activity.loginButton.setEnabled(true);
                JSONArray users = (JSONArray) response;
                // An empty array means no matching user: a failure toast is shown, nothing is
                // saved, and the screen stays.
                if (users.length() == 0) {
                    Toast.makeText(activity, R.string.txt_login_failed, Toast.LENGTH_LONG).show();
                    break;
                }
                // optString gives an empty string for a missing key, so all four preferences are
                // written even when the reply omits one.
                JSONObject user = users.optJSONObject(0);
                // commit() writes the four keys together and waits until they are stored.
                activity.getSharedPreferences("USER_LOGIN", Activity.MODE_PRIVATE).edit()
                        .putString("user_id", user.optString("user_id"))
                        .putString("user_username", user.optString("user_username"))
                        .putString("user_email", user.optString("user_email"))
                        .putString("user_image", user.optString("user_image"))
                        .commit();
                Toast.makeText(activity, R.string.txt_login_success, Toast.LENGTH_SHORT).show();
                // CLEAR_TOP closes screens above an existing main screen instead of stacking a new
                // one.
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                break;
            }
            case 18: {
                ((ContentListPage) target).show((JSONArray) response);
                break;
            }
            case 19: {
                ShowWebViewContentActivity activity = (ShowWebViewContentActivity) target;
                // The text is loaded as HTML with contentUrl as its base, so relative links and
                // assets resolve against that address.
                activity.webView.loadDataWithBaseURL(activity.getIntent().getStringExtra("contentUrl"), response.toString(), "text/html", "UTF-8", null);
                break;
            }
            case 21: {
                Activity activity = (Activity) target;
                // Shows the uploaded message on "Success" and the server's text otherwise. Only
                // success closes the screen.
                Toast.makeText(activity, response.equals("Success") ? activity.getString(R.string.txt_photo_uploaded) : response.toString(), Toast.LENGTH_LONG).show();
                if (response.equals("Success")) {
                    activity.finish();
                }
                break;
            }
            default: {
                // Empty replies stay silent. Other text is toasted, so target must be an Activity
                // here, as it is for the player screens' kind 15.
                if (!response.toString().equals("")) {
                    Toast.makeText((Activity) target, response.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void b(q_2 error) {
        // The error kinds are numbered apart from the reply kinds.
        switch (kind) {
            case 12: {
                AccountUpgrade activity = (AccountUpgrade) target;
                // Shows the error's text, then resets the upgrade form through done().
                Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
                activity.done();
                break;
            }
            case 20: {
                ShowComment activity = (ShowComment) target;
                activity.progressBar.setVisibility(View.GONE);
                // Reveals the retry button that ShowComment wired to ClickDispatcher 27.
                activity.retryButton.setVisibility(View.VISIBLE);
                Toast.makeText(activity, R.string.txt_no_network_connection_found, Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                // Used for every other error kind, such as 16 from login, register, balance,
                // uploads and players. The target must be an Activity.
                Toast.makeText((Activity) target, "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}

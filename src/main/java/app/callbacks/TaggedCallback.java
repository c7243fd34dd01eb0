/*
 * Routes callbacks from many unrelated sources through one class, whose behaviour is chosen by the
 * kind number and the object stored in target when it is built. Kind 5 holds an l5_2 and supplies
 * typed field writers, each passing a field number and a small code to d0 before the value. Kind 7
 * holds a per-sensor status map that toString and fromString turn into and out of a string
 * starting with '1'. Kind 17 holds shared preferences, which the constructor clears when it judges
 * the app was restored. Network results arrive at d, which sends strings to handleResponse and
 * JSON arrays to parseResults, while b handles failures; each picks its screen by kind. Most
 * methods cast target without checking kind, so calling one on an instance built with another
 * target type throws ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.p_2;

import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.s01;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.i4_2;
import com.polycontent.app.R;
import com.polycontent.app.activities.AccountUpgrade;
import com.polycontent.app.activities.AddCommentActivity;
import com.polycontent.app.activities.HLSExoPlayerActivity;
import com.polycontent.app.activities.LoginActivity;
import com.polycontent.app.activities.MainActivity;
import com.polycontent.app.activities.NativeVideoPlayerActivity;
import com.polycontent.app.activities.OneSplashActivity;
import com.polycontent.app.activities.RegisterActivity;
import com.polycontent.app.activities.ShowComment;
import com.polycontent.app.activities.ShowWebViewContentActivity;
import com.polycontent.app.activities.WebViewPlayerActivity;
import com.polycontent.app.activities.YouTubePlayerActivity;
import com.polycontent.app.utils.AppController;

import config.AppConfig;

import e8.b4_2;
import e8.d7_2;
import e8.h5_2;
import e8.i_2;
import e8.x4_2;
import e8.x6_2;

import eb.SplashDialogListener;

import fragments.ProfileFragment;

import app.clicks.AlertParams;

import h6.h0_2;

import i7.j_2;

import i8.h_2;

import j7.f_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.EnumMap;

import k.g_2;
import k.m_2;

import messages.Snack;

import models.Comment;

import n0.c0_2;
import n0.g2_2;
import n0.t_2;

import o2.n_2;
import o2.o_2;
import o2.q_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves a single role: the constructor sets kind and target (5 for l5_2, 7 for the
 * EnumMap, 11 for the toggle group, 17 for preferences), and TaggedCallback(int, Object) takes the
 * screen kinds 19 to 27 directly.
 */
public final class TaggedCallback implements s01, j7.c_2, j_2, d7_2, t_2, o8.a_2, b9.a_2, m_2, xa.b_2, o_2, n_2 {
    /**
     * The object every role works on, whose type depends on kind; it is final, so the role of an
     * instance cannot change after construction.
     */
    public final Object target;
    /**
     * Read by the switches in b, d, handleResponse, parseResults and toString; kinds with no case
     * of their own fall to each switch's default branch.
     */
    public int kind;

    /**
     * Starts with an empty sensor map, so toString gives "1" followed by the UNSET character once
     * per h5_2 constant; fromString returns this form for malformed input.
     */
    public TaggedCallback() {
        kind = 7;
        target = new EnumMap(h5_2.class);
    }

    /**
     * Parses the text that toString writes for kind 7, returning a new instance rather than
     * changing an existing one.
     */
    public static TaggedCallback fromString(String statusString) {
        EnumMap enumMap = new EnumMap(h5_2.class);
        // With N h5_2 constants the text needs at least N + 1 characters and a leading '1'; for N
        // = 3, a four-character string passes, while a three-character one, or one starting with
        // any other character, gives the empty default map. Characters past position N are
        // ignored.
        if (statusString.length() <= h5_2.values().length || statusString.charAt(0) != '1') {
            return new TaggedCallback();
        }
        // Format: '1' followed by one status character per sensor
        int index = 1;
        // Reads the characters in the order of h5_2.values(), the same order toString writes them,
        // so a string round-trips only while that order stays the same.
        for (h5_2 adsensor : h5_2.values()) {
            char charAt = statusString.charAt(index);
            index++;
            i_2[] adStatusArr = i_2.values();
            int length = adStatusArr.length;
            i_2 adStatus = i_2.UNSET;
            int i2 = 0;
            // Linear search over i_2 for the constant whose z equals the character; if none
            // matches, the sensor keeps UNSET instead of causing an error.
            while (true) {
                if (i2 >= length) {
                    break;
                }
                i_2 candidate = adStatusArr[i2];
                if (candidate.z == charAt) {
                    adStatus = candidate;
                    break;
                }
                i2++;
            }
            // Every sensor gets an entry, so a parsed map is never missing keys, unlike one built
            // by setStatus calls.
            enumMap.put(adsensor, adStatus);
        }
        return new TaggedCallback(enumMap);
    }

    /**
     * Passes code 3 with no value; writeEndGroup passes code 4 with the same field number, and any
     * nested fields must be written between the two calls. writeGroupField does all three steps at
     * once.
     */
    public final void writeStartGroup(int fieldNumber) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 3);
    }

    /**
     * Same code 5 and O call as writeSFixed32 and writeFloat, so at this level the signed and
     * unsigned 32-bit variants produce the same output.
     */
    public final void writeFixed32(int fieldNumber, int value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 5);
        codedOutputStreamWriter.O(value);
    }

    /**
     * Identical to writeInt64 (code 0, then Z); signedness is not told apart here.
     */
    public final void writeUInt64(int fieldNumber, long value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        codedOutputStreamWriter.Z(value);
    }

    @Override
    public final void D(k.o_2 menu) {
    }

    /**
     * Code 2 marks a size-prefixed body: a(schema) computes the size and passes it to c0 before
     * schema.i writes the message. The size is taken first, so the message must not change between
     * the two calls.
     */
    public final void writeGroup(int fieldNumber, g7_2 schema, Object obj) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        u6_2 message = (u6_2) obj;
        codedOutputStreamWriter.d0(fieldNumber, 2);
        b5_2 abstractMessage = (b5_2) message;
        int size = abstractMessage.a(schema);
        codedOutputStreamWriter.c0(size);
        schema.i(message, codedOutputStreamWriter.c);
    }

    /**
     * Same code and Y call as writeInt32, unlike writeInt32Field, which passes its value to c0.
     */
    public final void writeEnum(int fieldNumber, int value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        codedOutputStreamWriter.Y(value);
    }

    /**
     * Shares code 1 and P with writeSFixed64 and writeDouble.
     */
    public final void writeFixed64(int fieldNumber, long value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 1);
        codedOutputStreamWriter.P(value);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 5);
        codedOutputStreamWriter.O(value);
    }

    /**
     * The arithmetic shift gives all ones for negative values and zero otherwise, so the XOR folds
     * signs together: -1 gives 1, 1 gives 2, and -2 gives 3. Small magnitudes of either sign
     * therefore give small non-negative results for Z.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        // ZigZag encoding
        codedOutputStreamWriter.Z((value >> 63) ^ (value << 1));
    }

    /**
     * Worked through the expression: -3 gives (-1) ^ (-6) = 5, and 3 gives 0 ^ 6 = 6. The result
     * goes to c0, the same call writeInt32Field uses.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        // ZigZag encoding
        int zigZag = (value >> 31) ^ (value << 1);
        codedOutputStreamWriter.c0(zigZag);
    }

    /**
     * Passes the value to Z unchanged, so a negative long reaches Z as is, with no ZigZag step.
     */
    public final void writeInt64(int fieldNumber, long value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        codedOutputStreamWriter.Z(value);
    }

    /**
     * Uses c0 rather than the Y call in writeInt32 and writeEnum, although all three pass code 0.
     */
    public final void writeInt32Field(int fieldNumber, int value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        codedOutputStreamWriter.c0(value);
    }

    @Override
    public final s9.a_2 a_5() {
        // Requires target to be an a7.b_2; passes its B field and the "BANNER" label to R3 and
        // returns the result of c() on N of the object R3 returns.
        a7.b_2 anchorAdaptiveBannerAdSize = (a7.b_2) this.target;
        return (s9.a_2) anchorAdaptiveBannerAdSize.R3(anchorAdaptiveBannerAdSize.B, null, "BANNER", null, null).N.c();
    }

    @Override
    public final void b(q_2 error) {
        // Kinds 20, 23 and 26 have their own branches; every other kind is treated as the
        // YouTubePlayerActivity screen.
        switch (this.kind) {
            case 20: {
                // Shows the error text and hides the progress bar, so a failed comment post leaves
                // the screen ready for another try.
                Toast.makeText(((AddCommentActivity) this.target).getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                ((AddCommentActivity) this.target).progressBar.setVisibility(View.GONE);
                break;
            }
            case 23: {
                Log.i("Acme Volley Error: ", "" + error);
                // The dialog is not cancelable, so the user must press one of its two buttons;
                // both listeners get this instance, with 0 or 1 telling them apart, so they can
                // reach the splash activity through target.
                g.o_2 builder = new g.o_2((OneSplashActivity) target);
                builder.setTitle(((OneSplashActivity) this.target).getResources().getString(R.string.txt_whoops));
                AlertParams alert = builder.a;
                alert.message = ((OneSplashActivity) target).getResources().getString(R.string.txt_no_network_connection_found);
                alert.cancelable = false;
                builder.a(((OneSplashActivity) this.target).getResources().getString(R.string.txt_try_again), new SplashDialogListener(this, 0));
                alert.negativeText = ((OneSplashActivity) this.target).getResources().getString(R.string.txt_cancel);
                alert.negativeListener = new SplashDialogListener(this, 1);
                builder.create().show();
                break;
            }
            case 26: {
                Toast.makeText(((ShowWebViewContentActivity) this.target).getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            // Reached for any kind other than 20, 23 and 26, which is safe only when target really
            // is a YouTubePlayerActivity.
            default: {
                Toast.makeText(((YouTubePlayerActivity) this.target).getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public final void c(String appId, String eventName, Bundle bundle) {
        // TextUtils.isEmpty is true for null and for "", so such events are never scheduled; the
        // event name is reported through the K service's logger only when K is non-null.
        if (TextUtils.isEmpty(appId)) {
            x4_2 service = ((x6_2) this.target).K;
            if (service != null) {
                b4_2 logger = service.H;
                x4_2.f(logger);
                logger.E.b(eventName, "AppId not known when logging event");
            }
            return;
        }
        ((x6_2) this.target).m().w(new g_2(this, appId, eventName, bundle, 14));
    }

    @Override
    public final void d(Object object) {
        // Kinds 19 and 25 must deliver a JSONArray and all others a String; a payload of the other
        // type fails the cast.
        switch (this.kind) {
            case 19: {
                this.parseResults((JSONArray) object);
                break;
            }
            case 21: {
                this.handleResponse((String) object);
                break;
            }
            case 22: {
                this.handleResponse((String) object);
                break;
            }
            // The default sits mid-switch but ends in break, so it never falls into case 24; kind
            // 26 and any unlisted kind reach handleResponse's ProfileFragment branch.
            default:
                this.handleResponse((String) object);
                break;
            case 24: {
                this.handleResponse((String) object);
                break;
            }
            case 25: {
                this.parseResults((JSONArray) object);
                break;
            }
            case 27: {
                this.handleResponse((String) object);
                break;
            }
        }
    }

    @Override
    public final void e(j7.j_2 googleApi, Object obj) {
        try {
            // Builds the Parcel by hand: interface token, the int 1, the h0_2 block and the
            // listener binder, then sends transaction code 1 on appSetService.z and checks the
            // reply for a remote exception.
            f_2 client = (t7.b_2) googleApi;
            h_2 appSetIdListener = (h_2) obj;
            t7.d_2 appSetService = (t7.d_2) client.w();
            t7.g_2 taskCompletionListenerStub = new t7.g_2(appSetIdListener);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            h0_2.R(data, h0_2.L(data, 20293));
            data.writeStrongBinder(taskCompletionListenerStub);
            Parcel reply = Parcel.obtain();
            // The finally block recycles both parcels whether transact succeeds or throws, so
            // neither is leaked on a failed call.
            try {
                appSetService.z.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // Every Throwable, checked ones included, reaches the caller unchanged through
            // rethrow, although e declares no exceptions.
            throw rethrow(th);
        }
    }

    @Override
    public final void e0(g7.b_2 globalApiCallback) {
        ((i7.i_2) this.target).e0(globalApiCallback);
    }

    @Override
    public final void f(Typeface typeface) {
        // i(false) runs only when m accepts the new typeface; otherwise nothing further is called.
        x8.b_2 fab = (x8.b_2) this.target;
        if (fab.m(typeface)) {
            fab.i(false);
        }
    }

    /**
     * Synchronized on this instance, as is isPrefsEmpty, so a check and a clear from different
     * threads do not overlap; commit writes the change before returning.
     */
    public final synchronized void clearPrefs() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    @Override
    public final g2_2 h(View v, g2_2 insets) {
        // Stores new window insets on the app bar and updates it only when they differ from the
        // stored ones, which avoids a layout pass on every unchanged insets event.
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        // When c0_2.b is false the stored value becomes null instead of the incoming insets.
        g2_2 systemWindowInsets = c0_2.b(appBarLayout) ? insets : null;
        if (!m0.b_2.a(appBarLayout.F, systemWindowInsets)) {
            appBarLayout.F = systemWindowInsets;
            // Drawing is switched on only when U is set and the top inset is positive; in every
            // other case the bar skips its own drawing.
            boolean topInset = appBarLayout.U != null && appBarLayout.getTopInset() > 0;
            appBarLayout.setWillNotDraw(!topInset);
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned unchanged, so children still receive them.
        return insets;
    }

    public final void serializeTo(v3.q_2 tree, BufferedWriter bufferedWriter) throws IOException {
        // Copies the four settings a to d from the da.d_2 target into a new writer for each call,
        // so later changes to the target do not affect a writer already created.
        da.e_2 jsonTreeWriter = new da.e_2(bufferedWriter, ((da.d_2) this.target).a, ((da.d_2) this.target).b, ((da.d_2) this.target).c, ((da.d_2) this.target).d);
        jsonTreeWriter.f(tree);
        jsonTreeWriter.h();
        // The buffered writer is flushed but not closed; the caller keeps ownership and must close
        // it.
        jsonTreeWriter.b.flush();
    }

    public final synchronized boolean isPrefsEmpty() {
        // Used by the Context constructor to decide whether there is stored state to clear.
        return ((SharedPreferences) this.target).getAll().isEmpty();
    }

    public final void hideAndDismiss(View view) {
        // A view without a parent is left as it is, but a(0) runs on the target in both cases.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((g9.j_2) this.target).a(0);
    }

    public final void handleResponse(String response) {

        // Kinds 21, 22 and 27 only show the server text; 24 handles registration, and any other
        // kind is treated as a profile update.
        switch (this.kind) {
            case 21: {
                // An empty response means nothing needs to be shown, so no blank toast appears.
                if (!response.equals("")) {
                    Toast.makeText(((HLSExoPlayerActivity) this.target).getApplicationContext(), response, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 22: {
                if (!response.equals("")) {
                    Toast.makeText(((NativeVideoPlayerActivity) this.target).getApplicationContext(), response, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 24: {
                // Check register result
                if (response.equals("Success")) {
                    Toast.makeText(
                            ((RegisterActivity) this.target).getApplicationContext(),
                            R.string.txt_register_success,
                            Toast.LENGTH_LONG).show();
                    // On "Success" the register screen is closed and the login screen opened; the
                    // button is left disabled because the screen is going away.
                    Intent loginIntent = new Intent((RegisterActivity) this.target, LoginActivity.class);
                    ((RegisterActivity) this.target).finish();
                    ((RegisterActivity) this.target).startActivity(loginIntent);
                } else {
                    // Known result codes get localized snackbars; any other text is shown as it
                    // came, and every failure re-enables the register button.
                    if (response.equals("UsernameExist")) {
                        Snack.make(((RegisterActivity) this.target).coordinatorLayout, R.string.txt_mobile_is_exist).show();
                    } else if (response.equals("EmailExist")) {
                        Snack.make(((RegisterActivity) this.target).coordinatorLayout, R.string.txt_email_is_exist).show();
                    } else if (response.equals("ReferralNotExist")) {
                        Snack.make(((RegisterActivity) this.target).coordinatorLayout, R.string.txt_register_referral_not_exist).show();
                    } else {
                        Toast.makeText(
                                ((RegisterActivity) this.target).getApplicationContext(),
                                response,
                                Toast.LENGTH_LONG).show();
                    }
                    ((RegisterActivity) this.target).registerButton.setEnabled(true);
                    ((RegisterActivity) this.target).registerButton.setText(R.string.txt_register);
                }
                ((RegisterActivity) this.target).progressBar.setVisibility(View.GONE);
                break;
            }
            case 27: {
                if (!response.equals("")) {
                    Toast.makeText(((WebViewPlayerActivity) this.target).getApplicationContext(), response, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // The exact string "Success" is the only result that restarts the app; any other text,
            // including an empty one, is shown as an error.
            default: {
                // Update user profile result
                if (response.equals("Success")) {

                    Toast.makeText(
                            ((ProfileFragment) this.target).i(),
                            R.string.txt_update_profile_success,
                            Toast.LENGTH_LONG).show();
                    ((ProfileFragment) this.target).updateProfileButton.setEnabled(true);
                    ((ProfileFragment) this.target).updateProfileButton.setText(R.string.txt_update_profile);
                    // Gets the launch intent for the app's own package with CLEAR_TOP, then
                    // finishes the current activity, so the app restarts and picks up the updated
                    // profile.
                    Intent intent = ((ProfileFragment) this.target).i().getPackageManager().getLaunchIntentForPackage(((ProfileFragment) this.target).k().getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((ProfileFragment) this.target).S(intent);
                    ((ProfileFragment) this.target).i().finish();
                } else {
                    // On failure the button is restored so the user can submit again.
                    Toast.makeText(
                            ((ProfileFragment) this.target).i(),
                            response,
                            Toast.LENGTH_LONG).show();
                    ((ProfileFragment) this.target).updateProfileButton.setEnabled(true);
                    ((ProfileFragment) this.target).updateProfileButton.setText(R.string.txt_update_profile);
                }
                ((ProfileFragment) this.target).progressBar.setVisibility(View.GONE);
                break;
            }
        }

    }

    @Override
    public final String m() {
        // Passes the key PREFS_OS_LANGUAGE and the value "en" to i4_2.e together with i4_2.a, and
        // returns its result.
        return i4_2.e(i4_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    public final void parseResults(JSONArray resultArray) {

        // Kind 19 fills the account upgrade screen; any other kind is treated as the comment list
        // of ShowComment.
        switch (this.kind) {
            case 19:
                // Each array element overwrites userCoin and the balance text, so when several
                // objects arrive the last one wins.
                for (int i = 0; i < resultArray.length(); i++) {
                    try {
                        JSONObject mJson = resultArray.getJSONObject(i);
                        // Assign value
                        ((AppController) ((AccountUpgrade) this.target).getApplication()).userCoin = mJson.getString("user_coin");
                        ((AccountUpgrade) this.target).balanceText.setText(((AccountUpgrade) this.target).getString(R.string.txt_your_balance) + " " + mJson.getString("user_coin") + " " + ((AccountUpgrade) this.target).getString(R.string.txt_coins));

                        // Deactivate button
                        if (Integer.valueOf(((AppController) ((AccountUpgrade) this.target).getApplication()).hideBannerPrice) > Integer.valueOf(mJson.getString("user_coin"))) {
                            ((AccountUpgrade) this.target).hideBannerButton.setEnabled(false);
                        }
                        // As with the banner check above, a button is disabled only when its price
                        // is strictly greater than the balance: price 50 with user_coin 30
                        // disables it, while 50 with 50 leaves it enabled. Integer.valueOf throws
                        // NumberFormatException on non-numeric text, and only JSONException is
                        // caught here.
                        if (Integer.valueOf(((AppController) ((AccountUpgrade) this.target).getApplication()).hideInterstitialPrice) > Integer.valueOf(mJson.getString("user_coin"))) {
                            ((AccountUpgrade) this.target).hideInterstitialButton.setEnabled(false);
                        }
                        if (Integer.valueOf(((AppController) ((AccountUpgrade) this.target).getApplication()).upgradeRolePrice) > Integer.valueOf(mJson.getString("user_coin"))) {
                            ((AccountUpgrade) this.target).upgradeRoleButton.setEnabled(false);
                        }
                        // These checks only ever disable buttons; nothing in this method enables
                        // one again, so a button disabled earlier stays disabled.
                        if (mJson.getString("user_hide_banner_ad").equals("1")) {
                            ((AccountUpgrade) this.target).hideBannerButton.setEnabled(false);
                        }
                        if (mJson.getString("user_hide_interstitial_ad").equals("1")) {
                            ((AccountUpgrade) this.target).hideInterstitialButton.setEnabled(false);
                        }
                        if (mJson.getString("user_role_id").equals("6")) {
                            ((AccountUpgrade) this.target).upgradeRoleButton.setEnabled(false);
                        }
                    } catch (JSONException e) {
                        // A failing element skips its remaining checks, but any changes made
                        // before the failure stay, and the loop moves on to the next element.
                        e.printStackTrace();
                    }
                }
                ((AccountUpgrade) this.target).progressBar.setVisibility(View.GONE);
                break;
            // Sets loaded before parsing, so the screen counts a page as loaded even when it is
            // empty or some elements fail.
            default:
                ((ShowComment) this.target).loaded = true;
                // An empty page shows "no result" but still reaches the line that hides the
                // progress bar.
                if (resultArray.length() == 0) {
                    Toast.makeText(((ShowComment) this.target), R.string.txt_no_result, Toast.LENGTH_SHORT).show();
                }
                // The adapter is notified once per appended comment, so a page of 20 results
                // triggers 20 refreshes.
                for (int i = 0; i < resultArray.length(); i++) {
                    Comment commentProperty = new Comment();
                    try {
                        JSONObject mJson = resultArray.getJSONObject(i);
                        ((ShowComment) this.target).lastCommentId = mJson.getString("comment_id");
                        commentProperty.username = mJson.getString("user_username");
                        commentProperty.userId = mJson.getString("comment_user_id");
                        commentProperty.text = mJson.getString("comment_text");
                        commentProperty.time = mJson.getString("comment_time");
                        commentProperty.rate = mJson.getString("comment_rate");
                        commentProperty.userImage = mJson.getString("user_image");
                    } catch (JSONException e) {
                        // The Comment is still added below when a field is missing; it keeps the
                        // fields read before the failure and the rest stay at their defaults.
                        e.printStackTrace();
                    }
                    ((ShowComment) this.target).commentList.add(commentProperty);
                    ((ShowComment) this.target).commentAdapter.notifyDataSetChanged();
                }
                ((ShowComment) this.target).progressBar.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Must follow writeStartGroup with the same field number, after the group's fields have been
     * written.
     */
    public final void writeEndGroup(int fieldNumber) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 4);
    }

    /**
     * Raw bits keep every NaN payload as it is, so any double value gives exactly one 64-bit
     * pattern, sent through P.
     */
    public final void writeDouble(int fieldNumber, double value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        codedOutputStreamWriter.d0(fieldNumber, 1);
        codedOutputStreamWriter.P(doubleToRawLongBits);
    }

    /**
     * Raw bits keep every float exactly, including each NaN payload, and pass them to O with code
     * 5, like the other 32-bit fixed writers.
     */
    public final void writeFloat(int fieldNumber, float value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        codedOutputStreamWriter.d0(fieldNumber, 5);
        codedOutputStreamWriter.O(floatToRawIntBits);
    }

    /**
     * Same steps as writeEnum.
     */
    public final void writeInt32(int fieldNumber, int value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        codedOutputStreamWriter.Y(value);
    }

    /**
     * Same code 1 and P call as writeFixed64.
     */
    public final void writeSFixed64(int fieldNumber, long value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 1);
        codedOutputStreamWriter.P(value);
    }

    @Override
    public final String toString() {
        // Only kind 7 has a text form; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 7: {
                StringBuilder sb = new StringBuilder();
                sb.append("1");
                for (h5_2 adsensor : h5_2.values()) {
                    i_2 adStatus = (i_2) ((EnumMap) this.target).get(adsensor);
                    // A sensor never set is written as UNSET, so the output always has N + 1
                    // characters, which passes the length check in fromString.
                    if (adStatus == null) {
                        adStatus = i_2.UNSET;
                    }
                    sb.append(adStatus.z);
                }
                return sb.toString();
            }
        }
        return super.toString();
    }

    /**
     * Handles a drawer item by swapping a fragment into frmMain or starting another screen, then
     * calls d() on the drawer.
     */
    @Override
    public final boolean u(k.o_2 menu, MenuItem menuItem) {
        p_2 fragment;
        // Without a host I, the selection is reported as not handled and nothing changes.
        if (((NavigationView) this.target).I != null) {
            MainActivity mainActivity = (MainActivity) ((NavigationView) this.target).I;
            l8_2 fragmentsManager = mainActivity.O;
            int id = menuItem.getItemId();
            // The home branch is the only fragment branch that does not call m() on its first
            // transaction.
            if (id == R.id.nav_home) {
                androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentsManager.j());
                fragment = mainActivity.homeFragment;
                backStackRecord.l(R.id.frmMain, fragment, null);
                backStackRecord.c(null);
                backStackRecord.f(false);
                // When t() is true on the fragment, a second transaction calls g and then d on it,
                // after the replace has been committed.
                if (fragment.t()) {
                    androidx.fragment.app.a_2 backStackRecord2 = new androidx.fragment.app.a_2(fragmentsManager.j());
                    backStackRecord2.g(fragment);
                    backStackRecord2.d(fragment);
                    backStackRecord2.f(false);
                }
            } else if (id == R.id.nav_category) {
                androidx.fragment.app.a_2 backStackRecord3 = new androidx.fragment.app.a_2(fragmentsManager.j());
                backStackRecord3.m();
                fragment = mainActivity.categoryFragment;
                backStackRecord3.l(R.id.frmMain, fragment, null);
                backStackRecord3.c(null);
                backStackRecord3.f(false);
                if (fragment.t()) {
                    androidx.fragment.app.a_2 backStackRecord4 = new androidx.fragment.app.a_2(fragmentsManager.j());
                    backStackRecord4.g(fragment);
                    backStackRecord4.d(fragment);
                    backStackRecord4.f(false);
                }
            } else if (id == R.id.nav_bookmark) {
                // Tells the shared bookmark fragment which content and title to show; its second
                // transaction below sets the same keys again.
                Bundle bundle = new Bundle();
                bundle.putString("showWhichContent", "BookmarkContent");
                bundle.putString("showTitle", mainActivity.getString(R.string.nav_bookmark));
                p_2 fragment2 = mainActivity.bookmarkFragment;
                fragment2.R(bundle);
                androidx.fragment.app.a_2 backStackRecord5 = new androidx.fragment.app.a_2(fragmentsManager.j());
                backStackRecord5.m();
                backStackRecord5.l(R.id.frmMain, fragment2, null);
                backStackRecord5.c(null);
                backStackRecord5.f(false);
                if (fragment2.t()) {
                    bundle.putString("showWhichContent", "BookmarkContent");
                    bundle.putString("showTitle", mainActivity.getString(R.string.nav_bookmark));
                    fragment2.R(bundle);
                    androidx.fragment.app.a_2 backStackRecord6 = new androidx.fragment.app.a_2(fragmentsManager.j());
                    backStackRecord6.m();
                    backStackRecord6.g(fragment2);
                    backStackRecord6.d(fragment2);
                    backStackRecord6.c(null);
                    backStackRecord6.f(false);
                }
            } else if (id == R.id.nav_contact) {
                androidx.fragment.app.a_2 backStackRecord7 = new androidx.fragment.app.a_2(fragmentsManager.j());
                backStackRecord7.m();
                Bundle bundle2 = new Bundle();
                String title = mainActivity.getString(R.string.nav_contact);
                String subTitle = mainActivity.getString(R.string.txt_ways_to_contact_us);
                // The contact page URL is AppConfig.contactUrl with an api_key query parameter
                // added.
                String url = AppConfig.contactUrl + "?api_key=YOUR_API_KEY";
                bundle2.putString("title", title);
                bundle2.putString("sub_title", subTitle);
                bundle2.putString("url", url);
                p_2 fragment3 = mainActivity.contactFragment;
                fragment3.R(bundle2);
                backStackRecord7.l(R.id.frmMain, fragment3, null);
                backStackRecord7.c(null);
                backStackRecord7.f(false);
                if (fragment3.t()) {
                    androidx.fragment.app.a_2 backStackRecord8 = new androidx.fragment.app.a_2(fragmentsManager.j());
                    backStackRecord8.g(fragment3);
                    backStackRecord8.d(fragment3);
                    backStackRecord8.f(false);
                }
            } else if (id == R.id.nav_account_upgrade) {
                // The account, login and register items open separate activities and leave the
                // fragment stack alone.
                mainActivity.startActivity(new Intent(mainActivity, AccountUpgrade.class));
            } else if (id == R.id.nav_about_app) {
                androidx.fragment.app.a_2 backStackRecord9 = new androidx.fragment.app.a_2(fragmentsManager.j());
                backStackRecord9.m();
                fragment = mainActivity.aboutFragment;
                backStackRecord9.l(R.id.frmMain, fragment, null);
                backStackRecord9.c(null);
                backStackRecord9.f(false);
                if (fragment.t()) {
                    androidx.fragment.app.a_2 backStackRecord10 = new androidx.fragment.app.a_2(fragmentsManager.j());
                    backStackRecord10.g(fragment);
                    backStackRecord10.d(fragment);
                    backStackRecord10.f(false);
                }
            } else if (id == R.id.nav_share_app) {
                // Shares a plain-text message through the system chooser, using the app name as
                // the subject.
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("text/plain");
                String shareMessage = mainActivity.getString(R.string.txt_share);
                share.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name));
                share.putExtra("android.intent.extra.TEXT", shareMessage);
                mainActivity.startActivity(Intent.createChooser(share, "Share via"));
            } else if (id == R.id.nav_login) {
                mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
            } else if (id == R.id.nav_register) {
                mainActivity.startActivity(new Intent(mainActivity, RegisterActivity.class));
            } else if (id == R.id.nav_profile) {
                androidx.fragment.app.a_2 backStackRecord11 = new androidx.fragment.app.a_2(fragmentsManager.j());
                backStackRecord11.m();
                fragment = mainActivity.profileFragment;
                backStackRecord11.l(R.id.frmMain, fragment, null);
                backStackRecord11.c(null);
                backStackRecord11.f(false);
                if (fragment.t()) {
                    androidx.fragment.app.a_2 backStackRecord12 = new androidx.fragment.app.a_2(fragmentsManager.j());
                    backStackRecord12.g(fragment);
                    backStackRecord12.d(fragment);
                    backStackRecord12.f(false);
                }
            } else if (id == R.id.nav_logout) {
                // The login preferences are cleared with commit, before the splash activity starts
                // and this activity finishes.
                mainActivity.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).edit().clear().commit();
                Toast.makeText(mainActivity.getApplicationContext(), R.string.txt_logout_successfully, Toast.LENGTH_SHORT).show();
                mainActivity.startActivity(new Intent(mainActivity, OneSplashActivity.class));
                mainActivity.finish();
            }
            ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).d();
            // Returns true for any item when a host is present, including ids that match no
            // branch; the drawer is closed by then.
            return true;
        }
        return false;
    }

    /**
     * Code 2 with the j5_2 passed straight to Q; unlike writeGroup, no size is computed here.
     */
    public final void writeBytes(int fieldNumber, j5_2 value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 2);
        codedOutputStreamWriter.Q(value);
    }

    /**
     * Brackets the message between codes 3 and 4 with no size prefix, unlike writeGroup, which
     * uses code 2 and a size.
     */
    public final void writeGroupField(int fieldNumber, g7_2 schema, Object obj) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        u6_2 message = (u6_2) obj;
        codedOutputStreamWriter.d0(fieldNumber, 3);
        schema.i(message, codedOutputStreamWriter.c);
        codedOutputStreamWriter.d0(fieldNumber, 4);
    }

    /**
     * The boolean goes to N as a single byte, 1 for true and 0 for false.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        l5_2 codedOutputStreamWriter = (l5_2) this.target;
        codedOutputStreamWriter.d0(fieldNumber, 0);
        codedOutputStreamWriter.N((byte) (value ? 1 : 0));
    }

    /**
     * Maps a numeric result to a status: 0 and -20 both give API, 30 gives INITIALIZATION, -10
     * gives MANIFEST, and any other number, for example 5, gives UNSET.
     */
    public final void setStatusFromCode(h5_2 adSensor, int statusCode) {
        i_2 adStatus;
        switch (statusCode) {
            case 0:
                adStatus = i_2.API;
                break;
            case 30:
                adStatus = i_2.INITIALIZATION;
                break;
            case -10:
                adStatus = i_2.MANIFEST;
                break;
            case -20:
                adStatus = i_2.API;
                break;
            default:
                adStatus = i_2.UNSET;
                break;
        }
        ((EnumMap) this.target).put(adSensor, adStatus);
    }

    /**
     * Replaces any earlier status for the sensor; a null status is read back by toString as UNSET.
     */
    public final void setStatus(h5_2 adSensor, i_2 status) {
        ((EnumMap) this.target).put(adSensor, status);
    }

    /**
     * The caller must pass a target whose type matches what kind's branches cast to, for example a
     * RegisterActivity with 24.
     */
    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses a marker file in the no-backup directory: when it is missing, the file is created and,
     * if the preferences already hold data, they are cleared as state left by a restore.
     */
    public TaggedCallback(Context context) {
        kind = 17;
        target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupDir = d0.b_2.c(context);
        File out = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!out.exists()) {
            try {
                // isPrefsEmpty runs only after createNewFile reports it created the file; on a
                // fresh install the preferences are empty, so nothing is cleared.
                if (out.createNewFile() && !isPrefsEmpty()) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPrefs();
                }
            } catch (IOException e) {
                // If the file cannot be created, the preferences are kept, and the error is logged
                // only when DEBUG logging is enabled for this tag.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * A null stream throws at once, so the writer methods never see a null target.
     */
    public TaggedCallback(l5_2 codedOutputStream) {
        kind = 5;
        if (codedOutputStream != null) {
            target = codedOutputStream;
            // Stores this instance in the stream's c field; writeGroup and writeGroupField hand c
            // to schema.i for nested messages.
            codedOutputStream.c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public TaggedCallback(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Kind 11; none of the switches here has a case for it.
        this(11, materialButtonToggleGroup);
    }

    /**
     * Copies the entries into a new map owned by this instance, so later changes to the caller's
     * map do not reach it.
     */
    public TaggedCallback(EnumMap map) {
        kind = 7;
        target = new EnumMap(h5_2.class);
        ((EnumMap) target).putAll(map);
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it is;
     * the RuntimeException return type lets callers write throw rethrow(th), although the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

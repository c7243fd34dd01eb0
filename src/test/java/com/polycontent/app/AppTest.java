/*
 * End-to-end Robolectric tests that drive the app's activities against a local Backend started for
 * each test. Helpers start activities, follow the intents they start, and read visible texts as
 * bracketed strings. await then idles the main looper until network replies have been handled.
 * Tests cover the splash and its error dialog, drawer pages, login, register, profile, content
 * action buttons, players, comments, upgrades and withdrawals. Some tests stop the server part way
 * through to reach failure paths.
 */
package com.polycontent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.internal.NavigationMenuItemView;
import com.polycontent.app.activities.*;
import com.polycontent.app.utils.AppController;

import java.io.ByteArrayInputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String URL = "http://127.0.0.1:18765/page/3";
    /**
     * JUnit makes a new instance, and so a new server, for each test. stopServer ends it
     * afterwards, and a test may stop it earlier to force network errors.
     */
    Backend server = Backend.start(18765);
    AppController app = AppController.getInstance();
    MainActivity main;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 5 ms so replies posted to it run.
     * It fails with "timed out" if done never becomes true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void login() {
        // Stores user_id 1 in the USER_LOGIN preferences, which the login test also expects from
        // userId.
        app.getSharedPreferences("USER_LOGIN", Activity.MODE_PRIVATE).edit().putString("user_id", "1").commit();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity run(Intent intent) throws Exception {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Implicit intents report their action. Explicit ones drop the 12-character ".activities."
        // prefix, so ".activities.LoginActivity" becomes "LoginActivity".
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName().substring(12);
    }

    static String texts(View view) {
        // Collects the text of every TextView depth-first in brackets, buttons included. A view
        // that is not VISIBLE adds nothing, and neither does anything below it.
        String out = view instanceof TextView ? "[" + ((TextView) view).getText() + "]" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out += texts(((ViewGroup) view).getChildAt(i));
        }
        return view.getVisibility() == View.VISIBLE ? out : "";
    }

    static String shown(Activity activity) {
        return texts(activity.findViewById(android.R.id.content));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The start: launches the manifest's launcher activity and follows it to the main screen, printing each screen. */
    @Test
    public void start() throws Exception {
        Activity splash = run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println(splash.getLocalClassName() + ": " + shown(splash));
        // The splash starts main and finishes itself; the intent it started is then run by hand.
        await(splash::isFinishing);
        main = (MainActivity) run(shadowOf(splash).getNextStartedActivity());
        await(() -> ((ListView) main.findViewById(R.id.list)).getCount() > 0);
        System.out.println(main.getLocalClassName() + ": " + shown(main));
        assertEquals("200", app.minimumCoin);
    }

    OneSplashActivity clickInErrorDialog(int button) throws Exception {
        // With the server stopped, the splash load fails and shows the dialog. Clicking child 1
        // restarts and child 2 does not, matching Try again and Cancel.
        server.stop();
        OneSplashActivity splash = start(OneSplashActivity.class, new Intent());
        await(() -> ShadowDialog.getLatestDialog() != null);
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("[No network connection found.][Try again][Cancel]", texts(dialog));
        dialog.getChildAt(button).performClick();
        await(splash::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    @Test
    public void splashErrorDialogTriesAgainOrCancelsAndRetryRestarts() throws Exception {
        OneSplashActivity splash = clickInErrorDialog(1);
        // Try again restarts the splash with its own intent. Cancel only finishes it, and the
        // retry button also restarts.
        assertEquals(splash.getIntent(), shadowOf(splash).getNextStartedActivity());
        splash = clickInErrorDialog(2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        OneSplashActivity again = start(OneSplashActivity.class, new Intent());
        again.findViewById(R.id.retryButton).performClick();
        assertEquals(again.getIntent(), shadowOf(again).getNextStartedActivity());
    }

    String open(int id) {
        ViewGroup navigation = main.findViewById(R.id.nav_view);
        // Child 0 is skipped and each later child is a menu row. open(0) matches no row and only
        // reads the current page.
        for (int i = 1; i < navigation.getChildCount(); i++) {
            NavigationMenuItemView row = (NavigationMenuItemView) navigation.getChildAt(i);
            if (row.getItemData().item.getItemId() == id) {
                row.performClick();
            }
        }
        // Pending fragment transactions run first, so frmMain holds the new page when its texts
        // are read.
        main.getFragmentManager().executePendingTransactions();
        return texts(main.findViewById(R.id.frmMain));
    }

    @Test
    public void drawerTogglesAndItsPagesShowAndGoBack() throws Exception {
        login();
        main = start(MainActivity.class, new Intent());
        View drawer = main.findViewById(R.id.nav_view);
        main.findViewById(R.id.menuButton).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        main.findViewById(R.id.menuButton).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
        main.findViewById(R.id.menuButton).performClick();
        open(R.id.nav_category);
        assertEquals(View.GONE, drawer.getVisibility());
        await(() -> ((ListView) main.findViewById(R.id.list)).getCount() == 2);
        assertTrue(open(0).startsWith("[Categories][Back][Demo video][Demo song]"));
        open(R.id.nav_bookmark);
        // The bookmark page's list request sends BookmarkContent as its show value.
        assertEquals("BookmarkContent", main.bookmarkFragment.getArguments().getString("showWhichContent"));
        ListView bookmarks = main.findViewById(R.id.list);
        await(() -> bookmarks.getCount() == 1);
        bookmarks.performItemClick(null, 0, 0);
        // Tapping row 0 starts ContentActivity with the row's JSON fields as extras; here
        // content_type is text.
        assertEquals("text", shadowOf(main).getNextStartedActivity().getStringExtra("content_type"));
        main.findViewById(R.id.backButton).performClick();
        assertTrue(open(0).startsWith("[Categories]"));
        assertEquals("[Contact us][Ways to contact us][Back]", open(R.id.nav_contact));
        assertEquals(config.AppConfig.contactUrl + "?api_key=YOUR_API_KEY", shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void drawerStartsActivitiesSharesAndLogsOut() {
        main = start(MainActivity.class, new Intent());
        open(R.id.nav_register);
        assertEquals("RegisterActivity", started(main));
        open(R.id.nav_share_app);
        // Sharing goes through a chooser whose EXTRA_INTENT carries the share text.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.txt_share), share.getStringExtra(Intent.EXTRA_TEXT));
        login();
        open(R.id.nav_logout);
        assertNull(app.userId());
        assertTrue(main.isFinishing());
        assertEquals("OneSplashActivity", started(main));
    }

    @Test
    public void loginKeepsTheUserAndRefusesAWrongPassword() throws Exception {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        type(activity, R.id.username, "demo");
        // Only a username is typed, so the attempt fails. The button turning enabled again marks
        // the reply.
        activity.loginButton.performClick();
        await(() -> activity.loginButton.isEnabled());
        assertEquals("Wrong username or password.", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.password, "demo");
        activity.loginButton.performClick();
        await(activity::isFinishing);
        assertEquals("1", app.userId());
    }

    @Test
    public void registerSucceedsOnceThenTheEmailIsTaken() throws Exception {
        // Both runs use the same email. The first registers and moves on to LoginActivity. The
        // second is refused, with the error shown and the button enabled again.
        for (String name : new String[] {"new", "other"}) {
            RegisterActivity activity = start(RegisterActivity.class, new Intent());
            type(activity, R.id.username, name);
            type(activity, R.id.email, "new@example.com");
            activity.registerButton.performClick();
            await(() -> activity.progressBar.getVisibility() == View.GONE);
            if (name.equals("new")) {
                assertEquals("LoginActivity", started(activity));
            } else {
                assertTrue(shown(activity).endsWith("[This email is already registered.]"));
                assertTrue(activity.registerButton.isEnabled());
            }
        }
    }

    @Test
    public void profileUpdateRestartsTheAppAndAPhotoIsUploaded() throws Exception {
        login();
        main = start(MainActivity.class, new Intent());
        open(R.id.nav_profile);
        main.findViewById(R.id.updateProfileButton).performClick();
        await(main::isFinishing);
        assertEquals("Your profile is updated.", ShadowToast.getTextOfLatestToast());
        assertEquals("OneSplashActivity", started(main));
        main.findViewById(R.id.uploadPhotoButton).performClick();
        // The splash restart was already read, so the next started activity is the upload screen.
        Activity upload = run(shadowOf(main).getNextStartedActivity());
        ((ViewGroup) upload.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://photos/1");
        // The content URI is backed by three bytes, so the picked photo has data to send once the
        // result arrives.
        shadowOf(upload.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        await(upload::isFinishing);
        assertEquals("Your photo is uploaded.", ShadowToast.getTextOfLatestToast());
    }

    static ContentActivity click(int button, String... row) {
        ContentActivity activity = start(ContentActivity.class, new Intent().putExtra("content_type", row[0]).putExtra("content_type_id", row[1])
                .putExtra("content_player_type_id", row[2]).putExtra("content_link_type", row[3]).putExtra("content_url", URL));
        activity.findViewById(button).performClick();
        return activity;
    }

    static <T extends Activity> T play(Class<T> type, String url, String contentId) {
        return start(type, new Intent().putExtra("contentUrl", url).putExtra("userId", "1").putExtra("contentId", contentId));
    }

    @Test
    public void actionButtonsOpenWhatTheirTypesSay() {
        String web = "ShowWebViewContentActivity", view = Intent.ACTION_VIEW, player = "WebViewPlayerActivity";
        // Each case is type, type id, player type id, link type and expected target. VIEW means an
        // external viewer intent: a download with type id 20 opens VIEW, while type id 4 opens the
        // in-app web screen.
        String[][] cases = {{"download", "20", "0", "0", view}, {"download", "4", "0", "0", web}, {"link", "21", "0", "1", web},
            {"link", "21", "0", "0", view}, {"link", "3", "0", "0", web}, {"text", "5", "0", "0", view}, {"text", "4", "0", "0", web},
            {"music", "2", "1", "0", player}, {"music", "2", "4", "0", "YouTubePlayerActivity"},
            {"video", "1", "7", "0", "HLSExoPlayerActivity"}, {"video", "1", "8", "0", "NativeVideoPlayerActivity"},
            {"video", "1", "9", "0", player}};
        for (String[] row : cases) {
            // The joined row is the failure message, so it names the case that broke.
            assertEquals(String.join(" ", row), row[4], started(click(R.id.actionButton, row)));
        }
    }

    @Test
    public void musicAndVideoPlayInPlaceAndProductHasOnlyLogin() throws Exception {
        // Registering media info for URL, with a 1000 ms duration and no preparation delay, lets
        // the shadow player prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ContentActivity music = click(R.id.actionButton, "music", "2", "3", "0");
        await(() -> music.mediaPlayer.isPlaying());
        // Video with player type id 3 plays in ContentActivity's own videoView, and a product row
        // offers only a login that leads to LoginActivity.
        assertEquals(URL, shadowOf(click(R.id.actionButton, "video", "1", "3", "0").videoView).getVideoURIString());
        assertEquals("LoginActivity", started(click(R.id.loginButton, "product", "3", "0", "0")));
    }

    @Test
    public void playersShowTheViewReplyAndYouTubeItsError() throws Exception {
        Class[] players = {HLSExoPlayerActivity.class, NativeVideoPlayerActivity.class, WebViewPlayerActivity.class, YouTubePlayerActivity.class};
        for (int i = 0; i < players.length; i++) {
            // Toasts are reset for each player, so the wait sees only that player's coin toast.
            // Content ids run from 1 to 4.
            ShadowToast.reset();
            play(players[i], URL, "" + (i + 1));
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("You earned 10 coins for viewing this content", ShadowToast.getTextOfLatestToast());
        }
        server.stop();
        // With the server stopped, the YouTube player toasts a message starting with "Error: ".
        play(YouTubePlayerActivity.class, URL, "5");
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void webContentIsShownAndItsErrorToasted() throws Exception {
        WebView page = play(ShowWebViewContentActivity.class, URL, "3").webView;
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Demo article"));
        // The nothing path answers 404, which is toasted as "Error: HTTP 404".
        play(ShowWebViewContentActivity.class, URL.replace("page", "nothing"), "3");
        await(() -> "Error: HTTP 404".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentsAreListedPostedWithARatingAndRestartedAfterAFailure() throws Exception {
        login();
        AddCommentActivity add = start(AddCommentActivity.class, new Intent().putExtra("contentId", "1"));
        add.mTextInputLayout.setText("Nice");
        // Submitting without a rating toasts a prompt and never shows the progress bar.
        add.findViewById(R.id.submitButton).performClick();
        assertEquals("Please select your rating.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, add.progressBar.getVisibility());
        ((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
        add.findViewById(R.id.submitButton).performClick();
        await(add::isFinishing);
        assertEquals("Your comment is posted.", ShadowToast.getTextOfLatestToast());
        // The same intent carries contentId 1, so the list shows the server's comment first and
        // then the one just posted.
        ShowComment comments = start(ShowComment.class, add.getIntent());
        await(() -> comments.loaded);
        assertEquals("demo (5/5, 2024-05-01 10:00:00): Great video", comments.commentList.get(0).toString());
        assertEquals("Nice", comments.commentList.get(1).text);
        // Without a contentId the load still completes and hides the progress bar.
        ShowComment none = start(ShowComment.class, new Intent());
        await(() -> none.loaded);
        assertEquals(View.GONE, none.progressBar.getVisibility());
        server.stop();
        // With the server stopped, the retry button appears and restarts the activity with its own
        // intent.
        ShowComment failed = start(ShowComment.class, new Intent());
        await(() -> failed.retryButton.getVisibility() == View.VISIBLE);
        failed.retryButton.performClick();
        assertEquals(failed.getIntent(), shadowOf(failed).getNextStartedActivity());
    }

    AccountUpgrade upgrade() throws Exception {
        login();
        // Prices are set before the screen starts, so its buttons are enabled against the loaded
        // balance.
        app.hideBannerPrice = "100";
        app.hideInterstitialPrice = "200";
        app.upgradeRolePrice = "300";
        AccountUpgrade upgrade = start(AccountUpgrade.class, new Intent());
        await(() -> upgrade.progressBar.getVisibility() == View.GONE);
        return upgrade;
    }

    @Test
    public void balanceDisablesWhatTheUserCannotAffordAndAnUpgradeSpendsCoins() throws Exception {
        AccountUpgrade upgrade = upgrade();
        // A balance of 250 covers the interstitial price of 200 but not the role price of 300.
        assertEquals("Your balance: 250 coins", upgrade.balanceText.getText().toString());
        assertTrue(upgrade.hideInterstitialButton.isEnabled());
        assertFalse(upgrade.upgradeRoleButton.isEnabled());
        upgrade.submitButton.performClick();
        assertTrue(shown(upgrade).endsWith("[Please select an option.]"));
        // check selects the role even though its button is disabled, so the refusal arrives as the
        // "Not enough coins" reply.
        upgrade.radioGroup.check(R.id.upgradeRoleButton);
        upgrade.submitButton.performClick();
        await(() -> upgrade.submitButton.isEnabled());
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        upgrade.radioGroup.check(R.id.hideBannerButton);
        upgrade.submitButton.performClick();
        // Buying the banner for 100 leaves 150. The banner button is then off although 150 covers
        // its price, and 150 no longer covers the interstitial's 200.
        await(() -> upgrade.balanceText.getText().toString().contains("150"));
        assertFalse(upgrade.hideBannerButton.isEnabled());
        assertFalse(upgrade.hideInterstitialButton.isEnabled());
    }

    @Test
    public void withdrawalChecksNameAndMinimumThenSends() throws Exception {
        AccountUpgrade upgrade = upgrade();
        upgrade.findViewById(R.id.withdrawalButton).performClick();
        WithdrawalActivity activity = (WithdrawalActivity) run(shadowOf(upgrade).getNextStartedActivity());
        // An empty account name is refused before any request is sent.
        activity.submitButton.performClick();
        assertTrue(shown(activity).endsWith("[Please enter the account name.]"));
        activity.accountNameInput.setText("Ann");
        activity.amountInput.setText("200");
        // An amount of 200 against a minimum of 300 shows the error. Lowering the minimum to 200
        // lets the request go out and the activity finish.
        app.minimumCoin = "300";
        activity.submitButton.performClick();
        assertEquals("You have not enough coins to withdraw. Minimum coins required: 300", activity.errorView.getText().toString());
        app.minimumCoin = "200";
        activity.submitButton.performClick();
        await(activity::isFinishing);
        assertEquals("Your withdrawal is requested.", ShadowToast.getTextOfLatestToast());
    }
}

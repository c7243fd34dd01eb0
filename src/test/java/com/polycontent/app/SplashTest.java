package com.polycontent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.polycontent.app.activities.OneSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ServerTest {
    OneSplashActivity splash;

    /** Starts the splash with the server down and returns the error dialog's buttons. */
    ViewGroup errorDialog() throws Exception {
        server.stop();
        splash = Robolectric.buildActivity(OneSplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup buttons = (ViewGroup) dialog.findViewById(android.R.id.content);
        return (ViewGroup) buttons.getChildAt(0);
    }

    @Test
    public void networkErrorOffersTryAgainThatRestartsTheSplash() throws Exception {
        ViewGroup dialog = errorDialog();
        assertEquals("[No network connection found.][Try again][Cancel]", ServerTest.texts(dialog));
        dialog.getChildAt(1).performClick();
        await(splash::isFinishing);
        assertEquals(splash.getIntent(), shadowOf(splash).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void networkErrorCancelFinishesTheSplash() throws Exception {
        errorDialog().getChildAt(2).performClick();
        await(splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void retryButtonRestartsTheSplash() throws Exception {
        splash = Robolectric.buildActivity(OneSplashActivity.class).setup().get();
        splash.findViewById(R.id.retryButton).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(splash.getIntent(), shadowOf(splash).getNextStartedActivity());
    }
}

/*
 * Fetches the settings with a GET as soon as the screen starts. ActivityListener reply kind 14
 * stores the prices and the minimum coin on the application object, then moves on to the main
 * screen. Failures go to TaggedCallback kind 23. The retry button runs ClickDispatcher kind 26
 * with a SplashHolder, which the error dialog's try-again choice also does.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.os.Bundle;

import app.callbacks.TaggedCallback;
import app.clicks.ClickDispatcher;

import com.polycontent.app.R;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import listener.ActivityListener;

import network.Request;

import screens.FormRequest;
import screens.SplashHolder;

public class OneSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.retryButton).setOnClickListener(new ClickDispatcher(26, new SplashHolder(this)));
        AppController.getInstance().addToRequestQueue(new FormRequest(Request.GET, ApiUrls.SETTINGS,
                new ActivityListener(14, this), new TaggedCallback(23, this), true));
    }
}

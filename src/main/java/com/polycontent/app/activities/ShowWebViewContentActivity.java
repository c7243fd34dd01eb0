/*
 * Fetches the page at contentUrl with a GET through the request queue rather than the web view. On
 * reply kind 19, ActivityListener loads the text into this web view. Failures go to TaggedCallback
 * kind 26. A contentOrientation of "2" locks the screen to landscape, and any other value leaves
 * the orientation alone.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.callbacks.TaggedCallback;

import com.polycontent.app.utils.AppController;

import listener.ActivityListener;

import network.Request;

import screens.FormRequest;

/** Fetches contentUrl into a web view; contentCached "1" lets it use its cache. */
public class ShowWebViewContentActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("contentTitle"));
        if ("2".equals(intent.getStringExtra("contentOrientation"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        webView = new WebView(this);
        // Only the exact string "1" selects cache-first. Null or any other value uses the default
        // mode.
        webView.getSettings().setCacheMode("1".equals(intent.getStringExtra("contentCached"))
                ? WebSettings.LOAD_CACHE_ELSE_NETWORK : WebSettings.LOAD_DEFAULT);
        setContentView(webView);
        AppController.getInstance().addToRequestQueue(new FormRequest(Request.GET, intent.getStringExtra("contentUrl"),
                new ActivityListener(19, this), new TaggedCallback(26, this), false));
    }
}

/*
 * Loads contentUrl in a JavaScript-enabled web view and reports the view with reply kind 27.
 * ContentActivity.open starts this screen.
 */
package com.polycontent.app.activities;

public class WebViewPlayerActivity extends PlayerActivity {
    public WebViewPlayerActivity() {
        super(27, true);
    }
}

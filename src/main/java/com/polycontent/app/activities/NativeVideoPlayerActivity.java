/*
 * Plays contentUrl in a native video view and reports the view with reply kind 22 through
 * PlayerActivity.
 */
package com.polycontent.app.activities;

public class NativeVideoPlayerActivity extends PlayerActivity {
    public NativeVideoPlayerActivity() {
        super(22, false);
    }
}

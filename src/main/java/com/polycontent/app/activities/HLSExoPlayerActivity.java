/*
 * Plays contentUrl in a native video view and reports the view with reply kind 21 through
 * PlayerActivity.
 */
package com.polycontent.app.activities;

public class HLSExoPlayerActivity extends PlayerActivity {
    public HLSExoPlayerActivity() {
        super(21, false);
    }
}

/*
 * Loads contentUrl in a web view. Kind 28 makes PlayerActivity swap its reply and failure
 * handlers.
 */
package com.polycontent.app.activities;

public class YouTubePlayerActivity extends PlayerActivity {
    public YouTubePlayerActivity() {
        super(28, true);
    }
}

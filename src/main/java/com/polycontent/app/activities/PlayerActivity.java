/*
 * Base for the player screens. It shows contentTitle as the title and plays contentUrl either as a
 * page in a JavaScript-enabled web view or as a stream in a video view, as web selects. In the
 * same onCreate it posts the user and content ids to the view URL, with reply and failure handlers
 * chosen by kind. Subclasses only pass the two constructor values.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.VideoView;

import app.callbacks.TaggedCallback;

import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import listener.ActivityListener;

import network.Request;

import o2.n_2;
import o2.o_2;

import screens.FormRequest;

public abstract class PlayerActivity extends Activity {
    public WebView webView;
    public VideoView videoView;
    private final int kind;
    /**
     * True loads the url as a web page; false plays it as a video stream.
     */
    private final boolean web;

    /** kind is TaggedCallback's reply kind; YouTube's 28 is its error kind instead. */
    PlayerActivity(int kind, boolean web) {
        this.kind = kind;
        this.web = web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("contentTitle"));
        String url = intent.getStringExtra("contentUrl");
        if (web) {
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            setContentView(webView);
            webView.loadUrl(url);
        } else {
            videoView = new VideoView(this);
            setContentView(videoView);
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
        // For kind 28 the reply goes to ActivityListener 15, which has no reply case and so toasts
        // any non-empty text. Other kinds, such as 21, fail to ActivityListener 16, the default
        // error toast.
        o_2 reply = kind == 28 ? new ActivityListener(15, this) : new TaggedCallback(kind, this);
        n_2 failure = kind == 28 ? new TaggedCallback(kind, this) : new ActivityListener(16, this);
        // Posted right after playback begins, independent of whether playback succeeds.
        AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.VIEW, reply, failure, false,
                "user_id", intent.getStringExtra("userId"), "content_id", intent.getStringExtra("contentId")));
    }
}

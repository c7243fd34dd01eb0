package com.polycontent.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.VideoView;

import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import network.Request;

import o2.n_2;
import o2.o_2;

import screens.FormRequest;

/** Plays contentUrl, in a web view or a video view, and sends the view request. */
public abstract class PlayerActivity extends Activity {
    public WebView webView;
    public VideoView videoView;

    abstract o_2 reply();

    abstract n_2 failure();

    boolean web() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("contentTitle"));
        String url = intent.getStringExtra("contentUrl");
        if (web()) {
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
        AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.VIEW, reply(), failure(), false,
                "user_id", intent.getStringExtra("userId"), "content_id", intent.getStringExtra("contentId")));
    }
}

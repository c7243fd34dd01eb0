/*
 * On create it binds an adapter to commentList and posts the contentId extra to the comments URL,
 * with the reply going to TaggedCallback kind 25 for this screen. A failure arrives as
 * ActivityListener error kind 20. That hides the spinner, reveals the retry button and shows a
 * no-network toast. The add button opens AddCommentActivity with the same contentId.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.callbacks.TaggedCallback;
import app.clicks.ClickDispatcher;

import com.polycontent.app.R;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import java.util.ArrayList;

import listener.ActivityListener;

import models.Comment;

import network.Request;

import screens.CommentAdapter;
import screens.FormRequest;

/** Lists an item's comments (TaggedCallback 25); an error offers a retry (ClickDispatcher 27). */
public class ShowComment extends Activity {
    public boolean loaded;
    public String lastCommentId;
    /**
     * The list handed to the adapter. It is final and starts empty.
     */
    public final ArrayList<Comment> commentList = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public ProgressBar progressBar;
    public View retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_comment);
        String contentId = getIntent().getStringExtra("contentId");
        progressBar = findViewById(R.id.progressBar);
        retryButton = findViewById(R.id.retryButton);
        // Wired before the first request, so the button already works when error kind 20 makes it
        // visible.
        retryButton.setOnClickListener(new ClickDispatcher(27, this));
        commentAdapter = new CommentAdapter(this, commentList);
        ((ListView) findViewById(R.id.commentList)).setAdapter(commentAdapter);
        findViewById(R.id.addCommentButton).setOnClickListener(v ->
                startActivity(new Intent(this, AddCommentActivity.class).putExtra("contentId", contentId)));
        AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.COMMENTS,
                new TaggedCallback(25, this), new ActivityListener(20, this), true, "content_id", contentId));
    }
}

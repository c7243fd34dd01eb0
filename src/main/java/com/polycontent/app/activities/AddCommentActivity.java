/*
 * Reads the item id from the "contentId" extra and keeps the text box and the chosen rating for
 * the submit handler. ActivityListener reply kind 13 hides the spinner and closes this screen only
 * on "Success".
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import app.clicks.ClickDispatcher;

import com.polycontent.app.R;

/** Posts a comment with a rating (ClickDispatcher 7). */
public class AddCommentActivity extends Activity {
    public EditText mTextInputLayout;
    /**
     * Stays null until the bar is moved. After that it holds the rounded value, so 3.5 stars
     * becomes "4".
     */
    public String rating;
    public ProgressBar progressBar;
    public String contentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        contentId = getIntent().getStringExtra("contentId");
        mTextInputLayout = findViewById(R.id.mTextInputLayout);
        progressBar = findViewById(R.id.progressBar);
        ((RatingBar) findViewById(R.id.ratingBar)).setOnRatingBarChangeListener((bar, value, fromUser) ->
                rating = String.valueOf(Math.round(value)));
        findViewById(R.id.submitButton).setOnClickListener(new ClickDispatcher(7, this));
    }
}

/*
 * Collects username, email, password and referral from four inputs. On a tap it disables the
 * button, switches its label to the wait text, shows the spinner and queues a POST to the register
 * URL. Failures go to ActivityListener error kind 16, whose default case toasts "Error: " followed
 * by the message.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.callbacks.TaggedCallback;

import com.polycontent.app.R;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import listener.ActivityListener;

import network.Request;

import screens.FormRequest;

/** Sends the register form; TaggedCallback 24 handles the reply. */
public class RegisterActivity extends Activity {
    public View coordinatorLayout;
    public Button registerButton;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        registerButton = findViewById(R.id.registerButton);
        progressBar = findViewById(R.id.progressBar);
        registerButton.setOnClickListener(v -> {
            registerButton.setEnabled(false);
            registerButton.setText(R.string.txt_please_wait);
            progressBar.setVisibility(View.VISIBLE);
            // The referral is always sent, as an empty string when the field is blank.
            AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.REGISTER,
                    new TaggedCallback(24, this), new ActivityListener(16, this), false,
                    "username", text(R.id.username), "email", text(R.id.email),
                    "password", text(R.id.password), "referral", text(R.id.referral)));
        });
    }

    /**
     * The same helper as in LoginActivity: it returns an input's text, empty rather than null for
     * a blank field.
     */
    String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}

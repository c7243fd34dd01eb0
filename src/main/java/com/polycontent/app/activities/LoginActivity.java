/*
 * Sends the entered username and password as a POST form to the login URL when the button is
 * tapped. ActivityListener reply kind 17 hides the spinner and re-enables the button. On a
 * non-empty user array it also saves the user and opens the main screen. Failures go to error kind
 * 16, the default error toast.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.polycontent.app.R;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import listener.ActivityListener;

import network.Request;

import screens.FormRequest;

public class LoginActivity extends Activity {
    public Button loginButton;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginButton = findViewById(R.id.loginButton);
        progressBar = findViewById(R.id.progressBar);
        loginButton.setOnClickListener(v -> {
            loginButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.LOGIN,
                    new ActivityListener(17, this), new ActivityListener(16, this), true,
                    "username", text(R.id.username), "password", text(R.id.password)));
        });
    }

    /**
     * Returns an input's current text. An empty field gives an empty string, not null.
     */
    String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}

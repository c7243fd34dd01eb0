/*
 * Shows three upgrade choices with their coin prices, the user's balance and a submit button. The
 * prices are the strings that the settings reply stored on the application object. Each is
 * appended after its radio button's own label. The balance is fetched once on create by a POST
 * that carries the stored user id. Taps on submit go to ClickDispatcher kind 6. done() returns the
 * form to idle when an upgrade fails, which ActivityListener error kind 12 triggers.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.callbacks.TaggedCallback;
import app.clicks.ClickDispatcher;

import com.polycontent.app.R;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import listener.ActivityListener;

import network.Request;

import screens.FormRequest;

public class AccountUpgrade extends Activity {
    public TextView balanceText;
    public RadioGroup radioGroup;
    public RadioButton hideBannerButton;
    public RadioButton hideInterstitialButton;
    public RadioButton upgradeRoleButton;
    public RadioButton selectedRadio;
    public Button submitButton;
    public ProgressBar progressBar;
    public View context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_upgrade);
        AppController app = (AppController) getApplication();
        context = findViewById(R.id.context);
        balanceText = findViewById(R.id.balanceText);
        radioGroup = findViewById(R.id.radioGroup);
        hideBannerButton = findViewById(R.id.hideBannerButton);
        hideInterstitialButton = findViewById(R.id.hideInterstitialButton);
        upgradeRoleButton = findViewById(R.id.upgradeRoleButton);
        submitButton = findViewById(R.id.submitButton);
        progressBar = findViewById(R.id.progressBar);
        // Appending keeps the layout's label. For example, a price of "50" adds a space, 50, a
        // space and the txt_coins string.
        hideBannerButton.append(" " + app.hideBannerPrice + " " + getString(R.string.txt_coins));
        hideInterstitialButton.append(" " + app.hideInterstitialPrice + " " + getString(R.string.txt_coins));
        upgradeRoleButton.append(" " + app.upgradeRolePrice + " " + getString(R.string.txt_coins));
        submitButton.setOnClickListener(new ClickDispatcher(6, this));
        findViewById(R.id.withdrawalButton).setOnClickListener(v -> startActivity(new Intent(this, WithdrawalActivity.class)));
        loadBalance();
    }

    public void loadBalance() {
        // Nothing in this method hides the spinner again.
        progressBar.setVisibility(View.VISIBLE);
        // Error kind 16 has no case in ActivityListener.b, so a failure shows the default "Error:
        // " toast. The user id comes from shared preferences and is null when nobody has logged
        // in.
        AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.BALANCE,
                new TaggedCallback(19, this), new ActivityListener(16, this), true,
                "user_id", AppController.getInstance().userId()));
    }

    /**
     * Re-enables submit, restores its label and hides the spinner, so another attempt can be made.
     */
    public void done() {
        submitButton.setEnabled(true);
        submitButton.setText(R.string.txt_submit);
        progressBar.setVisibility(View.GONE);
    }
}

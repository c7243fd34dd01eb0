/*
 * Offers a spinner of banks from the banks array resource, plus an account name and an amount. A
 * tap on submit goes to ClickDispatcher kind 28 with this screen. Nothing in this class sets bank,
 * accountName or amount, or writes to errorView. They are public fields for other code to read and
 * fill. done() returns the form to idle.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import com.polycontent.app.R;

/** Asks to pay coins out to a bank account (ClickDispatcher 28). */
public class WithdrawalActivity extends Activity {
    public Spinner bankSpinner;
    public EditText accountNameInput;
    public EditText amountInput;
    public TextView errorView;
    public View contextView;
    public Button submitButton;
    public ProgressBar progressBar;
    public String bank;
    public String accountName;
    public String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        bankSpinner = findViewById(R.id.bankSpinner);
        // Fills the spinner with the array's strings, using the platform's simple item layout.
        bankSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.banks, android.R.layout.simple_spinner_item));
        accountNameInput = findViewById(R.id.accountNameInput);
        amountInput = findViewById(R.id.amountInput);
        errorView = findViewById(R.id.errorView);
        contextView = findViewById(R.id.contextView);
        submitButton = findViewById(R.id.submitButton);
        progressBar = findViewById(R.id.progressBar);
        submitButton.setOnClickListener(new ClickDispatcher(28, this));
    }

    /**
     * Re-enables submit, puts back its label and hides the spinner, so the form can be sent again.
     */
    public void done() {
        submitButton.setEnabled(true);
        submitButton.setText(R.string.txt_submit);
        progressBar.setVisibility(View.GONE);
    }
}

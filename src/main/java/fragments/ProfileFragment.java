/*
 * Inflates the profile page. When update is tapped, it disables the button, shows the wait label
 * and the spinner, and posts the stored user id with the entered email and password to the update
 * URL. The reply goes to TaggedCallback kind 28 with this fragment. Failures go to
 * ActivityListener kind 16 with the host activity, which shows the default error toast. The view
 * is returned wrapped by the base page's withBack.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.callbacks.TaggedCallback;

import com.polycontent.app.R;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import listener.ActivityListener;

import network.Request;

import pages.HostedPage;

import screens.FormRequest;

/** The profile update form; TaggedCallback's default reply branch handles the reply. */
public class ProfileFragment extends HostedPage {
    public Button updateProfileButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_profile, container, false);
        EditText email = view.findViewById(R.id.email);
        EditText password = view.findViewById(R.id.password);
        updateProfileButton = view.findViewById(R.id.updateProfileButton);
        progressBar = view.findViewById(R.id.progressBar);
        updateProfileButton.setOnClickListener(v -> {
            updateProfileButton.setEnabled(false);
            updateProfileButton.setText(R.string.txt_please_wait);
            progressBar.setVisibility(View.VISIBLE);
            // The fields are read at tap time, so the latest input is sent.
            AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.UPDATE_PROFILE,
                    new TaggedCallback(28, this), new ActivityListener(16, getActivity()), false,
                    "user_id", AppController.getInstance().userId(),
                    "email", email.getText().toString(), "password", password.getText().toString()));
        });
        return withBack(view);
    }
}

/*
 * Shows a single button that opens a content picker for any image. When a picture comes back, its
 * bytes are read in full, Base64-encoded without line breaks and posted with the stored user id to
 * the upload URL. ActivityListener reply kind 21 shows a toast and closes on "Success". Error kind
 * 16 shows the default error toast.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.Toast;

import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import java.io.InputStream;

import listener.ActivityListener;

import network.Request;

import screens.FormRequest;

public class UploadProfilePhotoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pick = new Button(this);
        pick.setText(com.polycontent.app.R.string.txt_choose_photo);
        pick.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        setContentView(pick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or a result without a URI, does nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Try-with-resources closes the stream even when reading or queuing throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // NO_WRAP keeps the encoding on one line. For example, 3 bytes become 4 characters
            // with no newline.
            String image = Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
            AppController.getInstance().addToRequestQueue(new FormRequest(Request.POST, ApiUrls.UPLOAD_PHOTO,
                    new ActivityListener(21, this), new ActivityListener(16, this), false,
                    "user_id", AppController.getInstance().userId(), "image", image));
        } catch (Exception e) {
            // Any failure to open or read the picked file, or to queue the request, ends here in a
            // toast with the exception's message.
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}

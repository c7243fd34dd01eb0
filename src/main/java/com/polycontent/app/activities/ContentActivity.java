/*
 * Shows one content item from the extras of a list row and wires its buttons. The content_type
 * extra picks a pair of dispatcher kinds, each with a holder around this activity: one for the
 * action button and the next number for login. The action button is hidden when the type is
 * unknown, and the login button shows only when no user id is stored. open, playAudio and
 * playVideo are the three ways to play a url. They open the web player screen, stream audio in
 * place, or play in the layout's own video view.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import app.clicks.ClickDispatcher;

import com.polycontent.app.R;
import com.polycontent.app.utils.AppController;

import screens.DownloadHolder;
import screens.DownloadLoginHolder;
import screens.LinkHolder;
import screens.LinkLoginHolder;
import screens.MusicHolder;
import screens.MusicLoginHolder;
import screens.ProductLoginHolder;
import screens.TextHolder;
import screens.TextLoginHolder;
import screens.VideoHolder;
import screens.VideoLoginHolder;

/** One content item from a list row; its content_type picks the action button's mode. */
public class ContentActivity extends Activity {
    /**
     * The application context, used by open() to build the intent for the player screen.
     */
    public Context parent;
    public String contentId;
    public String title;
    public String contentTypeId;
    public String contentUrl;
    public String url;
    public String image;
    public String playerType;
    public String linkType;
    public String cached;
    public String orientation;
    public String userId;
    public MediaPlayer mediaPlayer;
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        Intent intent = getIntent();
        parent = getApplicationContext();
        contentId = intent.getStringExtra("content_id");
        title = intent.getStringExtra("content_title");
        contentTypeId = intent.getStringExtra("content_type_id");
        // contentUrl and url start out equal, and both hold the content_url extra.
        contentUrl = url = intent.getStringExtra("content_url");
        image = intent.getStringExtra("content_image");
        playerType = intent.getStringExtra("content_player_type_id");
        linkType = intent.getStringExtra("content_link_type");
        cached = intent.getStringExtra("content_cached");
        orientation = intent.getStringExtra("content_orientation");
        // Null when no user id is stored. This is what makes the login button visible.
        userId = AppController.getInstance().userId();
        videoView = findViewById(R.id.videoView);
        ((TextView) findViewById(R.id.title)).setText(title);
        ClickDispatcher action = null;
        ClickDispatcher login;
        // Prefixing "" turns a missing extra into "null". The switch therefore never receives a
        // null string, and a missing type takes the default branch.
        switch ("" + intent.getStringExtra("content_type")) {
            // Every known type pairs an action kind with the next kind for login. For example,
            // download uses 9 and 10, and video uses 23 and 24.
            case "download":
                action = new ClickDispatcher(9, new DownloadHolder(this));
                login = new ClickDispatcher(10, new DownloadLoginHolder(this));
                break;
            case "link":
                action = new ClickDispatcher(12, new LinkHolder(this));
                login = new ClickDispatcher(13, new LinkLoginHolder(this));
                break;
            case "music":
                action = new ClickDispatcher(15, new MusicHolder(this));
                login = new ClickDispatcher(16, new MusicLoginHolder(this));
                break;
            case "text":
                action = new ClickDispatcher(20, new TextHolder(this));
                login = new ClickDispatcher(21, new TextLoginHolder(this));
                break;
            case "video":
                action = new ClickDispatcher(23, new VideoHolder(this));
                login = new ClickDispatcher(24, new VideoLoginHolder(this));
                break;
            // Any other type, a missing one included, gets no action and only a product login at
            // kind 18.
            default:
                login = new ClickDispatcher(18, new ProductLoginHolder(this));
                break;
        }
        View actionButton = findViewById(R.id.actionButton);
        // A null action clears the click listener, and the next line hides the button as well.
        actionButton.setOnClickListener(action);
        actionButton.setVisibility(action == null ? View.GONE : View.VISIBLE);
        View loginButton = findViewById(R.id.loginButton);
        loginButton.setOnClickListener(login);
        // Visible only when no user is logged in, though its listener is set either way.
        loginButton.setVisibility(userId == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.commentsButton).setOnClickListener(v ->
                startActivity(new Intent(this, ShowComment.class).putExtra("contentId", contentId)));
    }

    /**
     * Starts the web player under the extra names that PlayerActivity reads, such as contentTitle,
     * contentUrl, userId and contentId. The image and type extras are passed along too.
     */
    public void open(String userId, String contentId, String title, String image, String url, String contentTypeId, String playerType) {
        startActivity(new Intent(parent, WebViewPlayerActivity.class).putExtra("userId", userId)
                .putExtra("contentId", contentId).putExtra("contentTitle", title).putExtra("contentImage", image)
                .putExtra("contentUrl", url).putExtra("contentTypeId", contentTypeId).putExtra("contentPlayerTypeId", playerType));
    }

    /**
     * Only url is used, and the other parameters keep the same shape as open(). Playback starts in
     * the prepared callback once the asynchronous prepare finishes, so this call returns at once.
     */
    public void playAudio(String userId, String contentId, String title, String image, String url, String contentTypeId, String playerType) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Reached when setDataSource or prepareAsync throws synchronously, for example on a
            // malformed url. It shows the incorrect-url toast.
            Toast.makeText(this, R.string.txt_the_url_is_incorrect, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plays in the layout's video view, which is made visible here, instead of opening a new
     * screen. Only url is used.
     */
    public void playVideo(String userId, String contentId, String title, String image, String url, String contentTypeId, String playerType) {
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}

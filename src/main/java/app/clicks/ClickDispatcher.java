/*
 * Routes clicks from many kinds of views to one of many behaviors, picked by the integer mode and
 * applied to the single target object each instance holds. The widget modes toggle a drawer, relay
 * dialog button messages, collapse a toolbar action view, edit a track selection map, flip a date
 * picker and run a navigation menu item. The app modes check form input and queue network requests
 * through AppController, or build Intents that open login, web view, external viewer and player
 * screens. Each click reads mode and target afresh, so the cast in each branch must match the
 * object passed in.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.callbacks.TaggedCallback;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.collect.ImmutableList;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.polycontent.app.R;
import com.polycontent.app.activities.AccountUpgrade;
import com.polycontent.app.activities.AddCommentActivity;
import com.polycontent.app.activities.HLSExoPlayerActivity;
import com.polycontent.app.activities.LoginActivity;
import com.polycontent.app.activities.MainActivity;
import com.polycontent.app.activities.NativeVideoPlayerActivity;
import com.polycontent.app.activities.ShowComment;
import com.polycontent.app.activities.ShowWebViewContentActivity;
import com.polycontent.app.activities.UploadProfilePhotoActivity;
import com.polycontent.app.activities.WithdrawalActivity;
import com.polycontent.app.activities.YouTubePlayerActivity;
import com.polycontent.app.utils.AppController;

import db.ApiUrls;

import listener.ActivityListener;

import media.TrackGroup;

import menu.MenuItemImpl;

import messages.Snack;

import navigation.NavigationMenuPresenter;
import navigation.PresenterUpdateLock;

import network.DefaultRetryPolicy;

import pages.HostedPage;

import screens.AddCommentRequest;
import screens.DownloadHolder;
import screens.DownloadLoginHolder;
import screens.LinkHolder;
import screens.LinkLoginHolder;
import screens.MusicHolder;
import screens.MusicLoginHolder;
import screens.ProductLoginHolder;
import screens.SplashHolder;
import screens.TextHolder;
import screens.TextLoginHolder;
import screens.UpgradeRequest;
import screens.UpgradeSuccessListener;
import screens.VideoHolder;
import screens.VideoLoginHolder;
import screens.WithdrawalRequest;
import screens.WithdrawalErrorListener;
import screens.WithdrawalSuccessListener;

import selection.TrackSelectionOverride;

import source.TrackGroupKey;

import trackview.TrackTag;

import java.util.ArrayList;

/**
 * The pair of mode and target is the whole state; if the target's type does not suit the branch
 * the mode picks, the cast in onClick throws ClassCastException on the first click.
 */
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Public and not final, so reassigning it changes what the next click does without a new
	 * listener.
	 */
	public int mode;
	/**
	 * Each branch casts this to a different type, for example a MainActivity for mode 8 and a
	 * WithdrawalActivity for mode 28; mode 5 also needs the clicked view to be a
	 * NavigationMenuItemView.
	 */
	public final Object target;
	
	public ClickDispatcher(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}
	
	/**
	 * v is used only by modes 1, 3 and 5; every other mode acts on the target alone.
	 */
	@Override
	public final void onClick(android.view.View v) {
	    switch (mode) {
	        case 0: { // toggle the start drawer
	            DrawerHolder dh = (DrawerHolder) target;
	            DrawerLayout toggleDrawer = dh.drawerLayout;
	            // The lock mode is read once here and used by both decisions below.
	            int lockMode = toggleDrawer.getDrawerLockMode(Gravity.START);
	            View drawerView = toggleDrawer.findDrawerWithGravity(Gravity.START);
	            // Closing path: a start drawer must exist, DrawerLayout.q must accept it and it
	            // must not be locked open; a drawer locked open never takes this branch, and one
	            // locked closed is never opened in the next.
	            if (drawerView != null && DrawerLayout.q(drawerView) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
	                toggleDrawer.d();
	            } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
	                // The start drawer is looked up again; with no start drawer and an unlocked
	                // mode, the first test fails on null, this lookup is null too, and the click
	                // throws an IllegalArgumentException naming the gravity.
	                View innerDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
	                if (innerDrawer == null) {
	                	String gravityName = DrawerLayout.gravityToString(Gravity.START);
	                    throw new IllegalArgumentException("No drawer view found with gravity " + gravityName);
	                }
	                toggleDrawer.openDrawer(innerDrawer);
	            }
	            break;
	        }
	        case 1: { // DialogButtons
	            DialogButtons btns = (DialogButtons) target;
	            Message msg = null;
	            // Only the button matching v that also has a stored message produces one; a click
	            // from any other view sends nothing here.
	            if (v == btns.positiveButton && btns.positiveMessage != null) {
	                // Message.obtain(Message) returns a copy, so the stored message stays usable
	                // for later clicks after the sent copy is recycled.
	                msg = Message.obtain(btns.positiveMessage);
	            } else if (v == btns.negativeButton && btns.negativeMessage != null) {
	                msg = Message.obtain(btns.negativeMessage);
	            } else if (v == btns.neutralButton && btns.neutralMessage != null) {
	                msg = Message.obtain(btns.neutralMessage);
	            }
	            if (msg != null) {
	                msg.sendToTarget();
	            }
	            // Sent on every click, whichever button matched or none, with what 1 and the
	            // dialog id as obj; when both go to the same message queue, the button message is
	            // handled first.
	            btns.handler.obtainMessage(1, btns.dialogId).sendToTarget();
	            break;
	        }
	        case 2: { // Toolbar collapse
	            Toolbar tol = (Toolbar) target;
	            // tol.o0 may be null, and then there is nothing to collapse and the click does
	            // nothing.
	            MenuItemImpl item = tol.o0 == null ? null : tol.o0.expandedItem;
	            if (item != null) {
	                item.collapseActionView();
	            }
	            break;
	        }
	        case 3: { // TrackSelectionView
	            TrackSelectionView d = (TrackSelectionView) target;
	            // A click on d.B or d.C empties d.F, the two differing only in the value written
	            // to d.K; any other view is handled as a track row.
	            if (v == d.B) {
	                d.K = true;
	                d.F.clear();
	            } else if (v == d.C) {
	                d.K = false;
	                d.F.clear();
	            } else {
	                d.K = false;
	                Object tag = v.getTag();
					// A tag of another type throws ClassCastException here, and a view with no tag
					// gives null and fails on the next line.
					TrackTag trackTag = (TrackTag) tag;
	                TrackGroup group = trackTag.group;
	                int trackIndex = trackTag.trackIndex;
	                TrackGroupKey key = group.key;
	                // d.F holds at most one override per track group key; a missing entry means
	                // this group has none yet.
	                TrackSelectionOverride override = (TrackSelectionOverride) d.F.get(key);
	                if (override == null) {
	                    // When d.H is false, entries for other groups are dropped first; for
	                    // example, with group A in d.F and a track in group B tapped, A is cleared
	                    // and B gets a list holding only the tapped index.
	                    if (!d.H && d.F.size() > 0) {
	                        d.F.clear();
	                    }
	                    override = new TrackSelectionOverride(key, ImmutableList.of(trackIndex));
	                    d.F.put(key, override);
	                } else {
	                    // Copied into a mutable list because the stored indices may be an
	                    // ImmutableList, as built in the branch above.
	                    ArrayList<Integer> trackIndices = new ArrayList<>(override.trackIndices);
	                    boolean isCurrentlySelected = ((CheckedTextView) v).isChecked();
	                    boolean isAdaptive = d.G && group.adaptiveSupported;
	                    // A checked track can be unselected only when the group is adaptive under
	                    // d.G, or when d.H is set and d.E has more than one entry; otherwise
	                    // tapping a checked track leaves d.F unchanged.
	                    boolean canToggle = isAdaptive || (d.H && d.E.size() > 1);
	                    if (isCurrentlySelected && canToggle) {
	                        // The Integer cast picks List.remove(Object), removing the value
	                        // rather than a position; for indices [1, 4] and trackIndex 4 this
	                        // leaves [1], where remove(int) would throw IndexOutOfBoundsException.
	                        trackIndices.remove((Integer) trackIndex);
                        // Removing the last index deletes the group's entry instead of storing an
                        // empty override; for example, [3] with trackIndex 3 leaves d.F without
                        // the key.
                        if (trackIndices.isEmpty()) {
                            d.F.remove(key);
                        } else {
                            override = new TrackSelectionOverride(key, trackIndices);
                            d.F.put(key, override);
                        }
                    } else if (!isCurrentlySelected) {
                        // Adaptive groups add to the list, so [0] plus a tapped 2 gives [0, 2];
                        // otherwise the tapped track replaces it, so [0] becomes [2].
                        if (isAdaptive) {
                            trackIndices.add(trackIndex);
                            override = new TrackSelectionOverride(key, trackIndices);
                        } else {
                            override = new TrackSelectionOverride(key, ImmutableList.of(trackIndex));
                        }
                        d.F.put(key, override);
                    }
                }
            }
            // Runs after every outcome of this mode, including the d.B and d.C clicks.
            d.a();
            break;
        }
            case 4: // switch the date picker between its two views
            k_2 picker = (k_2) target;
            // Only the values 2 and 1 of picker.v0 are handled, each passing the other to
            // picker.U; any other value leaves the picker unchanged.
            if (picker.v0 == 2) {
                picker.U(1);
            } else if (picker.v0 == 1) {
                picker.U(2);
            }
            break;
        case 5: {
            NavigationMenuItemView itemView = (NavigationMenuItemView) v;
            NavigationMenuPresenter np = (NavigationMenuPresenter) target;
            PresenterUpdateLock ul =np.updateLock;
            // The lock's updating flag is raised before performItemAction and lowered after it,
            // with null checks on both sides since the lock may be absent.
            if (ul != null) {
                ul.updating=true;
            }
            MenuItemImpl item = itemView.getItemData();
            // performItemAction with flag 0 returns whether the item was handled; only a handled,
            // checkable item becomes the checked item.
            boolean result = np.menu.performItemAction(item, np, 0);
            boolean checked = false;
            if (item != null && item.isCheckable() && result) {
            	np.updateLock.setCheckedItem(item);
                checked = true;
            }
            // Read again rather than reusing ul, so the flag cleared is on whatever lock the
            // presenter holds after the action.
            ul = np.updateLock;
            if (ul != null) {
                ul.updating=false;
            }
            // The menu view is refreshed only when the checked item changed, and only after the
            // flag is lowered.
            if (checked) {
                np.updateMenuView();
            }
        }

        break;
			
		case 6: //AccountUpgradeSubmit
			AccountUpgrade au=(AccountUpgrade) target;
			// getCheckedRadioButtonId returns View.NO_ID, which is -1, when no button in the group
			// is checked.
			int selectedId = au.radioGroup.getCheckedRadioButtonId();
			// find which radio button is selected
			if(selectedId == View.NO_ID) {
				Snack.make(au.context,R.string.txt_please_select_an_option).show();
			} else {
				au.selectedRadio = au.findViewById(selectedId);
				// Joining with the empty string turns the tag into text, giving "null" for a
				// button without a tag instead of throwing.
				final String selectPlan=""+au.selectedRadio.getTag();
				// From here on the button is disabled and shows the wait text, so further taps do
				// not queue more upgrade requests.
				au.submitButton.setEnabled(false);
				au.submitButton.setText(R.string.txt_please_wait);
				au.progressBar.setVisibility(View.VISIBLE);
				String finalUrl = ApiUrls.UPGRADE + "?api_key=YOUR_API_KEY";
				UpgradeRequest upgradeReq = new UpgradeRequest(au, finalUrl,  
						new UpgradeSuccessListener(au),         
						new ActivityListener(12, au),   
						selectPlan);                                     
				upgradeReq.retryPolicy = new DefaultRetryPolicy(30000, 2);   

				// Add the request to the RequestQueue.
				AppController.getInstance().addToRequestQueue(upgradeReq);
			}
			break;
			
		case 7: //AddCommentActivity submit
			AddCommentActivity ca=(AddCommentActivity) target;
			// The comment text is read before the rating check, so an empty comment is still sent
			// as long as a rating is set.
			String comment = ca.mTextInputLayout.getText().toString();
			// A missing rating only shows a toast and nothing is sent.
			if (null == ca.rating) {
				android.widget.Toast.makeText(ca,ca.getString(R.string.txt_please_select_your_rating), android.widget.Toast.LENGTH_LONG).show();
				break;
			} else {
				// toggleSoftInput flips the keyboard's visibility rather than only hiding it, and
				// runs only when a rating is present.
				android.view.inputmethod.InputMethodManager imm2 = (android.view.inputmethod.InputMethodManager) ca.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm2.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT, 0);
			}
			String r = ca.rating;
			ca.progressBar.setVisibility(View.VISIBLE);
			String finalUrl13 = ApiUrls.ADD_COMMENT + "?api_key=YOUR_API_KEY";
			AddCommentRequest commentReq = new AddCommentRequest(ca, finalUrl13,  
					new ActivityListener(13, ca),
					new TaggedCallback(20, ca), 
					comment, r, 0);    
			commentReq.retryPolicy = new DefaultRetryPolicy(30000, 2);   
			// Add the request to the RequestQueue.
			AppController.getInstance().addToRequestQueue(commentReq);
			break;
			
		case 8: //MainActivityUploadImage
			MainActivity mainActivity=(MainActivity) target;
			// Opens the photo upload screen with no extras.
			Intent uploadProfilePhotoAct= new Intent(mainActivity, UploadProfilePhotoActivity.class);
			mainActivity.startActivity(uploadProfilePhotoAct);
			break;
			
		case 9: //DownloadContent
			DownloadHolder download=(DownloadHolder) target;
			String dHcontentTypeId=download.activity.contentTypeId;
			// Content type "20" hands the URL to any app that handles ACTION_VIEW for it; every
			// other type opens ShowWebViewContentActivity with title, cache flag, URL and
			// orientation extras.
			if (dHcontentTypeId.equals("20")) {
				try {
					Uri uri = Uri.parse(download.activity.contentUrl);
					Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
					download.activity.startActivity(viewIntent);
				} catch (Exception e) {
					android.widget.Toast.makeText(download.activity.getApplicationContext(), R.string.txt_the_url_is_incorrect , Toast.LENGTH_LONG).show();
				}
			} else {
				// The Intent is built on the activity's parent as context but started from the
				// activity itself.
				Intent go_to_content_view = new Intent(download.activity.parent, ShowWebViewContentActivity.class);
				go_to_content_view.putExtra("contentTitle", download.activity.title);
				go_to_content_view.putExtra("contentCached", download.activity.cached);
				go_to_content_view.putExtra("contentUrl", download.activity.contentUrl);
				go_to_content_view.putExtra("contentOrientation", download.activity.orientation);
				download.activity.startActivity(go_to_content_view);
			}
			break;
				
		// Both modes share one branch and open LoginActivity with no extras; the link, music,
		// product, text and video login modes below follow the same pattern.
		case 10: //Login from download content
		case 11: //Login from download content
			DownloadLoginHolder downloadLogin=(DownloadLoginHolder) target;
			downloadLogin.activity.startActivity(new Intent(downloadLogin.activity, LoginActivity.class));
			break;

		case 12: //Link item click
			LinkHolder lhe=(LinkHolder) target;
			Intent go_to_link_content_view=null;
			String lhecontentTypeId=lhe.activity.contentTypeId;
			// Three routes: type "21" with link type "1" opens the web view, type "21" with any
			// other link type opens the URL externally, and any other type opens the web view; for
			// example, "21" with link type "2" gives an ACTION_VIEW Intent. Unlike the download
			// branch, the web view also gets contentTypeId, and nothing catches exceptions from
			// startActivity.
			if (lhecontentTypeId.equals("21")) {
				if (lhe.activity.linkType.equals("1")) {
					go_to_link_content_view = new Intent(lhe.activity.parent, ShowWebViewContentActivity.class);
					go_to_link_content_view.putExtra("contentTitle", lhe.activity.title);
					go_to_link_content_view.putExtra("contentCached", lhe.activity.cached);
					go_to_link_content_view.putExtra("contentUrl", lhe.activity.contentUrl);
					go_to_link_content_view.putExtra("contentOrientation", lhe.activity.orientation);
					go_to_link_content_view.putExtra("contentTypeId", lhe.activity.contentTypeId);
				} else {
					Uri u = Uri.parse(lhe.activity.contentUrl);
					go_to_link_content_view = new Intent(Intent.ACTION_VIEW, u);
				}
			} else {
				go_to_link_content_view = new Intent(lhe.activity.parent, ShowWebViewContentActivity.class);
				go_to_link_content_view.putExtra("contentTitle", lhe.activity.title);
				go_to_link_content_view.putExtra("contentCached", lhe.activity.cached);
				go_to_link_content_view.putExtra("contentUrl", lhe.activity.contentUrl);
				go_to_link_content_view.putExtra("contentOrientation", lhe.activity.orientation);
				go_to_link_content_view.putExtra("contentTypeId", lhe.activity.contentTypeId);
			}
			lhe.activity.startActivity(go_to_link_content_view);
			break;
				
		case 13: //Login from link content
		case 14: //Login from link content
			LinkLoginHolder linkLogin=(LinkLoginHolder) target;
			linkLogin.activity.startActivity(new Intent(linkLogin.activity, LoginActivity.class));
			break;

		//Music
		case 15: //Music play button
			MusicHolder music=(MusicHolder) target;
			String playerTypeId=music.activity.playerType;
			// Player types: "1" and any unlisted value call open, "2" does nothing, "3", "5" and
			// "6" call playAudio, and "4" opens YouTubePlayerActivity; each path passes the same
			// seven fields, and for example "9" falls to the final else and calls open.
			if (playerTypeId.equals("1")) {
				music.activity.open(music.activity.userId, music.activity.contentId, music.activity.title, music.activity.image, music.activity.url, music.activity.contentTypeId, music.activity.playerType);
			} else if (playerTypeId.equals("2")) {
				// nothing to do for this player type
			} else if (playerTypeId.equals("3")) {
				music.activity.playAudio(music.activity.userId, music.activity.contentId, music.activity.title, music.activity.image, music.activity.url, music.activity.contentTypeId, music.activity.playerType);
			} else if (playerTypeId.equals("4")) { //Youtube Player
				Intent yt = new Intent(music.activity.parent, YouTubePlayerActivity.class);
				yt.putExtra("userId", music.activity.userId);
				yt.putExtra("contentId", music.activity.contentId);
				yt.putExtra("contentTitle", music.activity.title);
				yt.putExtra("contentImage", music.activity.image);
				yt.putExtra("contentUrl", music.activity.url);
				yt.putExtra("contentTypeId", music.activity.contentTypeId);
				yt.putExtra("contentPlayerTypeId", music.activity.playerType);
				music.activity.startActivity(yt);
			} else if (playerTypeId.equals("5")) {
				music.activity.playAudio(music.activity.userId, music.activity.contentId, music.activity.title, music.activity.image, music.activity.url, music.activity.contentTypeId, music.activity.playerType);
			} else if (playerTypeId.equals("6")) {
				music.activity.playAudio(music.activity.userId, music.activity.contentId, music.activity.title, music.activity.image, music.activity.url, music.activity.contentTypeId, music.activity.playerType);
			} else {
				music.activity.open(music.activity.userId, music.activity.contentId, music.activity.title, music.activity.image, music.activity.url, music.activity.contentTypeId, music.activity.playerType);
			}
			break; 
				
		case 16: //Login from music content
		case 17: //Login from music content
			MusicLoginHolder musicLogin=(MusicLoginHolder) target;
			musicLogin.activity.startActivity(new Intent(musicLogin.activity, LoginActivity.class));
			break;

		//Product
		case 18: //Login from product content
		case 19: //Login from product content
			ProductLoginHolder productLogin=(ProductLoginHolder) target;
			productLogin.activity.startActivity(new Intent(productLogin.activity, LoginActivity.class));
			break;

		//Text
		case 20: //Text open button
			TextHolder text=(TextHolder) target;
			Intent go_to_text_content_view=null;
			// Types "5" and "6" open the URL externally; the web view path here sends no
			// contentTypeId extra.
			if (text.activity.contentTypeId.equals("5") || text.activity.contentTypeId.equals("6")) {
				Uri u = Uri.parse(text.activity.contentUrl);
				go_to_text_content_view = new Intent(Intent.ACTION_VIEW, u);
			} else {
				go_to_text_content_view = new Intent(text.activity.parent, ShowWebViewContentActivity.class);
				go_to_text_content_view.putExtra("contentTitle", text.activity.title);
				go_to_text_content_view.putExtra("contentCached", text.activity.cached);
				go_to_text_content_view.putExtra("contentUrl", text.activity.contentUrl);
				go_to_text_content_view.putExtra("contentOrientation", text.activity.orientation);
			}
			text.activity.startActivity(go_to_text_content_view);
			break;

		case 21: //Login from text content
		case 22: //Login from text content
			TextLoginHolder textLogin=(TextLoginHolder) target;
			textLogin.activity.startActivity(new Intent(textLogin.activity, LoginActivity.class));
			break;

		//Video
		case 23: //Video play button
			VideoHolder stav=(VideoHolder) target;
			var videoPlayerTypeId=stav.activity.playerType;
			// Same table as the music branch with playVideo in place of playAudio, plus "7" for
			// HLSExoPlayerActivity and "8" for NativeVideoPlayerActivity; for example, "8" starts
			// the native player with the same seven extras the YouTube path sends.
			if (videoPlayerTypeId.equals("1")) {
				stav.activity.open(stav.activity.userId, stav.activity.contentId, stav.activity.title, stav.activity.image, stav.activity.url, stav.activity.contentTypeId, stav.activity.playerType);
			} else if (videoPlayerTypeId.equals("2")) {
				// nothing to do for this player type
			} else if (videoPlayerTypeId.equals("3")) {
				stav.activity.playVideo(stav.activity.userId, stav.activity.contentId, stav.activity.title, stav.activity.image, stav.activity.url, stav.activity.contentTypeId, stav.activity.playerType);
			} else if (videoPlayerTypeId.equals("4")) { //Youtube Player
				var yt = new Intent(stav.activity.parent, YouTubePlayerActivity.class);
				yt.putExtra("userId", stav.activity.userId);
				yt.putExtra("contentId", stav.activity.contentId);
				yt.putExtra("contentTitle", stav.activity.title);
				yt.putExtra("contentImage", stav.activity.image);
				yt.putExtra("contentUrl", stav.activity.url);
				yt.putExtra("contentTypeId", stav.activity.contentTypeId);
				yt.putExtra("contentPlayerTypeId", stav.activity.playerType);
				stav.activity.startActivity(yt);
			} else if (videoPlayerTypeId.equals("5")) {
				stav.activity.playVideo(stav.activity.userId, stav.activity.contentId, stav.activity.title, stav.activity.image, stav.activity.url, stav.activity.contentTypeId, stav.activity.playerType);
			} else if (videoPlayerTypeId.equals("6")) {
				stav.activity.playVideo(stav.activity.userId, stav.activity.contentId, stav.activity.title, stav.activity.image, stav.activity.url, stav.activity.contentTypeId, stav.activity.playerType);
			} else if (videoPlayerTypeId.equals("7")) { //HLS player
				var dnw = new Intent(stav.activity.parent, HLSExoPlayerActivity.class);
				dnw.putExtra("userId", stav.activity.userId);
				dnw.putExtra("contentId", stav.activity.contentId);
				dnw.putExtra("contentTitle", stav.activity.title);
				dnw.putExtra("contentImage", stav.activity.image);
				dnw.putExtra("contentUrl", stav.activity.url);
				dnw.putExtra("contentTypeId", stav.activity.contentTypeId);
				dnw.putExtra("contentPlayerTypeId", stav.activity.playerType);
				stav.activity.startActivity(dnw);
			} else if (videoPlayerTypeId.equals("8")) { //Native video player
				var dnw = new Intent(stav.activity.parent, NativeVideoPlayerActivity.class);
				dnw.putExtra("userId", stav.activity.userId);
				dnw.putExtra("contentId", stav.activity.contentId);
				dnw.putExtra("contentTitle", stav.activity.title);
				dnw.putExtra("contentImage", stav.activity.image);
				dnw.putExtra("contentUrl", stav.activity.url);
				dnw.putExtra("contentTypeId", stav.activity.contentTypeId);
				dnw.putExtra("contentPlayerTypeId", stav.activity.playerType);
				stav.activity.startActivity(dnw);
			} else {
				stav.activity.open(stav.activity.userId, stav.activity.contentId, 
						stav.activity.title, stav.activity.image, stav.activity.url, stav.activity.contentTypeId, stav.activity.playerType);
			}
			break; 

		case 24: //Login from video content
		case 25: //Login from video content
			VideoLoginHolder videoLogin=(VideoLoginHolder) target;
			videoLogin.activity.startActivity(new Intent(videoLogin.activity, LoginActivity.class));
			break;
				
		case 26: //OneSplashActivity restart
			var splash=(SplashHolder) target;
			// finish only schedules the activity to close, so the startActivity call after it
			// still runs and relaunches the screen with its own Intent as a fresh instance.
			splash.activity.finish();
			splash.activity.startActivity(splash.activity.getIntent());
			break;
				
		case 27: //ShowComment restart
			// Same restart as the splash branch, applied to the ShowComment activity directly
			// rather than through a holder.
			var restartActivity=(ShowComment) target;
			restartActivity.finish();
			restartActivity.startActivity(restartActivity.getIntent());
			break;
				
		case 28: //Withdrawal
			WithdrawalActivity scv=(WithdrawalActivity) target;
			InputMethodManager imm = (InputMethodManager) scv.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is toggled before any check, so it happens even when the form is
			// rejected.
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			if (scv.accountNameInput.getText().toString().equals("")) {
				Snack.make(scv.contextView, R.string.txt_withdrawal_account_name_is_empty).show();
			} else {
				//Get minimum coin and coin balance
				String mCoin=((AppController)scv.getApplication()).minimumCoin;
				String uCoin=((AppController)scv.getApplication()).userCoin;
				// Both values are strings on the AppController application object and must parse
				// as decimal ints; Integer.valueOf throws NumberFormatException otherwise.
				final int minAmount=Integer.valueOf(mCoin);
				int userCoin=Integer.valueOf(uCoin);
				// Equal values pass; for example, a minimum of "500" and a balance of "320" show
				// the error ending in 500, while "500" and "500" go on to the submit path.
				if (minAmount > userCoin)  {
					scv.errorView.setVisibility(View.VISIBLE);
					String message=scv.getString(R.string.txt_you_have_not_enough_coin_to_withdrawal)
							+" "+scv.getString(R.string.txt_minimum_coin_required)+" "
							+((AppController)scv.getApplication()).minimumCoin;
					scv.errorView.setText(message);
				} else {
					// toString is called on the spinner's selection, so an item must be selected
					// when this runs.
					scv.bank=scv.bankSpinner.getSelectedItem().toString();
					scv.bankSpinner.getSelectedItemPosition();
					scv.accountName=scv.accountNameInput.getText().toString();
					// The amount is kept as raw text and is not compared with either coin value
					// here.
					scv.amount=scv.amountInput.getText().toString();
					if (scv.accountName.equals("")) {
						Snack.make(scv.contextView, R.string.txt_withdrawal_account_name_is_empty).show();
					} else {
						scv.submitButton.setEnabled(false);
						scv.submitButton.setText(R.string.txt_sending);
						scv.progressBar.setVisibility(View.VISIBLE);
						String finalUrl1 = ApiUrls.WITHDRAW + "?api_key=YOUR_API_KEY";
						// Bank, account name and amount are stored on the activity just before
						// this; the request gets the activity itself and a final argument of 1,
						// not the field values.
						WithdrawalRequest withdrawalReq = new WithdrawalRequest(scv, finalUrl1, 
								new WithdrawalSuccessListener(scv), new WithdrawalErrorListener(scv), 1);                                    
						withdrawalReq.retryPolicy = new DefaultRetryPolicy(30000, 2); 

						// Add the request to the RequestQueue.
						AppController.getInstance().addToRequestQueue(withdrawalReq);
					}
				}
			}
			break;

		// Any mode not listed, negative values included, casts the target to HostedPage and calls
		// popBackStack on the object reached through its host's O.j(); a target of another type
		// throws ClassCastException.
		default: {
            ((HostedPage) target).requireHost().O.j().popBackStack();
	        }
	    }
	}
	
	
	/**
	 * Shortcut for mode 3, the track selection behavior, with the view itself as the target.
	 */
	public ClickDispatcher(TrackSelectionView tsv) {
		this(3,tsv);
	}
}

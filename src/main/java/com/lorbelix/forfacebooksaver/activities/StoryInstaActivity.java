/*
 * Shows the Instagram stories and highlights of the signed-in account, using the user id and
 * session id stored in SharedPrefsForInstagram as a Cookie header on every request. The reels tray
 * of followed accounts fills a horizontal list, and a tap on an entry loads that user's story
 * items into a three-column grid while, in parallel, loading their highlights tray. A tap on a
 * highlight loads its items into a second grid. Login and logout both go through InLoginActivity
 * with request code 200, and onActivityResult reloads the tray. For non-purchasers an interstitial
 * ad is preloaded and shown when an AdShowStoryInEvent arrives over EventBus, which is registered
 * only between onStart and onStop.
 */
package com.lorbelix.forfacebooksaver.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorbelix.forfacebooksaver.Interface.HighlightsListInStoryListner;
import com.lorbelix.forfacebooksaver.Interface.UserListInStoryListner;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.adapters.HighlightsUsersListAdapter;
import com.lorbelix.forfacebooksaver.adapters.ListAllStoriesOfUserAdapter;
import com.lorbelix.forfacebooksaver.adapters.StoryUsersListAdapter;
import com.lorbelix.forfacebooksaver.model.INStoryModel.InstaHIghlightModelClass;
import com.lorbelix.forfacebooksaver.model.INStoryModel.InstaStoryModelClass;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ModelHighlightsUsrTray;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ModelUsrTray;
import com.lorbelix.forfacebooksaver.model.INStoryModel.Reel;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ReelHighlights;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ReelsHighlightsMedia;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ReelsMedia;
import com.lorbelix.forfacebooksaver.utils.AdaptiveBanner;
import com.lorbelix.forfacebooksaver.utils.AdsGate;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForInstagram;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;
import com.lorbelix.forfacebooksaver.utils.event.AdShowStoryInEvent;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryInstaActivity extends AppCompatActivity implements UserListInStoryListner, HighlightsListInStoryListner {

    /**
     * Log tag shared by the ad callbacks and the EventBus lifecycle logs.
     */
    private static final String TAG = "StoryinstaActivity";
    /**
     * linlayoutInstaStories holds the whole stories UI and is shown only while logged in; logoutin
     * opens the logout sheet and logoutinaslah opens the login screen.
     */
    private View linlayoutInstaStories, logoutin, logoutinaslah;
    /**
     * One progress view shared by all four requests; whichever callback fires first hides it.
     */
    private View progressLoadingBar;
    private RecyclerView recUserList;
    private RecyclerView recUserHighlightsList;
    /**
     * recStoriesList shows the items of a tapped user's story, and recHighlightsStoriesList shows
     * the items of a tapped highlight, each as a three-column grid.
     */
    private RecyclerView recStoriesList, recHighlightsStoriesList;
    private ProgressDialog progressDialogGeneratingLink;
    private SearchView searchStory;
    private StoryUsersListAdapter storyUsersListAdapter;
    private HighlightsUsersListAdapter highlightsUsersListAdapter;
    /**
     * Two instances of the same adapter class, one per grid, each replaced with a new instance on
     * every response.
     */
    private ListAllStoriesOfUserAdapter listAllStoriesOfUserAdapter;
    private ListAllStoriesOfUserAdapter listAllHighlightsOfUserAdapter;
    private FrameLayout mAdView;
    /**
     * Null until a load succeeds; it is set back to null after a failed load or after the ad is
     * shown, so a non-null value always means an ad ready to show.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Opens a highlight: it shows the progress view, builds the cookie header and sends the
     * request. The catch covers only failures raised before the request is queued; network errors
     * arrive in the request's onError.
     */
    private void callHighlightsDetailApi(String id) {
        try {

            progressLoadingBar.setVisibility(View.VISIBLE);
            SharedPrefsForInstagram prefs = new SharedPrefsForInstagram(this);
            String userId = prefs.getPreference().getPREFERENCE_USERID();
            String sessionId = prefs.getPreference().getPREFERENCE_SESSIONID();

            // With user id 123 and session id abc, this gives "ds_user_id=123; sessionid=abc".
            String cookies = "ds_user_id=" + userId + "; sessionid=" + sessionId;

            getFullDetailsOfClickedHighlights(id, cookies);
        } catch (Exception e) {
            e.printStackTrace();
            StyleableToast.makeText(this, getResources().getString(R.string.error_occ), Toast.LENGTH_LONG, R.style.myCustomToast).show();
        }
    }

    /**
     * Opens a user's story: id is the tray entry's reel id, used for the items request, and userPk
     * is the account's pk, used for the highlights request.
     */
    private void callStoriesDetailApi(String id, String userPk) {
        try {

            progressLoadingBar.setVisibility(View.VISIBLE);
            // Hides the previous user's highlight grid and highlights tray, so they don't stay on
            // screen while the new user's data loads.
            recHighlightsStoriesList.setVisibility(View.GONE);
            recUserHighlightsList.setVisibility(View.GONE);


            SharedPrefsForInstagram prefs = new SharedPrefsForInstagram(this);
            String userId = prefs.getPreference().getPREFERENCE_USERID();
            String sessionId = prefs.getPreference().getPREFERENCE_SESSIONID();
            String cookies = "ds_user_id=" + userId + "; sessionid=" + sessionId;

            // Both requests are sent at once, and their responses may come back in either order.
            // Each one fills only its own views, so no ordering is needed between them.
            getFullDetailsOfClickedFeed(id, cookies);


            getAllHighlights(userPk, cookies);

        } catch (Exception e) {
            e.printStackTrace();
            StyleableToast.makeText(this, getResources().getString(R.string.error_occ), Toast.LENGTH_LONG, R.style.myCustomToast).show();
        }
    }

    /**
     * Fetches the highlights tray of the account with pk userPk and shows it as a horizontal list
     * whose taps come back to onclickUserHighlightsListItem.
     */
    private void getAllHighlights(String userPk, String cookies) {
        // TextUtils.isEmpty is true for null as well as for "", so a null cookie string becomes ""
        // before it goes into the header.
        if (TextUtils.isEmpty(cookies)) cookies = "";
        AndroidNetworking.get("https://i.instagram.com/api/v1/highlights/" + userPk + "/highlights_tray/")
                .setPriority(Priority.LOW)
                .addHeaders("Cookie", cookies)
                .addHeaders("User-Agent", "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"")
                .build()
                .getAsObject(InstaHIghlightModelClass.class, new ParsedRequestListener<InstaHIghlightModelClass>() {
                    @Override
                    public void onError(ANError anError) {
                        // A failed request only hides the progress view. The highlights list stays
                        // hidden, as callStoriesDetailApi left it.
                        progressLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(InstaHIghlightModelClass response) {
                        try {

                            recUserHighlightsList.setVisibility(View.VISIBLE);
                            progressLoadingBar.setVisibility(View.GONE);

                            // This activity is passed as the listener, so a tap on a highlight
                            // calls back into onclickUserHighlightsListItem.
                            highlightsUsersListAdapter = new HighlightsUsersListAdapter(StoryInstaActivity.this, response.getHighlightsTray(), StoryInstaActivity.this);

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StoryInstaActivity.this, LinearLayoutManager.HORIZONTAL, false);
                            recUserHighlightsList.setLayoutManager(linearLayoutManager);
                            recUserHighlightsList.setAdapter(highlightsUsersListAdapter);
                            highlightsUsersListAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressLoadingBar.setVisibility(View.GONE);

                        }
                    }

                });
    }

    /**
     * Fetches the media of one story reel and fills recStoriesList with the items of the first
     * reel returned.
     */
    private void getFullDetailsOfClickedFeed(String id, String cookies) {

        // The id is appended as it is, with no encoding, unlike the highlight request below.
        AndroidNetworking.get("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=" + id)
                .setPriority(Priority.LOW)
                .addHeaders("Cookie", cookies)
                .addHeaders("User-Agent", "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"")
                .build()
                .getAsObject(ReelsMedia.class, new ParsedRequestListener<ReelsMedia>() {
                    @Override
                    public void onError(ANError anError) {
                        progressLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(ReelsMedia response) {
                        try {

                            recUserList.setVisibility(View.VISIBLE);
                            progressLoadingBar.setVisibility(View.GONE);

                            // A null or empty reel array and a first reel with no items both lead
                            // to the "no story" toast. A null item list throws here and ends in
                            // the catch block, which hides the grid and shows the same toast.
                            Reel[] reelsMedia = response.getReelsMedia();
                            if (reelsMedia != null && reelsMedia.length > 0) {
                                if (reelsMedia[0].getItems().isEmpty()) {
                                    StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.nostoryfound), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                                }

                            } else {
                                StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.nostoryfound), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                            }

                            // Only the first reel is shown, since a single reel id was requested.
                            // With no reels, the grid gets an empty adapter, so it stops showing
                            // the stories of the user opened before.
                            if (reelsMedia != null && reelsMedia.length > 0) {
                                listAllStoriesOfUserAdapter = new ListAllStoriesOfUserAdapter(StoryInstaActivity.this, reelsMedia[0].getItems());
                            } else {
                                listAllStoriesOfUserAdapter = new ListAllStoriesOfUserAdapter(StoryInstaActivity.this, new ArrayList<>());
                            }

                            recStoriesList.setVisibility(View.VISIBLE);
                            // Three items per row.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(StoryInstaActivity.this, 3);
                            recStoriesList.setLayoutManager(gridLayoutManager);
                            recStoriesList.setNestedScrollingEnabled(true);
                            recStoriesList.setAdapter(listAllStoriesOfUserAdapter);
                            listAllStoriesOfUserAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            // Any failure while reading the response or binding the grid hides the
                            // grid rather than leaving stale items on it.
                            recStoriesList.setVisibility(View.GONE);
                            e.printStackTrace();
                            progressLoadingBar.setVisibility(View.GONE);
                            StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.nostoryfound), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                        }
                    }

                });
    }

    /**
     * Fetches the media of one highlight reel and fills recHighlightsStoriesList with the items of
     * its first reel.
     */
    private void getFullDetailsOfClickedHighlights(String id, String cookies) {

        // Colons in the id are percent-encoded for the query string, so an id such as "a:b" is
        // sent as "a%3Ab".
        AndroidNetworking.get("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=" + id.replace(":", "%3A"))
                .setPriority(Priority.LOW)
                .addHeaders("Cookie", cookies)
                .addHeaders("User-Agent", "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"")
                .build()
                .getAsObject(ReelsHighlightsMedia.class, new ParsedRequestListener<ReelsHighlightsMedia>() {
                    @Override
                    public void onError(ANError anError) {
                        progressLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(ReelsHighlightsMedia response) {
                        try {

                            // Keeps the highlights tray visible while its grid is refreshed below.
                            recUserHighlightsList.setVisibility(View.VISIBLE);
                            progressLoadingBar.setVisibility(View.GONE);

                            ReelHighlights[] reelsHighlights = response.getReelsMedia();
                            if (reelsHighlights != null && reelsHighlights.length > 0) {
                                // Unlike the story request, this version checks for a null item
                                // list before calling isEmpty, so a null list reaches the
                                // empty-grid branch instead of the catch block.
                                if (reelsHighlights[0].getItems() != null && reelsHighlights[0].getItems().isEmpty()) {
                                    StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.nostoryfound), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                                }
                            } else {
                                StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.nostoryfound), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                            }

                            if (reelsHighlights != null && reelsHighlights.length > 0) {
                                // With no items in the first reel, the grid is emptied, so no
                                // earlier highlight's stories stay on it.
                                if (reelsHighlights[0].getItems() != null && !reelsHighlights[0].getItems().isEmpty()) {
                                    listAllHighlightsOfUserAdapter = new ListAllStoriesOfUserAdapter(StoryInstaActivity.this, reelsHighlights[0].getItems());
                                } else {
                                    listAllHighlightsOfUserAdapter = new ListAllStoriesOfUserAdapter(StoryInstaActivity.this, new ArrayList<>());
                                    StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.nostoryfound), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                                }
                            } else {
                                listAllHighlightsOfUserAdapter = new ListAllStoriesOfUserAdapter(StoryInstaActivity.this, new ArrayList<>());
                            }


                            recHighlightsStoriesList.setVisibility(View.VISIBLE);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(StoryInstaActivity.this, 3);
                            recHighlightsStoriesList.setLayoutManager(gridLayoutManager);
                            recHighlightsStoriesList.setNestedScrollingEnabled(true);
                            recHighlightsStoriesList.setAdapter(listAllHighlightsOfUserAdapter);
                            listAllHighlightsOfUserAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            // On any failure, the highlight grid is hidden and the "no story"
                            // toast is shown.
                            recHighlightsStoriesList.setVisibility(View.GONE);
                            e.printStackTrace();
                            progressLoadingBar.setVisibility(View.GONE);
                            StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.nostoryfound), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                        }
                    }

                });
    }

    /**
     * Fetches the reels tray of followed accounts and binds it to recUserList, and also sets up
     * the adapter that the search box filters.
     */
    private void getAllStories(String cookies) {
        if (TextUtils.isEmpty(cookies)) cookies = "";
        AndroidNetworking.get("https://i.instagram.com/api/v1/feed/reels_tray/")
                .setPriority(Priority.LOW)
                .addHeaders("Cookie", cookies)
                .addHeaders("User-Agent", "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"")
                .build()
                .getAsObject(InstaStoryModelClass.class, new ParsedRequestListener<InstaStoryModelClass>() {
                    @Override
                    public void onError(ANError anError) {
                        progressLoadingBar.setVisibility(View.GONE);
                        // Unlike the other requests, a failure here also shows a toast, since
                        // without the tray the screen has nothing to offer.
                        StyleableToast.makeText(StoryInstaActivity.this, getResources().getString(R.string.hdskhta), Toast.LENGTH_LONG, R.style.myCustomToast).show();
                    }

                    @Override
                    public void onResponse(InstaStoryModelClass response) {
                        try {
                            recUserList.setVisibility(View.VISIBLE);
                            progressLoadingBar.setVisibility(View.GONE);
                            // The adapter gets this activity as its listener, so taps arrive at
                            // onclickUserStoryListeItem. The field is what the search listener
                            // filters, and it stays null until this response arrives.
                            storyUsersListAdapter = new StoryUsersListAdapter(StoryInstaActivity.this, response.getTray(), StoryInstaActivity.this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StoryInstaActivity.this, LinearLayoutManager.HORIZONTAL, false);
                            recUserList.setLayoutManager(linearLayoutManager);
                            recUserList.setAdapter(storyUsersListAdapter);
                            storyUsersListAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressLoadingBar.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * Starts the tray load: it shows the progress view, reads the stored ids into a cookie header
     * and calls getAllStories. It is called from onCreate and after a successful login.
     */
    private void getAllStoriesApiCall() {
        try {

            progressLoadingBar.setVisibility(View.VISIBLE);

            SharedPrefsForInstagram prefs = new SharedPrefsForInstagram(this);

            String userId = prefs.getPreference().getPREFERENCE_USERID();
            String sessionId = prefs.getPreference().getPREFERENCE_SESSIONID();

            String cookies = "ds_user_id=" + userId + "; sessionid=" + sessionId;

            getAllStories(cookies);

        } catch (Exception e) {
            // Exceptions are only logged here, with no toast shown.
            e.printStackTrace();
        }
    }

    /**
     * Loads one interstitial ad asynchronously into mInterstitialAd. It is called from onCreate
     * and again each time an ad has been shown.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.AdmobInterstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handling the error. Reset the interstitial ad
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field makes onUpdateListEvent skip showing until a later
                        // load succeeds.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Shows a bottom sheet asking to confirm logout. The buttons are found through the dialog
     * after setContentView, because they live in the sheet's layout and not in the activity's.
     */
    private void logoutDialog() {
        BottomSheetDialog builder = new BottomSheetDialog(StoryInstaActivity.this, R.style.SheetDialog);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(R.layout.dialog_logout_in);
        builder.show();

        TextView txtLogYes = builder.findViewById(R.id.txt_dialog_logout_yes);
        txtLogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefsForInstagram prefs = new SharedPrefsForInstagram(StoryInstaActivity.this);
                // Both the stored Instagram preferences and the WebView cookies are cleared, so
                // that neither the saved ids nor a browser session can sign the old account back
                // in.
                prefs.clearSharePrefs();
                // A null callback means the removal is not reported back, and flush then writes
                // the cleared cookie store to disk.
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
                // The old account's list is hidden; a new login comes back in onActivityResult
                // with request code 200, as from the login button.
                linlayoutInstaStories.setVisibility(View.GONE);
                startActivityForResult(new Intent(StoryInstaActivity.this, InLoginActivity.class), 200);
                builder.dismiss();
            }
        });

        TextView txtLogNo = builder.findViewById(R.id.txt_dialog_logout_no);
        txtLogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the sheet and leaves the login state untouched.
                builder.dismiss();
            }
        });
    }

    /**
     * Handles the return from InLoginActivity, which both the login button and the logout
     * confirmation start with request code 200.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Other result codes, such as a cancelled login, leave the visibility of the stories
            // layout unchanged.
            if (resultCode == Activity.RESULT_OK) {
                // The login flag is stored as a string, so only the exact value "true" counts as
                // logged in.
                boolean isLoginInsta = new SharedPrefsForInstagram(this).getPreference().getPREFERENCE_ISINSTAGRAMLOGEDIN().equals("true");
                if (isLoginInsta) {
                    linlayoutInstaStories.setVisibility(View.VISIBLE);
                    getAllStoriesApiCall();
                } else {
                    linlayoutInstaStories.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storyinsta);
        linlayoutInstaStories = findViewById(R.id.linlayout_insta_stories);
        progressLoadingBar = findViewById(R.id.progress_loading_bar);
        recUserList = findViewById(R.id.rec_user_list);
        recUserHighlightsList = findViewById(R.id.rec_user_highlights_list);
        recStoriesList = findViewById(R.id.rec_stories_list);
        recHighlightsStoriesList = findViewById(R.id.rec_highlights_stories_list);
        searchStory = findViewById(R.id.search_story);
        logoutin = findViewById(R.id.logoutin);
        logoutinaslah = findViewById(R.id.logoutinaslah);
        logoutin.setOnClickListener(v -> logoutDialog());
        logoutinaslah.setOnClickListener(v -> {
            Intent intent = new Intent(StoryInstaActivity.this, InLoginActivity.class);
            startActivityForResult(intent, 200);
        });

        // The interstitial is loaded only when there is no purchase and SharePrefs allows ads. The
        // banner below is loaded in either case.
        if (!SharedPrefsForPurchased.getInstance(StoryInstaActivity.this).getIsPurchased()) {
            if (SharePrefs.getInstance(StoryInstaActivity.this).canLoadAd()) {
                loadInterstitialAd();
            }
        }

        mAdView = findViewById(R.id.adViewSti);
        AdaptiveBanner.load(this, mAdView);

        // Built once with a fixed message and set as not cancelable.
        progressDialogGeneratingLink = new ProgressDialog(this);
        progressDialogGeneratingLink.setMessage(getResources().getString(R.string.genarating_download_link));
        progressDialogGeneratingLink.setCancelable(false);

        SharedPrefsForInstagram prefs = new SharedPrefsForInstagram(this);
        // A stored login with an empty session id is cleared before the login flag is read, so the
        // flag is checked against the cleared preferences.
        if (prefs.getPreference().getPREFERENCE_SESSIONID().isEmpty()){
            prefs.clearSharePrefs();
        }
        boolean isLoginInsta = prefs.getPreference().getPREFERENCE_ISINSTAGRAMLOGEDIN().equals("true");
        if (isLoginInsta) {
            linlayoutInstaStories.setVisibility(View.VISIBLE);
            getAllStoriesApiCall();
        } else {
            linlayoutInstaStories.setVisibility(View.GONE);
        }

        // Search filters only the followed-accounts tray. It does nothing until the tray has
        // loaded and storyUsersListAdapter exists.
        searchStory.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the submit action to SearchView's default handling.
                // Filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing the text to "", is passed to the filter, so an
                // empty query brings back the full tray.
                if (newText != null) {
                    if (storyUsersListAdapter != null)
                        storyUsersListAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Registered in onStart and unregistered in onStop, so ad events are handled only while the
     * screen is visible. Each register must be paired with the unregister, since EventBus refuses
     * to register the same subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        Log.d(TAG, "EventBus Registered in onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        Log.d(TAG, "EventBus Unregistered in onStop");
    }

    /**
     * Delivered on the main thread, where showing the interstitial must happen. An event is
     * ignored when no ad has loaded or AdsGate.canShow returns false.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListEvent(AdShowStoryInEvent adShowStoryInEvent) {
        if (mInterstitialAd != null && AdsGate.canShow(this)) {
            mInterstitialAd.show(StoryInstaActivity.this);
            // An ad shows once; the next event waits for a fresh one.
            mInterstitialAd = null;
            // Starts preloading the next ad right after this one is shown.
            loadInterstitialAd();
        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.");
        }
    }


    /**
     * Called by HighlightsUsersListAdapter when a highlight is tapped. Entries with a null model
     * or a null id are ignored.
     */
    @Override
    public void onclickUserHighlightsListItem(int pos, ModelHighlightsUsrTray modelHighlightsUsrTray) {
        if (modelHighlightsUsrTray != null && modelHighlightsUsrTray.getId() != null) {
            callHighlightsDetailApi(modelHighlightsUsrTray.getId());
        }
    }

    /**
     * Called by StoryUsersListAdapter when a tray entry is tapped. Entries without a user are
     * ignored, since the user's pk is needed for the highlights request.
     */
    @Override
    public void onclickUserStoryListeItem(int pos, ModelUsrTray modelUsrTray) {
        if (modelUsrTray != null && modelUsrTray.getUser() != null) {
            // The pk is turned into text for the URL path, so a pk of 12345 becomes "12345".
            String userPk = String.valueOf(modelUsrTray.getUser().getPk());
            callStoriesDetailApi(modelUsrTray.getId(), userPk);
        }
    }
}

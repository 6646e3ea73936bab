/*
 * Shows the logged-in user's story trays and, on a tap, that user's stories, fetched from the
 * Facebook GraphQL endpoint with the cookie and token kept in SharePrefs. initViews wires a
 * horizontal user strip and a three-column story grid; getFacebookUserData fills the strip, and a
 * tap routed through fbUserListClick calls getFacebookUserStories, which installs a fresh grid
 * adapter. Both fetches send their request on an AsyncTask background thread and touch views only
 * in onPostExecute. Ads are skipped for purchased users; an interstitial is loaded ahead and shown
 * when an AdShowStoryFbEvent arrives while the activity is started, then reloaded.
 */
package com.lorbelix.forfacebooksaver.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.Priority;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbelix.forfacebooksaver.MyApplication;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.adapters.FBStoriesListAdapter;
import com.lorbelix.forfacebooksaver.adapters.FbStoryUserListAdapter;
import com.lorbelix.forfacebooksaver.listener.UserListInterface;
import com.lorbelix.forfacebooksaver.model.FBStoryModel.EdgesModel;
import com.lorbelix.forfacebooksaver.model.FBStoryModel.NodeModel;
import com.lorbelix.forfacebooksaver.model.TrayModelf;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;
import com.lorbelix.forfacebooksaver.utils.Utility;
import com.lorbelix.forfacebooksaver.utils.event.AdShowStoryFbEvent;

import io.github.muddz.styleabletoast.StyleableToast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StoryfaceActivity extends AppCompatActivity implements UserListInterface {

    private static final String TAG = "StoryfaceActivity";
    /**
     * Backing list for the user strip; the adapter is built over this same object in initViews, so
     * fetches refill it in place instead of reassigning it.
     */
    ArrayList<NodeModel> edgeModelList;
    FbStoryUserListAdapter fbStoryUserListAdapter;
    /**
     * Stays null until the first story fetch succeeds, then is replaced by a new adapter on every
     * fetch.
     */
    FBStoriesListAdapter fbStoriesListAdapter;
    LinearLayout layout_Home_Stories;
    SearchView search_user_story;
    private TextView txt_Stories_Login;
    private TextView txt_Stories_aslah;
    LinearLayout layout_Stories_Show_All_Stories;
    RecyclerView recyclerView_Stories_Show_Users, recyclerView_Stories_Show_Stories;
    ProgressBar progressBar_Stories;
    private AdView mAdView;



    /**
     * Splits long text into consecutive 3000-character log entries to stay under logcat's
     * per-entry size limit; a 7000-character string logs as 3000, 3000 and 1000 characters,
     * recursing once per chunk.
     */
    private static void logLargeString(String str) {
        if (str.length() > 3000) {
            Log.d(TAG, str.substring(0, 3000));
            logLargeString(str.substring(3000));
        } else {
            Log.d(TAG, str); // Print the last part of the string
        }
    }

    public static void logLarge(String str) {
        logLargeString(str);
    }




    StoryfaceActivity activity;

    /**
     * Holds at most one loaded interstitial; null means none is ready, either because loading
     * failed or because the last one was already shown.
     */
    private InterstitialAd mInterstitialAd;



    /**
     * Loads asynchronously; the callback stores the ad on success and clears it on failure, so
     * onUpdateListEvent never shows a stale one.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.AdmobInterstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        setInterstitialAd(StoryfaceActivity.this, interstitialAd);
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        setInterstitialAd(StoryfaceActivity.this, null);
                    }
                });
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "MissingPermission"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_storyface);
        // Must be set before initViews, which passes activity to the adapter and to SharePrefs.
        activity = StoryfaceActivity.this;
        initViews();


        // Check if ad loading is allowed and not purchased
        if (!SharedPrefsForPurchased.getInstance(activity).getIsPurchased() && SharePrefs.getInstance(activity).canLoadAd()) {
            loadInterstitialAd();
        }

        mAdView = findViewById(R.id.adViewStf);
        if (!SharedPrefsForPurchased.getInstance(StoryfaceActivity.this).getIsPurchased()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }

    }

    /**
     * Logging out clears the saved login flag, the WebView cache and every cookie, then opens the
     * login screen; this activity stays on the back stack.
     */
    private void LogoutDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout_fb);
        dialog.show();
        TextView txt_dialog_logout_yes = dialog.findViewById(R.id.txt_dialog_logout_yes);
        if (txt_dialog_logout_yes != null)
            txt_dialog_logout_yes.setOnClickListener(v -> {
                SharePrefs.getInstance(activity).putBoolean(SharePrefs.IS_FACEBOOK_LOGIN, false);
                // A throwaway WebView is created only to call clearCache, which empties the
                // app-wide WebView cache rather than just this instance's.
                WebView webView = new WebView(activity);
                webView.clearCache(true);
                CookieManager.getInstance().removeAllCookies(null);
                // flush persists the cookie removal to storage so the old session cannot come back
                // after a restart.
                CookieManager.getInstance().flush();
                startActivity(new Intent(MyApplication.getContext(), FbLoginActivity.class));
                dialog.dismiss();
            });

        TextView txt_dialog_logout_no = dialog.findViewById(R.id.txt_dialog_logout_no);
        if (txt_dialog_logout_no != null)
            txt_dialog_logout_no.setOnClickListener(v -> dialog.dismiss());
    }

    private void initViews() {
        layout_Home_Stories = findViewById(R.id.layout_Home_Stories);
        search_user_story = findViewById(R.id.search_user_story);
        layout_Stories_Show_All_Stories = findViewById(R.id.layout_Stories_Show_All_Stories);
        txt_Stories_Login = findViewById(R.id.txt_Stories_Login);
        txt_Stories_aslah = findViewById(R.id.txt_Stories_aslah);
        recyclerView_Stories_Show_Users = findViewById(R.id.recyclerView_Stories_Show_Users);
        recyclerView_Stories_Show_Stories = findViewById(R.id.recyclerView_Stories_Show_Stories);
        progressBar_Stories = findViewById(R.id.progressBar_Stories);

        // A one-span GridLayoutManager switched to horizontal orientation lays the users out as a
        // single scrolling row.
        LinearLayoutManager usersLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView_Stories_Show_Users.setLayoutManager(usersLayoutManager);
        recyclerView_Stories_Show_Users.setNestedScrollingEnabled(false);
        usersLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        edgeModelList = new ArrayList<>();
        fbStoryUserListAdapter = new FbStoryUserListAdapter(activity, edgeModelList, this);
        recyclerView_Stories_Show_Users.setAdapter(fbStoryUserListAdapter);

        //Search ......................................
        search_user_story.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                fbStoryUserListAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                fbStoryUserListAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // Without a saved login both the search box and the story area stay hidden and no request
        // is made.
        if (SharePrefs.getInstance(activity).getBoolean(SharePrefs.IS_FACEBOOK_LOGIN)) {
            getFacebookUserData();
            layout_Stories_Show_All_Stories.setVisibility(View.VISIBLE);
            search_user_story.setVisibility(View.VISIBLE);
        } else {
            search_user_story.setVisibility(View.GONE);
            layout_Stories_Show_All_Stories.setVisibility(View.GONE);
        }

        // The login text opens the logout dialog, since this screen is only populated once the
        // user is already logged in.
        txt_Stories_Login.setOnClickListener(v -> {
            LogoutDialog();
        });

        txt_Stories_aslah.setOnClickListener(view -> {
            startActivity(new Intent(MyApplication.getContext(), FbLoginActivity.class));

        });

        /* For stories */
        recyclerView_Stories_Show_Stories.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // fbStoriesListAdapter is still null at this point, so the grid starts empty until
        // getFacebookUserStories installs an adapter.
        recyclerView_Stories_Show_Stories.setAdapter(fbStoriesListAdapter);
        recyclerView_Stories_Show_Stories.setHasFixedSize(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start this fetch runs in addition
        // to the one started by initViews; each result replaces the list wholesale, and returning
        // from the login screen refreshes it.
        if (SharePrefs.getInstance(activity).getBoolean(SharePrefs.IS_FACEBOOK_LOGIN)) {
            getFacebookUserData();
        }
    }

    @Override
    public void userListClick(int pos, TrayModelf trayModelf) {
    }

    @Override
    public void fbUserListClick(int pos, NodeModel nodeModel) {

        getFacebookUserStories(nodeModel.getNodeDataModel().getId());
    }

    @SuppressLint("StaticFieldLeak")
    public void getFacebookUserData() {
        new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar_Stories.setVisibility(View.VISIBLE);
            }

            @Override
            protected JSONObject doInBackground(Void... voids) {
                // The token comes from Utility first; if that yields an empty string or throws (a
                // null result also throws at isEmpty), the value saved under FB_KEY is used
                // instead.
                String fb_dtsg = null;
                try {
                    fb_dtsg = Utility.getNewfbDtsg(activity);
                    if (fb_dtsg.isEmpty()) {
                        fb_dtsg = SharePrefs.getInstance(activity).getString(SharePrefs.FB_KEY);
                    }

                } catch (Exception e) {
                    fb_dtsg = SharePrefs.getInstance(activity).getString(SharePrefs.FB_KEY);
                    e.printStackTrace();
                }

                // executeForJSONObject blocks until the response arrives, which is why it must
                // stay inside doInBackground and off the main thread.
                ANResponse response = AndroidNetworking.post("https://www.facebook.com/api/graphql/")
                        .addHeaders("accept-language", "en,en-US;q=0.9,fr;q=0.8,ar;q=0.7")
                        .addHeaders("cookie", SharePrefs.getInstance(activity).getString(SharePrefs.FB_COOKIES))
                        .addHeaders("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36")
                        .addHeaders("Content-Type", "application/json")
                        .addBodyParameter("fb_dtsg", fb_dtsg)
                        .addBodyParameter("variables", "{\"bucketsCount\":200,\"initialBucketID\":null,\"pinnedIDs\":[\"\"],\"scale\":3}")
                        .addBodyParameter("doc_id", "2893638314007950")
                        .setPriority(Priority.MEDIUM)
                        .build().executeForJSONObject();
                if (response.isSuccess()) {
                    return (JSONObject) response.getResult();
                } else {
                    String errorDetail = response.getError().getErrorDetail();
                    Log.e(TAG, "Error on fetching Facebook data: " + errorDetail);
                }
                // A null result tells onPostExecute the request failed; the error detail is only
                // logged.
                return null;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void onPostExecute(JSONObject result) {
                super.onPostExecute(result);
                progressBar_Stories.setVisibility(View.GONE);
                if (result != null) {
                    try {
                        // Throws JSONException if any of data, me or unified_stories_buckets is
                        // absent, which skips the update and leaves the current list as it was.
                        JSONObject dataObject = result.getJSONObject("data")
                                .getJSONObject("me")
                                .getJSONObject("unified_stories_buckets");

                        Gson gson = new Gson();
                        Type type = new TypeToken<EdgesModel>() {
                        }.getType();
                        EdgesModel edgesModel = gson.fromJson(String.valueOf(dataObject), type);

                        // Update the edgeModelList using the new model
                        if (edgesModel.getEdgeModel().size() > 0) {
                            edgeModelList.clear();
                            edgeModelList.addAll(edgesModel.getEdgeModel());
                            fbStoryUserListAdapter.notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                recyclerView_Stories_Show_Users.setVisibility(View.VISIBLE);
                // The toast fires whenever the strip ends up empty, whether the request failed,
                // parsing failed or no users came back.
                if (fbStoryUserListAdapter.getItemCount() == 0) {
                    StyleableToast.makeText(activity, activity.getResources().getString(R.string.hdskhta), Toast.LENGTH_LONG, R.style.myCustomToast).show();

                }
            }

        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void getFacebookUserStories(String userId) {
        new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar_Stories.setVisibility(View.VISIBLE);
            }

            @Override
            protected JSONObject doInBackground(Void... voids) {
                String fb_dtsg = null;
                try {
                    fb_dtsg = Utility.getNewfbDtsg(activity);
                    if (fb_dtsg.isEmpty()) {
                        fb_dtsg = SharePrefs.getInstance(activity).getString(SharePrefs.FB_KEY);
                    }
                } catch (Exception e) {
                    fb_dtsg = SharePrefs.getInstance(activity).getString(SharePrefs.FB_KEY);
                    e.printStackTrace();
                }

                ANResponse response = AndroidNetworking.post("https://www.facebook.com/api/graphql/")
                        .addHeaders("accept-language", "en,en-US;q=0.9,fr;q=0.8,ar;q=0.7")
                        .addHeaders("cookie", SharePrefs.getInstance(activity).getString(SharePrefs.FB_COOKIES))
                        .addHeaders("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36")
                        .addHeaders("Content-Type", "application/json")
                        .addBodyParameter("fb_dtsg", fb_dtsg)
                        .addBodyParameter("variables", "{\"bucketID\":" + JSONObject.quote(userId) + ",\"initialBucketID\":" + JSONObject.quote(userId) + ",\"initialLoad\":false,\"scale\":5}")
                        .addBodyParameter("doc_id", "2558148157622405")
                        .setPriority(Priority.MEDIUM)
                        .build().executeForJSONObject();

                if (response.isSuccess()) {
                    JSONObject result = (JSONObject) response.getResult();
                    // The full response is logged here in one call, which logcat may truncate; the
                    // parsed part is logged again later through logLarge in chunks.
                    Log.d(TAG, "Full Response: " + result.toString());  // Log full response
                    return result;
                } else {
                    String errorDetail = response.getError().getErrorDetail();
                    Log.e(TAG, "Error on fetching Facebook user stories: " + errorDetail);
                }
                return null;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void onPostExecute(JSONObject result) {
                super.onPostExecute(result);
                progressBar_Stories.setVisibility(View.GONE);
                if (result != null) {
                    try {
                        // The stories sit under data, bucket and unified_stories, a different path
                        // from the user list's response.
                        JSONObject dataObject = result.getJSONObject("data")
                                .getJSONObject("bucket")
                                .getJSONObject("unified_stories");


                        Gson gson = new Gson();
                        Type type = new TypeToken<EdgesModel>() {
                        }.getType();
                        EdgesModel edgesModel = gson.fromJson(String.valueOf(dataObject), type);

                        // A new adapter is created for each tapped user, so the grid shows only
                        // the latest user's stories rather than adding them to earlier ones.
                        fbStoriesListAdapter = new FBStoriesListAdapter(activity, edgesModel.getEdgeModel());
                        recyclerView_Stories_Show_Stories.setAdapter(fbStoriesListAdapter);
                        fbStoriesListAdapter.notifyDataSetChanged();

                        logLarge("Parsed Response: " + dataObject.toString());


                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }


        }.execute();
    }

    /**
     * Static setter called from the load callback to store or clear the ad on the given activity.
     */
    public static void setInterstitialAd(StoryfaceActivity activity, InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means ad events are delivered only
        // while the activity is visible; events posted at other times are not received here.
        EventBus.getDefault().register(this);
        Log.d(TAG, "EventBus Registered in onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        Log.d(TAG, "EventBus Unregistered in onStop");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onUpdateListEvent(AdShowStoryFbEvent event) {


        if (mInterstitialAd != null) {
            mInterstitialAd.show(StoryfaceActivity.this);
            // An ad shows once; the next event waits for a fresh one.
            mInterstitialAd = null;
            // Reached only after an ad had loaded, which already required the purchase and
            // canLoadAd checks in onCreate.
            loadInterstitialAd();
        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.");
        }
    }
}

/*
 * Turns a pasted, shared or typed link into a download choice. Text from the clipboard, a
 * "shared_text" argument or intent extras goes through Utility.videoUrl into currenturls;
 * handlemultipleurls narrows it by platform marker and opens a bottom-sheet dialog whose buttons
 * start an in-app download, a web-view activity or a BrowserManager window. Unless the purchase
 * flag is set and the ad gate allows it, a banner, a native template and one interstitial are
 * loaded, and the interstitial is shown before pasting, before opening stories and before
 * automatic downloads. Starting a download shows progressBar, which is hidden again when a sticky
 * HideProgressEvent reaches onUpdateListEvent while the fragment is started.
 */
package com.lorbelix.forfacebooksaver.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorbelix.forfacebooksaver.Interface.GoEditTextListener;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.activities.DownloadInThWebView;
import com.lorbelix.forfacebooksaver.activities.FbLoginActivity;
import com.lorbelix.forfacebooksaver.activities.MainActivity;
import com.lorbelix.forfacebooksaver.activities.StoryfaceActivity;
import com.lorbelix.forfacebooksaver.activities.TikTokDownloadWebview;
import com.lorbelix.forfacebooksaver.activities.TwitterDownloadWebview;
import com.lorbelix.forfacebooksaver.browser.BrowserManager;
import com.lorbelix.forfacebooksaver.model.GoEditText;
import com.lorbelix.forfacebooksaver.utils.DownloadForPublic;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;
import com.lorbelix.forfacebooksaver.utils.Utility;
import com.lorbelix.forfacebooksaver.utils.event.HideProgressEvent;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the current link in two fields, cliptext for the raw text and currenturls for the
 * extracted URL. Every dialog button reads currenturls when it is tapped, not when the dialog is
 * built, so a later paste changes what an open dialog acts on.
 */
public class HomeFragment extends Fragment {
    /**
     * The platform markers below are tested with String.contains anywhere in the link, not against
     * the host alone. For that reason the order of the checks in handlemultipleurls decides which
     * platform a link is treated as.
     */
    public static final String forfacebook = "facebook.com";
    public static final String forfacebookwatch = "fb.watch";
    public static final String forfbCom = "fb.com";
    public static final String forInstagram = "instagram.com";
    public static final String fortiktok = "tiktok.com";
    public static final String forpinterest = "pinterest.com";
    public static final String forpin = "pin.it";
    /**
     * Not a host but a path word. The dialog dispatch checks it before any host, so a stories link
     * first gets Utility.StoriesDialog and then, for Facebook or Instagram hosts, that platform's
     * dialog.
     */
    public static final String forStories = "stories";
    private static final String TAG = "HomeFragment";
    public static final String forTwitter = "twitter.com";
    public static final String forThreads = "threads.net";
    public static final String forTwitterX = "x.com";
    /**
     * The host activity as cached by setActivityAfterAttached. It stays null until onCreateView,
     * and it is used for dialogs, toasts, ads and starting activities.
     */
    private FragmentActivity Activity;
    private BrowserManager browserManager;
    ShimmerFrameLayout shimmer;
    NestedScrollView nestedScrollView;
    private AdView mAdView;
    private View cardloginfb;
    private View ll_loginfb;
    /**
     * Null until the load callback delivers an ad. It is set back to null by the full-screen
     * callbacks in StartStoryfaceActivity and in the paste handlers, and after that the code runs
     * without an ad.
     */
    private InterstitialAd mInterstitialAd;
    private ImageView image;
    private ClipboardManager myClipboard;
    public TextView txtPaste;
    /**
     * cliptext keeps the raw clipboard or extra text. currenturls keeps the URL pulled out of it,
     * which handlemultipleurls may narrow further.
     */
    private String cliptext = "", currenturls = "";
    private GoEditText eturl;
    private Intent intent;
    ProgressBar progressBar;
    /**
     * The same object as Activity, but typed as MainActivity so its snackbar can be reached from
     * the clear button.
     */
    private MainActivity Mactivity;
    private FragmentManager manager;
    /**
     * CopyKey and CopyValue keep the last extra that handleintent read. CopyValue is also the
     * fallback text handlepaste uses when the clipboard has no primary clip.
     */
    String CopyKey = "";
    String CopyValue = "";
    TemplateView template;
    AdLoader adLoader;
    /**
     * A fade from alpha 0 to 1 over 500 ms, built in bindviews.
     */
    ViewPropertyTransition.Animator animationObject;


    /**
     * Activity starts null, and onCreateView fills it before anything uses it.
     */
    public HomeFragment() {
        this.Activity = null;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container, since the fragment system adds the returned
        // view itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);


        // Activity must be set here first, because the fragment-manager lookup, bindviews,
        // iniviews and the ad loaders all dereference it.
        Mactivity = (MainActivity) getActivity();
        setActivityAfterAttached();

        manager = Activity.getSupportFragmentManager();
        // The existing BrowserManager is looked up by the tag "BM" and reused, so recreating this
        // fragment does not add a second one. A new one is only added, as a fragment with no
        // container, when the lookup finds none.
        browserManager = (BrowserManager) Activity.getSupportFragmentManager().findFragmentByTag("BM");


        if (browserManager == null) {
            browserManager = new BrowserManager();
            FragmentTransaction beginTransaction = this.manager.beginTransaction();
            beginTransaction.add(browserManager, "BM").commit();
        }

        // bindviews must run before iniviews, since iniviews attaches listeners to eturl, txtPaste
        // and image and then calls handleintent, which writes into eturl.
        bindviews(rootView);
        iniviews();

        // For Ads
        if (!SharedPrefsForPurchased.getInstance(Activity).getIsPurchased()) {
            // Both the interstitial and the native ad need the purchase flag to be false and
            // SharePrefs.canLoadAd to be true.
            if (SharePrefs.getInstance(getActivity()).canLoadAd()) {
                loadInterstitialAd();
                loadAndShowNativeAds();
            }
        }


        // template is looked up here, after loadAndShowNativeAds has started. This works because
        // the native-ad callback only runs once the asynchronous load finishes.
        nestedScrollView = rootView.findViewById(R.id.NestedScroll);
        template = rootView.findViewById(R.id.nativeTemplateView);
        cardloginfb = rootView.findViewById(R.id.cardloginfb);
        ll_loginfb = rootView.findViewById(R.id.ll_loginfb);
        // The Facebook login card starts hidden. StartStoryfaceActivity and the Facebook browser
        // option show it for 5 seconds when the login flag is false.
        cardloginfb.setVisibility(View.GONE);

        progressBar = rootView.findViewById(R.id.progressBar);
        mAdView = rootView.findViewById(R.id.adViewThf);
        // The banner uses the same two checks as above, and it is hidden in either failing case.
        if (!SharedPrefsForPurchased.getInstance(getActivity()).getIsPurchased()) {
            if (SharePrefs.getInstance(getActivity()).canLoadAd()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setVisibility(View.VISIBLE);
            }else {
                mAdView.setVisibility(View.GONE);
            }
        } else {
            mAdView.setVisibility(View.GONE);
        }

        // Opens FbLoginActivity, which is what makes the IS_FACEBOOK_LOGIN flag relevant to the
        // stories and browser options.
        ll_loginfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity, FbLoginActivity.class));
            }
        });

        View btnStoryFace = rootView.findViewById(R.id.cardviewLoginfb);
        // The stories card goes through StartStoryfaceActivity, which applies the login check and
        // the interstitial.
        btnStoryFace.setOnClickListener(view -> {
           StartStoryfaceActivity();
        });

        shimmer = rootView.findViewById(R.id.shimmerthf);
        // The shimmer placeholder starts animating as soon as the view is created.
        shimmer.startShimmer();


        return rootView;
    }

    /**
     * When the login flag is true and an interstitial is loaded, the ad is shown first and
     * StoryfaceActivity is started from its dismissed or failed callback, so the activity opens
     * after the ad closes. Without an ad, the activity starts at once. When the login flag is
     * false, the login card is revealed, a toast is shown and the scroll view moves to the card.
     */
    private void StartStoryfaceActivity(){

        if (SharePrefs.getInstance(getContext()).getBoolean(SharePrefs.IS_FACEBOOK_LOGIN)) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(Activity);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        // Clearing the field makes later stories or paste actions take the no-ad
                        // branch instead of showing this same ad again.
                        mInterstitialAd = null;
                        startActivity(new Intent(Activity, StoryfaceActivity.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        mInterstitialAd = null;
                        startActivity(new Intent(Activity, StoryfaceActivity.class));
                    }
                });
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                startActivity(new Intent(Activity, StoryfaceActivity.class));
            }
        } else {
            cardloginfb.setVisibility(View.VISIBLE);

            StyleableToast.makeText(Activity, getResources().getString(R.string.login_text), Toast.LENGTH_SHORT, R.style.myCustomToast).show();


            // The no-argument Handler binds to the calling thread's looper, which is the main
            // thread inside a click handler. After 5000 ms the card is hidden again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cardloginfb.setVisibility(View.GONE);

                }
            }, 5000);

            // Animates scrollY of nestedScrollView from its current value to the card's top offset
            // over 1000 ms, so the revealed card is brought into view.
            int cordinate = cardloginfb.getTop();
            ObjectAnimator animation = ObjectAnimator.ofInt(nestedScrollView, "scrollY", cordinate);
            animation.setDuration(1000);
            animation.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started. A HideProgressEvent is sticky, so one posted while stopped
        // is delivered here on the next start and still clears the spinner.
        EventBus.getDefault().register(this);
        Log.d(TAG, "EventBus Registered in onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the register call in onStart, so onUpdateListEvent is only invoked
        // between onStart and onStop.
        EventBus.getDefault().unregister(this);
        Log.d(TAG, "EventBus Unregistered in onStop");
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("NotifyDataSetChanged")
    public void onUpdateListEvent(HideProgressEvent event) {
        // Removing the sticky event keeps it from being delivered again on the next register in
        // onStart, where it would hide a spinner belonging to a later download.
        EventBus.getDefault().removeStickyEvent(event);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds an AdLoader for the native ad unit named in resources and requests one ad. When the
     * ad arrives, it is put into template with the default style, and the purchase flag is checked
     * again at that moment, so a purchase recorded between request and load keeps the template
     * hidden.
     */
    private void loadAndShowNativeAds(){
        adLoader = new AdLoader.Builder(
                requireContext(),
                getResources().getString(R.string.AdmobNative))
                .forNativeAd(nativeAd -> {
                    Log.e(TAG, "NATIVE AD onNativeAdLoaded: " + nativeAd.getBody());
                    // Template Native Ads
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                    if (!SharedPrefsForPurchased.getInstance(getActivity()).getIsPurchased()) {
                        template.setVisibility(View.VISIBLE);
                    } else {
                        template.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failure is only logged, and template keeps the visibility set in the
                        // layout.
                        Log.e(TAG, "NATIVE AD onAdFailedToLoad: " + loadAdError.toString() );
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        AdRequest adRequest1 = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest1);
    }


    /**
     * Requests one interstitial. The method is private and is only called from onCreateView, so
     * once a callback clears mInterstitialAd, later actions run without an ad until the view is
     * created again.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(Activity, getString(R.string.AdmobInterstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());

                // Leaving the field null sends every show site down its not-ready branch, which
                // then performs the action directly.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Caches the host activity only while the fragment is attached. This must be called in that
     * state, because onCreateView dereferences Activity right after it. If getActivity throws,
     * requireActivity is tried instead.
     */
    public void setActivityAfterAttached()
    {
        try {
            if (getActivity() != null && isAdded()) {

                this.Activity = getActivity();

            }
        } catch (Exception e) {
            this.Activity = requireActivity();
            e.printStackTrace();
        }
    }

    private void bindviews(View rootView) {
        // Uses the host's clipboard service, which handlepaste and the GoEditText listener read
        // from.
        myClipboard = (ClipboardManager) Mactivity.getSystemService(Context.CLIPBOARD_SERVICE);

        this.eturl = rootView.findViewById(R.id.eturl);
        this.txtPaste = rootView.findViewById(R.id.txtPaste);
        this.image = rootView.findViewById(R.id.image);


        // A "shared_text" argument is placed in the field and also written to the clipboard as
        // plain text. One second later handlepaste reads it back from the clipboard, so shared
        // text goes through the same parsing path as a manual paste. Whatever the user had on the
        // clipboard before is replaced.
        if (getArguments()!= null){
            String sharedtext = getArguments().getString("shared_text");
            if (sharedtext != null) {
                eturl.setText(sharedtext);
                ClipboardManager clipboard = (ClipboardManager) Activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("shared_text", sharedtext);

                clipboard.setPrimaryClip(clip);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handlepaste();
                    }
                }, 1000);
            }
        }


        // Fades a view in: alpha is set to 0 first and then animated to 1 over 500 ms.
        animationObject = new ViewPropertyTransition.Animator() {
            @Override
            public void animate(View view) {
                view.setAlpha(0f);

                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                fadeIn.setDuration(500);
                fadeIn.start();
            }
        };


    }

    /**
     * Walks every extra key of the stored intent and reads each value with getString, which gives
     * null for values that are not strings. Each non-empty value triggers handlepaste, and the raw
     * value is then written into the field. That write replaces the URL handlemultipleurls put
     * there. With several string extras, the last key iterated is what CopyKey and CopyValue keep.
     */
    private void handleintent() {
        if (this.intent != null && this.intent.getExtras() != null) {
            Set<String> keys = this.intent.getExtras().keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                this.CopyKey = iterator.next();
                String value = this.intent.getExtras().getString(this.CopyKey);
                if (this.CopyKey.equals("android.intent.extra.TEXT")) {
                    this.CopyValue = this.intent.getExtras().getString(this.CopyKey);
                    if (value != null && !value.isEmpty()) {
                        // handlepaste reads the clipboard first and only falls back to CopyValue,
                        // set just above, when there is no primary clip.
                        handlepaste();
                        this.eturl.setText(value);
                    }
                } else {
                    this.CopyValue = value;
                    Log.e(TAG, "getintentdata: 2 value : " + value);
                    if (this.CopyValue != null && !this.CopyValue.isEmpty()) {
                        handlepaste();
                        this.eturl.setText(this.CopyValue);
                    }
                }
            }
        }
    }

    /**
     * Works in two steps. First, a link containing a known marker is replaced by the first match
     * from Utility.patternforsharechat, and it is kept unchanged when that list is empty. An
     * unknown marker gets a toast and a shake and returns without a dialog. An empty currenturls
     * is only logged and falls through to the second step, which shows "Please paste valid url".
     * All recognised branches do the same extraction and differ only in which marker admits the
     * link.
     */
    private void handlemultipleurls() {
        ArrayList<String> listurls;
        if (this.currenturls == null || TextUtils.isEmpty(this.currenturls)) {
            Log.e(TAG, "handlemultipleurls: currenturls is null or blank");
        }
        else {
            Log.e(TAG, "onClick: currenturls :" + this.currenturls);
            if (this.currenturls.contains(forfacebook) || this.currenturls.contains(forfacebookwatch) || this.currenturls.contains(forfbCom)) {

                listurls = Utility.patternforsharechat(this.currenturls);
                 if (!listurls.isEmpty()) {
                     this.currenturls = listurls.get(0);
                 }

            } else if (this.currenturls.contains(forStories)) {

                listurls = Utility.patternforsharechat(this.currenturls);
                 if (!listurls.isEmpty()) {
                     this.currenturls = listurls.get(0);
                 }

            } else if (this.currenturls.contains(forInstagram)) {

                listurls = Utility.patternforsharechat(this.currenturls);
                if (!listurls.isEmpty()) {
                    this.currenturls = listurls.get(0);
                }

            } else if (this.currenturls.contains(forpinterest)|| this.currenturls.contains(forpin)) {

                listurls = Utility.patternforsharechat(this.currenturls);
                 if (!listurls.isEmpty()) {
                     this.currenturls = listurls.get(0);
                 }

            } else if (this.currenturls.contains(fortiktok)) {

                listurls = Utility.patternforsharechat(this.currenturls);
                 if (!listurls.isEmpty()) {
                     this.currenturls = listurls.get(0);
                 }

            }
            else if (this.currenturls.contains(forTwitter)|| this.currenturls.contains(forTwitterX)) {

                listurls = Utility.patternforsharechat(this.currenturls);
                 if (!listurls.isEmpty()) {
                     this.currenturls = listurls.get(0);
                 }

            }
            else if (this.currenturls.contains(forThreads)) {

                listurls = Utility.patternforsharechat(this.currenturls);
                 if (!listurls.isEmpty()) {
                     this.currenturls = listurls.get(0);
                 }

            } else {

                StyleableToast.makeText(this.Activity, "OOps This url is not supported", Toast.LENGTH_SHORT, R.style.myCustomToast).show();
                YoYo.with(Techniques.Shake).duration(500).playOn(this.txtPaste);

                return;
            }

        }

        if (!TextUtils.isEmpty(this.currenturls) && !this.eturl.getText().toString().trim().equals(this.currenturls)) {

            this.eturl.setText(this.currenturls);

            if (this.currenturls.contains(forStories)) {
                Utility.StoriesDialog(getActivity());
                if (this.currenturls.contains(forfacebook)||this.currenturls.contains(forfacebookwatch)||this.currenturls.contains(forfbCom)) {

                    ChooseMethodDialogFb();
                } else if (this.currenturls.contains(forInstagram)) {

                    ChooseMethodDialogIn();
                }
            } else if (this.currenturls.contains(forfacebook)||this.currenturls.contains(forfacebookwatch)||this.currenturls.contains(forfbCom)) {

                ChooseMethodDialogFb();
            } else if (this.currenturls.contains(forpinterest)|| this.currenturls.contains(forpin)) {

                ChooseMethodDialogPin();
            } else if (this.currenturls.contains(forInstagram)) {

                ChooseMethodDialogIn();
            } else if (this.currenturls.contains(forThreads)) {

                ChooseMethodDialogTh();
            } else if (this.currenturls.contains(fortiktok)) {

                ChooseMethodDialogTik();
            }
            else if (this.currenturls.contains(forTwitter)|| this.currenturls.contains(forTwitterX)) {

                ChooseMethodDialogTwi();
            }


        } else {
            StyleableToast.makeText(this.Activity, "Please paste valid url", Toast.LENGTH_SHORT, R.style.myCustomToast).show();
            YoYo.with(Techniques.Shake).duration(500).playOn(this.txtPaste);
        }
    }

    /**
     * With no clipboard or no primary clip, the text comes from CopyValue. Otherwise it comes from
     * the first clip item. Both paths clear the field, store cliptext, extract currenturls with
     * Utility.videoUrl and call handlemultipleurls. A clip with zero items, or an empty CopyValue,
     * only logs. Any exception is printed and swallowed.
     */
    private void handlepaste() {
        String logMessage = "handlepaste: all is blank";

        Log.e(TAG, "handlepaste: called 1");
        try {
            System.out.println("MYCLIP: " + (this.myClipboard == null));
            System.out.println("PRIMARYCLIP: " + (this.myClipboard.getPrimaryClip() == null));
            if (this.myClipboard == null || this.myClipboard.getPrimaryClip() == null) {
                Log.e(TAG, "handlepaste: called 5");
                if (this.CopyValue != null && !this.CopyValue.equals("")) {
                    // Emptying the field here fires the text watcher, which brings back the paste
                    // button. It also makes the equality test in handlemultipleurls compare
                    // against empty text.
                    this.eturl.setText(null);
                    Log.e(TAG, "handlepaste: called 6");
                    this.cliptext = this.CopyValue;
                    this.currenturls = Utility.videoUrl(this.cliptext);
                    handlemultipleurls();
                    return;
                }
                logMessage = "handlepaste: called 7";

            } else {
                Log.e(TAG, "handlepaste: called 2");
                ClipData primaryClip = this.myClipboard.getPrimaryClip();
                if (primaryClip == null || primaryClip.getItemCount() <= 0) {
                    Log.e(TAG, "handlepaste: called 4");
                } else {
                    this.eturl.setText(null);
                    Log.e(TAG, "handlepaste: called 3");
                    // Only the first clip item is read. An item without text, such as an image,
                    // is read as its URI, so it is reported like any other unsupported text.
                    this.cliptext = primaryClip.getItemAt(0).coerceToText(this.Activity).toString();
                    this.currenturls = Utility.videoUrl(this.cliptext);

                    // Call handle multiple urls
                    handlemultipleurls();
                    return;
                }
            }
            Log.e(TAG, logMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the TikTok sheet. Each button is wired only if the layout contains it, and every
     * action dismisses the sheet. The automatic option shows any loaded interstitial and starts
     * the download in the same tap, without waiting for the ad to close, then shows the spinner.
     * The browser options open TikTokDownloadWebview with the "myvidurl" extra or a BrowserManager
     * window.
     */
    private void ChooseMethodDialogTik() {
        final BottomSheetDialog txtfdialog = new BottomSheetDialog(this.Activity, R.style.SheetDialog);
        txtfdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        txtfdialog.setContentView(R.layout.dialog_download_tik);
        txtfdialog.show();


        TextView txtbtnauto = txtfdialog.findViewById(R.id.txt_auto);
        if (txtbtnauto != null) {
            txtbtnauto.setOnClickListener(view -> {
                if (mInterstitialAd != null) {
                        mInterstitialAd.show(Activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // The spinner stays visible until a HideProgressEvent reaches onUpdateListEvent.
                progressBar.setVisibility(View.VISIBLE);
                new DownloadForPublic().downloadTiktok(HomeFragment.this.currenturls);
                txtfdialog.dismiss();

            });
        }

        TextView txtbtnbrowser = txtfdialog.findViewById(R.id.txt_browser);
        if (txtbtnbrowser != null) {
            txtbtnbrowser.setOnClickListener(view -> {
                Activity.startActivity(new Intent(getContext(), TikTokDownloadWebview.class).putExtra("myvidurl", currenturls));
                txtfdialog.dismiss();
            });
        }

        TextView txtbtnbrowser2 = txtfdialog.findViewById(R.id.txt_browser2);
        if (txtbtnbrowser2 != null) {
            txtbtnbrowser2.setOnClickListener(view -> {
                browserManager.newWindow(HomeFragment.this.currenturls);
                txtfdialog.dismiss();
            });
        }

        ImageView closeiv = txtfdialog.findViewById(R.id.txt_dialog_close);
        if (closeiv != null) {
            closeiv.setOnClickListener(view -> {
                txtfdialog.dismiss();
            });
        }
    }

    /**
     * The X and Twitter sheet has a single download option and no ad. It hands the link to
     * TwitterDownloadWebview under the "copiedLink" extra.
     */
    private void ChooseMethodDialogTwi() {
        final BottomSheetDialog txtfdialog = new BottomSheetDialog(this.Activity, R.style.SheetDialog);
        txtfdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        txtfdialog.setContentView(R.layout.dialog_download_twi);
        txtfdialog.show();


        TextView txtbtnauto = txtfdialog.findViewById(R.id.txt_auto);
        if (txtbtnauto != null) {
            txtbtnauto.setOnClickListener(view -> {

                Intent intent = new Intent(Activity, TwitterDownloadWebview.class);
                intent.putExtra("copiedLink", currenturls);
                Activity.startActivity(intent);
                txtfdialog.dismiss();

            });
        }


        ImageView closeiv = txtfdialog.findViewById(R.id.txt_dialog_close);
        if (closeiv != null) {
            closeiv.setOnClickListener(view -> {
                txtfdialog.dismiss();
            });
        }
    }

    /**
     * Builds the Instagram sheet. The automatic option passes the URL as the "URL" argument to a
     * DownloadInstaReelFragment. The browser option opens DownloadInThWebView with the same extra,
     * and the second browser option opens a BrowserManager window.
     */
    private void ChooseMethodDialogIn() {
        final BottomSheetDialog txtfdialog = new BottomSheetDialog(this.Activity, R.style.SheetDialog);
        txtfdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        txtfdialog.setContentView(R.layout.dialog_download_in);
        txtfdialog.show();


        TextView txtbtnauto = txtfdialog.findViewById(R.id.txt_auto);
        if (txtbtnauto != null) {
            txtbtnauto.setOnClickListener(view -> {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                progressBar.setVisibility(View.VISIBLE);

                Bundle bundle = new Bundle();
                bundle.putString("URL", currenturls);

                DownloadInstaReelFragment fragment = new DownloadInstaReelFragment();
                fragment.setArguments(bundle);

                // The fragment is added to R.id.constraint and then hidden in a second
                // transaction. The two commits run in order, so the reel fragment does its work
                // without being seen. Each tap adds a new instance under the same "DownloadReel"
                // tag.
                Activity.getSupportFragmentManager().beginTransaction().add(R.id.constraint, fragment,
                        "DownloadReel").commit();
                Activity.getSupportFragmentManager().beginTransaction().hide(fragment).commit();

                txtfdialog.dismiss();
            });
        }

        TextView txtbtnbrowser = txtfdialog.findViewById(R.id.txt_browser);
        if (txtbtnbrowser != null) {
            txtbtnbrowser.setOnClickListener(view -> {
                Activity.startActivity(new Intent(getContext(), DownloadInThWebView.class).putExtra("URL", currenturls));
                txtfdialog.dismiss();
            });
        }

        TextView txtbtnbrowser2 = txtfdialog.findViewById(R.id.txt_browser2);
        if (txtbtnbrowser2 != null) {
            txtbtnbrowser2.setOnClickListener(view -> {
                browserManager.newWindow(currenturls);
                txtfdialog.dismiss();
            });
        }

        ImageView closeiv = txtfdialog.findViewById(R.id.txt_dialog_close);
        if (closeiv != null) {
            closeiv.setOnClickListener(view -> {
                txtfdialog.dismiss();
            });
        }
    }

    /**
     * The Threads sheet's only download option opens the same DownloadInThWebView with the "URL"
     * extra that the Instagram browser option uses.
     */
    private void ChooseMethodDialogTh() {
        final BottomSheetDialog txtfdialog = new BottomSheetDialog(this.Activity, R.style.SheetDialog);
        txtfdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        txtfdialog.setContentView(R.layout.dialog_download_inth);
        txtfdialog.show();


        TextView txtbtnauto = txtfdialog.findViewById(R.id.txt_auto);
        if (txtbtnauto != null) {
            txtbtnauto.setOnClickListener(view -> {
                Activity.startActivity(new Intent(getContext(), DownloadInThWebView.class).putExtra("URL", currenturls));
                txtfdialog.dismiss();
            });
        }


        ImageView closeiv = txtfdialog.findViewById(R.id.txt_dialog_close);
        if (closeiv != null) {
            closeiv.setOnClickListener(view -> {
                txtfdialog.dismiss();
            });
        }
    }

    /**
     * Unlike the other sheets, this one is built on requireContext. Its automatic option also
     * checks the purchase flag before showing the interstitial, then shows the spinner and calls
     * the static DownloadForPublic.downloadfacebook with the activity and link.
     */
    private void ChooseMethodDialogFb() {
        final BottomSheetDialog txtfdialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
        txtfdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        txtfdialog.setContentView(R.layout.dialog_download_fb);
        txtfdialog.show();


        TextView txtbtnauto = txtfdialog.findViewById(R.id.txt_auto);
        if (txtbtnauto != null) {
            txtbtnauto.setOnClickListener(view -> {
                if (mInterstitialAd != null) {
                    if (!SharedPrefsForPurchased.getInstance(Activity).getIsPurchased()) {
                        mInterstitialAd.show(Activity);
                    }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                progressBar.setVisibility(View.VISIBLE);
                DownloadForPublic.downloadfacebook(Activity,currenturls);
                txtfdialog.dismiss();
            });
        }

        TextView txtbtnbrowser = txtfdialog.findViewById(R.id.txt_browser);
        if (txtbtnbrowser != null) {
            txtbtnbrowser.setOnClickListener(view -> {
                // A browser window is opened only when the Facebook login flag is set. Otherwise
                // the login card is shown for 5 seconds, without the scrolling
                // StartStoryfaceActivity does, and the sheet is dismissed in both cases.
                if (SharePrefs.getInstance(getContext()).getBoolean(SharePrefs.IS_FACEBOOK_LOGIN)) {
                    browserManager.newWindow(HomeFragment.this.currenturls);
                } else {
                    cardloginfb.setVisibility(View.VISIBLE);

                    StyleableToast.makeText(Activity, getResources().getString(R.string.login_text), Toast.LENGTH_SHORT, R.style.myCustomToast).show();


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cardloginfb.setVisibility(View.GONE);

                        }
                    }, 5000);
                }
                txtfdialog.dismiss();
            });
        }

        ImageView closeiv = txtfdialog.findViewById(R.id.txt_dialog_close);
        if (closeiv != null) {
            closeiv.setOnClickListener(view -> {
                txtfdialog.dismiss();
            });
        }
    }

    /**
     * The Pinterest sheet follows the TikTok pattern: ad, spinner and downloadpinterest for the
     * automatic option, and a BrowserManager window for the browser option.
     */
    private void ChooseMethodDialogPin() {
        final BottomSheetDialog txtfdialog = new BottomSheetDialog(this.Activity, R.style.SheetDialog);
        txtfdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        txtfdialog.setContentView(R.layout.dialog_download_pin);
        txtfdialog.show();


        TextView txtbtnauto = txtfdialog.findViewById(R.id.txt_auto);
        if (txtbtnauto != null) {
            txtbtnauto.setOnClickListener(view -> {
                if (mInterstitialAd != null) {
                        mInterstitialAd.show(Activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                progressBar.setVisibility(View.VISIBLE);

                new DownloadForPublic().downloadpinterest(HomeFragment.this.currenturls);
                txtfdialog.dismiss();
            });
        }

        TextView txtbtnbrowser = txtfdialog.findViewById(R.id.txt_browser);
        if (txtbtnbrowser != null) {
            txtbtnbrowser.setOnClickListener(view -> {
                browserManager.newWindow(HomeFragment.this.currenturls);
                txtfdialog.dismiss();
            });
        }

        ImageView closeiv = txtfdialog.findViewById(R.id.txt_dialog_close);
        if (closeiv != null) {
            closeiv.setOnClickListener(view -> {
                txtfdialog.dismiss();
            });
        }
    }

    /**
     * Wires the input controls, sets the empty-field look and then processes intent extras.
     * handleintent runs last so that its text writes pass through the watcher added here.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void iniviews() {

        eturl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The two visual states alternate with the field's text: empty shows the paste
                // button, and non-empty shows the clear icon instead.
                if (sequence.length() <= 0) {
                    setdefaultmode();
                } else {
                    HomeFragment.this.image.setVisibility(View.VISIBLE);
                    HomeFragment.this.txtPaste.setVisibility(View.GONE);

                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        // With an ad loaded, the paste waits until the ad is dismissed or fails to show, and then
        // runs. Otherwise it runs at once. The cleared field means only the first paste after
        // loading shows an ad.
        this.txtPaste.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mInterstitialAd != null) {
                        mInterstitialAd.show(Activity);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                mInterstitialAd = null;
                                handlepaste();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                                handlepaste();
                            }
                        });
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    handlepaste();
                }
            }
        });
        // Reads the first clip item's text. A clip item whose getText() is null ends in the catch
        // below. When extraction gives an empty URL, an invalid-url toast is shown. Otherwise the
        // URL goes into the field and handlepaste runs after the ad, or immediately. handlepaste
        // re-reads the same clipboard, clears the field and dispatches.
        eturl.addListener(new GoEditTextListener() {
            @Override
            //set copy text
            public void onUpdate() {


                try {
                    if (myClipboard != null) {
                        ClipData primaryClip = myClipboard.getPrimaryClip();
                        if (myClipboard != null && primaryClip != null && primaryClip.getItemCount() > 0) {


                            ClipData.Item itemAt = primaryClip.getItemAt(0);
                            cliptext = itemAt.getText().toString();
                            currenturls = Utility.videoUrl(cliptext);
                            if (TextUtils.isEmpty(currenturls)) {
                                StyleableToast.makeText(Activity, getResources().getString(R.string.urlnotvalid), Toast.LENGTH_SHORT, R.style.myCustomToast).show();
                            } else {
                                Log.e("urlpath", currenturls);
                                eturl.setText(currenturls);

                                if (mInterstitialAd != null) {
                                    mInterstitialAd.show(Activity);
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                            Log.d(TAG, "Ad dismissed fullscreen content.");
                                            mInterstitialAd = null;
                                            handlepaste();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            // Called when fullscreen content failed to show.
                                            Log.e(TAG, "Ad failed to show fullscreen content.");
                                            mInterstitialAd = null;
                                            handlepaste();
                                        }
                                    });
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                    handlepaste();
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Only the search action is consumed. It hides the keyboard using the focused view's
        // window token and does not open any dialog. If there is no focused view, the catch shows
        // the invalid-url toast when the field or currenturls is empty, and it still reports the
        // action as handled.
        this.eturl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint({"ClickableViewAccessibility"})
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any action other than search is passed on by returning false.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                try {
                    ((InputMethodManager) Mactivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Mactivity.getCurrentFocus().getWindowToken(), 0);
                    return true;
                } catch (Exception e) {
                    if (TextUtils.isEmpty(HomeFragment.this.eturl.getText().toString()) || TextUtils.isEmpty(HomeFragment.this.currenturls)) {
                        StyleableToast.makeText(HomeFragment.this.Activity, HomeFragment.this.getResources().getString(R.string.urlnotvalid), Toast.LENGTH_SHORT, R.style.myCustomToast).show();
                    }
                    return true;
                }
            }
        });

        // Clearing the text lets the watcher restore the paste button. The host's snackbar is
        // dismissed too if it is showing.
        this.image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (!TextUtils.isEmpty(eturl.getText().toString().trim())) {
                    eturl.setText("");
                }
                if (Mactivity.snackbar != null && Mactivity.snackbar.isShown()) {
                    Mactivity.snackbar.dismiss();
                }

            }
        });


        // Sets the initial look before any text arrives, since the watcher only reacts to changes.
        setdefaultmode();

        handleintent();


    }



    /**
     * The empty-field state: the paste button is shown and the clear icon is hidden. It is the
     * counterpart of the non-empty branch in onTextChanged.
     */
    private void setdefaultmode() {
        HomeFragment.this.txtPaste.setVisibility(View.VISIBLE);
        HomeFragment.this.image.setVisibility(View.GONE);


    }

}

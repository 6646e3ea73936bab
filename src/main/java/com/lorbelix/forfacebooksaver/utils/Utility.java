package com.lorbelix.forfacebooksaver.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANResponse;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.databinding.DialogGuideBinding;
import com.lorbelix.forfacebooksaver.utils.event.HideProgressEvent;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Helpers shared by the download routes: saving a url, taking links out of text, and the Facebook
 * session token.
 */
public class Utility {
    private static final String TAG = "Utility";
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"'<>]+", Pattern.CASE_INSENSITIVE);
    private static final Pattern[] FB_DTSG = {
            Pattern.compile("\"DTSGInitialData\",\\[],\\{\"token\":\"([^\"]+)\""),
            Pattern.compile("name=\"fb_dtsg\" value=\"([^\"]+)\""),
            Pattern.compile("\"dtsg\":\\{\"token\":\"([^\"]+)\"")};

    public static final String[] UserAgentsList0 = {
            "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 12; SM-G991B) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 11; Redmi Note 9 Pro) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/117.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (iPhone; CPU iPhone OS 16_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.6 Mobile/15E148 Safari/604.1"};

    /**
     * Hands url to the DownloadManager, saving it as Downloads/app_name/folder/fileName, and posts
     * a sticky HideProgressEvent either way.
     */
    public static void startDownloadUrl(String url, Context context, String fileName, String folder) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    context.getString(R.string.app_name) + "/" + folder + "/" + fileName);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            StyleableToast.makeText(context, context.getString(R.string.Saved_Successful), Toast.LENGTH_SHORT, R.style.myCustomToast).show();
        } catch (Exception e) {
            Log.e(TAG, "startDownloadUrl: " + url, e);
            StyleableToast.makeText(context, context.getString(R.string.error_occ), Toast.LENGTH_SHORT, R.style.myCustomToast).show();
        }
        EventBus.getDefault().postSticky(new HideProgressEvent());
    }

    /**
     * Fetches facebook.com with the saved session cookies and returns the page's fb_dtsg token,
     * or "" when the page has none. Blocks: call it off the main thread.
     */
    public static String getNewfbDtsg(Context context) {
        ANResponse<String> response = AndroidNetworking.get("https://www.facebook.com/")
                .addHeaders("cookie", SharePrefs.getInstance(context).getString(SharePrefs.FB_COOKIES))
                .addHeaders("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36")
                .build().executeForString();
        if (response.isSuccess()) {
            for (Pattern pattern : FB_DTSG) {
                Matcher matcher = pattern.matcher(response.getResult());
                if (matcher.find()) {
                    return matcher.group(1);
                }
            }
        }
        return "";
    }

    /** A number from 0 to n - 1. */
    public static int getRandomNumber(int n) {
        return new Random().nextInt(n);
    }

    /** Every http(s) link in text, in order. */
    public static ArrayList<String> patternforsharechat(String text) {
        ArrayList<String> links = new ArrayList<>();
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            links.add(matcher.group());
        }
        return links;
    }

    /** The first http(s) link in text, or "" when there is none. */
    public static String videoUrl(String text) {
        ArrayList<String> links = patternforsharechat(text);
        return links.isEmpty() ? "" : links.get(0);
    }

    /** The links in text that point at a video file, in order. */
    public static ArrayList<String> extractUrlsWithVideo(String text) {
        ArrayList<String> videos = new ArrayList<>();
        for (String link : patternforsharechat(text)) {
            String lower = link.toLowerCase();
            if (lower.contains(".mp4") || lower.contains("video")) {
                videos.add(link);
            }
        }
        return videos;
    }

    /** Tells the user that stories are saved from the stories screens. */
    public static void StoriesDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogGuideBinding binding = DialogGuideBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.btnOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}

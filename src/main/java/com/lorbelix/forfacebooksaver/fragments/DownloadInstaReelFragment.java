/*
 * Downloads one Instagram post in the background. It builds a Cookie header from the saved user id
 * and session id, requests the post's JSON with those cookies and a fixed User-Agent, and starts a
 * download for each media item. On a network error or a parse failure it shows an error toast and
 * posts a sticky HideProgressEvent. In every case the fragment then removes itself.
 */
package com.lorbelix.forfacebooksaver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.databinding.FragmentDownloadInstaReelBinding;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForInstagram;
import com.lorbelix.forfacebooksaver.utils.Utility;
import com.lorbelix.forfacebooksaver.utils.event.HideProgressEvent;

import io.github.muddz.styleabletoast.StyleableToast;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instagram automatic download. HomeFragment adds it hidden with the post's link under "URL"; it
 * asks Instagram for the post's media with the saved session, saves each video, or else picture,
 * into folder "Instagram", and removes itself.
 */
public class DownloadInstaReelFragment extends Fragment {
    private static final String USER_AGENT = "Instagram 219.0.0.12.117 Android (31/12; 420dpi; 1080x2280; samsung; SM-G991B; o1s; exynos2100; en_US; 346138365)";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentDownloadInstaReelBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The application context outlives this fragment, which may already be gone when the
        // response arrives; the downloads and the toast use only this context.
        Context context = requireContext().getApplicationContext();
        SharedPrefsForInstagram prefs = new SharedPrefsForInstagram(context);
        // Gives, for example, "ds_user_id=123; sessionid=abc", the same pair InLoginActivity saves
        // after login.
        String cookies = "ds_user_id=" + prefs.getPreference().getPREFERENCE_USERID()
                + "; sessionid=" + prefs.getPreference().getPREFERENCE_SESSIONID();
        // The post's own link with "?__a=1&__d=dis" answers with its media as JSON.
        String post = requireArguments().getString("URL").split("\\?")[0];
        AndroidNetworking.get(post + (post.endsWith("/") ? "" : "/") + "?__a=1&__d=dis")
                .setPriority(Priority.HIGH)
                .addHeaders("Cookie", cookies)
                .addHeaders("User-Agent", USER_AGENT)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only the first item is used; a missing or empty items array throws
                            // JSONException and leads to the failure toast.
                            JSONObject item = response.getJSONArray("items").getJSONObject(0);
                            // A post with several media lists them under carousel_media; a
                            // single-media post has no such array and is saved from the item
                            // itself.
                            JSONArray carousel = item.optJSONArray("carousel_media");
                            if (carousel == null) {
                                save(context, item);
                            } else {
                                for (int i = 0; i < carousel.length(); i++) {
                                    // A JSONException on one entry stops the loop, so entries
                                    // already started keep downloading while the failure toast is
                                    // shown.
                                    save(context, carousel.getJSONObject(i));
                                }
                            }
                        } catch (JSONException e) {
                            failed(context);
                        }
                        removeSelf();
                    }

                    @Override
                    public void onError(ANError anError) {
                        failed(context);
                        removeSelf();
                    }
                });
    }

    /** Saves the media's video, or its picture when it has none. */
    private static void save(Context context, JSONObject media) throws JSONException {
        JSONArray videos = media.optJSONArray("video_versions");
        if (videos != null && videos.length() > 0) {
            Utility.startDownloadUrl(videos.getJSONObject(0).getString("url"), context, "instagram.com_" + System.currentTimeMillis() + ".mp4", "Instagram");
        } else {
            // A media item with neither a video nor image_versions2 candidates throws here, and
            // the caller handles that as a failure.
            String picture = media.getJSONObject("image_versions2").getJSONArray("candidates").getJSONObject(0).getString("url");
            Utility.startDownloadUrl(picture, context, "instagram.com_" + System.currentTimeMillis() + ".jpg", "Instagram");
        }
    }

    private static void failed(Context context) {
        StyleableToast.makeText(context, context.getString(R.string.error_occ), Toast.LENGTH_LONG, R.style.myCustomToast).show();
        // Posted as sticky, so a subscriber that registers later still receives it and can hide
        // its progress indicator.
        EventBus.getDefault().postSticky(new HideProgressEvent());
    }

    private void removeSelf() {
        // The response may arrive after the fragment was already removed or its host destroyed; in
        // that case there is nothing to remove.
        if (isAdded()) {
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state, where commit would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

/*
 * Opens a full-screen browser dialog and collects the video links its page requests. Each
 * newWindow call builds its own dialog, binding, link list and adapter, and none of them is kept
 * in a field, so separate windows stay independent. Each link reported by VideoFindingClient is
 * appended once and makes the found-videos badge appear; the badge opens the list panel, where
 * tapping a row starts that download.
 */
package com.lorbelix.forfacebooksaver.browser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.forfacebooksaver.databinding.ActivityBrowserBinding;
import com.lorbelix.forfacebooksaver.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app browser, a headless fragment (HomeFragment keeps it under tag "BM"). newWindow shows a
 * page full screen (activity_browser) in a dialog that back closes, lists the video links the page
 * loads, and saves the one tapped into folder "Browser".
 */
public class BrowserManager extends Fragment {

    @SuppressLint("SetJavaScriptEnabled")
    public void newWindow(String url) {
        // requireActivity throws when the fragment is not attached, so newWindow may be called
        // only while it is attached.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        ActivityBrowserBinding binding = ActivityBrowserBinding.inflate(LayoutInflater.from(requireActivity()));
        dialog.setContentView(binding.getRoot());

        // The adapter reads this same list, so adding a link and calling notifyItemInserted with
        // its index keeps the two in step.
        List<String> videos = new ArrayList<>();
        VideoLinksAdapter adapter = new VideoLinksAdapter(videos);
        binding.videoList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.videoList.setAdapter(adapter);
        binding.videosFoundHUD.setOnClickListener(view -> binding.foundVideosWindow.setVisibility(View.VISIBLE));
        binding.foundVideosClose.setOnClickListener(view -> binding.foundVideosWindow.setVisibility(View.GONE));

        binding.page.getSettings().setJavaScriptEnabled(true);
        binding.page.getSettings().setDomStorageEnabled(true);
        binding.page.setWebViewClient(new VideoFindingClient(binding.progressBar) {
            @Override
            protected void onVideo(String link) {
                // A page can request the same link many times; the contains check keeps one row
                // per link, using a linear scan of the list.
                if (!videos.contains(link)) {
                    videos.add(link);
                    adapter.notifyItemInserted(videos.size() - 1);
                    // Once shown, the badge stays visible for the rest of this window.
                    binding.videosFoundHUD.setVisibility(View.VISIBLE);
                }
            }
        });
        // Destroys the WebView when the dialog goes away, whether by back or by dismiss, so the
        // page stops loading.
        dialog.setOnDismissListener(d -> binding.page.destroy());
        binding.page.loadUrl(url);
        dialog.show();
    }

    /** The found video links, one TextView each; a tap saves the link. */
    private static class VideoLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> links;

        VideoLinksAdapter(List<String> links) {
            this.links = links;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Converts 12 dp to pixels for the current screen; at a density of 3 this gives 36 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String link = links.get(position);
            ((TextView) holder.itemView).setText(link);
            // The file name takes the time of the tap, so tapping the same link twice saves two
            // files.
            holder.itemView.setOnClickListener(view -> Utility.startDownloadUrl(link, view.getContext(),
                    "video_" + System.currentTimeMillis() + ".mp4", "Browser"));
        }

        @Override
        public int getItemCount() {
            return links.size();
        }
    }
}

/*
 * Displays Facebook story nodes as rows showing the first attachment's preview image, plus a play
 * button for videos and a download button. Binding and downloading pick a media URL the same way:
 * the HD playable URL first, then the plain playable URL when HD is null or empty. Tapping play
 * opens VideoPlayerActivity with that URL in the "PathVideo" extra. Tapping download first posts
 * an AdShowStoryFbEvent on the default EventBus, then hands the URL and a timestamped file name to
 * Utility.startDownloadUrl.
 */
package com.lorbelix.forfacebooksaver.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.activities.VideoPlayerActivity;
import com.lorbelix.forfacebooksaver.model.FBStoryModel.MediaDataModel;
import com.lorbelix.forfacebooksaver.model.FBStoryModel.MediaModel;
import com.lorbelix.forfacebooksaver.model.FBStoryModel.NodeModel;
import com.lorbelix.forfacebooksaver.utils.Utility;
import com.lorbelix.forfacebooksaver.utils.event.AdShowStoryFbEvent;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Only the first attachment of each NodeModel is read; any further attachments are ignored in both
 * binding and download.
 */
public class FBStoriesListAdapter extends RecyclerView.Adapter<FBStoriesListAdapter.ViewHolder> {
    private static final String TAG = "FBStoriesListAdapter";
    private final Context context;
    /**
     * Kept as the reference the caller passed, so the caller's later changes show only after a
     * notify call; getItemCount treats null as an empty list.
     */
    private final ArrayList<NodeModel> nodeModels;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayoutContent;
        public ImageView imageViewCover;
        public ImageView imageViewPlay;
        public LinearLayout imageViewDownload;

        public ViewHolder(View view) {
            super(view);
            this.relativeLayoutContent = view.findViewById(R.id.relativeLayoutContent);
            this.imageViewCover = view.findViewById(R.id.imageViewCover);
            this.imageViewPlay = view.findViewById(R.id.imageViewPlay);
            this.imageViewDownload = view.findViewById(R.id.imageViewDownload);
        }
    }

    public FBStoriesListAdapter(Context context, ArrayList<NodeModel> arrayList) {
        this.context = context;
        this.nodeModels = arrayList;
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the returned view
     * itself.
     */
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_d_storiesfb, viewGroup, false));
    }

    /**
     * Everything inside the try is skipped from the point of any exception, such as a null type
     * name or a preview object without a "uri" member; the error is logged and the row keeps what
     * it showed before. The download listener is set after the try, so it is attached even when
     * binding failed.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        NodeModel nodeModel = this.nodeModels.get(position);
        try {
            if (!nodeModel.getNodeDataModel().getAttachmentsList().isEmpty()) {
                MediaDataModel mediaDataModel = nodeModel.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel();
                
                // For example, if the HD URL is "" and the plain URL is set, the plain one is
                // used; if both are empty, the play listener receives the plain getter's value as
                // it is.
                String videoUrl = mediaDataModel.getPlayable_url_quality_hd();
                Log.d(TAG, "Using playable_url_quality_hd: " + mediaDataModel.getPlayable_url_quality_hd());
                
                if (videoUrl == null || videoUrl.isEmpty()) {
                    videoUrl = mediaDataModel.getPlayable_url();
                    Log.d(TAG, "Using Playable_url: " + mediaDataModel.getPlayable_url());
                }

                // The comparison ignores case, so "video" and "VIDEO" also show the play button;
                // any other type hides it.
                if (mediaDataModel.get__typename().equalsIgnoreCase("Video")) {
                    viewHolder.imageViewPlay.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imageViewPlay.setVisibility(View.GONE);
                }

                // The preview URI is read from the "uri" member of the preview JSON object;
                // thumbnail(0.2f) makes Glide show a copy at 20% of the target size while the full
                // image loads.
                Glide.with(this.context).load(mediaDataModel.getPreviewImage().get("uri").getAsString()).thumbnail(0.2f).into(viewHolder.imageViewCover);
                // The lambda needs an effectively final copy because videoUrl may be reassigned by
                // the fallback above.
                final String finalVideoUrl = videoUrl;
                // This listener is set for every attachment, but a GONE view cannot be tapped, so
                // only video rows can open the player.
                viewHolder.imageViewPlay.setOnClickListener(view -> {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("PathVideo", finalVideoUrl);
                    Log.d(TAG, "PathVideo:"+finalVideoUrl);
                    context.startActivity(intent);
                });
            } else {
                // A recycled row keeps no earlier story's cover or play button.
                viewHolder.imageViewPlay.setVisibility(View.GONE);
                Glide.with(this.context).clear(viewHolder.imageViewCover);
                StyleableToast.makeText(this.context, this.context.getResources().getString(R.string.error), Toast.LENGTH_LONG, R.style.myCustomToast).show();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error in onBindViewHolder: ", e);
            e.printStackTrace();
        }
        // The event is posted before the download call, so subscribers are notified on every tap,
        // even when nothing ends up being downloaded.
        viewHolder.imageViewDownload.setOnClickListener(view -> {
            EventBus.getDefault().post(new AdShowStoryFbEvent());
            ModelStartDownload(nodeModel);
        });

    }

    /**
     * Uses the same HD-then-plain URL choice as onBindViewHolder so the file downloaded matches
     * what the play button streams.
     */
    private void ModelStartDownload(NodeModel nodeModel) {
        // Nothing to download for a story without attachments
        if (nodeModel.getNodeDataModel().getAttachmentsList().isEmpty()) {
            return;
        }
        MediaDataModel fbModelMediaDataModel = nodeModel.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel();
        String quality_hd = fbModelMediaDataModel.getPlayable_url_quality_hd();
        if (quality_hd == null || quality_hd.isEmpty()) {
            quality_hd = fbModelMediaDataModel.getPlayable_url();
        }
        // A video with neither URL downloads nothing and only logs; the non-video branch downloads
        // the preview image instead of any playable URL.
        if (fbModelMediaDataModel.get__typename().equalsIgnoreCase("Video")) {
            if (quality_hd != null && !quality_hd.isEmpty()) {
                // The name is the prefix plus the current epoch milliseconds, e.g. a clock of 1234
                // gives "facebook.com_1234.mp4"; two taps in the same millisecond produce the same
                // name.
                Utility.startDownloadUrl(quality_hd, this.context, "facebook.com" + "_" + System.currentTimeMillis() + ".mp4", "Facebook");
            } else {
                Log.d(TAG, "No video URL available for download");
            }
        } else {
            Utility.startDownloadUrl(nodeModel.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPreviewImage().get("uri").getAsString(), this.context, "facebook.com" + "_" + System.currentTimeMillis() + ".png", "Facebook");
        }
    }

    /**
     * A null list yields zero rows rather than an exception.
     */
    public int getItemCount() {
        if (this.nodeModels == null) {
            return 0;
        }
        return this.nodeModels.size();
    }

}

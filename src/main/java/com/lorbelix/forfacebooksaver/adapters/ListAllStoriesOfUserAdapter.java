package com.lorbelix.forfacebooksaver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.activities.VideoPlayerActivity;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ModelStoryItem;
import com.lorbelix.forfacebooksaver.utils.Utility;
import com.lorbelix.forfacebooksaver.utils.event.AdShowStoryInEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the stories of one Instagram user or highlight. Each row shows the picture, a play mark
 * that appears only for videos, and a download button that saves the video, or else the picture.
 */
public class ListAllStoriesOfUserAdapter extends RecyclerView.Adapter<ListAllStoriesOfUserAdapter.ViewHolder> {
    /** media_type of a video story; a photo is 1. */
    private static final int VIDEO = 2;
    private final Context context;
    private final ArrayList<ModelStoryItem> storyItems;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewCover;
        public ImageView imageViewPlay;
        public ImageView imageViewDownload;
        public LinearLayout linearLayoutDownload;

        public ViewHolder(View view) {
            super(view);
            this.imageViewCover = view.findViewById(R.id.storyimgview);
            this.imageViewPlay = view.findViewById(R.id.storyVIDview);
            this.imageViewDownload = view.findViewById(R.id.downloadID);
            this.linearLayoutDownload = view.findViewById(R.id.linlayoutclickinsta);
        }
    }

    public ListAllStoriesOfUserAdapter(Context context, ArrayList<ModelStoryItem> arrayList) {
        this.context = context;
        this.storyItems = arrayList;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_d_storiesin, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ModelStoryItem storyItem = this.storyItems.get(position);
        Glide.with(this.context).load(pictureUrl(storyItem)).thumbnail(0.2f).into(viewHolder.imageViewCover);
        if (storyItem.getMedia_type() == VIDEO) {
            viewHolder.imageViewPlay.setVisibility(View.VISIBLE);
            viewHolder.imageViewPlay.setOnClickListener(view -> {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putExtra("PathVideo", storyItem.getVideo_versions().get(0).getUrl());
                context.startActivity(intent);
            });
        } else {
            viewHolder.imageViewPlay.setVisibility(View.GONE);
        }
        // The event is posted before the download starts, as on the Facebook stories.
        View.OnClickListener download = view -> {
            EventBus.getDefault().post(new AdShowStoryInEvent());
            startDownload(storyItem);
        };
        viewHolder.imageViewDownload.setOnClickListener(download);
        viewHolder.linearLayoutDownload.setOnClickListener(download);
    }

    /** The first (largest) picture of the story. */
    private static String pictureUrl(ModelStoryItem storyItem) {
        return storyItem.getImage_versions2().getCandidates().get(0).getUrl();
    }

    /**
     * A video is saved from its first video url as .mp4, anything else from its picture as .jpg,
     * both named instagram.com_<current millis>.
     */
    private void startDownload(ModelStoryItem storyItem) {
        if (storyItem.getMedia_type() == VIDEO) {
            Utility.startDownloadUrl(storyItem.getVideo_versions().get(0).getUrl(), this.context, "instagram.com" + "_" + System.currentTimeMillis() + ".mp4", "Instagram");
        } else {
            Utility.startDownloadUrl(pictureUrl(storyItem), this.context, "instagram.com" + "_" + System.currentTimeMillis() + ".jpg", "Instagram");
        }
    }

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        if (this.storyItems == null) {
            return 0;
        }
        return this.storyItems.size();
    }
}

package com.lorbelix.forfacebooksaver.model.INStoryModel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of feed/reels_media for a user's reel id: the reels asked for.
 */
public class ReelsMedia {
    @SerializedName("reels_media")
    private Reel[] reelsMedia;

    public Reel[] getReelsMedia() {
        return reelsMedia;
    }
}

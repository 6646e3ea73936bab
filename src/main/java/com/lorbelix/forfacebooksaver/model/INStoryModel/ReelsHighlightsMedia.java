package com.lorbelix.forfacebooksaver.model.INStoryModel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of feed/reels_media for a highlight id: the highlight reels asked for.
 */
public class ReelsHighlightsMedia {
    @SerializedName("reels_media")
    private ReelHighlights[] reelsMedia;

    public ReelHighlights[] getReelsMedia() {
        return reelsMedia;
    }
}

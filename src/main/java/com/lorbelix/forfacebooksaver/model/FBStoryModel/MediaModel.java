package com.lorbelix.forfacebooksaver.model.FBStoryModel;

import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a story; its "media" is the photo or video.
 */
public class MediaModel {
    @SerializedName("media")
    private MediaDataModel mediaDataModel;

    public MediaDataModel getMediaDataModel() {
        return mediaDataModel;
    }
}

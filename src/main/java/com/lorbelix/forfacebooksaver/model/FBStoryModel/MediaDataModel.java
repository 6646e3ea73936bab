package com.lorbelix.forfacebooksaver.model.FBStoryModel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A story's photo or video: its type ("Video" or "Photo"), the video urls (plain and HD) and the
 * preview image ({"uri": ...}).
 */
public class MediaDataModel {
    @SerializedName("__typename")
    private String __typename;
    @SerializedName("playable_url")
    private String playable_url;
    @SerializedName("playable_url_quality_hd")
    private String playable_url_quality_hd;
    @SerializedName("previewImage")
    private JsonObject previewImage;

    public String get__typename() {
        return __typename;
    }

    public String getPlayable_url() {
        return playable_url;
    }

    public String getPlayable_url_quality_hd() {
        return playable_url_quality_hd;
    }

    public JsonObject getPreviewImage() {
        return previewImage;
    }
}

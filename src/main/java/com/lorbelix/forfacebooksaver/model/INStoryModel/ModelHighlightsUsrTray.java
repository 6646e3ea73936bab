package com.lorbelix.forfacebooksaver.model.INStoryModel;

import com.google.gson.JsonObject;

/**
 * One highlight: its id ("highlight:<n>", asked for in feed/reels_media), title and cover
 * (cover_media.cropped_image_version.url).
 */
public class ModelHighlightsUsrTray {
    private String id;
    private String title;
    private JsonObject cover_media;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public JsonObject getCover_media() {
        return cover_media;
    }
}

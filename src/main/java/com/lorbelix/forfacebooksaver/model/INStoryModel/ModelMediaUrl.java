package com.lorbelix.forfacebooksaver.model.INStoryModel;

/**
 * One size of a picture (image_versions2.candidates) or of a video (video_versions): its url.
 */
public class ModelMediaUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}

package com.lorbelix.forfacebooksaver.model.INStoryModel;

import java.util.ArrayList;

/**
 * One story: media_type (1 a photo, 2 a video), its pictures (image_versions2.candidates, best
 * first) and, for a video, its video files (video_versions, best first).
 */
public class ModelStoryItem {
    private int media_type;
    private ImageVersions image_versions2;
    private ArrayList<ModelMediaUrl> video_versions;

    public int getMedia_type() {
        return media_type;
    }

    public ImageVersions getImage_versions2() {
        return image_versions2;
    }

    public ArrayList<ModelMediaUrl> getVideo_versions() {
        return video_versions;
    }

    /** image_versions2: the sizes of a story's picture. */
    public static class ImageVersions {
        private ArrayList<ModelMediaUrl> candidates;

        public ArrayList<ModelMediaUrl> getCandidates() {
            return candidates;
        }
    }
}

package com.lorbelix.forfacebooksaver.model.INStoryModel;

/**
 * One user's tray in feed/reels_tray: the reel id (asked for in feed/reels_media) and its owner.
 */
public class ModelUsrTray {
    private String id;
    private ModelInUser user;

    public String getId() {
        return id;
    }

    public ModelInUser getUser() {
        return user;
    }
}

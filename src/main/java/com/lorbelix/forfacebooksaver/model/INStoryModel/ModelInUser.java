package com.lorbelix.forfacebooksaver.model.INStoryModel;

/**
 * The owner of a tray: pk (the highlights_tray path takes it), username, full name and picture.
 */
public class ModelInUser {
    private long pk;
    private String username;
    private String full_name;
    private String profile_pic_url;

    public long getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }
}

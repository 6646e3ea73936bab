package com.lorbelix.forfacebooksaver.model.FBStoryModel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A story bucket or story: its id, the bucket owner's name ("story_bucket_owner"), the owner's
 * profile picture ("owner") and its media ("attachments").
 */
public class NodeDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("story_bucket_owner")
    private JsonObject story_bucket_owner;
    @SerializedName("owner")
    private JsonObject owner;
    @SerializedName("attachments")
    private ArrayList<MediaModel> attachmentsList;

    public String getId() {
        return id;
    }

    public JsonObject getStory_bucket_owner() {
        return story_bucket_owner;
    }

    public JsonObject getOwner() {
        return owner;
    }

    public ArrayList<MediaModel> getAttachmentsList() {
        return attachmentsList;
    }
}

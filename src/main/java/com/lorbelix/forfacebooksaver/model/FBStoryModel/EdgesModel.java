package com.lorbelix.forfacebooksaver.model.FBStoryModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A GraphQL connection of Facebook stories: its "edges", one per story owner or story.
 */
public class EdgesModel {
    @SerializedName("edges")
    private ArrayList<NodeModel> edgeModel;

    public ArrayList<NodeModel> getEdgeModel() {
        return edgeModel;
    }
}

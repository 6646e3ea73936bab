package com.lorbelix.forfacebooksaver.model.FBStoryModel;

import com.google.gson.annotations.SerializedName;

/**
 * One edge of a stories connection; its "node" holds the owner or story.
 */
public class NodeModel {
    @SerializedName("node")
    private NodeDataModel nodeDataModel;

    public NodeDataModel getNodeDataModel() {
        return nodeDataModel;
    }
}

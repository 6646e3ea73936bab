/*
 * Gson model of a highlights tray answer, where the JSON array "tray" fills highlightsTray with
 * one entry per highlight.
 */
package com.lorbelix.forfacebooksaver.model.INStoryModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of highlights/<pk>/highlights_tray: a user's highlights.
 */
public class InstaHIghlightModelClass {
    @SerializedName("tray")
    private ArrayList<ModelHighlightsUsrTray> highlightsTray;

    /**
     * Null when the answer has no "tray" key, since Gson leaves absent fields unset.
     */
    public ArrayList<ModelHighlightsUsrTray> getHighlightsTray() {
        return highlightsTray;
    }
}

package com.lorbelix.forfacebooksaver.model.INStoryModel;

import java.util.ArrayList;

/**
 * A highlight reel: its story items.
 */
public class ReelHighlights {
    private ArrayList<ModelStoryItem> items;

    public ArrayList<ModelStoryItem> getItems() {
        return items;
    }
}

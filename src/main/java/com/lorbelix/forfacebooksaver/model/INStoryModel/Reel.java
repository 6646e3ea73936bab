package com.lorbelix.forfacebooksaver.model.INStoryModel;

import java.util.ArrayList;

/**
 * A user's story reel: its story items.
 */
public class Reel {
    private ArrayList<ModelStoryItem> items;

    public ArrayList<ModelStoryItem> getItems() {
        return items;
    }
}

package com.lorbelix.forfacebooksaver.model.INStoryModel;

import java.util.ArrayList;

/**
 * Answer of feed/reels_tray: the users who have stories now, one tray each.
 */
public class InstaStoryModelClass {
    private ArrayList<ModelUsrTray> tray;

    public ArrayList<ModelUsrTray> getTray() {
        return tray;
    }
}

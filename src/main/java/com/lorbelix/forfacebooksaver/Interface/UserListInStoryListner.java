package com.lorbelix.forfacebooksaver.Interface;

import com.lorbelix.forfacebooksaver.model.INStoryModel.ModelUsrTray;

/**
 * Taps on a user of the Instagram story tray, with the tapped user's tray.
 */
public interface UserListInStoryListner {
    void onclickUserStoryListeItem(int pos, ModelUsrTray modelUsrTray);
}

package com.lorbelix.forfacebooksaver.listener;

import com.lorbelix.forfacebooksaver.model.FBStoryModel.NodeModel;
import com.lorbelix.forfacebooksaver.model.TrayModelf;

/**
 * Taps on a stories screen's user row.
 */
public interface UserListInterface {
    void userListClick(int pos, TrayModelf trayModelf);

    void fbUserListClick(int pos, NodeModel nodeModel);
}

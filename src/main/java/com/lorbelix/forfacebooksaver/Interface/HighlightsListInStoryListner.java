package com.lorbelix.forfacebooksaver.Interface;

import com.lorbelix.forfacebooksaver.model.INStoryModel.ModelHighlightsUsrTray;

/**
 * Taps on one of a user's Instagram highlights, with the tapped highlight.
 */
public interface HighlightsListInStoryListner {
    void onclickUserHighlightsListItem(int pos, ModelHighlightsUsrTray modelHighlightsUsrTray);
}

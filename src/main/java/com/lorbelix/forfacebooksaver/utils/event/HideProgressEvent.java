package com.lorbelix.forfacebooksaver.utils.event;

/**
 * Posted when a download has been handed to the DownloadManager (or failed), so a waiting spinner hides.
 */
public class HideProgressEvent {
}

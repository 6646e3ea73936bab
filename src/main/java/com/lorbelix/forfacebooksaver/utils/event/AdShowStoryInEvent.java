package com.lorbelix.forfacebooksaver.utils.event;

/**
 * Posted by an Instagram story's download button; the stories screen shows its interstitial.
 */
public class AdShowStoryInEvent {
}

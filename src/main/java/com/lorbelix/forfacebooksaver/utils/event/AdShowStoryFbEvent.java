package com.lorbelix.forfacebooksaver.utils.event;

/**
 * Posted by a Facebook story's download button; the stories screen shows its interstitial.
 */
public class AdShowStoryFbEvent {
}

/*
 * Declares rewarded video set up with an app ID and all zone IDs in one string;
 * AdColonyVideoPlayer splits that string on commas.
 */
package com.rennoren;

public interface VideoRewardInterface {
	
	public void setUp(String appID, String zoneIDs);
	
	public void showVideo(String zone);
	
	public boolean isVideoAvailable(String zone);
}

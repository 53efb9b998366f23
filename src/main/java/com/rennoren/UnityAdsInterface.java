/*
 * Declares a video ad service set up with a game ID, where showing and readiness are asked per
 * zone.
 */
package com.rennoren;

public interface UnityAdsInterface {

	public void setUp(String gameID);
	
	public void showVideo(String zone);
	
	public boolean isVideoAvailable(String zone);
}

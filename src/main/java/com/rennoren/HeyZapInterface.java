/*
 * Declares a video ad service set up with a publisher key, with a readiness check before showing a
 * video.
 */
package com.rennoren;

public interface HeyZapInterface {

	public void setUp(String publisherKey);
	
	public void showVideo();
	
	public boolean isVideoAvailable();
}

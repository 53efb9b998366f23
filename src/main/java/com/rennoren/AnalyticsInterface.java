/*
 * Declares the analytics hooks: app start and stop, dispatch of queued events, screen views and
 * categorized events.
 */
package com.rennoren;

public interface AnalyticsInterface {
	
	public void applicationStart();
	
	public void applicationStop();
	
	public void dispatchEvents();
	
	public void sendScreenView(String screenName);
	
	public void trackEvent(String category, String action, String label, long value);
}

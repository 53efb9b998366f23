// Stand-in for the Google Analytics service: makes trackers that write their hits to the log.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics
{
	public static GoogleAnalytics getInstance(Context context)
	{
		// A new instance each call; the library returns a singleton.
		return new GoogleAnalytics();
	}
	
	public Tracker newTracker(String propertyId)
	{
		return new Tracker(propertyId);
	}
}

// Stand-in for the Google Analytics service: each hit is written to the log instead of being sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker
{
	private final String m_PropertyId;
	private String m_ScreenName;
	
	Tracker(String propertyId)
	{
		m_PropertyId = propertyId;
	}
	
	/**
	 * Ignores the flag; the library switches collection.
	 */
	public void enableAdvertisingIdCollection(boolean enabled)
	{
	}
	
	public void setScreenName(String screenName)
	{
		m_ScreenName = screenName;
	}
	
	public void send(Map<String, String> hit)
	{
		Log.i("GoogleAnalytics", m_PropertyId + " screen=" + m_ScreenName + " " + hit);
	}
}

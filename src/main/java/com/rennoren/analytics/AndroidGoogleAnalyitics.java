/*
 * Sends Google Analytics screen views and events through one Tracker built in the constructor from
 * the given property ID, with advertising ID collection switched on. Each sending call hands its
 * hit straight to that tracker.
 */
package com.rennoren.analytics;

import android.app.Activity;
import android.content.Context;

import com.rennoren.AnalyticsInterface;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AndroidGoogleAnalyitics implements AnalyticsInterface {
	
	private GoogleAnalytics m_Analytics;
	private Tracker m_Tracker;
	private Activity m_Activity;

	
	
	public AndroidGoogleAnalyitics(Activity activity, Context context, String GA_Property_Id) {
		m_Analytics = GoogleAnalytics.getInstance(activity);
		m_Tracker = m_Analytics.newTracker(GA_Property_Id);
		m_Tracker.enableAdvertisingIdCollection(true);
		
		m_Activity = activity;
		
	}
	
	
	public void applicationStart() {
				
	}
	
	public void sendCountryOpenedIn()
	{
		
	}
	
	public void applicationStop() {
		
	}
	
	public void sendScreenView(String screenName){
		
		// The screen name is set on the tracker itself, so it stays attached to later hits, events
		// included, until another screen view changes it.
		m_Tracker.setScreenName(screenName);
		m_Tracker.send(new HitBuilders.AppViewBuilder().build());
	}
	
	public void trackEvent(String category, String action, String label, long value){
		// The label and the long value go into the event as given, alongside category and action.
		m_Tracker.send(new HitBuilders.EventBuilder()
        .setCategory(category)
        .setAction(action)
        .setLabel(label)
        .setValue(value)
        .build());
	}
	
	public void dispatchEvents(){
		
	}

}

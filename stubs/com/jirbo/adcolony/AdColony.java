// Stand-in for the AdColony ad service: configured zones have an ad ready unless paused.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdColony
{
	static final List<String> s_Zones = new ArrayList<String>();
	static final List<AdColonyV4VCListener> s_Listeners = new ArrayList<AdColonyV4VCListener>();
	static boolean s_Paused;
	
	public static void configure(Activity activity, String options, String appId, String... zoneIds)
	{
		// Keeps only zone IDs; AdColony also uses app ID.
		s_Zones.clear();
		s_Zones.addAll(Arrays.asList(zoneIds));
	}
	
	public static void addV4VCListener(AdColonyV4VCListener listener)
	{
		s_Listeners.add(listener);
	}
	
	public static void pause()
	{
		s_Paused = true;
	}
	
	public static void resume(Activity activity)
	{
		s_Paused = false;
	}
}

// Stand-in for the Unity Ads service: once initialised, a video can be shown for any non-empty zone.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds
{
	private static IUnityAdsListener s_Listener;
	private static String s_Zone;
	
	public static void init(Activity activity, String gameId, IUnityAdsListener listener)
	{
		s_Listener = listener;
	}
	
	public static void setZone(String zone)
	{
		s_Zone = zone;
	}
	
	public static boolean canShow()
	{
		return s_Listener != null && s_Zone != null && !s_Zone.isEmpty();
	}
	
	public static void show()
	{
		// Calls back at once, unskipped; Unity Ads plays the video first.
		s_Listener.onShow();
		s_Listener.onVideoStarted();
		s_Listener.onVideoCompleted(s_Zone, false);
		s_Listener.onHide();
	}
	
	public static void changeActivity(Activity activity)
	{
	}
}

/*
 * Connects the Unity Ads SDK to a Unity game: setUp initialises it on the UI thread with this
 * object as listener, zone queries pick a zone first, and outcomes reach the AVUnityAdsManager
 * game object through UnitySendMessage.
 */
package com.rennoren.videoAds;

import android.app.Activity;

import com.rennoren.UnityAdsInterface;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.unity3d.player.UnityPlayer;

public class UnityAdsVideoPlayer implements UnityAdsInterface,IUnityAdsListener {		
	private final Activity m_Activity;

	public UnityAdsVideoPlayer( Activity activity )
	{
		m_Activity = activity;
	}

	public void setUp( final String gameID )
	{
		m_Activity.runOnUiThread(new Runnable() {
		    public void run() {
		    	UnityAds.init(m_Activity, gameID, UnityAdsVideoPlayer.this);
		    }
		});
	}
	
    public void showVideo( String zone )
    {		
    	// Setting the zone first makes canShow answer for this zone; when nothing is ready, the
    	// game gets NoAdAvailable instead.
    	UnityAds.setZone(zone);
    	
		if(UnityAds.canShow())
		{
			UnityAds.show();
		} else {
			UnityPlayer.UnitySendMessage("AVUnityAdsManager", "NoAdAvailable", "");
		}
    }

    public boolean isVideoAvailable( String zone )
    {
    	UnityAds.setZone(zone);
		return UnityAds.canShow();		
    }

	public void onPause() {}

	/**
	 * Gives the SDK this activity again each time it resumes.
	 */
	public void onResume() {UnityAds.changeActivity(m_Activity);}

	@Override
	public void onHide() {}

	@Override
	public void onShow() {}

	@Override
	public void onVideoStarted() {}

	@Override
	public void onVideoCompleted(String itemKey, boolean skipped) {
		// Skipped videos report nothing; only completed ones send VideoComplete with the item key.
		if(!skipped)
			UnityPlayer.UnitySendMessage("AVUnityAdsManager", "VideoComplete", itemKey);
	}

	@Override
	public void onFetchCompleted() {}

	@Override
	public void onFetchFailed() {}
}

/*
 * Plays AdColony rewarded videos for a Unity game and reports to the Unity GameObject
 * AVAdColonyManager through UnitySendMessage. setUp configures the SDK and registers this object
 * as reward listener; showVideo and isVideoAvailable then check readiness per zone, and onPause
 * and onResume have to be called from the host activity.
 */
package com.rennoren.adcolony;

import android.app.Activity;
import android.util.Log;

import com.rennoren.VideoRewardInterface;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.player.UnityPlayer;

public class AdColonyVideoPlayer implements VideoRewardInterface,AdColonyV4VCListener
{
	
	private final Activity m_Activity;
	
	public AdColonyVideoPlayer(Activity activity)
	{
		this.m_Activity = activity;
	}
	
	public void setUp(final String appID, final String zones)
	{
		// Configuration runs on the UI thread; the zones string "a,b" splits into the two zone IDs
		// a and b.
		m_Activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				String[] zonesSplit = zones.split(",");
				
				AdColony.configure(m_Activity, "version:1.0,store:google", appID, zonesSplit);
				AdColony.addV4VCListener(AdColonyVideoPlayer.this);
			}
		});
	}
	
	public void showVideo(String zoneID)
	{
		// A fresh ad object is built for the zone on each call; when it is not ready the game gets
		// NoAdAvailable with an empty argument instead.
		AdColonyV4VCAd ad = new AdColonyV4VCAd(zoneID);
		if(ad.isReady())
		{
			ad.show();
		}
		else
		{
			UnityPlayer.UnitySendMessage("AVAdColonyManager", "NoAdAvailable", "");
		}
	}
	
	public boolean isVideoAvailable(String zoneID)
	{
		AdColonyV4VCAd ad = new AdColonyV4VCAd(zoneID);
		return ad.isReady();
	}
	
	public void onPause()
	{
		AdColony.pause();
	}
	
	public void onResume()
	{
		AdColony.resume(m_Activity);
	}
	
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward)
	{
		Log.v("AdColonyVideoPLayer", "watched " + reward.toString());
		// Only successful rewards reach the game, as VideoComplete carrying the reward name;
		// failed ones are only logged.
		if (reward.success())
		{
			
			UnityPlayer.UnitySendMessage("AVAdColonyManager","VideoComplete", reward.name());
		}
	}

}

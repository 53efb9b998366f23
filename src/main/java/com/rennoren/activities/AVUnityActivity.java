/*
 * On create the activity stores itself in the static CurrentInstance, sets a new UnityPlayer view
 * as its only content, then builds one ImmersiveController and the two video players, each given
 * this activity. Later lifecycle calls are forwarded: resume reaches all three helpers, pause
 * reaches only the two video players, and focus changes reach only the immersive controller. The
 * getters return these same instances, so they give null until onCreate has built them.
 */
package com.rennoren.activities;

import android.app.Activity;
import android.os.Bundle;

import com.rennoren.adcolony.AdColonyVideoPlayer;
import com.rennoren.videoAds.UnityAdsVideoPlayer;
import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player full screen and drives the immersive controller and both video players.
 * CurrentInstance is how the Unity scripts and AVPushNotificationManager reach the running activity.
 */
public class AVUnityActivity extends Activity
{
	public static AVUnityActivity CurrentInstance;
	
	private ImmersiveController m_ImmersiveController;
	private AdColonyVideoPlayer m_AdColonyVideoPlayer;
	private UnityAdsVideoPlayer m_UnityAdsVideoPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// CurrentInstance is assigned before the helpers exist, so code that reads it during
		// creation gets null from the getters.
		CurrentInstance = this;
		
		setContentView(new UnityPlayer(this));
		
		m_ImmersiveController = new ImmersiveController(this);
		m_AdColonyVideoPlayer = new AdColonyVideoPlayer(this);
		m_UnityAdsVideoPlayer = new UnityAdsVideoPlayer(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// AVUnityActivityTest expects the bars to be hidden right after launch, which depends on
		// the controller getting this resume call.
		m_ImmersiveController.onResume();
		m_AdColonyVideoPlayer.onResume();
		m_UnityAdsVideoPlayer.onResume();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		m_AdColonyVideoPlayer.onPause();
		m_UnityAdsVideoPlayer.onPause();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		m_ImmersiveController.onWindowFocusChanged(hasFocus);
	}
	
	public ImmersiveController getImmersiveController()
	{
		return m_ImmersiveController;
	}
	
	public AdColonyVideoPlayer getAdColonyVideoPlayer()
	{
		return m_AdColonyVideoPlayer;
	}
	
	public UnityAdsVideoPlayer getUnityAdsVideoPlayer()
	{
		return m_UnityAdsVideoPlayer;
	}
}

/*
 * A runnable demo rather than an assertion test. It launches the app and makes the calls that the
 * Unity scripts would make: it sets up each ad player and shows a video, sends an analytics screen
 * view and event, and registers for push. It then prints every message logged toward Unity, every
 * analytics hit, and the registration ID stored in GCMPreferences.
 */
package com.rennoren;

import android.content.Context;

import com.rennoren.activities.AVUnityActivity;
import com.rennoren.analytics.AndroidGoogleAnalyitics;
import com.rennoren.bikerush.AVPushNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app and does what the game's Unity scripts would: `mvn -B test -Dtest=UnityHostExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run() throws Exception
	{
		Launcher.launch();
		AVUnityActivity game = AVUnityActivity.CurrentInstance;
		System.out.println("Started " + game.getClass().getName());
		
		// The zones are passed as one comma-separated string; zoneA is among them, so the stub has
		// an ad ready for the next call.
		game.getAdColonyVideoPlayer().setUp("app-id", "zoneA,zoneB");
		game.getAdColonyVideoPlayer().showVideo("zoneA");
		game.getUnityAdsVideoPlayer().setUp("game-id");
		game.getUnityAdsVideoPlayer().showVideo("rewardedVideo");
		
		AndroidGoogleAnalyitics analytics = new AndroidGoogleAnalyitics(game, game, "UA-00000-1");
		analytics.sendScreenView("MainMenu");
		analytics.trackEvent("GameFlow", "RaceStarted", "Level1", 1);
		
		// The registration's background task runs inline here, so its result is stored when init returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AVPushNotificationManager.getInstance().init("sender-id");
		
		for (String line : Launcher.logged("Unity"))
		{
			System.out.println("UnitySendMessage " + line);
		}
		for (String hit : Launcher.logged("GoogleAnalytics"))
		{
			System.out.println("Analytics hit " + hit);
		}
		// An empty string is printed when registration stored no ID.
		System.out.println("Push registration ID " + game.getSharedPreferences("GCMPreferences", Context.MODE_PRIVATE).getString("av_gcm_reg_id", ""));
	}
}

/*
 * Drives both video players against the ad stubs and checks what they send toward Unity, read from
 * the log under the Unity tag. For AdColony, a configured zone is available and showing it reports
 * VideoComplete. An unconfigured zone reports NoAdAvailable, and pausing the activity makes every
 * zone unavailable until it resumes. For Unity Ads, a video completes after setUp, showVideo
 * reports NoAdAvailable before setUp, and a skipped completion sends nothing.
 */
package com.rennoren;

import static org.junit.Assert.*;

import com.rennoren.activities.AVUnityActivity;
import com.rennoren.adcolony.AdColonyVideoPlayer;
import com.rennoren.videoAds.UnityAdsVideoPlayer;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest
{
	@Test
	public void adColonyVideoRewardsTheGame() throws Exception
	{
		Launcher.launch();
		AdColonyVideoPlayer player = AVUnityActivity.CurrentInstance.getAdColonyVideoPlayer();
		player.setUp("app1", "zoneA,zoneB");
		assertTrue(player.isVideoAvailable("zoneB"));
		player.showVideo("zoneB");
		// contains is used instead of a position, so the check holds whatever else was logged
		// under the Unity tag first.
		assertTrue(Launcher.logged("Unity").contains("AVAdColonyManager.VideoComplete(zoneB)"));
	}
	
	@Test
	public void adColonyHasNoVideoForOtherZonesOrWhilePaused() throws Exception
	{
		ActivityController<?> controller = Launcher.launch();
		AdColonyVideoPlayer player = AVUnityActivity.CurrentInstance.getAdColonyVideoPlayer();
		player.setUp("app1", "zoneA,zoneB");
		assertFalse(player.isVideoAvailable("zoneC"));
		player.showVideo("zoneC");
		assertEquals("AVAdColonyManager.NoAdAvailable()", Launcher.logged("Unity").get(0));
		// Pausing the controller reaches the player through the activity's onPause, and the stub's
		// paused flag then hides every zone.
		controller.pause();
		assertFalse(player.isVideoAvailable("zoneA"));
		controller.resume();
		assertTrue(player.isVideoAvailable("zoneA"));
	}
	
	@Test
	public void unityAdsVideoRewardsTheGame() throws Exception
	{
		Launcher.launch();
		UnityAdsVideoPlayer player = AVUnityActivity.CurrentInstance.getUnityAdsVideoPlayer();
		player.setUp("game1");
		assertTrue(player.isVideoAvailable("rewardedVideo"));
		player.showVideo("rewardedVideo");
		assertEquals("AVUnityAdsManager.VideoComplete(rewardedVideo)", Launcher.logged("Unity").get(0));
	}
	
	@Test
	public void unityAdsAnswersNoAdBeforeSetUpAndNothingWhenSkipped() throws Exception
	{
		// The ad service keeps its state for the whole run: forget an earlier test's setUp.
		Field listener = UnityAds.class.getDeclaredField("s_Listener");
		listener.setAccessible(true);
		// With no listener stored, the stub's canShow is false, so the showVideo below finds no
		// ad.
		listener.set(null, null);
		Launcher.launch();
		UnityAdsVideoPlayer player = AVUnityActivity.CurrentInstance.getUnityAdsVideoPlayer();
		player.showVideo("rewardedVideo");
		assertEquals("AVUnityAdsManager.NoAdAvailable()", Launcher.logged("Unity").get(0));
		// The callback is called by hand with skipped true; the log must still hold only the
		// NoAdAvailable line.
		player.onVideoCompleted("rewardedVideo", true);
		assertEquals(1, Launcher.logged("Unity").size());
	}
}

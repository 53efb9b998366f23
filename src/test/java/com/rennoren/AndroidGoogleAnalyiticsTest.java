/*
 * Sends a screen view and then an event through AndroidGoogleAnalyitics, and checks the two hits
 * that the stub tracker logged under the GoogleAnalytics tag, in order.
 */
package com.rennoren;

import static org.junit.Assert.*;

import com.rennoren.activities.AVUnityActivity;
import com.rennoren.analytics.AndroidGoogleAnalyitics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidGoogleAnalyiticsTest
{
	@Test
	public void screenViewAndEventAreSentThroughTheTracker() throws Exception
	{
		Launcher.launch();
		AndroidGoogleAnalyitics analytics = new AndroidGoogleAnalyitics(AVUnityActivity.CurrentInstance, AVUnityActivity.CurrentInstance, "UA-1");
		analytics.sendScreenView("Menu");
		analytics.trackEvent("GameFlow", "Start", "Level1", 3);
		List<String> hits = Launcher.logged("GoogleAnalytics");
		assertEquals("UA-1 screen=Menu {type=screenview}", hits.get(0));
		// The event hit still reports screen=Menu because the tracker keeps the last screen name
		// set, and an event does not change it.
		assertEquals("UA-1 screen=Menu {type=event, category=GameFlow, action=Start, label=Level1, value=3}", hits.get(1));
	}
}

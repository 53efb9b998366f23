/*
 * Launches the app from its launch intent and checks the Unity host. The started class must be
 * UnityPlayerNativeActivity and also the static current instance, with a UnityPlayer as the first
 * content child and a full-screen window. The tests then check the immersive controller: launch
 * leaves the bars hidden with the immersive flag set, and a focus change hides them with the
 * sticky flag. After showSystemUI the bars stay shown through focus changes until hideSystemUI is
 * called.
 */
package com.rennoren;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.rennoren.activities.AVUnityActivity;
import com.rennoren.activities.ImmersiveController;
import com.rennoren.bikerush.UnityPlayerNativeActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AVUnityActivityTest
{
	/**
	 * Masking with these two bits ignores any other visibility flags the framework sets.
	 */
	private static final int HIDDEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
	
	@Test
	public void launchOpensUnityPlayerFullScreen() throws Exception
	{
		AVUnityActivity activity = (AVUnityActivity) Launcher.launch().get();
		assertTrue(activity instanceof UnityPlayerNativeActivity);
		assertSame(activity, AVUnityActivity.CurrentInstance);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Test
	public void barsHideOnResumeAndFocus() throws Exception
	{
		ActivityController<?> controller = Launcher.launch();
		View decor = AVUnityActivity.CurrentInstance.getWindow().getDecorView();
		assertEquals(HIDDEN | View.SYSTEM_UI_FLAG_IMMERSIVE, decor.getSystemUiVisibility() & (HIDDEN | View.SYSTEM_UI_FLAG_IMMERSIVE));
		// Clearing the flags by hand makes the bars visible again, so only the focus change below
		// can hide them.
		decor.setSystemUiVisibility(0);
		controller.windowFocusChanged(true);
		assertEquals(HIDDEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.getSystemUiVisibility() & (HIDDEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
	}
	
	@Test
	public void shownBarsStayShownUntilHiddenAgain() throws Exception
	{
		ActivityController<?> controller = Launcher.launch();
		ImmersiveController immersive = AVUnityActivity.CurrentInstance.getImmersiveController();
		View decor = AVUnityActivity.CurrentInstance.getWindow().getDecorView();
		immersive.showSystemUI();
		controller.windowFocusChanged(true);
		// Once showSystemUI has run, regaining focus must leave both bits clear.
		assertEquals(0, decor.getSystemUiVisibility() & HIDDEN);
		immersive.hideSystemUI();
		assertEquals(HIDDEN, decor.getSystemUiVisibility() & HIDDEN);
		// After hideSystemUI, focus changes hide the bars again, so clearing them here must be
		// undone by the next focus change.
		decor.setSystemUiVisibility(0);
		controller.windowFocusChanged(true);
		assertEquals(HIDDEN, decor.getSystemUiVisibility() & HIDDEN);
	}
}

/*
 * Checks push registration through AVPushNotificationManager against the GCMPreferences store. A
 * first init stores an ID from the stub GCM service (the sender, a colon, then a random UUID)
 * along with app version 1. A repeat init at the stored version keeps that ID, a changed stored
 * version forces a new one, and an empty sender stores nothing.
 */
package com.rennoren;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennoren.activities.AVUnityActivity;
import com.rennoren.bikerush.AVPushNotificationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AVPushNotificationManagerTest
{
	private SharedPreferences m_Prefs;
	
	@Before
	public void launch() throws Exception
	{
		// Registration runs on an AsyncTask, and running its executor inline means the preferences
		// are already written when init returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Launcher.launch();
		m_Prefs = AVUnityActivity.CurrentInstance.getSharedPreferences("GCMPreferences", Context.MODE_PRIVATE);
	}
	
	private String init(String senderId)
	{
		AVPushNotificationManager.getInstance().init(senderId);
		return m_Prefs.getString("av_gcm_reg_id", null);
	}
	
	@Test
	public void initRegistersAndStoresIdWithVersion()
	{
		String id = init("1234");
		assertTrue(id.startsWith("1234:"));
		assertEquals(1, m_Prefs.getInt("av_gcm_app_version", 0));
	}
	
	@Test
	public void storedIdIsKeptForSameVersionAndReplacedForAnother()
	{
		String id = init("1234");
		assertEquals(id, init("1234"));
		m_Prefs.edit().putInt("av_gcm_app_version", 0).commit();
		String newId = init("1234");
		assertNotEquals(id, newId);
		assertEquals(1, m_Prefs.getInt("av_gcm_app_version", 0));
	}
	
	@Test
	public void failedRegistrationStoresNothingAndNextInitRegisters()
	{
		// The stub GCM service throws for an empty sender, so neither key is written and the next
		// init registers from scratch.
		assertNull(init(""));
		assertFalse(m_Prefs.contains("av_gcm_app_version"));
		assertTrue(init("1234").startsWith("1234:"));
	}
}

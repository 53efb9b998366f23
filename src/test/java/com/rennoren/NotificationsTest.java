/*
 * Checks the two notification paths without starting the game: a GCM receive intent handled by
 * GCMIntentService, and an alarm broadcast to AlarmReceiver. Each test reads the posted
 * notification back by its ID from the shadow NotificationManager, then checks its text and the
 * intent it opens. Both content intents must start UnityPlayerNativeActivity, and the alarm path
 * also passes the message text back to the game in an extra.
 */
package com.rennoren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.rennoren.activities.AlarmReceiver;
import com.rennoren.bikerush.GCMIntentService;
import com.rennoren.bikerush.UnityPlayerNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
	private final Context m_Context = RuntimeEnvironment.getApplication();
	
	private Notification posted(int id)
	{
		return shadowOf((NotificationManager) m_Context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
	}
	
	@Test
	public void pushMessageNotifiesAndOpensTheGame()
	{
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Race again!");
		// handleIntent runs onHandleIntent on the test thread, and the GCM base stub sends a
		// RECEIVE action to onMessage.
		Robolectric.buildIntentService(GCMIntentService.class, push).create().handleIntent();
		Notification note = posted(1002036458);
		assertEquals("Race again!", shadowOf(note).getContentText());
		assertEquals(UnityPlayerNativeActivity.class.getName(), shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
	}
	
	@Test
	public void alarmNotifiesAndRelaunchesWithNotificationId()
	{
		m_Context.sendBroadcast(new Intent(m_Context, AlarmReceiver.class).putExtra("title", "Bike").putExtra("message", "Daily bonus"));
		// sendBroadcast only queues delivery, so the main looper is idled to run AlarmReceiver
		// before the notification is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Notification note = posted(0);
		assertEquals("Bike", shadowOf(note).getContentTitle());
		assertEquals("Daily bonus", shadowOf(note).getContentText());
		Intent relaunch = shadowOf(note.contentIntent).getSavedIntent();
		assertEquals(UnityPlayerNativeActivity.class.getName(), relaunch.getComponent().getClassName());
		// The relaunch intent carries the message text under the NotificationId key, not a numeric
		// ID.
		assertEquals("Daily bonus", relaunch.getStringExtra("NotificationId"));
	}
}

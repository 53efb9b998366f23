/*
 * Receives Google Cloud Messaging callbacks through GCMBaseIntentService: errors, registration and
 * unregistration are only logged, and each incoming message becomes a status-bar notification that
 * opens UnityPlayerNativeActivity when tapped. The sender ID handed to the superclass comes from
 * SENDER_ID.
 */
package com.rennoren.bikerush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService
	{
	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	public GCMIntentService() {
		super(SENDER_ID);
		Log.d("GCMIntentService", SENDER_ID);
	}
	
	@Override
	protected void onError(Context context, String id) {
		Log.d("onError", id);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.d("onMessage", String.valueOf(intent.getExtras()));
		
		// Title and icon are fixed; only the text comes from the payload's message extra, and a
		// missing extra shows as the text null because String.valueOf turns null into that string.
		CharSequence from = "Bike Blast";
        int icon = R.drawable.notif_icon;
        NotificationManager mgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification note = new Notification(icon, from,
                System.currentTimeMillis());
        
        Intent myIntent = new Intent(this, UnityPlayerNativeActivity.class);
        // Request code 0 with no flags means an existing matching PendingIntent is reused instead
        // of replaced.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                myIntent, 0);
        note.setLatestEventInfo(this, from, String.valueOf(intent.getExtras().getString("message")), pendingIntent);
        // A single fixed ID means each new message replaces the notification from the previous one
        // instead of stacking.
        int HELLO_ID = 1002036458;
        mgr.notify(HELLO_ID, note);
	}
	
	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.d("onRegistered", registrationId);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.d("onUnregistered", registrationId);
	}
}

// Stand-in for the GCM client library: hands each GCM intent to the matching callback.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService
{
	protected GCMBaseIntentService(String... senderIds)
	{
		super("GCMIntentService-" + String.join(",", senderIds));
	}
	
	protected abstract void onMessage(Context context, Intent intent);
	
	protected abstract void onError(Context context, String errorId);
	
	protected abstract void onRegistered(Context context, String registrationId);
	
	protected abstract void onUnregistered(Context context, String registrationId);
	
	@Override
	protected final void onHandleIntent(Intent intent)
	{
		if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()))
		{
			// Every RECEIVE goes to onMessage here; the GCM library first routes deleted-messages
			// notices elsewhere.
			onMessage(this, intent);
		}
		else if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction()))
		{
			if (intent.getStringExtra("registration_id") != null)
			{
				onRegistered(this, intent.getStringExtra("registration_id"));
			}
			else if (intent.getStringExtra("error") != null)
			{
				onError(this, intent.getStringExtra("error"));
			}
			else if (intent.getStringExtra("unregistered") != null)
			{
				onUnregistered(this, intent.getStringExtra("unregistered"));
			}
		}
	}
}

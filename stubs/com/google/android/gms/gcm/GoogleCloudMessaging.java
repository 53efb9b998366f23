// Stand-in for the GCM push server: hands out a new registration ID for a sender.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging
{
	/**
	 * New instance per call; the library returns a shared one.
	 */
	public static GoogleCloudMessaging getInstance(Context context)
	{
		return new GoogleCloudMessaging();
	}
	
	public String register(String... senderIds) throws IOException
	{
		if (senderIds.length == 0 || senderIds[0] == null || senderIds[0].isEmpty())
		{
			throw new IOException("INVALID_SENDER");
		}
		return senderIds[0] + ":" + UUID.randomUUID();
	}
}

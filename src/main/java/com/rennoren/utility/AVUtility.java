/*
 * Writes debug-level messages to Android's log under the given tag.
 */
package com.rennoren.utility;

import android.util.Log;

/**
 * Shared helpers for the project's Java classes.
 */
public class AVUtility
{
	public static void DebugOut(String tag, String message)
	{
		Log.d(tag, message);
	}
}

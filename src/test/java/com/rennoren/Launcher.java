/*
 * Test helper that builds whichever activity the manifest's launch intent names, runs it through
 * Robolectric's setup, and collects logged messages for one tag.
 */
package com.rennoren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does, from the launch intent for the package, and reads what reached the game. */
public class Launcher
{
	public static ActivityController<? extends Activity> launch() throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs create, start, postCreate, resume and visible, so the activity is resumed
		// on return; a package with no launcher activity gives a null intent and fails here.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}
	
	public static List<String> logged(String tag)
	{
		List<String> lines = new ArrayList<String>();
		// ShadowLog keeps only the current test's entries, in logging order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			lines.add(item.msg);
		}
		return lines;
	}
}

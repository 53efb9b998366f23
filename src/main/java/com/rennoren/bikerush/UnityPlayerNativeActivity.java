package com.rennoren.bikerush;

import com.rennoren.activities.AVUnityActivity;

/**
 * The launcher activity, opened by GCMIntentService's notifications; AVUnityActivity does the work.
 */
public class UnityPlayerNativeActivity extends AVUnityActivity
{
	
}

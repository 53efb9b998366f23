/*
 * Registers the device for Google Cloud Messaging and caches the registration ID in the
 * GCMPreferences shared preferences together with the app's versionCode. init must run first, with
 * AVUnityActivity.CurrentInstance already set, since every context here comes from it. A cached ID
 * is reused only while its stored versionCode matches the running one; otherwise an AsyncTask
 * registers again, passes the new ID to sendRegistrationIDToBackend, which only prints it, and
 * stores ID and version.
 */
package com.rennoren.bikerush;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.rennoren.activities.AVUnityActivity;
import com.rennoren.utility.AVUtility;
import com.google.android.gms.gcm.GoogleCloudMessaging;

public class AVPushNotificationManager 
{
	
	/**
	 * Both keys live in the same GCMPreferences file; the version is stored beside the ID so an
	 * app update invalidates the cached ID.
	 */
	private final String prefkey_RegistrationID = "av_gcm_reg_id";
	private final String prefkey_RegisteredAppVersion = "av_gcm_app_version";
	
	
	/**
	 * Created on the first getInstance call and returned by every later one.
	 */
	private static AVPushNotificationManager _Instance;
	
	public static AVPushNotificationManager getInstance()
	{
		if (_Instance == null)
		{
			_Instance = new AVPushNotificationManager();
		}
		
		return _Instance;
	}
	
	private String m_SenderId;			
	private GoogleCloudMessaging m_GCM;	
	/**
	 * Empty until init finds a cached ID or a background registration succeeds; resendToken does
	 * nothing while it is empty.
	 */
	private String m_RegistrationID;
	
	public AVPushNotificationManager()
	{
		m_SenderId = "";
		m_GCM = null;
		m_RegistrationID = "";
	}
	
	public void init(String senderId)
	{
		m_SenderId = senderId;
		m_GCM = GoogleCloudMessaging.getInstance(AVUnityActivity.CurrentInstance);
		
		m_RegistrationID = getRegistrationId(AVUnityActivity.CurrentInstance.getApplicationContext());
		
		// A missing ID and one cached under another app version both come back as an empty string,
		// so either starts a new registration; a valid cached ID skips it.
		if (m_RegistrationID == null || m_RegistrationID.isEmpty())
		{
			System.out.println("REGISTER BACKGROUND");
			performRegistrationInBackground();
		}
	}

	public void resendToken()
	{
		if (m_RegistrationID != null && !m_RegistrationID.isEmpty())
		{
			sendRegistrationIDToBackend();
		}
		
	}
	
	/**
	 * Example: a stored ID saved with version 12 while the app now reports 13 gives an empty
	 * string, so init registers again.
	 */
	private String getRegistrationId(Context context)
	{
		SharedPreferences prefs = getGCMPreferences();
		String regId = prefs.getString(prefkey_RegistrationID, "");
		
		if(regId.isEmpty())
		{
			AVUtility.DebugOut("AVPushNotificationManager", "AVPushNotificationManager.getRegistrationId: Registration ID not found.");
			
			regId = "";
		}
		else if(hasAppVersionChanged(prefs))
		{
			AVUtility.DebugOut("AVPushNotificationManager", "AVPushNotificationManager.getRegistrationId: Application version has changed.");
			regId = "";
		}
		
		return regId;
	}
	
	private void performRegistrationInBackground()
	{
		// GoogleCloudMessaging.register blocks on network I/O, so it runs on an AsyncTask worker
		// thread instead of the caller's thread.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				System.out.println("REGISTER BACKGROUND 2");
				performRegistration();
				
				return null;
			}
			
		}.execute(null, null, null);

	}
	
	private void performRegistration()
	{
		System.out.println("TRY REGISTER");
		String msg;
		
		try
		{
			m_RegistrationID = getGcmInstance().register(m_SenderId);
			msg = "Device successfully registered: " + m_RegistrationID;

			// The new ID is sent first and then stored with the current versionCode.
			sendRegistrationIDToBackend();
			storeRegistrationID();
		}
		catch(Exception e)
		{
			// On any failure nothing is sent or stored and the ID field keeps its old value, so
			// the next init finds no cached ID and tries again.
			msg  = e.getLocalizedMessage();
		}
		
		onPerformRegistrationComplete(msg);
	}
	
	private void sendRegistrationIDToBackend()
	{
		System.out.println("REGISTER SEND TO BACK " + m_RegistrationID);
	}
	
	private void storeRegistrationID()
	{
		SharedPreferences prefs = getGCMPreferences();
		int appVersion = getAppVersion();
		
		AVUtility.DebugOut("AVPushNotificationManager", "AVPushNotificationManager.storeRegistrationID: Saving regID + appVersion - " + m_RegistrationID + " / " + appVersion);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(prefkey_RegistrationID, m_RegistrationID);
		editor.putInt(prefkey_RegisteredAppVersion, appVersion);
		// commit writes synchronously, which only happens on the registration worker thread since
		// performRegistration is the sole caller.
		editor.commit();
	}
	
	private void onPerformRegistrationComplete(String msg)
	{
		System.out.println("REGISTER COMPLETE");
		AVUtility.DebugOut("AVPushNotificationManager", "onPerformRegistrationComplete: " + msg);
	}

	private boolean hasAppVersionChanged(SharedPreferences prefs)
	{
		// Integer.MIN_VALUE as default makes an ID saved without a version count as changed.
		int registeredVersion = prefs.getInt(prefkey_RegisteredAppVersion, Integer.MIN_VALUE);
		int currentVersion = getAppVersion();
		
		return registeredVersion != currentVersion;
	}
	
	private int getAppVersion()
	{
		// Returned as -1 when the package lookup throws.
		int retVal = -1;
		
		try
		{
			Context applicationContext = AVUnityActivity.CurrentInstance.getApplicationContext();
			
			PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
			retVal = packageInfo.versionCode;
		}
		catch(Exception e)
		{
			Log.e("AVSharedScripts", "Exception while getting package info: " + e.getLocalizedMessage());
		}
		
		return retVal;
	}
	
	private GoogleCloudMessaging getGcmInstance()
	{
		// Created here if init has not set it yet, so registration always has an instance.
		if (m_GCM == null)
		{
			m_GCM = GoogleCloudMessaging.getInstance(AVUnityActivity.CurrentInstance);	
		}
		
		
		return m_GCM;
	}
	
	private SharedPreferences getGCMPreferences()
	{
		// MODE_PRIVATE keeps the file readable only by this app.
		return AVUnityActivity.CurrentInstance.getSharedPreferences("GCMPreferences", Context.MODE_PRIVATE);
	}

}

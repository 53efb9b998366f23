/*
 * Turns a received broadcast carrying title and message extras into a status-bar notification
 * whose tap reopens the app's launch activity, with the message attached as the NotificationId
 * extra.
 */
package com.rennoren.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver
	{
	
	public void onReceive(Context context, Intent intent) {
		showNotification(context, intent);
	}

	@SuppressWarnings("deprecation")
	private void showNotification(Context context, Intent intent) {
		String packageName = context.getPackageName();
		PackageManager pm = context.getPackageManager();
		String message = (String) intent.getExtras().get("message");
		// The launch intent comes from the package manager, so the activity opened is whichever
		// one the app declares as its launcher.
		Intent opennotificationIntent = pm.getLaunchIntentForPackage(packageName);
		opennotificationIntent.putExtra("NotificationId", message);
		// The two flags are distinct bits, so adding them equals OR-ing them: if the activity is
		// already running in the task it is brought to the top and gets the intent through
		// onNewIntent rather than being recreated.
		opennotificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// With request code 0 and FLAG_CANCEL_CURRENT, a pending intent from an earlier
		// notification is cancelled and replaced, so its old extras are not reused.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, opennotificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		String title = (String) intent.getExtras().get("title");
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
		.setAutoCancel(true) 
	    .setContentTitle(title)
		.setContentText(message)
		.setSmallIcon(context.getResources().getIdentifier("notif_icon", "drawable", context.getPackageName())) //get id dynamically 
		.setWhen(System.currentTimeMillis()) 
		.setContentIntent(pendingIntent);
		Notification notification = builder.build();
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification ID 0 is fixed, so each broadcast replaces the notification left by the
		// previous one instead of stacking.
		notificationManager.notify(0, notification);
		
	}
}

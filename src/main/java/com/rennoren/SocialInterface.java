/*
 * Declares the social-network contract shared by platform integrations: login and user identity,
 * publish permissions, batched achievements, scores and challenges, plus activity-result and
 * start/stop hooks the host activity forwards.
 */
package com.rennoren;

import android.content.Intent;

public interface SocialInterface {
	
	public void login();
	
	public boolean isLoggedIn();
	
	public String getUserName();
	
	public String getUserID();
	
	public void requestPublishPermissions();
	
	public boolean hasPublishPermissions();
	
	public void addAchievement(String achievement);
	
	public void sendAchievementBatch();
	
	public void postScore(int score);
	
	public void getScores();
	
	public void sendChallenge(String message, String recipient);
	
	public void onActivityResult(int requestCode, int responseCode, Intent intent);
	
	public void onStart();
	
	public void onStop();
}

/*
 * Declares game-services operations: sign-in state, a +1 button, leaderboards taking float scores,
 * achievements unlocked or advanced by step counts, and activity-result and start/stop hooks the
 * host activity forwards.
 */
package com.rennoren;

import android.content.Intent;

public interface GameServicesInterface {
	
	public void showPlusOneButton();
	
	public void hidePlusOneButton();
	
	public boolean isSignedIn();
	
	public void signIn();
	
	public void signOut();
	
	public void showLeaderboards();
	
	public void showLeaderboard(String boardID);
	
	public void updateLeaderboard(String boardID, float score);
	
	public void showAchievements();
	
	public void unlockAchievement(String achievementName);
	
	public void incrementAchievement(String achievementName, int numSteps);
	
	public void setStepsAtLeast(String achievementName, int numSteps);
	
	public void onActivityResult(int requestCode, int responseCode, Intent intent);
	
	public void onStart();
	
	public void onStop();
}

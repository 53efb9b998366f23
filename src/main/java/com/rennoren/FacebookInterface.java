/*
 * Declares Facebook features on top of SocialInterface: permissions as strings, access token,
 * likes, link and score posts, friends and their scores, invites and share dialogs.
 */
package com.rennoren;

public interface FacebookInterface extends SocialInterface {
	
	/**
	 * Overloads the parameterless login from SocialInterface; isLoggedIn and postScore below are
	 * redeclared with the same signatures.
	 */
	public void login(String permissions);
	
	public void logout();
	
	public boolean isLoggedIn();
	
	public void requestPublishPermissions(String permissions);
	
	public String getAccessToken();
	
	public void like();
	
	public void postLink(String linkURL);
	
	public void postScore(int score);
	
	public void loadFriends();
	
	public String getCurrentUser();
	
	public String getFriends();
	
	public void fetchFriendsScores();
	
	public int getFriendScore(String friendID);
	
	public int getScore();
	
	public void inviteFriends(String title, String message, String recipient, String data);
	
	public void showFriendPicker();
	
	public void showFriendInviter(String title, String message, String data);
	
	public void showShareDialog();
}

/*
 * Declares interstitial ads: create with a key, load the next advert, show it, and check
 * readiness.
 */
package com.rennoren;

public interface InterstitialInterface {

	public void createInterstitialWithKey(String m_InterstitialKey);
	
	public void loadNewAdvert();
	
	public void showIntersitial(boolean immediateShow);
	
	public boolean isInterstitialReady();
}

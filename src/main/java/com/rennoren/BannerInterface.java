/*
 * Declares banner advert control: setup with a key and screen size, configuration, show, hide,
 * height query and teardown.
 */
package com.rennoren;

public interface BannerInterface {
	
	public void setupAdvertsWithKey(String m_BannerID, String screenSize);
	
	public void setBannerAdConfiguration(int configuration);
	
	public void displayAdvert();
	
	public void hideAdvert();
	
	public float getAdvertHeight();
	
	public void onDestroy();
}

/*
 * Declares links into the app marketplace: a more-games page, or one app's page with or without
 * referral data.
 */
package com.rennoren;

public interface HouseAdInterface {
	
	public void showMoreGamesInMarketPlace();
	
	public void showAppLinkInMarketPlaceWithReferral(String appLinkKey, String referrer, String linkLandingPage);
	
	public void showAppLinkInMarketPlace(String appLinkKey);
}

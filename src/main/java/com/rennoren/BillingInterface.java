/*
 * Declares in-app billing: a public key, SKUs marked consumable or not, price and purchase
 * requests, restoring purchases, and activity-result and destroy hooks from the host.
 */
package com.rennoren;

import android.content.Intent;

public interface BillingInterface {
	
	public void setEncodedPublicKey(String m_EncodedPublicKey);
	
	public void addSkuKey(String m_skuKey, boolean consumable);
	
	public void requestPurchasePrices();
	
	public void requestPurchase(String skuKey);
	
	public void restorePurchases();
	
	public boolean onActivityResult(int requestCode, int resultCode, Intent data);
	
	public void onDestroy();
}

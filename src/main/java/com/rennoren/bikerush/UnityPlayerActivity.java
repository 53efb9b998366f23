/*
 * Subclasses UnityPlayerNativeActivity without adding members, so it behaves exactly as its
 * parent.
 */
package com.rennoren.bikerush;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
	
}

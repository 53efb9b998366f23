/*
 * Keeps the host activity full-screen by setting system UI visibility flags on its decor view,
 * with the window's FLAG_FULLSCREEN as the fallback. The decor-view path is taken only on API 16
 * and above when the device reports no hardware back key; every other device gets the window flag.
 * The hideUI flag, switched by hideSystemUI and showSystemUI, decides whether
 * onWindowFocusChanged, onResume and the visibility listener re-apply hiding. The host activity
 * has to forward its own focus and resume callbacks here.
 */
package com.rennoren.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

public class ImmersiveController {
	private Activity mainActivity;
	/**
	 * Starts true, so focus and resume callbacks hide the bars even before hideSystemUI has been
	 * called.
	 */
	private boolean hideUI = true;
	
	public ImmersiveController(Activity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void onWindowFocusChanged(boolean hasFocus) {
		if (this.hideUI == true) {
			boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !hasBackKey) {
				int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				this.mainActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
			} else {
				// setFlags with the same value and mask turns on only FLAG_FULLSCREEN, hiding the
				// status bar and leaving all other window flags as they were.
				mainActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void onResume() {
		// Any exception thrown while applying the flags is swallowed, so a failure leaves the
		// current UI state as it is instead of ending the resume.
		try {
			if (this.hideUI == true) {
				boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !hasBackKey) {
					int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
					this.mainActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
				} else {
					mainActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
			}
		} catch (Exception e) {
		}
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void hideSystemUI() {
		// Set first so the listener installed below, and later focus and resume callbacks, see
		// hiding as requested.
		this.hideUI = true;
		boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !hasBackKey) {
			System.out.println("here in full");
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
			this.mainActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

			// Re-hide the system bars two seconds after they become visible again
			this.mainActivity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener (new View.OnSystemUiVisibilityChangeListener() {
		        @Override
		        public void onSystemUiVisibilityChange(int visibility) {
		            // The flag is read when the change arrives, and each change while hiding is
		            // requested starts its own thread, so several quick changes queue several
		            // re-hides.
		            if (hideUI) {
			            Thread t = new Thread(new Runnable() {
			                @Override
			                public void run() {
			                	try {
				                    // An interrupted sleep is ignored and the re-hide is posted at
				                    // once.
				                    Thread.sleep(2000);
			                	} catch (Exception e) {}
			                    // View flags may only be changed on the UI thread, so the work is
			                    // posted back to it from the sleeping thread.
			                    mainActivity.runOnUiThread(new Runnable() {
			                        public void run() {
			                        	try {
			    		                	int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
			    		                			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			    		                			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
			    		                	mainActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
			                        	} catch (Exception e) {}
			                        }
			                    });
			                }
			            });
			            t.start();
		            }
		        }
		    });
		} else {
			mainActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		}
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void showSystemUI() {
		// Cleared first so later visibility changes, focus changes and resumes no longer re-hide
		// the bars.
		this.hideUI = false;
		boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !hasBackKey) {
			// Only the LAYOUT_ flags are kept: content stays laid out as if the bars were hidden,
			// so showing them does not resize or shift the game view.
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			mainActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		} else {
			// As in hideSystemUI, this branch sets FLAG_FULLSCREEN on the window.
			mainActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		}
	}

}

/*
 * Gives every screen that calls applyTheme the app's action-bar theme, which must happen before
 * that screen sets its content view.
 */
package com.belvanix.plus;

import android.app.Application;
import android.content.Context;

import com.hifleetand.plus.R;

/**
 * The application class that the manifest names.
 */
public class OsmandApplication extends Application {

	/**
	 * Sets the app's theme, which has an action bar, on the given screen. Call it before
	 * setContentView.
	 */
	public void applyTheme(Context c) {
		c.setTheme(R.style.AppTheme);
	}
}

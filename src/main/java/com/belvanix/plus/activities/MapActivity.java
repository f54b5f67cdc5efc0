/*
 * Decides at launch whether the user has accepted the usage terms and routes them accordingly.
 * onCreate reads a boolean flag from the preferences file that DutyFreeActivity writes. If the
 * flag is missing it starts that screen and closes itself. Once the terms are accepted it stays
 * open, and its options menu opens the read-only terms screen.
 */
package com.belvanix.plus.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.hifleetand.plus.R;
import com.belvanix.access.AccessibleActivity;

/**
 * The launcher screen. Until the usage terms are accepted it hands over to DutyFreeActivity;
 * afterwards its menu opens the terms read-only.
 */
public class MapActivity extends AccessibleActivity {

	/**
	 * Key of the acceptance flag; it must match the key DutyFreeActivity writes and the tests use.
	 */
	private static final String NOT_SHOW_AGAIN = "NOT_SHOW_AGAIN";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// DutyFreeActivity stores the flag with getPreferences, in the file named after its
		// local class name. Its package is not the manifest's, so that is the full class name.
		SharedPreferences pref = getSharedPreferences(DutyFreeActivity.class.getName(), MODE_PRIVATE);
		// A missing file or key reads as false, so a first launch always goes to the terms.
		if (!pref.getBoolean(NOT_SHOW_AGAIN, false)) {
			startActivity(new Intent(this, DutyFreeActivity.class));
			// Finishing drops this screen from the back stack, so leaving the terms does not come
			// back to it.
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.duty_free_terms);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is not inspected, so the single item added above is the only route here.
		startActivity(new Intent(this, DutyFreeWithoutCheckBoxActivity.class));
		return true;
	}
}

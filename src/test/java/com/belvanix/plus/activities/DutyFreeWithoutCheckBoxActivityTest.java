/*
 * Checks the two ways out of the read-only terms screen: the back key and the action bar's up
 * arrow. Other keys must leave the screen open.
 */
package com.belvanix.plus.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DutyFreeWithoutCheckBoxActivityTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own freshly
	 * set-up activity.
	 */
	private final DutyFreeWithoutCheckBoxActivity activity =
			Robolectric.setupActivity(DutyFreeWithoutCheckBoxActivity.class);

	@Test
	public void backKeyFinishesAndOtherKeysDoNot() {
		// A key other than back must not be consumed (false) and must not close the screen.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void upArrowFinishes() {
		// The home-as-up bit must be set for the up arrow to appear at all.
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// Robolectric delivers android.R.id.home as an options-item selection, as a tap on the up
		// arrow would.
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertTrue(activity.isFinishing());
	}
}

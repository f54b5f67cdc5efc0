/*
 * Checks the terms screen from start to acceptance. It first confirms that the terms text and
 * checkbox label are shown and that no acceptance flag is stored yet. It then checks the box and
 * expects three results: the flag is stored, MapActivity is started and the terms screen finishes.
 */
package com.belvanix.plus.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.hifleetand.plus.R;

@RunWith(RobolectricTestRunner.class)
public class DutyFreeActivityTest {

	@Test
	public void checkingTheBoxStoresAcceptanceAndOpensTheMap() {
		DutyFreeActivity activity = Robolectric.setupActivity(DutyFreeActivity.class);
		TextView terms = activity.findViewById(R.id.duty_free_details);
		CheckBox checkBox = activity.findViewById(R.id.cb_in_duty_free_details_activity_layout);
		assertTrue(terms.getText().toString().contains("使用条款"));
		assertEquals(activity.getString(R.string.accetp_and_start_use), checkBox.getText().toString());

		// Mode 0 is MODE_PRIVATE, and the file name is the same full class name that MapActivity
		// reads, so this checks the flag the launcher will see.
		SharedPreferences pref = activity.getSharedPreferences(DutyFreeActivity.class.getName(), 0);
		assertFalse(pref.contains("NOT_SHOW_AGAIN"));
		assertFalse(activity.isFinishing());

		// The assertions right after this call expect the check to be handled synchronously,
		// without running the main looper.
		checkBox.setChecked(true);
		assertTrue(pref.getBoolean("NOT_SHOW_AGAIN", false));
		// getNextStartedActivity returns the intent this activity passed to startActivity, taken
		// from Robolectric's record.
		assertEquals(MapActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}

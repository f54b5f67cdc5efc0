/*
 * Tests the launch routing without naming the launcher class. launch asks the package manager for
 * the manifest's launch intent, loads the class it names and drives it through setup, as Android
 * would. The first test has no stored flag, so it expects DutyFreeActivity to start and the
 * launcher to finish. The second stores the flag first. It then expects the launcher to stay open,
 * show the terms menu item and open DutyFreeWithoutCheckBoxActivity from it.
 */
package com.belvanix.plus.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.hifleetand.plus.R;

/** Starts the launcher activity that the manifest names, as Android does. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Class.forName returns Class<?>, so a cast is needed; the annotation on launch silences
		// the unchecked warning.
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() runs create, start and resume, so onCreate's routing and the options menu both
		// happen before the activity is returned.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	@Test
	public void withoutAcceptanceOpensTermsAndFinishes() throws Exception {
		Activity map = launch();
		assertEquals(DutyFreeActivity.class.getName(),
				shadowOf(map).getNextStartedActivity().getComponent().getClassName());
		assertTrue(map.isFinishing());
	}

	@Test
	public void afterAcceptanceStaysAndMenuOpensReadOnlyTerms() throws Exception {
		// commit writes before launch, so onCreate reads true from the same file and key that
		// MapActivity uses.
		context.getSharedPreferences(DutyFreeActivity.class.getName(), Context.MODE_PRIVATE)
				.edit().putBoolean("NOT_SHOW_AGAIN", true).commit();
		Activity map = launch();
		assertFalse(map.isFinishing());
		// Null means the launcher started nothing, so it did not fall back to the terms.
		assertNull(shadowOf(map).getNextStartedActivity());

		Menu menu = shadowOf(map).getOptionsMenu();
		assertEquals(context.getString(R.string.duty_free_terms), menu.getItem(0).getTitle().toString());
		// The handler is called directly with the menu's first item, which is the one MapActivity
		// added.
		map.onOptionsItemSelected(menu.getItem(0));
		assertEquals(DutyFreeWithoutCheckBoxActivity.class.getName(),
				shadowOf(map).getNextStartedActivity().getComponent().getClassName());
	}
}

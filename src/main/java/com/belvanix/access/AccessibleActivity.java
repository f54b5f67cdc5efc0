package com.belvanix.access;

import android.app.Activity;

/**
 * Base class of every screen. It is a plain Activity, so the screens use getActionBar().
 */
public class AccessibleActivity extends Activity {
}

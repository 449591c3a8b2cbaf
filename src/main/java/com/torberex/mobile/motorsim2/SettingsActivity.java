package com.torberex.mobile.motorsim2;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The unit settings that every screen reads: speedUnits, powerUnits, torqueUnits, massUnits and
 * areaUnits, stored as Strings in the default shared preferences.
 */
public class SettingsActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}

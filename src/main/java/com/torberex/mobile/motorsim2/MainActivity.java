package com.torberex.mobile.motorsim2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's start: its main menu.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void onUnitsBtClicked(View v) {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void onHelpBtClicked(View v) {
		startActivity(new Intent(this, HelpActivity.class));
	}
}

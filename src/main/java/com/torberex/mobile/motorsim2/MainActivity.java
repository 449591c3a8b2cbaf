package com.torberex.mobile.motorsim2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.Locale;

/**
 * The app's start: its main menu.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void onMyGarageBtClicked(View v) {
		startGarage(0);
	}

	public void onGalleryBtClicked(View v) {
		startGarage(1);
	}

	/**
	 * Role 0 is My Garage, role 1 the Gallery. The database's language columns are comment and
	 * comment_es, so the suffix is "_es" in Spanish and "" otherwise.
	 */
	void startGarage(int role) {
		Intent intent = new Intent(this, GarageActivity.class);
		intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_ROLE", role);
		intent.putExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX",
				"es".equals(Locale.getDefault().getLanguage()) ? "_es" : "");
		startActivity(intent);
	}

	public void onUnitsBtClicked(View v) {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void onHelpBtClicked(View v) {
		startActivity(new Intent(this, HelpActivity.class));
	}
}

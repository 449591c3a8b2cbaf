package com.torberex.mobile.motorsim2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Locale;

/**
 * The app's start: its main menu.
 */
public class MainActivity extends AppCompatActivity {
	String mAddUserRequestUrl = "http://www.garage-api.example/mobile/motorsim2/API_v5/addUser.php";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Publishing and voting need a user id of the garage server and its sequence.
		SharedPreferences sharedPref = getSharedPreferences("com.torberex.mobile.motorsim2.SHARED_PREFERENCES", MODE_PRIVATE);
		if (sharedPref.getInt("myID", -1) < 1) {
			registerUser(sharedPref);
		}
	}

	/**
	 * Asks the garage server for a new user; its reply is the user's id, whose sequence starts at 1.
	 */
	void registerUser(final SharedPreferences sharedPref) {
		StringRequest request = new StringRequest(Request.Method.GET, mAddUserRequestUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							int myID = Integer.parseInt(response);
							if (myID >= 1) {
								sharedPref.edit().putInt("myID", myID).putInt("nSeq", 1).commit();
							}
						} catch (NumberFormatException e) {
							// Not a user id: asked again at the next start
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// No server: asked again at the next start
					}
				});
		Volley.newRequestQueue(this).add(request);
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

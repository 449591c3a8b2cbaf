/*
 * Shows the speed page of a setting's detail. It runs the simulation, draws it on a SpeedGraph,
 * and lists below the graph the maximum speed followed by the speed events that the Speaker
 * produces. Only the speed-units index travels in the arguments; the Setting comes from setSetting
 * or, failing that, from the activity intent in onCreate. onCreate builds the Simulator that
 * onCreateView runs; when there is no setting, both skip their work and the layout is returned
 * with nothing added.
 */
package com.torberex.mobile.motorsim2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class DetailSpeedFragment extends Fragment
{
	/**
	 * Index into the speed-units string array; it is 0 unless the arguments give another value.
	 */
	int mSpeedUnits;
	
	Resources mResources;
	private Setting mSetting;
	
	SpeedGraph mSpeedGraph;			//Graph used to show DetailSpeed
	
	Simulator mSimulator;
	Speaker mSpeaker;
	UnitsTranslator mUnitsTranslator;
	
	public DetailSpeedFragment()
	{
		mSpeedUnits = 0;
	}
	
	public static DetailSpeedFragment newInstance(int speedUnits)
	{
		DetailSpeedFragment detailSpeedFragment = new DetailSpeedFragment();
		Bundle args=new Bundle();
		args.putInt("com.torberex.mobile.motorsim2.speedunits", speedUnits);
		detailSpeedFragment.setArguments(args);
	    return detailSpeedFragment;
	 }
	
	//Set the settings to be shown 
	void setSetting(Setting setting) { mSetting = setting; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A page the system recreates had no setSetting: it takes DetailActivity's setting from
		// the intent, the same instance.
		if (mSetting == null) mSetting = getActivity().getIntent().getParcelableExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING");
		// Resources, the translator and the Simulator are created only when there is a setting;
		// onCreateView checks the same condition before it uses them.
		if (mSetting != null)
		{
			mResources = getResources();
	
			if (getArguments() != null) {
				mSpeedUnits = getArguments().getInt("com.torberex.mobile.motorsim2.speedunits");
				mUnitsTranslator = new UnitsTranslator();
				mUnitsTranslator.setSpeedUnits(mSpeedUnits);
			}
			mSimulator = new Simulator(mSpeedUnits);
			mSimulator.setSetting(mSetting);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_detail_speed,container, false);

		if (mSetting != null)
		{
			// Looked up once and shared by the graph, the Speaker and the maximum-speed line; the
			// index must lie within the array.
			String speedUnitsLabel = mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits];
			LinearLayout.LayoutParams layoutParamsHead = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParamsHead.setMargins(0,10,0,0);
			LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParamsText.setMargins(20,0,0,0);
			
			Context context = getActivity();

			mSpeedGraph = (SpeedGraph) view.findViewById(R.id.speedGraph);
		
			mSpeedGraph.setSpeedUnits(mSpeedUnits);
			mSpeedGraph.setSpeedUnitsLabel(speedUnitsLabel);
			mSpeedGraph.setMode(SpeedGraph.MODE_MULTICOLOR);
			
			mSpeedGraph.setShowEvents(false);
			
			//Add the simulation
			SpeedGraphSimulation speedGraphSim = mSpeedGraph.addSimulation(mSetting);
			
			//Simulate mSetting
			mSimulator.setSetting(mSetting);
			// Runs before the Speaker is built, because the Speaker reads this Simulator's results
			// and the maximum-speed line reads mSteps1.
			mSimulator.simulateSetting(speedGraphSim);
			
			mSpeaker = new Speaker(getActivity(), mSimulator, mSpeedUnits, mResources.getString(R.string.gear), speedUnitsLabel);
			
			ArrayList<String> speedStrings = mSpeaker.speakSpeed();
			// The distance strings are only handed to the graph here; the text list on this page
			// is built from the speed strings.
			ArrayList<String> distanceStrings = mSpeaker.speakDistance();
			mSpeedGraph.setSpeakerSpeedStrings(speedStrings);
			mSpeedGraph.setSpeakerDistanceStrings(distanceStrings);
			mSpeedGraph.invalidate();
							
			LinearLayout ll = (LinearLayout) view.findViewById(R.id.detailSpeedLinearLayout);
			
			//Show maximum speed
			TextView maxSpeedTitleTv = new TextView(context);
			maxSpeedTitleTv.setText(getString(R.string.MaxSpeed));
			maxSpeedTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
			ll.addView(maxSpeedTitleTv, layoutParamsHead);
			
			TextView maxSpeedTv = new TextView(context);
			// Reads index 14999 of mSimulator.mSteps1, so that array needs at least 15000 entries.
			// The value is printed with two decimals, followed by the speed label.
			maxSpeedTv.setText(String.format("%.2f ", mSimulator.mSteps1[14999]) + " " + speedUnitsLabel);
			ll.addView(maxSpeedTv, layoutParamsText);
			
			// Speed strings come in groups of four per event: a heading, then three parts joined
			// with " - ". For example, 12 strings give 3 events; any leftover partial group is not
			// shown.
			int nEvents = speedStrings.size() / 4;
			
			for (int i = 0; i < nEvents; i++)
			{
				TextView headTv = new TextView(context);
				headTv.setText(speedStrings.get(i * 4));
				headTv.setTypeface(Typeface.DEFAULT_BOLD);
				ll.addView(headTv, layoutParamsHead);
				
				TextView textTv = new TextView(context);
				textTv.setText(speedStrings.get(i * 4 + 1) + " - " + speedStrings.get(i * 4 + 2) + " - " + speedStrings.get(i * 4 + 3));
				ll.addView(textTv, layoutParamsText);
			}
		}

		return view;
	}
}

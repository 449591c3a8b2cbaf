/*
 * Shows the distance page of a setting's detail. It runs the simulation for the setting, draws the
 * result on a SpeedGraph, and lists below the graph the distance events that the Speaker produces.
 * newInstance puts only the speed-units index in the arguments; the Setting comes through
 * setSetting or, when that was not called, from the activity intent in onCreate. onCreate builds
 * the Simulator and onCreateView uses it, so both need a non-null setting; without one, the
 * inflated layout is returned with nothing added.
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

public class DetailDistanceFragment extends Fragment
{
	/**
	 * Index into the speed-units string array; it stays 0 unless the arguments carry another
	 * value.
	 */
	int mSpeedUnits;
	
	Resources mResources;
	private Setting mSetting;
	
	Speaker mSpeaker;
	SpeedGraph mSpeedGraph;			//Graph used to show distances
	
	Simulator mSimulator;
	UnitsTranslator mUnitsTranslator;
	
	public DetailDistanceFragment()
	{
		mSpeedUnits = 0;
	}
	
	/**
	 * Only the speed-units index goes into the argument bundle, which the framework keeps when it
	 * recreates the fragment; the Setting must be passed separately through setSetting.
	 */
	public static DetailDistanceFragment newInstance(int speedUnits)
	{
		DetailDistanceFragment detailDistanceFragment = new DetailDistanceFragment();
		Bundle args=new Bundle();
		args.putInt("com.torberex.mobile.motorsim2.speedunits", speedUnits);
		detailDistanceFragment.setArguments(args);
	    return detailDistanceFragment;
	 }
	
	//Set the settings to be shown 
	void setSetting(Setting setting) { mSetting = setting; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A page the system recreates had no setSetting: it takes DetailActivity's setting from
		// the intent, the same instance.
		if (mSetting == null) mSetting = getActivity().getIntent().getParcelableExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING");
		// Everything below needs a setting. Without one, these fields stay null and onCreateView
		// adds nothing to the layout.
		if (mSetting != null)
		{
			mResources = getResources();
	
			// The translator is created only when arguments exist, but the Simulator below is
			// built either way, with speed units 0 as the fallback.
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
		View view = inflater.inflate(R.layout.fragment_detail_distance,container, false);
		
		if (mSetting != null)
		{
			LinearLayout.LayoutParams layoutParamsHead = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParamsHead.setMargins(0,10,0,0);
			LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParamsText.setMargins(20,0,0,0);

			Context context = getActivity();
			
			mSpeedGraph = (SpeedGraph) view.findViewById(R.id.speedGraph);
			
			// Only this page gives the graph a page number; DetailSpeedFragment never calls
			// setNPage.
			mSpeedGraph.setNPage(1);
			mSpeedGraph.setSpeedUnits(mSpeedUnits);
			// The label is the entry at the speed-units index in the same string array, so the
			// index must lie within that array.
			mSpeedGraph.setSpeedUnitsLabel(mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
			mSpeedGraph.setMode(SpeedGraph.MODE_MULTICOLOR);
			
			mSpeedGraph.setShowEvents(false);
			
			//Add the simulation
			SpeedGraphSimulation speedGraphSim = mSpeedGraph.addSimulation(mSetting);
			
			//Simulate mSetting
			mSimulator.setSetting(mSetting);
			// The simulation fills the graph's simulation object. It must run before the Speaker
			// is built, because the Speaker reads from this same Simulator.
			mSimulator.simulateSetting(speedGraphSim);
			
			mSpeaker = new Speaker(getActivity(), mSimulator, mSpeedUnits, mResources.getString(R.string.gear), mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
			
			ArrayList<String> speedStrings = mSpeaker.speakSpeed();
			ArrayList<String> distanceStrings = mSpeaker.speakDistance();
			mSpeedGraph.setSpeakerSpeedStrings(speedStrings);
			mSpeedGraph.setSpeakerDistanceStrings(distanceStrings);
			mSpeedGraph.invalidate();
							
			LinearLayout ll = (LinearLayout) view.findViewById(R.id.detailDistanceLinearLayout);
			
			// The Speaker's distance list is read in groups of four strings per event: a heading,
			// then three parts joined with " - ". Integer division drops any trailing partial
			// group; for example, 9 strings give 2 events and the ninth string is not shown.
			int nEvents = distanceStrings.size() / 4;
			
			for (int i = 0; i < nEvents; i++)
			{
				TextView headTv = new TextView(context);
				headTv.setText(distanceStrings.get(i * 4));
				headTv.setTypeface(Typeface.DEFAULT_BOLD);
				ll.addView(headTv, layoutParamsHead);
				
				TextView textTv = new TextView(context);
				textTv.setText(distanceStrings.get(i * 4 + 1) + " - " + distanceStrings.get(i * 4 + 2) + " - " + distanceStrings.get(i * 4 + 3));
				ll.addView(textTv, layoutParamsText);
			}
		}
		
		return view;
	}
}

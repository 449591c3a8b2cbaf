/*
 * Shows the data sheet of a setting: peak power and its RPM, mass, drivetrain, aerodynamic,
 * rolling, tyre, wheel, shift and gear values, with mass, power and area converted to the chosen
 * units. newInstance packs five unit indices into the arguments. onCreate turns them into labels
 * and a configured UnitsTranslator, and onCreateView then reads the Setting's fields straight into
 * the TextViews of the inflated layout. The Setting arrives through setSetting, or from the
 * activity intent when that was not called.
 */
package com.torberex.mobile.motorsim2;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DetailDsheetFragment extends Fragment
{
	/**
	 * Indices into the unit string arrays, used both to pick labels and to configure the
	 * translator; all are 0 until onCreate reads the arguments.
	 */
	int mSpeedUnits,
		mPowerUnits,
		mTorqueUnits,
		mMassUnits,
		mAreaUnits;
	/**
	 * Labels taken from the unit string arrays at the matching index; onCreate fills them.
	 */
	String mPowerUnitsLabel,
			mMassUnitsLabel,
			mAreaUnitsLabel;
	
	Resources mResources;
	private Setting mSetting;
	UnitsTranslator mUnitsTranslator;
	
	public DetailDsheetFragment()
	{
		mSpeedUnits = 0;
		mPowerUnits = 0;
		mTorqueUnits = 0;
		mMassUnits = 0;
		mAreaUnits = 0;
	}
	
	/**
	 * Each index is stored under its own argument key and read back by onCreate. The bundle
	 * survives recreation of the fragment, while the Setting has to come separately.
	 */
	public static DetailDsheetFragment newInstance(int speedUnits, int powerUnits, int torqueUnits, int massUnits, int areaUnits)
	{
		DetailDsheetFragment detailDsheetFragment = new DetailDsheetFragment();
		Bundle args=new Bundle();
		args.putInt("com.torberex.mobile.motorsim2.speedunits", speedUnits);
		args.putInt("com.torberex.mobile.motorsim2.powerunits", powerUnits);
		args.putInt("com.torberex.mobile.motorsim2.torqueunits", torqueUnits);
		args.putInt("com.torberex.mobile.motorsim2.massunits", massUnits);
		args.putInt("com.torberex.mobile.motorsim2.areaunits", areaUnits);
		detailDsheetFragment.setArguments(args);
	    return detailDsheetFragment;
	 }
	
	//Set the settings to be shown 
	void setSetting(Setting setting) { mSetting = setting; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A page the system recreates (after a rotation, say) had no setSetting: it takes the
		// setting DetailActivity reads from its intent, the same instance.
		if (mSetting == null) mSetting = getActivity().getIntent().getParcelableExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING");
		
		// Resources are fetched before the argument check because the labels below are read from
		// them.
		mResources = getResources();
		
		// The labels and the translator exist only when arguments were set, and onCreateView uses
		// both, so the fragment has to be created through newInstance.
		if (getArguments() != null) {
			mSpeedUnits = getArguments().getInt("com.torberex.mobile.motorsim2.speedunits");
			mPowerUnits = getArguments().getInt("com.torberex.mobile.motorsim2.powerunits");
			mTorqueUnits = getArguments().getInt("com.torberex.mobile.motorsim2.torqueunits");
			mMassUnits = getArguments().getInt("com.torberex.mobile.motorsim2.massunits");
			mAreaUnits = getArguments().getInt("com.torberex.mobile.motorsim2.areaunits");
			// Each label is the array entry at the chosen index; for example, power index 1 picks
			// the second entry of the power-units array. An index past the end of the array
			// throws.
			mPowerUnitsLabel = mResources.getStringArray(R.array.pref_powerUnits_units)[mPowerUnits];
			mMassUnitsLabel = mResources.getStringArray(R.array.pref_massUnits_units)[mMassUnits];
			mAreaUnitsLabel = mResources.getStringArray(R.array.pref_areaUnits_units)[mAreaUnits];
			mUnitsTranslator = new UnitsTranslator();
			
			// Speed units are not passed to the translator; this page shows no speeds.
			mUnitsTranslator.setPowerUnits(mPowerUnits);
			mUnitsTranslator.setTorqueUnits(mTorqueUnits);
			mUnitsTranslator.setMassUnits(mMassUnits);
			mUnitsTranslator.setAreaUnits(mAreaUnits);

			
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_detail_dsheet,container, false);
		
		// mSetting must be non-null here because there is no check; onCreate takes it from the
		// intent when no setSetting came. Power and RPM are read at the same index, the largest
		// power among the first mCurveLength points.
		int maxPowerPointIndex = Util.findMaxValueIndex(mSetting.mCurvePower, mSetting.mCurveLength);
		// Math.round gives whole numbers before any unit conversion; for example, a peak of 151.6
		// becomes 152.
		long maxPower = Math.round(mSetting.mCurvePower[maxPowerPointIndex]);
		long maxPowerRPM = Math.round(mSetting.mCurveRPM[maxPowerPointIndex]);

		TextView powerUnitsLabelTv = (TextView) view.findViewById(R.id.powerUnitsLabel);
		powerUnitsLabelTv.setText(mPowerUnitsLabel);
		
		TextView maxPowerTv = (TextView) view.findViewById(R.id.maxPowerTv);
		// The converted power is cast to int, which truncates any fraction instead of rounding it.
		maxPowerTv.setText("" + (int)mUnitsTranslator.powerToUnits(maxPower));
		TextView maxPowerRPMTv = (TextView) view.findViewById(R.id.maxPowerRPMTv);
		maxPowerRPMTv.setText("" + maxPowerRPM);
		
		TextView massTv = (TextView) view.findViewById(R.id.massTv);
		// String.format without a locale uses the default one, so the decimal separator follows
		// the device language.
		massTv.setText(String.format("%.1f", mUnitsTranslator.massToUnits(mSetting.mMass)));
		TextView massUnitsLabelTv = (TextView) view.findViewById(R.id.massUnitsLabelTv);
		massUnitsLabelTv.setText(mMassUnitsLabel);
		
		TextView differentialRatioTv = (TextView) view.findViewById(R.id.differentialRatioTv);
		// Ratios and coefficients are shown as stored, with no unit conversion.
		differentialRatioTv.setText(String.format("%.2f", mSetting.mDifferentialRatio));
		TextView transmissionEffTv = (TextView) view.findViewById(R.id.transmissionEffTv);
		transmissionEffTv.setText(String.format("%.2f", mSetting.mTransmissionEff));
		
		TextView cxTv = (TextView) view.findViewById(R.id.cxTv);
		cxTv.setText(String.format("%.3f", mSetting.mCx));
		TextView frontalAreaTv = (TextView) view.findViewById(R.id.frontalAreaTv);
		frontalAreaTv.setText(String.format("%.2f", mUnitsTranslator.areaToUnits(mSetting.mFrontalArea)));
		TextView areaUnitsLabelTv = (TextView) view.findViewById(R.id.areaUnitsLabelTv);
		areaUnitsLabelTv.setText(String.format("%s", mAreaUnitsLabel));
		
		TextView cRoll0Tv = (TextView) view.findViewById(R.id.cRoll0Tv);
		cRoll0Tv.setText(String.format("%.2f", mSetting.mCRoll0));
		TextView cRoll1Tv = (TextView) view.findViewById(R.id.cRoll1Tv);
		cRoll1Tv.setText(String.format("%.2f", mSetting.mCRoll1));
		TextView cRoll2Tv = (TextView) view.findViewById(R.id.cRoll2Tv);
		cRoll2Tv.setText(String.format("%.3f", mSetting.mCRoll2));
		
		TextView tyreWeightTitleTv = (TextView) view.findViewById(R.id.tyreWeightTitleTv);
		tyreWeightTitleTv.setText(getString(R.string.TyreWeight));
		TextView rimWeightTitleTv = (TextView) view.findViewById(R.id.rimWeightTitleTv);
		rimWeightTitleTv.setText(getString(R.string.RimWeight));
		
		TextView driveWeightTv = (TextView) view.findViewById(R.id.driveWeightTv);
		// Drive weight is concatenated as stored, followed by a percent sign, with no number
		// formatting.
		driveWeightTv.setText("" + mSetting.mDriveWeight + "%");
		TextView frictionCoefStaticTv = (TextView) view.findViewById(R.id.frictionCoefStaticTv);
		frictionCoefStaticTv.setText(String.format("%.2f", mSetting.mWheelNuStatic));
		TextView frictionCoefKineticTv = (TextView) view.findViewById(R.id.frictionCoefKineticTv);
		frictionCoefKineticTv.setText(String.format("%.2f", mSetting.mWheelNuKinetic));
		
		TextView tcsTv = (TextView) view.findViewById(R.id.TCSTv);
		tcsTv.setText(getTCSLevelText(mSetting.mTCS));
		
		TextView tyreSizeFTv = (TextView) view.findViewById(R.id.tyreSizeFTv);
		// The tyre size is built from three integer fields as "A/B C"; for example, 205, 55 and 16
		// give "205/55 16". %d requires integer types, or the format call throws.
		tyreSizeFTv.setText(String.format("%d/%d %d", mSetting.mWheelFA, mSetting.mWheelFB, mSetting.mWheelFC));
		TextView tyreSizeRTv = (TextView) view.findViewById(R.id.tyreSizeRTv);
		tyreSizeRTv.setText(String.format("%d/%d %d", mSetting.mWheelRA, mSetting.mWheelRB, mSetting.mWheelRC));
		TextView wheelFNumTv = (TextView) view.findViewById(R.id.wheelFNumTv);
		wheelFNumTv.setText("" + mSetting.mWheelFNum);
		TextView wheelRNumTv = (TextView) view.findViewById(R.id.wheelRNumTv);
		wheelRNumTv.setText("" + mSetting.mWheelRNum);
		TextView wheelFTyreWTv = (TextView) view.findViewById(R.id.wheelFTyreWTv);
		// Wheel and rim weights go through the same mass conversion, and carry the same label, as
		// the vehicle mass.
		wheelFTyreWTv.setText(String.format("%.2f %s", mUnitsTranslator.massToUnits(mSetting.mWheelFTyreW), mMassUnitsLabel));
		TextView wheelRTyreWTv = (TextView) view.findViewById(R.id.wheelRTyreWTv);
		wheelRTyreWTv.setText(String.format("%.2f %s", mUnitsTranslator.massToUnits(mSetting.mWheelRTyreW), mMassUnitsLabel));
		TextView wheelFRimWTv = (TextView) view.findViewById(R.id.wheelFRimWTv);
		wheelFRimWTv.setText(String.format("%.2f %s", mUnitsTranslator.massToUnits(mSetting.mWheelFRimW), mMassUnitsLabel));
		TextView wheelRRimWTv = (TextView) view.findViewById(R.id.wheelRRimWTv);
		wheelRRimWTv.setText(String.format("%.2f %s", mUnitsTranslator.massToUnits(mSetting.mWheelRRimW), mMassUnitsLabel));
		
		TextView shiftNeededTimeTv = (TextView) view.findViewById(R.id.shiftNeededTimeTv);
		shiftNeededTimeTv.setText(String.format("%.2f", mSetting.mShiftNeededTime));

		TextView gear1Tv = (TextView) view.findViewById(R.id.gear1Tv);
		// Gear ratios are indexed from 1, so gear n is mGearRatios[n]. First gear is shown without
		// checking mMaxGear.
		gear1Tv.setText(String.format("%.2f", mSetting.mGearRatios[1]));
		TextView gear2Tv = (TextView) view.findViewById(R.id.gear2Tv);
		String gearText;
		// Gears 2 to 9 are each shown only when mMaxGear reaches that number; otherwise they show
		// "---". For example, mMaxGear 6 fills gears 2 to 6 and shows dashes for 7 to 9. Each
		// block overwrites the shared gearText.
		if (mSetting.mMaxGear >= 2)
			gearText = String.format("%.2f", mSetting.mGearRatios[2]);
		else
			gearText = "---";
		gear2Tv.setText(gearText);
		TextView gear3Tv = (TextView) view.findViewById(R.id.gear3Tv);
		if (mSetting.mMaxGear >= 3)
			gearText = String.format("%.2f", mSetting.mGearRatios[3]);
		else
			gearText = "---";
		gear3Tv.setText(gearText);
		TextView gear4Tv = (TextView) view.findViewById(R.id.gear4Tv);
		if (mSetting.mMaxGear >= 4)
			gearText = String.format("%.2f", mSetting.mGearRatios[4]);
		else
			gearText = "---";
		gear4Tv.setText(gearText);
		TextView gear5Tv = (TextView) view.findViewById(R.id.gear5Tv);
		if (mSetting.mMaxGear >= 5)
			gearText = String.format("%.2f", mSetting.mGearRatios[5]);
		else
			gearText = "---";
		gear5Tv.setText(gearText);
		TextView gear6Tv = (TextView) view.findViewById(R.id.gear6Tv);
		if (mSetting.mMaxGear >= 6)
			gearText = String.format("%.2f", mSetting.mGearRatios[6]);
		else
			gearText = "---";
		gear6Tv.setText(gearText);
		TextView gear7Tv = (TextView) view.findViewById(R.id.gear7Tv);
		if (mSetting.mMaxGear >= 7)
			gearText = String.format("%.2f", mSetting.mGearRatios[7]);
		else
			gearText = "---";
		gear7Tv.setText(gearText);
		TextView gear8Tv = (TextView) view.findViewById(R.id.gear8Tv);
		if (mSetting.mMaxGear >= 8)
			gearText = String.format("%.2f", mSetting.mGearRatios[8]);
		else
			gearText = "---";
		gear8Tv.setText(gearText);
		TextView gear9Tv = (TextView) view.findViewById(R.id.gear9Tv);
		if (mSetting.mMaxGear >= 9)
			gearText = String.format("%.2f", mSetting.mGearRatios[9]);
		else
			gearText = "---";
		gear9Tv.setText(gearText);

		return view;
	}
	
	//Return text associated to TCS level
	public String getTCSLevelText(int TCS)
	{
		String text;
		
		switch (TCS)
		{
			case 0:
				text = getResources().getString(R.string.NoTCS);
				break;
				
			default:
				text = "TCS " + getResources().getString(R.string.Level) + " " + TCS;
				break;
		}
		return text;
	}
}

/*
 * Holds a round gauge's geometry, scale limits, design, steps and displayed value, and detects
 * touches on it. setLocation derives the horizontal hit bounds from the centre and radius.
 * checkTouch sets mBTouched on a down event inside the gauge and returns true only in that case.
 */
package com.torberex.mobile.motorsim2;

import android.view.MotionEvent;

public class UIClock {

	float mLeft, mRight;
	float mCX, mCY;
	float mRadius;
	float mTextX, mTextY;
	UIClockDesign mDesign;
	UIClockSteps mSteps;
	double mValue = 0.0;
	int mMinValue;
	int mScaleValuesMod = 0;
	boolean mBTouched;
	String mLabel;

	int mRpmOrange, mRpmRed, mRpmEnd;
	int mSpeedEnd, mSpeedStep;

	UIClock(){
		mBTouched = false;
		mLabel = null;
		mValue = 0.0;
		mScaleValuesMod = 0;
	}

	public void setCustomValues(int rpmOrange, int rpmRed, int rpmEnd, int speedEnd, int speedStep) {
		mRpmOrange = rpmOrange;
		mRpmRed = rpmRed;
		mRpmEnd = rpmEnd;
		mSpeedEnd = speedEnd;
		mSpeedStep = speedStep;
	}

	public void setLocation(float cx, float cy, float radius, float textX, float textY) {
		mCX = cx;
		mCY = cy;
		mRadius = radius;
		mTextX = textX;
		mTextY = textY;
		mLeft = cx - radius;
		mRight = cx + radius;
	}

	public void setDesign(UIClockDesign design) {
		mDesign = design;
	}

	public void setSteps(UIClockSteps steps) {
		mSteps = steps;
	}

	public void setValue(double value) {
		mValue = value;
	}

	public void setMinValue(int minValue) {
		mMinValue = minValue;
	}

	public void setScaleValuesMod(int scaleValuesMod) {
		mScaleValuesMod = scaleValuesMod;
	}

	public void setLabel(String label) {
		mLabel = label;
	}

	/**
	 * The vertical extent is the radius scaled by XYRatio, so the hit area matches the circle when
	 * X and Y units differ. For example, cy 0.5, radius 0.1 and ratio 1.5 give y from 0.35 to
	 * 0.65. mBTouched is only ever set to true here, never cleared.
	 */
	boolean checkTouch(int actionCode, float x, float y, float XYRatio) {

		boolean res = true;

		float myTop = mCY - (mRadius * XYRatio);
		float myBottom = mCY + (mRadius * XYRatio);
		
		// !res is false, so both out-of-bounds exits return false.
		if(x < mLeft || x > mRight) return !res;
		if(y < myTop || y > myBottom) return !res;

		switch (actionCode) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			mBTouched = true;
			break;
		default:
			res = false;
			break;
		}
		return res;
	}
	
}

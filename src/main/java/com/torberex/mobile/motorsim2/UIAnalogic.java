/*
 * Tracks a vertical touch control whose value follows the finger's height inside a horizontal
 * band. It runs from 0 to mMaxValue and, depending on mModeUpDown, grows upward or downward.
 * checkTouch updates mValue from touch events. On release, the value either resets to zero or
 * holds, per mModeRelease.
 */
package com.torberex.mobile.motorsim2;

import android.view.MotionEvent;

public class UIAnalogic {

	public static final int UP = 0;
	public static final int DOWN = 1;
	public static final int STAY = 1;
	public static final int ZERO = 0;

	float mLeft, mRight;
	float mTop, mBottom;
	int mModeUpDown;
	int mModeRelease;
	float mValue = 0;
	float mMaxValue = 1.0f;
	int mColor;
	boolean mBPrintValue;
	String mLabel;
	float mTextSize = 0.02f;

	UIAnalogic(){ 
		mBPrintValue = false;
	}

	void setValue(float value) {
		mValue = value;
	}
	
	
	void setModeUpDown(int mode) {
		mModeUpDown = mode;
	}
	
	void setModeRelease(int mode) {
		mModeRelease = mode;
	}
	
	void setColor(int color) {
		mColor = color;
	}
	
	void setLabel(String label) {
		mLabel = label;
	}
	
	void setTextSize(float textSize) {
		mTextSize = textSize;
	}
	
	void setBPrintValue(boolean bPrintValue){
		mBPrintValue = bPrintValue;
	}

	void setTop(float top) {
		mTop = top;
	}

	void setBottom(float bottom) {
		mBottom = bottom;
	}

	void setLeft(float left) {
		mLeft = left;
	}

	void setRight(float right) {
		mRight = right;
	}

	void setMaxValue(float max) {
		mMaxValue = max;
	}

	/**
	 * Touches outside [mLeft, mRight] are ignored.
	 */
	void checkTouch(int actionCode, float x, float y) {

		double actionRegionTopOff = 0.05;
		double actionRegionBottomOff = 0.05;

		if(x < mLeft || x > mRight) return;

		switch (actionCode) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_MOVE:
			// UP mode maps mBottom to 0 and mTop to max. For example, with top 0.2, bottom 0.6,
			// max 1 and y 0.5, the value is 0.1/0.4 = 0.25. A 0.05 margin above the top snaps to
			// max, and one below the bottom snaps to 0. Farther out, the value is left unchanged.
			if(mModeUpDown == UP) {
				if( y < (mTop - actionRegionTopOff) ) break;
				else if( y < mTop ) {
					mValue = mMaxValue;
					break;
				}
				else if( y < mBottom ) {
					// A zero-height range is treated as full scale instead of dividing by zero.
					if( (mBottom - mTop) != 0)
						mValue = ( mMaxValue * ( (mBottom-y)/(mBottom-mTop) ) );
					else
						mValue = mMaxValue;
					break;
				}
				else if( y < (mBottom + actionRegionBottomOff) ) {
					mValue = 0;
					break;
				}
			}
			else {
				// DOWN mode grows from 0 at mTop to max at mBottom. Anywhere above or below the
				// band gives 0, with no margins.
				if( y > mBottom ) {
					mValue = 0;
					break;
				}
				else if( y > mTop ) {
					if( (mBottom - mTop) != 0)
						mValue = ( mMaxValue * ( (y-mTop)/(mBottom-mTop) ) );
					else
						mValue = mMaxValue;
					break;
				}
				else {
					mValue = 0;
					break;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// In hold mode, the last value is kept after lift.
			if(mModeRelease == ZERO) mValue = 0;
			break;
		}
	}

}

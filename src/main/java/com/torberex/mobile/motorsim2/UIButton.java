/*
 * Hit-tests a rectangular touch button. Only down events inside the inclusive bounds act. In
 * MODE_BUTTON they set mValue to 1; in MODE_TOGGLE they flip it between 0 and 1. The return value
 * reports a press or a switch-on.
 */
package com.torberex.mobile.motorsim2;

import android.view.MotionEvent;

public class UIButton {

	public static final int MODE_BUTTON = 0;
	public static final int MODE_TOGGLE = 1;

	float mLeft, mRight;
	float mTop, mBottom;
	int mMode;
	int mValue = 0;
	int mIcon;
	int mBgColor;
	String mLabel = null;
	float mTextSize = 0.02f;
	int mBorderColor = 0xFF444455;
	public static final int ICON_NONE = 0;
	public static final int ICON_PLUS = 1;
	public static final int ICON_MINUS = 2;
	public static final int ICON_AUDIO = 3;
	public static final int ICON_PAUSE = 4;

	UIButton(){ 
	}

	void setValue(int value) {
		mValue = value;
	}
	
	void setBgColor(int color) {
		mBgColor = color;
	}

	void setBorderColor(int color) {
		mBorderColor = color;
	}

	void setIcon(int icon) {
		mIcon = icon;
	}

	void setMode(int mode) {
		mMode = mode;
	}

	void setLabel(String label) {
		mLabel = label;
	}

	void setTextSize(float textSize) {
		mTextSize = textSize;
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

	boolean checkTouch(int actionCode, float x, float y) {
		boolean res;
		res = false;

		if(x < mLeft || x > mRight) return res;
		if(y < mTop || y > mBottom) return res;

		switch (actionCode) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			// Nothing in checkTouch clears a pressed button's value, so a button stays at 1 until
			// setValue changes it.
			if(mMode == MODE_BUTTON)
			{
				mValue = 1;
				res = true;
			}
			else if(mMode == MODE_TOGGLE)
			{
				// Flips 0 and 1. It reports true only when the toggle turns on, so turning it off
				// returns false.
				mValue = mValue ^ 1;
				if(mValue==1) res = true;
			}
			break;
		}
		return res;
	}
	
}

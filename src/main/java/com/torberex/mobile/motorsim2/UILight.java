/*
 * Holds one round indicator lamp: its center and radius, an on flag, background and foreground
 * colors, and an ICON_ code; each setter just assigns one field.
 */
package com.torberex.mobile.motorsim2;

public class UILight {
	final static public int ICON_NONE = 0;
	final static public int ICON_TCS = 1;
	final static public int ICON_SKIDDING_MORE = 2;
	final static public int ICON_SKIDDING_LESS = 3;
	
	final static public int MODE_LIGHT = 0;
	boolean mBisON = false;
	float mRadius;
	float mCX,mCY;
	int mBgColor,mFgColor;
	int mIcon;
	
	UILight(){
		
	}
	void setLocation(float cx,float cy, float radius){
		mCX = cx;
		mCY = cy;
		mRadius = radius;
	}
	void setBIsON(boolean b){
		mBisON = b;
	}
	void setBgColor(int color){
		mBgColor = color;
	}
	void setFgColor(int color){
		mFgColor = color;
	}
	void setIcon(int icon){
		mIcon = icon;
	}
}

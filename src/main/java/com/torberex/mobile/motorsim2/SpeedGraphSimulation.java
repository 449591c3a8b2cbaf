/*
 * Holds one run's fixed 1500 samples of distance, speed and gear for a Setting; setPoint01 fills
 * one index, which must lie within 0 to 1499.
 */
package com.torberex.mobile.motorsim2;

public class SpeedGraphSimulation {

	final static int	NPOINTS	= 1500;

	Setting				mSetting;
	public float[]		mPoints0;
	public float[]		mPoints1;
	public int[]		mNGears;

	SpeedGraphSimulation(Setting setting) {
		mSetting = setting;

		mPoints0 = new float[NPOINTS];
		mPoints1 = new float[NPOINTS];
		mNGears = new int[NPOINTS];
	}

	public void setPoint01(int i, float v0, float v1, int nGear) {
		mPoints0[i] = v0;
		mPoints1[i] = v1;
		mNGears[i] = nGear;
	}
}

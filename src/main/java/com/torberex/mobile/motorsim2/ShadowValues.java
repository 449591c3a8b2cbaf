/*
 * Holds one snapshot of simulated vehicle state: position, speed, RPM, gear, and flags for
 * traction control, skidding either way and the rev limiter. The constructor sets every field, and
 * the fields stay public and writable.
 */
package com.torberex.mobile.motorsim2;

public class ShadowValues
{
	public float mPosition;
    public float mSpeed;
    public float mRPM;
	
	public int mNGear;

    public boolean mB_TCS_ON;

    public boolean mBSkiddingMore;
    public boolean mBSkiddingLess;

    public boolean mBRevLimiterON;

    ShadowValues( float position, float speed, float rpm, int nGear, boolean b_TCS_on, boolean bSkiddingMore, boolean bSkiddingLess, boolean bRevLimiterON )
    {
    	mPosition = position;
    	mSpeed = speed;
    	mRPM = rpm;
    	mNGear = nGear;
    	mB_TCS_ON = b_TCS_on;
    	mBSkiddingMore = bSkiddingMore;
    	mBSkiddingLess = bSkiddingLess;
    	mBRevLimiterON = bRevLimiterON;
    }
}

/*
 * Public holder for one simulation step's results; the three constants give skid status codes,
 * with 0 for no skid, 1 for skidding more and 2 for skidding less.
 */
package com.torberex.mobile.motorsim2;

public class SimulatorOutput
{
    public static final int NOT_SKIDDING = 0;
    public static final int SKIDDING_MORE = 1;
    public static final int SKIDDING_LESS = 2;

	public double RPM;
	public double speed;
	public byte nGear;
	public double s;
	public double mInjection;
	public double mClutchLevel;
    public boolean mBTCS_Working;
    public boolean mBShift;
    public boolean mBRevLimiterON;

    public int mSkiddingStatus;

    public int state;
}

package com.torberex.mobile.motorsim2;

/**
 * The speed and distance milestones that a test or a drive is measured against: five speeds in the
 * display unit of speedUnits and five distances in metres, both ascending.
 */
public class MilestonesTest
{
    int[] mSpds;
    float[] mDsts;
    String[] mDstLabels;

    public MilestonesTest( int speedUnits )
    {
        if ( speedUnits == 1 )
        {
            mSpds = new int[] { 30, 60, 100, 130, 160 }; // mph
        }
        else
        {
            mSpds = new int[] { 50, 100, 150, 200, 250 }; // km/h
        }
        mDsts = new float[] { 100f, 201.168f, 402.336f, 1000f, 1609.344f };
        mDstLabels = new String[] { "100 m", "1/8 mile", "1/4 mile", "1000 m", "1 mile" };
    }
}

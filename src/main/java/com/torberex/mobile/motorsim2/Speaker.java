/*
 * Turns simulated step arrays into display strings, taking each step as 0.01 s. speakSpeed and
 * speakDistance read the Simulator passed to the constructor directly and return four strings per
 * milestone crossed. speakRace works on per-setting copies instead, so setNSettingsForRace must be
 * called first, then copyStepsFromSimulation once for each slot. speakRace returns five strings
 * per event, either an overtake or one setting passing a distance milestone. At most five
 * MilestonesTest milestones are used per list.
 */
package com.torberex.mobile.motorsim2;

import android.content.Context;

import java.util.ArrayList;

public class Speaker
{
	private static String LOG_TAG = "Speaker";
    Context mContext;
    Simulator mSimulator;
    int mSpeedUnits;
    
    String mStrGearLabel; // Label for gear, e.g. "gear" or "cambio"
    String mStrSpeedLabel; // Label for speed units, e.g. "km/h" or "mph"
    
    MilestonesTest mMstonesTest;

    float mDistanceStepsRace[][]; // Distance steps of every setting in the race
    float mSpeedStepsRace[][]; // Speed steps of every setting in the race
    int mGearsRace[][]; // Gear steps of every setting in the race
    int mNSettingsRace;

    public Speaker( Context context, Simulator simulator, int speedUnits, String strGearLabel, String strSpeedLabel )
    {
        mContext = context;
        mSimulator = simulator;
	    mSpeedUnits = speedUnits;
	    mStrGearLabel = strGearLabel;
	    mStrSpeedLabel = strSpeedLabel;
	    
	    mMstonesTest = new MilestonesTest( mSpeedUnits );
    }
    
    public void setNSettingsForRace( int nSettings )
    {
    	mNSettingsRace = nSettings;
	    
    	// The size must match the simulator's step array length, since copyStepsFromSimulation()
    	// copies exactly that many entries.
    	mDistanceStepsRace = new float[nSettings][ Simulator.NSTEPS ];
    	mSpeedStepsRace = new float[nSettings][ Simulator.NSTEPS ];
    	mGearsRace = new int[nSettings][ Simulator.NSTEPS ];
    }
    
    /**
     * Fills slot nSetting, which must be in 0 to mNSettingsRace-1, with the simulator's distance,
     * speed and gear steps; the race arrays belong to the speaker, so later changes to the
     * simulator's arrays do not reach them.
     */
    public void copyStepsFromSimulation( int nSetting, Simulator simulator )
    {
    	 float distanceSteps[] = simulator.mSteps0;
    	 float[] distanceStepsRace = mDistanceStepsRace[nSetting];
    	 float[] speedSteps = simulator.mSteps1;
    	 float[] speedStepsRace = mSpeedStepsRace[nSetting];
    	 int[] gearSteps = simulator.mNGears;
    	 int[] gearStepsRace = mGearsRace[nSetting];
    	 System.arraycopy( distanceSteps, 0, distanceStepsRace, 0, Simulator.NSTEPS );
    	 System.arraycopy( speedSteps, 0, speedStepsRace, 0, Simulator.NSTEPS );
    	 System.arraycopy( gearSteps, 0, gearStepsRace, 0, Simulator.NSTEPS );
    }

    /**
     * Records, for each of up to five speed milestones, the first step where speed is strictly
     * above it: the label "0-<milestone>", the time, the distance and the gear. For example, step
     * 734 gives "7.34 s". At most one milestone is recorded per step, and a milestone that is
     * never exceeded ends the list early.
     */
    public ArrayList<String> speakSpeed()
    {
    	ArrayList<String> ret = new ArrayList<>();
    	int nSteps = Simulator.NSTEPS;
    	int nM = 0; // 1st milestone
    	int next = mMstonesTest.mSpds[nM];
        String strAux;
        
        float[] distanceSteps = mSimulator.mSteps0;
        float[] speedSteps = mSimulator.mSteps1;
        
        int[] gears = mSimulator.mNGears;
    	
    	for ( int i = 0; i < nSteps; i++ )
    	{
    		if ( speedSteps[i] > next )
    		{
    			strAux = "0-" + next;
    			ret.add( strAux );
    			
    			strAux = String.format( "%.2f s", i / 100.0f );
    			ret.add( strAux );
    			
                if ( mSpeedUnits == 0 )
		            strAux = String.format( "%.2f m", distanceSteps[i] );
                else
		            strAux = String.format( "%.3f mi", distanceSteps[i] / 1609.344f );
    			ret.add( strAux );
    			
    			strAux = mStrGearLabel + " "  + gears[i]; 
    			ret.add( strAux );
    			
    			nM++;
    			if ( nM < 5 )
    			{
    			    next = mMstonesTest.mSpds[nM];
    			}
    			else
    			{
    				break;
    			}
    		}
    	}
    	return ret;
    }
    
    /**
     * Same scan as speakSpeed, but against the distance milestones, giving the milestone label,
     * time, speed with its unit label, and gear.
     */
    public ArrayList<String> speakDistance()
    {
    	ArrayList<String> ret = new ArrayList<>();
    	int nSteps = Simulator.NSTEPS;
    	int nM = 0; // 1st milestone
    	float next = mMstonesTest.mDsts[nM];
        String strAux;
        float[] distanceSteps = mSimulator.mSteps0;
    	float[] speedSteps = mSimulator.mSteps1;
        int[] gears = mSimulator.mNGears;
    	
    	for ( int i = 0; i < nSteps; i++ )
    	{
    		if ( distanceSteps[i] > next )
    		{
    			strAux = mMstonesTest.mDstLabels[nM];
    			ret.add( mMstonesTest.mDstLabels[nM] );
    			
    			strAux = String.format( "%.2f s", i / 100.0f );
    			ret.add( strAux );
				
    			strAux = String.format( "%.2f ", speedSteps[i] ) + mStrSpeedLabel; 
    			ret.add( strAux );

    			strAux = mStrGearLabel + " "  + gears[i]; 
    			ret.add( strAux );
    			
    			nM++;
    			if ( nM < 5 )
    			{
    			    next = mMstonesTest.mDsts[nM];
    			}
    			else
    			{
    				break;
    			}
    		}
    	}
    	return ret;
    }

    public void copyOrder( int nSettings, int[] from, int[] to )
    {
    	for ( int i = 0; i < nSettings; i++ )
    	{
    		to[i] = from[i];
    	}
    }

    /**
     * Compares only the first nSettings entries, and returns true when nSettings is 0.
     */
    public boolean equalOrders( int nSettings, int[] i0, int[] i1 )
    {
    	boolean ret = true;
    	for ( int i = 0; i < nSettings; i++ )
    	{
    		if ( i0[i] != i1[i] )
    		{
    			ret = false;
    			break;
    		}
    	}
    	return ret;
    }

    /**
     * Ranks each setting by how many others are strictly farther along at nStep, so 0 is the
     * leader. For example, distances {10, 30, 20} give {2, 0, 1}, and equal distances share a
     * rank, so {10, 10} gives {0, 0}.
     */
    public void raceOrder( int nStep, int nSettings, int[] ret )
    {
		for ( int i = 0; i < nSettings; i++ )
		{
			ret[i] = 0;
			for ( int j = 0; j < nSettings; j++ )
			{
				if ( mDistanceStepsRace[j][ nStep ] > mDistanceStepsRace[i][ nStep ] )
				{
				    ret[i] ++;
				}
			}
		}
    }
    
    public ArrayList<String> speakRace()
    {
    	ArrayList<String> ret = new ArrayList<>();

    	String strAux;
    	int nSteps = Simulator.NSTEPS;

        int[] prevOrder = new int[mNSettingsRace];
        int[] newOrder = new int[mNSettingsRace];
        
        int[] nMs = new int[mNSettingsRace]; // Next milestone of every setting
        float[] nextDistances = new float[mNSettingsRace]; // Distance of the next milestone of every setting
        for ( int nSetting = 0; nSetting < mNSettingsRace; nSetting++ )
        {
        	nMs[nSetting] = 0;
        	nextDistances[nSetting] = mMstonesTest.mDsts[ 0 ];
        }
        for ( int nStep = 0; nStep < nSteps; nStep++ )
        {
        	// Step 0 only sets the starting order. From step 1 on, an overtake is reported
        	// whenever any rank differs from the previous step, including ties forming or
        	// breaking.
        	if ( nStep == 0 )
        	{
        		raceOrder( nStep, mNSettingsRace, newOrder );
        	}
        	else
        	{
        	    copyOrder( mNSettingsRace, newOrder, prevOrder );
        	    raceOrder( nStep, mNSettingsRace, newOrder );
        	    if ( equalOrders( mNSettingsRace, prevOrder, newOrder ) == false )
        	    {
        			// We have had an overtake
        			
        			// Place in time where this happens
        			strAux = String.format( "%.2f s", nStep / 100.0f );
        			ret.add( strAux );
        			
        			// This is an overtake
        			strAux = ""; 
        			ret.add( strAux );
        			
        			// Positions of the race in this moment
        			strAux = ""; 
        			// Lists setting indices from leader to last, for example "1,0,2". With tied
        			// ranks only the lowest-indexed setting of each rank is written, and unused
        			// positions are skipped.
        			for ( int position = 0; position < mNSettingsRace; position++ )
        			{
        				for ( int nSetting = 0; nSetting < mNSettingsRace; nSetting++ )
        				{
        					if ( newOrder[nSetting] == position )
        					{
        						if ( position == 0 )
        						{
        						    strAux =  strAux + nSetting;
        						}
        						else
        						{
        						    strAux =  strAux + "," + nSetting;
        						}
        						break;
        					}
        				}
        			}
        			ret.add( strAux );
        			// Two empty fillers keep the row at five strings.
        			strAux = ""; 
        			ret.add( strAux );
        			strAux = ""; 
        			ret.add( strAux );
        	    }
        	}
        	for ( int nSetting = 0; nSetting < mNSettingsRace; nSetting++ )
        	{
        		// For every setting, if its next milestone is reached, save all data
        	    if (  nextDistances[nSetting] > 0 && mDistanceStepsRace[ nSetting ][ nStep ] > nextDistances[nSetting] )
        	    {
        			// Place in time where this has happened
        			strAux = String.format( "%.2f s", nStep / 100.0f );
        			ret.add( strAux );
        			
        			// The actor
        			strAux = "" + nSetting; 
        			ret.add( strAux );
        			
        			// The milestone
        			strAux = mMstonesTest.mDstLabels[ nMs[nSetting] ]; 
        			ret.add( strAux );
        			
        			// Speed achieved
                    strAux = String.format( "%.2f ", mSpeedStepsRace[ nSetting ][ nStep ] ) + mStrSpeedLabel;
        			ret.add( strAux );
    	                    			
        			strAux = mStrGearLabel + " " + mGearsRace[ nSetting ][ nStep ]; 
        			ret.add( strAux );
        			
        			
        			nMs[nSetting] ++;
        			if ( nMs[nSetting] < 5 )
        			{
        				nextDistances[nSetting] = mMstonesTest.mDsts[ nMs[nSetting] ];
        			}
        			else
        			{
        				nextDistances[nSetting] = -1.0f;
        			}
        		}
        	}
        }
    	return ret;
    }
}

/*
 * Builds a race comparison screen. It loads the highlighted setting first and then the other
 * selected settings from the database, runs each through one shared Simulator, and feeds the
 * results both to the SpeedGraph and to a Speaker that keeps its own copy of each setting's steps.
 * Nothing beyond the layout is built unless at least two settings are found. The Speaker's race
 * output is a flat list read five strings per row, and each row becomes text views for either an
 * overtake with the new positions or a milestone reached by one setting.
 */
package com.torberex.mobile.motorsim2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class RaceActivity extends ActionBarActivity
{
	
    AppDataSource mDataSource;
    Resources mResources;
    ArrayList<Setting> mSettings;
    Simulator mSimulator;
    Speaker mSpeaker;
    SpeedGraph mSpeedGraph;
    
    /**
     * -1 means no highlighted setting, and it is also the default when the intent lacks the extra.
     */
    long mCurHlID = -1;
    
    String mDBLangSufix;
    String mSettingsTable;
    
    /**
     * Unit indices from preferences, 0 when a preference is absent; mSpeedUnits also picks the
     * units label and is passed to the graph, simulator and speaker.
     */
    int mSpeedUnits = 0;
    int mTorqueUnits = 0;
    int mMassUnits = 0;
    int mAreaUnits = 0;
    
    int mNSettings; // Number of settings to be compared
    
    /**
     * Palette size; settings beyond this count reuse paints cyclically.
     */
    int mNPaints = 7;
    Paint[] mPaints = new Paint[mNPaints];

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        mResources = getResources();

        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_race );

        mSettings = new ArrayList<>();

        Intent intent = getIntent();
        mDBLangSufix = intent.getStringExtra( "com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX" );
        mCurHlID = intent.getLongExtra( "com.torberex.mobile.motorsim2.EXTRA_SETTING_ID", -1 );
        mSettingsTable = intent.getStringExtra( "com.torberex.mobile.motorsim2.EXTRA_SETTINGSTABLE" );
        
        initPreferenceFields( );
        // initPreferenceFields must run first, since mSpeedUnits indexes the units label array.
        String speedUnitsLabel = mResources.getStringArray( R.array.pref_speedUnits_units )[mSpeedUnits];

        // Header rows are indented 10 px with 10 px above them; detail rows use the 30 px indent
        // below.
        LinearLayout.LayoutParams layoutParams_Head =  // Widget for Option/Result
        new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
	    layoutParams_Head.setMargins(10,10, 0,0);

        LinearLayout.LayoutParams layoutParams_Text = // Widget for Option/Result
	    new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    layoutParams_Text.setMargins(30,0, 0,0);

	    setTitle( mResources.getString( R.string.Race ) );

	    mDataSource = new AppDataSource( this, mSettingsTable, mDBLangSufix );

	    // If there is a setting highlighted, it is the first one of the list
	    // Load it from DB into the array list
	    if ( mCurHlID != -1 )
	    {
	    	// If getSetting returns null, nothing is added and the list starts with the selected
	    	// settings.
	    	Setting setting = mDataSource.getSetting( mCurHlID, mDBLangSufix );
	    	if ( setting != null )
	    	{
	    		mSettings.add( setting );
	    	}
	    }
	    // Now load selected settings and add them, as long as they are not the one highlighted,
	    // which is already added
        Cursor c = mDataSource.getSelectedSettings();
        while ( c.moveToNext() )
        {
        	Setting setting = new Setting( c, mDBLangSufix, 0 );
        	// Skipping the highlighted id keeps it from appearing twice in the race.
        	if ( setting.mID != mCurHlID )
        	{
        		mSettings.add( setting );
        	}
        }
        c.close();
        
	    mNSettings = mSettings.size();
	    // With fewer than two settings there is nothing to race, so the screen keeps its bare
	    // layout with no graph data or rows.
	    if ( mNSettings >= 2 )
	    {
	        // Paints are assigned before any setting is handed to the graph or read for its row
	        // color.
	        initPaints();
	        givePaintsToSettings();

	        mSpeedGraph = (SpeedGraph) findViewById(R.id.speedGraph);

	        mSpeedGraph.setSpeedUnits( mSpeedUnits );
	        mSpeedGraph.setSpeedUnitsLabel( speedUnitsLabel );
	        mSpeedGraph.setMode( SpeedGraph.MODE_MONOCOLOR ); // Speed Dist graph
	        mSpeedGraph.setShowEvents( false ); // No milestone events on the graph

	        mSimulator = new Simulator( mSpeedUnits );

	        SpeedGraphSimulation sgSim;
	        int nSettings = mSettings.size();
	        mSpeaker = new Speaker( this, mSimulator, mSpeedUnits, mResources.getString( R.string.gear ), speedUnitsLabel );
	        // Sizes the speaker's per-setting arrays; this must come before any
	        // copyStepsFromSimulation call.
	        mSpeaker.setNSettingsForRace( nSettings );
	        Setting setting;
	        
	        for ( int nS = 0; nS < nSettings; nS++ )
	        {
		    	setting = mSettings.get( nS );
		    	// One Simulator serves every setting: set the setting, add its graph simulation,
		    	// simulate into it, then copy the steps into speaker slot nS before the next
		    	// setting overwrites the simulator's state.
		    	mSimulator.setSetting( setting );
		    	sgSim = mSpeedGraph.addSimulation( setting );
		    	mSimulator.simulateSetting( sgSim );
	        	mSpeaker.copyStepsFromSimulation( nS, mSimulator );
	        	// speakSpeed and speakDistance read the simulator's current steps, which at nS ==
	        	// 0 belong to the first setting (the highlighted one, if any), so the graph's
	        	// milestone strings describe only that setting.
	        	if ( nS == 0 )
		        {
		        	ArrayList<String> speedStrings = mSpeaker.speakSpeed();
		        	ArrayList<String> distanceStrings = mSpeaker.speakDistance();
			        mSpeedGraph.setSpeakerSpeedStrings(speedStrings);
			        mSpeedGraph.setSpeakerDistanceStrings(distanceStrings);
		        }
	        }

	        mSpeedGraph.invalidate();
	        
	        LinearLayout ll = (LinearLayout)findViewById( R.id.raceLinearLayout );
	
	        ArrayList<String> raceStrings;
	        int nEvents;
	        
	    	int nSetting;
	    	LinearLayout lineLl;
	    	TextView tv, tv1, tv2;
	    	String nSettingStr;

	    	// An empty second string marks an overtake row; otherwise it holds the index of the
	    	// setting that reached a milestone.
	    	raceStrings = mSpeaker.speakRace();
	    	
	    	nEvents = raceStrings.size() / 5; // Every row has five strings
	    	
	    	for ( int i = 0; i < nEvents; i++ )
	    	{
	    	    lineLl = new LinearLayout( this );
	    	    lineLl.setOrientation( LinearLayout.HORIZONTAL );
	    	    
	            tv = new TextView( this );
	            tv.setText( raceStrings.get( i * 5 ) + ": " );
	            tv.setTextColor( Color.parseColor( "#000000" ) );
	            tv.setTypeface( Typeface.DEFAULT_BOLD );

	            lineLl.addView( tv );
	            
	            tv1 = new TextView( this );
	            nSettingStr = raceStrings.get( i * 5 + 1 );
	            if ( nSettingStr.compareTo("") == 0 )
	            {
	                tv1.setText( getString( R.string.OVERTAKE ) );	                
		            tv1.setTextColor( Color.parseColor( "#FF4444" ) );
		            tv1.setTypeface( Typeface.DEFAULT_BOLD );
		            lineLl.addView( tv1 );
			        ll.addView( lineLl, layoutParams_Head);
			        // And now all positions, with the correspondent name and color
			        String settingsOrderStr = raceStrings.get( i * 5 + 2 );
			        String[] settingsOrderStrArr = settingsOrderStr.split(",");
			        for ( int n = 0; n < settingsOrderStrArr.length; n++ )
			        {
			    	    lineLl = new LinearLayout( this );
			    	    lineLl.setOrientation( LinearLayout.HORIZONTAL );
			    	    
			            tv2 = new TextView( this );
			            tv2.setText( ( n + 1 ) + ") " );
			            tv2.setTextColor( Color.parseColor( "#000000" ) );
			            tv2.setTypeface( Typeface.DEFAULT_BOLD );
			            lineLl.addView( tv2 );

			            tv1 = new TextView( this );
			            nSetting = Integer.parseInt( settingsOrderStrArr[n] );
			            setting = mSettings.get( nSetting );
			            tv1.setText( setting.mLike );
		                tv1.setTextColor( setting.mPaint.getColor() );
			            lineLl.addView( tv1 );
			            ll.addView( lineLl, layoutParams_Text);
			        }
	            }
	            else
	            {
	            	// Milestone row: for example {"5.20 s", "2", label, "98.40 km/h", "gear 3"}
	            	// shows the time and setting 2's mLike in its color, then an indented line
	            	// with the label, speed and gear.
	            	nSetting = Integer.parseInt( raceStrings.get( i * 5 + 1 ) );
	            	setting = mSettings.get( nSetting );
	                tv1.setText( setting.mLike );	                
	                tv1.setTextColor( setting.mPaint.getColor() );
	                tv1.setTypeface( Typeface.DEFAULT_BOLD );
	                lineLl.addView( tv1 );

		            ll.addView( lineLl, layoutParams_Head );

		            tv2 = new TextView( this );
			        tv2.setText( raceStrings.get( i * 5 + 2 ) + ", " + raceStrings.get( i * 5 + 3 ) + ", " + raceStrings.get( i * 5 + 4 ) );
                    ll.addView( tv2, layoutParams_Text );
    	        }
	    	}
	    }
    }

    /**
     * Parses in the order speed, torque, mass, area; if a stored string is not an integer the
     * exception is swallowed, so fields parsed before it keep their new values and later ones keep
     * their previous values.
     */
    void initPreferenceFields( )
    {
	    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences( this );
	    
	    String strSpeed = sp.getString( "speedUnits", "0" );
	    String strTorque = sp.getString( "torqueUnits", "0" );
	    String strMass = sp.getString( "massUnits", "0" );
	    String strArea = sp.getString( "areaUnits", "0" );

	    try
	    {
	        mSpeedUnits = Integer.parseInt( strSpeed );
	        mTorqueUnits = Integer.parseInt( strTorque );
	        mMassUnits = Integer.parseInt( strMass );
	        mAreaUnits = Integer.parseInt( strArea );
	    }
	    catch( Exception e ) {}
    }

    /**
     * Gives setting n the paint at n mod 7, so the eighth setting shares the first setting's blue
     * Paint object; i always equals nSetting.
     */
    public void givePaintsToSettings()
    {
    	Setting setting;
    	int i = 0;
    	for ( int nSetting = 0; nSetting < mSettings.size(); nSetting++, i++ )
    	{
    		setting = mSettings.get( nSetting );
    		setting.setPaint( mPaints[i%mNPaints] );
    	}
    }

    /**
     * Builds the seven colors blue, green, red, cyan, magenta, orange and black; since i stays
     * below mNPaints, i % mNPaints is just i.
     */
    void initPaints()
    {
		int i;

     	for ( i = 0; i < mNPaints; i++ )
     	{
            mPaints[i] = new Paint();
    	
	        switch( i % mNPaints )
	        {
	            case 0 :
	        	    mPaints[i].setColor( Color.rgb( 0, 0, 255 ) );
	                break;
	            case 1 :
	        	    mPaints[i].setColor( Color.rgb( 0, 255, 0 ) );
	                break;
	            case 2 : {
	        	    mPaints[i].setColor( Color.rgb( 255, 0, 0 ) );
	                break;
	            }
	            case 3 :
	        	    mPaints[i].setColor( Color.rgb( 0, 255, 255 ) );
	                break;
	            case 4 :
	            	mPaints[i].setColor( Color.rgb( 255, 0, 255 ) );
	                break;
	            case 5 :
	        	    mPaints[i].setColor( Color.rgb( 255, 128, 0 ) );
	                break;
	            case 6 :
	        	    mPaints[i].setColor( Color.rgb( 0, 0, 0 ) );
	                break;
	        }
     	}
     }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        boolean processed;
	// Handle item selection
	switch ( item.getItemId() )
	{
            // Up/Home is handled like the Back key; other items go to the superclass.
            case android.R.id.home:
	    // Respond to the action bar's Up/Home button
	    onBackPressed();
	    processed = true;
	    break;
            default:
	    processed = super.onOptionsItemSelected( item );
	    break;
	}
	return processed;
    }

    @Override
    protected void onStart()
    {
	super.onStart();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
	super.onResume();
    }

    @Override
    protected void onStop()
    {
	super.onStop();    
    }

    @Override
    protected void onDestroy()
    {
	super.onDestroy();
    }
}

/*
 * Runs one driving session. onCreate builds the gauges, lights, touch controls and engine sound
 * from a Setting passed in the Intent, and hands each widget to the DriveActivityUI view. A
 * Handler timer then calls execStep about every 33 ms. Each step reads and clears the widgets'
 * mValue fields, advances the Simulator in fixed sub-steps until it catches up with the elapsed
 * unpaused wall-clock time, pushes the results to the gauges, records one shadow sample and
 * redraws. Test mode 0 drives one car, mode 1 replays a recorded shadow car taken from the Intent,
 * and mode 2 simulates a second Setting at full throttle. Pressing back returns the possibly
 * edited Setting, and the recorded shadow if requested, through the activity result.
 */
package com.torberex.mobile.motorsim2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

public class DriveActivity extends Activity {
//	debug //
	private static String LOG_TAG = "DriveActivity";

    /**
     * Checked by the timer runnable before every step; while false the runnable neither steps nor
     * re-posts itself. onStart and onResume set it, onStop clears it.
     */
    private boolean mBRun = true; //timer
    private int mFps = 30;
    /**
     * Integer division gives 33 ms rather than 33.3, so the timer nominally fires about 30.3 times
     * a second. This delay only paces the steps: execStep simulates the wall time that really
     * elapsed, so a late timer produces more sub-steps rather than slower simulated time.
     */
    private long mMSecsPerFrame = 1000/mFps; //ms; timer

	/**
	 * Default preferences: speedUnits and audioOnOff are read at creation, and audioOnOff is
	 * written back whenever the audio button toggles.
	 */
	SharedPreferences mSharedPreferences;

	//----SIMULATOR----//
    private SimulatorInput mSimulatorInput;
	/**
	 * Input and output for mSimulator are reused for every sub-step. The output keeps the last
	 * sub-step's values, and the gauges and engine sound read them after the loop and on the next
	 * frame.
	 */
	private SimulatorOutput mSimulatorOutput;	
    /**
     * The duel input, output and simulator are created only in test mode 2, so each use below sits
     * behind an mTestMode == 2 test.
     */
    private SimulatorInput mSimulatorDuelInput;
	private SimulatorOutput mSimulatorDuelOutput;	
	/**
	 * Our car: created from mSetting with the speed units preference and started with startSim at
	 * the end of onCreate.
	 */
	private Simulator mSimulator; //main physical simulation object
	private Simulator mSimulatorDuel; //objeto físico para el duelo
	//----SIMULATOR----//
	
	private boolean mBShiftUpDuelSetting = false; //control de marcha para el duelo

	Resources mResources;
	/**
	 * Index taken from the speedUnits preference; it configures UnitsTranslator and Simulator and
	 * also indexes the pref_speedUnits_units string array for every speed label, so it must be a
	 * valid index into that array.
	 */
	int mSpeedUnits;
	UnitsTranslator mUnitsTranslator;

	DisplayMetrics mMetrics;

	/**
	 * The custom view declared as R.id.carUI. The activity hands it every widget, then each frame
	 * reads and clears the widgets' mValue fields and calls invalidate to redraw.
	 */
	private DriveActivityUI mDriveActivityUI; //Clase + view: es el GUI
	
	//----MOTORSOUND----//
	EngineSound mEngineSound;
	/**
	 * 0, 1 or 2 for the Atmos, Turbo and Super buttons. execStep compares each button against it
	 * to detect a new choice, and onBackPressed copies it into the Setting.
	 */
	public int mCurChargerMode = 0;
	/**
	 * Stays -1 until initMotorSound loads the setting's size. execStep compares the slider against
	 * it every frame, so any slider movement is forwarded to the engine sound.
	 */
	private float mCurChargerVolume = -1f;
	/**
	 * Preset 1 to 4 matches the Diesel, Muscle, Street and Racing buttons. The cylinder count
	 * indexes mESoundNCylButtons at mCurSndNCyl - 1, so it must stay between 1 and 16.
	 */
	int mCurSndNPreset, mCurSndNCyl;
	//----MOTORSOUND----//

	//----BUTTONS AND CONTROLS----//
	private UIButton mThrottleFull;
	/**
	 * Throttle, brake and clutch are analog widgets whose mValue is read as a float. Throttle and
	 * brake feed the simulator input, while execStep overwrites the clutch value every frame from
	 * the simulator output.
	 */
	private UIAnalogic mThrottle;
	private UIAnalogic mBrake;
	private UIAnalogic mClutch;
	private UIButton mShiftAuto;
	private UIButton mShiftUp;
	private UIButton mShiftDown;
	private UIButton mAudio;
	private UIButton mPause;
	private UIButton mToggleEditor;
	private UIButton mChargerModeAtmos;
	private UIButton mChargerModeTurbo;
	private UIButton mChargerModeSuper;
	private UIAnalogic mChargerVolSlider;
	/**
	 * Sixteen toggle buttons, one per cylinder count, laid out in a 4 by 4 grid in onCreate.
	 */
	private UIButton[] mESoundNCylButtons;
	private UIButton mESoundDiesel, mESoundMuscle, mESoundStreet, mESoundRacing;
	/**
	 * Toggle read only in onBackPressed; when it is on, track 0 of the shadow arrays goes back to
	 * the caller.
	 */
	private UIButton mSaveShadow;
	//----BUTTONS AND CONTROLS----//

	//----CLOCKS----//
	private UIClock mSpeedoMeter0, mRPMMeter0, mGearClock0, mSpeedoMeter1, mRPMMeter1, mGearClock1;
	//----CLOCKS----//

	//----LIGHTS----//
	private UILight mTCSLight0, mSkiddingLight0, mRevLimLight0;	
	/**
	 * Second-car lights and the matching gauges exist only in test modes 1 and 2. In mode 0 these
	 * fields stay null but are still passed to the view.
	 */
	private UILight mTCSLight1, mSkiddingLight1, mRevLimLight1;	
	//----LIGHTS----//

	private UIRoad mRoad; //es el mapa de ruta central

	//----CONTROL VARS----//
    private Handler mTimerHandler;
    private Runnable mTimerRunnable;
    /**
     * Set by the first sub-step whose engine RPM falls below the stall RPM and cleared by execStep
     * 3000 ms later. While it stays set, later low-RPM sub-steps do not restart the timer.
     */
    boolean mShowingLowRevMsg; //flag para msg "bajar revoluciones para no estrangular motor"
    long mShowingLovRevMsgTime; //para controlar lo que tarda en desaparecer el msg "bajar revs"
    /**
     * Short beeps played once each at the two READY phases and the GO phase of the countdown in
     * checkOverlaysToShow.
     */
    MediaPlayer mMediaPlayer_Ready;
    MediaPlayer mMediaPlayer_Go;
    Context mContext;

	/**
	 * Wall time at the end of onCreate; execStep does nothing until 500 ms after it.
	 */
	private long mCreationStartTimeMillis; //ms //REMAIN CONST
	/**
	 * Wall time of the previous step. onStart resets it so the time spent stopped is not
	 * simulated.
	 */
	private long mLastTimeMillis; //ms
	/**
	 * Sum of unpaused frame deltas. It drives the countdown overlays and is the target that
	 * mSimulatedTimeMillis catches up to.
	 */
	private long mFramesTimeMillis; //ms; tiempo "frames"
	/**
	 * Advances in whole simulator steps and is kept just below mFramesTimeMillis. Shadow samples
	 * are stamped with it, and the replay is looked up by it.
	 */
	private long mSimulatedTimeMillis; //ms; tiempo desde que comenzó la simulación
	/**
	 * Simulated time minus the start offset, so it is negative during the countdown: for example,
	 * simulated 3200 ms gives -1800 ms.
	 */
	private long mRaceTimeMillis;
	/**
	 * The race starts when simulated time reaches 5000 ms. That is where checkOverlaysToShow's GO
	 * window, 4000 to 5000 ms of frame time, ends.
	 */
	private long mRaceStartOffsetMillis = 5000; //ms //REMAIN CONST
	private boolean mBTitleShowed = false; //REMAIN CONST
	/**
	 * One flag per countdown sound so each plays at most once even though its phase spans about 30
	 * frames.
	 */
	private boolean mBReady0Played = false;
	private boolean mBReady1Played = false;
	private boolean mBGoPlayed = false;
	/**
	 * Set once, in the first sub-step at or past the start offset. Until then gear changes are
	 * discarded and milestones are not checked.
	 */
	private boolean mRaceStarted = false;
	/**
	 * Last gear written to mGearClock0, so the clock is only updated when the gear changes.
	 */
	private int mNGear = 0;

	private Setting mSetting;
	private Setting mSettingDuel;

	/**
	 * 18000 samples per track. One sample is saved per unpaused step, so at the nominal 33 ms this
	 * covers about 594 s, after which saveShadowValues stops recording.
	 */
	int mShadowLen = 5*60*60;
	/**
	 * Per-track cursor. For track 0 it counts the samples written; for track 1 it is the replay
	 * search position, which only moves forward.
	 */
	int [] mShadowCurIndexes = new int [] {0, 0}; //taxímetro de elementos utilizados del mPositions_, etc // [mShadowLen]

	//array de shadows [2]: índice 0 el nuestro, índice 1 el ghost
	long [][] mShadowTimes; //ms
	/**
	 * Together with mShadowTimes these are parallel arrays: element i of every array describes the
	 * same sample. Track 0 is recorded here and track 1 is the ghost loaded from the Intent.
	 */
	float [][] mShadowPositions; //m // [2] // [ghost1Len]
	float [][] mShadowSpeeds; //  m/s // [2] // [ghost1Len]
	float [][] mShadowRPMs; // [2] // [ghost1Len]
	byte [][] mShadowGears; // [2] // [ghost1Len]
	byte [][] mShadowLights; /*
			bit0: 1 mTCS_ON
			bit1: 1 mBSkiddingMore
			bit2: 1 mBSkiddingLess
			b3 : 1: Rev limiter ON */ // [2] // [ghost1Len]
	int mShadowNCockpit; //REMAIN CONST
	/**
	 * Ghost display metadata, filled only in test mode 1 and used to scale the second car's
	 * gauges. Missing extras fall back to the defaults in initShadows.
	 */
	float mShadowMaxSpeed; //REMAIN CONST
	int mShadowMaxRpmTacho; //REMAIN CONST
	int mShadowRpmOrange; //REMAIN CONST
	int mShadowRpmRed; //REMAIN CONST
	int mShadowSpeedEnd; //REMAIN CONST
	int mShadowSpeedStep; //REMAIN CONST
	String mShadowSettingName; //REMAIN CONST
	int mShadowSettingColor; //REMAIN CONST //color del setting del que se grabó el shadow

	/**
	 * The setting's mRpmEnd when it is positive, otherwise the last point of its RPM curve. It is
	 * also returned as shadow metadata.
	 */
	int mMaxRpmTacho; //REMAIN CONST
	int mMaxRpmTachoDuel; //REMAIN CONST
	/**
	 * The simulator's maximum speed converted to display units; it scales the cockpit and is
	 * returned with a saved shadow.
	 */
	float mMaxSpeed; //REMAIN CONST
	float mMaxSpeedTacho; //REMAIN CONST
	float mMaxSpeedTachoDuel; //REMAIN CONST
	MilestonesTest mMstonesTest;
	/**
	 * The right-hand pair records our car. In mode 1 the left pair is replaced by the shadow's
	 * stored milestones; in mode 2 the duel car fills it.
	 */
	Milestones mDstMstonesLeft = new Milestones(5); //map of milestones for the milestones, etc
	Milestones mSpdMstonesLeft = new Milestones(5);
	Milestones mDstMstonesRight = new Milestones(5); //map of milestones for the milestones, etc
	Milestones mSpdMstonesRight = new Milestones(5);

	/**
	 * 0 drives one car, 1 races the recorded shadow, 2 races a second simulated Setting.
	 */
	int mTestMode; //REMAIN CONST

	/**
	 * 1 when engine audio is on. It is loaded from the audioOnOff preference and toggled by the
	 * audio button.
	 */
	int mAudioOnOff = 0;
	/**
	 * 1 while running and 0 while paused; the pause button flips it.
	 */
	int mPlayPause = 1;
	//----CONTROL VARS----//

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drive);

		// initPreferenceFields must run before mSpeedUnits is used by the translator, the
		// simulators and the labels below.
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this); //para settings
	    initPreferenceFields();

		mResources = getResources();

		mUnitsTranslator = new UnitsTranslator();
		mUnitsTranslator.setSpeedUnits(mSpeedUnits);

		mMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
		
        //obj Simulator e ints //
        mContext = getApplicationContext();

		Intent intent = getIntent();

        // getExtras must not be null here; the Setting arrives as a Parcelable under this key.
        mSetting = (Setting) intent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SETTING");
        
		mSimulator = new Simulator(mSpeedUnits);
		mSimulator.setSetting(mSetting);
		mSimulatorInput = new SimulatorInput();
		mSimulatorOutput = new SimulatorOutput();

		mTestMode = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_TEST_MODE", 0 /*default value*/);

		// Must follow the read of mTestMode, which it branches on, and come before the gauge
		// switch, which uses the shadow metadata in mode 1.
		initShadows(intent);

		if (mTestMode == 1) { //duelo con shadow
	        mShadowSettingName = intent.getStringExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_NAME");
	        mShadowSettingColor = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_COLOR", 0);

			// In mode 1 these replace the empty five-entry defaults, so the ghost's recorded
			// milestone texts are shown on the left from the start.
			mDstMstonesLeft = (Milestones) intent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SHADOW_DST_MILESTONES");
			mSpdMstonesLeft = (Milestones) intent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPD_MILESTONES");
		} else if (mTestMode == 2) { //duelo con otro setting
	        mSettingDuel = (Setting) intent.getExtras().getParcelable("com.torberex.mobile.motorsim2.EXTRA_SETTING_DUEL");
			mSimulatorDuel = new Simulator(mSpeedUnits);
			mSimulatorDuel.setSetting(mSettingDuel);
			mSimulatorDuelInput = new SimulatorInput();
			mSimulatorDuelOutput = new SimulatorOutput();
		}
		
		// Positions and sizes are fractions of the view. Mode 0 gets two large centred dials;
		// modes 1 and 2 get two smaller sets, our car on the right and the second car on the left.
		switch (mTestMode) {
		case 0: //1 car

		//medidor de velocidad coche 0 (el "nuestro") //
		mSpeedoMeter0 = new UIClock();
		mSpeedoMeter0.setLocation(0.20f, 0.35f, 0.2f, 0.05f, 0.49f); // cx, cy, radius, textX, textY
		mSpeedoMeter0.setMinValue(0);
		mSpeedoMeter0.setScaleValuesMod(1);
		// The units label comes from the same string array that the milestones and the view use.
		mSpeedoMeter0.setLabel(mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
		mSpeedoMeter0.setCustomValues(mSetting.mRpmOrange, 
                mSetting.mRpmRed, mSetting.mRpmEnd, mSetting.mSpeedEnd, mSetting.mSpeedStep);
		
		//lámpara TCS 0 (la "nuestra") //
		mTCSLight0 = new UILight();
		mTCSLight0.setLocation(0.03f, 0.24f, 0.02f);
		mTCSLight0.setBgColor(Color.BLACK); //fondo
		mTCSLight0.setIcon(UILight.ICON_TCS);

		//lámpara skidding 0 (la "nuestra") //
		mSkiddingLight0 = new UILight();
		mSkiddingLight0.setLocation(0.06f, 0.24f, 0.02f);
		mSkiddingLight0.setBgColor(Color.BLACK); //fondo
        // The skidding icon is chosen each frame by setSkiddingLightIconFromStatus.
        mSkiddingLight0.setIcon(UILight.ICON_NONE);
		
		//medidor revoluciones coche 0 (el "nuestro") //
		mRPMMeter0 = new UIClock();
		mRPMMeter0.setLocation(0.80f, 0.35f, 0.2f, 0.95f, 0.49f); // cx, cy, radius, textX, textY
		mRPMMeter0.setMinValue(0);
		// RPM values are passed as they are; the scale divisor of 1000 goes with the RPMx1000
		// label.
		mRPMMeter0.setScaleValuesMod(1000);
		mRPMMeter0.setLabel("RPMx1000");
		mRPMMeter0.setCustomValues(mSetting.mRpmOrange, 
                mSetting.mRpmRed, mSetting.mRpmEnd, mSetting.mSpeedEnd, mSetting.mSpeedStep);

		//lámpara rev limiter 0 (la "nuestra")
		mRevLimLight0 = new UILight();
		mRevLimLight0.setLocation(0.955f, 0.24f, 0.02f);
		mRevLimLight0.setBgColor(Color.BLACK); //fondo
		mRevLimLight0.setFgColor(Color.RED); //frente
        mRevLimLight0.setIcon(UILight.ICON_NONE);

		//display de marcha coche 0 (el "nuestro") //
		mGearClock0 = new UIClock();
		mGearClock0.setLocation(0.365f, 0.455f, 0.03f, 0.05f, 0.53f); // cx, cy, radius, textX, textY

			break;
		// Mode 1 falls through to mode 2: both build the same two-car layout and differ only in
		// where the second car's scale values come from.
		case 1: //duelo con shadow  // 2 coches
		case 2: //duelo con setting 2 // 2 coches
		//medidor de velocidad coche 0 (el "nuestro") //
		mSpeedoMeter0 = new UIClock();
		mSpeedoMeter0.setLocation(0.72f, 0.3f, 0.12f, 0.92f, 0.26f); // cx, cy, radius, textX, textY
		mSpeedoMeter0.setMinValue(0);
		mSpeedoMeter0.setScaleValuesMod(1);
		mSpeedoMeter0.setLabel(mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
		mSpeedoMeter0.setCustomValues(mSetting.mRpmOrange, 
                mSetting.mRpmRed, mSetting.mRpmEnd, mSetting.mSpeedEnd, mSetting.mSpeedStep);

		mTCSLight0 = new UILight();
		mTCSLight0.setLocation(0.618f, 0.234f, 0.012f);
		mTCSLight0.setBgColor(Color.BLACK); //fondo
        mTCSLight0.setIcon(UILight.ICON_TCS);

		mSkiddingLight0 = new UILight();
		mSkiddingLight0.setLocation(0.636f, 0.234f, 0.012f);
		mSkiddingLight0.setBgColor(Color.BLACK); //fondo
        mSkiddingLight0.setIcon(UILight.ICON_NONE);

		mRPMMeter0 = new UIClock();
		mRPMMeter0.setLocation(0.88f, 0.41f, 0.12f, 0.92f, 0.30f); // cx, cy, radius, textX, textY
		mRPMMeter0.setMinValue(0);
		mRPMMeter0.setScaleValuesMod(1000);
		mRPMMeter0.setLabel("RPMx1000");
		mRPMMeter0.setCustomValues(mSetting.mRpmOrange, 
                mSetting.mRpmRed, mSetting.mRpmEnd, mSetting.mSpeedEnd, mSetting.mSpeedStep);

		mRevLimLight0 = new UILight();
		mRevLimLight0.setLocation(0.973f, 0.34f, 0.012f);
		mRevLimLight0.setBgColor(Color.BLACK); //fondo
		mRevLimLight0.setFgColor(Color.RED); //frente
        mRevLimLight0.setIcon(UILight.ICON_NONE);

		mGearClock0 = new UIClock();
		mGearClock0.setLocation(0.72f, 0.41f, 0.03f, 0.05f, 0.53f); // cx, cy, radius, textX, textY

		//medidor de velocidad coche 1 (el "ghost shadow" o el del duelo) //
		mSpeedoMeter1 = new UIClock();
		mSpeedoMeter1.setLocation(0.12f, 0.3f, 0.12f, 0.32f, 0.26f); // cx, cy, radius, textX, textY
		mSpeedoMeter1.setMinValue(0);
		mSpeedoMeter1.setScaleValuesMod(1);
		mSpeedoMeter1.setLabel(mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
		// The duel car scales from its own Setting, while the ghost scales from the metadata saved
		// with the shadow, where mShadowMaxRpmTacho takes the place of mRpmEnd.
		if (mTestMode == 2) {
			mSpeedoMeter1.setCustomValues(mSettingDuel.mRpmOrange, 
					mSettingDuel.mRpmRed, mSettingDuel.mRpmEnd, mSettingDuel.mSpeedEnd, mSettingDuel.mSpeedStep);
		} else {
			mSpeedoMeter1.setCustomValues(mShadowRpmOrange, 
					mShadowRpmRed, mShadowMaxRpmTacho, mShadowSpeedEnd, mShadowSpeedStep);
		}

		mTCSLight1 = new UILight();
		mTCSLight1.setLocation(0.018f, 0.234f, 0.012f);
		mTCSLight1.setBgColor(Color.BLACK); //fondo
        mTCSLight1.setIcon(UILight.ICON_TCS);

		mSkiddingLight1 = new UILight();
		mSkiddingLight1.setLocation(0.036f, 0.234f, 0.012f);
		mSkiddingLight1.setBgColor(Color.BLACK); //fondo
        mSkiddingLight1.setIcon(UILight.ICON_NONE);

		mRPMMeter1 = new UIClock();
		mRPMMeter1.setLocation(0.28f, 0.41f, 0.12f, 0.32f, 0.3f); // cx, cy, radius, textX, textY
		mRPMMeter1.setMinValue(0);
		mRPMMeter1.setScaleValuesMod(1000);
		mRPMMeter1.setLabel("RPMx1000");
		if (mTestMode == 2) {
			mRPMMeter1.setCustomValues(mSettingDuel.mRpmOrange, 
					mSettingDuel.mRpmRed, mSettingDuel.mRpmEnd, mSettingDuel.mSpeedEnd, mSettingDuel.mSpeedStep);
		} else {
			mRPMMeter1.setCustomValues(mShadowRpmOrange, 
					mShadowRpmRed, mShadowMaxRpmTacho, mShadowSpeedEnd, mShadowSpeedStep);
		}

		mRevLimLight1 = new UILight();
		mRevLimLight1.setLocation(0.373f, 0.34f, 0.012f);
		mRevLimLight1.setBgColor(Color.BLACK); //fondo
		mRevLimLight1.setFgColor(Color.RED); //frente
        mRevLimLight1.setIcon(UILight.ICON_NONE);

		mGearClock1 = new UIClock();
		mGearClock1.setLocation(0.12f, 0.41f, 0.03f, 0.05f, 0.53f); // cx, cy, radius, textX, textY

			break;
		default:
			break;
		}
	
		//sonido "ready/go"
		mMediaPlayer_Ready = MediaPlayer.create(this, R.raw.beep_07);
		mMediaPlayer_Go = MediaPlayer.create(this, R.raw.beep_06);

		//sonido "ready/go"
		float volume = 0.08f; //TODO añadir a settings el volumen de estos sonidos
		// Both beeps are played at a fixed 0.08 on the left and right channels.
		mMediaPlayer_Ready.setVolume(volume, volume);
		mMediaPlayer_Go.setVolume(volume, volume);
		
		//botón throttle full coche 0 (el "nuestro") //
		mThrottleFull = new UIButton();
		mThrottleFull.setTop(0.48f);
		mThrottleFull.setBottom(0.53f);
		mThrottleFull.setLeft(0.65f);
		mThrottleFull.setRight(0.85f);
		mThrottleFull.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mThrottleFull.setIcon(UIButton.ICON_NONE);
		mThrottleFull.setMode(UIButton.MODE_TOGGLE);
		mThrottleFull.setLabel(getString(R.string.Full_Throttle));
		mThrottleFull.setValue(0);

		//throttle
		mThrottle = new UIAnalogic();
		// Throttle and brake use release mode ZERO, whereas the charger slider further down uses
		// STAY.
		mThrottle.setModeUpDown(UIAnalogic.UP);
		mThrottle.setModeRelease(UIAnalogic.ZERO);
		mThrottle.setColor(Color.BLUE);
		mThrottle.setTop(0.57f);
		mThrottle.setBottom(0.815f);
		mThrottle.setLeft(0.7f);
		mThrottle.setRight(0.9f);
		mThrottle.setLabel(getString(R.string.Throttle));

		//brake
		mBrake = new UIAnalogic();
		mBrake.setModeUpDown(UIAnalogic.DOWN);
		mBrake.setModeRelease(UIAnalogic.ZERO);
		mBrake.setColor(Color.GRAY);
		mBrake.setTop(0.82f);
		mBrake.setBottom(0.9f);
		mBrake.setLeft(0.7f);
		mBrake.setRight(0.9f);
		mBrake.setLabel(getString(R.string.Brake));

		//clutch
		mClutch = new UIAnalogic();
		// No release mode is set here. execStep writes 1 minus the simulator's clutch level into
		// this widget every frame, so it works as a clutch indicator rather than an input.
		mClutch.setModeUpDown(UIAnalogic.UP);
		mClutch.setColor(0xFFEE8888);
		mClutch.setTop(0.83f);
		mClutch.setBottom(0.93f);
		mClutch.setLeft(0.61f);
		mClutch.setRight(0.64f);
		mClutch.setLabel("");

		//shift autoMan
		mShiftAuto = new UIButton();
		mShiftAuto.setTop(0.48f);
		mShiftAuto.setBottom(0.53f);
		mShiftAuto.setLeft(0.15f);
		mShiftAuto.setRight(0.35f);
		mShiftAuto.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mShiftAuto.setIcon(UIButton.ICON_NONE);
		mShiftAuto.setMode(UIButton.MODE_TOGGLE);
		mShiftAuto.setLabel(getString(R.string.Auto));
		// Value 1 turns automatic shifting on by default; it is sent as autoShift on every
		// sub-step.
		mShiftAuto.setValue(1);

		//shift up
		mShiftUp = new UIButton();
		mShiftUp.setTop(0.55f);
		mShiftUp.setBottom(0.65f);
		mShiftUp.setLeft(0.05f);
		mShiftUp.setRight(0.35f);
		mShiftUp.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mShiftUp.setIcon(UIButton.ICON_PLUS);
		// Each sub-step turns up minus down into shiftValue and then clears both buttons, so one
		// press gives at most one shift.
		mShiftUp.setMode(UIButton.MODE_BUTTON);
		mShiftUp.setLabel(getString(R.string.Shift));

		//shift down
		mShiftDown = new UIButton();
		mShiftDown.setTop(0.68f);
		mShiftDown.setBottom(0.78f);
		mShiftDown.setLeft(0.05f);
		mShiftDown.setRight(0.35f);
		mShiftDown.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mShiftDown.setIcon(UIButton.ICON_MINUS);
		mShiftDown.setMode(UIButton.MODE_BUTTON);
		mShiftDown.setLabel(getString(R.string.Shift));

		//botón audio
		mAudio = new UIButton();
		mAudio.setTop(0.83f);
		mAudio.setBottom(0.92f);
		mAudio.setLeft(0.01f);
		mAudio.setRight(0.16f);
		mAudio.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mAudio.setIcon(UIButton.ICON_AUDIO);
		mAudio.setMode(UIButton.MODE_BUTTON);
		// execStep treats value 1 on the audio and pause buttons as a press and resets it to 0
		// after acting.
		mAudio.setValue(0);

		//botón pause
		mPause = new UIButton();
		mPause.setTop(0.83f);
		mPause.setBottom(0.92f);
		mPause.setLeft(0.2f);
		mPause.setRight(0.35f);
		mPause.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
		mPause.setIcon(UIButton.ICON_PAUSE);
		mPause.setMode(UIButton.MODE_BUTTON);
		mPause.setValue(0);

		//botón toggle editor
		mToggleEditor = new UIButton();
		mToggleEditor.setTop(0.94f);
		mToggleEditor.setBottom(0.99f);
		mToggleEditor.setLeft(0.01f);
		mToggleEditor.setRight(0.35f);
		mToggleEditor.setBorderColor(0xFFFF2222);
		mToggleEditor.setBgColor(0xFF553333); // 0xFF << color arbitrario >> 
        mToggleEditor.setIcon(UIButton.ICON_NONE);
		mToggleEditor.setMode(UIButton.MODE_BUTTON);
		mToggleEditor.setLabel(getString(R.string.Sound));
		mToggleEditor.setValue(0);

		//controles de sound para un máx de 16 cilindros
		mESoundNCylButtons = new UIButton[16];
		// Grid position comes from i % 4 for the column and i / 4 for the row. For example, i = 6
		// gives column 2 and row 1: left 0.33, right 0.45, top 0.16, bottom 0.21, label "7".
		for (int i = 0; i < 16; i++ ) {
			int mod = i%4;
			int div = i/4;
			mESoundNCylButtons[i] = new UIButton();
			mESoundNCylButtons[i].setLeft(0.03f + mod*0.15f);
			mESoundNCylButtons[i].setRight(0.15f + mod*0.15f);
			mESoundNCylButtons[i].setTop(0.10f + div*0.06f);
			mESoundNCylButtons[i].setBottom(0.15f + div*0.06f);
			mESoundNCylButtons[i].setBgColor(0xFF333355);
			mESoundNCylButtons[i].setIcon(UIButton.ICON_NONE);
			mESoundNCylButtons[i].setMode(UIButton.MODE_TOGGLE);
			mESoundNCylButtons[i].setLabel("" + (i+1));
		}
		//controles de sound para los preset
		mESoundDiesel = new UIButton();
		mESoundDiesel.setTop(0.37f);
		mESoundDiesel.setBottom(0.44f);
		mESoundDiesel.setLeft(0.03f);
		mESoundDiesel.setRight(0.15f);
		mESoundDiesel.setBgColor(0xFF333355);
		mESoundDiesel.setIcon(UIButton.ICON_NONE);
		mESoundDiesel.setMode(UIButton.MODE_TOGGLE);
		mESoundDiesel.setLabel("Diesel");
		mESoundDiesel.setValue(0);
		mESoundMuscle = new UIButton();
		mESoundMuscle.setTop(0.37f);
		mESoundMuscle.setBottom(0.44f);
		mESoundMuscle.setLeft(0.18f);
		mESoundMuscle.setRight(0.3f);
		mESoundMuscle.setBgColor(0xFF333355);
		mESoundMuscle.setIcon(UIButton.ICON_NONE);
		mESoundMuscle.setMode(UIButton.MODE_TOGGLE);
		mESoundMuscle.setLabel("Muscle");
		mESoundMuscle.setValue(0);
		mESoundStreet = new UIButton();
		mESoundStreet.setTop(0.37f);
		mESoundStreet.setBottom(0.44f);
		mESoundStreet.setLeft(0.33f);
		mESoundStreet.setRight(0.45f);
		mESoundStreet.setBgColor(0xFF333355);
		mESoundStreet.setIcon(UIButton.ICON_NONE);
		mESoundStreet.setMode(UIButton.MODE_TOGGLE);
		mESoundStreet.setLabel("Street");
		mESoundStreet.setValue(1);
		mESoundRacing = new UIButton();
		mESoundRacing.setTop(0.37f);
		mESoundRacing.setBottom(0.44f);
		mESoundRacing.setLeft(0.48f);
		mESoundRacing.setRight(0.6f);
		mESoundRacing.setBgColor(0xFF333355);
		mESoundRacing.setIcon(UIButton.ICON_NONE);
		mESoundRacing.setMode(UIButton.MODE_TOGGLE);
		mESoundRacing.setLabel("Racing");
		mESoundRacing.setValue(0);

		//botón ChargerMode
		mChargerModeAtmos = new UIButton();
		mChargerModeAtmos.setTop(0.12f);
		mChargerModeAtmos.setBottom(0.18f);
		mChargerModeAtmos.setLeft(0.66f);
		mChargerModeAtmos.setRight(0.84f);
		mChargerModeAtmos.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mChargerModeAtmos.setIcon(UIButton.ICON_NONE);
		mChargerModeAtmos.setMode(UIButton.MODE_TOGGLE);
		mChargerModeAtmos.setTextSize(0.015f);
		mChargerModeAtmos.setLabel(getString(R.string.Atmospheric));

		//botón ChargerMode
		mChargerModeTurbo = new UIButton();
		mChargerModeTurbo.setTop(0.22f);
		mChargerModeTurbo.setBottom(0.28f);
		mChargerModeTurbo.setLeft(0.66f);
		mChargerModeTurbo.setRight(0.84f);
		mChargerModeTurbo.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mChargerModeTurbo.setIcon(UIButton.ICON_NONE);
		mChargerModeTurbo.setMode(UIButton.MODE_TOGGLE);
		mChargerModeTurbo.setTextSize(0.015f);
		mChargerModeTurbo.setLabel(getString(R.string.Turbo));
	
		//botón ChargerMode
		mChargerModeSuper = new UIButton();
		mChargerModeSuper.setTop(0.32f);
		mChargerModeSuper.setBottom(0.38f);
		mChargerModeSuper.setLeft(0.66f);
		mChargerModeSuper.setRight(0.84f);
		mChargerModeSuper.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
        mChargerModeSuper.setIcon(UIButton.ICON_NONE);
		mChargerModeSuper.setMode(UIButton.MODE_TOGGLE);
		mChargerModeSuper.setTextSize(0.015f);
		mChargerModeSuper.setLabel(getString(R.string.Supercharged));

		//slider para tamaño charger
		mChargerVolSlider = new UIAnalogic();
		mChargerVolSlider.setModeUpDown(UIAnalogic.UP);
		mChargerVolSlider.setModeRelease(UIAnalogic.STAY);
		mChargerVolSlider.setColor(Color.BLUE);
		mChargerVolSlider.setTop(0.1f);
		mChargerVolSlider.setBottom(0.4f);
		mChargerVolSlider.setLeft(0.88f);
		mChargerVolSlider.setRight(0.96f);
		mChargerVolSlider.setLabel(getString(R.string.Size));
		mChargerVolSlider.setTextSize(0.014f);
		mChargerVolSlider.setBPrintValue(true);
		//end controles de sound

		//treelane //
		mRoad = new UIRoad();
		mRoad.setTop(0.0f);
		mRoad.setBottom(1.0f);
		mRoad.setLeft(0.40f);
		mRoad.setRight(0.60f);
		mRoad.setColor0(mSetting.mColor);
		if (mTestMode == 2) {
			mRoad.setColor1(mSettingDuel.mColor);
		} else {
			mRoad.setColor1(mShadowSettingColor);
		}
		int nVehicles;
		if (mTestMode == 0) {
			nVehicles = 1; //sólo 1 coche
		} else {
			nVehicles = 2; //dos coches
		}
		mRoad.setNVehicles(nVehicles); //número de vehículos.

		//botón save shadow
		mSaveShadow = new UIButton();
		mSaveShadow.setTop(0.94f);
		mSaveShadow.setBottom(0.99f);
		mSaveShadow.setLeft(0.65f);
		mSaveShadow.setRight(0.99f);
		mSaveShadow.setBgColor(0xFF333355); // 0xFF << color arbitrario >> 
	    mSaveShadow.setIcon(UIButton.ICON_NONE);
		mSaveShadow.setMode(UIButton.MODE_TOGGLE);
		mSaveShadow.setLabel(getString(R.string.SaveShadowOnExit));
		// Off by default, so backing out does not return a shadow unless the user turns this on.
		mSaveShadow.setValue(0); //por defecto no se graba
		
		mChargerVolSlider.setMaxValue(1); //limita el slider a valores <= 1

		// The layout must declare R.id.carUI as a DriveActivityUI, or this cast fails.
		mDriveActivityUI = (DriveActivityUI) findViewById(R.id.carUI);
		mDriveActivityUI.setFather(this);
		
		mDriveActivityUI.setDisplayMetrics(mMetrics);
		
		mDriveActivityUI.setSpeedoMeter0(mSpeedoMeter0);
		mDriveActivityUI.setRPMMeter0(mRPMMeter0);
		mDriveActivityUI.setGearClock0(mGearClock0);
		mDriveActivityUI.setSpeedoMeter1(mSpeedoMeter1);
		mDriveActivityUI.setRPMMeter1(mRPMMeter1);
		mDriveActivityUI.setGearClock1(mGearClock1);
		
		mDriveActivityUI.setThrottleFull(mThrottleFull);
		mDriveActivityUI.setThrottle(mThrottle);
		mDriveActivityUI.setBrake(mBrake);
		mDriveActivityUI.setClutch(mClutch);
		mDriveActivityUI.setShiftAuto(mShiftAuto);
		mDriveActivityUI.setShiftUp(mShiftUp);
		mDriveActivityUI.setShiftDown(mShiftDown);
		mDriveActivityUI.setAudio(mAudio);
		mDriveActivityUI.setPause(mPause);
		mDriveActivityUI.setToggleEditor(mToggleEditor);
		mDriveActivityUI.setChargerModeAtmos(mChargerModeAtmos);
		mDriveActivityUI.setChargerModeTurbo(mChargerModeTurbo);
		mDriveActivityUI.setChargerModeSuper(mChargerModeSuper);
		mDriveActivityUI.setChargerVolSlider(mChargerVolSlider);
		mDriveActivityUI.setESoundNCylButtons(mESoundNCylButtons);
		mDriveActivityUI.setESoundDiesel(mESoundDiesel);
		mDriveActivityUI.setESoundMuscle(mESoundMuscle);
		mDriveActivityUI.setESoundStreet(mESoundStreet);
		mDriveActivityUI.setESoundRacing(mESoundRacing);
		mDriveActivityUI.setSaveShadow(mSaveShadow);
		mDriveActivityUI.setRoad(mRoad);
		mDriveActivityUI.setSpeedUnitsLabel(mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
		mDriveActivityUI.setSpeedUnits(mSpeedUnits);
		mDriveActivityUI.setTestMode(mTestMode);
		// The check*Milestones methods later fill these same objects in place rather than
		// replacing them.
		mDriveActivityUI.setMilestones(mDstMstonesLeft, mSpdMstonesLeft, mDstMstonesRight, mSpdMstonesRight);
		
		//lights //
		mDriveActivityUI.setRevLimitLight0(mRevLimLight0);
		mDriveActivityUI.setTCSLight0(mTCSLight0);
		mDriveActivityUI.setRevLimitLight1(mRevLimLight1);
		mDriveActivityUI.setTCSLight1(mTCSLight1);
		mDriveActivityUI.setSkiddingLight0(mSkiddingLight0);
		mDriveActivityUI.setSkiddingLight1(mSkiddingLight1);
		//end lights

		//init POST mDriveActivityUI
		mMaxRpmTacho = (mSetting.mRpmEnd > 0)?mSetting.mRpmEnd : (int) mSetting.mCurveRPM[mSetting.mCurveLength - 1];
		mMaxSpeed = (float) mUnitsTranslator.mpsToUnits(mSimulator.calcMaxSpeed_SIM());
		mDriveActivityUI.initType0(mMaxSpeed, mSetting.mSpeedEnd, mSetting.mSpeedStep, mMaxRpmTacho, mSetting.mNCockpit);
		if (mTestMode == 2) {
			mMaxRpmTachoDuel = (mSettingDuel.mRpmEnd > 0)?mSettingDuel.mRpmEnd : (int) mSettingDuel.mCurveRPM[mSettingDuel.mCurveLength - 1];
			double maxSpeedD = mUnitsTranslator.mpsToUnits(mSimulatorDuel.calcMaxSpeed_SIM());
			mDriveActivityUI.initType1(maxSpeedD, mSettingDuel.mSpeedEnd, mSettingDuel.mSpeedStep, mMaxRpmTachoDuel, mSettingDuel.mNCockpit);
		} else if	(mTestMode == 1) {
			mDriveActivityUI.initType1(mShadowMaxSpeed, mShadowSpeedEnd, mShadowSpeedStep, mShadowMaxRpmTacho, mShadowNCockpit);
		}
	
	    // The runnable re-posts itself after each step only while mBRun is true, so clearing mBRun
	    // in onStop ends the loop after at most one more run.
	    mTimerRunnable = new Runnable() {
	    	@Override
	        public void run() {
	            if (mBRun) {
		    	    execStep();
	                mTimerHandler.postDelayed(this, mMSecsPerFrame);
	            }
	        }
	    };

        // Created on the thread running onCreate, so execStep runs on the UI thread alongside the
        // view's drawing and touch handling.
        mTimerHandler = new Handler();

		// All clocks start here. The first step is posted later, in onStart.
		mCreationStartTimeMillis = System.currentTimeMillis();
		mLastTimeMillis = mCreationStartTimeMillis;
		mFramesTimeMillis = 0;
		mSimulatedTimeMillis = 0;
		mRaceTimeMillis = 0;
		mSimulator.startSim(); //valores iniciales
		if (mTestMode == 2) {
			mSimulatorDuel.startSim();
		}
		
		//init motorsound
		initMotorSound();
		
		//init milestones
		mMstonesTest = new MilestonesTest(mSpeedUnits); //for milestones tests
    }

	/**
	 * Copies the setting's sound choices into the engine sound and sets the matching buttons, so
	 * the editor opens showing the stored state.
	 */
	void initMotorSound() {
		
		mEngineSound = new EngineSound(this, getFilesDir(), mResources);
		// The engine sound is given the highest RPM of the setting's curve. If init reports
		// failure, finish() ends the activity.
		if (!mEngineSound.init(mSetting.mCurveRPM[mSetting.mCurveLength - 1])) {
			finish();
		}

		mCurChargerMode = mSetting.mSndCrgMode;
		// Exactly one of the three charger buttons is turned on when mSndCrgMode is 0, 1 or 2.
		mChargerModeAtmos.setValue(mCurChargerMode == 0 ? 1 : 0);
		mChargerModeTurbo.setValue(mCurChargerMode == 1 ? 1 : 0);
		mChargerModeSuper.setValue(mCurChargerMode == 2 ? 1 : 0);
		mEngineSound.setChargerMode(mCurChargerMode);

		mCurChargerVolume = mSetting.mSndCrgSize;
		mChargerVolSlider.setValue(mCurChargerVolume);
		mEngineSound.setChargerVolume(mCurChargerVolume);
		
		mCurSndNPreset = mSetting.mSndNPreset;
		mCurSndNCyl = mSetting.mSndNCyl;
		mESoundDiesel.setValue(mCurSndNPreset == 1 ? 1 : 0);
		mESoundMuscle.setValue(mCurSndNPreset == 2 ? 1 : 0);
		mESoundStreet.setValue(mCurSndNPreset == 3 ? 1 : 0);
		mESoundRacing.setValue(mCurSndNPreset == 4 ? 1 : 0);
		// All sixteen buttons are cleared, then only index mCurSndNCyl - 1 is set: 8 cylinders
		// selects index 7, labelled "8".
		for (int i = 0; i < 16; i++ ) {
			mESoundNCylButtons[i].setValue(0);
		}
		mESoundNCylButtons[mCurSndNCyl-1].setValue(1);
		mEngineSound.setCylindersPreset(mCurSndNPreset, mCurSndNCyl);
		
		//audio
		if (mAudioOnOff == 1) {
			mEngineSound.startAudio();
		}
		//end motor sound

	}
	
	void initPreferenceFields() {
		// speedUnits is stored as a string. If it does not parse, the method returns at once, so
		// mSpeedUnits keeps 0 and audioOnOff is not read.
		String strAux = mSharedPreferences.getString("speedUnits", "0");
		try {
			mSpeedUnits = Integer.parseInt(strAux);
		} catch (Exception e) {
			return;
		}

		// Unlike speedUnits, this preference is stored as an int, defaulting to 1 (audio on).
		mAudioOnOff = mSharedPreferences.getInt("audioOnOff", 1);
	}
	
	//creación arrays de valores ghost shadow //
    void initShadows(Intent intent) {
        // The outer arrays have two slots: 0 is recorded by this session, 1 is the ghost.
        mShadowTimes = new long[2][];
        mShadowPositions = new float[2][];
        mShadowSpeeds = new float[2][];
        mShadowRPMs = new float[2][];
        mShadowGears = new byte[2][];
        mShadowLights = new byte[2][];

		// alloc the shadow for our setting
		// ver también void saveShadowValues //
        mShadowTimes[0] = new long[mShadowLen];
        mShadowPositions[0] = new float[mShadowLen];
        mShadowSpeeds[0] = new float[mShadowLen];
        mShadowRPMs[0] = new float[mShadowLen];
        mShadowGears[0] = new byte[mShadowLen];
        mShadowLights[0] = new byte[mShadowLen];

        // Track 1 is taken from the Intent in mode 1 only. getShadowValues reads it up to
        // mShadowLen, so the arrays are expected at that length.
        if (mTestMode == 1) {	//duelo con shadow
			//hay que adquirir los valores de la shadow
			mShadowTimes[1] = intent.getLongArrayExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_TIME");
			mShadowPositions[1] = intent.getFloatArrayExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_POSITION");
	        mShadowSpeeds[1] = intent.getFloatArrayExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED");
	        mShadowRPMs[1] = intent.getFloatArrayExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM");
	        mShadowGears[1] = intent.getByteArrayExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_GEAR");
	        mShadowLights[1] = intent.getByteArrayExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_LIGHTS");
	        mShadowNCockpit = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_NCOCKPIT", 0);
	        mShadowMaxSpeed = intent.getFloatExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_SPEED", 200f);
	        mShadowMaxRpmTacho = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_RPM_TACHO", 6000);
	        mShadowRpmOrange = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_ORANGE", 4000);
	        mShadowRpmRed = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_RED", 5000);
	        mShadowSpeedEnd = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_END", 260);
	        mShadowSpeedStep = intent.getIntExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_STEP", 20);
        }
    }

	//----EXEC STEP----//
    void execStep() {
		// One wall-clock reading serves the whole step: the delta, the message timer and the
		// low-RPM timestamp.
		long curTimeMillis = System.currentTimeMillis();
		
		// During this wait mLastTimeMillis stays at the first onStart, so the first frame
		// afterwards adds these 500 ms to mFramesTimeMillis and the countdown still runs from
		// creation.
		if ((curTimeMillis - mCreationStartTimeMillis) < 500) { //espera inicial de 500 ms
			return;
		}
		
		// The low-RPM message stays for 3000 ms of wall time after it was raised.
		if (mShowingLowRevMsg 
				&& (curTimeMillis > mShowingLovRevMsgTime + 3000)) { //acabó de mostrarse el msg de bajas revoluciones

			mShowingLowRevMsg = false;
			
		}

		// mLastTimeMillis is updated before the pause test, so paused frames discard their delta.
		// A 10 s pause therefore adds only the roughly 33 ms of the first frame after resuming.
		float deltaTimeMillis = curTimeMillis - mLastTimeMillis;
		mLastTimeMillis = curTimeMillis;
		// A pause press flips mPlayPause. Engine audio follows it only when audio is switched on.
		if (mPause.mValue == 1) {
			mPause.mValue = 0;
			mPlayPause = (mPlayPause + 1)%2; 
			if (mAudioOnOff == 1) {
				if (mPlayPause == 1) { //play
					mEngineSound.startAudio();
				} else { //pause
					mEngineSound.stopAudio();
				}
			}
			// One redraw on entering pause, because the steps that follow return before the
			// invalidate at the end.
			if (mPlayPause == 0) {
				mDriveActivityUI.invalidate(); //fuerza render
			}
		}
		
		if (mPlayPause == 0) { //pause?
			return;
		}
		
		// Only unpaused time reaches the frame clock, so the countdown and the simulation both
		// freeze during a pause.
		mFramesTimeMillis += deltaTimeMillis;

		//muestra overlays //
		checkOverlaysToShow();

		//audio
		if (mAudio.mValue == 1) {
			// The audio button flips the state, starts or stops the engine sound, and saves the
			// choice for the next session.
			mAudioOnOff = (mAudioOnOff + 1)%2; 
			if (mAudioOnOff == 0) {
				mEngineSound.stopAudio();
			} else {
				mEngineSound.startAudio();
			}
			//write to preferences
			SharedPreferences.Editor sharedPreferencesEditor = mSharedPreferences.edit();
			sharedPreferencesEditor.putInt("audioOnOff", mAudioOnOff);
			// commit writes the preference synchronously on the UI thread.
			sharedPreferencesEditor.commit();
			mAudio.mValue = 0;
		}
		//end audio

		//charger mode
		if (mCurChargerMode != 0
				&& mChargerModeAtmos.mValue == 1) {
			// Radio behaviour: a button that is on but is not the current mode becomes the mode,
			// and the other two buttons are cleared. Turning off the current mode's own button
			// does not change mCurChargerMode.
			mCurChargerMode = 0;
			mChargerModeTurbo.mValue = 0;
			mChargerModeSuper.mValue = 0;
			mEngineSound.setChargerMode(mCurChargerMode);
		}
		if (mCurChargerMode != 1
				&& mChargerModeTurbo.mValue == 1) {
			mCurChargerMode = 1;
			mChargerModeAtmos.mValue = 0;
			mChargerModeSuper.mValue = 0;
			mEngineSound.setChargerMode(mCurChargerMode);
		}
		if (mCurChargerMode != 2
				&& mChargerModeSuper.mValue == 1) {
			mCurChargerMode = 2;
			mChargerModeAtmos.mValue = 0;
			mChargerModeTurbo.mValue = 0;
			mEngineSound.setChargerMode(mCurChargerMode);
		}
		
		// An exact float comparison, so any slider change, however small, is forwarded.
		if (mChargerVolSlider.mValue != mCurChargerVolume) {
			mCurChargerVolume = mChargerVolSlider.mValue;
			mEngineSound.setChargerVolume(mCurChargerVolume);
		}

		//cambios sound
		if (mCurSndNPreset != 1
				&& mESoundDiesel.mValue == 1) {
			// Same radio logic for the sound presets: the newly chosen preset clears the other
			// three and reloads the sound with the current cylinder count.
			mCurSndNPreset = 1;
			mESoundMuscle.mValue = 0;
			mESoundStreet.mValue = 0;
			mESoundRacing.mValue = 0;
			mEngineSound.setCylindersPreset(mCurSndNPreset, mCurSndNCyl);
		}
		if (mCurSndNPreset != 2
				&& mESoundMuscle.mValue == 1) {
			mCurSndNPreset = 2;
			mESoundStreet.mValue = 0;
			mESoundRacing.mValue = 0;
			mESoundDiesel.mValue = 0;
			mEngineSound.setCylindersPreset(mCurSndNPreset, mCurSndNCyl);
		}
		if (mCurSndNPreset != 3
				&& mESoundStreet.mValue == 1) {
			mCurSndNPreset = 3;
			mESoundMuscle.mValue = 0;
			mESoundRacing.mValue = 0;
			mESoundDiesel.mValue = 0;
			mEngineSound.setCylindersPreset(mCurSndNPreset, mCurSndNCyl);
		}
		if (mCurSndNPreset != 4
				&& mESoundRacing.mValue == 1) {
			mCurSndNPreset = 4;
			mESoundMuscle.mValue = 0;
			mESoundStreet.mValue = 0;
			mESoundDiesel.mValue = 0;
			mEngineSound.setCylindersPreset(mCurSndNPreset, mCurSndNCyl);
		}
		
		// The first button other than the current one that is on becomes the selection, and the
		// old one is cleared. For example, with 4 cylinders (index 3) and "6" tapped, index 5 is
		// found, index 3 is cleared and mCurSndNCyl becomes 6.
		int curESoundNCylButtonSel = mCurSndNCyl - 1;
		for (int i = 0; i < 16; i++) {
			if (curESoundNCylButtonSel != i) {
				if (mESoundNCylButtons[i].mValue == 1) {
					mESoundNCylButtons[curESoundNCylButtonSel].mValue = 0;
					mCurSndNCyl = i+1;
					mEngineSound.setCylindersPreset(mCurSndNPreset, mCurSndNCyl);		
					break;
				}
			}
		}
		
		// The sound takes RPM and injection from the previous frame's last sub-step, before this
		// frame is simulated.
		mEngineSound.setRPM((float)mSimulatorOutput.RPM);
		mEngineSound.setInjection((float)mSimulatorOutput.mInjection);
		// Cleared before the sub-steps, so the TCS lights after the loop show only what this
		// frame's sub-steps left in the flag.
		mSimulatorOutput.mBTCS_Working = false; //TCS for next simulated steps!
		if (mTestMode == 2) {
			mSimulatorDuelOutput.mBTCS_Working = false; //TCS for next simulated steps!
		}
		
		//----SIMULATOR----//
		while (mSimulatedTimeMillis + mSimulator.mDeltaTimeMillis < mFramesTimeMillis) {
            mSimulatedTimeMillis += mSimulator.mDeltaTimeMillis;
            mRaceTimeMillis = mSimulatedTimeMillis - mRaceStartOffsetMillis;

			// Runs once. If the throttle is held at that moment, a pending shift-up makes the
			// first race sub-step engage first gear.
			if (!mRaceStarted
					&& mSimulatedTimeMillis >= mRaceStartOffsetMillis) {
				mRaceStarted = true;
				//si el usuario está apretando el throttle cuando acaba el tiempo, la carrera empieza metiendo ya la primera marcha
				if (mThrottle.mValue > 0.) {
					mShiftUp.mValue = 1;
				}
                mBShiftUpDuelSetting = true; //USO: cuando arranca el race y, si lo hay, para dar 1ª marcha y empezar motor duelo
			}

	    	mSimulatorInput.deltaTime = mSimulator.mDeltaTimeSecs;
	    	// Full throttle wins over the slider and also moves it to the top, so the drawn slider
	    	// matches the input.
	    	if (mThrottleFull.mValue == 1) {
		    	mSimulatorInput.throttleValue = 1.0;
		    	mThrottle.mValue = 1.0f;
	    	} else {
	    		mSimulatorInput.throttleValue = mThrottle.mValue;
	    	}
	    	mSimulatorInput.brakeValue = mBrake.mValue;
			// Before the start shifts are forced to 0, and the presses are cleared just after, so
			// taps during the countdown are lost.
			if (mRaceStarted) { //antes de la salida no se cambia de marcha
				mSimulatorInput.shiftValue = mShiftUp.mValue - mShiftDown.mValue;
			} else {
				mSimulatorInput.shiftValue = 0;
			}
	    	// Cleared after every sub-step so a single press cannot shift again on the next
	    	// sub-step.
	    	mShiftUp.mValue = 0;
	    	mShiftDown.mValue = 0;
	    	mSimulatorInput.autoShift = mShiftAuto.mValue;
	    	mSimulator.simStep(mSimulatorInput, mSimulatorOutput);

            // The duel car always runs at full throttle with no brake and automatic shifting.
            if (mTestMode == 2) { //hemos de simular el segundo coche! (siempre a tope el acelerador)
            	mSimulatorDuelInput.deltaTime = mSimulator.mDeltaTimeSecs;
    	    	mSimulatorDuelInput.throttleValue = 1.0;
    	    	mSimulatorDuelInput.brakeValue = 0.0;
    	    	// The flag is consumed in the first sub-step after the start, giving the duel car
    	    	// one shift-up from neutral.
    	    	mSimulatorDuelInput.shiftValue = (mBShiftUpDuelSetting ? 1 : 0); //sólo da una vez una marcha
                mBShiftUpDuelSetting = false;
    	    	mSimulatorDuelInput.autoShift = 1;
		    	mSimulatorDuel.simStep(mSimulatorDuelInput, mSimulatorDuelOutput);
            }

            //milestones //
			float speedInUnits_COCKPIT_0;
			speedInUnits_COCKPIT_0 = (float) mUnitsTranslator.mpsToUnits(mSimulatorOutput.speed);
			// Milestones are checked only after the start, so the recorded race times are never
			// negative.
			if (mRaceStarted) {
				// Distance is truncated to whole metres, both for the milestone text and for the
				// distance thresholds.
				checkSpeedMilestones(mSpdMstonesRight, mRaceTimeMillis, speedInUnits_COCKPIT_0, (int)mSimulatorOutput.s); //check milestones mSpdMstonesRight

				checkDistanceMilestones(mDstMstonesRight, mRaceTimeMillis, speedInUnits_COCKPIT_0, (int)mSimulatorOutput.s); //check milestones mDstMstonesRight
				if (mTestMode == 2) {
					float speedInUnits_COCKPIT_1 = (float) mUnitsTranslator.mpsToUnits(mSimulatorDuelOutput.speed);
		            checkSpeedMilestones(mSpdMstonesLeft, mRaceTimeMillis, speedInUnits_COCKPIT_1, (int)mSimulatorDuelOutput.s); //check milestones mSpdMstonesLeft

					checkDistanceMilestones(mDstMstonesLeft, mRaceTimeMillis, speedInUnits_COCKPIT_1, (int)mSimulatorDuelOutput.s); //check milestones mDstMstonesLeft
				}
			}

            //gear
            if ( mNGear != mSimulatorOutput.nGear) {
                // The clock is updated only when the gear changes.
                mNGear = mSimulatorOutput.nGear;
                mGearClock0.setValue(mNGear);
            }
            // The timestamp is taken only when the message is not already showing, so the 3000 ms
            // window runs from the first low-RPM sub-step.
            if ((mSimulator.mRPM < mSimulator.mStallRPM) //rpm por debajo de las de calado?
                    && !mShowingLowRevMsg) { //primer frame?

                mShowingLowRevMsg = true; //flag para msg "bajar revoluciones..."
				mShowingLovRevMsgTime = curTimeMillis;
			}

		}
		//----SIMULATOR----//

		mRoad.setValue0((float) mSimulatorOutput.s);
		float speedInUnits_COCKPIT_0 = (float)mUnitsTranslator.mpsToUnits(mSimulatorOutput.speed);
		mSpeedoMeter0.setValue(speedInUnits_COCKPIT_0);
		mRPMMeter0.setValue(mSimulatorOutput.RPM);
		mRevLimLight0.setBIsON(mSimulatorOutput.mBRevLimiterON);
		setSkiddingLightIconFromStatus(mSimulatorOutput.mSkiddingStatus, mSkiddingLight0);
		mTCSLight0.setBIsON(mSimulatorOutput.mBTCS_Working);
		
		// operaciones para el duel coche 1
		if (mTestMode == 2) {
			mRoad.setValue1((float) mSimulatorDuelOutput.s);
			float speedInUnits_COCKPIT_1 = (float)mUnitsTranslator.mpsToUnits(mSimulatorDuelOutput.speed);
			mSpeedoMeter1.setValue(speedInUnits_COCKPIT_1);
			mRPMMeter1.setValue(mSimulatorDuelOutput.RPM);
			mGearClock1.setValue(mSimulatorDuelOutput.nGear);
			mRevLimLight1.setBIsON(mSimulatorDuelOutput.mBRevLimiterON);
			mTCSLight1.setBIsON(mSimulatorDuelOutput.mBTCS_Working);
			setSkiddingLightIconFromStatus(mSimulatorDuelOutput.mSkiddingStatus, mSkiddingLight1);
		} else if (mTestMode == 1) {
			// The ghost is sampled at the same simulated time as our car, so both cars start
			// together.
			ShadowValues shadowValues = getShadowValues(1, mSimulatedTimeMillis);
			if (shadowValues != null) {
				mRoad.setValue1(shadowValues.mPosition);
				mSpeedoMeter1.setValue(shadowValues.mSpeed);
				mRPMMeter1.setValue(shadowValues.mRPM);
				mGearClock1.setValue(shadowValues.mNGear);
				mRevLimLight1.setBIsON(shadowValues.mBRevLimiterON);
				mTCSLight1.setBIsON(shadowValues.mB_TCS_ON);
				// The light is turned off before the skidding test because on is set only in the
				// two skidding cases.
				mSkiddingLight1.setBIsON(false); //apagado primero, evento poco frecuente
				if (shadowValues.mBSkiddingMore) {
					mSkiddingLight1.setBIsON(true);
					mSkiddingLight1.setIcon(UILight.ICON_SKIDDING_MORE);
				} else if (shadowValues.mBSkiddingLess) {
					mSkiddingLight1.setBIsON(true);
					mSkiddingLight1.setIcon(UILight.ICON_SKIDDING_LESS);
				}
			} else {
				// When getShadowValues returns null, a position of -1 takes the ghost off the road
				// strip.
				mRoad.setValue1(-1f); //lo saca de pantalla
			}
		}
		//(operaciones para el duel coche 1)
		
		// salvar datos para lo que guarde el shadow
		boolean bSkiddingMore = false;
		// Skidding status is split into two flags for the packed lights byte of the recorded
		// sample.
		if (mSimulatorOutput.mSkiddingStatus == SimulatorOutput.SKIDDING_MORE) {
			bSkiddingMore = true;
		}
		boolean bSkiddingLess = false;
		if (mSimulatorOutput.mSkiddingStatus == SimulatorOutput.SKIDDING_LESS) {
			bSkiddingLess = true;
		}
		// One sample per unpaused frame. Speed is stored already in display units, which is why
		// replay feeds it straight into mSpeedoMeter1.
		saveShadowValues(0, mSimulatedTimeMillis, (float)mSimulatorOutput.s, speedInUnits_COCKPIT_0, (float) mSimulatorOutput.RPM, 
				mSimulatorOutput.nGear, mSimulatorOutput.mBTCS_Working, bSkiddingMore, bSkiddingLess, mSimulatorOutput.mBRevLimiterON);
		//(salvar datos para lo que guarde el shadow)

		//La "lampara de clutch"
		mClutch.setValue(1.0f - (float)mSimulatorOutput.mClutchLevel);
		
		//let mDriveActivityUI draw the stuff
        mDriveActivityUI.setRaceTimeMillis(mRaceTimeMillis);
	    // The redraw is requested each frame after all widget values are set.
	    mDriveActivityUI.invalidate();

    }

    /**
     * Maps the simulator's skidding status onto a light: off when not skidding, on with the
     * matching icon otherwise. Any other status leaves the light as it was.
     */
    public void setSkiddingLightIconFromStatus(int status, UILight skiddingLight) {
        switch (status) {
		case SimulatorOutput.NOT_SKIDDING:
            skiddingLight.setBIsON(false);
    		break;
		case SimulatorOutput.SKIDDING_MORE:
            skiddingLight.setBIsON(true);
            skiddingLight.setIcon(UILight.ICON_SKIDDING_MORE);
    		break;
		case SimulatorOutput.SKIDDING_LESS:
            skiddingLight.setBIsON(true);
            skiddingLight.setIcon(UILight.ICON_SKIDDING_LESS);
    		break;
		default:
			break;
		}
    }
	
	/**
	 * Checks the five speed thresholds of mMstonesTest. A null text means the threshold is not
	 * reached yet, so each one is recorded only the first time the speed exceeds it.
	 */
	public void checkSpeedMilestones(Milestones mstones, long raceTimeMillis, float speedInUnits_COCKPIT, int distance) {
		for (int nM = 0 ; nM < 5 ; ++nM) {
			int speedTest = mMstonesTest.mSpds[nM];
			if ((speedInUnits_COCKPIT > speedTest) && mstones.mTxts[nM] == null) { //sólo la primera vez que se supera
				mstones.mTimes[nM] = raceTimeMillis;
				// For example, threshold 100, race time 7340 ms and 120 m gives "0-100: 7.34s (120
				// m)". String.format uses the default locale, so the decimal separator may be a
				// comma.
				mstones.mTxts[nM] = String.format("0-%d: %.2fs (%d m)", speedTest, raceTimeMillis/1000f, distance); //saves the distance
			}
		}
	}
	
	/**
	 * Same once-only rule for the five distance thresholds; the text records the label, the time
	 * and the speed at that moment.
	 */
	public void checkDistanceMilestones(Milestones mstones, long raceTimeMillis, float speedInUnits_COCKPIT, int distance) {
		for (int nM = 0 ; nM < 5 ; ++nM) {
			float distanceTest = mMstonesTest.mDsts[nM];

			// A strict comparison on the truncated distance, so a 400 m threshold is recorded at
			// 401 m.
			if ((distance > distanceTest) && (mstones.mTxts[nM] == null)) {
				mstones.mTimes[nM] = raceTimeMillis;
				mstones.mTxts[nM] = String.format("%s: %.2fs (%.1f %s)", mMstonesTest.mDstLabels[nM], raceTimeMillis/1000f, speedInUnits_COCKPIT,
						mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
			}
		}
	}
	
	//obtiene valores de la shadow interpolados //
	ShadowValues getShadowValues(int nTrack, long curTimeLong) { //curTime en ms //requiere valores shadow cargados en mShadowPositions, etc
				
		// Only mode 1 has ghost data; other modes get null.
		if (mTestMode == 1) {
			// The search starts at the saved cursor, so each call costs only the samples passed
			// since the last one, provided the requested times never decrease.
			int i = mShadowCurIndexes[nTrack];
			long [] shadowTimes = mShadowTimes[nTrack];
			float [] shadowPositions = mShadowPositions[nTrack];
			float [] shadowSpeeds = mShadowSpeeds[nTrack];
			float [] shadowRPMs = mShadowRPMs[nTrack];
			byte [] shadowGears = mShadowGears[nTrack];
			byte [] shadowLights = mShadowLights[nTrack];
			// Finds the first sample whose time is at or after the requested time.
			for (; i < mShadowLen ; ++i) {
				//sanity check //
				if (i > 0 && shadowTimes[i] < shadowTimes[i - 1]) { // this number must increase monotonically
					return null;
				}
				// Here times[i - 1] is below curTimeLong and times[i] is at or above it, so the
				// interpolation factor stays between 0 and 1.
				if (shadowTimes[i] >= curTimeLong) {
					
					float shadowPosition;
					float shadowSpeed;
					float shadowRPM;
					int gear;
					boolean b_TCS_ON;
					boolean bSkiddingMore;
					boolean bSkiddingLess;
					boolean bRevLimiterON;

					// Before the second sample there is nothing to interpolate from, so sample 0
					// is used as it is.
					if (i < 1) { //still at initial position
						shadowPosition = shadowPositions[0];
						shadowSpeed = shadowSpeeds[0];
						shadowRPM = shadowRPMs[0];
						gear = shadowGears[0];
						b_TCS_ON = getTCS_ON_fromLights(shadowLights[0]);
						bSkiddingMore = getSkiddingMore_fromLights(shadowLights[0]);
						bSkiddingLess = getSkiddingLess_fromLights(shadowLights[0]);
						bRevLimiterON = getRevLimiterON_fromLights(shadowLights[0]);
					} else {
						// Linear interpolation between neighbouring samples. For example, times
						// 100 and 133, positions 5.0 and 6.0, and a request for 120 give a factor
						// of 20/33, about 0.606, so the position is about 5.606.
						shadowPosition = interpolateTrackFloats(curTimeLong, shadowTimes[i - 1], shadowTimes[i],
				        		shadowPositions[i - 1], shadowPositions[i]);
						shadowSpeed = interpolateTrackFloats(curTimeLong, shadowTimes[i - 1], shadowTimes[i],
				        		shadowSpeeds[i - 1], shadowSpeeds[i]);
						shadowRPM = interpolateTrackFloats(curTimeLong, shadowTimes[i - 1], shadowTimes[i],
				        		shadowRPMs[i - 1], shadowRPMs[i]);
						// Gear and lights are discrete, so they are taken from the earlier sample,
						// not interpolated.
						gear = shadowGears[i - 1];
						b_TCS_ON = getTCS_ON_fromLights(shadowLights[i - 1]);
						bSkiddingMore = getSkiddingMore_fromLights(shadowLights[i - 1]);
						bSkiddingLess = getSkiddingLess_fromLights(shadowLights[i - 1]);
						bRevLimiterON = getRevLimiterON_fromLights(shadowLights[i - 1]);
					}
					
					// The cursor is saved so the next frame resumes from this sample.
					mShadowCurIndexes[nTrack] = i;
					
					return new ShadowValues(shadowPosition, shadowSpeed, shadowRPM, gear, b_TCS_ON,
							bSkiddingMore, bSkiddingLess, bRevLimiterON);
				}				
			}
			
			//el tiempo está más allá del final
			boolean b_TCS_ON = getTCS_ON_fromLights(shadowLights[mShadowLen - 1]);
			// Past the last sample every value comes from the final element, with no
			// interpolation.
			boolean bSkiddingMore = getSkiddingMore_fromLights(shadowLights[mShadowLen - 1]);
			boolean bSkiddingLess = getSkiddingLess_fromLights(shadowLights[mShadowLen - 1]);
			boolean bRevLimiterON = getRevLimiterON_fromLights(shadowLights[mShadowLen - 1]);
			return new ShadowValues(shadowPositions[mShadowLen - 1], shadowSpeeds[mShadowLen - 1], 
					shadowRPMs[mShadowLen - 1], shadowGears[mShadowLen - 1], b_TCS_ON, 
					bSkiddingMore, bSkiddingLess, bRevLimiterON);
		}
		
		// In other modes track 1 has no data.
		return null;
	}

	/**
	 * Each decoder tests one bit of the packed lights byte, with the weights 1, 2, 4 and 8 that
	 * saveShadowValues uses.
	 */
	boolean getTCS_ON_fromLights(byte shadowLights) {
		return (shadowLights & 0x01) == 0x01;
	}

	boolean getSkiddingMore_fromLights(byte shadowLights) {
		return (shadowLights & 0x02) == 0x02;
	}

	boolean getSkiddingLess_fromLights(byte shadowLights) {
		return (shadowLights & 0x04) == 0x04;
	}

	boolean getRevLimiterON_fromLights(byte shadowLights) {
		return (shadowLights & 0x08) == 0x08;
	}
	
	/**
	 * With equal times the factor stays 0 and the earlier value is returned, which avoids dividing
	 * by zero.
	 */
	float interpolateTrackFloats(long curTime, long prevTime, long nextTime, float prevDistance, float nextDistance) { //lo que viene siendo regla_de_tres
		float timeDelta = (float)(nextTime - prevTime);
		float factor = 0;
		if (timeDelta != 0) {
			factor = (float)(curTime - prevTime)/timeDelta;
		}
		return prevDistance + factor*(nextDistance - prevDistance);				
	}

	/**
	 * Writes one sample at the track's cursor and advances it. Once mShadowLen samples are stored,
	 * further calls change nothing.
	 */
	void saveShadowValues(int nTrack, long curTimeLong, float position_SIM, float speed, float curRPM,
						byte nGear, boolean b_TCS_ON, boolean bSkiddingMore, boolean bSkiddingLess, boolean bRevLimiterON) { //saves the values while there is room
		int i = mShadowCurIndexes[nTrack];
		
		if (i < mShadowLen) {
			// Flags are packed by adding their bit weights: for example, TCS on plus rev limiter
			// on gives 1 + 8 = 9.
			byte b_TCS_ON_value = 0;
			if (b_TCS_ON) {
				b_TCS_ON_value = 1;
			}
			byte bSkiddingMore_value = 0;
			if (bSkiddingMore) {
				bSkiddingMore_value = 2;
			}
			byte bSkiddingLess_value = 0;
			if (bSkiddingLess) {
				bSkiddingLess_value = 4;
			}
			byte bRevLimiterON_value = 0;
			if (bRevLimiterON) {
				bRevLimiterON_value = 8;
			}
			
			mShadowTimes[nTrack][i] = curTimeLong;
			mShadowPositions[nTrack][i] = position_SIM;
			mShadowSpeeds[nTrack][i] = speed;
			mShadowRPMs[nTrack][i] = curRPM;
			mShadowGears[nTrack][i] = nGear;
			mShadowLights[nTrack][i] = (byte)(b_TCS_ON_value + bSkiddingMore_value + bSkiddingLess_value + bRevLimiterON_value);

			// The cursor advances only after all six arrays are written, keeping them in step.
			mShadowCurIndexes[nTrack] = i + 1;
		}
	}

	/**
	 * Countdown timeline in frame time: 0 to 2000 ms no message, 2000 to 3000 READY in one colour,
	 * 3000 to 4000 READY in another, 4000 to 5000 GO, 5000 to 5500 cleared. After that the message
	 * is no longer set here.
	 */
	void checkOverlaysToShow() {
	      // The names are cleared every frame and refilled only during the first 5500 ms, which
	      // hides them after that.
	      mDriveActivityUI.mOverlaySetting0Name = "";
	      mDriveActivityUI.mOverlaySetting1Name = "";
	      if (mFramesTimeMillis < 5500) {
	    	  mDriveActivityUI.mOverlaySetting0Name = mSetting.mLike;
	  			if (mTestMode == 1) {
	  		      mDriveActivityUI.mOverlaySetting1Name = mShadowSettingName;
	  			} else if (mTestMode == 2) {
	  		      mDriveActivityUI.mOverlaySetting1Name = mSettingDuel.mLike;
	  			}
	      }
	      if (mFramesTimeMillis < 2000) { //MEN = MESSAGE//
	    	  mDriveActivityUI.mOverlayMessage = "";
	      } else if (mFramesTimeMillis < 3000) {
	    	  mDriveActivityUI.mOverlayMessage = getString(R.string.READY);
	    	  mDriveActivityUI.mOverlayMessageColor = 0xFFFF4444;
	          // The played flag is set even when audio is off, so switching audio on later never
	          // plays a missed beep.
	          if (!mBReady0Played) {
	          	if (mAudioOnOff == 1) {
	            	mMediaPlayer_Ready.start();
	          	} 
	        	mBReady0Played = true;
	          }
	      } else if (mFramesTimeMillis < 4000) {
	    	  mDriveActivityUI.mOverlayMessage = getString(R.string.READY);
	    	  mDriveActivityUI.mOverlayMessageColor = 0xFFDEAE1A;
	          if (!mBReady1Played) {
		          if (mAudioOnOff == 1) {
		        	  mMediaPlayer_Ready.start();
		          }
	          	mBReady1Played = true;
	          }
		   } else if (mFramesTimeMillis < 5000) {
	    	  mDriveActivityUI.mOverlayMessage = getString(R.string.GO);
	    	  mDriveActivityUI.mOverlayMessageColor = 0xFF44FF44;
		      if (!mBGoPlayed) {
		    	  if (mAudioOnOff == 1) {
		    		  mMediaPlayer_Go.start();
		          }
	    		  // The road's help drawing is switched off once, at the GO phase.
	    		  mRoad.setBDrawHelp(false); //quitar ayuda de Treelane
		    	  mBGoPlayed = true;
		      }
	      } else if (mFramesTimeMillis < 5500) {
		       mDriveActivityUI.mOverlayMessage = "";
		  }
	}

	//timer
	@Override
	protected void onStart() {
	    super.onStart();

	    //timer
	    mBRun = true;
	    // The time the screen spent stopped is not driven. On the first start this is at most a
	    // few ms after the creation time.
	    mLastTimeMillis = System.currentTimeMillis();
		// onCreate posts nothing, so the step loop starts here, and it starts again here after
		// each onStop.
		mTimerHandler.postDelayed(mTimerRunnable, mMSecsPerFrame);
	}	

	@Override
	protected void onResume() {
	    super.onResume();

		// Audio restarts on resume only when the user has it switched on.
		if (mAudioOnOff == 1) {
			mEngineSound.startAudio();
		}

	    //timer
	    mBRun = true;

	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // Engine audio is stopped whenever the activity leaves the foreground.
	    mEngineSound.stopAudio();    	
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    // Clearing mBRun lets the pending runnable run once more without stepping or re-posting,
	    // which stops the loop.
	    mEngineSound.stopAudio();    	

	    //stop timer
	    mBRun = false;
	}

    @Override
    protected void onDestroy() {
		// Audio is stopped before cleanup releases the engine sound and the media players.
		mEngineSound.stopAudio();

        cleanup(); //helper method
        super.onDestroy();
    }

    /**
     * Releases the engine sound and both beeps, then the view's offscreen bitmaps. Each canvas is
     * detached from its bitmap before the bitmap is recycled.
     */
    private void cleanup() {
		mEngineSound.stopAudio();

		mEngineSound.release();
		mMediaPlayer_Ready.release();
		mMediaPlayer_Go.release();
		
        // Every field is tested for null, or for already recycled, before release, so the view may
        // not have created some of them yet.
        if (mDriveActivityUI.mBackgroundCanvas != null) {
        	mDriveActivityUI.mBackgroundCanvas.setBitmap(null);
        	mDriveActivityUI.mBackgroundCanvas = null;
        }
        if (mDriveActivityUI.mBackgroundBitmap != null && !mDriveActivityUI.mBackgroundBitmap.isRecycled()) {
        	mDriveActivityUI.mBackgroundBitmap.recycle();
        	mDriveActivityUI.mBackgroundBitmap = null;
        }
        if (mDriveActivityUI.mCarbonoCanvas != null) {
        	mDriveActivityUI.mCarbonoCanvas.setBitmap(null);
	        mDriveActivityUI.mCarbonoCanvas = null;
        }
        if (mDriveActivityUI.mCarbonoBitmap != null && !mDriveActivityUI.mCarbonoBitmap.isRecycled()) {
	        mDriveActivityUI.mCarbonoBitmap.recycle();
        	mDriveActivityUI.mCarbonoBitmap = null;
        }
        
    }
    
    /**
     * Builds the result Intent and calls finish directly instead of the default back handling, so
     * the caller always receives RESULT_OK with the Setting.
     */
    @Override
    public void onBackPressed() {

        // The shadow is returned only when the save-shadow toggle is on.
        boolean bSelectGohstShadow = mSaveShadow.mValue == 1;

    	//se salva el setting y el shadow, si corresponde //
    	Intent returnIntent = new Intent();
    	returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SAVING_SHADOW", bSelectGohstShadow);
    	if (bSelectGohstShadow) {
            // These keys match the ones initShadows and onCreate read, so a returned shadow can be
            // passed back in as a mode 1 ghost. The arrays are sent at full length, including any
            // unrecorded zero tail.
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_TIME", mShadowTimes[0]);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_POSITION", mShadowPositions[0]);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED", mShadowSpeeds[0]);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM", mShadowRPMs[0]);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_GEAR", mShadowGears[0]);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_LIGHTS", mShadowLights[0]);
        	
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_NCOCKPIT", mSetting.mNCockpit);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_SPEED", mMaxSpeed);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_MAX_RPM_TACHO", mMaxRpmTacho);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_ORANGE", mSetting.mRpmOrange);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_RPM_RED", mSetting.mRpmRed);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_END", mSetting.mSpeedEnd);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPEED_STEP", mSetting.mSpeedStep);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_NAME", mSetting.mLike);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SETTING_COLOR", mSetting.mColor);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_DST_MILESTONES", mDstMstonesRight);
            returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SHADOW_SPD_MILESTONES", mSpdMstonesRight);
    	}
    	// Changes made during the session, namely the cockpit type, sound choices and road colour
    	// 0, are written back into mSetting before it is returned.
    	if (mDriveActivityUI.mCurCockpitType0 != mSetting.mNCockpit) { //el usuario lo ha cambiado
    		mSetting.mNCockpit = mDriveActivityUI.mCurCockpitType0;
    	}
    	if (mCurChargerMode != mSetting.mSndCrgMode) { //el usuario lo ha cambiado
    		mSetting.mSndCrgMode = mCurChargerMode;
    	}
    	if (mCurChargerVolume != mSetting.mSndCrgSize) { //el usuario lo ha cambiado
    		mSetting.mSndCrgSize = mCurChargerVolume;
    	}
    	if (mCurSndNPreset != mSetting.mSndNPreset) { //el usuario lo ha cambiado
    		mSetting.mSndNPreset = mCurSndNPreset;
    	}
    	if (mCurSndNCyl != mSetting.mSndNCyl) { //el usuario lo ha cambiado
    		mSetting.mSndNCyl = mCurSndNCyl;
    	}
    	if (mRoad.mColors[0] != mSetting.mColor) { //el usuario lo ha cambiado
    		mSetting.mColor = mRoad.mColors[0];
    	}
    	// The Setting goes back even when nothing changed.
    	returnIntent.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING", mSetting);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}

/*
 * Draws a driving-simulator dashboard (dial clocks, warning lights, pedal bars, buttons, a
 * scrolling road with vehicles, milestone texts) and turns raw touches into state on those
 * widgets. The owning activity must inject every widget through the setters, call initType0 (and
 * initType1 when comparing two prototypes) and setDisplayMetrics before layout, because onMeasure
 * reads the road and the TCS light to size bitmaps. Static parts are rendered once into a cached
 * background bitmap in regenerateBackground; each onDraw first consumes touch flags left by
 * onTouch, patches or rebuilds that background, blits it and then paints the live values on top.
 * Most widget coordinates are fractions of the view size that are multiplied by mSizeX or mSizeY
 * at draw time.
 */
package com.torberex.mobile.motorsim2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Registers itself as its own touch listener in init, so one handler can hit-test every control
 * using coordinates normalized to the view size.
 */
public class DriveActivityUI extends View implements View.OnTouchListener
{
    // Debugging
    private static final String TAG = DriveActivityUI.class.getSimpleName();
    private static String LOG_TAG = "DriveHActivityUI";

    /**
     * Read while drawing (mShowingLowRevMsg, mAudioOnOff, mPlayPause) and in onTouch, so setFather
     * must run before the first draw or touch.
     */
    DriveActivity mFather;

    /**
     * Only its xdpi is used, to size the carbon pattern tiles in initRectSizes.
     */
    DisplayMetrics mMetrics;

    /**
     * Set by onMeasure and zero before it; almost every draw call multiplies a widget's fractional
     * bounds by these, and onTouch divides by them to normalize.
     */
    private int mSizeX, mSizeY;
    private Paint mBackgroundPaint;

    /**
     * Kept as fields, unlike the per-call paints elsewhere, so the play/pause icon drawn every
     * frame reuses one Paint and one Path; the path is reset before each use.
     */
    private Paint mButtonFacePaint;
    private Path mPlayIconPath;
    /**
     * Lets onMeasure decode the audio icons only on its first pass, even though layout may measure
     * the view many times.
     */
    boolean mBInitPostMeasure = false;

    /**
     * Square icons 6% of the view height, drawn centered on the audio button by drawButtonValue.
     */
    Bitmap mAudioOnBitmap;
    Bitmap mAudioOffBitmap;

    /**
     * The carbon bitmap keeps its allocation across background rebuilds and is dropped only in
     * onSizeChanged; the pattern itself is repainted into it on every regenerateBackground.
     */
    Bitmap mCarbonoBitmap = null;
    Canvas mCarbonoCanvas = null;
    /**
     * Cached static layer blitted at the start of every onDraw; null after an allocation failure,
     * in which case drawBackground paints nothing.
     */
    Bitmap mBackgroundBitmap = null;
    Canvas mBackgroundCanvas = null;

    /**
     * Flipped by the editor button in onDraw; selects which widgets regenerateBackground paints,
     * which values onDraw overlays and which controls onTouch hit-tests.
     */
    int mCurEditMode = 0; // 0=docks  1=sound

    /**
     * Passed as the "what" argument of the clock painters: gear clocks stop after mLastCircleGears
     * circles, RPM clocks get orange and red zones, and only speedometers can show a second row of
     * numbers.
     */
    public static final int CLOCK_SPEEDO = 0;
    public static final int CLOCK_RPM    = 1;
    public static final int CLOCK_GEARS  = 2;

    /**
     * Bounds cockpit cycling in onDraw: stepping back from 0 wraps to 23 and stepping forward from
     * 23 wraps to 0.
     */
    public static final int N_COCKPIT_TYPES = 24;

    /**
     * Cockpit style index per prototype; type 1 is only shown when mTestMode is nonzero.
     */
    int mCurCockpitType0 = 0;
    int mCurCockpitType1 = 0;

    /**
     * One design object per prototype is handed to its speedometer, RPM and gear clocks, so all
     * three clocks of a prototype share one style.
     */
    UIClockDesign mUIClockDesign0;
    UIClockDesign mUIClockDesign1;

    /**
     * Scale steps exist for speedometer and RPM clocks only; the gear clock is drawn as a single
     * number and has no scale.
     */
    UIClockSteps mUIClockStepsSpeedo0;
    UIClockSteps mUIClockStepsSpeedo1;
    UIClockSteps mUIClockStepsRPM0;
    UIClockSteps mUIClockStepsRPM1;

    /**
     * Kept so onDraw can rebuild the step tables with the same maxima when the cockpit type
     * changes.
     */
    double mMaxVel0;
    double mMaxVel1;
    double mMaxRPM0;
    double mMaxRPM1;

    int mSpeedUnits;
    String mSpeedUnitsLabel;
    /**
     * Half-width of one carbon tile in pixels and the full tile size; span is 2 * side + 1 so each
     * tile has a one-pixel centre stripe with side pixels on either side.
     */
    int mRectSide;
    int mRectSpan;

    /**
     * drawOverlays treats an empty string as hidden and calls compareTo on each, so these must
     * never be null.
     */
    String mOverlayMessage = "";
    int mOverlayMessageColor;
    String mOverlaySetting0Name = "";
    String mOverlaySetting1Name = "";

    /**
     * Nonzero draws a second set of clocks, lights and numeric readouts for the prototype with
     * index 1.
     */
    int mTestMode; // 0=just one prototypate   1=compare N prototypes [DEBUG]

    UIClock mSpeedoMeter0;
    UIClock mSpeedoMeter1;
    UIClock mRPMMeter0;
    UIClock mRPMMeter1;
    UIClock mGearClock0;
    UIClock mGearClock1;

    UIButton mThrottleFull;
    UIAnalogic mThrottle;
    UIAnalogic mBrake;
    UIAnalogic mClutch;
    UIButton mShiftAuto;
    UIButton mShiftUp;
    UIButton mShiftDown;

    UIButton mToggleEditor;

    UIButton mChargerModeAtmos;
    UIButton mChargerModeTurbo;
    UIButton mChargerModeSuper;
    UIAnalogic mChargerVolSlider;

    UIButton mESoundDiesel;
    UIButton mESoundMuscle;
    UIButton mESoundStreet;
    UIButton mESoundRacing;

    /**
     * Zoom level n shows 100 * 2^n metres of road: 100, 200 or 400 m.
     */
    public static final int N_ZOOMS = 3;

    /**
     * Length of road shown by the current zoom; mOneMeter converts metres to pixels and the
     * vehicle sizes follow from it in applyRoadZoom.
     */
    int mRoadMeters = 100;
    float mOneMeter;
    float mRoadHeight;
    float mVehicleHeight, mVehicleSemiWidth;
    int mCurZoom = 0;
    /**
     * Prebuilt car images indexed by zoom and by colour (11 colours), so drawing a vehicle is a
     * single bitmap blit at the current zoom.
     */
    Bitmap mVehicleBitmap[][] = new Bitmap[N_ZOOMS][11];
    /**
     * Car footprint in metres, scaled by the pixels-per-metre of each zoom.
     */
    private static final float CAR_WIDTH = 2.295F;
    private static final float CAR_HEIGHT = 4.45F;

    /**
     * The loops over these buttons index 0 to 15, so the array needs at least 16 entries.
     */
    UIButton mESoundNCylButtons[];

    UIRoad mRoad;

    UIButton mSaveShadow;
    UIButton mAudio;
    UIButton mPause;

    /**
     * Icons for the TCS and skidding lights, sized in initBitmaps from mTCSLight0's radius and
     * drawn in place of the plain lit disk.
     */
    Bitmap mTCSBitmap, mSkiddingMoreBitmap, mSkiddingLessBitmap;

    UILight mRevLimLight0, mRevLimLight1;
    UILight mTCSLight0, mTCSLight1;
    UILight mSkiddingLight0, mSkiddingLight1;

    /**
     * Left milestones are drawn in column 1 (x = 2% of width) and right ones in column 0 (x = 62%)
     * by drawAllMilestones.
     */
    Milestones mDstMstonesLeft;
    Milestones mDstMstonesRight;
    Milestones mSpdMstonesLeft;
    Milestones mSpdMstonesRight;

    /**
     * Milestone texts appear only once their time is at or below this value.
     */
    long mRaceTimeMillis;

    /**
     * Set when the background bitmap cannot be allocated; onDraw then draws only the error
     * message. Only init clears it.
     */
    boolean mBOutOfMemory = false;

	/**
	 * All three View constructors funnel into init, so the view is set up the same way whether
	 * created in code or inflated with attributes.
	 */
	public DriveActivityUI(Context context)
	{
		// call super
		super(context);
		init();
	}

	public DriveActivityUI(Context context, AttributeSet attrSet)
	{
		super(context, attrSet);
		init();
	}

	public DriveActivityUI(Context context, AttributeSet attrSet, int defStyle)
	{
		// call super
		super(context, attrSet, defStyle);
        init();
	} 

	public void setFather(DriveActivity father)
	{
	    mFather = father;
	}

	public void setTestMode(int m)
    {
        mTestMode = m;
    }

	/**
	 * Recomputes the carbon tile size; with no metrics set mRectSpan stays 0 and drawTable_CARBONO
	 * computes zero tiles and paints nothing.
	 */
	public void setDisplayMetrics(DisplayMetrics metrics)
    {
        mMetrics = metrics;
        initRectSizes();
    }

    /**
     * Argument order is left distance, left speed, right distance, right speed.
     */
    public void setMilestones(Milestones mstd0, Milestones mstv0, Milestones mstd1, Milestones mstv1)
    {
        mDstMstonesLeft  = mstd0;
        mSpdMstonesLeft  = mstv0;
        mDstMstonesRight = mstd1;
        mSpdMstonesRight = mstv1;
    }

	public void setSpeedoMeter0(UIClock speedoMeter)
    {
        mSpeedoMeter0 = speedoMeter;
    }

    public void setRPMMeter0(UIClock RPMMeter)
    {
        mRPMMeter0 = RPMMeter;
    }

    public void setGearClock0(UIClock gearClock)
    {
        mGearClock0 = gearClock;
    }

    public void setSpeedoMeter1(UIClock speedoMeter)
    {
        mSpeedoMeter1 = speedoMeter;
    }

    public void setRPMMeter1(UIClock RPMMeter)
    {
        mRPMMeter1 = RPMMeter;
    }

    public void setGearClock1(UIClock gearClock)
    {
        mGearClock1 = gearClock;
    }

    public void setThrottleFull(UIButton throttleFull)
    {
        mThrottleFull = throttleFull;
    }

    public void setThrottle(UIAnalogic throttle)
    {
        mThrottle = throttle;
    }

    public void setBrake(UIAnalogic brake)
    {
        mBrake = brake;
    }

    public void setClutch(UIAnalogic clutch)
    {
        mClutch = clutch;
    }

    public void setShiftAuto(UIButton shiftAuto)
    {
        mShiftAuto = shiftAuto;
    }

    public void setShiftUp(UIButton shiftUp)
    {
        mShiftUp = shiftUp;
    }

    public void setShiftDown(UIButton shiftDown)
    {
        mShiftDown = shiftDown;
    }

    public void setToggleEditor(UIButton toggleEditor)
    {
        mToggleEditor = toggleEditor;
    }

    public void setRoad(UIRoad road)
    {
        mRoad = road;
    }

    public void setSaveShadow(UIButton saveShadow)
    {
        mSaveShadow = saveShadow;
    }

    public void setAudio(UIButton audio)
    {
        mAudio = audio;
    }

    public void setPause(UIButton pause)
    {
        mPause = pause;
    }

    public void setRevLimitLight0(UILight light)
    {
        mRevLimLight0 = light;
    }

    public void setRevLimitLight1(UILight light)
    {
        mRevLimLight1 = light;
    }

    public void setTCSLight0(UILight light)
    {
        mTCSLight0 = light;
    }

    public void setTCSLight1(UILight light)
    {
        mTCSLight1 = light;
    }

    public void setSkiddingLight0(UILight light)
    {
        mSkiddingLight0 = light;
    }

    public void setSkiddingLight1(UILight light)
    {
        mSkiddingLight1 = light;
    }

    public void setChargerModeAtmos(UIButton button)
    {
        mChargerModeAtmos = button;
    }

    public void setChargerModeTurbo(UIButton button)
    {
        mChargerModeTurbo = button;
    }

    public void setChargerModeSuper(UIButton button)
    {
        mChargerModeSuper = button;
    }

    public void setChargerVolSlider(UIAnalogic analogic)
    {
        mChargerVolSlider = analogic;
    }

    public void setESoundNCylButtons(UIButton[] arr)
    {
        mESoundNCylButtons = arr;
    }

    public void setESoundMuscle(UIButton button)
    {
        mESoundMuscle = button;
    }

    public void setESoundStreet(UIButton button)
    {
        mESoundStreet = button;
    }

    public void setESoundRacing(UIButton button)
    {
        mESoundRacing = button;
    }

    public void setESoundDiesel(UIButton button)
    {
        mESoundDiesel = button;
    }

    public void setSpeedUnitsLabel(String velUnitsLabel)
    {
        mSpeedUnitsLabel = velUnitsLabel;
    }

    /**
     * 0 means metric road markings and distance texts; see mSpeedUnits.
     */
    public void setSpeedUnits(int speedUnits)
    {
        mSpeedUnits = speedUnits;
    }

    /**
     * Compared against each milestone time in drawMilestones.
     */
    public void setRaceTimeMillis(long raceTime)
    {
        mRaceTimeMillis = raceTime;
    }

	/**
	 * Converts a physical size to pixels so the weave looks the same size on any screen density.
	 */
	void initRectSizes()
    {
        // For example xdpi 320 gives 0.011 * 320 = 3.52, truncated to 3, and a span of 7 pixels.
        mRectSide  = (int)(0.011 * mMetrics.xdpi);
        mRectSpan  = 2 * mRectSide + 1;
    }

    /**
     * Only allocates paints and registers the listener; nothing here depends on size, since sizes
     * arrive later in onMeasure.
     */
    private void init()
	{
	    mBOutOfMemory = false;

	    setOnTouchListener(this);

		mBackgroundPaint = new Paint();
		// Bitmap filtering smooths the background blit if it is ever scaled.
		mBackgroundPaint.setFilterBitmap(true);

        mButtonFacePaint = new Paint();
        mButtonFacePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPlayIconPath = new Path();
	}

    /**
     * Needs mSizeY, so it runs from onMeasure after the size is known; the icon size is 6% of the
     * view height, e.g. 60 px on a 1000 px tall view.
     */
    private void initPostMeasure()
    {
        Resources res = this.getResources();

        // Drawables are looked up by name at run time, so renaming the image resources breaks this
        // lookup.
        int imgResourceId = res.getIdentifier("ic_action_volume_on", "drawable", "com.torberex.mobile.motorsim2");
        Bitmap auxBitmap = BitmapFactory.decodeResource(res, imgResourceId);
        mAudioOnBitmap = Bitmap.createScaledBitmap(auxBitmap, (int)(0.06F * mSizeY), (int)(0.06F * mSizeY), true);

        imgResourceId = res.getIdentifier("ic_action_volume_muted", "drawable", "com.torberex.mobile.motorsim2");
        auxBitmap = BitmapFactory.decodeResource(res, imgResourceId);
        mAudioOffBitmap = Bitmap.createScaledBitmap(auxBitmap, (int)(0.06F * mSizeY), (int)(0.06F * mSizeY), true);
    }

    /**
     * Builds the design and scale tables for prototype 0 and attaches them to its clocks, so
     * setSpeedoMeter0, setRPMMeter0 and setGearClock0 must be called first. The computed
     * speedometer scale comes from maxVel and the cockpit type.
     */
    public void initType0(double maxVel, int settSpeedEnd, int settSpeedStep, double maxRPM, int nCockpit)
    {
        mMaxVel0 = maxVel;
        mMaxRPM0 = maxRPM;

        mUIClockDesign0 = new UIClockDesign();
        mCurCockpitType0 = nCockpit;
        mUIClockDesign0.init(mCurCockpitType0);

        mUIClockStepsSpeedo0 = new UIClockSteps();
        mUIClockStepsSpeedo0.init(maxVel, mCurCockpitType0, CLOCK_SPEEDO);

		// A positive settSpeedEnd overrides the computed speedometer end and step and clears the
		// first subdivision level, so drawClockScale draws no intermediate nicks and uses the main
		// step for numbers.
		if(settSpeedEnd > 0) {
			mUIClockStepsSpeedo0.mMaxValue = settSpeedEnd;
			mUIClockStepsSpeedo0.mStep = settSpeedStep;
			mUIClockStepsSpeedo0.mSubdiv1 = 0;
		}

        // The RPM scale is never overridden here; it always follows maxRPM and the cockpit type.
        mUIClockStepsRPM0 = new UIClockSteps();
        mUIClockStepsRPM0.init(maxRPM, mCurCockpitType0, CLOCK_RPM);

        // The gear clock gets the shared design but no steps.
        mSpeedoMeter0.setDesign(mUIClockDesign0);
        mRPMMeter0.setDesign(mUIClockDesign0);
        mGearClock0.setDesign(mUIClockDesign0);

        mSpeedoMeter0.setSteps(mUIClockStepsSpeedo0);
        mRPMMeter0.setSteps(mUIClockStepsRPM0);
    }

    /**
     * Mirror of initType0 for the second prototype, used when mTestMode is nonzero.
     */
    public void initType1(double maxVel, int settSpeedEnd, int settSpeedStep, double maxRPM, int nCockpit)
    {
        mMaxVel1 = maxVel;
        mMaxRPM1 = maxRPM;

        mUIClockDesign1 = new UIClockDesign();
        mCurCockpitType1 = nCockpit;
        mUIClockDesign1.init(mCurCockpitType1);

        mUIClockStepsSpeedo1 = new UIClockSteps();
        mUIClockStepsSpeedo1.init(maxVel, mCurCockpitType1, CLOCK_SPEEDO);

		// Same override as for prototype 0: a positive end replaces the computed maximum and step
		// and drops the first subdivision.
		if(settSpeedEnd > 0) {
			mUIClockStepsSpeedo1.mMaxValue = settSpeedEnd;
			mUIClockStepsSpeedo1.mStep = settSpeedStep;
			mUIClockStepsSpeedo1.mSubdiv1 = 0;
		}

        mUIClockStepsRPM1 = new UIClockSteps();
        mUIClockStepsRPM1.init(maxRPM, mCurCockpitType1, CLOCK_RPM);

        mSpeedoMeter1.setDesign(mUIClockDesign1);
        mRPMMeter1.setDesign(mUIClockDesign1);
        mGearClock1.setDesign(mUIClockDesign1);

        mSpeedoMeter1.setSteps(mUIClockStepsSpeedo1);
        mRPMMeter1.setSteps(mUIClockStepsRPM1);
    }
	
	/**
	 * Order matters: the road must be measured before mRoadHeight is read, and mRoadHeight must be
	 * set before initBitmaps and applyRoadZoom use it. Vehicle and light bitmaps are rebuilt on
	 * every measure pass.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {	
		
		// get what system tells us for measurements
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// save measurements
        mSizeX = chooseDimension(widthMode, widthSize);
        mSizeY = chooseDimension(heightMode, heightSize);

        setMeasuredDimension(mSizeX, mSizeY);

        // Road bounds depend on the full view size, so they are computed from the final mSizeX and
        // mSizeY.
        mRoad.measure(mSizeX, mSizeY);
        mRoadHeight = (mRoad.mEy - mRoad.mSy);

        // Reads mTCSLight0, so setTCSLight0 must have been called before layout.
        initBitmaps();
        applyRoadZoom();

        // Audio icons do not depend on zoom, so they are decoded only on the first pass.
        if(!mBInitPostMeasure) {
            initPostMeasure();
            mBInitPostMeasure = true;
        }
    }

    /**
     * Cycles zoom 0, 1, 2, 0; the visible road becomes 100, 200, 400 and back to 100 m.
     */
    private void changeRoadZoom()
    {
        mCurZoom = (mCurZoom + 1) % N_ZOOMS;
        // The cast applies to the power of two, which is then multiplied by 100, so zoom 2 gives 4
        // * 100 = 400.
        mRoadMeters = (int) Math.pow(2.0, mCurZoom) * 100;

        applyRoadZoom();
    }

    /**
     * Example: road height 800 px at 200 m gives 4 px per metre, a car 17.8 px tall and a
     * half-width of 4.59 px.
     */
    private void applyRoadZoom()
    {
        // A zero road length leaves every derived size at 0 instead of dividing by zero.
        mOneMeter = (mRoadMeters != 0 ? mRoadHeight/(float)mRoadMeters : 0);
        mVehicleHeight = mOneMeter * CAR_HEIGHT;
        mVehicleSemiWidth = mOneMeter * (CAR_WIDTH / 2.F);
    }

    /**
     * For each zoom it computes the pixel size of a car and copies every colour's drawable, scaled
     * to that size, into its own bitmap. Example: an 800 px road at zoom 0 gives 8 px per metre,
     * so 2.295 m by 4.45 m become 18 by 35 px after truncation.
     */
    private void initBitmaps()
    {
        for(int nZoom = 0; nZoom < N_ZOOMS; nZoom++) {
            // Same formula as changeRoadZoom, so bitmap sizes match the mOneMeter used when
            // drawing at each zoom.
            int roadMeters = (int) Math.pow(2.0, nZoom) * 100;
            float oneMeter = (roadMeters != 0 ? mRoadHeight/(float)roadMeters : 1F);
            float vehicleHeight = oneMeter * CAR_HEIGHT;
            float vehicleWidth  = oneMeter * CAR_WIDTH;

            for(int nColor = 0; nColor < 11; nColor++) {
                // A fresh ARGB bitmap per zoom and colour; the decoded and scaled drawable is
                // drawn into it at the origin.
                mVehicleBitmap[nZoom][nColor] = Bitmap.createBitmap((int) vehicleWidth, (int) vehicleHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(mVehicleBitmap[nZoom][nColor]);

                // Drawable names end with the colour index, 0 to 10, matching the second array
                // index.
                int imgResourceId = getResources().getIdentifier("v_0_" + nColor, "drawable", "com.torberex.mobile.motorsim2");
                Bitmap auxBitmap = BitmapFactory.decodeResource(getResources(), imgResourceId);

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(auxBitmap, (int) vehicleWidth, (int) vehicleHeight, true);
                canvas.drawBitmap(scaledBitmap, 0, 0, null);
            }
        }

        // Icon side equals the lit disk diameter, 2 * radius * 0.7 of the width; e.g. width 1000
        // and radius 0.03 give 42 px, and drawLightValue offsets by 21 px so the icon is centred.
        float lightSize = 2.F * mSizeX * mTCSLight0.mRadius * 0.7F;

        mTCSBitmap = Bitmap.createBitmap((int)lightSize, (int)lightSize, Bitmap.Config.ARGB_8888);
        Canvas tcsCanvas = new Canvas(mTCSBitmap);

        int imgResourceId = getResources().getIdentifier("tcs", "drawable", "com.torberex.mobile.motorsim2");
        Bitmap auxBitmap = BitmapFactory.decodeResource(getResources(), imgResourceId);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(auxBitmap, (int)lightSize, (int)lightSize, true);
        tcsCanvas.drawBitmap(scaledBitmap, 0, 0, null);

        mSkiddingMoreBitmap = Bitmap.createBitmap((int)lightSize, (int)lightSize, Bitmap.Config.ARGB_8888);
        Canvas skidMoreCanvas = new Canvas(mSkiddingMoreBitmap);

        imgResourceId = getResources().getIdentifier("skid_more", "drawable", "com.torberex.mobile.motorsim2");
        auxBitmap = BitmapFactory.decodeResource(getResources(), imgResourceId);
        scaledBitmap = Bitmap.createScaledBitmap(auxBitmap, (int)lightSize, (int)lightSize, true);
        skidMoreCanvas.drawBitmap(scaledBitmap, 0, 0, null);

        mSkiddingLessBitmap = Bitmap.createBitmap((int)lightSize, (int)lightSize, Bitmap.Config.ARGB_8888);
        Canvas skidLessCanvas = new Canvas(mSkiddingLessBitmap);

        imgResourceId = getResources().getIdentifier("skid_less", "drawable", "com.torberex.mobile.motorsim2");
        auxBitmap = BitmapFactory.decodeResource(getResources(), imgResourceId);
        scaledBitmap = Bitmap.createScaledBitmap(auxBitmap, (int)lightSize, (int)lightSize, true);
        skidLessCanvas.drawBitmap(scaledBitmap, 0, 0, null);
    }

    /**
     * AT_MOST and EXACTLY both take the offered size; only UNSPECIFIED falls back to the fixed
     * preferred size.
     */
    private int chooseDimension(int mode, int size) {
		if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
			return size;
		} else { 
			return getPreferredSize();
		}
	}
	
	// in case there is no size specified
	private int getPreferredSize() {
		return 300;
	}

	/**
	 * Runs after layout with the new size; the carbon canvas is detached and both references
	 * dropped so regenerateBackground allocates bitmaps matching the new size.
	 */
	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        if(mCarbonoCanvas != null) {
            mCarbonoCanvas.setBitmap(null);
            mCarbonoCanvas = null;
        }
        if(mCarbonoBitmap != null) {
        	mCarbonoBitmap = null;
        }

        // The background is rebuilt here and again whenever the editor mode toggles.
        regenerateBackground();
    }

    /**
     * Rebuilds the whole static layer: carbon pattern, then the faces for the current editor mode,
     * then the controls common to both modes. Failure to allocate the background sets
     * mBOutOfMemory and stops; failure to allocate the carbon layer is tolerated and only leaves
     * the pattern out.
     */
    private void regenerateBackground()
    {
        // The old canvas is detached from its bitmap before both references are dropped.
        if(mBackgroundCanvas != null) {
            mBackgroundCanvas.setBitmap(null);
            mBackgroundCanvas = null;
        }

        if(mBackgroundBitmap != null) {
        	mBackgroundBitmap = null;
        }

        try {
            // Uses the laid-out width and height rather than mSizeX and mSizeY.
            mBackgroundBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        catch(OutOfMemoryError e) {
            mBackgroundBitmap = null;
            // onDraw checks this flag and shows only the out-of-memory text from now on.
            mBOutOfMemory = true;
            return;
        }

        mBackgroundCanvas = new Canvas(mBackgroundBitmap);

        if(mBackgroundCanvas == null) {
            mBackgroundBitmap = null;
            mBOutOfMemory = true;
            return;
        }

        //-----------------
        // Carbono Bitmap
        //-----------------
        if(mCarbonoBitmap == null) {
            // Only allocated when missing, i.e. after construction or after onSizeChanged dropped
            // it.
            try {
                mCarbonoBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            }
            catch(OutOfMemoryError e) {
                mCarbonoBitmap = null;
            }
        }

        // The pattern is painted into the carbon bitmap on every rebuild and then copied as the
        // bottom layer of the background.
        if(mCarbonoBitmap != null) {
        	mCarbonoCanvas = new Canvas(mCarbonoBitmap);
        	
        	// Base colour 20, 20, 20 is the dark grey the weave shading works from.
        	if(mCarbonoCanvas != null)
                drawTable_CARBONO(mCarbonoCanvas, 20, 20, 20);
        	else
        		mCarbonoBitmap = null;

        }

        if(mCarbonoBitmap != null)
        	mBackgroundCanvas.drawBitmap(mCarbonoBitmap, 0, 0, null);

        // Editor mode 0 paints clock faces first and their scales after, so nicks and numbers sit
        // on top of the face circles; mode 1 paints the sound editor instead.
        if(mCurEditMode == 0) {
            // Pintar caratulas
            drawClockFace(mBackgroundCanvas, mSpeedoMeter0, CLOCK_SPEEDO);
            drawClockFace(mBackgroundCanvas, mRPMMeter0   , CLOCK_RPM);
            drawClockFace(mBackgroundCanvas, mGearClock0  , CLOCK_GEARS);

            // Pintar glifos
            drawClockScale(mBackgroundCanvas, mSpeedoMeter0, CLOCK_SPEEDO);
            drawClockScale(mBackgroundCanvas, mRPMMeter0   , CLOCK_RPM);

            drawLightFace(mBackgroundCanvas, mRevLimLight0);
            drawLightFace(mBackgroundCanvas, mTCSLight0);
            drawLightFace(mBackgroundCanvas, mSkiddingLight0);

            // The second prototype's faces are painted only in test mode, matching the values
            // onDraw overlays.
            if (mTestMode != 0) {
                // Pintar caratulas
                drawClockFace(mBackgroundCanvas, mSpeedoMeter1, CLOCK_SPEEDO);
                drawClockFace(mBackgroundCanvas, mRPMMeter1, CLOCK_RPM);
                drawClockFace(mBackgroundCanvas, mGearClock1, CLOCK_GEARS);

                // Pintar glifos
                drawClockScale(mBackgroundCanvas, mSpeedoMeter1, CLOCK_SPEEDO);
                drawClockScale(mBackgroundCanvas, mRPMMeter1, CLOCK_RPM);

                drawLightFace(mBackgroundCanvas, mRevLimLight1);
                drawLightFace(mBackgroundCanvas, mTCSLight1);
                drawLightFace(mBackgroundCanvas, mSkiddingLight1);
            }

            // Road surface is part of the static layer; its width depends on the zoom, which is
            // why updateRoadAtBackground repaints it.
            drawRoadFace(mBackgroundCanvas, mRoad);
        }
        else { // mCurEditMode == 1
            // In the sound editor the framed boxes go down first so the buttons inside them paint
            // over the frame area.
            drawSoundBoxes(mBackgroundCanvas);

            drawButtonFace(mBackgroundCanvas, mChargerModeAtmos);
            drawButtonFace(mBackgroundCanvas, mChargerModeTurbo);
            drawButtonFace(mBackgroundCanvas, mChargerModeSuper);
            drawAnalogicFace(mBackgroundCanvas, mChargerVolSlider);

            // Cylinder-count buttons, indices 0 to 15.
            for(int i = 0; i < 16; i++) drawButtonFace(mBackgroundCanvas, mESoundNCylButtons[i]);

            drawButtonFace(mBackgroundCanvas, mESoundDiesel);
            drawButtonFace(mBackgroundCanvas, mESoundMuscle);
            drawButtonFace(mBackgroundCanvas, mESoundStreet);
            drawButtonFace(mBackgroundCanvas, mESoundRacing);
        }

        // Pintar pedales
        drawButtonFace(mBackgroundCanvas, mThrottleFull);
        // Pedals and the common buttons are painted in both editor modes, after the mode-specific
        // content.
        drawAnalogicFace(mBackgroundCanvas, mThrottle);
        drawAnalogicFace(mBackgroundCanvas, mBrake);

        // Pintar botones
        drawButtonFace(mBackgroundCanvas, mShiftAuto);
        drawButtonFace(mBackgroundCanvas, mShiftUp);
        drawButtonFace(mBackgroundCanvas, mShiftDown);
        drawButtonFace(mBackgroundCanvas, mToggleEditor);
        drawButtonFace(mBackgroundCanvas, mAudio);
        drawButtonFace(mBackgroundCanvas, mPause);
        drawButtonFace(mBackgroundCanvas, mSaveShadow);
    }

    /**
     * Repaints only the road surface onto the cached background after a zoom change; in sound mode
     * the road is not part of the background, so nothing is done.
     */
    private void updateRoadAtBackground()
    {
        if(mBackgroundCanvas != null && mBackgroundCanvas != null && mCurEditMode == 0) {
            drawRoadFace(mBackgroundCanvas, mRoad);
        }
    }

    /**
     * Repaints the clock faces and scales of the cached background after a cockpit change, without
     * rebuilding lights, buttons or the carbon layer.
     */
    private void updateTachometersAtBackground()
    {
        if(mBackgroundCanvas != null && mBackgroundCanvas != null && mCurEditMode == 0) {
            // Pintar caratulas
            drawClockFace(mBackgroundCanvas, mSpeedoMeter0, CLOCK_SPEEDO);
            drawClockFace(mBackgroundCanvas, mRPMMeter0   , CLOCK_RPM);
            drawClockFace(mBackgroundCanvas, mGearClock0  , CLOCK_GEARS);

            // Pintar glifos
            drawClockScale(mBackgroundCanvas, mSpeedoMeter0, CLOCK_SPEEDO);
            drawClockScale(mBackgroundCanvas, mRPMMeter0, CLOCK_RPM);

            // Prototype 1 clocks are repainted as well in test mode, although only prototype 0's
            // cockpit changes by touch.
            if (mTestMode != 0) {
                // Pintar caratulas
                drawClockFace(mBackgroundCanvas, mSpeedoMeter1, CLOCK_SPEEDO);
                drawClockFace(mBackgroundCanvas, mRPMMeter1   , CLOCK_RPM);
                drawClockFace(mBackgroundCanvas, mGearClock1  , CLOCK_GEARS);

                // Pintar glifos
                drawClockScale(mBackgroundCanvas, mSpeedoMeter1, CLOCK_SPEEDO);
                drawClockScale(mBackgroundCanvas, mRPMMeter1   , CLOCK_RPM);
            }
        }
    }

    /**
     * Blits the static layer, which also covers whatever the previous frame drew.
     */
    private void drawBackground(Canvas canvas)
    {
        if( mBackgroundBitmap != null )
            canvas.drawBitmap(mBackgroundBitmap, 0, 0, mBackgroundPaint);
    }
	
	/**
	 * Touch handlers only leave flags on the widgets; this method acts on them, resets each flag
	 * so one touch acts once, rebuilds the background if needed, and then paints the live layer in
	 * a fixed order.
	 */
	@Override
	protected void onDraw( Canvas canvas )
	{
        // Reconstruir el background al cambiar el editor
        boolean bRegenerate = false;

        // The editor button's value 1 means pressed: the mode flips and the value is cleared; the
        // full rebuild is deferred until the road flags are handled.
        if(mToggleEditor.mValue == 1) {
            mCurEditMode = (mCurEditMode + 1) % 2;
            mToggleEditor.mValue = 0;
            bRegenerate = true;
        }

        // Tapping the speedometer steps the cockpit type back and tapping the RPM clock steps it
        // forward; if both were tapped the two steps cancel out but the tables are still rebuilt.
        if(mSpeedoMeter0.mBTouched || mRPMMeter0.mBTouched) {

            if(mSpeedoMeter0.mBTouched) {
                // Manual wrap so stepping back from 0 gives N_COCKPIT_TYPES - 1, i.e. 23.
                if(mCurCockpitType0 == 0)
                    mCurCockpitType0 = N_COCKPIT_TYPES - 1;
                else
                    mCurCockpitType0--;

                mSpeedoMeter0.mBTouched = false;
            }

            if(mRPMMeter0.mBTouched) {
                mCurCockpitType0 = (mCurCockpitType0 + 1) % N_COCKPIT_TYPES;
                mRPMMeter0.mBTouched = false;
            }

            // The existing design and step objects are re-initialized in place rather than
            // replaced.
            mUIClockDesign0.init(mCurCockpitType0);

            mUIClockStepsSpeedo0.init(mMaxVel0, mCurCockpitType0, CLOCK_SPEEDO);
            // Reapplies the speedometer end and step stored on the clock, so a custom scale
            // survives a cockpit change.
            if (mSpeedoMeter0.mSpeedEnd > 0) {
                mUIClockStepsSpeedo0.mMaxValue = mSpeedoMeter0.mSpeedEnd;
                mUIClockStepsSpeedo0.mStep = mSpeedoMeter0.mSpeedStep;
                mUIClockStepsSpeedo0.mSubdiv1 = 0;
            }

            mUIClockStepsRPM0.init(mMaxRPM0, mCurCockpitType0, CLOCK_RPM);

            // Refrescar Analogicos
            updateTachometersAtBackground();
        }

        // Road touch zones: centre switches between per-vehicle and shared view (only with more
        // than one vehicle), top cycles the zoom and repaints the road layer, bottom cycles
        // vehicle 0's colour, e.g. 10 wraps to 0.
        if(mRoad.mTouched == UIRoad.TOUCHED_CENTER) {
            if(mRoad.mNVehicles > 1)
                mRoad.mDrawMode = (mRoad.mDrawMode + 1) % 2;
        }
        else {
            if (mRoad.mTouched == UIRoad.TOUCHED_TOP) {

                changeRoadZoom();
                updateRoadAtBackground();
            } else if(mRoad.mTouched == UIRoad.TOUCHED_BOTTOM)
                mRoad.mColors[0] = (mRoad.mColors[0] + 1) % 11;
        }

        // Cleared unconditionally so a touch is acted on in one frame only.
        mRoad.mTouched = UIRoad.TOUCHED_NONE;

        // Full rebuild after the editor toggle, so the new mode's faces replace the old ones.
        if(bRegenerate) {
            regenerateBackground();
        }

        // Without a background nothing else is drawn, only the error text.
        if(mBOutOfMemory) {
            drawOutOfMemoryMessage(canvas);
        }
        else {
            //--------------------------------------------------------------------------------------
            // El pintado del Background debe ser inmediato "para borrar" la interaccion anterior
            //--------------------------------------------------------------------------------------
            drawBackground(canvas);

            // Pintar manecillas
            if (mCurEditMode == 0) {
                // Live values of prototype 0: hands, gear number and light states over the cached
                // faces.
                drawClockHand(canvas, mSpeedoMeter0);
                drawClockHand(canvas, mRPMMeter0);
                drawClockNumber(canvas, mGearClock0);

                drawLightValue(canvas, mRevLimLight0);
                drawLightValue(canvas, mTCSLight0);
                drawLightValue(canvas, mSkiddingLight0);

                // In test mode the second prototype's hands and lights are added, plus its numeric
                // readouts for speed and RPM.
                if (mTestMode != 0) {
                    drawClockHand(canvas, mSpeedoMeter1);
                    drawClockHand(canvas, mRPMMeter1);
                    drawClockNumber(canvas, mGearClock1);

                    drawLightValue(canvas, mRevLimLight1);
                    drawLightValue(canvas, mTCSLight1);
                    drawLightValue(canvas, mSkiddingLight1);

                    drawClockValueText(canvas, mSpeedoMeter1);
                    drawClockValueText(canvas, mRPMMeter1);
                }

                // Vehicles and road markings move every frame, so they are drawn here rather than
                // cached.
                drawRoadValue(canvas, mRoad);

                drawOverlays(canvas);

                // Milestone texts are drawn only in gauges mode, after the overlays.
                drawAllMilestones(canvas);
            } else {
                // In the sound editor during test mode the gear clock's value is shown as text in
                // place of the speed and RPM readouts.
                if(mTestMode != 0)
                    drawClockValueText(canvas, mGearClock0);

                drawButtonValue(canvas, mChargerModeAtmos);
                drawButtonValue(canvas, mChargerModeTurbo);
                drawButtonValue(canvas, mChargerModeSuper);
                drawAnalogicValue(canvas, mChargerVolSlider);

                for (int i = 0; i < 16; i++) drawButtonValue(canvas, mESoundNCylButtons[i]);

                drawButtonValue(canvas, mESoundDiesel);
                drawButtonValue(canvas, mESoundMuscle);
                drawButtonValue(canvas, mESoundStreet);
                drawButtonValue(canvas, mESoundRacing);
            }

            // Prototype 0's speed and RPM readouts appear in every case except test mode while in
            // the sound editor.
            if (mTestMode == 0 || mCurEditMode == 0) {
                drawClockValueText(canvas, mSpeedoMeter0);
                drawClockValueText(canvas, mRPMMeter0);
            }

            // Pedal fills and latched button states are drawn in both modes.
            drawAnalogicValue(canvas, mThrottle);
            drawAnalogicValue(canvas, mBrake);
            drawButtonValue(canvas, mThrottleFull);

            drawButtonValue(canvas, mShiftAuto);
            drawButtonValue(canvas, mSaveShadow);
            drawButtonValue(canvas, mToggleEditor);
            drawButtonValue(canvas, mAudio);
            drawButtonValue(canvas, mPause);

            // Drawn last so the low-rev banner covers everything else.
            if (mFather.mShowingLowRevMsg)
                drawLowRevMsg(canvas);
         }
	}

	/**
	 * Frames the two groups of sound buttons; each box spans from the left edge of its first
	 * control to the right edge of its last, widened by 2% of the width, and runs from 5% to 45%
	 * of the height. Rounded corners need API 21, hence the version check and the TargetApi mark.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void drawSoundBoxes(Canvas canvas)
    {
        // Button bounds are fractions, so the margin is subtracted before scaling by mSizeX.
        float boxesMargin = 0.02F;
        float box1Left = mSizeX * (mESoundDiesel.mLeft - boxesMargin);
        float box1Right = mSizeX * (mESoundRacing.mRight + boxesMargin);
        float box2Left = mSizeX * (mChargerModeAtmos.mLeft - boxesMargin);
        float box2Right = mSizeX * (mChargerVolSlider.mRight + boxesMargin);

        float boxesTop = mSizeY * 0.05F;
        float boxesBottom = mSizeY * 0.45F;
        float boxesLabelsY = mSizeY * 0.075F;

        float rx = mSizeX * 0.01F;
        float ry = mSizeX * 0.01F;

        Paint txtPaint = new Paint();
        txtPaint.setColor(0xFF8888FF);
        txtPaint.setTextSize(mSizeX * 0.05F);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        txtPaint.setAntiAlias(true);

        // The section title is centred horizontally at 3% of the height, above both boxes.
        canvas.drawText(getResources().getString(R.string.SOUND), mSizeX / 2, mSizeY * 0.03F, txtPaint);

        txtPaint.setColor(Color.WHITE);
        txtPaint.setTextSize(mSizeX * 0.04F);

        canvas.drawText(getResources().getString(R.string.Cylinders), (box1Left + box1Right)/2.0F, boxesLabelsY, txtPaint);
        canvas.drawText(getResources().getString(R.string.Air)     , (box2Left + box2Right)/2.0F, boxesLabelsY, txtPaint);

        Paint boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(mSizeX * 0.005F);
        boxPaint.setColor(0xFF4444AA);

        // The four-float drawRoundRect overload exists only from Lollipop; older devices get
        // square corners.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(box1Left, boxesTop, box1Right, boxesBottom, rx, ry, boxPaint);
            canvas.drawRoundRect(box2Left, boxesTop, box2Right, boxesBottom, rx, ry, boxPaint);
        }
        else {
            canvas.drawRect(box1Left, boxesTop, box1Right, boxesBottom, boxPaint);
            canvas.drawRect(box2Left, boxesTop, box2Right, boxesBottom, boxPaint);
        }
    }

    /**
     * Grey banner from 10% to 90% of the width and 2% to 20% of the height, with a large blue line
     * and a smaller dark line of text centred in it.
     */
    private void drawLowRevMsg(Canvas canvas)
    {
	    Paint boxPaint = new Paint();
	    boxPaint.setColor(0xFF888888);

        Paint txtPaint = new Paint();
        txtPaint.setTextAlign(Paint.Align.CENTER);
        txtPaint.setAntiAlias(true);
        txtPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

	    // Plain paint without anti-aliasing is enough for an axis-aligned rectangle.
	    canvas.drawRect(0.1F * mSizeX, 0.02F * mSizeY, 0.9F * mSizeX, 0.2F * mSizeY, boxPaint);

	    txtPaint.setColor(0xFF2222BB);
	    txtPaint.setTextSize(mSizeX * 0.045F);
	    canvas.drawText(getResources().getString(R.string.LowRevMsg0), mSizeX / 2, mSizeY * 0.08F, txtPaint);

	    txtPaint.setColor(0xFF222222);
	    txtPaint.setTextSize(mSizeX * 0.035F);
	    canvas.drawText(getResources().getString(R.string.LowRevMsg1), mSizeX / 2, mSizeY * 0.15F, txtPaint);
    }

	private void drawOutOfMemoryMessage(Canvas canvas)
    {
        Paint paintTxt = new Paint();
        paintTxt.setAntiAlias(true);
        paintTxt.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paintTxt.setTextAlign(Paint.Align.CENTER);
        paintTxt.setTextSize(mSizeY * 0.05F);
        paintTxt.setColor(0xFFFF2222);

        canvas.drawText(getResources().getString(R.string.OutOfMemory_Title), mSizeX / 2, mSizeY * 0.2F, paintTxt);

        paintTxt.setTextSize(mSizeY * 0.02F);
        paintTxt.setColor(0xFF444444);

        canvas.drawText(getResources().getString(R.string.OutOfMemory_Message), mSizeX / 2, mSizeY * 0.4F, paintTxt);
    }

	/**
	 * Paints a woven checkerboard of square tiles: tiles with even row-plus-column parity have
	 * vertical stripes, odd ones horizontal stripes, each brightest on its centre line and fading
	 * by a cosine towards its edges. Tiles also get darker the further they are from the grid
	 * centre, up to `dark` at the corners.
	 */
	private void drawTable_CARBONO(Canvas canvas, int masterR, int masterG, int masterB)
	{
	    // dark is the most darkening applied at the corners; plusMax is the brightness added on
	    // each tile's centre stripe.
	    int dark = 20;
	    int plusMax = 15;
	    Paint paint = new Paint();

	    // Rounded up so a partial tile still covers the right and bottom edges; e.g. 1080 px / 7
	    // px = 154.3 gives 155 columns.
	    int nCols = (int) Math.ceil(mRectSpan != 0 ? (double)mSizeX/(double)mRectSpan : 0);
	    int nRows = (int) Math.ceil(mRectSpan != 0 ? (double)mSizeY/(double)mRectSpan : 0);

	    // Grid centre used for the darkening.
	    int midCol = (int) Math.ceil(nCols * 0.5F);
        int midRow = (int) Math.ceil(nRows * 0.5F);

	    // Half the grid diagonal in tiles, so a corner tile has a ratio near 1.
	    double maxDist = Math.sqrt( (nCols * nCols + nRows * nRows) ) / 2.0;

        for(int nRow = 0; nRow < nRows; nRow++)
		    for(int nCol = 0; nCol < nCols; nCol++) {
                // Distance of this tile from the grid centre, measured in tiles.
                double midDist = Math.sqrt((nCol - midCol) * (nCol - midCol) + (nRow - midRow) * (nRow - midRow));
                double midDistRatio;

                if(maxDist != 0) {
                    midDistRatio = (midDist / maxDist);
                }
                else {
                    midDistRatio = 0.0;
                }

                // Example: a ratio of 0.5 gives ceil(20 * 0.5) = 10, so a base of 20 falls to 10.
                double applyedDark = Math.ceil(dark * midDistRatio);

                double rectMasterR, rectMasterG, rectMasterB;
                int r, g, b;

                // Pixel origin of the tile in the grid.
                int refX = nCol * mRectSpan;
				int refY = nRow * mRectSpan;
				
	            // Even tiles use the darkened base plus 5 on blue, which tints them slightly blue;
	            // odd tiles are 10 brighter with no tint, so the two weave directions read
	            // differently.
	            if((nRow + nCol) % 2 == 0) {
                    rectMasterR = Math.max(0.0, (double) masterR - applyedDark);
                    rectMasterG = Math.max(0.0, (double) masterG - applyedDark);
                    rectMasterB = Math.max(0.0, (double) masterB - applyedDark);

                    r = (int) Math.max(0.0, rectMasterR);
                    g = (int) Math.max(0.0, rectMasterG);
                    // Channels never go below 0; with base 20 the brightest value is 20 + 5 + 15 =
                    // 40, well inside 0..255.
                    b = (int) Math.max(0.0, 5.0 + rectMasterB);

	            	paint.setColor(Color.rgb(r + plusMax, g + plusMax, b + plusMax));
	            	// Centre stripe: a one-pixel column mRectSide pixels in from the tile's left
	            	// edge, at full plusMax brightness.
	            	canvas.drawRect(mRectSide + refX, refY, mRectSide + refX + 1, mRectSpan + refY, paint);

					// Each step outward paints a column on both sides of the centre, so the tile
					// is covered by 2 * mRectSide + 1 columns.
					for(int i = 1; i <= mRectSide; i++) {
                        // Falloff example with mRectSide 3: cos at 1/3, 2/3 and 3/3 of a quarter
                        // turn gives +12, +7 and +0.
                        int plus = (mRectSide != 0 ? (int) (plusMax * Math.cos( (Math.PI/2.0) * ((double)i/(double)mRectSide) )) : 0);
						paint.setColor(Color.rgb(r + plus, g + plus, b + plus));
						canvas.drawRect(mRectSide + refX + i, refY, mRectSide + refX + i + 1, mRectSpan + refY, paint);
						canvas.drawRect(mRectSide + refX - i, refY, mRectSide + refX - i + 1, mRectSpan + refY, paint);
					}
		        }
				else {
                    // Odd tiles: 10 brighter than even tiles and no blue offset.
                    rectMasterR = Math.max(0.0, (double) masterR - applyedDark + 10.0);
                    rectMasterG = Math.max(0.0, (double) masterG - applyedDark + 10.0);
                    rectMasterB = Math.max(0.0, (double) masterB - applyedDark + 10.0);

                    r = (int) rectMasterR;
                    g = (int) rectMasterG;
                    b = (int) rectMasterB;

					paint.setColor(Color.rgb(r + plusMax, g + plusMax, b + plusMax));
	            	// Same stripe scheme turned horizontal: a one-pixel row through the tile
	            	// centre, then rows fading outward above and below it.
	            	canvas.drawRect(refX, mRectSide + refY, mRectSpan + refX, mRectSide + refY + 1, paint);

					for(int i = 1; i <= mRectSide; i++) {
                        int plus = (mRectSide != 0 ? (int) (plusMax*Math.cos((Math.PI/2.0) * ((double)i/(double)mRectSide))) : 0);
                        paint.setColor(Color.rgb(r+plus, g+plus, b+plus));
	            		canvas.drawRect(refX, mRectSide + refY + i, mRectSpan + refX, mRectSide + refY + i + 1, paint);						
	            		canvas.drawRect(refX, mRectSide + refY - i, mRectSpan + refX, mRectSide + refY - i + 1, paint);
					}
				}
		    }
	}
	
	/**
	 * Paints the design's circles from the outside in: each is filled in the current rectangle,
	 * which then shrinks by that circle's mSize times the radius on every side for the next one.
	 * Radius and horizontal centre scale with the width and the vertical centre with the height,
	 * so the face stays circular.
	 */
	private void drawClockFace(Canvas canvas, UIClock clock, int what)
	{
        // Pinta la caratula de un reloj Clock
        float clockRadius = mSizeX * clock.mRadius;
        // Gradient points and radii in the design are fractions of this diameter, offset from the
        // bounding box's top-left.
        float clockDiameter = 2F * mSizeX * clock.mRadius;

        // Bounding box of the whole clock; the first circle fills it completely.
        float startX = mSizeX * clock.mCX - clockRadius;
        float startY = mSizeY * clock.mCY - clockRadius;
        float endX = mSizeX * clock.mCX + clockRadius;
        float endY = mSizeY * clock.mCY + clockRadius;

        RectF clockRect = new RectF(startX, startY, endX, endY);
        RectF curRect = clockRect;

        // The number of circles comes from the design, so cockpit types can differ in layering.
        int nCircles = clock.mDesign.mCircles.length;

        for(int i = 0; i < nCircles; i++) {

            // Gear clocks stop after circle mLastCircleGears, so they can show fewer rings than
            // the big clocks of the same design.
            if(what == CLOCK_GEARS && i > clock.mDesign.mLastCircleGears)
                break;

            UIClockCircle circle = clock.mDesign.mCircles[i];

            Paint paint = new Paint();
            paint.setAntiAlias(true);

            // Shader type picks a flat colour, a two-colour linear gradient, a two-colour radial
            // gradient, or a radial gradient with colour stops.
            switch(circle.mShaderType) {
                case UIClockCircle.PLAIN:
                    paint.setColor(circle.mColor0);
                    break;
                // The gradient line runs from (mX0, mY0) to (mX1, mY1) in diameter fractions;
                // CLAMP extends the end colours past those points.
                case UIClockCircle.LINEAR_GRADIENT:
                    paint.setShader
                            (
                                    new LinearGradient
                                            (
                                                    circle.mX0 * clockDiameter + startX, circle.mY0 * clockDiameter + startY,
                                                    circle.mX1 * clockDiameter + startX, circle.mY1 * clockDiameter + startY,
                                                    circle.mColor0, circle.mColor1, Shader.TileMode.CLAMP
                                            )
                            );
                    break;
                // Radial gradient centred at (mX0, mY0) with a radius that is a fraction of the
                // clock radius.
                case UIClockCircle.RADIAL_GRADIENT_COMPLETE:
                    paint.setShader
                            (
                                    new RadialGradient
                                            (
                                                    circle.mX0 * clockDiameter + startX, circle.mY0 * clockDiameter + startY,
                                                    circle.mRadius * (clockDiameter / 2F),
                                                    circle.mColor0, circle.mColor1, Shader.TileMode.CLAMP
                                            )
                            );
                    paint.setStyle(Paint.Style.FILL);
                    break;
                // Same geometry as the complete radial case, but colours come from the circle's
                // colour and stop arrays.
                case UIClockCircle.RADIAL_GRADIENT_STOPS:
                    paint.setShader
                            (
                                    new RadialGradient
                                            (
                                                    circle.mX0 * clockDiameter + startX, circle.mY0 * clockDiameter + startY,
                                                    circle.mRadius * (clockDiameter / 2F),
                                                    circle.mColors, circle.mStops, Shader.TileMode.CLAMP
                                            )
                            );
                    paint.setStyle(Paint.Style.FILL);
                    break;
            }

            canvas.drawOval(curRect, paint);

            // No shrink after the last circle, since nothing is drawn inside it.
            if(i != nCircles - 1) {
                // Example: clock radius 100 px and mSize 0.1 inset the next circle 10 px on every
                // side.
                float circleSize = clockRadius * clock.mDesign.mCircles[i].mSize;

                RectF newRect = new RectF();
                newRect.set(curRect.left + circleSize, curRect.top + circleSize, curRect.right - circleSize, curRect.bottom - circleSize);

                curRect = newRect;
            }
        }
    }

	/**
	 * Only the background disk at full radius; the lit state is painted each frame by
	 * drawLightValue at 70% of this radius.
	 */
	private void drawLightFace(Canvas canvas, UILight light)
    {
        // Pinta la caratula de un indicador luminoso
        float cx = mSizeX * light.mCX;
        float cy = mSizeY * light.mCY;
        float faceRadius = mSizeX * light.mRadius;

        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setColor(light.mBgColor);
        canvas.drawCircle(cx, cy, faceRadius, paint);
    }

	/**
	 * Draws nothing when the light is off, so the face painted in the background shows through.
	 */
	private void drawLightValue(Canvas canvas, UILight light)
    {
        if(light.mBisON) {

            float cx = mSizeX * light.mCX;
            float cy = mSizeY * light.mCY;
            // 70% of the face radius, leaving a ring of the background colour around the lit part.
            float lightRadius = mSizeX * light.mRadius * 0.7F;

            // Icon lights use the bitmaps from initBitmaps, whose side is 2 * lightRadius, so the
            // top-left offset centres them.
            switch(light.mIcon) {
                case UILight.ICON_NONE:
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(light.mFgColor);
                    canvas.drawCircle(cx, cy, lightRadius, paint);
                    break;
                case UILight.ICON_TCS:
	                canvas.drawBitmap(mTCSBitmap, cx - lightRadius, cy - lightRadius, null);
                    break;
                case UILight.ICON_SKIDDING_MORE:
                	canvas.drawBitmap(mSkiddingMoreBitmap, cx - lightRadius, cy - lightRadius, null);
                    break;
                case UILight.ICON_SKIDDING_LESS:
                	canvas.drawBitmap(mSkiddingLessBitmap, cx - lightRadius, cy - lightRadius, null);
                    break;
            }
        }
    }

	/**
	 * Builds trapezoid nick shapes pointing at 12 o'clock, then rotates the canvas about the
	 * centre through every scale position, drawing the nick of the coarsest level that falls
	 * there. It also draws RPM zone arcs, the numbers (either tilted along the arc or upright) and
	 * finally the design label. A zero main step returns at once, since it is the divisor for the
	 * nick count.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void drawClockScale(Canvas canvas, UIClock clock, int what)
	{
		if (clock.mSteps.mStep == 0) return;
		
		float clockRadius = mSizeX * clock.mRadius;
		float clockDiameter = 2F * mSizeX * clock.mRadius;

        float startX = mSizeX * clock.mCX - clockRadius;
        float startY = mSizeY * clock.mCY - clockRadius;
        float endX = mSizeX * clock.mCX + clockRadius;
        float endY = mSizeY * clock.mCY + clockRadius;

        float centerX = mSizeX * clock.mCX;
        float centerY = mSizeY * clock.mCY;
        
		//********************
		// Crear los paths
		//********************
       
		//*****************************
        // Nick Main (often SPEED)
        //*****************************
        Path scaleAPath = new Path();
        // Paths and paints for the three nick levels, the zone colours and the two number rows;
        // the level paths are built only when that level exists.
        Paint scaleAPaint = new Paint();
        //*****************************
        // Nick Sub
        //*****************************
        Path scaleBPath = new Path();
        Paint scaleBPaint = new Paint();
        //*****************************
        // Nick SubSub
        //*****************************
        Path scaleCPath = new Path();
        Paint scaleCPaint = new Paint();
        //*****************************
        // Nicks In Orange Zone (RPM's)
        //*****************************
        Paint orangeZoneNicksPaint = new Paint();
        //*****************************
        // Nicks In Red Zone (RPM's)
        //*****************************
        Paint redZoneNicksPaint = new Paint();
        //*****************************
        // Orange Zone Arc (RPM's)
        //*****************************
        Paint orangeZoneArcPaint = new Paint();
        //*****************************
        // Red Zone Arc (RPM's)
        //*****************************
        Paint redZoneArcPaint = new Paint();
        //*****************************
        // Numbers A
        //*****************************
        Paint numsAPaint = new Paint();
        //*****************************
        // Numbers B
        //*****************************
        Paint numsBPaint = new Paint();
        
        float numsBRadius = 0;
        
        //---------------------------------
        // a :: Nick Main (often SPEED)
        //---------------------------------
        float scaleAStartSemiWidth = clockRadius * clock.mDesign.mScaleAStartSemiWidth;
        float scaleAStartY = clockRadius * clock.mDesign.mScaleAStartY;
        float scaleAEndSemiWidth = clockRadius * clock.mDesign.mScaleAEndSemiWidth;
        float scaleAEndY = clockRadius * clock.mDesign.mScaleAEndY;
        
        scaleAPath.moveTo(centerX-scaleAStartSemiWidth, startY+scaleAStartY);
        scaleAPath.lineTo(centerX+scaleAStartSemiWidth, startY+scaleAStartY);
        scaleAPath.lineTo(centerX+scaleAEndSemiWidth, startY+scaleAEndY);
        scaleAPath.lineTo(centerX-scaleAEndSemiWidth, startY+scaleAEndY);
        scaleAPath.lineTo(centerX-scaleAStartSemiWidth, startY+scaleAStartY);
        
       	scaleAPaint.setStyle(Paint.Style.FILL);
       	scaleAPaint.setColor(clock.mDesign.mScaleAcolor);
       	scaleAPaint.setAntiAlias(true);

       	//----------------
        // b :: Nicks Sub
       	//----------------
        if(clock.mSteps.mSubdiv1 != 0) {
	        // The sub-level path is built only when the first subdivision is nonzero; otherwise it
	        // stays empty and drawing it paints nothing.
	        float scaleBStartSemiWidth = clockRadius * clock.mDesign.mScaleBStartSemiWidth;
	        float scaleBStartY = clockRadius * clock.mDesign.mScaleBStartY;
	        float scaleBEndSemiWidth = clockRadius * clock.mDesign.mScaleBEndSemiWidth;
	        float scaleBEndY = clockRadius * clock.mDesign.mScaleBEndY;
	        
	        scaleBPath.moveTo(centerX-scaleBStartSemiWidth, startY+scaleBStartY);
	        scaleBPath.lineTo(centerX+scaleBStartSemiWidth, startY+scaleBStartY);
	        scaleBPath.lineTo(centerX+scaleBEndSemiWidth, startY+scaleBEndY);
	        scaleBPath.lineTo(centerX-scaleBEndSemiWidth, startY+scaleBEndY);
	        scaleBPath.lineTo(centerX-scaleBStartSemiWidth, startY+scaleBStartY);
	                
	       	scaleBPaint.setStyle(Paint.Style.FILL);
	       	scaleBPaint.setColor(clock.mDesign.mScaleBcolor);
	       	scaleBPaint.setAntiAlias(true);
        }

       	//----------------
        // c :: Nicks SubSub
        //----------------
        if(clock.mSteps.mSubdiv2 != 0) {
	        // Same for the second subdivision level.
	        float scaleCStartSemiWidth = clockRadius * clock.mDesign.mScaleCStartSemiWidth;
	        float scaleCStartY = clockRadius * clock.mDesign.mScaleCStartY;
	        float scaleCEndSemiWidth = clockRadius * clock.mDesign.mScaleCEndSemiWidth;
	        float scaleCEndY = clockRadius * clock.mDesign.mScaleCEndY;
	        
	        scaleCPath.moveTo(centerX-scaleCStartSemiWidth, startY+scaleCStartY);
	        scaleCPath.lineTo(centerX+scaleCStartSemiWidth, startY+scaleCStartY);
	        scaleCPath.lineTo(centerX+scaleCEndSemiWidth, startY+scaleCEndY);
	        scaleCPath.lineTo(centerX-scaleCEndSemiWidth, startY+scaleCEndY);
	        scaleCPath.lineTo(centerX-scaleCStartSemiWidth, startY+scaleCStartY);
	        
	       	scaleCPaint.setStyle(Paint.Style.FILL);
	       	scaleCPaint.setColor(clock.mDesign.mScaleCcolor);
	       	scaleCPaint.setAntiAlias(true);
        }

        //----------------------------------------
        // Orange zone nicks
        //----------------------------------------
       	orangeZoneNicksPaint.setStyle(Paint.Style.FILL);
       	// Used by drawClockScale_nick for RPM nicks at or above the orange and red thresholds.
       	orangeZoneNicksPaint.setColor(clock.mDesign.mOrangeZoneNicksColor);
       	orangeZoneNicksPaint.setAntiAlias(true);

       	//----------------------------------------
        // Red zone nicks
       	//----------------------------------------
       	redZoneNicksPaint.setStyle(Paint.Style.FILL);
       	redZoneNicksPaint.setColor(clock.mDesign.mRedZoneNicksColor);
       	redZoneNicksPaint.setAntiAlias(true);

        //-------------------
        // A
        //-------------------
		numsAPaint.setColor(clock.mDesign.mNumsAColor);
		// Number sizes are fractions of the diameter so they scale with the clock.
		numsAPaint.setTextSize(clock.mDesign.mNumsASize * clockDiameter);
		numsAPaint.setTypeface(clock.mDesign.mNumsATypeface);
		numsAPaint.setTextScaleX(clock.mDesign.mNumsAScaleX);
		numsAPaint.setTextAlign(Paint.Align.CENTER);
		numsAPaint.setAntiAlias(true);
		
        // Radius at which the main numbers are centred.
        float numsARadius = clockRadius * clock.mDesign.mNumsALocationRadius;
		
		//-------------------
        // B
        //-------------------
        if (what == CLOCK_SPEEDO && clock.mDesign.mNumsBSize > 0)
        {
			// The second row of numbers exists only on speedometers whose design gives it a
			// positive size; otherwise numsBRadius stays 0 and that row is never drawn.
			numsBPaint.setColor(clock.mDesign.mNumsBColor);
			numsBPaint.setTextSize(clock.mDesign.mNumsBSize * clockDiameter);
			numsBPaint.setTypeface(clock.mDesign.mNumsBTypeface);
			numsBPaint.setTextScaleX(clock.mDesign.mNumsBScaleX);
			numsBPaint.setTextAlign(Paint.Align.CENTER);
			numsBPaint.setAntiAlias(true);
		
			numsBRadius = clockRadius * clock.mDesign.mNumsBLocationRadius;
		}

		//-------------------
        // Label sobre arco 
		//-------------------
		Paint labelPaint = new Paint();
		// Paint for the design's label, drawn last at fractional coordinates of the bounding box.
		labelPaint.setColor(clock.mDesign.mLabelColor);
		labelPaint.setTextSize(clock.mDesign.mLabelSize * clockDiameter);
		labelPaint.setTypeface(clock.mDesign.mLabelTypeface);
		labelPaint.setTextScaleX(clock.mDesign.mLabelScaleX);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setAntiAlias(true);
		
        //--------------------------------------
        // Zonas de Fuera de Rango de RPM
        //--------------------------------------
       	float finishRPM = clock.mSteps.mMaxValue;
	    // An explicit threshold on the clock wins when positive, otherwise the design fraction of
	    // the scale end is used; e.g. end 8000 and fraction 0.75 give 6000.
	    float orangeFromRPM = (clock.mRpmOrange > 0 ? clock.mRpmOrange : clock.mDesign.mOrangeZoneFrom * clock.mSteps.mMaxValue);
	    float redFromRPM = (clock.mRpmRed > 0 ? clock.mRpmRed : clock.mDesign.mRedZoneFrom * clock.mSteps.mMaxValue);
		
       	// The four-float Path.arcTo overload used for the zone bands needs API 21, so older
       	// devices get no zone arcs.
       	if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            if (what == CLOCK_RPM) {
                if (clock.mDesign.mOrangeZoneArcEnabled) {
                    orangeZoneArcPaint.setStyle(Paint.Style.FILL);
                    orangeZoneArcPaint.setColor(clock.mDesign.mOrangeZoneArcColor);
                    orangeZoneArcPaint.setAntiAlias(true);

                /*****************/
                /** Complex shape */
                /*****************/
                    float angleStart = clock.mDesign.mAngleStart - 90 + clock.mDesign.mAngleDelta * (orangeFromRPM / finishRPM);
                    float angleEnd   = clock.mDesign.mAngleStart - 90 + clock.mDesign.mAngleDelta * (redFromRPM    / finishRPM);

                    float radFrom = clockRadius * clock.mDesign.mOrangeZoneArcFromRadius;
                    float radTo   = clockRadius * clock.mDesign.mOrangeZoneArcToRadius;

                    Path zPath = new Path();
                    // Outer-radius arc forward, inner-radius arc back, then close: this gives a
                    // filled ring segment between the two radii.
                    zPath.arcTo(centerX - radFrom, centerY - radFrom, centerX + radFrom, centerY + radFrom, angleStart, angleEnd - angleStart, true);
                    zPath.arcTo(centerX - radTo, centerY - radTo, centerX + radTo, centerY + radTo, angleEnd, angleStart - angleEnd, false);
                    zPath.close();
                    canvas.drawPath(zPath, orangeZoneArcPaint);
                }

                if (clock.mDesign.mRedZoneArcEnabled) {
                    redZoneArcPaint.setStyle(Paint.Style.FILL);
                    redZoneArcPaint.setColor(clock.mDesign.mRedZoneArcColor);
                    redZoneArcPaint.setAntiAlias(true);

                /*****************/
                /** Complex shape */
                /*****************/
                    float angleStart = clock.mDesign.mAngleStart - 90 + clock.mDesign.mAngleDelta * (redFromRPM    / finishRPM);
                    // The red band always runs to the end of the sweep.
                    float angleEnd   = clock.mDesign.mAngleStart - 90 + clock.mDesign.mAngleDelta;

                    float radFrom = clockRadius * clock.mDesign.mRedZoneArcFromRadius;
                    float radTo   = clockRadius * clock.mDesign.mRedZoneArcToRadius;

                    Path zPath = new Path();
                    zPath.arcTo(centerX - radFrom, centerY - radFrom, centerX + radFrom, centerY + radFrom, angleStart, angleEnd - angleStart, true);
                    zPath.arcTo(centerX - radTo, centerY - radTo, centerX + radTo, centerY + radTo, angleEnd, angleStart - angleEnd, false);
                    zPath.close();
                    canvas.drawPath(zPath, redZoneArcPaint);
                }
            }
        }

       	//--------------------------------------
       	// Caso 3 niveles, Nick SubSub >>> 
       	//--------------------------------------
       	float degrees0 = 0.0F, degrees1 = 0.0F, degrees2 = 0.0F;

		// Value increment per finest nick at each level, used to pick the zone colour of each
		// nick.
		float valueStep1 = 0F, valueStep2 = 0F;

	    //-------------------------------------------------------------
	    // A partir de las da anteriores, mediante un paso se pintan
	    // los nicksMain, nicksSub y nicksSubSub [.mSteps.mSubdiv2]
	    //-------------------------------------------------------------
	    int nicks0 = (clock.mSteps.mMaxValue - clock.mMinValue) / clock.mSteps.mStep; // nicks
	    int nicks1 = clock.mSteps.mSubdiv1;
	    int nicks2 = clock.mSteps.mSubdiv2;
		
		// Zero counts become 1 so they can be multiplied together and divided into the sweep; a
		// level whose path is empty then draws nothing at its positions.
		if(nicks0 == 0) nicks0 = 1;
		if(nicks1 == 0) nicks1 = 1;
		if(nicks2 == 0) nicks2 = 1;

	    // Angle per main interval and per finer level; e.g. a sweep of 240 with 12 main steps, 2
	    // and 5 subdivisions gives 20, 10 and 2 degrees.
	    degrees0 = (float)clock.mDesign.mAngleDelta / (float)nicks0;
	    float valueStep0 = clock.mSteps.mStep;

		if(nicks1 != 0) {
			degrees1 = (float)clock.mDesign.mAngleDelta/(float)(nicks0*nicks1);
			valueStep1 = valueStep0 / nicks1;

			if(nicks2 != 0) {
				degrees2 = (float)clock.mDesign.mAngleDelta/(float)(nicks0*nicks1*nicks2);
				valueStep2 = valueStep1 / nicks2;
			}
		}
		
    	// Rotating to the start angle puts 12 o'clock on the scale's zero; every later rotation
    	// adds one finest step.
    	canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.rotate(clock.mDesign.mAngleStart, centerX, centerY);

        // Running value of the current nick, advanced in step with each rotation.
        float valueNicks = clock.mMinValue;

        //-------------------
        // Pintar escala
        //-------------------
        canvas.drawPath(scaleAPath, scaleAPaint);

        // Each position gets exactly one nick, the coarsest level that falls there: the last
        // sub-sub position coincides with a sub nick and the last sub position with a main nick,
        // so those are skipped. With 2 and 5 subdivisions, positions 1-4 and 6-9 get sub-sub
        // nicks, 5 a sub nick and 10 a main nick.
        for(int i0=1; i0<=nicks0; i0++) {
			if(nicks1 == 0) {
				canvas.rotate(degrees0,centerX,centerY);
                valueNicks += valueStep0;
			}
			else {
				for(int i1=1; i1<=nicks1; i1++) {
					if(nicks2 == 0) {
						canvas.rotate(degrees1,centerX,centerY);
                        valueNicks += valueStep1;
					}
					else {
						for(int i2=1; i2<=nicks2; i2++) {
							canvas.rotate(degrees2,centerX,centerY);
                            valueNicks += valueStep2;

                            // Inner positions of the finest level only.
                            if(i2!=nicks2)
                                drawClockScale_nick(canvas, clock, what, valueNicks, scaleCPath, scaleCPaint, orangeZoneNicksPaint, redZoneNicksPaint, orangeFromRPM, redFromRPM);
                        }
					}
                    // Sub nicks except where the main nick goes.
                    if(i1!=nicks1)
                        drawClockScale_nick(canvas, clock, what, valueNicks, scaleBPath, scaleBPaint, orangeZoneNicksPaint, redZoneNicksPaint, orangeFromRPM, redFromRPM);
                }
			}

            // Main nick at the end of each main interval; the nick at the start angle was drawn
            // before the loop.
            drawClockScale_nick(canvas, clock, what, valueNicks, scaleAPath, scaleAPaint, orangeZoneNicksPaint, redZoneNicksPaint, orangeFromRPM, redFromRPM);
        }

	     // Undoes all the accumulated rotation before the numbers are positioned.
	     canvas.restore();

	    /*******************************************************************/
	    /** Pintar numeros a partir de nick from nicksMain */
	    /*******************************************************************/	
	    int step0 = clock.mSteps.mStep;
	    // Integer division: step 20 with subdivision 2 gives 10; with no subdivision the main step
	    // is used.
	    int step1 = (clock.mSteps.mSubdiv1 != 0 ? step0 / clock.mSteps.mSubdiv1 : step0); 

		// With a second number row the loop visits every sub position; otherwise only main
		// positions.
		int stepNums = (clock.mDesign.mNumsBSize > 0 ? step1 : step0);

	    // Number of number positions across the sweep, so each position advances by degreesPerNum.
	    float totalNums = (stepNums != 0 ? (clock.mSteps.mMaxValue - clock.mMinValue) / stepNums : 1);
	    float degreesPerNum = 1;
	    if(totalNums != 0)
	        degreesPerNum = clock.mDesign.mAngleDelta / totalNums;
		
		// Every printed value is divided by this; e.g. a divisor of 1000 prints 6000 as "6". Zero
		// is replaced by 1 on the clock itself so the division is valid.
		if( clock.mScaleValuesMod == 0 ) 
			clock.mScaleValuesMod = 1;		
		
       	//-------------------------------
       	// a) Que los numeros sigan el Arc
       	//-------------------------------
       	if (clock.mDesign.mNumsOverArc)
        {
			// Numbers along the arc are drawn at the top of the dial and carried round by rotating
			// the canvas, so each glyph tilts with its position.
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.rotate(clock.mDesign.mAngleStart, centerX, centerY);

			for(int value = clock.mMinValue;
                    value <= clock.mSteps.mMaxValue;
                    value += stepNums)
            {
                // Multiples of the main step use the main style; other multiples of the sub step
                // use the second style on speedometers.
                if (step0 != 0 && value % step0 == 0)
                    canvas.drawText("" + value / clock.mScaleValuesMod, centerX, centerY - numsARadius, numsAPaint);
                else
                    if (what == CLOCK_SPEEDO && clock.mDesign.mNumsBSize > 0 && step1 != 0 && value % step1 == 0)
                        canvas.drawText("" + value / clock.mScaleValuesMod, centerX, centerY - numsBRadius, numsBPaint);

                // Rotation advances for every position, even when no number is drawn there.
                canvas.rotate(degreesPerNum, centerX, centerY);
            }
			canvas.restore();
       	}
       	//-------------------------------
       	// b) Que los numeros salgan rectos
       	//-------------------------------
       	else
        {
       		// Upright numbers are placed by polar coordinates instead, so the glyphs stay level.
       		double cosVal, sinVal;
       		
       		// Converts the design's 12 o'clock origin to the standard x-axis origin used by cos
       		// and sin.
       		double curAngle = clock.mDesign.mAngleStart-90;
       		
			for(int value = clock.mMinValue;
                    value <= clock.mSteps.mMaxValue;
                    value += stepNums)
            {
                if (step0 != 0 && value % step0 == 0)
                {
                    // 2 * angle * pi / 360 converts degrees to radians.
                    cosVal = numsARadius * Math.cos(2.0 * curAngle * Math.PI / 360.0);
                    sinVal = numsARadius * Math.sin(2.0 * curAngle * Math.PI / 360.0);

                    // The baseline is moved down by 2% of the diameter relative to the polar
                    // point.
                    canvas.drawText("" + value / clock.mScaleValuesMod, (float) (centerX + cosVal), (float) (centerY + sinVal + 0.02F * clockDiameter), numsAPaint);
                }
                else
                    if (what == CLOCK_SPEEDO && clock.mDesign.mNumsBSize > 0 && step1 != 0 && value % step1 == 0)
                    {
                        cosVal = numsBRadius * Math.cos(2.0 * curAngle * Math.PI / 360.0);
                        sinVal = numsBRadius * Math.sin(2.0 * curAngle * Math.PI / 360.0);

                        canvas.drawText("" + value / clock.mScaleValuesMod, (float)(centerX+cosVal), (float)(centerY+sinVal+0.02F*clockDiameter), numsBPaint);
                    }

				curAngle += degreesPerNum;
            }
        }
		
	    /******************************/
	    /** Pintar Texto Global        */
	    /******************************/
		if( clock.mLabel != null )
			    canvas.drawText(clock.mLabel, clock.mDesign.mLabelX * clockDiameter + startX, clock.mDesign.mLabelY * clockDiameter + startY, labelPaint);
	}

	/**
	 * Chooses the paint for one nick: on RPM clocks with zone nicks enabled, values at or above
	 * the red threshold use red and those at or above the orange threshold use orange; red is
	 * tested first because it is the higher threshold. Example with orange 6000 and red 7000: 6500
	 * is orange, 7000 red.
	 */
	private void drawClockScale_nick
	(
		Canvas canvas, 
		UIClock clock,
        int what,
		float value, 
		Path path,
		Paint scalePaint,
		Paint orangeZoneNicksPaint,
		Paint redZoneNicksPaint,
		float orangeFrom,
		float redFrom
	)
	{

		if( what == CLOCK_RPM && clock.mDesign.mOrangeZoneNicksEnabled && value >= redFrom ) {
			canvas.drawPath(path, redZoneNicksPaint);
		} else if( what == CLOCK_RPM && clock.mDesign.mOrangeZoneNicksEnabled && value >= orangeFrom ) {
			canvas.drawPath(path, orangeZoneNicksPaint);
		} else {
			canvas.drawPath(path, scalePaint);
		}
	}
	
	/**
	 * Angle = start + value * sweep / (end - min); e.g. start 220, sweep 280, end 8000, min 0 and
	 * value 4000 give 360. A zero range returns 0.
	 */
	private double valueToAngle(UIClock clock)
	{
		double angle = 0.0;
		
		if(clock.mSteps.mMaxValue - clock.mMinValue != 0)
			angle = clock.mDesign.mAngleStart + 
				clock.mValue * clock.mDesign.mAngleDelta / (clock.mSteps.mMaxValue - clock.mMinValue);

		return angle;
	}

	/**
	 * The arm and hand are built upright in unrotated coordinates and drawn inside a canvas
	 * rotated by the value's angle about the centre; the centre screw is drawn after restoring,
	 * since a circle needs no rotation. An optional digital readout follows.
	 */
	private void drawClockHand(Canvas canvas, UIClock clock)
	{
		// All hand dimensions are fractions of the clock radius.
		float clockRadius = mSizeX * clock.mRadius;
		float clockDiameter = 2F * clockRadius;

        float cx = mSizeX * clock.mCX;
        float cy = mSizeY * clock.mCY;

        //********************
   		// Crear los paths 
       	//********************
       	Paint armPaint,handPaint,handScrewPaint;
       	float startSemiWidth,startY,endSemiWidth,endY;
       	
       	//*****************************
        // Arm
        //*****************************
	    armPaint = new Paint();

	    armPaint.setAntiAlias(true);

	    armPaint.setColor(clock.mDesign.mArmColor);
	    armPaint.setStyle(Paint.Style.FILL);

        //*****************************
        // Hand
        //*****************************
	    Path handPath = new Path();
	    handPaint = new Paint();
	    handPaint.setAntiAlias(true);
	    handPaint.setColor(clock.mDesign.mHandColor);
	    handPaint.setStyle(Paint.Style.FILL);
      
	    // The hand is a trapezoid between two offsets from the centre, narrowing or widening
	    // according to the design.
	    startSemiWidth = clockRadius * clock.mDesign.mHandRectStartSemiWidth;
	    startY = clockRadius * clock.mDesign.mHandRectStartY;
        endSemiWidth = clockRadius * clock.mDesign.mHandRectEndSemiWidth;
        endY = clockRadius * clock.mDesign.mHandRectEndY;
                
	    // Corners are walked in order to close the trapezoid without crossing edges.
	    handPath.moveTo(cx - startSemiWidth,cy+startY);
	    handPath.lineTo(cx - endSemiWidth,cy+endY);
	    handPath.lineTo(cx + endSemiWidth,cy+endY);
	    handPath.lineTo(cx + startSemiWidth,cy+startY);
	    handPath.lineTo(cx - startSemiWidth,cy+startY);

	    //*****************************
        // Screw
        //*****************************
		handScrewPaint = new Paint();
	    handScrewPaint.setAntiAlias(true);
	    handScrewPaint.setColor(clock.mDesign.mScrewColor);
	    handScrewPaint.setStyle(Paint.Style.FILL);
		
	    //********************
   		// Pintar los paths 
       	//********************       
	    double handAngle = valueToAngle(clock);
		
		// Save and restore keep the rotation from leaking into later drawing.
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.rotate((float)handAngle, cx, cy);
		
	    // pin
		canvas.drawCircle(cx, cy, clock.mDesign.mArmCircleRadius * clockRadius, armPaint);
        // arm flat
		canvas.drawRect(cx - clock.mDesign.mArmRectSemiWidth * clockRadius, cy + clock.mDesign.mArmRectEndY * clockRadius, cx + clock.mDesign.mArmRectSemiWidth * clockRadius, cy + clock.mDesign.mArmRectStartY * clockRadius, armPaint) ;
        // arm extremes
		if(clock.mDesign.mArmBCircled) {
            // Rounded ends are circles of the arm's half-width at both ends of the flat arm.
            canvas.drawCircle(cx, cy + clock.mDesign.mArmRectStartY * clockRadius, clock.mDesign.mArmRectSemiWidth * clockRadius, armPaint);
            canvas.drawCircle(cx, cy + clock.mDesign.mArmRectEndY * clockRadius, clock.mDesign.mArmRectSemiWidth * clockRadius, armPaint);
        }
		// hand flat
	    canvas.drawPath(handPath, handPaint);
	    // Restored before the screw, so the screw is drawn in normal canvas coordinates.
	    canvas.restore();
		// screw
		canvas.drawCircle(cx, cy, clock.mDesign.mScrewRadius * clockRadius, handScrewPaint);

        //*****************************
        // Digital value
        //*****************************
	    Paint dnPaint = new Paint();

	    if(clock.mDesign.mDigitalNumsEnabled) {
	        float startX = mSizeX * clock.mCX - clockRadius;
	        // startY is reused here as the top of the bounding box, since the hand no longer needs
	        // it.
	        startY = mSizeY * clock.mCY - clockRadius;

	        dnPaint.setColor(clock.mDesign.mDigitalNumsColor);
	        dnPaint.setTextSize(clock.mDesign.mDigitalNumsSize * clockDiameter);
	        dnPaint.setTypeface(clock.mDesign.mDigitalNumsTypeface);
	        dnPaint.setTextScaleX(clock.mDesign.mDigitalNumsScaleX);
	        dnPaint.setTextAlign(Paint.Align.CENTER);
	        dnPaint.setAntiAlias(true);

	        // The int cast truncates the shown value towards zero.
	        canvas.drawText(String.format("%d", (int) clock.mValue), clock.mDesign.mDigitalNumsX * clockDiameter + startX, clock.mDesign.mDigitalNumsY * clockDiameter + startY, dnPaint);
        }
	}

	/**
	 * The gear is printed as a number in bold type half the diameter tall, with the baseline 17.5%
	 * of the diameter below the centre; e.g. diameter 200 gives 100 px text with the baseline at
	 * cy + 35.
	 */
	private void drawClockNumber(Canvas canvas, UIClock clock)
	{
	    //********************
   		// Calcular variables
       	//********************
		float clockDiam = mSizeX * clock.mRadius * 2.F;

        float cx = mSizeX * clock.mCX;
        float cy = mSizeY * clock.mCY;

		//********************
		// Dibujar gear
		//********************
	    Paint paint = new Paint();
		paint.setColor(clock.mDesign.mNumsAColor);
		paint.setTextSize(0.5F*clockDiam);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		paint.setTextScaleX(0.8F);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);

		canvas.drawText("" + (int)clock.mValue, cx, cy + 0.175F * clockDiam, paint);
	}
	
	/**
	 * Small numeric readout at the clock's own text position, sized at 2% of the height and
	 * truncated to an integer.
	 */
	private void drawClockValueText(Canvas canvas, UIClock clock)
	{
	    //********************
   		// Calcular variables
       	//********************
        float x = mSizeX * clock.mTextX;
        float y = mSizeY * clock.mTextY;

		//********************
		// Dibujar valor
		//********************
	    Paint paint = new Paint();
		paint.setColor(0xEEEEEEFF);
		paint.setTextSize(0.02F * mSizeY);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		
		canvas.drawText("" + (int)clock.mValue, x, y, paint);
	}

	/**
	 * Two-tone frame, with the dark outer rectangle showing as a border around a lighter inner
	 * one, plus the label. The label goes near the top when the bar fills upward and near the
	 * bottom otherwise, so it sits at the end the fill reaches last.
	 */
	private void drawAnalogicFace(Canvas canvas, UIAnalogic analogic)
	{
        float sx = mSizeX * analogic.mLeft;
        float sy = mSizeY * analogic.mTop;
        float ex = mSizeX * analogic.mRight;
        float ey = mSizeY * analogic.mBottom;
		float cx = sx + (mSizeX * (analogic.mRight - analogic.mLeft))/2F;

        // On a 1000 px tall view the border is 2 px, an upward label's baseline 23.5 px below the
        // top and a downward one 15 px above the bottom.
        float borderSize = 0.002F * mSizeY;

        Paint paint = new Paint();

        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

		//-----------------
		// Outside borders
		//-----------------
	    paint.setColor(0xFF222222);
	    canvas.drawRect(sx, sy, ex, ey, paint);

	    paint.setColor(0xFF444444);
	    canvas.drawRect(sx + borderSize, sy + borderSize, ex - borderSize, ey - borderSize, paint);

        //------
        // Text
        //------
        paint.setColor(0xFFEEEEFF);
        paint.setTextSize(mSizeY * analogic.mTextSize);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setTextAlign(Paint.Align.CENTER);

        if(analogic.mModeUpDown == UIAnalogic.UP)
            canvas.drawText(analogic.mLabel, cx, sy + 11.75F * borderSize, paint);
        else
            canvas.drawText(analogic.mLabel, cx, ey - 7.5F * borderSize, paint);
    }

    /**
     * Fills the bar in proportion to value / max: upward from the bottom in UP mode, downward from
     * the top otherwise. The fill is inset horizontally by 0.5% of the height so the frame's sides
     * stay visible.
     */
    private void drawAnalogicValue(Canvas canvas, UIAnalogic analogic)
    {
        float sx = mSizeX * analogic.mLeft;
        float sy = mSizeY * analogic.mTop;
        float ex = mSizeX * analogic.mRight;
        float ey = mSizeY * analogic.mBottom;

        float borderSize = 0.005F * mSizeY;

        // A zero maximum shows an empty bar instead of dividing by zero; e.g. value 0.3 of 1 in a
        // 100 px tall bar fills 30 px.
        float valueFraction = (analogic.mMaxValue != 0 ? analogic.mValue / analogic.mMaxValue : 0);

        float height = analogic.mBottom - analogic.mTop;

        Paint paint = new Paint();

        //-------------------
		// Inside values
		//-------------------
	    paint.setColor(analogic.mColor);

	    if(analogic.mModeUpDown == UIAnalogic.UP) {
            canvas.drawRect(sx + borderSize, ey - (ey - sy) * valueFraction, ex - borderSize, ey, paint);
        }
        else {
            canvas.drawRect(sx + borderSize, sy, ex - borderSize, sy + (ey - sy) * valueFraction, paint);
        }

		//-----------------
		// Text
		//-----------------
        if( analogic.mBPrintValue ) {
            // The printed number is the value times 100, truncated, drawn just below the bar.
            paint.setColor(0xFFEEEEFF);
            paint.setTextSize(0.02F * mSizeY);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            paint.setTextAlign(Paint.Align.CENTER);

            canvas.drawText(String.format("%d", (int)(analogic.mValue*100F)), mSizeX * ((analogic.mLeft+analogic.mRight)/2F), mSizeY * (analogic.mBottom+0.02F), paint);
        }
    }

	/**
	 * Bordered button: the border colour fills the whole rounded rectangle and the background
	 * colour an inset one, then an optional plus or minus glyph and the label. Rounded corners
	 * need API 21; older devices get square ones.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void drawButtonFace(Canvas canvas, UIButton button)
	{
        float sx = mSizeX * button.mLeft;
        float sy = mSizeY * button.mTop;
        float ex = mSizeX * button.mRight;
        float ey = mSizeY * button.mBottom;
        float buttonWidth = mSizeX * (button.mRight - button.mLeft);
        float buttonHeight = mSizeY * (button.mBottom - button.mTop);
        // The corner radius follows the width so it matches the drawSoundBoxes style.
        float rx = mSizeX * 0.005F;
        float ry = mSizeX * 0.005F;

		float cx = sx + buttonWidth/2F;
        float cy = sy + buttonHeight/2F;

        // Border thickness is 0.2% of the height, e.g. 2 px on a 1000 px tall view.
        float borderSize = 0.002F * mSizeY;

		//-----------------
		// Outside borders
		//-----------------
		Paint paint = new Paint();

		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(button.mBorderColor);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		    canvas.drawRoundRect(sx, sy, ex, ey, rx, ry, paint);
        else
            canvas.drawRect(sx, sy, ex, ey, paint);

		paint.setColor(button.mBgColor);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		    canvas.drawRoundRect(sx + borderSize, sy + borderSize, ex - borderSize, ey - borderSize, rx, ry, paint);
        else
            canvas.drawRect(sx + borderSize, sy + borderSize, ex - borderSize, ey - borderSize, paint);

		//-----------------
		// Icon
		//-----------------
		paint.setColor(0xFFAAAAAA);
		paint.setAntiAlias(true);

		// Glyph bars are 40% by 10% of the button; plus adds a vertical bar of the same
		// proportions.
		switch(button.mIcon) {
			case UIButton.ICON_PLUS: // add/sub
				canvas.drawRect(cx - 0.2F*buttonWidth, cy - 0.05F*buttonHeight, cx + 0.2F*buttonWidth, cy + 0.05F*buttonHeight, paint);
				canvas.drawRect(cx - 0.05F*buttonWidth, cy - 0.2F*buttonHeight, cx + 0.05F*buttonWidth, cy + 0.2F*buttonHeight, paint);
				break;
			case UIButton.ICON_MINUS: // sub
				canvas.drawRect(cx - 0.2F*buttonWidth, cy - 0.05F*buttonHeight, cx + 0.2F*buttonWidth, cy + 0.05F*buttonHeight, paint);
				break;
		}

        //------
        // Text
        //------
        paint.setColor(0xFFEEEEFF);
        paint.setTextSize(mSizeY * button.mTextSize);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setTextAlign(Paint.Align.CENTER);

        // The label baseline is 11.25 border widths below the top, near the upper edge of the
        // button.
        if(button.mLabel != null)
            canvas.drawText(button.mLabel, cx, sy + 11.25F * borderSize, paint);
	}
	
	/**
	 * Draws per-frame button state: a latched toggle shows a red strip along its bottom edge;
	 * otherwise the audio and play/pause buttons draw an icon matching the parent activity's
	 * state. Other buttons show nothing dynamic.
	 */
	private void drawButtonValue(Canvas canvas, UIButton button)
	{
        // The strip sits between one and three border widths above the bottom edge.
        if(button.mMode == UIButton.MODE_TOGGLE && button.mValue == 1) {
			float sx = mSizeX * button.mLeft;
            float ey = mSizeY * button.mBottom;
			float ex = mSizeX * button.mRight;

			float borderSize = 0.005F * mSizeY;

			//-----------------
			// Latched
			//-----------------
			Paint paint = new Paint();

			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(0xFFCC2222);
			canvas.drawRect(sx + borderSize, ey - 3F*borderSize, ex - borderSize, ey - borderSize, paint);
		}
		else {
			// The 6% tall icon is drawn with a 3% offset from the button centre so it is centred.
			if(button.mIcon == UIButton.ICON_AUDIO) { // audio
                float sx = mSizeX * button.mLeft;
                float sy = mSizeY * button.mTop;
                float buttonWidth = mSizeX * (button.mRight - button.mLeft);
                float buttonHeight = mSizeY * (button.mBottom - button.mTop);

                float cx = sx + buttonWidth / 2F;
                float cy = sy + buttonHeight / 2F;

                // Only 0 and 1 draw an icon; any other value leaves the button blank.
                switch (mFather.mAudioOnOff) {
                    case 0:
                        canvas.drawBitmap(mAudioOffBitmap, cx - 0.030F * mSizeY, cy - 0.030F * mSizeY, null);
                        break;
                    case 1:
                        canvas.drawBitmap(mAudioOnBitmap, cx - 0.030F * mSizeY, cy - 0.030F * mSizeY, null);
                        break;
                }
            }
            else if (button.mIcon == UIButton.ICON_PAUSE) { // play/pause
                float sx = mSizeX * button.mLeft;
                float sy = mSizeY * button.mTop;
                float buttonWidth = mSizeX * (button.mRight - button.mLeft);
                float buttonHeight = mSizeY * (button.mBottom - button.mTop);

                float cx = sx + buttonWidth / 2F;
                float cy = sy + buttonHeight / 2F;

                mButtonFacePaint.setColor(0xFFFFFFFF);

                // State 0 draws two vertical bars; e.g. with semiSize 0.2 they span from -0.2 to
                // -0.08 and from 0.08 to 0.2 of the width.
                if (mFather.mPlayPause == 0) {
                    float semiSize = 0.2F;

                    canvas.drawRect(cx - buttonWidth * semiSize, cy - buttonHeight * semiSize, cx - buttonWidth * semiSize * 0.4F, cy + buttonHeight * semiSize, mButtonFacePaint);
                    canvas.drawRect(cx + buttonWidth * semiSize * 0.4F, cy - buttonHeight * semiSize, cx + buttonWidth * semiSize, cy + buttonHeight * semiSize, mButtonFacePaint);
                }
                else {
                    float semiSize = 0.2F;

                    // The shared path is reset before building the triangle, so no previous
                    // frame's points remain.
                    mPlayIconPath.reset();

                    mPlayIconPath.moveTo(cx - buttonWidth * semiSize, cy - buttonHeight * semiSize);
                    mPlayIconPath.lineTo(cx + buttonWidth * semiSize, cy);
                    mPlayIconPath.lineTo(cx - buttonWidth * semiSize, cy + buttonHeight * semiSize);
                    mPlayIconPath.lineTo(cx - buttonWidth * semiSize, cy - buttonHeight * semiSize);

                    canvas.drawPath(mPlayIconPath, mButtonFacePaint);
                }
            }
		}
    }

    /**
     * Road surface: a 12 m wide strip whose outer 0.5 m on each side is darker, plus a 1 m centre
     * divider when there are exactly two vehicles. Zoomed-out levels first fill the whole road
     * area dark.
     */
    private void drawRoadFace(Canvas canvas, UIRoad road)
    {
        Paint paint = new Paint();

        // Only zoom levels above 0 paint the full road rectangle first.
        if(mCurZoom != 0) {
            paint.setColor(0xFF333333);
            canvas.drawRect(road.mSx, road.mSy, road.mEx, road.mEy, paint);
        }

		// Widths are in metres, so at each zoom they follow mOneMeter.
		paint.setColor(0xFF555555);
		canvas.drawRect(road.mCx - 6F*mOneMeter, road.mSy, road.mCx + 6F*mOneMeter, road.mEy, paint);

        paint.setColor(0xFF777777);
        canvas.drawRect(road.mCx - 5.5F*mOneMeter, road.mSy, road.mCx + 5.5F*mOneMeter, road.mEy, paint);

        // Only exactly two vehicles get a divider.
        if(road.mNVehicles == 2) {
            paint.setColor(0xFF444444);
            canvas.drawRect(road.mCx - 0.5F * mOneMeter, road.mSy, road.mCx + 0.5F * mOneMeter, road.mEy, paint);
        }
    }

    /**
     * With one vehicle, or in draw mode 0, each vehicle gets its own view centred on itself;
     * otherwise the shared view puts both vehicles on one stretch of road anchored at the one
     * behind.
     */
    private void drawRoadValue(Canvas canvas, UIRoad road)
    {
		if(road.mDrawMode == 0 || road.mNVehicles == 1) {
		    for(int i = 0; i < road.mNVehicles; i++)
		    	drawVehicleMode0(canvas, road, i);
        }
		else {
			drawVehiclesMode1(canvas, road);
		}

        // The help outlines are drawn over the vehicles when the road asks for them.
        if(road.mBDrawHelp) {
            drawRoadHelp(canvas, road);
        }
    }

    /**
     * Outlines the road's touch zones in red with their names: two halves (zoom, colour) for one
     * vehicle, three thirds (zoom, mode, colour) for two. This matches the top, centre and bottom
     * zones handled in onDraw.
     */
    private void drawRoadHelp(Canvas canvas, UIRoad road)
    {
        Paint p = new Paint();

        p.setColor(Color.RED);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(mSizeX * 0.005F);

        Paint paintTxt = new Paint();
        paintTxt.setColor(Color.RED);
        paintTxt.setAntiAlias(true);
        paintTxt.setTextSize(mSizeY * 0.03F);
        paintTxt.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paintTxt.setTextAlign(Paint.Align.CENTER);

        // A single vehicle has no mode zone, since onDraw ignores mode changes with one vehicle.
        if(road.mNVehicles == 1) {
            canvas.drawRect(road.mSx, road.mSy, road.mEx, road.mCy, p);
            canvas.drawText(getResources().getString(R.string.Zoom), road.mCx, (road.mCy + road.mSy)/2F, paintTxt);
            canvas.drawRect(road.mSx, road.mCy, road.mEx, road.mEy, p);
            canvas.drawText(getResources().getString(R.string.Color), road.mCx, (road.mEy + road.mCy)/2F, paintTxt);
        }
        else {
            // Thirds of the road's own height, starting at its top.
            float y1third = road.mSy + road.mMySizeY * (1F / 3F);
            float y2thirds  = road.mSy + road.mMySizeY * (2F / 3F);
            canvas.drawRect(road.mSx, road.mSy, road.mEx, y1third, p);
            canvas.drawText(getResources().getString(R.string.Zoom), road.mCx, (road.mSy + y1third)/2F, paintTxt);
            canvas.drawRect(road.mSx, y1third, road.mEx, y2thirds, p);
            canvas.drawText(getResources().getString(R.string.Mode), road.mCx, (y2thirds + y1third)/2F, paintTxt);
            canvas.drawRect(road.mSx, y2thirds, road.mEx, road.mEy, p);
            canvas.drawText(getResources().getString(R.string.Color), road.mCx, (road.mEy + y2thirds)/2F, paintTxt);
        }
    }

    /**
     * Scrolls the road under a vehicle drawn at a fixed height: the view runs from 10 m behind the
     * vehicle to mRoadMeters further on. Major lines with distance labels are every 100 m or 1/16
     * mile, and edge marks every 10 m or 1/160 mile.
     */
    private void drawVehicleMode0(Canvas canvas, UIRoad road, int nVehicle)
    {
        // A negative distance means the vehicle has no position yet, so nothing is drawn.
        if(road.mValues[nVehicle] < 0) return; // Not initialized yet

        // The vehicle is drawn 10 m above the bottom of the view, so some road behind it is
        // visible.
        int offsetMeters = 10;
        float vehicleOffset = offsetMeters * mOneMeter;

        // Road distance at the bottom of the view and at the top.
        float metersBase  = road.mValues[nVehicle] - offsetMeters; // Meters before
        float metersAhead = metersBase + mRoadMeters;

        float vehicleCx, vehicleSemiWidthT, vehicleSemiWidthB;
        float vehicleTextCx;

        float roadWidth = road.mEx - road.mSx;

        // One vehicle uses the whole 12 m road; with two, vehicle 0 runs 3 m right of centre and
        // vehicle 1 3 m left, each on half-width markings.
        if(road.mNVehicles == 1) {
            vehicleCx = road.mCx;
            vehicleTextCx = road.mCx;
            vehicleSemiWidthT = 6F * mOneMeter;
            vehicleSemiWidthB = 5.5F * mOneMeter;
        }
        else { // nVehicles > 1
            if(nVehicle == 0) {
                vehicleCx = road.mCx + 3F * mOneMeter;
                vehicleTextCx = (road.mEx + road.mCx)/2F;
            }
            else {
                vehicleCx = road.mCx - 3F * mOneMeter;
                vehicleTextCx = (road.mSx + road.mCx)/2F;
            }
            vehicleSemiWidthT = 3F * mOneMeter;
            vehicleSemiWidthB = 2.75F * mOneMeter;
        }

        Paint paint = new Paint();
        Paint paintMeters = new Paint();

        paintMeters.setColor(0xFFBBBBEE);
        paintMeters.setAntiAlias(true);
        paintMeters.setTextSize(0.015F * mSizeY);
        paintMeters.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paintMeters.setTextAlign(Paint.Align.CENTER);

        paint.setColor(0xFFCCCCFF);
        paint.setStrokeWidth(2);

        int lineNum;
        float lineMeters;
        // 100.584 m is 1609.344 / 16, so a major line falls every sixteenth of a mile.
        float lineToLineMeters = (mSpeedUnits == 0 ? 100F : 100.584F);

        // Near the start (base below 0) lines begin at distance 0; otherwise at the first multiple
        // at or above the base.
        if(metersBase < 0) {
            lineNum = 0;
            lineMeters = 0;
        }
        else {
            lineNum = (int)Math.ceil((double)metersBase / (double)lineToLineMeters);
            lineMeters = lineNum * lineToLineMeters;
        }

        // Lines are drawn up to the top of the view; each y maps distance above the base onto the
        // full view height.
        while(lineMeters < metersAhead) {
            float lineMetersFromBottom = lineMeters - metersBase;
            float distToBottomFraction = (mRoadMeters != 0 ? lineMetersFromBottom/((float)mRoadMeters) : 0);
            // Continuing the example at zoom 0: 300 - 240 = 60 m is 0.6 of the view, so the line
            // is at 40% of the height from the top.
            float yLine = (mRoadMeters != 0 ? mSizeY - (mSizeY * distToBottomFraction) : 0);

            canvas.drawLine(vehicleCx - vehicleSemiWidthT, yLine, vehicleCx + vehicleSemiWidthT, yLine, paint);

            String lineText = getTextForLine(lineNum);

            canvas.drawText(lineText, vehicleTextCx, yLine, paintMeters);

            lineNum++;
            lineMeters = lineNum * lineToLineMeters;
        }

        paint.setColor(0xFF888888);
        // 10.0584 m is 1/160 mile, matching the imperial major spacing.
        lineToLineMeters = (mSpeedUnits == 0 ? 10F : 10.0584F);

        if(metersBase < 0) {
            lineNum = 0;
            lineMeters = 0;
        }
        else {
            lineNum = (int)Math.ceil((double)metersBase / (double)lineToLineMeters);
            lineMeters = lineNum * lineToLineMeters;
        }

        while(lineMeters < metersAhead) {
            float lineMetersFromBottom = lineMeters - metersBase;
            float distToBottomFraction = (mRoadMeters != 0 ? lineMetersFromBottom/((float)mRoadMeters) : 0);
            float yLine = (mRoadMeters != 0 ? mSizeY - (mSizeY * distToBottomFraction) : 0);

            // Each mark is a short 2 m block on both road edges between the outer and inner
            // half-widths.
            canvas.drawRect(vehicleCx - vehicleSemiWidthT, yLine, vehicleCx - vehicleSemiWidthB, yLine + 2F*mOneMeter, paint);
            canvas.drawRect(vehicleCx + vehicleSemiWidthB, yLine, vehicleCx + vehicleSemiWidthT, yLine + 2F*mOneMeter, paint);

            lineNum++;
            lineMeters = lineNum * lineToLineMeters;
        }

        // The bitmap's top edge is 10 m above the bottom, and its colour index must be 0 to 10 to
        // stay inside the bitmap array.
        canvas.drawBitmap(mVehicleBitmap[mCurZoom][road.mColors[nVehicle]], vehicleCx - mVehicleSemiWidth, mSizeY - vehicleOffset, null);
    }

    /**
     * Shared view for two vehicles: the road is anchored 10 m behind the one further back, and a
     * vehicle too far ahead to fit is replaced by its lead text at the top of the view.
     */
    private void drawVehiclesMode1(Canvas canvas, UIRoad road)
    {
        int offsetMeters = 10;
        float metersBase;

        // Vehicle 0 anchors when it is behind, or when vehicle 1 has no position yet (negative).
        if(road.mValues[0] < road.mValues[1] || road.mValues[1] < 0)
            metersBase = road.mValues[0] - offsetMeters; // Meters before
        else
            metersBase = road.mValues[1] - offsetMeters; // Meters before

        // Same window length as the per-vehicle view.
        float metersAhead = metersBase + mRoadMeters;

        float vehicleSemiWidthT = 6F * mOneMeter;
        float vehicleSemiWidthB = 5.5F * mOneMeter;

        float[] vehiclesCx = new float[2];

        // Lane centres: one vehicle in the middle, or vehicle 0 right and vehicle 1 left of centre
        // by 3 m.
        if(road.mNVehicles == 1)
            vehiclesCx[0] = road.mCx;
        else {
            vehiclesCx[0] = road.mCx + 3F * mOneMeter;
            vehiclesCx[1] = road.mCx - 3F * mOneMeter;
        }

        Paint paint = new Paint();
        Paint paintMeters = new Paint();

        paintMeters.setColor(0xFFBBBBEE);
        paintMeters.setAntiAlias(true);
        paintMeters.setTextSize(0.015F * mSizeY);
        paintMeters.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paintMeters.setTextAlign(Paint.Align.CENTER);

        paint.setColor(0xFFCCCCFF);
        paint.setStrokeWidth(2);

        // Major spacing is 100 m or 1/16 mile, as in drawVehicleMode0.
        float lineToLineMeters = (mSpeedUnits == 0 ? 100F : 100.584F);

        int lineNum;
        float lineMeters;

        if(metersBase < 0) {
            lineNum = 0;
            lineMeters = 0;
        }
        else {
            lineNum = (int)Math.ceil((double)metersBase / (double)lineToLineMeters);
            lineMeters = lineNum * lineToLineMeters;
        }

        while(lineMeters < metersAhead) {
            float lineMetersFromBottom = lineMeters - metersBase;
            float distToBottomFraction = (mRoadMeters != 0 ? lineMetersFromBottom/((float)mRoadMeters) : 0);
            float yLine = (mRoadMeters != 0 ? mSizeY - (mSizeY * distToBottomFraction) : 0);

            canvas.drawLine(road.mCx - vehicleSemiWidthT, yLine, road.mCx + vehicleSemiWidthT, yLine, paint);

            String lineText = getTextForLine(lineNum);

            canvas.drawText(lineText, road.mCx, yLine, paintMeters);

            lineNum++;
            lineMeters = lineNum * lineToLineMeters;
        }

        paint.setColor(0xFF888888);

        lineToLineMeters = (mSpeedUnits == 0 ? 10F : 10.0584F);

        if(metersBase < 0) {
            lineNum = 0;
            lineMeters = 0;
        }
        else {
            lineNum = (int)Math.ceil((double)metersBase / (double)lineToLineMeters);
            lineMeters = lineNum * lineToLineMeters;
        }

        // Edge marks continue 20 m past the top of the view.
        while(lineMeters < metersAhead + 20) {
            float lineMetersFromBottom = lineMeters - metersBase;
            float distToBottomFraction = (mRoadMeters != 0 ? lineMetersFromBottom/((float)mRoadMeters) : 0);
            float yLine = (mRoadMeters != 0 ? mSizeY - (mSizeY * distToBottomFraction) : 0);

            canvas.drawRect(road.mCx - vehicleSemiWidthT, yLine, road.mCx - vehicleSemiWidthB, yLine + 2F*mOneMeter, paint);
            canvas.drawRect(road.mCx + vehicleSemiWidthB, yLine, road.mCx + vehicleSemiWidthT, yLine + 2F*mOneMeter, paint);

            lineNum++;
            lineMeters = lineNum * lineToLineMeters;
        }

        // Vehicles are drawn after the markings so they cover them.
        for(int nV = 0; nV < road.mNVehicles; nV++) {

            // Vehicles without a position are skipped.
            if(road.mValues[nV] < 0) continue; // Not initialized yet

            // A vehicle within the window is drawn at its distance above the base, so the trailing
            // vehicle sits 10 m above the bottom.
            if(road.mValues[nV] - metersBase < mRoadMeters) {
                float carOffset = (road.mValues[nV] - metersBase) * mOneMeter;

                canvas.drawBitmap(mVehicleBitmap[mCurZoom][road.mColors[nV]], vehiclesCx[nV] - mVehicleSemiWidth, mSizeY - carOffset, null);
            }
            else {
                paintMeters.setColor(0xFFEEEEFF);

                // The lead is measured against the other vehicle and truncated to whole metres.
                int otherV = (nV == 0 ? 1 : 0);
                int vehiclesDistanceMeters = (int) (road.mValues[nV] - road.mValues[otherV]);

                // Example: a 1234 m lead prints "+1234 m", or 1234 / 1609.344 = "+0.767 mi".
                if(mSpeedUnits == 0)
                    canvas.drawText(String.format("+%d m", vehiclesDistanceMeters), vehiclesCx[nV], mSizeY * 0.012F, paintMeters);
                else
                    canvas.drawText(String.format("+%.3f mi", (float) vehiclesDistanceMeters/1609.344F), vehiclesCx[nV], mSizeY * 0.012F, paintMeters);
            }
        }
    }

    /**
     * Builds the label of major line number lineNum: in metres it is lineNum * 100, and in miles
     * each line is 1/16 mile, written as whole miles followed by the remaining sixteenths reduced
     * to halves, quarters or eighths.
     */
    private String getTextForLine(int lineNum)
    {
        String strRet;
        int nMilles;
        int rest;

        if(mSpeedUnits == 0)
            strRet = "" + 100*lineNum + " m";
        else {
            if (lineNum == 0) {
                strRet = "0 mi";
            }
            else {
                strRet = "";
                nMilles = lineNum/16;

                if (nMilles > 0)
                    strRet += "" + nMilles + " mi";

                rest = lineNum - (16 * nMilles);

                // Reduction tries the largest unit first: a remainder of 8 is a half, 4 or 12
                // quarters, even values eighths, odd ones sixteenths.
                if (rest != 0) {
                    if (rest % 8 == 0)
                        strRet += "" + rest / 8 + "/2 mi";
                    else if (rest % 4 == 0)
                        strRet += "" + rest / 4 + "/4 mi";
                    else if (rest % 2 == 0)
                        strRet += "" + rest / 2 + "/8 mi";
                    else
                        strRet += "" + rest + "/16 mi";
                }
            }
        }

        return strRet;
    }

    /**
     * Draws up to three overlay texts on one shared paint: the message centred at 10% of the
     * height in its own colour, setting 0's name at 80% of the width and setting 1's name at 20%,
     * both smaller and light grey.
     */
    private void drawOverlays(Canvas canvas)
    {
        // Returns without drawing when all three strings are empty.
        if(mOverlayMessage.compareTo("") != 0 ||
           mOverlaySetting0Name.compareTo("") != 0 ||
           mOverlaySetting1Name.compareTo("") != 0) {

		    Paint paint = new Paint();

            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            paint.setTextAlign(Paint.Align.CENTER);

            if(mOverlayMessage.compareTo("") != 0) {
                paint.setColor(mOverlayMessageColor);
                paint.setTextSize(0.03F * mSizeY);
                canvas.drawText(mOverlayMessage, mSizeX * 0.5F, mSizeY * 0.1F, paint);
            }

            // Setting 0 is on the right, the same side as the right-hand milestones drawn for
            // channel 0.
            if(mOverlaySetting0Name.compareTo("") != 0) {
                paint.setColor(0xFFEEEEEE);
                paint.setTextSize(0.015F * mSizeY);
                canvas.drawText(mOverlaySetting0Name, mSizeX * 0.8F, mSizeY * 0.1F, paint);
            }

            if(mOverlaySetting1Name.compareTo("") != 0) {
                paint.setColor(0xFFEEEEEE);
                paint.setTextSize(0.015F * mSizeY);
                canvas.drawText(mOverlaySetting1Name, mSizeX * 0.2F, mSizeY * 0.1F, paint);
            }
        }
    }

	/**
	 * Channel 0 (right column) takes the right-hand milestones and channel 1 (left column) the
	 * left ones; type 0 is speed and type 1 distance.
	 */
	private void drawAllMilestones(Canvas canvas)
    {
        drawMilestones(canvas, mSpdMstonesRight, 0, 0);
        drawMilestones(canvas, mDstMstonesRight, 0, 1);
        drawMilestones(canvas, mSpdMstonesLeft,  1, 0);
        drawMilestones(canvas, mDstMstonesLeft,  1, 1);
    }

    /**
     * Shows each milestone text once the race time has reached its time, in a column at x = 62%
     * (channel 0) or 2% (channel 1). Speed rows start at 2% of the height and distance rows at
     * 14%, 2% apart; e.g. channel 1, type 1, row 2 is at (2%, 18%).
     */
    private void drawMilestones(Canvas canvas, Milestones ms, int channel, int type)
    {
        // type = 0 Velocidad
        // type = 1 Distancia
        // channel = 0 Right, channel = 1 Left

        Paint p = new Paint();

        p.setAntiAlias(true);
        p.setTextSize(0.015F * mSizeY);
        p.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        p.setTextAlign(Paint.Align.LEFT);

        // Speed milestones are bluish, distance milestones reddish.
        if(type == 0)
            p.setColor(0xFFCCCCFF);
        else
            p.setColor(0xFFFFCCCC);

        // Each Milestones needs at least five times and texts; a null text is skipped.
        for(int nM = 0; nM < 5; nM++) {
            if(ms.mTimes[nM] <= mRaceTimeMillis && ms.mTxts[nM] != null)
                canvas.drawText(ms.mTxts[nM], mSizeX * (0.62F-0.6F*channel), mSizeY * (0.02F + type*0.12F + nM*0.02F), p);
        }
    }

    /**
     * Converts the event to coordinates that are fractions of the view size, then hands the action
     * code and those coordinates to every control active in the current mode. Clock and road hits
     * only leave flags here; onDraw acts on them and clears them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        float touchX = 0.0F, touchY = 0.0F;
        float XYRatio;
        int action, actionCode;

        // Clock hit tests get the width-to-height ratio, since their coordinates are normalized
        // separately on each axis.
        if(mSizeY != 0)
            XYRatio = (float)mSizeX / (float)mSizeY;
        else
            XYRatio = 0F;

        action = event.getAction();
        // Masking removes the pointer index bits, so secondary-finger events compare equal to the
        // ACTION_POINTER constants.
        actionCode = action & MotionEvent.ACTION_MASK;

        switch(actionCode) {
            // For a secondary finger going down or up, the coordinates of the last pointer in the
            // event are used.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                int indexPointer = event.getPointerCount() - 1;

                if(mSizeX != 0)
                    touchX = event.getX(indexPointer) / (float) mSizeX;
                else
                    touchX = 0;
                if(mSizeY != 0)
                    touchY = event.getY(indexPointer) / (float) mSizeY;
                else
                    touchY = 0;

                break;
            // Primary-finger events use the first pointer; action codes not listed here reach the
            // controls with coordinates 0, 0.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                if(mSizeX != 0)
                    touchX = event.getX() / (float) mSizeX;
                else
                    touchX = 0;
                if(mSizeY != 0)
                    touchY = event.getY() / (float) mSizeY;
                else
                    touchY = 0;

                break;
        }

        /**************************************/
        /** Comprobar cada boton y pedal      */
        /** con la accion (kind) y las coords */
        /**************************************/
        mPause.checkTouch(actionCode, touchX, touchY);

        // While mPlayPause is 0 only the pause button reacts; every other control is skipped.
        if(mFather.mPlayPause == 0) return true;

        // Pedals and common buttons respond in both editor modes, matching what onDraw paints in
        // both.
        mThrottleFull.checkTouch(actionCode, touchX, touchY);
        mThrottle.checkTouch(actionCode, touchX, touchY);
        mBrake.checkTouch(actionCode, touchX, touchY);
        mShiftAuto.checkTouch(actionCode, touchX, touchY);
        mShiftUp.checkTouch(actionCode, touchX, touchY);
        mShiftDown.checkTouch(actionCode, touchX, touchY);
	    mToggleEditor.checkTouch(actionCode, touchX, touchY);
        mAudio.checkTouch(actionCode, touchX, touchY);
        mSaveShadow.checkTouch(actionCode, touchX, touchY);

        // Gauges mode tests only prototype 0's speed and RPM clocks (cockpit cycling) and the road
        // zones; the sound editor tests its own buttons and slider instead.
        if(mCurEditMode == 0) {

            mSpeedoMeter0.checkTouch(actionCode, touchX, touchY, XYRatio);
            mRPMMeter0.checkTouch(actionCode, touchX, touchY, XYRatio);

            mRoad.checkTouch(actionCode, touchX, touchY);
        }
        else { // mCurEditMode == 1
            // Cylinder-count buttons, indices 0 to 15.
            for(int i = 0; i < 16; i++) mESoundNCylButtons[i].checkTouch(actionCode, touchX, touchY);
            mESoundDiesel.checkTouch(actionCode, touchX, touchY);
            mESoundMuscle.checkTouch(actionCode, touchX, touchY);
            mESoundStreet.checkTouch(actionCode, touchX, touchY);
            mESoundRacing.checkTouch(actionCode, touchX, touchY);
            mChargerModeAtmos.checkTouch(actionCode, touchX, touchY);
            mChargerModeTurbo.checkTouch(actionCode, touchX, touchY);
            mChargerModeSuper.checkTouch(actionCode, touchX, touchY);
            mChargerVolSlider.checkTouch(actionCode, touchX, touchY);
        }

    	// Consuming every event keeps the view receiving the move and up events that follow a
    	// down.
    	return true;
	}
}

/*
 * Simulates a vehicle accelerating in a straight line with fixed time steps, tracking engine RPM,
 * gear, clutch level, wheel slip, speed and distance. setSetting derives physical constants (drag,
 * drive wheel radius, traction limits, wheel inertia) from a Setting, and startSim resets the
 * per-run state; both read mSetting, so setSetting must come first. Each simStep runs a clutch and
 * shift state machine, balances the forces, applies traction control and slip storage, and writes
 * the results to a SimulatorOutput. Shift requests from the input, auto-shift or a stall set up
 * state changes that later steps play out over mShiftNeededTime. simulateSetting and
 * calcMaxSpeed_SIM drive full-throttle runs of NSTEPS steps.
 */
package com.torberex.mobile.motorsim2;

@SuppressWarnings("ALL")
public class Simulator {
    private static String LOG_TAG = "Simulator";

    /**
     * Step length; the constructor sets it to 0.01 s, with 10 ms as its millisecond copy.
     */
    public double mDeltaTimeSecs;
    public double mDeltaTimeMillis;


    //Fixed
    double mNeutralRPM = 0.0;
    /**
     * In CLUTCHED or SHIFT_START, an RPM below this makes simStep shift to gear 0.
     */
    double mStallRPM = 450.0;
    /**
     * Engine-braking force per RPM above neutral, applied when clutched with throttle under 0.05.
     */
    double mEngineRetentionClucthed = 1.5;
    /**
     * Unclutched retention reached at mMaxRPM; calcDeltaRPM_unclutched scales it linearly from 0
     * at neutral RPM.
     */
    double mEngineRetentionUnclutched = 350.0;
    double mEngineInertiaUnclutched = 0.05;
    /**
     * Brake force at brakeValue 1; the input scales it linearly.
     */
    double mMaxFBrake = 20000.0;
    /**
     * Added to the Setting mass to form mTotalMass.
     */
    double mExtraMass = 100.0;

    private double mAirDensity = 1.29;

    //Setting:
    Setting mSetting;


    //Auto
    private double mMaxRPM;
    private double mRevLim;

    double mTotalMass;
    private double mDragC;
    /**
     * Drive wheel circumference; speed divided by it gives road-equivalent wheel spins per second.
     */
    private double mRotDistance;
    private double mDriveWheelRadius;
    /**
     * Traction limits on driven wheels: exceeding the static one starts sliding, and the kinetic
     * one caps road force while sliding.
     */
    private double mFMaxStatic;
    private double mFMaxKinetic;
    double mDriveWheelsMomentOfInertia;
    /**
     * Linear mass equivalent of one wheel's rotational inertia (I / r²), added to the vehicle
     * mass.
     */
    private double mOneFWheel_inertiaEquivMass;
    private double mOneRWheel_inertiaEquivMass;
    double mTotalEquivMass;

    private double mSpeed;
    /**
     * Refreshed at the end of each simStep, so RPM in the next step uses the previous step's
     * speed.
     */
    private double mCurSpeedEquivSpinsPerSec;
    /**
     * Extra spin of the driven wheels above road speed, built up while sliding.
     */
    private double mWheelsExtraSpinsPerSec;
    /**
     * Force-times-time impulse put aside while sliding and paid back to the road later.
     */
    private float mForceByTimeStored;
    private double mS;
    public double mRPM;

    /**
     * Counts steps with TCS enabled; its value modulo 10 picks which steps TCS acts on.
     */
    int mTCS_delayCounter;
    boolean mB_TCS_ON;

    float mClutchPedalUP; //1=engaged, 0=disengaged
    private double mEngineTorque;
    private double mShiftTime;

    /**
     * Shift sequence: UNCLUTCHED goes to SHIFT_START then CLUTCHED; a clutched shift runs
     * SHIFT_OUT, SHIFT_NONE, SHIFT_IN, then CLUTCHED again.
     */
    static final int STATE_UNCLUTCHED = 0;
    static final int STATE_SHIFT_START = 1;
    static final int STATE_SHIFT_OUT = 2;
    static final int STATE_SHIFT_NONE = 3;
    static final int STATE_SHIFT_IN = 4;
    static final int STATE_CLUTCHED = 5;

    private int mState = STATE_UNCLUTCHED;
    /**
     * Gear index into mGearRatios; 0 means no gear engaged. mNGearTo holds the target during a
     * shift.
     */
    private byte mNGear;
    private byte mNGearTo;

    private double mSimTime;
    private double mAcc;
    private boolean mBSliding;
    private boolean mBShift;
    private boolean mBRevLimiterON;
    /**
     * Reset to -1000 so the 0.045 s throttle cut cannot apply before the limiter first fires.
     */
    private double mRevLimiterStartTime;

    private int mNStep;
    /**
     * Per-step distance, speed in display units and shown gear, filled by simulateSetting.
     */
    public float[] mSteps0;
    public float[] mSteps1;
    public int[] mNGears;

    /**
     * With 15000 steps, every 10th step gives 1500 graph points.
     */
    private int mGraphPointEachSteps = 10;

    private double mSmoothThrottle;

    /**
     * RPM when the shift started, the starting point of the SHIFT_IN RPM blend.
     */
    private double mShiftStartRPM;
    static final int SHIFT_MODE_GREEDY_TORQUE_AND_REVLIMIT = 0;
    static final int SHIFT_MODE_FIXED_RPM = 1;

    /**
     * At 0.01 s per step, 15000 steps simulate 150 s.
     */
    static final int NSTEPS = 15000;

    int mSpeedUnits = 0;

    UnitsTranslator mUnitsTranslator;


    Simulator(int speedUnits) {
        mSpeedUnits = speedUnits;

        mUnitsTranslator = new UnitsTranslator();
        mUnitsTranslator.setSpeedUnits(mSpeedUnits);

        mDeltaTimeSecs = 0.01;
        mDeltaTimeMillis = mDeltaTimeSecs * 1000;

        mSteps0 = new float[NSTEPS];
        mSteps1 = new float[NSTEPS];
        mNGears = new int[NSTEPS];
    }


    void setSetting(Setting setting) {
        mSetting = setting;

        // Drag force later is mDragC × speed², the usual 0.5·Cx·A·ρ form.
        mDragC = 0.5 * mSetting.mCx * mSetting.mFrontalArea * mAirDensity;

        mTotalMass = mSetting.mMass + mExtraMass;
        mMaxRPM = mSetting.mCurveRPM[mSetting.mCurveLength - 1];
        mRevLim = mSetting.mRevLim;

        // Rim size in inches to a radius in metres, e.g. 16 gives 16 × 0.0254 / 2 = 0.2032 m.
        double rimF_radius = mSetting.mWheelFC * 0.0254 / 2.0;
        double rimR_radius = mSetting.mWheelRC * 0.0254 / 2.0;
        // Adds mWheelFA/1000 × mWheelFB/100 to the rim radius, e.g. 205 and 55 give 0.11275 m, so
        // 0.31595 m in all.
        double wheelF_radius = rimF_radius +
                (mSetting.mWheelFA / 1000.0f * (mSetting.mWheelFB / 100.0f));
        double wheelR_radius = rimR_radius +
                (mSetting.mWheelRA / 1000.0f * (mSetting.mWheelRB / 100.0f));

        // Drive type 0 uses the front radius; every other type, four wheel drive included, uses
        // the rear.
        if (mSetting.mDriveType == 0) //front wheel drive
            mDriveWheelRadius = wheelF_radius;
        else
            mDriveWheelRadius = wheelR_radius;

        mRotDistance = 2.0 * Math.PI * mDriveWheelRadius;

        // With four wheel drive all the weight (standard gravity 9.80665) bears on driven wheels;
        // otherwise only mDriveWeight percent does.
        if (mSetting.mDriveType == 2) { //four wheel drive
            mFMaxStatic = mTotalMass * 9.80665 * mSetting.mWheelNuStatic;
            mFMaxKinetic = mTotalMass * 9.80665 * mSetting.mWheelNuKinetic;
        } else {
            mFMaxStatic = mTotalMass * 9.80665 * (mSetting.mDriveWeight / 100.0) * mSetting.mWheelNuStatic;
            mFMaxKinetic = mTotalMass * 9.80665 * (mSetting.mDriveWeight / 100.0) * mSetting.mWheelNuKinetic;
        }


        //wheels equiv. mass:
        double F_tyreMomentOfInertia = (0.9 * mSetting.mWheelFTyreW * (wheelF_radius * wheelF_radius));
        double R_tyreMomentOfInertia = (0.9 * mSetting.mWheelRTyreW * (wheelR_radius * wheelR_radius));
        double F_rimMomentOfInertia = (0.70 * mSetting.mWheelFRimW * (rimF_radius * rimF_radius));
        double R_rimMomentOfInertia = (0.70 * mSetting.mWheelRRimW * (rimR_radius * rimR_radius));

        mOneFWheel_inertiaEquivMass = (F_tyreMomentOfInertia + F_rimMomentOfInertia) /
                (wheelF_radius * wheelF_radius);
        mOneRWheel_inertiaEquivMass = (R_tyreMomentOfInertia + R_rimMomentOfInertia) /
                (wheelR_radius * wheelR_radius);

        mTotalEquivMass = mTotalMass +
                mSetting.mWheelFNum * mOneFWheel_inertiaEquivMass +
                mSetting.mWheelRNum * mOneRWheel_inertiaEquivMass;

        //wheels' mass moment of inertia [kg m2]:
        switch (mSetting.mDriveType) {
            case 0: //front wheel drive
                mDriveWheelsMomentOfInertia = mSetting.mWheelFNum * (F_tyreMomentOfInertia + F_rimMomentOfInertia);
                break;
            case 1: //rear wheel drive
                mDriveWheelsMomentOfInertia = mSetting.mWheelRNum * (R_tyreMomentOfInertia + R_rimMomentOfInertia);
                break;
            default:
                mDriveWheelsMomentOfInertia = mSetting.mWheelFNum * (F_tyreMomentOfInertia + F_rimMomentOfInertia) +
                        mSetting.mWheelRNum * (R_tyreMomentOfInertia + R_rimMomentOfInertia);
                break;
        }
        // Keeps the slip spin division by mDriveWheelsMomentOfInertia in simStep from dividing by
        // zero.
        if (mDriveWheelsMomentOfInertia == 0)
            mDriveWheelsMomentOfInertia = 1.0;
    }


    /**
     * Run start: at rest, gear 0, unclutched, so the first step revs freely from mRevLim.
     */
    void startSim() {
        mState = STATE_UNCLUTCHED;
        mNStep = 0;
        mSimTime = 0.0;
        mNGear = 0;
        mS = 0.0;
        mSpeed = 0.0;
        mBRevLimiterON = false;
        mRevLimiterStartTime = -1000.0;
        mBSliding = false;
        mTCS_delayCounter = 0;
        mB_TCS_ON = false;
        mCurSpeedEquivSpinsPerSec = 0.0;
        mWheelsExtraSpinsPerSec = 0.0;
        mForceByTimeStored = 0.0f;
        mRPM = mRevLim;  //provisional
        mShiftTime = 0.0;
        mBShift = false;
        mSmoothThrottle = 0.0;

        // Replaces the fixed 0.0 neutral RPM with the Setting idle RPM for this run.
        mNeutralRPM = mSetting.mRpmIdle;
    }

    /**
     * Top speed geared at mMaxRPM in the top gear, ignoring forces. Example: 6000 RPM, ratio 0.8,
     * differential 4 gives 6000 / (60 × 3.2) = 31.25 rev/s; at 1.985 m per turn that is about 62
     * m/s.
     */
    double calcMaxSpeed_GEARS() {
        double maxVelLinear;
        // A zero combined ratio would divide by zero, so it yields 0.
        if (mSetting.mGearRatios[mSetting.mMaxGear] * mSetting.mDifferentialRatio == 0.0)
            maxVelLinear = 0.0;
        else {
            double vRotMax_RPS = mMaxRPM /
                    (60.0 * mSetting.mGearRatios[mSetting.mMaxGear]
                            * mSetting.mDifferentialRatio);
            maxVelLinear = mRotDistance * vRotMax_RPS;
        }
        return maxVelLinear;
    }

    /**
     * Runs a full-throttle auto-shift run from rest and returns the peak speed seen; calls
     * startSim, so any run in progress is lost.
     */
    double calcMaxSpeed_SIM() {
        SimulatorInput vSI = new SimulatorInput();
        SimulatorOutput vSO = new SimulatorOutput();

        startSim();
        double maxSpeed = 0.0;

        vSI.deltaTime = mDeltaTimeSecs;
        vSI.throttleValue = 1.0;
        vSI.brakeValue = 0.0;
        vSI.shiftValue = 1;
        vSI.autoShift = 1;

        for (int i = 0; i < NSTEPS; i++) {
            simStep(vSI, vSO);
            // The shift request only on the first step takes the car from gear 0 into first; later
            // shifts come from auto-shift.
            vSI.shiftValue = 0;
            maxSpeed = Math.max(maxSpeed, vSO.speed);
        }

        return maxSpeed;
    }

    /**
     * Free-revving RPM change: drive 500 × throttle (0 while the limiter is on) minus retention,
     * over inertia 0.05, times dt. At neutral RPM, full throttle gives 500 / 0.05 × 0.01 = 100 RPM
     * per step; at mMaxRPM (500 − 350) / 0.05 × 0.01 = 30.
     */
    double calcDeltaRPM_unclutched(SimulatorInput vsIn, double throttActual) {
        double retention;
        if (mMaxRPM - mNeutralRPM != 0.0) {
            retention = (mRPM - mNeutralRPM) /
                    (mMaxRPM - mNeutralRPM) * mEngineRetentionUnclutched;
        } else
            retention = 0;

        double forceEngine = 500;
        double forceEngineUnclutched = 0.0;
        if (!mBRevLimiterON) {
            forceEngineUnclutched = forceEngine * throttActual;
        }

        double totalForceEngineUnclutched = forceEngineUnclutched - retention;
        double angularAcc = totalForceEngineUnclutched / mEngineInertiaUnclutched;

        return vsIn.deltaTime * angularAcc;
    }

    /**
     * One step: engine state machine sets RPM and drive force, then resistances, traction control,
     * slip storage, integration, outputs, shift decisions, the rev limiter, and finally the wheel
     * spin rate for the next step.
     */
    void simStep(SimulatorInput vsIn, SimulatorOutput vsOut) {
        //auxiliars:
        double speedPrev;
        double speedAux;
        double accAux;

        double fDrag;
        double fRoll;
        double fBrake;
        double fTotal;
        double fDrive = 0;

        double angularAcc;

        double throttActual;
        double deltaRPM_unclutched;

        // Kept to tell whether slip grew or shrank during this step.
        double wheelsExtraSpinsPerSecAtStart = mWheelsExtraSpinsPerSec;

        mNStep++;
        mSimTime += vsIn.deltaTime;
        mBShift = false;
        throttActual = vsIn.throttleValue;

        // After the limiter fires, throttle is cut for 0.045 s of simulated time.
        if (mBRevLimiterON && mSimTime < mRevLimiterStartTime + 0.045f) {
            throttActual = 0;
            vsOut.mBRevLimiterON = true;
        } else {
            mBRevLimiterON = false;
            vsOut.mBRevLimiterON = false;
        }

        // Prevents division by zero in the shift phase timing; it writes into the shared Setting.
        if (mSetting.mShiftNeededTime == 0.0)
            mSetting.mShiftNeededTime = 0.01;


        switch (mState) {
            case STATE_UNCLUTCHED:
                deltaRPM_unclutched = calcDeltaRPM_unclutched(vsIn, throttActual);

                mRPM += deltaRPM_unclutched;
                fDrive = 0.0;
                mClutchPedalUP = 1.0f;
                break;
            case STATE_SHIFT_START:
                // RPM the engine would have if locked to the wheels: spins per second × 60 × gear
                // ratio × differential.
                double shiftTargetRPM = (mCurSpeedEquivSpinsPerSec + mWheelsExtraSpinsPerSec) * 60.0 * mSetting.mGearRatios[mNGear] * mSetting.mDifferentialRatio;
                double deltaRPM_shiftStart;
                deltaRPM_unclutched = calcDeltaRPM_unclutched(vsIn, throttActual);
                deltaRPM_shiftStart = (mRPM - shiftTargetRPM) * vsIn.deltaTime;
                // Pedal level blends free revving (pedal 0) with being pulled toward the target by
                // 1/dt of the gap per second (pedal 1).
                mRPM = mRPM + deltaRPM_unclutched * (1.0f - mClutchPedalUP) - deltaRPM_shiftStart * mClutchPedalUP;

                mEngineTorque = getTorqPowerEngine(mRPM, mSetting.mCurveTorque);
                fDrive = (mEngineTorque * throttActual) * mSetting.mGearRatios[mNGear]
                        * mSetting.mDifferentialRatio * mSetting.mTransmissionEff / mDriveWheelRadius;

                // Once RPM is within 5% above target, the pedal rises by dt / mShiftNeededTime per
                // step; with 0.5 s that is 0.02, so 50 steps to CLUTCHED.
                if (mRPM < shiftTargetRPM * 1.05f) {
                    mClutchPedalUP += vsIn.deltaTime / mSetting.mShiftNeededTime;
                    if (mClutchPedalUP > 1.0f) {
                        mClutchPedalUP = 1.0f;
                        mState = STATE_CLUTCHED;
                    }
                } else if (mClutchPedalUP < 0.20f || (mRPM > mNeutralRPM * (1.0f + (1.0f - mClutchPedalUP)))) {
                    mClutchPedalUP = (float) (mClutchPedalUP + vsIn.deltaTime / mSetting.mShiftNeededTime);

                    if (mClutchPedalUP > 1.0f)
                        mClutchPedalUP = 1.0f;
                }
                break;
            case STATE_SHIFT_OUT:
                //gas over:
                double multi = (mSimTime - mShiftTime) / mSetting.mShiftNeededTime * 3.0;
                if (multi >= 1.0)
                    mState = STATE_SHIFT_NONE;
                multi = Math.min(multi, 1.0);

                mClutchPedalUP = 1.0f - (float) multi;

                // RPM stays locked to the wheels while torque fades by (1 − multi).
                mRPM = (mCurSpeedEquivSpinsPerSec + mWheelsExtraSpinsPerSec) * 60.0 * mSetting.mGearRatios[mNGear] *
                        mSetting.mDifferentialRatio;

                mEngineTorque = getTorqPowerEngine(mRPM, mSetting.mCurveTorque) * (1.0 - multi);
                fDrive = (mEngineTorque * throttActual) * mSetting.mGearRatios[mNGear]
                        * mSetting.mDifferentialRatio * mSetting.mTransmissionEff / mDriveWheelRadius;
                break;
            case STATE_SHIFT_NONE:
                // No drive in this phase; at its end the gear changes, and target gear 0 leaves
                // the car unclutched.
                multi = (mSimTime - mShiftTime) / mSetting.mShiftNeededTime * 3.0 - 1.0;
                if (multi >= 1.0) {
                    if (mNGearTo > 0)
                        mState = STATE_SHIFT_IN;
                    else
                        mState = STATE_UNCLUTCHED;
                    mNGear = mNGearTo;
                }
                mClutchPedalUP = 0.0f;
                fDrive = 0.0;
                break;
            case STATE_SHIFT_IN:
                // Pedal and torque rise with multi while RPM blends from mShiftStartRPM to the new
                // gear's locked RPM.
                multi = (mSimTime - mShiftTime) / mSetting.mShiftNeededTime * 3.0 - 2.0;
                if (multi >= 1.0)
                    mState = STATE_CLUTCHED;
                multi = Math.min(multi, 1.0);

                mClutchPedalUP = (float) multi;
                double shiftTargetRPM_shiftIn =
                        (mCurSpeedEquivSpinsPerSec + mWheelsExtraSpinsPerSec) * 60.0
                                * mSetting.mGearRatios[mNGear] * mSetting.mDifferentialRatio;
                mRPM = mShiftStartRPM + (shiftTargetRPM_shiftIn - mShiftStartRPM) * multi;

                mEngineTorque = getTorqPowerEngine(mRPM, mSetting.mCurveTorque) * multi;
                fDrive = (mEngineTorque * throttActual) * mSetting.mGearRatios[mNGear]
                        * mSetting.mDifferentialRatio * mSetting.mTransmissionEff / mDriveWheelRadius;
                break;
            case STATE_CLUTCHED:
                // Locked to the wheels, so wheel spin from sliding also raises RPM.
                mRPM = (mCurSpeedEquivSpinsPerSec+mWheelsExtraSpinsPerSec) * 60.0 * mSetting.mGearRatios[mNGear] *
                        mSetting.mDifferentialRatio;
                // Below 0.05 throttle the engine brakes in proportion to RPM above neutral.
                if (throttActual < 0.05) {
                    //engine braking:
                    fDrive = -(mRPM - mNeutralRPM) * mEngineRetentionClucthed;
                } else {

                    mEngineTorque = getTorqPowerEngine(mRPM, mSetting.mCurveTorque);
                    fDrive = (mEngineTorque * throttActual) * mSetting.mGearRatios[mNGear]
                            * mSetting.mDifferentialRatio * mSetting.mTransmissionEff / mDriveWheelRadius;
                }
                mClutchPedalUP = 1.0f;
                break;
        }

        fDrag = mDragC * mSpeed * mSpeed;

        fRoll = 0;
        // Rolling resistance applies only while moving, so at rest it cannot push the car
        // backwards.
        if (mSpeed > 0)
            fRoll = mSetting.mCRoll0 + mSetting.mCRoll1 * mSpeed + mSetting.mCRoll2 * mSpeed * mSpeed;

        fBrake = vsIn.brakeValue * mMaxFBrake;

        // Clutched below neutral RPM with no throttle: the drive and resistances are dropped and
        // only braking acts.
        if (mState == STATE_CLUTCHED && mRPM < mNeutralRPM && throttActual < 0.05) {
            fTotal = -(fBrake);
            //se apaga!!!
        } else {
            fTotal = fDrive - fDrag - fRoll - fBrake;
        }

        //TCS:
        int TCS_mod = 10;
        mB_TCS_ON = false;
        if (mSetting.mTCS != 0) {
            if (mTCS_delayCounter % TCS_mod >= (TCS_mod - mSetting.mTCS)) {
                if (fTotal > mFMaxStatic) {
                    fTotal = mFMaxStatic;
                    mB_TCS_ON = true;
                }
                if (mWheelsExtraSpinsPerSec > 0.0) {
                    mWheelsExtraSpinsPerSec *= 0.995;
                    mForceByTimeStored *= 0.995;

                    mB_TCS_ON = true;
                }
            }
            mTCS_delayCounter++;
        }

        //sliding could be reduced if TCS is working. Otherwise not!:
        if (mWheelsExtraSpinsPerSec > 0.0)
            mBSliding = true;
        else if (fTotal > mFMaxStatic)
            mBSliding = true;
        else if (fTotal < mFMaxKinetic)
            mBSliding = false;


        // While sliding without TCS, force above the kinetic limit spins up the driven wheels and
        // is stored as impulse; the road gets only the kinetic limit.
        if (mBSliding && !mB_TCS_ON) {
            if (fTotal >= mFMaxKinetic) {
                double excess = fTotal - mFMaxKinetic;
                // Excess force times wheel radius over gear and differential ratio gives the
                // torque that accelerates the driven wheels' inertia.
                double torqueWheel = excess * mDriveWheelRadius / (mSetting.mGearRatios[mNGear] * mSetting.mDifferentialRatio);
                angularAcc = torqueWheel / mDriveWheelsMomentOfInertia;
                mWheelsExtraSpinsPerSec += vsIn.deltaTime * angularAcc / (2.0 * Math.PI);
                mForceByTimeStored += vsIn.deltaTime * excess;
                fTotal = mFMaxKinetic;
            } else {  //saving:
                // Below the kinetic limit, stored impulse is paid back up to the limit per step
                // and spins the wheels down, never below zero.
                double returnableFMax = mFMaxKinetic - fTotal;
                if (mForceByTimeStored >= returnableFMax * vsIn.deltaTime) {
                    double returnedForceByTime = returnableFMax * vsIn.deltaTime;
                    fTotal += returnableFMax;  //realase savings
                    //substract from mWheelsExtraSpinsPerSec:
                    double torqueWheel = returnableFMax * mDriveWheelRadius / (mSetting.mGearRatios[mNGear] * mSetting.mDifferentialRatio);
                    angularAcc = torqueWheel / mDriveWheelsMomentOfInertia;
                    mWheelsExtraSpinsPerSec -= vsIn.deltaTime * angularAcc / (2.0 * Math.PI);
                    if (mWheelsExtraSpinsPerSec < 0.0)
                        mWheelsExtraSpinsPerSec = 0.0;
                    mForceByTimeStored -= returnedForceByTime;
                } else {
                    // Too little stored: all of it is paid back this step and wheel spin is
                    // cleared.
                    double returnedForceByTime = mForceByTimeStored;
                    fTotal += returnedForceByTime / vsIn.deltaTime;  //realase savings
                    mWheelsExtraSpinsPerSec = 0;
                    mForceByTimeStored -= returnedForceByTime;
                }
            }
        }




        speedPrev = mSpeed;
        accAux = fTotal / mTotalEquivMass;
        // Speed is clamped at zero, so braking or drag never reverses the car.
        speedAux = Math.max(0.0, mSpeed + vsIn.deltaTime * accAux);

        mSpeed = speedAux;
        // Distance uses the average of old and new speed over the step.
        mS += (mSpeed + speedPrev) / 2.0 * vsIn.deltaTime;

        vsOut.state = mState;
        vsOut.s = mS;
        vsOut.speed = mSpeed;
        vsOut.RPM = mRPM;
        vsOut.nGear = mNGear;
        vsOut.mClutchLevel = mClutchPedalUP;

        // A stall takes priority, then a downshift request; upshifts, automatic or requested, are
        // considered only when unclutched or clutched, and auto-shift only when clutched.
        if (mRPM < mStallRPM && (mState == STATE_CLUTCHED || mState == STATE_SHIFT_START)) {
            shiftToZero();
        } else if (vsIn.shiftValue == -1) {
            shiftDownRequest();
        } else if (mState == STATE_UNCLUTCHED || mState == STATE_CLUTCHED) {
            if ((mState == STATE_CLUTCHED) && (vsIn.autoShift == 1) && (checkAutoShift()))
                shiftUpRequest();
            else if ((mState == STATE_UNCLUTCHED || mState == STATE_CLUTCHED)
                    && vsIn.shiftValue == 1)
                shiftUpRequest();
        }
        vsOut.mBShift = mBShift;

        //delayed anim throttleValue:
        mSmoothThrottle += (throttActual - mSmoothThrottle) * 0.125f;
        vsOut.mInjection = 0.2 + 0.8 * mSmoothThrottle;

        if (mB_TCS_ON)
            vsOut.mBTCS_Working = true;

        // Compared with the value at step start to report whether skidding is growing or easing.
        if (mWheelsExtraSpinsPerSec == 0.0f) {
            vsOut.mSkiddingStatus = SimulatorOutput.NOT_SKIDDING;
        } else if (mWheelsExtraSpinsPerSec > wheelsExtraSpinsPerSecAtStart)
            vsOut.mSkiddingStatus = SimulatorOutput.SKIDDING_MORE;
        else
            vsOut.mSkiddingStatus = SimulatorOutput.SKIDDING_LESS;

        //revLimiter:
        if (mRPM > mRevLim && mSimTime > 0.1) {
            mBRevLimiterON = true;
            mRevLimiterStartTime = mSimTime;
        }

        // Done last so the next step's RPM and shift checks use this step's speed.
        mCurSpeedEquivSpinsPerSec = mSpeed / mRotDistance;
    }

    /**
     * Fixed-RPM mode shifts at mShiftRPM. Otherwise it shifts near 99% of the limit, or when ratio
     * × torque is higher in the next gear; e.g. ratios 3.0 and 2.0 with torques 200 and 320
     * compare 600 with 640 and shift. The differential cancels out of that comparison.
     */
    boolean checkAutoShift() {
        boolean bShift = false;
        if (mNGear >= mSetting.mMaxGear) {
        } else {
            double driveRotSpeed = (mCurSpeedEquivSpinsPerSec + mWheelsExtraSpinsPerSec) * 60.0 * mSetting.mDifferentialRatio;
            double rpmCur = driveRotSpeed * mSetting.mGearRatios[mNGear];
            if (mSetting.mShiftMode == SHIFT_MODE_FIXED_RPM) {
                if (rpmCur >= mSetting.mShiftRPM)
                    bShift = true;
            } else {
                if (rpmCur > mRevLim * 0.99) {
                    bShift = true;
                } else {
                    double rpmNext = driveRotSpeed * mSetting.mGearRatios[mNGear + 1];
                    double torqCur = getTorqPowerEngine(rpmCur, mSetting.mCurveTorque);
                    double torqNext = getTorqPowerEngine(rpmNext, mSetting.mCurveTorque);
                    if (mSetting.mGearRatios[mNGear + 1] * torqNext > mSetting.mGearRatios[mNGear] * torqCur)
                        bShift = true;
                    else
                        bShift = false;
                }
            }
        }
        return bShift;
    }

    /**
     * Linear interpolation on the torque curve, held flat below 0.01 RPM and at or above the last
     * point. Example: RPM points 1000, 3000, 5000 with torques 100, 200, 150 at 4000 RPM gives 200
     * − 50 / 2000 × 1000 = 175.
     */
    private double getTorqPowerEngine(double rpm, double[] pCurveTorque) {
        double torqueEngine;

        if (rpm < 0.01)
            torqueEngine = pCurveTorque[0];
        else if (!(rpm >= mSetting.mCurveRPM[mSetting.mCurveLength - 1])) {
            int i1 = 1;
            while (i1 < mSetting.mCurveLength) {
                if (rpm < mSetting.mCurveRPM[i1])
                    break;
                i1++;
            }
            // Keeps i1 within the curve; i0 is always the point before it.
            i1 = Math.min(i1, mSetting.mCurveLength - 1);
            int i0 = i1 - 1;
            if (mSetting.mCurveRPM[i1] - mSetting.mCurveRPM[i0] != 0.0) {
                torqueEngine = pCurveTorque[i0] + (pCurveTorque[i1] - pCurveTorque[i0]) /
                        (mSetting.mCurveRPM[i1] - mSetting.mCurveRPM[i0]) *
                        (rpm - mSetting.mCurveRPM[i0]);
            } else {
                torqueEngine = pCurveTorque[i0];
            }
        } else {
            torqueEngine = pCurveTorque[mSetting.mCurveLength - 1];
        }
        return torqueEngine;
    }

    /**
     * Returns true when below the top gear, whatever the state.
     */
    public boolean shiftUpRequest() {
        boolean bShiftWorked = false;
        if (mNGear < mSetting.mMaxGear) {
            shiftUp();
            bShiftWorked = true;
        }
        return bShiftWorked;
    }

    /**
     * From unclutched it engages gear 1 directly with the pedal at 0; from clutched it starts a
     * clutched shift to the next gear. In other states only the shift time, start RPM and flag
     * change.
     */
    private void shiftUp() {
        switch (mState) {
            case STATE_UNCLUTCHED:
                mState = STATE_SHIFT_START;
                mClutchPedalUP = 0;
                mNGear = 1;
                break;
            case STATE_CLUTCHED:
                mState = STATE_SHIFT_OUT;
                mNGearTo = (byte) (mNGear + 1);
                break;
        }
        mShiftStartRPM = mRPM;
        mShiftTime = mSimTime;
        mBShift = true;
    }

    public boolean shiftDownRequest() {
        boolean bShiftWorked = false;
        // Only a clutched gear is shifted down; during a shift or while the clutch engages the
        // request is refused and the shift under way is left as it runs.
        if (mNGear > 0 && mState == STATE_CLUTCHED) {
            // Checks the lower gear's RPM from road speed alone, without slip spin; at or above
            // mRevLim the downshift is refused.
            double testRPM = mCurSpeedEquivSpinsPerSec * 60.0 * mSetting.mGearRatios[mNGear - 1] *
                    mSetting.mDifferentialRatio;
            if (testRPM < mRevLim) {
                shiftDown();
                bShiftWorked = true;
            }
        }
        return bShiftWorked;
    }

    private void shiftDown() {
        switch (mState) {
            case STATE_CLUTCHED:
                mState = STATE_SHIFT_OUT;
                mNGearTo = (byte) (mNGear - 1);
                break;
        }
        mShiftStartRPM = mRPM;
        mShiftTime = mSimTime;
        mBShift = true;
    }

    /**
     * From SHIFT_START or CLUTCHED it runs the clutched-shift phases to gear 0, and SHIFT_NONE
     * then leaves the car unclutched.
     */
    private void shiftToZero() {
        switch (mState) {
            case STATE_SHIFT_START:
            case STATE_CLUTCHED:
                mState = STATE_SHIFT_OUT;
                mNGearTo = 0;
                break;
        }
        mShiftStartRPM = mRPM;
        mShiftTime = mSimTime;
        mBShift = true;
    }


    /**
     * Full-throttle auto-shift run from rest that stores distance, speed and shown gear for every
     * step and sends every tenth step to the graph.
     */
    void simulateSetting(SpeedGraphSimulation sgSim) {
        SimulatorInput simulatorInput = new SimulatorInput();
        SimulatorOutput simulatorOutput = new SimulatorOutput();

        startSim();

        simulatorInput.deltaTime = mDeltaTimeSecs;
        simulatorInput.throttleValue = 1.0;
        simulatorInput.brakeValue = 0.0;
        simulatorInput.shiftValue = 1;
        simulatorInput.autoShift = 1;

        for (int i = 0; i < NSTEPS; i++) {
            simStep(simulatorInput, simulatorOutput);
            simulatorInput.shiftValue = 0;

            int n;
            // The gear shows as 0 while unclutched or in the shift-out and neutral phases, so it
            // shows only while engaging or engaged.
            if (simulatorOutput.state == STATE_UNCLUTCHED || simulatorOutput.state == STATE_SHIFT_OUT
                    || simulatorOutput.state == STATE_SHIFT_NONE)

                n = 0;
            else
                n = simulatorOutput.nGear;

            mSteps0[i] = (float) simulatorOutput.s;
            mSteps1[i] = (float) mUnitsTranslator.mpsToUnits(simulatorOutput.speed);
            mNGears[i] = n;

            // Step i maps to graph X of i / 10, giving X from 0 to 1499.
            if (i % mGraphPointEachSteps == 0) {
                int graphX = i / mGraphPointEachSteps;
                sgSim.setPoint01(
                        graphX, (float) simulatorOutput.s,
                        (float) mUnitsTranslator.mpsToUnits(simulatorOutput.speed),
                        n);
            }
        }
    }
}

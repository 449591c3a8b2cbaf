/*
 * Lets the user reshape an engine's torque/power curve held in a shared Setting, either by scaling
 * the whole curve or by moving, inserting and deleting single points with on-screen buttons. Each
 * button's touches go through onTouch to actionDown, which applies one step and starts a 100 ms
 * Handler loop. That loop keeps calling stillPressed with growing step sizes until the finger
 * lifts or slides off the button. Each edit writes straight into the Setting's arrays, passes them
 * to TorqueGraph to redraw, and notifies the host activity through OnFragmentInteractionListener.
 * setSetting must be called before the view is created, or onCreateView leaves the layout unwired.
 */
package com.torberex.mobile.motorsim2;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The selection is encoded in one integer, mCurSel. A value of -1 means the entire curve, an even
 * value 2k selects point k, and an odd value 2k+1 selects the segment between points k and k+1.
 * For a curve of 4 points the range is -1..6.
 */
public class ConfigCurvesFragment extends Fragment implements View.OnTouchListener {

    /**
     * Holds the curve data being edited. Inserting or deleting a point replaces its arrays rather
     * than resizing them, so anything else holding the old arrays must read them again.
     */
    private Setting mSetting;

    TorqueGraph torqueGraph;

    private int mCurSel = -1;
    /**
     * Set to mCurSel % 2, so it is 0 for a point and 1 for a segment. Java gives -1 when mCurSel
     * is -1, which is why callers test mCurSel == -1 before testing this.
     */
    private int mCurSelMode = 0;
    /**
     * Set to mCurSel / 2, which is the point index or the left point of a selected segment. It is
     * 0 when mCurSel is -1, because Java integer division truncates toward zero.
     */
    private int mCurSelVal = 0;
    /**
     * Chooses which quantity single-point edits keep fixed; the other one is derived from RPM. It
     * starts at 1, meaning power.
     */
    private int mTorqueOrPower = 1;         // toogle: torque=0, power=1;

    TextView mRpmIdleTv;
    TextView mRevLimTv;

    Resources mResources;

    ImageButton upBt;
    ImageButton downBt;
    ImageButton leftBt;
    ImageButton rightBt;
    ImageButton selLeftBt;
    ImageButton selRightBt;
    Button torqueOrPowerBt;
    ImageButton plusBt;
    TextView mEditModeTitleTv;
    TextView mEditModeText0Tv;
    TextView mEditModeText1Tv;
    ImageButton rpmIdleDownBt;
    ImageButton rpmIdleUpBt;
    ImageButton revLimDownBt;
    ImageButton revLimUpBt;
    Button helpBt;

    // Timer stuff variables
    Handler mTimerHandler;
    /**
     * Reposts itself every 100 ms only while mWatchedButton is non-null, so clearing that field in
     * stopAutos ends the loop.
     */
    Runnable mTimerRunnable;

    /**
     * Non-null while a held button should auto-repeat.
     */
    ImageButton mWatchedButton = null;
    /**
     * Key that stillPressed switches on to choose the repeated action.
     */
    String mWatchedStr;
    /**
     * Bounds of the pressed button in its parent's coordinates, used by onTouch to detect the
     * finger sliding off.
     */
    Rect mWatchedRect;
    /**
     * Counts repeats since the press. actionDown starts it at 1, and stillPressed uses it to pick
     * the step size.
     */
    int mWatchCounter;

    // Units variables
    int mPowerUnits = 0;
    int mTorqueUnits = 0;
    /**
     * Converts between the chosen display units and the internal horsepower and newton-metre
     * values used by the Util conversions.
     */
    UnitsTranslator mUnitsTranslator;

    /**
     * Host activity, set in onAttach. It is told after every change to the curve, idle RPM or rev
     * limit.
     */
    private OnFragmentInteractionListener mListener;

    // Fragments require an empty public constructor.
    public ConfigCurvesFragment() {
    }

    /**
     * Reads the unit choices that newInstance stores under the same keys, then prepares the repeat
     * timer. The Handler is created on the thread running onCreate, so the runnable runs there too
     * and may touch views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mResources = getResources();

        // Just cache units
        if (getArguments() != null) {
            mPowerUnits = getArguments().getInt("com.torberex.mobile.motorsim2.powerunits");
            mTorqueUnits = getArguments().getInt("com.torberex.mobile.motorsim2.torqueunits");

            mUnitsTranslator = new UnitsTranslator();
            mUnitsTranslator.setPowerUnits(mPowerUnits);
            mUnitsTranslator.setTorqueUnits(mTorqueUnits);
        }

        // Timer stuff
        mTimerHandler = new Handler();
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if (mWatchedButton != null) {
                    stillPressed();
                    // Schedules the next repeat. Once mWatchedButton is null nothing is scheduled,
                    // which ends the chain.
                    mTimerHandler.postDelayed(this, 100);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Nothing below runs without a Setting, so the buttons then get no touch listener and the
        // graph gets no data.
        View view = inflater.inflate(R.layout.fragment_config_curves, container, false);

        if (mSetting != null) {
            torqueGraph = view.findViewById(R.id.torqueGraph);
            torqueGraph.setUnitsTranslator(mUnitsTranslator);
            torqueGraph.setRevLim(mSetting.mRevLim);
            torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength);

            String[] powerUnitsStrings = mResources.getStringArray(R.array.pref_powerUnits_units);
            // The unit codes are used directly as indexes, so they must be valid positions in
            // these resource arrays.
            torqueGraph.setPowerUnitsLabel(powerUnitsStrings[mPowerUnits]);
            String[] torqueUnitsStrings = mResources.getStringArray(R.array.pref_torqueUnits_units);
            torqueGraph.setTorqueUnitsLabel(torqueUnitsStrings[mTorqueUnits]);
            
            torqueGraph.setPointLabel(mResources.getString(R.string.Point));

            // Starts in whole-curve mode. Here mCurSelMode becomes -1 and mCurSelVal becomes 0.
            mCurSel = -1;
            mCurSelMode = mCurSel %2;       // 0=Point   1=Line
            mCurSelVal = mCurSel /2;
            torqueGraph.setCurSel(mCurSel);

            mRpmIdleTv = view.findViewById(R.id.rpmIdleTv);
            mRpmIdleTv.setText("" + mSetting.mRpmIdle);
            mRevLimTv = view.findViewById(R.id.revLimTv);
            // The rev limit is shown truncated to a whole number.
            mRevLimTv.setText("" + (int) mSetting.mRevLim);

            upBt = view.findViewById(R.id.upBt);
            upBt.setOnTouchListener(this);
            downBt = view.findViewById(R.id.downBt);
            downBt.setOnTouchListener(this);
            leftBt = view.findViewById(R.id.leftBt);
            leftBt.setOnTouchListener(this);
            rightBt = view.findViewById(R.id.rightBt);
            rightBt.setOnTouchListener(this);

            selLeftBt = view.findViewById(R.id.selLeftBt);
            selLeftBt.setOnTouchListener(this);
            selRightBt = view.findViewById(R.id.selRightBt);
            selRightBt.setOnTouchListener(this);

            plusBt = view.findViewById(R.id.plusBt);
            plusBt.setOnTouchListener(this);
            torqueOrPowerBt = view.findViewById(R.id.torqueOrPowerBt);
            torqueOrPowerBt.setOnTouchListener(this);

            rpmIdleDownBt = view.findViewById(R.id.rpmIdleDownBt);
            rpmIdleDownBt.setOnTouchListener(this);
            rpmIdleUpBt = view.findViewById(R.id.rpmIdleUpBt);
            rpmIdleUpBt.setOnTouchListener(this);
            revLimDownBt = view.findViewById(R.id.revLimDownBt);
            revLimDownBt.setOnTouchListener(this);
            revLimUpBt = view.findViewById(R.id.revLimUpBt);
            revLimUpBt.setOnTouchListener(this);

            mEditModeTitleTv = view.findViewById(R.id.editModeTitleTv);
            mEditModeText0Tv = view.findViewById(R.id.editModeText0Tv);
            mEditModeText1Tv = view.findViewById(R.id.editModeText1Tv);

            helpBt = view.findViewById(R.id.helpBt);
            helpBt.setOnTouchListener(this);

            // By default starting in entire curve edition mode -> plus button will be enabled or disabled
            plusBt.setClickable(false);
            plusBt.setEnabled(false);

            // By default starting in entire curve edition mode -> selleft button will be enabled or disabled
            selLeftBt.setClickable(false);
            selLeftBt.setEnabled(false);

            // Sets the enabled state and icons of the arrows and edit buttons for the current
            // selection, then the matching hint texts.
            updateButtons();
            updateTexts();
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement OnFragmentInteractionListener. Any other host fails
        // here with a ClassCastException naming the activity.
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    //******************************************************************************************
    //** Click events for buttons and invokers
    //******************************************************************************************
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returns true for every event, so the buttons' own click handling never sees the touch.
        // All actions start in actionDown, and repeats end on release, cancel, or the finger
        // leaving the button.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                actionDown(v);
                break;

            case MotionEvent.ACTION_MOVE:
                // A null rectangle means no press is being tracked, as after the help button, so a
                // move has nothing to stop.
                if (mWatchedRect == null) {
                    break;
                }

                // In case the finger goes out from the button area -> stopAutos
                if (mWatchedRect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    // The touch point is moved from the view's own coordinates into its parent's
                    // by adding the view's left and top, which is the space mWatchedRect uses.
                    break;
                }

                stopAutos();
                break;

            // UP falls through to CANCEL; both end auto-repeat.
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                stopAutos();
                break;
        }
        return true;
    }

    /**
     * Must be called before onCreateView. The same object is then edited in place by every change
     * method.
     */
    void setSetting(Setting setting) {
        mSetting = setting;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Make sure that we are currently visible
        if (isVisibleToUser && torqueGraph != null) {
            // Gives the graph the Setting's current arrays and length again, since insertions and
            // deletions replace the arrays rather than changing them.
            torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength);
            torqueGraph.invalidate();
        }
    }

    void actionDown(View v) {
        // Runs the pressed button's action once and records which button to repeat. It then
        // restarts the timer so the first repeat comes 100 ms later.
        switch (v.getId()) {

            case R.id.downBt:
                updownChange(-1);
                mWatchedButton = downBt;
                mWatchedStr = "downBt";
                break;
            case R.id.helpBt:
                // Help opens a dialog and returns early, so no rectangle or timer is set up for
                // it.
                showHelp();
                mWatchedButton = null;
                mWatchedRect = null;
                mWatchedStr = "none";
                return;
            case R.id.leftBt:
                leftrightChange(-1);
                mWatchedButton = leftBt;
                mWatchedStr = "leftBt";
                break;
            case R.id.plusBt:
                plus();
                mWatchedButton = plusBt;
                mWatchedStr = "plusBt";
                break;
            case R.id.revLimDownBt:
                revLimChange(-1.0);
                mWatchedButton = revLimDownBt;
                mWatchedStr = "revLimDownBt";
                break;
            case R.id.revLimUpBt:
                revLimChange(+1.0);
                mWatchedButton = revLimUpBt;
                mWatchedStr = "revLimUpBt";
                break;
            case R.id.rightBt:
                leftrightChange(+1);
                mWatchedButton = rightBt;
                mWatchedStr = "rightBt";
                break;
            case R.id.rpmIdleDownBt:
                rpmIdleChange(-10.0);
                mWatchedButton = rpmIdleDownBt;
                mWatchedStr = "rpmIdleDownBt";
                break;
            case R.id.rpmIdleUpBt:
                rpmIdleChange(+10.0);
                mWatchedButton = rpmIdleUpBt;
                mWatchedStr = "rpmIdleUpBt";
                break;
            case R.id.selLeftBt:
                selLeftrightChange(-1);
                mWatchedButton = selLeftBt;
                mWatchedStr = "selLeftBt";
                break;
            case R.id.selRightBt:
                selLeftrightChange(+1);
                mWatchedButton = selRightBt;
                mWatchedStr = "selRightBt";
                break;
            case R.id.torqueOrPowerBt:
                // mWatchedButton is left as it was, so the toggle does not auto-repeat. plusBt,
                // selLeftBt and selRightBt are tracked, but stillPressed has no case for them, so
                // they also act once per press.
                torqueOrPowerChange();
                mWatchedStr = "torqueOrPowerBt";
                break;
            case R.id.upBt:
                updownChange(+1);
                mWatchedButton = upBt;
                mWatchedStr = "upBt";
                break;
            default:
                break;
        }

        // The bounds are in the parent's coordinates, the same space onTouch maps move events
        // into.
        mWatchedRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

        mWatchCounter = 1;
        // Removing pending callbacks first keeps only one repeat chain alive when a new press
        // starts before the old chain has stopped.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler.postDelayed(mTimerRunnable, 100);
    }

    /**
     * Clears the tracked button so the runnable stops reposting. mWatchedRect is kept.
     */
    public void stopAutos() {
        mWatchedButton = null;
        mWatchedStr = null;
        mWatchCounter = 0;
    }

    /**
     * Repeats the held button's action with a step that grows the longer it is held. Counts 1 to 9
     * use the small step, 10 to 19 the middle one, and 20 onward the large one. At 100 ms per
     * tick, holding up in whole-curve mode gives +1 for about a second, then +5 for a second, then
     * +20 per tick.
     */
    public void stillPressed() {
        switch (mWatchedStr) {

            case "downBt":
                if (mWatchCounter < 10) {
                    updownChange(-1);
                    break;
                }
                if (mWatchCounter < 20) {
                    updownChange(-5);
                    break;
                }
                updownChange(-20);
                break;

            case "leftBt":
                if (mWatchCounter < 10) {
                    leftrightChange(-1);
                    break;
                }
                if (mWatchCounter < 20) {
                    leftrightChange(-10);
                    break;
                }
                leftrightChange(-50);
                break;

            case "rpmIdleDownBt":
                if (mWatchCounter < 10) {
                    rpmIdleChange(-10);
                    break;
                }
                if (mWatchCounter < 20) {
                    rpmIdleChange(-20);
                    break;
                }
                rpmIdleChange(-50);
                break;

            case "revLimDownBt":
                if (mWatchCounter < 10) {
                    revLimChange(-1.0);
                    break;
                }
                if (mWatchCounter < 20) {
                    revLimChange(-10.0);
                    break;
                }
                revLimChange(-50.0);
                break;

            case "revLimUpBt":
                if (mWatchCounter < 10) {
                    revLimChange(+1.0);
                    break;
                }
                if (mWatchCounter < 20) {
                    revLimChange(+10.0);
                    break;
                }
                revLimChange(+50.0);
                break;

            case "rightBt":
                if (mWatchCounter < 10) {
                    leftrightChange(+1);
                    break;
                }
                if (mWatchCounter < 20) {
                    leftrightChange(+10);
                    break;
                }
                leftrightChange(+50);
                break;

            case "rpmIdleUpBt":
                if (mWatchCounter< 10) {
                    rpmIdleChange(+10);
                    break;
                }
                if (mWatchCounter< 20) {
                    rpmIdleChange(+20);
                    break;
                }
                rpmIdleChange(+50);
                break;

            case "upBt":
                if (mWatchCounter < 10) {
                    updownChange(+1);
                    break;
                }
                if (mWatchCounter < 20) {
                    updownChange(+5);
                    break;
                }
                updownChange(+20);
                break;
            default:
                break;
        }
        // Incremented after the action, so the next tick sees the next stage.
        mWatchCounter++;
    }


    //******************************************************************************************
    //** Adjust input data UI Buttons
    //******************************************************************************************
    //RPM_idle ---------------------------------------------------------------

    public void rpmIdleChange(double plusValue) {
        // Accepts the change only if idle RPM stays at least 100 and not above the RPM of the last
        // curve point. For example, 900 with -10 becomes 890, while at 100 a further -10 is
        // ignored.
        double newValue = mSetting.mRpmIdle + plusValue;

        if (newValue < 100 || newValue > mSetting.mCurveRPM[mSetting.mCurveLength - 1]) {
            return;
        }
        mSetting.mRpmIdle += plusValue;
        mRpmIdleTv.setText("" + mSetting.mRpmIdle);

        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    //Rev_lim ---------------------------------------------------------------
    public void revLimChange(double plusValue) {

        // The rev limit is kept between 1 and the last point's RPM. Unlike idle RPM, it is also
        // passed to the graph.
        double newValue = mSetting.mRevLim + plusValue;

        if (newValue < 1 || newValue > mSetting.mCurveRPM[mSetting.mCurveLength - 1]) {
            return;
        }

        mSetting.mRevLim += plusValue;
        // Update label
        mRevLimTv.setText("" + (int) mSetting.mRevLim);
        // Update graphic
        torqueGraph.setRevLim(mSetting.mRevLim);
        torqueGraph.invalidate();
        // Communicate to upper
        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    //torque/Power ---------------------------------------------------------------
    public void torqueOrPowerChange() {
        // Toogle mTorquePower
        // mTorqueOrPower==1 -> power   mTorqueOrPower==0 -> torque
        mTorqueOrPower = mTorqueOrPower == 1 ? 0 : 1;
        // Only the mode flag and the graph's copy of it change; the curve arrays are untouched.
        // Later point edits and inserts keep the chosen quantity fixed.
        torqueGraph.setTorqueOrPower(mTorqueOrPower);
        torqueGraph.invalidate();
    }

    //UP & DOWN------------------------------------------------------------------------

    public void updownChange(int plusValue) {
        // Whole-curve mode scales the curve and point mode moves the point. With a segment
        // selected (mode 1), vertical moves do nothing.
        if (mCurSel == -1) {
            updownChange_ALL(plusValue);
        }else
            if (mCurSelMode != 1) {
                updownChange_POINT(plusValue);
            }
    }

    public void updownChange_ALL(int plusValue) {

        // Scales every torque value by one factor so that peak power changes by plusValue display
        // units, then rebuilds power from torque. The factor is the ratio of the new to the old
        // torque at the peak-power RPM. For example, if that torque goes from 200 to 202, k0 is
        // 1.01 and every torque value grows by 1%.
        int maxPowerPointIndex = Util.findMaxValueIndex(mSetting.mCurvePower, mSetting.mCurveLength);
        double maxPower = mSetting.mCurvePower[maxPowerPointIndex];
        double newMaxPower = maxPower + mUnitsTranslator.unitsToHP(plusValue);

        // Rejects steps that would bring peak power to 1 or below.
        if (newMaxPower <= 1) {
            return;
        }

        double torqueAtPoint = mSetting.mCurveTorque[maxPowerPointIndex];
        double newTorqueAtPoint = Util.powerToTorque(mSetting.mCurveRPM[maxPowerPointIndex], newMaxPower);
        // Also rejects the step if the old or new torque at the peak is 1 or below, which keeps k0
        // finite and positive.
        if (torqueAtPoint <= 1 || newTorqueAtPoint <= 1) {
            return;
        }

        double k0 = 0.0;
        if (torqueAtPoint > 0) {
            k0 = newTorqueAtPoint / torqueAtPoint;
        }

        Util.arrayMult(mSetting.mCurveTorque, k0, mSetting.mCurveLength);
        Util.recalculatePower(mSetting.mCurveRPM, mSetting.mCurveTorque, mSetting.mCurvePower, mSetting.mCurveLength);

        torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength );
        torqueGraph.invalidate();

        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    public void updownChange_POINT(double plusValue) {

        // Point 0 always moves in torque. Other points move whichever quantity the toggle selects,
        // and the other is recomputed from the point's RPM.
        boolean movingTorque = (mCurSelVal == 0 || mTorqueOrPower == 0);

        if (movingTorque) {
            // Torque unit code 2 gets a step one tenth as large, so a press of +1 moves 0.1 of
            // that unit.
            if (mUnitsTranslator.mTorqueUnits == 2) {
                plusValue *= 0.1;
            }

            double newValue = mSetting.mCurveTorque[mCurSelVal] + mUnitsTranslator.unitsToNm(plusValue);
            // Results at or below 0.1 are refused, so a point cannot reach zero or go negative.
            if (newValue <= 0.1) {
                return;
            }

            mSetting.mCurveTorque[mCurSelVal] = newValue;
            mSetting.mCurvePower[mCurSelVal] = Util.torqueToPower(mSetting.mCurveRPM[mCurSelVal], newValue);
        } else {
            double newValue = mSetting.mCurvePower[mCurSelVal] + mUnitsTranslator.unitsToHP(plusValue);
            if (newValue <= 0.1) {
                return;
            }

            mSetting.mCurvePower[mCurSelVal] = newValue;
            mSetting.mCurveTorque[mCurSelVal] = Util.powerToTorque(mSetting.mCurveRPM[mCurSelVal], newValue);
        }

        torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength );
        torqueGraph.invalidate();

        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    //LEFT & RIGTH------------------------------------------------------------------
    public void leftrightChange(int plusValue) {

        // Same dispatch as updownChange: whole curve, or point only; segments ignore left and
        // right.
        if (mCurSel == -1) {
            leftrightChange_ALL(plusValue);
        }else
            if (mCurSelMode != 1) {
                leftrightChange_POINT(plusValue);
            }

    }

    public void leftrightChange_ALL(int plusValue) {

        // Stretches the RPM axis so the peak-power point moves by plusValue rpm, and stretches the
        // rev limit and shift RPM by the same factor. For example, a peak at 5000 rpm with +10
        // gives k0 = 1.002, so a 6000 rev limit becomes 6012.
        int maxPointIndex = Util.findMaxValueIndex(mSetting.mCurvePower, mSetting.mCurveLength);
        double maxPointRPM = mSetting.mCurveRPM[maxPointIndex];
        double newMaxPointRPM = maxPointRPM + plusValue;

        if (newMaxPointRPM <= 0.1 || maxPointRPM <= 0.1) {
            return;
        }

        double k0 = newMaxPointRPM / maxPointRPM;

        Util.arrayMult(mSetting.mCurveRPM, k0, mSetting.mCurveLength);
        Util.recalculateTorque_onLeftRight(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength);

        mSetting.mRevLim *= k0;
        mSetting.mShiftRPM *= k0;

        // Looks up the rev-limit label through getView, so this needs the fragment's view to
        // exist.
        TextView tv = getView().findViewById(R.id.revLimTv);
        tv.setText("" + (int) mSetting.mRevLim);
        torqueGraph.setRevLim(mSetting.mRevLim);
        torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength);
        torqueGraph.invalidate();

        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    public void leftrightChange_POINT(int plusValue) {

        // Point 0 keeps its RPM; only its vertical value may change.
        if (mCurSelVal == 0) {
            return;
        }

        double newValue = mSetting.mCurveRPM[mCurSelVal] + plusValue;
        // The new RPM must stay above 0.1 and strictly between its neighbours, so the RPM column
        // stays strictly increasing. For example, a point at 3999 with a neighbour at 4000 cannot
        // move +1.
        if (newValue <= 0.1 ||
                (mCurSelVal >= 1 && newValue <= mSetting.mCurveRPM[mCurSelVal - 1])
                || (mCurSelVal < mSetting.mCurveLength - 1 && newValue >= mSetting.mCurveRPM[mCurSelVal + 1])) {
            return;
        }

        mSetting.mCurveRPM[mCurSelVal] = newValue;
        // Torque mode keeps the point's torque and recomputes power; power mode keeps power and
        // recomputes torque.
        if (mTorqueOrPower == 0) {
            mSetting.mCurvePower[mCurSelVal] = Util.torqueToPower(mSetting.mCurveRPM[mCurSelVal], mSetting.mCurveTorque[mCurSelVal]);
        } else {
            mSetting.mCurveTorque[mCurSelVal] = Util.powerToTorque(mSetting.mCurveRPM[mCurSelVal], mSetting.mCurvePower[mCurSelVal]);
        }

        // If the last point now sits below the rev limit, the limit is pulled down to that point's
        // RPM, truncated to an integer.
        if (mSetting.mCurveRPM[mSetting.mCurveLength - 1] < mSetting.mRevLim) {
            mSetting.mRevLim = (int) mSetting.mCurveRPM[mSetting.mCurveLength - 1];

            TextView tv = getView().findViewById(R.id.revLimTv);
            tv.setText("" + (int) mSetting.mRevLim);
            torqueGraph.setRevLim(mSetting.mRevLim);

        }

        torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength );
        torqueGraph.invalidate();

        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    //selLeft & selRight----------------------------------------------------------------------------
    public void selLeftrightChange(int plusValue) {

        // Steps the selection through -1..(len-1)*2 and refuses moves past either end. It then
        // refreshes the graph highlight, buttons and texts.
        int newCurSel = mCurSel + plusValue;
        if (newCurSel < -1 || newCurSel > (mSetting.mCurveLength - 1) * 2  ) {
            return;
        }
        mCurSel += plusValue;
        mCurSelMode = mCurSel %2;       // 0=Point   1=Line
        mCurSelVal = mCurSel /2;
        torqueGraph.setCurSel(mCurSel);
        torqueGraph.invalidate();
        updateButtons();
        updateTexts();
    }

    //******************************************************************************************
    //** Helper functions to update UI
    //******************************************************************************************
    public void ableButton(Button button, boolean state, String text) {
        // Enabled and clickable are always set together.
        button.setClickable(state);
        button.setEnabled(state);
        button.setText(text);
    }

    public void ableImageButton(ImageButton button, boolean state, int imgID) {
        button.setClickable(state);
        button.setEnabled(state);
        button.setImageResource(imgID);
    }

    public void updateTexts() {
        // The hint texts follow the selection: whole curve; point 0 (move only); other points
        // (move, delete, switch); or a segment (insert, switch).
        if(mCurSel == -1){                                  // Entire curve
            mEditModeTitleTv.setText(getString(R.string.EDITING_ENTIRE_CURVE)) ;
            mEditModeText0Tv.setText("[" +getString(R.string.Pad) +": " +getString(R.string.ExpCompCurve) +"]");
            mEditModeText1Tv.setText("");
        }else
            if (mCurSelMode == 0){                          // Editing point
                mEditModeTitleTv.setText(getString(R.string.EDITING_POINT)) ;

                // Point 0 can only be moved
                if (mCurSelVal == 0) {
                    mEditModeText0Tv.setText("[" + getString(R.string.Pad) + ": " + getString(R.string.MovePoint) + "]");
                    mEditModeText1Tv.setText("");
                } else {
                    mEditModeText0Tv.setText("[" + getString(R.string.Pad) + ": "   + getString(R.string.MovePoint) + "] " +
                                             "[ - : " + getString(R.string.DeletePoint) +"]");
                    mEditModeText1Tv.setText("[" + getResources().getString(R.string.PowerOrTorque) + ": " + getString(R.string.SwitchPowerTorque) + "]");
                }

            }else{
                    mEditModeTitleTv.setText(getString(R.string.EDITING_LINE)) ;
                    mEditModeText0Tv.setText("[ + : " +  getString(R.string.InsertPoint) + "]");
                    mEditModeText1Tv.setText("[" + getResources().getString(R.string.PowerOrTorque) + ": " + getString(R.string.SwitchPowerTorque) + "]");
            }
    }

    public void updateButtons() {

        // Both selection arrows are enabled first, then the one at an end of the range is turned
        // off. Disabled buttons here get a transparent image.
        ableImageButton(selLeftBt, true, R.drawable.ic_prev); //left arrow
        ableImageButton(selRightBt, true, R.drawable.ic_next); //Right arrow

        // Disable extreme buttons
        if (mCurSel == -1) {
            ableImageButton(selLeftBt, false, android.R.color.transparent);
        }else
            if (mCurSel ==( (mSetting.mCurveLength - 1) * 2 )  ) {
                ableImageButton(selRightBt, false, android.R.color.transparent);
            }

        // Disable plus button for the entire curve, the first point and the last point
        if (mCurSel <= 0 || mCurSel ==( (mSetting.mCurveLength - 1) * 2 )){
            ableImageButton(plusBt, false, android.R.color.transparent); //plus
        } else
            if (mCurSelMode ==0){           // Point
                ableImageButton(plusBt, true, R.drawable.ic_minus);
            }else                           // Line
                ableImageButton(plusBt, true, R.drawable.ic_plus);


        // Point 0 cannot move sideways, so only up and down stay available.
        if (mCurSel == 0) {              // first point -> only up/down arrows
            ableImageButton(upBt, true, R.drawable.ic_up);
            ableImageButton(downBt, true, R.drawable.ic_down);
            ableImageButton(leftBt, false, android.R.color.transparent);
            ableImageButton(rightBt, false, android.R.color.transparent);
        }else
            if (mCurSel == -1 || mCurSelMode == 0) {             // Entire curve or point -> enable all arrows
                ableImageButton(upBt, true, R.drawable.ic_up);
                ableImageButton(downBt, true, R.drawable.ic_down);
                ableImageButton(leftBt, true, R.drawable.ic_left);
                ableImageButton(rightBt, true, R.drawable.ic_right);

            } else {                            // On a line: Disable all arrows
                ableImageButton(upBt, false, android.R.color.transparent);
                ableImageButton(downBt, false, android.R.color.transparent);
                ableImageButton(leftBt, false, android.R.color.transparent);
                ableImageButton(rightBt, false, android.R.color.transparent);
            }

        // The power/torque toggle is offered for every selection except the whole curve and point
        // 0. This matches updownChange_POINT, which always moves point 0 in torque.
        if (mCurSel > 0){               // Power or Torque
            ableButton(torqueOrPowerBt, true, getResources().getString(R.string.PowerOrTorque));
        }else{
            ableButton(torqueOrPowerBt, false, "");
        }
    }

    //create point when plus or minus -------------------------------------------------------------------
    public void plus() {

        // Point 0 cannot be deleted
        boolean pointEditing = (mCurSelMode == 0);
        boolean pointZero = (mCurSelVal == 0);
        if (pointEditing && pointZero){
            return;
        }

        // A segment gets a new midpoint and a point is removed. The last point and whole-curve
        // mode are excluded only by updateButtons disabling the button.
        if ( mCurSelMode == 1) {
            createPoint();
        }else{
            deletePoint();
        }

        updateButtons();
        updateTexts();
    }

    public void deletePoint() {
        // Builds shorter arrays that skip index mCurSelVal and swaps them into the Setting. For
        // example, deleting point 2 of 5 (mCurSel 4) leaves 4 points and moves the selection to 3,
        // the segment now between points 1 and 2. The rev limit is not adjusted.
        mSetting.mCurveLength--;
        double[] auxCurveRPM = new double[mSetting.mCurveLength];
        double[] auxCurvePower = new double[mSetting.mCurveLength];
        double[] auxCurveTorque = new double[mSetting.mCurveLength];

        int i;
        for (i = 0; i < mCurSelVal; i++) {
            auxCurveRPM[i] = mSetting.mCurveRPM[i];
            auxCurvePower[i] = mSetting.mCurvePower[i];
            auxCurveTorque[i] = mSetting.mCurveTorque[i];
        }
        for (i = mCurSelVal; i < mSetting.mCurveLength; i++) {
            auxCurveRPM[i] = mSetting.mCurveRPM[i + 1];
            auxCurvePower[i] = mSetting.mCurvePower[i + 1];
            auxCurveTorque[i] = mSetting.mCurveTorque[i + 1];
        }
        mSetting.mCurveRPM = auxCurveRPM;
        mSetting.mCurvePower = auxCurvePower;
        mSetting.mCurveTorque = auxCurveTorque;

        mCurSel--;      // Updating current selection to the line before the deleted point
        mCurSelMode = mCurSel %2;       // 0=Point   1=Line
        mCurSelVal = mCurSel /2;
        torqueGraph.setCurSel(mCurSel);
        torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength );
        torqueGraph.invalidate();

        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    public void createPoint() {

        // Inserts a point in the middle of the selected segment k..k+1. Points 0..k are copied,
        // and the new point goes to index k+1 with the average RPM and the average of the held
        // quantity; the other quantity is derived. The rest shift up by one. For example, segment
        // 1-2 (mCurSel 3) between 3000 and 4000 rpm gives a point at 3500 at index 2, and the
        // selection moves to 4, that new point.
        mSetting.mCurveLength++;
        // Making space for one more point
        double[] auxCurveRPM = new double[mSetting.mCurveLength];
        double[] auxCurvePower = new double[mSetting.mCurveLength];
        double[] auxCurveTorque = new double[mSetting.mCurveLength];

        int i;
        // Copy until point
        for (i = 0; i <= mCurSelVal; i++) {
            auxCurveRPM[i] = mSetting.mCurveRPM[i];
            auxCurvePower[i] = mSetting.mCurvePower[i];
            auxCurveTorque[i] = mSetting.mCurveTorque[i];
        }

        // Creating new point
        auxCurveRPM[i] = (mSetting.mCurveRPM[i - 1] + mSetting.mCurveRPM[i]) / 2;

        if (mTorqueOrPower == 0) {
            auxCurveTorque[i] = (mSetting.mCurveTorque[i - 1] + mSetting.mCurveTorque[i]) / 2;
            auxCurvePower[i] = Util.torqueToPower(auxCurveRPM[i], auxCurveTorque[i]);
        } else {
            auxCurvePower[i] = (mSetting.mCurvePower[i - 1] + mSetting.mCurvePower[i]) / 2;
            auxCurveTorque[i] = Util.powerToTorque(auxCurveRPM[i], auxCurvePower[i]);
        }

        // Copy from point on
        for (i++; i < mSetting.mCurveLength; i++) {
            auxCurveRPM[i] = mSetting.mCurveRPM[i - 1];
            auxCurvePower[i] = mSetting.mCurvePower[i - 1];
            auxCurveTorque[i] = mSetting.mCurveTorque[i - 1];

        }
        mSetting.mCurveRPM = auxCurveRPM;
        mSetting.mCurvePower = auxCurvePower;
        mSetting.mCurveTorque = auxCurveTorque;

        mCurSel++;      // Updating current selection to the new point
        mCurSelMode = mCurSel %2;       // 0=Point   1=Line
        mCurSelVal = mCurSel /2;
        torqueGraph.setCurSel(mCurSel);

        torqueGraph.setCurve(mSetting.mCurveRPM, mSetting.mCurvePower, mSetting.mCurveTorque, mSetting.mCurveLength );
        torqueGraph.invalidate();

        if (mListener != null) {
            mListener.configCurvesFragmentInteraction();
        }
    }

    private void showHelp() {

        // Inflates the help layout, renders the HTML string resource into it with clickable links,
        // and shows it in a dialog titled with the curves string.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.help_dialog_config, null);
        TextView textview = (TextView) view.findViewById(R.id.helpTextTv);
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(Html.fromHtml(getString(R.string.helpCurvesHtml)));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.CURVES);
        alertDialog.setView(view);

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Implemented by the host activity. It is called after every change to the Setting made here,
     * but not after selection or display-mode changes.
     */
    public interface OnFragmentInteractionListener {
        void configCurvesFragmentInteraction();
    }

    //****************************************************************************************************
    public static ConfigCurvesFragment newInstance(int powerUnits, int torqueUnits) {
        // Stores the unit codes under the keys onCreate reads. The Setting must still be supplied
        // through setSetting.
        ConfigCurvesFragment fragment = new ConfigCurvesFragment();
        Bundle args = new Bundle();
        args.putInt("com.torberex.mobile.motorsim2.powerunits", powerUnits);
        args.putInt("com.torberex.mobile.motorsim2.torqueunits", torqueUnits);
        fragment.setArguments(args);
        return fragment;
    }

}

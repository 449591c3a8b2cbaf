/*
 * Lets the user edit the wheel, tyre, drive and traction-control values of a Setting object in
 * place, and shows each value next to its up/down buttons. Every button uses this fragment as its
 * touch listener. A press applies one step at once. It then starts a Handler tick every 100 ms
 * that keeps stepping while the finger stays on that button, with larger steps after 10 and 20
 * ticks for some fields. Each accepted change rewrites its TextView and sends all seventeen values
 * to the host activity through OnFragmentInteractionListener. Masses are kept in kg and shown in
 * the unit chosen by the newInstance argument. Create the fragment with newInstance and call
 * setSetting before its view is created.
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


/* Use the {@link ConfigWheelsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConfigWheelsFragment extends Fragment implements View.OnTouchListener {

    /**
     * Unit label taken from the pref_massUnits_units array at index mMassUnits. It is appended in
     * parentheses to the tyre and rim weight labels.
     */
    String mMassUnitsLabel;
    /**
     * The Setting that the change methods read and write directly. It is the reference passed to
     * setSetting, so the caller's object holds the edits.
     */
    Setting mSetting;
    /**
     * The host activity, cast in onAttach. interact reports every accepted change to it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Mass unit index read from the arguments. It selects both the label and the UnitsTranslator
     * conversion.
     */
    int mMassUnits = 0;
    /**
     * Cached in onCreate for the units label array.
     */
    Resources mResources;
    /**
     * Converts stored kg to display units for the text views, and display-unit steps back to kg.
     * It is only built when arguments are present, so newInstance is the required way to create
     * the fragment.
     */
    UnitsTranslator mUnitsTranslator;
    /**
     * Ticks since the current press began. actionDown sets it to 1 and stillPressed raises it
     * after each tick. Values 1 to 9 give the base step, 10 to 19 double it and 20 or more
     * quadruple it.
     */
    int mWatchCounter;
    /**
     * Non-null while a press should auto-repeat. The timer runnable only steps and reposts while
     * this is set.
     */
    ImageButton mWatchedButton = null;
    /**
     * Key that stillPressed switches on to pick the field to step. It is null after stopAutos and
     * "none" after the help button.
     */
    String mWatchedStr;
    /**
     * Bounds of the pressed button in its parent's coordinates. ACTION_MOVE checks the finger
     * against it.
     */
    Rect mWatchedRect;
    /**
     * Created in onCreate on the thread that runs the lifecycle, so the ticks and the view updates
     * they cause run on that same thread.
     */
    Handler mTimerHandler;
    /**
     * Repeating tick. Each run steps the watched field once and schedules itself again until
     * mWatchedButton is cleared.
     */
    Runnable mTimerRunnable;

    /**
     * Each adjustable value has a TextView plus a pair of ImageButtons. The buttons are only found
     * and wired in onCreateView when a Setting is present.
     */
    TextView driveWeightView;
    ImageButton driveWeightUpBt;
    ImageButton driveWeightDownBt;

    TextView wheelNuStaticView;
    ImageButton wheelNuStaticUpBt;
    ImageButton wheelNuStaticDownBt;

    TextView wheelNuKineticView;
    ImageButton wheelNuKineticUpBt;
    ImageButton wheelNuKineticDownBt;

    TextView driveTypeView;
    ImageButton driveTypeUpBt;
    ImageButton driveTypeDownBt;

    TextView TCSLevelView;
    ImageButton TCSLevelUpBt;
    ImageButton TCSLevelDownBt;

    TextView wheelFAView;
    ImageButton wheelFAUpBt;
    ImageButton wheelFADownBt;

    TextView wheelFBView;
    ImageButton wheelFBUpBt;
    ImageButton wheelFBDownBt;

    TextView wheelFCView;
    ImageButton wheelFCUpBt;
    ImageButton wheelFCDownBt;

    TextView wheelFNumView;
    ImageButton wheelFNumUpBt;
    ImageButton wheelFNumDownBt;

    TextView wheelFTyreWView;
    ImageButton wheelFTyreWUpBt;
    ImageButton wheelFTyreWDownBt;

    TextView wheelFRimWView;
    ImageButton wheelFRimWUpBt;
    ImageButton wheelFRimWDownBt;

    /**
     * tyreFSizeView and tyreRSizeView show the combined "A/B C" summary, which is rewritten
     * whenever any of its three parts changes. The two label views only carry the mass unit
     * suffix.
     */
    TextView tyreFSizeView;
    TextView tyreRSizeView;
    TextView tyreWeightLabelView;
    TextView rimWeightLabelView;

    TextView wheelRAView;
    ImageButton wheelRAUpBt;
    ImageButton wheelRADownBt;

    TextView wheelRBView;
    ImageButton wheelRBUpBt;
    ImageButton wheelRBDownBt;

    TextView wheelRCView;
    ImageButton wheelRCUpBt;
    ImageButton wheelRCDownBt;

    TextView wheelRNumView;
    ImageButton wheelRNumUpBt;
    ImageButton wheelRNumDownBt;

    TextView wheelRTyreWView;
    ImageButton wheelRTyreWUpBt;
    ImageButton wheelRTyreWDownBt;

    TextView wheelRRimWView;
    ImageButton wheelRRimWUpBt;
    ImageButton wheelRRimWDownBt;

    Button helpBt;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ConfigWheelsFragment.
     */
    public static ConfigWheelsFragment newInstance(int massUnits) {
        // The mass unit index goes into the argument bundle rather than a field, so it is
        // available again in onCreate when the framework recreates the fragment with the empty
        // constructor.
        ConfigWheelsFragment fragment = new ConfigWheelsFragment();

        Bundle args = new Bundle();
        // onCreate reads this key back, so both strings must stay identical.
        args.putInt("com.torberex.mobile.motorsim2.massunits", massUnits);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before onCreateView. Without it the view is built but nothing is bound, and
     * the buttons get no listener.
     */
    void setSetting(Setting setting) {
        mSetting = setting;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-instantiate them.
     * State comes from the arguments and from setSetting instead.
     */
    public ConfigWheelsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Stored for the units lookup. Later code also calls getResources directly.
        mResources = getResources();
        if (getArguments() != null) {
            mMassUnits = getArguments().getInt("com.torberex.mobile.motorsim2.massunits");
            // mMassUnits must be a valid index into pref_massUnits_units, or this lookup throws
            // ArrayIndexOutOfBoundsException.
            mMassUnitsLabel = mResources.getStringArray(R.array.pref_massUnits_units)[mMassUnits];
            mUnitsTranslator = new UnitsTranslator();
            mUnitsTranslator.setMassUnits(mMassUnits);
        }

        // Created for every instance regardless of arguments, since actionDown always posts to it.
        mTimerHandler = new Handler();
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                // stopAutos clears mWatchedButton, so the next tick ends here without reposting.
                // That is the only way the loop stops.
                if (mWatchedButton != null) {
                    stillPressed();
                    // Reposting from inside run gives a steady 100 ms cadence. With the first post
                    // in actionDown, a hold of about one second produces about ten ticks.
                    mTimerHandler.postDelayed(this, 100);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_config_wheels, container, false);

        // All binding below depends on mSetting. With no Setting the inflated layout is returned
        // as it is.
        if (mSetting != null) {
            // Main display

            tyreWeightLabelView = (TextView) view.findViewById(R.id.tyreWeightLabel);
            // Each weight label gets the unit suffix, giving the label text followed by " (" +
            // mMassUnitsLabel + ")".
            tyreWeightLabelView.setText(getString(R.string.TyreWeight) + " (" + mMassUnitsLabel + ")");
            rimWeightLabelView = (TextView) view.findViewById(R.id.rimWeightLabel);
            rimWeightLabelView.setText(getString(R.string.RimWeight) + " (" + mMassUnitsLabel + ")");

            wheelNuStaticView = (TextView) view.findViewById(R.id.wheelNuStatic);
            // Friction values are shown with two decimals, matching the 0.01 steps used to change
            // them.
            wheelNuStaticView.setText(String.format("%.2f", mSetting.mWheelNuStatic));

            wheelNuKineticView = (TextView) view.findViewById(R.id.wheelNuKinetic);
            wheelNuKineticView.setText(String.format("%.2f", mSetting.mWheelNuKinetic));

            tyreFSizeView = (TextView) view.findViewById(R.id.tyreFSize);
            // Builds the tyre size summary with two leading spaces, e.g. A=205, B=55, C=16 gives "
            // 205/55 16". The front and rear change methods rebuild it the same way.
            tyreFSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelFA, mSetting.mWheelFB, mSetting.mWheelFC));
            wheelFAView = (TextView) view.findViewById(R.id.wheelFA);
            wheelFAView.setText(String.format("%d", mSetting.mWheelFA));

            wheelFBView = (TextView) view.findViewById(R.id.wheelFB);
            wheelFBView.setText(String.format("%d", mSetting.mWheelFB));

            wheelFCView = (TextView) view.findViewById(R.id.wheelFC);
            wheelFCView.setText(String.format("%d", mSetting.mWheelFC));

            wheelFNumView = (TextView) view.findViewById(R.id.wheelFNum);
            wheelFNumView.setText(String.format("%d", mSetting.mWheelFNum));

            wheelFTyreWView = (TextView) view.findViewById(R.id.wheelFTyreW);
            // The Setting holds kg. massToUnits converts for display, and the change methods
            // convert steps back with unitsToKg.
            wheelFTyreWView.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelFTyreW)));

            wheelFRimWView = (TextView) view.findViewById(R.id.wheelFRimW);
            wheelFRimWView.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelFRimW)));

            tyreRSizeView = (TextView) view.findViewById(R.id.tyreRSize);
            tyreRSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelRA, mSetting.mWheelRB, mSetting.mWheelRC));
            wheelRAView = (TextView) view.findViewById(R.id.wheelRA);
            wheelRAView.setText(String.format("%d", mSetting.mWheelRA));

            wheelRBView = (TextView) view.findViewById(R.id.wheelRB);
            wheelRBView.setText(String.format("%d", mSetting.mWheelRB));

            wheelRCView = (TextView) view.findViewById(R.id.wheelRC);
            wheelRCView.setText(String.format("%d", mSetting.mWheelRC));

            wheelRNumView = (TextView) view.findViewById(R.id.wheelRNum);
            wheelRNumView.setText(String.format("%d", mSetting.mWheelRNum));

            wheelRTyreWView = (TextView) view.findViewById(R.id.wheelRTyreW);
            wheelRTyreWView.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelRTyreW)));

            wheelRRimWView = (TextView) view.findViewById(R.id.wheelRRimW);
            wheelRRimWView.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelRRimW)));


            // create the up/down listeners....
            driveTypeDownBt = (ImageButton) view.findViewById(R.id.driveTypeDownBt);
            driveTypeDownBt.setOnTouchListener(this);
            driveTypeUpBt = (ImageButton) view.findViewById(R.id.driveTypeUpBt);
            driveTypeUpBt.setOnTouchListener(this);

            driveWeightDownBt = (ImageButton) view.findViewById(R.id.driveWeightDownBt);
            driveWeightDownBt.setOnTouchListener(this);
            driveWeightUpBt = (ImageButton) view.findViewById(R.id.driveWeightUpBt);
            driveWeightUpBt.setOnTouchListener(this);

            wheelNuStaticDownBt = (ImageButton) view.findViewById(R.id.wheelNuStaticDownBt);
            wheelNuStaticDownBt.setOnTouchListener(this);
            wheelNuStaticUpBt = (ImageButton) view.findViewById(R.id.wheelNuStaticUpBt);
            wheelNuStaticUpBt.setOnTouchListener(this);

            wheelNuKineticDownBt = (ImageButton) view.findViewById(R.id.wheelNuKineticDownBt);
            wheelNuKineticDownBt.setOnTouchListener(this);
            wheelNuKineticUpBt = (ImageButton) view.findViewById(R.id.wheelNuKineticUpBt);
            wheelNuKineticUpBt.setOnTouchListener(this);

            TCSLevelDownBt = (ImageButton) view.findViewById(R.id.TCSLevelDownBt);
            TCSLevelDownBt.setOnTouchListener(this);
            TCSLevelUpBt = (ImageButton) view.findViewById(R.id.TCSLevelUpBt);
            TCSLevelUpBt.setOnTouchListener(this);

            wheelFADownBt = (ImageButton) view.findViewById(R.id.wheelFADownBt);
            wheelFADownBt.setOnTouchListener(this);
            wheelFAUpBt = (ImageButton) view.findViewById(R.id.wheelFAUpBt);
            wheelFAUpBt.setOnTouchListener(this);

            wheelFBDownBt = (ImageButton) view.findViewById(R.id.wheelFBDownBt);
            wheelFBDownBt.setOnTouchListener(this);
            wheelFBUpBt = (ImageButton) view.findViewById(R.id.wheelFBUpBt);
            wheelFBUpBt.setOnTouchListener(this);

            wheelFCDownBt = (ImageButton) view.findViewById(R.id.wheelFCDownBt);
            wheelFCDownBt.setOnTouchListener(this);
            wheelFCUpBt = (ImageButton) view.findViewById(R.id.wheelFCUpBt);
            wheelFCUpBt.setOnTouchListener(this);

            wheelFNumDownBt = (ImageButton) view.findViewById(R.id.wheelFNumDownBt);
            wheelFNumDownBt.setOnTouchListener(this);
            wheelFNumUpBt = (ImageButton) view.findViewById(R.id.wheelFNumUpBt);
            wheelFNumUpBt.setOnTouchListener(this);

            wheelFTyreWDownBt = (ImageButton) view.findViewById(R.id.wheelFTyreWDownBt);
            wheelFTyreWDownBt.setOnTouchListener(this);
            wheelFTyreWUpBt = (ImageButton) view.findViewById(R.id.wheelFTyreWUpBt);
            wheelFTyreWUpBt.setOnTouchListener(this);

            wheelFRimWDownBt = (ImageButton) view.findViewById(R.id.wheelFRimWDownBt);
            wheelFRimWDownBt.setOnTouchListener(this);
            wheelFRimWUpBt = (ImageButton) view.findViewById(R.id.wheelFRimWUpBt);
            wheelFRimWUpBt.setOnTouchListener(this);

            wheelRADownBt = (ImageButton) view.findViewById(R.id.wheelRADownBt);
            wheelRADownBt.setOnTouchListener(this);
            wheelRAUpBt = (ImageButton) view.findViewById(R.id.wheelRAUpBt);
            wheelRAUpBt.setOnTouchListener(this);

            wheelRBDownBt = (ImageButton) view.findViewById(R.id.wheelRBDownBt);
            wheelRBDownBt.setOnTouchListener(this);
            wheelRBUpBt = (ImageButton) view.findViewById(R.id.wheelRBUpBt);
            wheelRBUpBt.setOnTouchListener(this);

            wheelRCDownBt = (ImageButton) view.findViewById(R.id.wheelRCDownBt);
            wheelRCDownBt.setOnTouchListener(this);
            wheelRCUpBt = (ImageButton) view.findViewById(R.id.wheelRCUpBt);
            wheelRCUpBt.setOnTouchListener(this);

            wheelRNumDownBt = (ImageButton) view.findViewById(R.id.wheelRNumDownBt);
            wheelRNumDownBt.setOnTouchListener(this);
            wheelRNumUpBt = (ImageButton) view.findViewById(R.id.wheelRNumUpBt);
            wheelRNumUpBt.setOnTouchListener(this);

            wheelRTyreWDownBt = (ImageButton) view.findViewById(R.id.wheelRTyreWDownBt);
            wheelRTyreWDownBt.setOnTouchListener(this);
            wheelRTyreWUpBt = (ImageButton) view.findViewById(R.id.wheelRTyreWUpBt);
            wheelRTyreWUpBt.setOnTouchListener(this);

            wheelRRimWDownBt = (ImageButton) view.findViewById(R.id.wheelRRimWDownBt);
            wheelRRimWDownBt.setOnTouchListener(this);
            wheelRRimWUpBt = (ImageButton) view.findViewById(R.id.wheelRRimWUpBt);
            wheelRRimWUpBt.setOnTouchListener(this);

            // create the help listener...
            helpBt = (Button) view.findViewById(R.id.helpBt);
            helpBt.setOnTouchListener(this);

            driveWeightView = (TextView) view.findViewById(R.id.driveWeight);
            driveTypeView = (TextView) view.findViewById(R.id.driveType);
            // mDriveType indexes the driveTypes array. driveTypeChange keeps it between 0 and 2.
            driveTypeView.setText(getResources().getStringArray(R.array.driveTypes)[mSetting.mDriveType]);

            TCSLevelView = (TextView) view.findViewById(R.id.TCSLevel);
            // The TCS text comes from getTCSLevelText, so level 0 shows its own string here.
            TCSLevelView.setText(getTCSLevelText(mSetting.mTCS));

            // Initialize the text views with the passed arguments
            if (mSetting.mDriveType == 2) {
                driveWeightView.setText("100");
                driveWeightDownBt.setEnabled(false);
                driveWeightUpBt.setEnabled(false);
            } else {
                driveWeightView.setText(String.format("%d", mSetting.mDriveWeight));
                driveWeightDownBt.setEnabled(true);
                driveWeightUpBt.setEnabled(true);
            }

        }
        return view;
    }

    /**
     * Level 0 returns the NoTCS string. Any other level returns "TCS ", the Level string, a space
     * and the number, e.g. 3 gives "TCS " + Level + " 3".
     */
    public String getTCSLevelText(int TCS) {
        String s;
        switch (TCS) {
            case 0:
                s = getResources().getString(R.string.NoTCS);
                break;
            default:
                s = "TCS " + getResources().getString(R.string.Level) + " " + TCS;
                break;
        }
        return s;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement OnFragmentInteractionListener. Otherwise the cast fails
        // and is rethrown with a message naming the activity.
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
        // Only calls the superclass, so mListener keeps its last value.
        super.onDetach();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each touch is sent by action. Down starts a step and the repeat, up or cancel stops the
        // repeat, and move stops it once the finger leaves the button.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAutos();
                break;
            case MotionEvent.ACTION_MOVE:
                // mWatchedRect is null after a help press or before any press, so moves are
                // ignored then.
                if (null != mWatchedRect) {
                    // event.getX and getY are relative to the button, and adding getLeft and
                    // getTop converts them to parent coordinates like the Rect. E.g. a button at
                    // left 100, top 50 touched at 10,5 gives 110,55, which is inside. Moving back
                    // onto the button does not restart the repeat.
                    if (!mWatchedRect.contains(v.getLeft() + (int) event.getX(),
                            v.getTop() + (int) event.getY())) {
                        stopAutos();
                    }
                }
                break;
        }
        // Returning true consumes the whole gesture. Consuming ACTION_DOWN is what makes the view
        // keep sending the later MOVE and UP events to this listener.
        return true;
    }

    // this should only be called from onTouch
    public void actionDown(View v) {
        switch (v.getId()) {
            case R.id.driveWeightUpBt:
                driveWeightChange(1);
                mWatchedButton = driveWeightUpBt;
                mWatchedStr = "driveWeightUpBt";
                break;
            case R.id.driveWeightDownBt:
                driveWeightChange(-1);
                mWatchedButton = driveWeightDownBt;
                mWatchedStr = "driveWeightDownBt";
                break;
            case R.id.driveTypeUpBt:
                driveTypeChange(1);
                mWatchedButton = driveTypeUpBt;
                mWatchedStr = "driveTypeUpBt";
                break;
            case R.id.driveTypeDownBt:
                driveTypeChange(-1);
                mWatchedButton = driveTypeDownBt;
                mWatchedStr = "driveTypeDownBt";
                break;
            case R.id.wheelNuStaticUpBt:
                // Friction steps are 0.01, matching the two-decimal display.
                wheelNuStaticChange(.01);
                mWatchedButton = wheelNuStaticUpBt;
                mWatchedStr = "wheelNuStaticUpBt";
                break;
            case R.id.wheelNuStaticDownBt:
                wheelNuStaticChange(-.01);
                mWatchedButton = wheelNuStaticDownBt;
                mWatchedStr = "wheelNuStaticDownBt";
                break;
            case R.id.wheelNuKineticUpBt:
                wheelNuKineticChange(.01);
                mWatchedButton = wheelNuKineticUpBt;
                mWatchedStr = "wheelNuKineticUpBt";
                break;
            case R.id.wheelNuKineticDownBt:
                wheelNuKineticChange(-.01);
                mWatchedButton = wheelNuKineticDownBt;
                mWatchedStr = "wheelNuKineticDownBt";
                break;
            case R.id.TCSLevelUpBt:
                // TCS and drive type have no case in stillPressed, so holding their buttons
                // changes them only once per press.
                TCSChange(1);
                mWatchedButton = TCSLevelUpBt;
                mWatchedStr = "TCSLevelUpBt";
                break;
            case R.id.TCSLevelDownBt:
                TCSChange(-1);
                mWatchedButton = TCSLevelDownBt;
                mWatchedStr = "TCSLevelDownBt";
                break;
            case R.id.wheelFAUpBt:
                // Size parts A and B step by 5 per unit, because their change methods multiply by
                // 5.
                wheelFAChange(1);
                mWatchedButton = wheelFAUpBt;
                mWatchedStr = "wheelFAUpBt";
                break;
            case R.id.wheelFADownBt:
                wheelFAChange(-1);
                mWatchedButton = wheelFADownBt;
                mWatchedStr = "wheelFADownBt";
                break;
            case R.id.wheelFBUpBt:
                wheelFBChange(1);
                mWatchedButton = wheelFBUpBt;
                mWatchedStr = "wheelFBUpBt";
                break;
            case R.id.wheelFBDownBt:
                wheelFBChange(-1);
                mWatchedButton = wheelFBDownBt;
                mWatchedStr = "wheelFBDownBt";
                break;
            case R.id.wheelFCUpBt:
                wheelFCChange(1);
                mWatchedButton = wheelFCUpBt;
                mWatchedStr = "wheelFCUpBt";
                break;
            case R.id.wheelFCDownBt:
                wheelFCChange(-1);
                mWatchedButton = wheelFCDownBt;
                mWatchedStr = "wheelFCDownBt";
                break;
            case R.id.wheelFNumUpBt:
                // The wheel count has no case in stillPressed either, so it changes by one per
                // press.
                wheelFNumChange(1);
                mWatchedButton = wheelFNumUpBt;
                mWatchedStr = "wheelFNumUpBt";
                break;
            case R.id.wheelFNumDownBt:
                wheelFNumChange(-1);
                mWatchedButton = wheelFNumDownBt;
                mWatchedStr = "wheelFNumDownBt";
                break;
            case R.id.wheelFTyreWUpBt:
                // steps are in display units, converted to Kg
                wheelFTyreWChange(.01);
                mWatchedButton = wheelFTyreWUpBt;
                mWatchedStr = "wheelFTyreWUpBt";
                break;
            case R.id.wheelFTyreWDownBt:
                wheelFTyreWChange(-.01);
                mWatchedButton = wheelFTyreWDownBt;
                mWatchedStr = "wheelFTyreWDownBt";
                break;
            case R.id.wheelFRimWUpBt:
                wheelFRimWChange(.01);
                mWatchedButton = wheelFRimWUpBt;
                mWatchedStr = "wheelFRimWUpBt";
                break;
            case R.id.wheelFRimWDownBt:
                wheelFRimWChange(-.01);
                mWatchedButton = wheelFRimWDownBt;
                mWatchedStr = "wheelFRimWDownBt";
                break;
            case R.id.wheelRAUpBt:
                wheelRAChange(1);
                mWatchedButton = wheelRAUpBt;
                mWatchedStr = "wheelRAUpBt";
                break;
            case R.id.wheelRADownBt:
                wheelRAChange(-1);
                mWatchedButton = wheelRADownBt;
                mWatchedStr = "wheelRADownBt";
                break;
            case R.id.wheelRBUpBt:
                wheelRBChange(1);
                mWatchedButton = wheelRBUpBt;
                mWatchedStr = "wheelRBUpBt";
                break;
            case R.id.wheelRBDownBt:
                wheelRBChange(-1);
                mWatchedButton = wheelRBDownBt;
                mWatchedStr = "wheelRBDownBt";
                break;
            case R.id.wheelRCUpBt:
                wheelRCChange(1);
                mWatchedButton = wheelRCUpBt;
                mWatchedStr = "wheelRCUpBt";
                break;
            case R.id.wheelRCDownBt:
                wheelRCChange(-1);
                mWatchedButton = wheelRCDownBt;
                mWatchedStr = "wheelRCDownBt";
                break;
            case R.id.wheelRNumUpBt:
                wheelRNumChange(1);
                mWatchedButton = wheelRNumUpBt;
                mWatchedStr = "wheelRNumUpBt";
                break;
            case R.id.wheelRNumDownBt:
                wheelRNumChange(-1);
                mWatchedButton = wheelRNumDownBt;
                mWatchedStr = "wheelRNumDownBt";
                break;
            case R.id.wheelRTyreWUpBt:
                wheelRTyreWChange(.01);
                mWatchedButton = wheelRTyreWUpBt;
                mWatchedStr = "wheelRTyreWUpBt";
                break;
            case R.id.wheelRTyreWDownBt:
                wheelRTyreWChange(-.01);
                mWatchedButton = wheelRTyreWDownBt;
                mWatchedStr = "wheelRTyreWDownBt";
                break;
            case R.id.wheelRRimWUpBt:
                wheelRRimWChange(.01);
                mWatchedButton = wheelRRimWUpBt;
                mWatchedStr = "wheelRRimWUpBt";
                break;
            case R.id.wheelRRimWDownBt:
                wheelRRimWChange(-.01);
                mWatchedButton = wheelRRimWDownBt;
                mWatchedStr = "wheelRRimWDownBt";
                break;
            case R.id.helpBt:
                // Help opens a dialog and clears the watch state. Returning here skips the Rect
                // and timer setup below, so no repeat runs.
                showHelp();
                mWatchedButton = null;
                mWatchedRect = null;
                mWatchedStr = "none";
                return;
        }
        // Saved in the parent's coordinates, the same frame onTouch builds for ACTION_MOVE.
        mWatchedRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        // Starting at 1 means the first nine ticks use the base step.
        mWatchCounter = 1;
        // Removes any tick still queued from an earlier press before posting, so a quick second
        // press does not leave two loops running.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler.postDelayed(mTimerRunnable, 100);

    }

    /**
     * mWatchedRect is left set, so later moves in the same gesture may call this again, which
     * changes nothing.
     */
    void stopAutos() {
        // Clearing mWatchedButton is what stops the timer loop. A tick already pending still runs
        // once, finds null and stops, unless a new press removes it first.
        mWatchedButton = null;
        mWatchedStr = null;
        // Reset here, but actionDown sets it to 1 again before the next repeat.
        mWatchCounter = 0;
    }

    /**
     * One timer tick for the button held down. Drive weight, friction and the four mass fields
     * speed up as mWatchCounter grows. E.g. holding drive weight up adds 1 on press, then 1 on
     * each of ticks 1 to 9 and 2 on each of ticks 10 to 19, so the value is up by 30 after 19
     * ticks and then rises by 4 per tick. Tyre size parts step by a fixed amount each tick, and
     * fields with no case stay unchanged.
     */
    public void stillPressed() {
        // Only called while mWatchedButton is non-null. stopAutos clears it together with this
        // key, so the switch never sees the null key.
        switch (mWatchedStr) {
            case "driveWeightUpBt":
                if (mWatchCounter < 10) {
                    driveWeightChange(1);
                } else if (mWatchCounter < 20) {
                    driveWeightChange(2);
                } else {
                    driveWeightChange(4);
                }
                break;
            case "driveWeightDownBt":
                if (mWatchCounter < 10) {
                    driveWeightChange(-1);
                } else if (mWatchCounter < 20) {
                    driveWeightChange(-2);
                } else {
                    driveWeightChange(-4);
                }
                break;
            case "wheelNuStaticUpBt":
                if (mWatchCounter < 10) {
                    wheelNuStaticChange(.01);
                } else if (mWatchCounter < 20) {
                    wheelNuStaticChange(.02);
                } else {
                    wheelNuStaticChange(.04);
                }
                break;
            case "wheelNuStaticDownBt":
                if (mWatchCounter < 10) {
                    wheelNuStaticChange(-.01);
                } else if (mWatchCounter < 20) {
                    wheelNuStaticChange(-.02);
                } else {
                    wheelNuStaticChange(-.04);
                }
                break;
            case "wheelNuKineticUpBt":
                if (mWatchCounter < 10) {
                    wheelNuKineticChange(.01);
                } else if (mWatchCounter < 20) {
                    wheelNuKineticChange(.02);
                } else {
                    wheelNuKineticChange(.04);
                }
                break;
            case "wheelNuKineticDownBt":
                if (mWatchCounter < 10) {
                    wheelNuKineticChange(-.01);
                } else if (mWatchCounter < 20) {
                    wheelNuKineticChange(-.02);
                } else {
                    wheelNuKineticChange(-.04);
                }
                break;
            // Size parts use a constant step, 5 for A and B and 1 for C, on every tick.
            case "wheelFAUpBt":
                wheelFAChange(1);
                break;
            case "wheelFADownBt":
                wheelFAChange(-1);
                break;
            case "wheelFBUpBt":
                wheelFBChange(1);
                break;
            case "wheelFBDownBt":
                wheelFBChange(-1);
                break;
            case "wheelFCUpBt":
                wheelFCChange(1);
                break;
            case "wheelFCDownBt":
                wheelFCChange(-1);
                break;
            case "wheelFTyreWUpBt":
                // Mass steps are in display units, 0.01, 0.02 or 0.04 of a unit, which the change
                // method converts to kg.
                if (mWatchCounter < 10) {
                    wheelFTyreWChange(.01);
                } else if (mWatchCounter < 20) {
                    wheelFTyreWChange(.02);
                } else {
                    wheelFTyreWChange(.04);
                }
                break;
            case "wheelFTyreWDownBt":
                if (mWatchCounter < 10) {
                    wheelFTyreWChange(-.01);
                } else if (mWatchCounter < 20) {
                    wheelFTyreWChange(-.02);
                } else {
                    wheelFTyreWChange(-.04);
                }
                break;
            case "wheelFRimWUpBt":
                if (mWatchCounter < 10) {
                    wheelFRimWChange(.01);
                } else if (mWatchCounter < 20) {
                    wheelFRimWChange(.02);
                } else {
                    wheelFRimWChange(.04);
                }
                break;
            case "wheelFRimWDownBt":
                if (mWatchCounter < 10) {
                    wheelFRimWChange(-.01);
                } else if (mWatchCounter < 20) {
                    wheelFRimWChange(-.02);
                } else {
                    wheelFRimWChange(-.04);
                }
                break;
            case "wheelRAUpBt":
                wheelRAChange(1);
                break;
            case "wheelRADownBt":
                wheelRAChange(-1);
                break;
            case "wheelRBUpBt":
                wheelRBChange(1);
                break;
            case "wheelRBDownBt":
                wheelRBChange(-1);
                break;
            case "wheelRCUpBt":
                wheelRCChange(1);
                break;
            case "wheelRCDownBt":
                wheelRCChange(-1);
                break;
            case "wheelRTyreWUpBt":
                if (mWatchCounter < 10) {
                    wheelRTyreWChange(.01);
                } else if (mWatchCounter < 20) {
                    wheelRTyreWChange(.02);
                } else {
                    wheelRTyreWChange(.04);
                }
                break;
            case "wheelRTyreWDownBt":
                if (mWatchCounter < 10) {
                    wheelRTyreWChange(-.01);
                } else if (mWatchCounter < 20) {
                    wheelRTyreWChange(-.02);
                } else {
                    wheelRTyreWChange(-.04);
                }
                break;
            case "wheelRRimWUpBt":
                if (mWatchCounter < 10) {
                    wheelRRimWChange(.01);
                } else if (mWatchCounter < 20) {
                    wheelRRimWChange(.02);
                } else {
                    wheelRRimWChange(.04);
                }
                break;
            case "wheelRRimWDownBt":
                if (mWatchCounter < 10) {
                    wheelRRimWChange(-.01);
                } else if (mWatchCounter < 20) {
                    wheelRRimWChange(-.02);
                } else {
                    wheelRRimWChange(-.04);
                }
                break;
            // Drive type, TCS, the wheel counts and "none" land here and do nothing on each tick.
            default:
                break;
        }
        // Raised on every tick, even for keys with no step, so the thresholds count time held.
        ++mWatchCounter;
    }

    /**
     * Sends the complete current Setting, not just the changed value, after every accepted step.
     * The argument order must match configWheelsFragmentInteraction. With no listener attached
     * nothing is sent.
     */
    public void interact() {
        if (mListener != null) {
            mListener.configWheelsFragmentInteraction(mSetting.mDriveWeight, mSetting.mDriveType,
                    mSetting.mWheelNuStatic, mSetting.mWheelNuKinetic, mSetting.mTCS,
                    mSetting.mWheelFA, mSetting.mWheelFB, mSetting.mWheelFC, mSetting.mWheelFNum,
                    mSetting.mWheelFTyreW, mSetting.mWheelFRimW,
                    mSetting.mWheelRA, mSetting.mWheelRB, mSetting.mWheelRC, mSetting.mWheelRNum,
                    mSetting.mWheelRTyreW, mSetting.mWheelRRimW);
        }
    }

    /**
     * The result must stay between 0 and 100 inclusive. A step that would cross either limit is
     * refused entirely. E.g. at 98 a +4 tick is refused, so the value stays 98 until a smaller
     * step is used, which needs a new press.
     */
    public void driveWeightChange(int plusValue) {
        int newValue = mSetting.mDriveWeight + plusValue;
        if (newValue < 0 || newValue > 100) {
            return; // punt
        }
        mSetting.mDriveWeight += plusValue;
        driveWeightView.setText(String.format("%d", mSetting.mDriveWeight));

        interact();
    }

    public void driveTypeChange(int plusValue) {
        int newValue = mSetting.mDriveType + plusValue;
        // Wraps the three drive types around, so 2 + 1 becomes 0 and 0 − 1 becomes 2. Only single
        // steps are handled, and every caller passes ±1.
        if (newValue == 3) {
            newValue = 0;
        } else if (newValue == -1) {
            newValue = 2;
        }
        mSetting.mDriveType = newValue;

        // The display and the enabled state of the weight buttons follow the new type, the same
        // way onCreateView sets them up.
        driveTypeView.setText(getResources().getStringArray(R.array.driveTypes)[mSetting.mDriveType]);
        if (mSetting.mDriveType == 2) {
            driveWeightView.setText("100");
            driveWeightDownBt.setEnabled(false);
            driveWeightUpBt.setEnabled(false);
        } else {
            driveWeightView.setText(String.format("%d", mSetting.mDriveWeight));
            driveWeightDownBt.setEnabled(true);
            driveWeightUpBt.setEnabled(true);
        }

        interact();
    }

    /**
     * Only a lower bound of zero applies, with no upper limit. E.g. at 0.03 a −0.04 tick is
     * refused while −0.01 is allowed. Repeated double additions can drift slightly, and the
     * two-decimal display rounds that away.
     */
    public void wheelNuStaticChange(double plusValue) {
        if ((mSetting.mWheelNuStatic + plusValue) < 0) {
            return;
        }
        mSetting.mWheelNuStatic += plusValue;
        wheelNuStaticView.setText(String.format("%.2f", mSetting.mWheelNuStatic));
        interact();
    }

    public void wheelNuKineticChange(double plusValue) {
        if ((mSetting.mWheelNuKinetic + plusValue) < 0) {
            return;
        }
        mSetting.mWheelNuKinetic += plusValue;
        wheelNuKineticView.setText(String.format("%.2f", mSetting.mWheelNuKinetic));
        interact();
    }

    /**
     * TCS levels run from 0 to 10 inclusive. Steps that would leave that range are refused.
     */
    public void TCSChange(int plusValue) {
        int newValue = mSetting.mTCS + plusValue;
        if ((newValue < 0) || newValue > 10) {
            return;
        }
        mSetting.mTCS = newValue;
        TCSLevelView.setText(getTCSLevelText(newValue));
        interact();
    }

    //
    // Front wheel
    //
    public void wheelFAChange(int plusValue) {
        int newValue = mSetting.mWheelFA + plusValue * 5;
        if ((newValue < 5) || newValue > 1000) {
            return;
        }
        mSetting.mWheelFA += plusValue * 5;
        wheelFAView.setText(String.format("%d", mSetting.mWheelFA));
        tyreFSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelFA, mSetting.mWheelFB, mSetting.mWheelFC));
        interact();
    }

    /**
     * Same 5-per-unit step as A, limited to 5 through 200.
     */
    public void wheelFBChange(int plusValue) {
        int newValue = mSetting.mWheelFB + plusValue * 5;
        if ((newValue < 5) || newValue > 200) {
            return;
        }
        mSetting.mWheelFB += plusValue * 5;
        wheelFBView.setText(String.format("%d", mSetting.mWheelFB));
        tyreFSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelFA, mSetting.mWheelFB, mSetting.mWheelFC));
        interact();
    }

    /**
     * C steps by exactly plusValue and stays between 5 and 100.
     */
    public void wheelFCChange(int plusValue) {
        int newValue = mSetting.mWheelFC + plusValue;
        if ((newValue < 5) || newValue > 100) {
            return;
        }
        mSetting.mWheelFC += plusValue;
        wheelFCView.setText(String.format("%d", mSetting.mWheelFC));
        tyreFSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelFA, mSetting.mWheelFB, mSetting.mWheelFC));
        interact();
    }

    /**
     * The double step is added with compound assignment, which casts the sum back to the field's
     * own type. Only a lower bound of zero applies.
     */
    public void wheelFNumChange(double plusValue) {
        if ((mSetting.mWheelFNum + plusValue) < 0) {
            return;
        }
        mSetting.mWheelFNum += plusValue;
        wheelFNumView.setText(String.format("%d", mSetting.mWheelFNum));
        interact();
    }

    /**
     * plusValue is in display units and is converted to kg before the check. The stored kg value
     * may not fall below 0.1. E.g. at 0.105 kg a step converting to −0.01 kg would give 0.095, so
     * it is refused.
     */
    public void wheelFTyreWChange(double plusValue) {
        double newKgValue = mSetting.mWheelFTyreW + mUnitsTranslator.unitsToKg(plusValue);
        if ((newKgValue) < .1) {
            return;
        }
        mSetting.mWheelFTyreW = newKgValue;

        // Looks the view up again through getView instead of using wheelFTyreWView. It is the same
        // id, so the result is the same.
        TextView tv = (TextView) getView().findViewById(R.id.wheelFTyreW);
        tv.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelFTyreW)));

        interact();
    }

    /**
     * Same display-unit-to-kg step and 0.1 kg floor as the front tyre weight.
     */
    public void wheelFRimWChange(double plusValue) {
        double newKgValue = mSetting.mWheelFRimW + mUnitsTranslator.unitsToKg(plusValue);
        if ((newKgValue) < .1) {
            return;
        }
        mSetting.mWheelFRimW = newKgValue;

        TextView tv = (TextView) getView().findViewById(R.id.wheelFRimW);
        tv.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelFRimW)));

        interact();
    }


    //
    // Rear wheel
    //
    public void wheelRAChange(int plusValue) {
        int newValue = mSetting.mWheelRA + plusValue * 5;
        if ((newValue < 5) || newValue > 1000) {
            return;
        }
        mSetting.mWheelRA += plusValue * 5;
        wheelRAView.setText(String.format("%d", mSetting.mWheelRA));
        tyreRSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelRA, mSetting.mWheelRB, mSetting.mWheelRC));

        interact();
    }

    /**
     * Rear counterpart of wheelFBChange: 5 per unit, limited to 5 through 200.
     */
    public void wheelRBChange(int plusValue) {
        int newValue = mSetting.mWheelRB + plusValue * 5;
        if ((newValue < 5) || newValue > 200) {
            return;
        }
        mSetting.mWheelRB += plusValue * 5;
        wheelRBView.setText(String.format("%d", mSetting.mWheelRB));
        tyreRSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelRA, mSetting.mWheelRB, mSetting.mWheelRC));
        interact();
    }

    /**
     * Rear counterpart of wheelFCChange: step of plusValue, limited to 5 through 100.
     */
    public void wheelRCChange(int plusValue) {
        int newValue = mSetting.mWheelRC + plusValue;
        if ((newValue < 5) || newValue > 100) {
            return;
        }
        mSetting.mWheelRC += plusValue;
        wheelRCView.setText(String.format("%d", mSetting.mWheelRC));
        tyreRSizeView.setText(String.format("  %d/%d %d", mSetting.mWheelRA, mSetting.mWheelRB, mSetting.mWheelRC));
        interact();
    }

    /**
     * Rear wheel count uses the same compound assignment and zero lower bound as the front.
     */
    public void wheelRNumChange(double plusValue) {
        if ((mSetting.mWheelRNum + plusValue) < 0) {
            return;
        }
        mSetting.mWheelRNum += plusValue;
        wheelRNumView.setText(String.format("%d", mSetting.mWheelRNum));
        interact();
    }

    /**
     * Rear tyre weight uses the same unit conversion and 0.1 kg floor as the front.
     */
    public void wheelRTyreWChange(double plusValue) {
        double newKgValue = mSetting.mWheelRTyreW + mUnitsTranslator.unitsToKg(plusValue);
        if ((newKgValue) < .1) {
            return;
        }
        mSetting.mWheelRTyreW = newKgValue;

        TextView tv = (TextView) getView().findViewById(R.id.wheelRTyreW);
        tv.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelRTyreW)));

        interact();
    }

    /**
     * Rear rim weight uses the same unit conversion and 0.1 kg floor as the front.
     */
    public void wheelRRimWChange(double plusValue) {
        double newKgValue = mSetting.mWheelRRimW + mUnitsTranslator.unitsToKg(plusValue);
        if ((newKgValue) < .1) {
            return;
        }
        mSetting.mWheelRRimW = newKgValue;

        TextView tv = (TextView) getView().findViewById(R.id.wheelRRimW);
        tv.setText(String.format("%.2f", mUnitsTranslator.massToUnits(mSetting.mWheelRRimW)));

        interact();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives every value in the order interact passes them. The four tyre and rim weights
         * are in kg, not display units.
         */
        public void configWheelsFragmentInteraction(int driveWeight, int driveType, double wheelNuStatic,
                                                    double wheelNuKinetic, int TCS, int wheelFA,
                                                    int wheelFB, int wheelFC, int wheelFNum, double wheelFTyreW, double wheelFRimW,
                                                    int wheelRA, int wheelRB, int wheelRC, int wheelRNum, double wheelRTyreW,
                                                    double wheelRRimW);
    }

    /**
     * Builds a new dialog on each help press. The help string is parsed as HTML,
     * LinkMovementMethod makes its links respond to taps, and the dialog's title is the TRACTION
     * string.
     */
    private void showHelp() {
        // inflate the custom popup layout
        final View inflatedView = LayoutInflater.from(this.getActivity()).inflate(R.layout.help_dialog_config, null, false);
        final TextView detailsTv = (TextView) inflatedView.findViewById(R.id.helpTextTv);
        detailsTv.setMovementMethod(LinkMovementMethod.getInstance());
        detailsTv.setText(Html.fromHtml(getString(R.string.helpWheelsHtml)));
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.getActivity());
        alertDialog.setTitle(R.string.TRACTION);
        alertDialog.setView(inflatedView);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

}

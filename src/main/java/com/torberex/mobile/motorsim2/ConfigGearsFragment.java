/*
 * Builds the gearbox settings page and writes every edit straight into a shared Setting object.
 * The edited values are the final drive ratio, up to 20 gear ratios, the number of active gears,
 * the shift mode, the shift RPM and the shift time. A press on an arrow button applies one step at
 * once and then starts a 100 ms repeat loop through mTimerHandler, mTimerRunnable and
 * stillPressed, whose step grows the longer the finger stays down. After each accepted change the
 * matching text is refreshed, the host activity is told through OnFragmentInteractionListener, and
 * GearsGraph is redrawn where gear ratios are involved. setSetting must be called before
 * onCreateView, because every view binding and listener hangs off a non-null mSetting.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One instance serves as touch listener for every arrow button and for the help and more-gears
 * buttons, which are told apart by view id. It is also the click listener for the gear checkboxes,
 * which are told apart by identity against mGearCheckBoxes.
 */
public class ConfigGearsFragment extends Fragment
        implements View.OnTouchListener, View.OnClickListener {
    /**
     * Set in onAttach from the host activity; every mutator checks it for null before calling it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Receives this fragment and the same Setting object in onCreateView, and is invalidated after
     * ratio changes so that it redraws from the current values.
     */
    GearsGraph mGearsGraph;
    TextView mShiftRPMLabelTv;
    TextView mShiftRPMValueTv;
    /**
     * Shared with GearsGraph and mutated in place by every change method; no edit is buffered or
     * applied later.
     */
    Setting mSetting;
    ImageButton shiftModeDownBt;
    ImageButton shiftModeUpBt;
    ImageButton shiftNeededTimeDownBt;
    ImageButton shiftNeededTimeUpBt;
    ImageButton shiftRPMDownBt;
    ImageButton shiftRPMUpBt;
    ImageButton finalGearDownBt;
    ImageButton finalGearUpBt;
    ImageButton gear1DownBt;
    ImageButton gear2DownBt;
    ImageButton gear3DownBt;
    ImageButton gear4DownBt;
    ImageButton gear5DownBt;
    ImageButton gear6DownBt;
    ImageButton gear7DownBt;
    ImageButton gear8DownBt;
    ImageButton gear9DownBt;
    ImageButton gear10DownBt;
    ImageButton gear11DownBt;
    ImageButton gear12DownBt;
    ImageButton gear13DownBt;
    ImageButton gear14DownBt;
    ImageButton gear15DownBt;
    ImageButton gear16DownBt;
    ImageButton gear17DownBt;
    ImageButton gear18DownBt;
    ImageButton gear19DownBt;
    ImageButton gear20DownBt;
    ImageButton gear1UpBt;
    ImageButton gear2UpBt;
    ImageButton gear3UpBt;
    ImageButton gear4UpBt;
    ImageButton gear5UpBt;
    ImageButton gear6UpBt;
    ImageButton gear7UpBt;
    ImageButton gear8UpBt;
    ImageButton gear9UpBt;
    ImageButton gear10UpBt;
    ImageButton gear11UpBt;
    ImageButton gear12UpBt;
    ImageButton gear13UpBt;
    ImageButton gear14UpBt;
    ImageButton gear15UpBt;
    ImageButton gear16UpBt;
    ImageButton gear17UpBt;
    ImageButton gear18UpBt;
    ImageButton gear19UpBt;
    ImageButton gear20UpBt;
    Button helpBt;
    Button moreGearsBt;
    /**
     * Both button arrays are indexed directly by gear number 1 to 20, with slot 0 left null, so
     * gear n is always at index n.
     */
    private ImageButton[] mGearDownButtons;
    private ImageButton[] mGearUpButtons;
    /**
     * Holds the rows for gears 11 to 20 at indices 0 to 9, so gear n sits at index n - 11;
     * moreGearsToggle shows or removes all ten together.
     */
    private LinearLayout[] mGearBlocks;
    /**
     * Slots 0 and 1 stay null because gear 1 has no checkbox, which is why every loop over this
     * array starts at gear 2.
     */
    private CheckBox[] mGearCheckBoxes;
    TextView finalGearView;
    TextView gear1View;
    TextView gear2View;
    TextView gear3View;
    TextView gear4View;
    TextView gear5View;
    TextView gear6View;
    TextView gear7View;
    TextView gear8View;
    TextView gear9View;
    TextView gear10View;
    TextView gear11View;
    TextView gear12View;
    TextView gear13View;
    TextView gear14View;
    TextView gear15View;
    TextView gear16View;
    TextView gear17View;
    TextView gear18View;
    TextView gear19View;
    TextView gear20View;
    /**
     * Indexed by gear number like the button arrays; updateGearText writes the "ratio / max speed"
     * text into these views.
     */
    private TextView[] mGearTextViews;
    /**
     * Starts false, so the first tap on moreGearsBt shows gears 11 to 20 and relabels the button.
     */
    boolean bShowingMoreGears = false;
    /**
     * Created in onCreate on the main thread, so the repeat runnable runs on the same thread as
     * the touch callbacks and the two never run at the same time.
     */
    Handler mTimerHandler;
    Runnable mTimerRunnable;
    /**
     * Non-null only while a repeating press is active; the runnable stops re-posting itself as
     * soon as this becomes null.
     */
    ImageButton mWatchedButton = null;
    /**
     * Selects the case in stillPressed for each repeat tick; the empty string and "none" match no
     * case, so those presses never repeat.
     */
    String mWatchedStr;
    /**
     * Counts repeat ticks starting at 1; below 10 the smallest step is used, from 10 to 19 the
     * middle step, and from 20 upward the largest.
     */
    int mWatchCounter;
    /**
     * Bounds of the pressed button in its parent's coordinates; onTouch stops the repeat once the
     * finger leaves it.
     */
    Rect mWatchedRect;
    /**
     * Index into the speed unit arrays; it stays 0 when the fragment has no arguments.
     */
    int mSpeedUnits = 0;
    UnitsTranslator mUnitsTranslator;
    String mSpeedUnitsLabel;
    Resources mResources;

    public ConfigGearsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the speed unit index in the argument bundle, which survives fragment re-creation, and
     * onCreate reads it back under the same key.
     */
    public static ConfigGearsFragment newInstance(int speedUnits) {
        ConfigGearsFragment fragment = new ConfigGearsFragment();
        Bundle args = new Bundle();
        args.putInt("com.torberex.mobile.motorsim2.speedunits", speedUnits);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before onCreateView; otherwise the inflated layout gets no bindings or listeners
     * and the change methods have nothing to work on.
     */
    void setSetting(Setting setting) {
        mSetting = setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so that moreGearsToggle can load the button labels later.
        mResources = getResources();

        // Arguments exist whenever the fragment was built through newInstance, so only that path
        // creates mUnitsTranslator, which calculateMaxSpeedForGear needs.
        if (getArguments() != null) {
            mSpeedUnits = getArguments().getInt("com.torberex.mobile.motorsim2.speedunits");
            // The stored index must be valid for the pref_speedUnits_units array, or this lookup
            // throws.
            mSpeedUnitsLabel =
                    getResources().getStringArray(
                            R.array.pref_speedUnits_units)[mSpeedUnits];
            mUnitsTranslator = new UnitsTranslator();
            mUnitsTranslator.setSpeedUnits(mSpeedUnits);
        }

        // The no-argument Handler binds to the Looper of the calling thread, which here is the
        // main thread.
        mTimerHandler = new Handler();
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable re-posts itself every 100 ms while a button is watched. Only a new
                // press removes it from the handler; otherwise it ends on the first tick after
                // stopAutos clears mWatchedButton.
                if (mWatchedButton != null) {
                    // Applies one repeat step before scheduling the next tick, so steps land about
                    // 100 ms apart for as long as the press lasts.
                    stillPressed();
                    mTimerHandler.postDelayed(this, 100);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_config_gears, container, false);

        // Without a Setting nothing below runs; the bare layout is returned with no values and no
        // listeners.
        if (mSetting != null) {
            mGearsGraph = (GearsGraph) view.findViewById(R.id.gearsGraph);
            mGearsGraph.setFad(this);
            mGearsGraph.setSetting(mSetting);

            TextView tv;

            tv = (TextView) view.findViewById(R.id.shiftNeededTime);
            // Two decimals match the smallest shift time step of 0.01.
            tv.setText(String.format("%.2f", mSetting.mShiftNeededTime));

            TextView modeTv = (TextView) view.findViewById(R.id.shiftModeTv);
            // mShiftMode indexes the ShiftModes array; shiftModeChange keeps it at 0 or 1.
            modeTv.setText(
                    getResources().getStringArray(R.array.ShiftModes)[mSetting.mShiftMode]);

            mShiftRPMValueTv = (TextView) view.findViewById(R.id.shiftRPMValueTv);
            // The cast truncates, so a stored 2999.9 is shown as 2999.
            mShiftRPMValueTv.setText("" + (int) mSetting.mShiftRPM);

            mShiftRPMLabelTv = (TextView) view.findViewById(R.id.shiftRPMLabelTv);

            shiftModeDownBt = (ImageButton) view.findViewById(R.id.shiftModeDownBt);
            shiftModeDownBt.setOnTouchListener(this);
            shiftModeUpBt = (ImageButton) view.findViewById(R.id.shiftModeUpBt);
            shiftModeUpBt.setOnTouchListener(this);

            shiftRPMDownBt = (ImageButton) view.findViewById(R.id.shiftRPMDownBt);
            shiftRPMDownBt.setOnTouchListener(this);
            shiftRPMUpBt = (ImageButton) view.findViewById(R.id.shiftRPMUpBt);
            shiftRPMUpBt.setOnTouchListener(this);

            // The shift RPM controls exist only for mode 1; shiftModeChange applies the same rule
            // when the mode changes, and the two must stay in step.
            if (mSetting.mShiftMode == 1) {
                shiftRPMDownBt.setVisibility(View.VISIBLE);
                shiftRPMUpBt.setVisibility(View.VISIBLE);
                mShiftRPMValueTv.setVisibility(View.VISIBLE);
                mShiftRPMLabelTv.setVisibility(View.VISIBLE);
            } else {
                shiftRPMDownBt.setVisibility(View.INVISIBLE);
                shiftRPMUpBt.setVisibility(View.INVISIBLE);
                mShiftRPMValueTv.setVisibility(View.INVISIBLE);
                mShiftRPMLabelTv.setVisibility(View.INVISIBLE);
            }

            shiftNeededTimeDownBt = (ImageButton) view.findViewById(R.id.shiftNeededTimeDownBt);
            shiftNeededTimeDownBt.setOnTouchListener(this);
            shiftNeededTimeUpBt = (ImageButton) view.findViewById(R.id.shiftNeededTimeUpBt);
            shiftNeededTimeUpBt.setOnTouchListener(this);

            // final and gears TextViews
            finalGearView = (TextView) view.findViewById(R.id.finalGear);
            gear1View = (TextView) view.findViewById(R.id.gear1);
            gear2View = (TextView) view.findViewById(R.id.gear2);
            gear3View = (TextView) view.findViewById(R.id.gear3);
            gear4View = (TextView) view.findViewById(R.id.gear4);
            gear5View = (TextView) view.findViewById(R.id.gear5);
            gear6View = (TextView) view.findViewById(R.id.gear6);
            gear7View = (TextView) view.findViewById(R.id.gear7);
            gear8View = (TextView) view.findViewById(R.id.gear8);
            gear9View = (TextView) view.findViewById(R.id.gear9);
            gear10View = (TextView) view.findViewById(R.id.gear10);
            gear11View = (TextView) view.findViewById(R.id.gear11);
            gear12View = (TextView) view.findViewById(R.id.gear12);
            gear13View = (TextView) view.findViewById(R.id.gear13);
            gear14View = (TextView) view.findViewById(R.id.gear14);
            gear15View = (TextView) view.findViewById(R.id.gear15);
            gear16View = (TextView) view.findViewById(R.id.gear16);
            gear17View = (TextView) view.findViewById(R.id.gear17);
            gear18View = (TextView) view.findViewById(R.id.gear18);
            gear19View = (TextView) view.findViewById(R.id.gear19);
            gear20View = (TextView) view.findViewById(R.id.gear20);

            // Size 21 so that gear numbers 1 to 20 can be used as indices directly.
            mGearTextViews = new TextView[21];
            mGearTextViews[0] = null;
            mGearTextViews[1] = gear1View;
            mGearTextViews[2] = gear2View;
            mGearTextViews[3] = gear3View;
            mGearTextViews[4] = gear4View;
            mGearTextViews[5] = gear5View;
            mGearTextViews[6] = gear6View;
            mGearTextViews[7] = gear7View;
            mGearTextViews[8] = gear8View;
            mGearTextViews[9] = gear9View;
            mGearTextViews[10] = gear10View;
            mGearTextViews[11] = gear11View;
            mGearTextViews[12] = gear12View;
            mGearTextViews[13] = gear13View;
            mGearTextViews[14] = gear14View;
            mGearTextViews[15] = gear15View;
            mGearTextViews[16] = gear16View;
            mGearTextViews[17] = gear17View;
            mGearTextViews[18] = gear18View;
            mGearTextViews[19] = gear19View;
            mGearTextViews[20] = gear20View;

            // LinearLayout gear blocks
            mGearBlocks = new LinearLayout[10];
            mGearBlocks[0] = (LinearLayout) view.findViewById(R.id.gear11block);
            mGearBlocks[1] = (LinearLayout) view.findViewById(R.id.gear12block);
            mGearBlocks[2] = (LinearLayout) view.findViewById(R.id.gear13block);
            mGearBlocks[3] = (LinearLayout) view.findViewById(R.id.gear14block);
            mGearBlocks[4] = (LinearLayout) view.findViewById(R.id.gear15block);
            mGearBlocks[5] = (LinearLayout) view.findViewById(R.id.gear16block);
            mGearBlocks[6] = (LinearLayout) view.findViewById(R.id.gear17block);
            mGearBlocks[7] = (LinearLayout) view.findViewById(R.id.gear18block);
            mGearBlocks[8] = (LinearLayout) view.findViewById(R.id.gear19block);
            mGearBlocks[9] = (LinearLayout) view.findViewById(R.id.gear20block);

            // Three decimals match the smallest final drive step of 0.001.
            finalGearView.setText(String.format("%.3f", mSetting.mDifferentialRatio));

            // ratio and max speed texts for gears
            updateGearsTexts();

            // final and gears buttons
            finalGearDownBt = (ImageButton) view.findViewById(R.id.finalGearDownBt);
            // Only a touch listener is set on arrow buttons; onTouch consumes every event, so
            // these buttons never produce click callbacks.
            finalGearDownBt.setOnTouchListener(this);
            finalGearUpBt = (ImageButton) view.findViewById(R.id.finalGearUpBt);
            finalGearUpBt.setOnTouchListener(this);
            gear1DownBt = (ImageButton) view.findViewById(R.id.gear1DownBt);
            gear1DownBt.setOnTouchListener(this);
            gear1UpBt = (ImageButton) view.findViewById(R.id.gear1UpBt);
            gear1UpBt.setOnTouchListener(this);
            gear2DownBt = (ImageButton) view.findViewById(R.id.gear2DownBt);
            gear2DownBt.setOnTouchListener(this);
            gear2UpBt = (ImageButton) view.findViewById(R.id.gear2UpBt);
            gear2UpBt.setOnTouchListener(this);
            gear3DownBt = (ImageButton) view.findViewById(R.id.gear3DownBt);
            gear3DownBt.setOnTouchListener(this);
            gear3UpBt = (ImageButton) view.findViewById(R.id.gear3UpBt);
            gear3UpBt.setOnTouchListener(this);
            gear4DownBt = (ImageButton) view.findViewById(R.id.gear4DownBt);
            gear4DownBt.setOnTouchListener(this);
            gear4UpBt = (ImageButton) view.findViewById(R.id.gear4UpBt);
            gear4UpBt.setOnTouchListener(this);
            gear5DownBt = (ImageButton) view.findViewById(R.id.gear5DownBt);
            gear5DownBt.setOnTouchListener(this);
            gear5UpBt = (ImageButton) view.findViewById(R.id.gear5UpBt);
            gear5UpBt.setOnTouchListener(this);
            gear6DownBt = (ImageButton) view.findViewById(R.id.gear6DownBt);
            gear6DownBt.setOnTouchListener(this);
            gear6UpBt = (ImageButton) view.findViewById(R.id.gear6UpBt);
            gear6UpBt.setOnTouchListener(this);
            gear7DownBt = (ImageButton) view.findViewById(R.id.gear7DownBt);
            gear7DownBt.setOnTouchListener(this);
            gear7UpBt = (ImageButton) view.findViewById(R.id.gear7UpBt);
            gear7UpBt.setOnTouchListener(this);
            gear8DownBt = (ImageButton) view.findViewById(R.id.gear8DownBt);
            gear8DownBt.setOnTouchListener(this);
            gear8UpBt = (ImageButton) view.findViewById(R.id.gear8UpBt);
            gear8UpBt.setOnTouchListener(this);
            gear9DownBt = (ImageButton) view.findViewById(R.id.gear9DownBt);
            gear9DownBt.setOnTouchListener(this);
            gear9UpBt = (ImageButton) view.findViewById(R.id.gear9UpBt);
            gear9UpBt.setOnTouchListener(this);
            gear10DownBt = (ImageButton) view.findViewById(R.id.gear10DownBt);
            gear10DownBt.setOnTouchListener(this);
            gear10UpBt = (ImageButton) view.findViewById(R.id.gear10UpBt);
            gear10UpBt.setOnTouchListener(this);
            gear11DownBt = (ImageButton) view.findViewById(R.id.gear11DownBt);
            gear11DownBt.setOnTouchListener(this);
            gear11UpBt = (ImageButton) view.findViewById(R.id.gear11UpBt);
            gear11UpBt.setOnTouchListener(this);
            gear12DownBt = (ImageButton) view.findViewById(R.id.gear12DownBt);
            gear12DownBt.setOnTouchListener(this);
            gear12UpBt = (ImageButton) view.findViewById(R.id.gear12UpBt);
            gear12UpBt.setOnTouchListener(this);
            gear13DownBt = (ImageButton) view.findViewById(R.id.gear13DownBt);
            gear13DownBt.setOnTouchListener(this);
            gear13UpBt = (ImageButton) view.findViewById(R.id.gear13UpBt);
            gear13UpBt.setOnTouchListener(this);
            gear14DownBt = (ImageButton) view.findViewById(R.id.gear14DownBt);
            gear14DownBt.setOnTouchListener(this);
            gear14UpBt = (ImageButton) view.findViewById(R.id.gear14UpBt);
            gear14UpBt.setOnTouchListener(this);
            gear15DownBt = (ImageButton) view.findViewById(R.id.gear15DownBt);
            gear15DownBt.setOnTouchListener(this);
            gear15UpBt = (ImageButton) view.findViewById(R.id.gear15UpBt);
            gear15UpBt.setOnTouchListener(this);
            gear16DownBt = (ImageButton) view.findViewById(R.id.gear16DownBt);
            gear16DownBt.setOnTouchListener(this);
            gear16UpBt = (ImageButton) view.findViewById(R.id.gear16UpBt);
            gear16UpBt.setOnTouchListener(this);
            gear17DownBt = (ImageButton) view.findViewById(R.id.gear17DownBt);
            gear17DownBt.setOnTouchListener(this);
            gear17UpBt = (ImageButton) view.findViewById(R.id.gear17UpBt);
            gear17UpBt.setOnTouchListener(this);
            gear18DownBt = (ImageButton) view.findViewById(R.id.gear18DownBt);
            gear18DownBt.setOnTouchListener(this);
            gear18UpBt = (ImageButton) view.findViewById(R.id.gear18UpBt);
            gear18UpBt.setOnTouchListener(this);
            gear19DownBt = (ImageButton) view.findViewById(R.id.gear19DownBt);
            gear19DownBt.setOnTouchListener(this);
            gear19UpBt = (ImageButton) view.findViewById(R.id.gear19UpBt);
            gear19UpBt.setOnTouchListener(this);
            gear20DownBt = (ImageButton) view.findViewById(R.id.gear20DownBt);
            gear20DownBt.setOnTouchListener(this);
            gear20UpBt = (ImageButton) view.findViewById(R.id.gear20UpBt);
            gear20UpBt.setOnTouchListener(this);

            // gear button arrays, indexed by gear number
            mGearDownButtons = new ImageButton[21];
            mGearDownButtons[0] = null;
            mGearDownButtons[1] = gear1DownBt;
            mGearDownButtons[2] = gear2DownBt;
            mGearDownButtons[3] = gear3DownBt;
            mGearDownButtons[4] = gear4DownBt;
            mGearDownButtons[5] = gear5DownBt;
            mGearDownButtons[6] = gear6DownBt;
            mGearDownButtons[7] = gear7DownBt;
            mGearDownButtons[8] = gear8DownBt;
            mGearDownButtons[9] = gear9DownBt;
            mGearDownButtons[10] = gear10DownBt;
            mGearDownButtons[11] = gear11DownBt;
            mGearDownButtons[12] = gear12DownBt;
            mGearDownButtons[13] = gear13DownBt;
            mGearDownButtons[14] = gear14DownBt;
            mGearDownButtons[15] = gear15DownBt;
            mGearDownButtons[16] = gear16DownBt;
            mGearDownButtons[17] = gear17DownBt;
            mGearDownButtons[18] = gear18DownBt;
            mGearDownButtons[19] = gear19DownBt;
            mGearDownButtons[20] = gear20DownBt;

            mGearUpButtons = new ImageButton[21];
            mGearUpButtons[0] = null;
            mGearUpButtons[1] = gear1UpBt;
            mGearUpButtons[2] = gear2UpBt;
            mGearUpButtons[3] = gear3UpBt;
            mGearUpButtons[4] = gear4UpBt;
            mGearUpButtons[5] = gear5UpBt;
            mGearUpButtons[6] = gear6UpBt;
            mGearUpButtons[7] = gear7UpBt;
            mGearUpButtons[8] = gear8UpBt;
            mGearUpButtons[9] = gear9UpBt;
            mGearUpButtons[10] = gear10UpBt;
            mGearUpButtons[11] = gear11UpBt;
            mGearUpButtons[12] = gear12UpBt;
            mGearUpButtons[13] = gear13UpBt;
            mGearUpButtons[14] = gear14UpBt;
            mGearUpButtons[15] = gear15UpBt;
            mGearUpButtons[16] = gear16UpBt;
            mGearUpButtons[17] = gear17UpBt;
            mGearUpButtons[18] = gear18UpBt;
            mGearUpButtons[19] = gear19UpBt;
            mGearUpButtons[20] = gear20UpBt;

            // checkboxes
            mGearCheckBoxes = new CheckBox[21];
            mGearCheckBoxes[0] = null;
            mGearCheckBoxes[1] = null;
            mGearCheckBoxes[2] = (CheckBox) view.findViewById(R.id.gear2Check);
            mGearCheckBoxes[3] = (CheckBox) view.findViewById(R.id.gear3Check);
            mGearCheckBoxes[4] = (CheckBox) view.findViewById(R.id.gear4Check);
            mGearCheckBoxes[5] = (CheckBox) view.findViewById(R.id.gear5Check);
            mGearCheckBoxes[6] = (CheckBox) view.findViewById(R.id.gear6Check);
            mGearCheckBoxes[7] = (CheckBox) view.findViewById(R.id.gear7Check);
            mGearCheckBoxes[8] = (CheckBox) view.findViewById(R.id.gear8Check);
            mGearCheckBoxes[9] = (CheckBox) view.findViewById(R.id.gear9Check);
            mGearCheckBoxes[10] = (CheckBox) view.findViewById(R.id.gear10Check);
            mGearCheckBoxes[11] = (CheckBox) view.findViewById(R.id.gear11Check);
            mGearCheckBoxes[12] = (CheckBox) view.findViewById(R.id.gear12Check);
            mGearCheckBoxes[13] = (CheckBox) view.findViewById(R.id.gear13Check);
            mGearCheckBoxes[14] = (CheckBox) view.findViewById(R.id.gear14Check);
            mGearCheckBoxes[15] = (CheckBox) view.findViewById(R.id.gear15Check);
            mGearCheckBoxes[16] = (CheckBox) view.findViewById(R.id.gear16Check);
            mGearCheckBoxes[17] = (CheckBox) view.findViewById(R.id.gear17Check);
            mGearCheckBoxes[18] = (CheckBox) view.findViewById(R.id.gear18Check);
            mGearCheckBoxes[19] = (CheckBox) view.findViewById(R.id.gear19Check);
            mGearCheckBoxes[20] = (CheckBox) view.findViewById(R.id.gear20Check);
            // Listeners are attached only after all 19 checkboxes are found, and the loop runs
            // from 2 to match the non-null slots.
            for (int nGear = 2; nGear <= 20; nGear++) {
                mGearCheckBoxes[nGear].setOnClickListener(this);
            }

            // init gear controls
            setGearControlsState();

            helpBt = (Button) view.findViewById(R.id.helpBt);
            // The help and more-gears buttons also go through onTouch; actionDown handles them
            // with an early return so they never start a repeat.
            helpBt.setOnTouchListener(this);

            moreGearsBt = (Button) view.findViewById(R.id.moreGearsBt);
            moreGearsBt.setOnTouchListener(this);
        }
        return view;
    }

    /**
     * Writes one gear's text as ratio and top speed; rotDistance is passed in so that callers
     * updating many gears compute it only once.
     */
    public void updateGearText(TextView gearView, int nGear, double rotDistance) {
        double maxSpeed;

        maxSpeed = calculateMaxSpeedForGear(nGear, rotDistance);
        // For a ratio of 2.5 and a top speed of 87.26 this shows "2.500 / 87.3 ".
        gearView.setText(String.format("%.3f / %.1f ", mSetting.mGearRatios[nGear], maxSpeed));
    }

    public void updateGearsTexts() {
        int nGear;
        double rotDistance;

        // Computed once for the whole loop, since it depends only on mSetting and not on the gear.
        rotDistance = Util.calculateRotDistance(mSetting);

        for (nGear = 1; nGear <= 20; nGear++) {
            // Gears above mMaxGear are skipped, so their hidden texts keep whatever values they
            // last held.
            if (nGear <= mSetting.mMaxGear) {
                updateGearText(mGearTextViews[nGear], nGear, rotDistance);
            }
        }
    }

    /**
     * Turns the rev limit into output shaft turns per second through the gear and final ratios,
     * multiplies by rotDistance and converts the product with mUnitsTranslator. For example,
     * mRevLim 6000, gear ratio 2.0 and final ratio 4.0 give 6000 / (60 × 2 × 4) = 12.5 turns per
     * second; with rotDistance 2.0 the product is 25.0 before conversion.
     */
    double calculateMaxSpeedForGear(int nGear, double rotDistance) {
        double spinsPerSec;

        // A zero product would divide by zero, so that gear gets a speed of 0 instead of an
        // infinite value.
        if (mSetting.mGearRatios[nGear] * mSetting.mDifferentialRatio != 0)
            spinsPerSec = mSetting.mRevLim / (60 * mSetting.mGearRatios[nGear] * mSetting.mDifferentialRatio);
        else
            spinsPerSec = 0;

        // Depends on mUnitsTranslator, which onCreate creates only when arguments are present.
        return mUnitsTranslator.mpsToUnits(rotDistance * spinsPerSec);
    }

    /**
     * Refreshes the shift RPM text, the gear texts and the graph from mSetting each time the page
     * becomes visible, so it shows the object's current values.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The guard skips the refresh for a fragment that never received a Setting.
        if (mSetting != null) {
            if (isVisibleToUser) {
                mShiftRPMValueTv.setText("" + (int) mSetting.mShiftRPM);
                updateGearsTexts();
                mGearsGraph.invalidate();
            }
        }
    }

    /**
     * Syncs gears 2 to 20 with mSetting.mMaxGear: enabled gears get fresh texts, ticked checkboxes
     * and visible controls, and the rest are hidden. Gear 1 is never touched, so it always stays
     * shown.
     */
    void setGearControlsState() {
        int nGear;
        double rotDistance;
        boolean bEnable;

        rotDistance = Util.calculateRotDistance(mSetting);

        for (nGear = 2; nGear <= 20; nGear++) {
            // For example, with mMaxGear 6, gears 2 to 6 are enabled and gears 7 to 20 are
            // disabled.
            bEnable = (nGear <= mSetting.mMaxGear) ? true : false;

            if (bEnable) {
                // Only enabled gears get a recalculated text; hidden gears keep their old text
                // until they are enabled again.
                updateGearText(mGearTextViews[nGear], nGear, rotDistance);
            }

            // setChecked does not fire the OnClickListener, so syncing the boxes here does not
            // re-enter onClick.
            mGearCheckBoxes[nGear].setChecked(bEnable);
            // INVISIBLE keeps each row's space in the layout, so the rows don't shift when gears
            // are enabled or disabled.
            mGearTextViews[nGear].setVisibility(bEnable ? View.VISIBLE : View.INVISIBLE);
            mGearDownButtons[nGear].setVisibility(bEnable ? View.VISIBLE : View.INVISIBLE);
            mGearUpButtons[nGear].setVisibility(bEnable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // The rethrow swaps the generic cast error for a message that says which interface is
            // missing.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // click checkbox, to change max gear
    @Override
    public void onClick(View view) {
        boolean bChecked;
        int nGear;

        // By the time a click is delivered the box has already toggled, so this reads the new
        // state.
        bChecked = ((CheckBox) view).isChecked();

        // find the clicked checkbox
        nGear = 2;
        // Finds the gear number by comparing references against mGearCheckBoxes; only boxes from
        // that array get this listener.
        while (nGear <= 20) {
            if (view == mGearCheckBoxes[nGear]) break;
            nGear++;
        }

        // Ticking never lowers the count and unticking never raises it. For example, with mMaxGear
        // 6, ticking gear 8 gives 8 and also enables gear 7, while unticking gear 4 gives 3. The
        // box for gear 2 can bring it down to 1 at most, since gear 1 has no box.
        if (bChecked) mSetting.mMaxGear = Math.max(mSetting.mMaxGear, nGear);
        else mSetting.mMaxGear = Math.min(mSetting.mMaxGear, nGear - 1);

        // Re-syncs every checkbox, so ticking gear 8 also shows gear 7 ticked and unticking gear 4
        // also clears boxes 5 and 6.
        setGearControlsState();

        // Notifies the host and redraws the graph for the new gear count.
        maxGearChange();
    }

    // holding a button keeps changing its value
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The touch point arrives relative to the view, so the view's left and top are
                // added to compare it with mWatchedRect in parent coordinates.
                if (mWatchedRect != null)
                    if (!mWatchedRect.contains(
                            v.getLeft() + (int) event.getX(),
                            v.getTop() + (int) event.getY()))
                        stopAutos();
                break;
            case MotionEvent.ACTION_DOWN:
                actionDown(v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAutos();
                break;
        }
        // Consuming every event keeps the press state here instead of in the button's own click
        // handling.
        return true;
    }

    /**
     * Applies the first step at once, records which button is held and which stillPressed case to
     * repeat, and then starts the repeat timer. Help and more-gears perform their action and
     * return before the timer is touched.
     */
    void actionDown(View v) {
        switch (v.getId()) {
            // Every gear case has the same pattern: one step of 0.001 at once, then stillPressed
            // repeats it by the string name. Through gearChange, a Down press adds to the ratio
            // and an Up press subtracts from it.
            case R.id.gear1DownBt:
                gearChange(1, -0.001d);
                mWatchedButton = gear1DownBt;
                mWatchedStr = "gear1DownBt";
                break;
            case R.id.gear1UpBt:
                gearChange(1, 0.001d);
                mWatchedButton = gear1UpBt;
                mWatchedStr = "gear1UpBt";
                break;
            case R.id.gear2DownBt:
                gearChange(2, -0.001d);
                mWatchedButton = gear2DownBt;
                mWatchedStr = "gear2DownBt";
                break;
            case R.id.gear2UpBt:
                gearChange(2, 0.001d);
                mWatchedButton = gear2UpBt;
                mWatchedStr = "gear2UpBt";
                break;
            case R.id.gear3DownBt:
                gearChange(3, -0.001d);
                mWatchedButton = gear3DownBt;
                mWatchedStr = "gear3DownBt";
                break;
            case R.id.gear3UpBt:
                gearChange(3, 0.001d);
                mWatchedButton = gear3UpBt;
                mWatchedStr = "gear3UpBt";
                break;
            case R.id.gear4DownBt:
                gearChange(4, -0.001d);
                mWatchedButton = gear4DownBt;
                mWatchedStr = "gear4DownBt";
                break;
            case R.id.gear4UpBt:
                gearChange(4, 0.001d);
                mWatchedButton = gear4UpBt;
                mWatchedStr = "gear4UpBt";
                break;
            case R.id.gear5DownBt:
                gearChange(5, -0.001d);
                mWatchedButton = gear5DownBt;
                mWatchedStr = "gear5DownBt";
                break;
            case R.id.gear5UpBt:
                gearChange(5, 0.001d);
                mWatchedButton = gear5UpBt;
                mWatchedStr = "gear5UpBt";
                break;
            case R.id.gear6DownBt:
                gearChange(6, -0.001d);
                mWatchedButton = gear6DownBt;
                mWatchedStr = "gear6DownBt";
                break;
            case R.id.gear6UpBt:
                gearChange(6, 0.001d);
                mWatchedButton = gear6UpBt;
                mWatchedStr = "gear6UpBt";
                break;
            case R.id.gear7DownBt:
                gearChange(7, -0.001d);
                mWatchedButton = gear7DownBt;
                mWatchedStr = "gear7DownBt";
                break;
            case R.id.gear7UpBt:
                gearChange(7, 0.001d);
                mWatchedButton = gear7UpBt;
                mWatchedStr = "gear7UpBt";
                break;
            case R.id.gear8DownBt:
                gearChange(8, -0.001d);
                mWatchedButton = gear8DownBt;
                mWatchedStr = "gear8DownBt";
                break;
            case R.id.gear8UpBt:
                gearChange(8, 0.001d);
                mWatchedButton = gear8UpBt;
                mWatchedStr = "gear8UpBt";
                break;
            case R.id.gear9DownBt:
                gearChange(9, -0.001d);
                mWatchedButton = gear9DownBt;
                mWatchedStr = "gear9DownBt";
                break;
            case R.id.gear9UpBt:
                gearChange(9, 0.001d);
                mWatchedButton = gear9UpBt;
                mWatchedStr = "gear9UpBt";
                break;
            case R.id.gear10DownBt:
                gearChange(10, -0.001d);
                mWatchedButton = gear10DownBt;
                mWatchedStr = "gear10DownBt";
                break;
            case R.id.gear10UpBt:
                gearChange(10, 0.001d);
                mWatchedButton = gear10UpBt;
                mWatchedStr = "gear10UpBt";
                break;
            case R.id.gear11DownBt:
                gearChange(11, -0.001d);
                mWatchedButton = gear11DownBt;
                mWatchedStr = "gear11DownBt";
                break;
            case R.id.gear11UpBt:
                gearChange(11, 0.001d);
                mWatchedButton = gear11UpBt;
                mWatchedStr = "gear11UpBt";
                break;
            case R.id.gear12DownBt:
                gearChange(12, -0.001d);
                mWatchedButton = gear12DownBt;
                mWatchedStr = "gear12DownBt";
                break;
            case R.id.gear12UpBt:
                gearChange(12, 0.001d);
                mWatchedButton = gear12UpBt;
                mWatchedStr = "gear12UpBt";
                break;
            case R.id.gear13DownBt:
                gearChange(13, -0.001d);
                mWatchedButton = gear13DownBt;
                mWatchedStr = "gear13DownBt";
                break;
            case R.id.gear13UpBt:
                gearChange(13, 0.001d);
                mWatchedButton = gear13UpBt;
                mWatchedStr = "gear13UpBt";
                break;
            case R.id.gear14DownBt:
                gearChange(14, -0.001d);
                mWatchedButton = gear14DownBt;
                mWatchedStr = "gear14DownBt";
                break;
            case R.id.gear14UpBt:
                gearChange(14, 0.001d);
                mWatchedButton = gear14UpBt;
                mWatchedStr = "gear14UpBt";
                break;
            case R.id.gear15DownBt:
                gearChange(15, -0.001d);
                mWatchedButton = gear15DownBt;
                mWatchedStr = "gear15DownBt";
                break;
            case R.id.gear15UpBt:
                gearChange(15, 0.001d);
                mWatchedButton = gear15UpBt;
                mWatchedStr = "gear15UpBt";
                break;
            case R.id.gear16DownBt:
                gearChange(16, -0.001d);
                mWatchedButton = gear16DownBt;
                mWatchedStr = "gear16DownBt";
                break;
            case R.id.gear16UpBt:
                gearChange(16, 0.001d);
                mWatchedButton = gear16UpBt;
                mWatchedStr = "gear16UpBt";
                break;
            case R.id.gear17DownBt:
                gearChange(17, -0.001d);
                mWatchedButton = gear17DownBt;
                mWatchedStr = "gear17DownBt";
                break;
            case R.id.gear17UpBt:
                gearChange(17, 0.001d);
                mWatchedButton = gear17UpBt;
                mWatchedStr = "gear17UpBt";
                break;
            case R.id.gear18DownBt:
                gearChange(18, -0.001d);
                mWatchedButton = gear18DownBt;
                mWatchedStr = "gear18DownBt";
                break;
            case R.id.gear18UpBt:
                gearChange(18, 0.001d);
                mWatchedButton = gear18UpBt;
                mWatchedStr = "gear18UpBt";
                break;
            case R.id.gear19DownBt:
                gearChange(19, -0.001d);
                mWatchedButton = gear19DownBt;
                mWatchedStr = "gear19DownBt";
                break;
            case R.id.gear19UpBt:
                gearChange(19, 0.001d);
                mWatchedButton = gear19UpBt;
                mWatchedStr = "gear19UpBt";
                break;
            case R.id.gear20DownBt:
                gearChange(20, -0.001d);
                mWatchedButton = gear20DownBt;
                mWatchedStr = "gear20DownBt";
                break;
            case R.id.gear20UpBt:
                gearChange(20, 0.001d);
                mWatchedButton = gear20UpBt;
                mWatchedStr = "gear20UpBt";
                break;
            // finalGearChange subtracts its argument too, so the Down button raises the final
            // ratio and the Up button lowers it.
            case R.id.finalGearDownBt:
                finalGearChange(-0.001d);
                mWatchedButton = finalGearDownBt;
                mWatchedStr = "finalGearDownBt";
                break;
            case R.id.finalGearUpBt:
                finalGearChange(0.001d);
                mWatchedButton = finalGearUpBt;
                mWatchedStr = "finalGearUpBt";
                break;
            // The empty watch string matches no stillPressed case, so holding a shift mode button
            // changes the mode only once.
            case R.id.shiftModeDownBt:
                shiftModeChange(-1);
                mWatchedButton = shiftModeDownBt;
                mWatchedStr = "";
                break;
            case R.id.shiftModeUpBt:
                shiftModeChange(1);
                mWatchedButton = shiftModeUpBt;
                mWatchedStr = "";
                break;
            // Shift time starts with a step of 0.01; a hold goes on to 0.1 and then 0.2.
            case R.id.shiftNeededTimeDownBt:
                shiftNeededTimeChange(-0.01d);
                mWatchedButton = shiftNeededTimeDownBt;
                mWatchedStr = "shiftNeededTimeDownBt";
                break;
            case R.id.shiftNeededTimeUpBt:
                shiftNeededTimeChange(0.01d);
                mWatchedButton = shiftNeededTimeUpBt;
                mWatchedStr = "shiftNeededTimeUpBt";
                break;
            // Shift RPM starts with a step of 1; a hold goes on to 10 and then 50.
            case R.id.shiftRPMDownBt:
                shiftRPMChange(-1d);
                mWatchedButton = shiftRPMDownBt;
                mWatchedStr = "shiftRPMDownBt";
                break;
            case R.id.shiftRPMUpBt:
                shiftRPMChange(1d);
                mWatchedButton = shiftRPMUpBt;
                mWatchedStr = "shiftRPMUpBt";
                break;
            // Returns before the rectangle and timer setup, so this press never repeats and clears
            // any earlier watch state.
            case R.id.helpBt:
                showHelp();
                mWatchedButton = null;
                mWatchedRect = null;
                mWatchedStr = "none";
                return;
            case R.id.moreGearsBt:
                moreGearsToggle();
                mWatchedButton = null;
                mWatchedRect = null;
                mWatchedStr = "none";
                return;
        }

        // Taken from the view's left, top, right and bottom, which are in parent coordinates,
        // matching the translated touch point in onTouch.
        mWatchedRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        // Starting at 1 means the first tick uses the smallest step, the same step as the
        // immediate change.
        mWatchCounter = 1;
        // Removing any pending tick first keeps a quick second press from running two repeat
        // chains side by side.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler.postDelayed(mTimerRunnable, 100);
    }

    /**
     * Clears the watch state only; the pending runnable finds mWatchedButton null on its next tick
     * and does not re-post.
     */
    void stopAutos() {
        mWatchedButton = null;
        mWatchedStr = null;
        mWatchCounter = 0;
    }

    /**
     * Runs on each 100 ms tick and picks the step from mWatchCounter. For example, holding shift
     * RPM Up for about 2.5 s gives +1 at once, +1 on each of ticks 1 to 9, +10 on ticks 10 to 19
     * and +50 on ticks 20 to 25, for a total of about +410.
     */
    public void stillPressed() {
        switch (mWatchedStr) {
            // Steps of 1, 10 and 50 RPM; shiftRPMChange rejects any step that would leave its
            // range rather than clamping it.
            case "shiftRPMDownBt":
                if (mWatchCounter < 10) shiftRPMChange(-1);
                else if (mWatchCounter < 20) shiftRPMChange(-10);
                else shiftRPMChange(-50);
                break;
            case "shiftRPMUpBt":
                if (mWatchCounter < 10) shiftRPMChange(1);
                else if (mWatchCounter < 20) shiftRPMChange(10);
                else shiftRPMChange(50);
                break;
            // Steps of 0.01, 0.1 and 0.2, each rejected when the time would drop below zero.
            case "shiftNeededTimeDownBt":
                if (mWatchCounter < 10) shiftNeededTimeChange(-0.01d);
                else if (mWatchCounter < 20) shiftNeededTimeChange(-0.1d);
                else shiftNeededTimeChange(-0.2d);
                break;
            case "shiftNeededTimeUpBt":
                if (mWatchCounter < 10) shiftNeededTimeChange(0.01d);
                else if (mWatchCounter < 20) shiftNeededTimeChange(0.1d);
                else shiftNeededTimeChange(0.2d);
                break;
            // Steps of 0.001, 0.005 and 0.02 on the final ratio, with the sign flipped by
            // finalGearChange.
            case "finalGearDownBt":
                if (mWatchCounter < 10) finalGearChange(-0.001d);
                else if (mWatchCounter < 20) finalGearChange(-0.005d);
                else finalGearChange(-0.02d);
                break;
            case "finalGearUpBt":
                if (mWatchCounter < 10) finalGearChange(0.001d);
                else if (mWatchCounter < 20) finalGearChange(0.005d);
                else finalGearChange(0.02d);
                break;
            // Every gear uses steps of 0.001, 0.005 and 0.02, with the sign flipped by gearChange;
            // only the gear number differs between the cases below.
            case "gear1DownBt":
                if (mWatchCounter < 10) gearChange(1, -0.001d);
                else if (mWatchCounter < 20) gearChange(1, -0.005d);
                else gearChange(1, -0.02d);
                break;
            case "gear1UpBt":
                if (mWatchCounter < 10) gearChange(1, 0.001d);
                else if (mWatchCounter < 20) gearChange(1, 0.005d);
                else gearChange(1, 0.02d);
                break;
            case "gear2DownBt":
                if (mWatchCounter < 10) gearChange(2, -0.001d);
                else if (mWatchCounter < 20) gearChange(2, -0.005d);
                else gearChange(2, -0.02d);
                break;
            case "gear2UpBt":
                if (mWatchCounter < 10) gearChange(2, 0.001d);
                else if (mWatchCounter < 20) gearChange(2, 0.005d);
                else gearChange(2, 0.02d);
                break;
            case "gear3DownBt":
                if (mWatchCounter < 10) gearChange(3, -0.001d);
                else if (mWatchCounter < 20) gearChange(3, -0.005d);
                else gearChange(3, -0.02d);
                break;
            case "gear3UpBt":
                if (mWatchCounter < 10) gearChange(3, 0.001d);
                else if (mWatchCounter < 20) gearChange(3, 0.005d);
                else gearChange(3, 0.02d);
                break;
            case "gear4DownBt":
                if (mWatchCounter < 10) gearChange(4, -0.001d);
                else if (mWatchCounter < 20) gearChange(4, -0.005d);
                else gearChange(4, -0.02d);
                break;
            case "gear4UpBt":
                if (mWatchCounter < 10) gearChange(4, 0.001d);
                else if (mWatchCounter < 20) gearChange(4, 0.005d);
                else gearChange(4, 0.02d);
                break;
            case "gear5DownBt":
                if (mWatchCounter < 10) gearChange(5, -0.001d);
                else if (mWatchCounter < 20) gearChange(5, -0.005d);
                else gearChange(5, -0.02d);
                break;
            case "gear5UpBt":
                if (mWatchCounter < 10) gearChange(5, 0.001d);
                else if (mWatchCounter < 20) gearChange(5, 0.005d);
                else gearChange(5, 0.02d);
                break;
            case "gear6DownBt":
                if (mWatchCounter < 10) gearChange(6, -0.001d);
                else if (mWatchCounter < 20) gearChange(6, -0.005d);
                else gearChange(6, -0.02d);
                break;
            case "gear6UpBt":
                if (mWatchCounter < 10) gearChange(6, 0.001d);
                else if (mWatchCounter < 20) gearChange(6, 0.005d);
                else gearChange(6, 0.02d);
                break;
            case "gear7DownBt":
                if (mWatchCounter < 10) gearChange(7, -0.001d);
                else if (mWatchCounter < 20) gearChange(7, -0.005d);
                else gearChange(7, -0.02d);
                break;
            case "gear7UpBt":
                if (mWatchCounter < 10) gearChange(7, 0.001d);
                else if (mWatchCounter < 20) gearChange(7, 0.005d);
                else gearChange(7, 0.02d);
                break;
            case "gear8DownBt":
                if (mWatchCounter < 10) gearChange(8, -0.001d);
                else if (mWatchCounter < 20) gearChange(8, -0.005d);
                else gearChange(8, -0.02d);
                break;
            case "gear8UpBt":
                if (mWatchCounter < 10) gearChange(8, 0.001d);
                else if (mWatchCounter < 20) gearChange(8, 0.005d);
                else gearChange(8, 0.02d);
                break;
            case "gear9DownBt":
                if (mWatchCounter < 10) gearChange(9, -0.001d);
                else if (mWatchCounter < 20) gearChange(9, -0.005d);
                else gearChange(9, -0.02d);
                break;
            case "gear9UpBt":
                if (mWatchCounter < 10) gearChange(9, 0.001d);
                else if (mWatchCounter < 20) gearChange(9, 0.005d);
                else gearChange(9, 0.02d);
                break;
            case "gear10DownBt":
                if (mWatchCounter < 10) gearChange(10, -0.001d);
                else if (mWatchCounter < 20) gearChange(10, -0.005d);
                else gearChange(10, -0.02d);
                break;
            case "gear10UpBt":
                if (mWatchCounter < 10) gearChange(10, 0.001d);
                else if (mWatchCounter < 20) gearChange(10, 0.005d);
                else gearChange(10, 0.02d);
                break;
            case "gear11DownBt":
                if (mWatchCounter < 10) gearChange(11, -0.001d);
                else if (mWatchCounter < 20) gearChange(11, -0.005d);
                else gearChange(11, -0.02d);
                break;
            case "gear11UpBt":
                if (mWatchCounter < 10) gearChange(11, 0.001d);
                else if (mWatchCounter < 20) gearChange(11, 0.005d);
                else gearChange(11, 0.02d);
                break;
            case "gear12DownBt":
                if (mWatchCounter < 10) gearChange(12, -0.001d);
                else if (mWatchCounter < 20) gearChange(12, -0.005d);
                else gearChange(12, -0.02d);
                break;
            case "gear12UpBt":
                if (mWatchCounter < 10) gearChange(12, 0.001d);
                else if (mWatchCounter < 20) gearChange(12, 0.005d);
                else gearChange(12, 0.02d);
                break;
            case "gear13DownBt":
                if (mWatchCounter < 10) gearChange(13, -0.001d);
                else if (mWatchCounter < 20) gearChange(13, -0.005d);
                else gearChange(13, -0.02d);
                break;
            case "gear13UpBt":
                if (mWatchCounter < 10) gearChange(13, 0.001d);
                else if (mWatchCounter < 20) gearChange(13, 0.005d);
                else gearChange(13, 0.02d);
                break;
            case "gear14DownBt":
                if (mWatchCounter < 10) gearChange(14, -0.001d);
                else if (mWatchCounter < 20) gearChange(14, -0.005d);
                else gearChange(14, -0.02d);
                break;
            case "gear14UpBt":
                if (mWatchCounter < 10) gearChange(14, 0.001d);
                else if (mWatchCounter < 20) gearChange(14, 0.005d);
                else gearChange(14, 0.02d);
                break;
            case "gear15DownBt":
                if (mWatchCounter < 10) gearChange(15, -0.001d);
                else if (mWatchCounter < 20) gearChange(15, -0.005d);
                else gearChange(15, -0.02d);
                break;
            case "gear15UpBt":
                if (mWatchCounter < 10) gearChange(15, 0.001d);
                else if (mWatchCounter < 20) gearChange(15, 0.005d);
                else gearChange(15, 0.02d);
                break;
            case "gear16DownBt":
                if (mWatchCounter < 10) gearChange(16, -0.001d);
                else if (mWatchCounter < 20) gearChange(16, -0.005d);
                else gearChange(16, -0.02d);
                break;
            case "gear16UpBt":
                if (mWatchCounter < 10) gearChange(16, 0.001d);
                else if (mWatchCounter < 20) gearChange(16, 0.005d);
                else gearChange(16, 0.02d);
                break;
            case "gear17DownBt":
                if (mWatchCounter < 10) gearChange(17, -0.001d);
                else if (mWatchCounter < 20) gearChange(17, -0.005d);
                else gearChange(17, -0.02d);
                break;
            case "gear17UpBt":
                if (mWatchCounter < 10) gearChange(17, 0.001d);
                else if (mWatchCounter < 20) gearChange(17, 0.005d);
                else gearChange(17, 0.02d);
                break;
            case "gear18DownBt":
                if (mWatchCounter < 10) gearChange(18, -0.001d);
                else if (mWatchCounter < 20) gearChange(18, -0.005d);
                else gearChange(18, -0.02d);
                break;
            case "gear18UpBt":
                if (mWatchCounter < 10) gearChange(18, 0.001d);
                else if (mWatchCounter < 20) gearChange(18, 0.005d);
                else gearChange(18, 0.02d);
                break;
            case "gear19DownBt":
                if (mWatchCounter < 10) gearChange(19, -0.001d);
                else if (mWatchCounter < 20) gearChange(19, -0.005d);
                else gearChange(19, -0.02d);
                break;
            case "gear19UpBt":
                if (mWatchCounter < 10) gearChange(19, 0.001d);
                else if (mWatchCounter < 20) gearChange(19, 0.005d);
                else gearChange(19, 0.02d);
                break;
            case "gear20DownBt":
                if (mWatchCounter < 10) gearChange(20, -0.001d);
                else if (mWatchCounter < 20) gearChange(20, -0.005d);
                else gearChange(20, -0.02d);
                break;
            case "gear20UpBt":
                if (mWatchCounter < 10) gearChange(20, 0.001d);
                else if (mWatchCounter < 20) gearChange(20, 0.005d);
                else gearChange(20, 0.02d);
                break;
        }
        // Counts every tick, including ticks whose step was rejected, so the step size keeps
        // growing at a range limit.
        mWatchCounter++;
    }

    /**
     * Steps the mode and wraps it within 0 and 1: one step down from 0 gives 1, and one step up
     * from 1 gives 0.
     */
    public void shiftModeChange(int plusValue) {
        mSetting.mShiftMode += plusValue;
        // Only the values -1 and 2 are remapped, so this wrapping holds only for steps of ±1 from
        // a valid mode.
        if (mSetting.mShiftMode < 0) mSetting.mShiftMode = 1;
        else if (mSetting.mShiftMode == 2) mSetting.mShiftMode = 0;

        TextView tv;

        // Looks the label up through getView() each time instead of keeping a field, so it needs
        // the fragment's view to exist.
        tv = (TextView) getView().findViewById(R.id.shiftModeTv);
        tv.setText(getResources().getStringArray(R.array.ShiftModes)[mSetting.mShiftMode]);

        if (mSetting.mShiftMode == 1) {
            shiftRPMDownBt.setVisibility(View.VISIBLE);
            shiftRPMUpBt.setVisibility(View.VISIBLE);
            mShiftRPMValueTv.setVisibility(View.VISIBLE);
            mShiftRPMLabelTv.setVisibility(View.VISIBLE);
        } else {
            shiftRPMDownBt.setVisibility(View.INVISIBLE);
            shiftRPMUpBt.setVisibility(View.INVISIBLE);
            mShiftRPMValueTv.setVisibility(View.INVISIBLE);
            mShiftRPMLabelTv.setVisibility(View.INVISIBLE);
        }

        // The host is notified on every mode change, even though no ratio changed and the graph is
        // not redrawn.
        if (mListener != null) mListener.configGearsFragmentInteraction();
    }

    /**
     * Accepts the step only if the result stays between 1 and the last RPM in mSetting.mCurveRPM;
     * otherwise nothing changes and the host is not notified.
     */
    public void shiftRPMChange(double plusValue) {
        double newValue;

        newValue = mSetting.mShiftRPM + plusValue;

        if (newValue < 1) return;
        // A step that overshoots is dropped, not clamped. For example, with a curve ending at 8000
        // and mShiftRPM at 7980, a step of +50 gives 8030 and is rejected, so only single steps
        // can then reach the top.
        if (newValue > mSetting.mCurveRPM[mSetting.mCurveLength - 1]) return;

        // Adding plusValue again gives the same result as the checked newValue.
        mSetting.mShiftRPM += plusValue;
        mShiftRPMValueTv.setText("" + (int) mSetting.mShiftRPM);

        if (mListener != null) mListener.configGearsFragmentInteraction();
    }

    /**
     * Accepts any step whose result is zero or above and rejects a step that would go negative.
     */
    public void shiftNeededTimeChange(double plusValue) {
        // For example, at 0.15 a hold step of -0.2 gives -0.05 and is rejected, while -0.01 steps
        // keep working.
        if (mSetting.mShiftNeededTime + plusValue < 0) return;

        mSetting.mShiftNeededTime += plusValue;

        TextView tv;
        tv = (TextView) getView().findViewById(R.id.shiftNeededTime);
        tv.setText(String.format("%.2f", mSetting.mShiftNeededTime));

        if (mListener != null) mListener.configGearsFragmentInteraction();
    }

    /**
     * Subtracts plusValue from the final ratio and refuses any result at or below 0.1. For
     * example, at 0.11 a step of 0.02 would give 0.09 and is rejected.
     */
    public void finalGearChange(double plusValue) {
        if (mSetting.mDifferentialRatio - plusValue <= 0.1d) return;

        mSetting.mDifferentialRatio -= plusValue;
        finalGearView.setText(String.format("%.3f", mSetting.mDifferentialRatio));

        if (mListener != null) mListener.configGearsFragmentInteraction();

        // Every gear's top speed depends on the final ratio, so all active gear texts are
        // recalculated and the graph is redrawn.
        updateGearsTexts();
        mGearsGraph.invalidate();
    }

    /**
     * Subtracts plusValue from one gear ratio under two limits, then caps every following gear so
     * that the 20 ratios never increase from one gear to the next. mSetting.mGearRatios must have
     * indices up to 20, because the cascade reads them all.
     */
    public void gearChange(int nGear, double plusValue) {
        // No ratio may reach 0.1 or below.
        if (
                mSetting.mGearRatios[nGear] - plusValue <= 0.1d
                ) return;

        // A gear may not be raised above the gear before it. For example, with gear 1 at 3.0 and
        // gear 2 at 2.999, a Down press on gear 2 that would give 3.001 is rejected.
        if (
                nGear > 1
                        && mSetting.mGearRatios[nGear] - plusValue > mSetting.mGearRatios[nGear - 1]
                ) return;

        // Read before the ratio is changed; it is computed from mSetting and is reused for every
        // text written below.
        double rotDistance = Util.calculateRotDistance(mSetting);
        mSetting.mGearRatios[nGear] -= plusValue;
        updateGearText(
                mGearTextViews[nGear],
                nGear,
                rotDistance
        );

        // updates following gears
        for (int nNextGear = nGear + 1; nNextGear <= 20; nNextGear++) {
            // Caps each later gear at the new ratio. For example, with gears 2 and 3 at 2.0 and
            // 1.5, lowering gear 2 to 1.48 also sets gear 3 to 1.48; this also covers gears above
            // mMaxGear, whose texts are rewritten while hidden.
            if (mSetting.mGearRatios[nNextGear] > mSetting.mGearRatios[nGear]) {
                mSetting.mGearRatios[nNextGear] = mSetting.mGearRatios[nGear];
                updateGearText(
                        mGearTextViews[nNextGear],
                        nNextGear,
                        rotDistance
                );
            }
        }

        // Notifies the host once per accepted change, after all cascaded ratios are written.
        if (mListener != null) mListener.configGearsFragmentInteraction();

        mGearsGraph.invalidate();
    }

    /**
     * Called after the checkboxes have updated mSetting.mMaxGear, so the host and graph see the
     * new count.
     */
    public void maxGearChange() {
        if (mListener != null) mListener.configGearsFragmentInteraction();

        mGearsGraph.invalidate();
    }

    /**
     * Shows the gearbox help in a dialog built from its own layout; the layout is inflated without
     * a parent because the dialog supplies one.
     */
    private void showHelp() {
        // setup the alert builder
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.help_dialog_config, null);

        // LinkMovementMethod makes links in the HTML text respond to taps.
        TextView textview = (TextView) view.findViewById(R.id.helpTextTv);
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        // Html.fromHtml turns the markup in the string resource into styled text.
        textview.setText(Html.fromHtml(getString(R.string.helpGearsHtml)));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.getActivity());
        alertDialog.setTitle(R.string.GEARBOX);
        alertDialog.setView(view);

        // create and show the alert dialog
        AlertDialog alert = alertDialog.create();
        // Each press of helpBt builds and shows a new dialog.
        alert.show();
    }

    /**
     * Shows or removes the rows for gears 11 to 20 and swaps the button label between ShowLess and
     * ShowMore.
     */
    private void moreGearsToggle() {
        if (!bShowingMoreGears) {
            // VISIBLE brings back all ten rows; the controls inside each row keep the visibility
            // set by setGearControlsState.
            for (int i=0; i<10; i++) mGearBlocks[i].setVisibility(View.VISIBLE);
            bShowingMoreGears = true;
            moreGearsBt.setText(mResources.getString(R.string.ShowLess));
        } else {
            // GONE removes the rows from the layout entirely, unlike the INVISIBLE used for
            // disabled gears.
            for (int i=0; i<10; i++) mGearBlocks[i].setVisibility(View.GONE);
            bShowingMoreGears = false;
            moreGearsBt.setText(mResources.getString(R.string.ShowMore));
        }

    }

    /**
     * The host activity implements this interface; the fragment calls it after each accepted
     * change to a setting.
     */
    public interface OnFragmentInteractionListener {
        void configGearsFragmentInteraction();
    }
}

/*
 * Provides a settings screen for the tachometer and speedometer gauges; its up and down buttons
 * and two checkboxes write straight into a shared Setting object. setSetting must supply that
 * object before the view is built, because onCreateView binds and fills the widgets only when it
 * is present. A press on an adjust button makes one change in actionDown and starts a 100 ms
 * timer. While the button stays held, the timer keeps calling stillPressed, and touch-up, cancel
 * or dragging off the button ends the repeat through stopAutos. Each accepted change is reported
 * to the hosting activity through OnFragmentInteractionListener.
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
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ConfigClocksFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ConfigClocksFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class ConfigClocksFragment extends Fragment implements View.OnTouchListener, View.OnClickListener{

    /**
     * Host activity cast in onAttach; notified after every accepted value change.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Model edited in place. A value of zero means never set, and the widgets then show a computed
     * default. A negative value means the checkbox has disabled the custom value, and its
     * magnitude is kept so it can be restored.
     */
    private Setting mSetting;

    Resources mResources;
    TextView rpmEndTv;
    TextView rpmRedTv;
    TextView rpmOrangeTv;
    TextView speedEndTv;
    TextView speedStepTv;

    ImageButton rpmOrangeDownBt;
    ImageButton rpmOrangeUpBt;
    ImageButton rpmRedDownBt;
    ImageButton rpmRedUpBt;
    ImageButton rpmEndDownBt;
    ImageButton rpmEndUpBt;
    ImageButton speedEndDownBt;
    ImageButton speedEndUpBt;
    ImageButton speedStepDownBt;
    ImageButton speedStepUpBt;


    Button helpBt;

    CheckBox rpmEndCb;
    CheckBox speedEndCb;

    /**
     * Drives auto-repeat on the main thread; mTimerRunnable reposts itself every 100 ms while a
     * button is watched.
     */
    Handler  mTimerHandler;
    Runnable mTimerRunnable;

    // Rect and button to know in which button and when
    // the mouse is out of the button, consequently should have to stop autos*******
    Rect       mWatchedRect;

    /**
     * Non-null only while an auto-repeat is running; stopAutos clears it, which ends the timer
     * chain on its next tick.
     */
    ImageButton mWatchedButton = null;
    /**
     * Key that stillPressed switches on to pick which value to keep changing.
     */
    String mWatchedStr;
    /**
     * Number of timer ticks since the press, used by stillPressed to enlarge the step the longer a
     * button is held.
     */
    int      mWatchCounter;
    /**
     * Index into the speed units string array; index 0 selects the 260 speed-end default, any
     * other index selects 160.
     */
    int      mSpeedUnits = 0;

    LinearLayout rpmOrangeLayout;
    LinearLayout rpmRedLayout;
    LinearLayout speedStepLayout;

    UnitsTranslator mUnitsTranslator;
    String mSpeedUnitsLabel;

    public ConfigClocksFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param speedUnits Speed units index.
     *
     * @return A new instance of fragment ConfigClocksFragment.
     */
    public static ConfigClocksFragment newInstance(int speedUnits) {
        // The units index travels in the argument bundle so the fragment can be recreated through
        // its empty constructor.
        ConfigClocksFragment fragment = new ConfigClocksFragment();
        Bundle args = new Bundle();
        args.putInt("com.torberex.mobile.motorsim2.speedunits", speedUnits);
        fragment.setArguments(args);
        return fragment;
    } // newInstance

    /**
     * Must be called before onCreateView, otherwise no widgets are bound and the change handlers
     * have nothing to work on.
     */
    void setSetting(Setting setting) { mSetting = setting;};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResources = getResources();
        // With no arguments, the units index stays 0 and the label and translator remain null.
        if (getArguments() != null) {
            mSpeedUnits = getArguments().getInt("com.torberex.mobile.motorsim2.speedunits");
            mSpeedUnitsLabel = mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits];
            mUnitsTranslator = new UnitsTranslator();
            mUnitsTranslator.setSpeedUnits(mSpeedUnits);
        } // if

        // The runnable stops reposting itself as soon as mWatchedButton is null, so clearing that
        // field is enough to halt the repeat.
        mTimerHandler = new Handler();
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if (mWatchedButton != null) {
                    stillPressed();
                    mTimerHandler.postDelayed(this, 100);
                } // if
            } // run
        }; // mTimerRunnable


    } // onCreate


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_config_tacho, container, false);
        // Every widget field below is assigned only inside this block.
        if (mSetting != null) {
            // normalize equalize to next 1000
            int normRpmEnd = (int)(Math.ceil(mSetting.mCurveRPM[mSetting.mCurveLength-1] / 1000.0)*1000.0);

            rpmOrangeLayout =(LinearLayout) view.findViewById(R.id.rpmOrangeLayout);
            rpmRedLayout  =(LinearLayout) view.findViewById(R.id.rpmRedLayout);
            speedStepLayout = (LinearLayout) view.findViewById(R.id.speedStepLayout);

            rpmEndCb          = (CheckBox ) view.findViewById(R.id.rpmEndCb);
            rpmEndCb.setOnClickListener(this);
            // Checked means the custom RPM end is off, which covers both unset (0) and disabled
            // (negative).
            rpmEndCb.setChecked((mSetting.mRpmEnd <= 0? true: false));

            rpmEndDownBt      = (ImageButton ) view.findViewById(R.id.rpmEndDownBt);
            rpmEndDownBt.setOnTouchListener(this);

            rpmEndUpBt      = (ImageButton ) view.findViewById(R.id.rpmEndUpBt);
            rpmEndUpBt.setOnTouchListener(this);

            rpmEndTv              = (TextView ) view.findViewById(R.id.rpmEndTv);
            // Zero shows the rounded curve end. Otherwise the absolute value is shown, so a
            // disabled value keeps its magnitude on screen.
            if (mSetting.mRpmEnd == 0)
                rpmEndTv.setText(""+normRpmEnd);
            else
                rpmEndTv.setText((mSetting.mRpmEnd<0?""+(-mSetting.mRpmEnd): ""+mSetting.mRpmEnd));

            // A disabled or unset end also hides the orange and red rows, since those limits
            // depend on the end.
            if (mSetting.mRpmEnd <= 0) {
                rpmEndDownBt.setVisibility(View.INVISIBLE);
                rpmEndUpBt.setVisibility(View.INVISIBLE);
                rpmEndTv.setVisibility(View.INVISIBLE);

                rpmOrangeLayout.setVisibility(View.GONE);
                rpmRedLayout.setVisibility(View.GONE);

            } // if
            else {
                rpmEndDownBt.setVisibility(View.VISIBLE);
                rpmEndUpBt.setVisibility(View.VISIBLE);
                rpmEndTv.setVisibility(View.VISIBLE);

                rpmOrangeLayout.setVisibility(View.VISIBLE);
                rpmRedLayout.setVisibility(View.VISIBLE);

          } // if



            rpmOrangeDownBt   = (ImageButton ) view.findViewById(R.id.rpmOrangeDownBt);
            rpmOrangeDownBt.setOnTouchListener(this);

            rpmOrangeUpBt   = (ImageButton ) view.findViewById(R.id.rpmOrangeUpBt);
            rpmOrangeUpBt.setOnTouchListener(this);

            rpmOrangeTv           = (TextView ) view.findViewById(R.id.rpmOrangeTv);
            // Unset orange defaults to 2000 below the rounded end, e.g. 7000 gives 5000. If that
            // would not be positive, as with an end of 1000, the end itself is used.
            if (mSetting.mRpmOrange == 0) {
                if (normRpmEnd - 2000 > 0 ) {
                    rpmOrangeTv.setText("" + (normRpmEnd - 2000));
                }
                else
                    rpmOrangeTv.setText("" + (normRpmEnd ));
            } // if
            else
                rpmOrangeTv.setText((mSetting.mRpmOrange<0?""+(-mSetting.mRpmOrange): ""+mSetting.mRpmOrange));


            rpmRedDownBt   = (ImageButton ) view.findViewById(R.id.rpmRedDownBt);
            rpmRedDownBt.setOnTouchListener(this);

            rpmRedUpBt   = (ImageButton ) view.findViewById(R.id.rpmRedUpBt);
            rpmRedUpBt.setOnTouchListener(this);

            rpmRedTv              = (TextView ) view.findViewById(R.id.rpmRedTv);
            // Unset red defaults to 1000 below the rounded end, e.g. 7000 gives 6000, with the
            // same fallback to the end when the result would not be positive.
            if (mSetting.mRpmRed == 0) {
                if (normRpmEnd - 1000 > 0 ) {
                    rpmRedTv.setText("" + (normRpmEnd - 1000));
                }
                else
                    rpmRedTv.setText("" + (normRpmEnd ));
            } // if
            else
                rpmRedTv.setText((mSetting.mRpmRed<0?""+(-mSetting.mRpmRed): ""+mSetting.mRpmRed));

            speedEndCb          = (CheckBox ) view.findViewById(R.id.speedEndCb);
            speedEndCb.setOnClickListener(this);
            // Checked when the speed end is unset or disabled, the same sign rule as for RPM.
            speedEndCb.setChecked((mSetting.mSpeedEnd > 0 ? false: true));

            speedEndDownBt       = (ImageButton ) view.findViewById(R.id.speedEndDownBt);
            speedEndDownBt.setOnTouchListener(this);

            speedEndUpBt       = (ImageButton ) view.findViewById(R.id.speedEndUpBt);
            speedEndUpBt.setOnTouchListener(this);

            speedEndTv            = (TextView ) view.findViewById(R.id.speedEndTv);
            if (mSetting.mSpeedEnd == 0) {
                if (mSpeedUnits == 0) speedEndTv.setText("260");
                else speedEndTv.setText("160");
            } // if
            else
                speedEndTv.setText((mSetting.mSpeedEnd<0?""+(-mSetting.mSpeedEnd): ""+mSetting.mSpeedEnd));

            // The step row is hidden together with the end controls because the step only applies
            // to a custom speed end.
            if (mSetting.mSpeedEnd <= 0) {
                speedEndDownBt.setVisibility(View.INVISIBLE);
                speedEndUpBt.setVisibility(View.INVISIBLE);
                speedEndTv.setVisibility(View.INVISIBLE);
                speedStepLayout.setVisibility(View.GONE);
             } //if
            else {
                speedEndDownBt.setVisibility(View.VISIBLE);
                speedEndUpBt.setVisibility(View.VISIBLE);
                speedEndTv.setVisibility(View.VISIBLE);
                speedStepLayout.setVisibility(View.VISIBLE);
            } //else

            speedStepDownBt       = (ImageButton ) view.findViewById(R.id.speedStepDownBt);
            speedStepDownBt.setOnTouchListener(this);

            speedStepUpBt       = (ImageButton ) view.findViewById(R.id.speedStepUpBt);
            speedStepUpBt.setOnTouchListener(this);

            speedStepTv               = (TextView ) view.findViewById(R.id.speedStepTv);
            // An unset step is shown as 20.
            if (mSetting.mSpeedStep == 0)
                speedStepTv.setText("20");
            else
                speedStepTv.setText((mSetting.mSpeedStep<0?""+(-mSetting.mSpeedStep): ""+mSetting.mSpeedStep));


            helpBt  = (Button) view.findViewById(R.id.helpBt);
            // The help button uses the touch listener, not a click listener, so a press reaches
            // actionDown, which handles it without starting a repeat.
            helpBt.setOnTouchListener(this);
        } // if
        return (view);
    } // onCreateView

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast with a descriptive ClassCastException if the host activity does not implement
        // the listener.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } // try
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        } // catch
    } // onAttach

    @Override
    public void onDetach() {
        super.onDetach();
    } // onDetach

    ///////////////////////////////////////////////////////////////////////
    @Override
    public void onClick (View view){
        boolean bChecked;

        // The cast holds because onClick is registered only on the two checkboxes; isChecked
        // already reflects the new state here.
        bChecked = ((CheckBox) view).isChecked();
        switch(view.getId()) {
            case R.id.rpmEndCb:
                rpmEndCbClick(bChecked);
                break;

            case R.id.speedEndCb:
                speedEndCbClick(bChecked);
                break;

            default:
                break;

        } // switch



    } // onClick
    /////////////////////////////////////////////////////////////////////////

    /////////////////////////////////////////////////////////////
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning true consumes every event, so the button keeps receiving MOVE and UP events
        // for the whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(v);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopAutos();
                break;

            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the button, while mWatchedRect holds the
                // button bounds in parent coordinates, so left and top are added before the test.
                // Sliding outside the button stops the repeat even though the finger is still
                // down.
                if ((mWatchedRect != null) &&
                        (!mWatchedRect.contains(v.getLeft()+(int)event.getX(),
                                v.getTop()+(int)event.getY()))) {

                    stopAutos();
                } // if
                break;
        } // switch
        return true;
    } // onTouch
    //////////////////////////////////////////////////////////////

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    } // setUserVisibleHint

    void actionDown(View v) {

        // Each case makes one immediate change and records the button and key for repeating. RPM
        // end moves by 1000, orange and red by 100, speed end by one step in the given direction,
        // and the speed step by 10.
        switch (v.getId()) {
            case R.id.rpmEndDownBt:
                rpmEndChange(-1000);
                mWatchedButton = rpmEndDownBt;
                mWatchedStr = "rpmEndDownBt";
                break;

            case R.id.rpmEndUpBt:
                rpmEndChange(1000);
                mWatchedButton = rpmEndUpBt;
                mWatchedStr = "rpmEndUpBt";
                break;

            case R.id.rpmOrangeDownBt:
                rpmOrangeChange(-100);
                mWatchedButton = rpmOrangeDownBt;
                mWatchedStr = "rpmOrangeDownBt";
                break;

            case R.id.rpmOrangeUpBt:
                rpmOrangeChange(100);
                mWatchedButton = rpmOrangeUpBt;
                mWatchedStr = "rpmOrangeUpBt";
                break;

            case R.id.rpmRedDownBt:
                rpmRedChange(-100);
                mWatchedButton = rpmRedDownBt;
                mWatchedStr = "rpmRedDownBt";
                break;

            case R.id.rpmRedUpBt:
                rpmRedChange(100);
                mWatchedButton = rpmRedUpBt;
                mWatchedStr = "rpmRedUpBt";
                break;


            case R.id.speedEndDownBt:
                speedEndChange(-1);
                mWatchedButton = speedEndDownBt;
                mWatchedStr = "speedEndDownBt";
                break;

            case R.id.speedEndUpBt:
                speedEndChange(1);
                mWatchedButton = speedEndUpBt;
                mWatchedStr = "speedEndUpBt";
                break;

            case R.id.speedStepDownBt:
                speedStepChange(-10);
                mWatchedButton = speedStepDownBt;
                mWatchedStr = "speedStepDownBt";
                break;

            case R.id.speedStepUpBt:
                speedStepChange(10);
                mWatchedButton = speedStepUpBt;
                mWatchedStr = "speedStepUpBt";
                break;


            // The help button opens the dialog and returns early, so no rectangle is stored and no
            // timer starts.
            case R.id.helpBt:
                showHelp();
                mWatchedButton = null;
                mWatchedRect = null;
                mWatchedStr = "none";
                return;

            default:
                break;
        } // switch

        // Remember the pressed button's area and start the auto-repeat timer
        mWatchedRect = new Rect(v.getLeft() ,v.getTop(),v.getRight(),v.getBottom());
        mWatchCounter = 1;
        // Removing pending callbacks first keeps two timer chains from running at once after a
        // quick second press.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler.postDelayed(mTimerRunnable, 100);


    } // actionDown
    ///////////////////////////////////////////////////////////////////////////

    public void stopAutos () {
        // Clearing mWatchedButton is what stops the timer. The runnable sees null on its next tick
        // and does not repost.
        mWatchedButton = null;
        mWatchedStr = null;
        mWatchCounter = 0;
    } // stopAutos
    ///////////////////////////////////////////////////////////////////////////

    public void stillPressed() {
        // Only the RPM keys have cases, so the speed buttons change their value once per press and
        // do not repeat. Orange and red speed up as the hold lasts: with ticks every 100 ms,
        // counter values 1 to 9 move by 100, 10 to 19 by 200, and 20 or more by 500. RPM end
        // always moves by 1000.
        switch (mWatchedStr) {
            case "rpmEndDownBt":
                rpmEndChange(-1000);
                break;

            case "rpmEndUpBt":
                rpmEndChange(1000);
                break;

            case "rpmOrangeDownBt":
                if (mWatchCounter < 10 ) {
                    rpmOrangeChange (-100);
                } // if
                else {
                    if (mWatchCounter < 20 ) {
                        rpmOrangeChange (-200);
                    }  // if
                    else {
                        rpmOrangeChange (-500);
                    } // else
                } // if

                break;

            case "rpmOrangeUpBt":
                if (mWatchCounter < 10 ) {
                    rpmOrangeChange (100);
                } // if
                else {
                    if (mWatchCounter < 20 ) {
                        rpmOrangeChange (200);
                    }  // if
                    else {
                        rpmOrangeChange (500);
                    } // else
                } // if

                break;

            case "rpmRedDownBt":
                if (mWatchCounter < 10 ) {
                    rpmRedChange (-100);
                } // if
                else {
                    if (mWatchCounter < 20 ) {
                        rpmRedChange (-200);
                    }  // if
                    else {
                        rpmRedChange (-500);
                    } // else
                } // if

                break;

            case "rpmRedUpBt":
                if (mWatchCounter < 10 ) {
                    rpmRedChange (100);
                } // if
                else {
                    if (mWatchCounter < 20 ) {
                        rpmRedChange (200);
                    }  // if
                    else {
                        rpmRedChange (500);
                    } // else
                } // if

                break;

        } // switch
        mWatchCounter++;

    } // stillPressed


    ////////////////////////////////////////////////////////////////////////
    public void rpmEndCbClick (boolean bChecked) {

        // Checking negates the stored end, orange and red values instead of zeroing them, so their
        // magnitudes survive and unchecking can restore them.
        if (bChecked) {
            rpmEndDownBt.setVisibility(View.INVISIBLE);
            rpmEndUpBt.setVisibility(View.INVISIBLE);
            rpmEndTv.setVisibility(View.INVISIBLE);

            rpmOrangeLayout.setVisibility(View.GONE);
            rpmRedLayout.setVisibility(View.GONE);

            mSetting.mRpmEnd = - mSetting.mRpmEnd;
            mSetting.mRpmOrange = - mSetting.mRpmOrange;
            mSetting.mRpmRed = - mSetting.mRpmRed;
       } // if
        else {
            rpmEndDownBt.setVisibility(View.VISIBLE);
            rpmEndUpBt.setVisibility(View.VISIBLE);
            rpmEndTv.setVisibility(View.VISIBLE);

            rpmOrangeLayout.setVisibility(View.VISIBLE);
            rpmRedLayout.setVisibility(View.VISIBLE);


            // A never-set end (0) takes its values from the defaults currently displayed.
            // Otherwise the earlier negation is undone, e.g. -8000 becomes 8000 again.
            if (mSetting.mRpmEnd == 0) {
                mSetting.mRpmEnd = Integer.parseInt(rpmEndTv.getText().toString());
                mSetting.mRpmOrange = Integer.parseInt(rpmOrangeTv.getText().toString());
                mSetting.mRpmRed = Integer.parseInt(rpmRedTv.getText().toString());
            } // if
            else {
                mSetting.mRpmEnd = - mSetting.mRpmEnd;
                mSetting.mRpmOrange = - mSetting.mRpmOrange;
                mSetting.mRpmRed = - mSetting.mRpmRed;
            } // else
        } // else

    } // rpmEndCbClick

    public void speedEndCbClick (boolean bChecked) {

        if (bChecked) {
            speedEndDownBt.setVisibility(View.INVISIBLE);
            speedEndUpBt.setVisibility(View.INVISIBLE);
            speedEndTv.setVisibility(View.INVISIBLE);
            speedStepLayout.setVisibility(View.GONE);
            // Only the end is negated. The step keeps its value because it is hidden and unused
            // while the end is disabled.
            mSetting.mSpeedEnd = - mSetting.mSpeedEnd;
        } // if
        else {
            speedEndDownBt.setVisibility(View.VISIBLE);
            speedEndUpBt.setVisibility(View.VISIBLE);
            speedEndTv.setVisibility(View.VISIBLE);
            speedStepLayout.setVisibility(View.VISIBLE);
            // An unset end takes the displayed default and the displayed step. Otherwise the
            // stored sign is flipped back to positive.
            if (mSetting.mSpeedEnd == 0) {
                mSetting.mSpeedEnd = Integer.parseInt(speedEndTv.getText().toString());
                mSetting.mSpeedStep = Integer.parseInt(speedStepTv.getText().toString());
            } // if
            else {
                mSetting.mSpeedEnd = - mSetting.mSpeedEnd;
            } // else
        } // else

    } // speedEndCbClick
//////////////////////////////////////////////////////////////////////////

    public void rpmOrangeChange (int plusValue) {
        int newValue;

        // An unset value starts from the displayed default, so the first press moves relative to
        // what the user sees.
        if (mSetting.mRpmOrange==0)  {
            newValue = Integer.parseInt(rpmOrangeTv.getText().toString())  + plusValue;
        } // if
        else {
            newValue = mSetting.mRpmOrange  + plusValue;
        } // else

        // Orange is accepted only between 100 and the red limit. A rejected change is dropped
        // without notice and without telling the listener.
        if ((newValue >= 100) && (newValue <= mSetting.mRpmRed)) {
            mSetting.mRpmOrange = newValue;
            rpmOrangeTv.setText(""+newValue);

            if (mListener != null)
                mListener.configTachoFragmentInteraction();
        } // if
      
    } // rpmOrangeChange

    public void rpmRedChange (int plusValue) {
        int newValue;

        if (mSetting.mRpmRed==0)  {
            newValue = Integer.parseInt(rpmRedTv.getText().toString())  + plusValue;
        } // if
        else {
            newValue = mSetting.mRpmRed  + plusValue;
        } // else

        // Red must stay at least 100, no higher than the end and no lower than orange, which keeps
        // the order orange ≤ red ≤ end.
        if ((newValue >= 100) && (newValue <= mSetting.mRpmEnd) && (newValue >= mSetting.mRpmOrange)) {
            mSetting.mRpmRed = newValue;
            rpmRedTv.setText(""+newValue);

            if (mListener != null)
                mListener.configTachoFragmentInteraction();
        } // if

    } // rpmRedChange
//////////////////////////////////////////////////////////////////////////

    public void rpmEndChange (int plusValue) {
        int newValue;

        if (mSetting.mRpmEnd==0)  {
            newValue = Integer.parseInt(rpmEndTv.getText().toString())  + plusValue;
        } // if
        else {
            newValue = mSetting.mRpmEnd  + plusValue;
         } // else

        // The end must be at least 1000 and no lower than red. Lowering it past red is refused
        // rather than pulling red down.
        if ((newValue >= 1000) && (newValue >= mSetting.mRpmRed)) {
            mSetting.mRpmEnd = newValue;
            rpmEndTv.setText(""+newValue);

            if (mListener != null)
                mListener.configTachoFragmentInteraction();
        } // if

    } // rpmEndChange
///////////////////////////////////////////////////////////////////////////

    public void speedEndChange (int nSteps) {
        int newValue;

        if (mSetting.mSpeedEnd==0)  {
            newValue = Integer.parseInt(speedEndTv.getText().toString());
        } // if
        else {
            newValue = mSetting.mSpeedEnd;
        } // else

        // Only the sign of nSteps counts; the amount is the current speed step, e.g. an end of 260
        // with step 20 becomes 280 or 240.
        if (nSteps > 0)
            newValue += mSetting.mSpeedStep;
        else
            newValue -= mSetting.mSpeedStep;

        // Ends below 10 are rejected and leave the model and display unchanged.
        if (newValue >= 10) {
            mSetting.mSpeedEnd = newValue;
            speedEndTv.setText(""+newValue);
            if (mListener != null)
                mListener.configTachoFragmentInteraction();
        } // if

    } // speedEndChange
///////////////////////////////////////////////////////////////////////////

    public void speedStepChange (int plusValue) {
        int newValue;

        if (mSetting.mSpeedStep==0)  {
            newValue = Integer.parseInt(speedStepTv.getText().toString())  + plusValue;
        } // if
        else {
            newValue = mSetting.mSpeedStep  + plusValue;
        } // else

        // Steps below 10 are rejected. An accepted step is stored before the loop so the modulus
        // uses the new value.
        if (newValue >= 10) {
            mSetting.mSpeedStep = newValue;
            boolean bChanged = false;
            // raise the speed end until it is a multiple of the step
            while (mSetting.mSpeedEnd % mSetting.mSpeedStep != 0) {
                mSetting.mSpeedEnd += 10;
                bChanged = true;
            } // while
            speedStepTv.setText(""+newValue);
            // The end view is refreshed only when the loop actually changed the end.
            if (bChanged) {
                speedEndTv.setText("" + mSetting.mSpeedEnd);
            } // if

            if (mListener != null)
                mListener.configTachoFragmentInteraction();
        } // if

    } // speedStepChange
///////////////////////////////////////////////////////////////////////////
    private void showHelp() {
        // The layout is inflated with a null parent because the dialog supplies its own container.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.help_dialog_config, null);

        TextView textview = (TextView) view.findViewById(R.id.helpTextTv);
        // LinkMovementMethod makes links in the HTML help text clickable.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(Html.fromHtml(getString(R.string.helpClocksHtml)));

        //use a AlertDialog.Builder to create the AlertDialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.CLOCKS);
        alertDialog.setView(view);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called after each accepted change to a gauge limit or step, letting the activity react
         * to the updated Setting.
         */
        void configTachoFragmentInteraction();
    } // OnFragmentInteractionListener

} // Class ConfigClocksFragment

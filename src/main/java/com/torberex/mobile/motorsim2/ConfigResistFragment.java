/*
 * Lets the user tune five resistance values of a Setting (cx, frontal area and three roll
 * coefficients) with up/down buttons, shows each value and reports every accepted change to the
 * host activity. The host must pass the Setting through setSetting before the view is created,
 * because onCreateView only wires views and listeners when it has one. A press applies one small
 * step at once. A Handler runnable then repeats the step every 100 ms, and the step grows after
 * ten and after twenty ticks, until the finger lifts, slides off the button or the gesture is
 * cancelled. Frontal area is shown through areaToUnits, and its steps go through unitsToM2 before
 * they are added.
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

public class ConfigResistFragment extends Fragment implements View.OnTouchListener {
    /**
     * The host activity, cast in onAttach; it receives all five values after each accepted step.
     */
    private OnFragmentInteractionListener mListener;

    // the fragment initialization parameters
    private static final String ARG_AREAUNITS = "com.torberex.mobile.motorsim2.areaunits";
    /**
     * Picked from the pref_areaUnits_units array by mAreaUnits in onCreate; it stays null when the
     * fragment has no arguments.
     */
    String mAreaUnitsLabel;


    // data
    private Setting mSetting;
    Resources mResources;
    /**
     * Index into the area-units array and into UnitsTranslator; it stays 0 when no arguments were
     * given.
     */
    int mAreaUnits = 0;


    // show
    TextView cxView;
    TextView frontalAreaView;
    TextView areaUnitsLabelView;
    TextView cRoll0View;
    TextView cRoll1View;
    TextView cRoll2View;
    ImageButton cxDownBt;
    ImageButton cxUpBt;
    ImageButton frontalAreaDownBt;
    ImageButton frontalAreaUpBt;
    ImageButton cRoll0DownBt;
    ImageButton cRoll0UpBt;
    ImageButton cRoll1DownBt;
    ImageButton cRoll1UpBt;
    ImageButton cRoll2DownBt;
    ImageButton cRoll2UpBt;
    Button helpBt;


    // helpers
    UnitsTranslator mUnitsTranslator;

    // watch autorepeat
    Handler mTimerHandler;  // for autorepeat when press continuously
    /**
     * Created in onCreate and shared by every button, so only one press can be auto-repeated at a
     * time.
     */
    Runnable mTimerRunnable;
    /**
     * Non-null while a press is being repeated; the runnable stops rescheduling once it finds this
     * null.
     */
    ImageButton mWatchedButton = null;
    /**
     * Key that stillPressed switches on; it is set together with mWatchedButton, becomes "none"
     * after help and null after stopAutos.
     */
    String mWatchedStr;
    /**
     * Bounds of the pressed button in its parent's coordinates, taken from
     * getLeft/getTop/getRight/getBottom; ACTION_MOVE tests the finger against it.
     */
    Rect mWatchedRect;
    /**
     * Tick count of the current press, 1 right after the press; stillPressed uses it to pick the
     * step size.
     */
    int mWatchCounter;


    /**
     * Only the area unit index goes into the arguments, so it survives recreation of the fragment;
     * the Setting is not part of them and must be given through setSetting.
     */
    public static ConfigResistFragment newInstance(int areaUnits) {
        ConfigResistFragment fragment = new ConfigResistFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_AREAUNITS, areaUnits);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Keeps the caller's object itself, so every step below writes straight into that Setting;
     * call it before the view is created.
     */
    void setSetting(Setting setting) {
        mSetting = setting;
    }


    public ConfigResistFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResources = getResources();


        // Fragments made by newInstance always have arguments; the label and the translator exist
        // only on this path, and onCreateView and frontalAreaChange both use the translator.
        if (getArguments() != null) {
            mAreaUnits = getArguments().getInt(ARG_AREAUNITS);
            // mAreaUnits must be a valid index into the array, or this throws
            // ArrayIndexOutOfBoundsException.
            mAreaUnitsLabel = mResources.getStringArray(R.array.pref_areaUnits_units)[mAreaUnits];
            mUnitsTranslator = new UnitsTranslator();
            mUnitsTranslator.setAreaUnits(mAreaUnits);
        }



        // autorepeat for the buttons when pressed continuosly
        mTimerHandler = new Handler();
        // Reschedules itself every 100 ms for as long as a button is watched. Only a new press
        // cancels it: once stopAutos clears mWatchedButton, the next tick neither steps nor
        // reposts.
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if (mWatchedButton != null) {
                    stillPressed();
                    mTimerHandler.postDelayed(this, 100);
                }
            }
        };

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =  inflater.inflate(R.layout.fragment_config_resist,
                container, false);


        // Without a Setting the bare layout is returned with no values shown and no listeners, so
        // the buttons do nothing.
        if (mSetting != null) {
            cxView = (TextView) view.findViewById(R.id.cx);
            // Three decimals, so 0.3 shows as 0.300; the decimal separator follows the default
            // locale.
            cxView.setText(String.format("%.3f", mSetting.mCx));

            frontalAreaView = (TextView) view.findViewById(R.id.frontalArea);
            // The stored area is converted to the chosen unit and shown with two decimals.
            frontalAreaView.setText(
                    String.format("%.2f",
                            mUnitsTranslator.areaToUnits(mSetting.mFrontalArea))
            );

            areaUnitsLabelView = (TextView) view.findViewById(R.id.areaUnitsLabel);
            areaUnitsLabelView.setText(String.format("%s", mAreaUnitsLabel));

            cRoll0View = (TextView) view.findViewById(R.id.cRoll0);
            cRoll0View.setText(String.format("%.2f", mSetting.mCRoll0));

            cRoll1View = (TextView) view.findViewById(R.id.cRoll1);
            cRoll1View.setText(String.format("%.2f", mSetting.mCRoll1));

            cRoll2View = (TextView) view.findViewById(R.id.cRoll2);
            cRoll2View.setText(String.format("%.3f", mSetting.mCRoll2));


            cxDownBt = (ImageButton) view.findViewById(R.id.cxDownBt);
            // Every button reports to this fragment's onTouch; actionDown tells them apart by view
            // id.
            cxDownBt.setOnTouchListener(this);

            cxUpBt = (ImageButton) view.findViewById(R.id.cxUpBt);
            cxUpBt.setOnTouchListener(this);

            frontalAreaDownBt = (ImageButton) view.findViewById(R.id.frontalAreaDownBt);
            frontalAreaDownBt.setOnTouchListener(this);

            frontalAreaUpBt = (ImageButton) view.findViewById(R.id.frontalAreaUpBt);
            frontalAreaUpBt.setOnTouchListener(this);

            cRoll0DownBt = (ImageButton) view.findViewById(R.id.cRoll0DownBt);
            cRoll0DownBt.setOnTouchListener(this);

            cRoll0UpBt = (ImageButton) view.findViewById(R.id.cRoll0UpBt);
            cRoll0UpBt.setOnTouchListener(this);

            cRoll1DownBt = (ImageButton) view.findViewById(R.id.cRoll1DownBt);
            cRoll1DownBt.setOnTouchListener(this);

            cRoll1UpBt = (ImageButton) view.findViewById(R.id.cRoll1UpBt);
            cRoll1UpBt.setOnTouchListener(this);

            cRoll2DownBt = (ImageButton) view.findViewById(R.id.cRoll2DownBt);
            cRoll2DownBt.setOnTouchListener(this);

            cRoll2UpBt = (ImageButton) view.findViewById(R.id.cRoll2UpBt);
            cRoll2UpBt.setOnTouchListener(this);

            helpBt = (Button) view.findViewById(R.id.helpBt);
            // Help also uses the touch listener, so its dialog opens on touch down rather than on
            // a click.
            helpBt.setOnTouchListener(this);
        }

        return view;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast, with the activity's name in the message, when the host does not
            // implement the interface.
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



    /**
     * Receives the full set of five values after any one of them changes, so the host never gets a
     * partial update.
     */
    public interface OnFragmentInteractionListener {
        public void configResistFragmentInteraction(double cx,
                                              double frontalArea,
                                              double cRoll0,
                                              double cRoll1,
                                              double cRoll2);
    }





    /**
     * Returns true for every event, which consumes it: the fragment keeps receiving MOVE and UP
     * for the gesture, and the view's own touch handling does not run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(v);
                break;

            case MotionEvent.ACTION_MOVE:
                if (mWatchedRect != null) {
                    // Event coordinates are relative to the button, and adding getLeft/getTop
                    // moves them into the parent space of mWatchedRect; a touch at x 30 on a
                    // button whose left edge is 100 is tested at 130.
                    if (!mWatchedRect.contains(v.getLeft() + (int)event.getX(),
                            v.getTop() + (int)event.getY())) {
                        // Sliding off the button ends auto-repeat; steps already applied are kept.
                        this.stopAutos();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger or a cancelled gesture ends auto-repeat the same way.
                this.stopAutos();
                break;
        }
        return true;
    }


    /**
     * Applies one step at once and records which button to repeat, then arms the timer; only the
     * help case returns before the timer.
     */
    public void actionDown(View v) {
        switch (v.getId()) {

            case R.id.cxUpBt:
                cxChange(0.001);
                mWatchedButton = cxUpBt;
                mWatchedStr = "cxUpBt";
                break;

            case R.id.cxDownBt:
                cxChange(-0.001);
                mWatchedButton = cxDownBt;
                mWatchedStr = "cxDownBt";
                break;

            case R.id.frontalAreaDownBt:
                frontalAreaChange(-0.01);
                mWatchedButton = frontalAreaDownBt;
                mWatchedStr = "frontalAreaDownBt";
                break;

            case R.id.frontalAreaUpBt:
                frontalAreaChange(0.01);
                mWatchedButton = frontalAreaUpBt;
                mWatchedStr = "frontalAreaUpBt";
                break;

            case R.id.cRoll0UpBt:
                cRoll0Change(0.01);
                mWatchedButton = cRoll0UpBt;
                mWatchedStr = "cRoll0UpBt";
                break;

            case R.id.cRoll0DownBt:
                cRoll0Change(-0.01);
                mWatchedButton = cRoll0DownBt;
                mWatchedStr = "cRoll0DownBt";
                break;

            case R.id.cRoll1UpBt:
                cRoll1Change(0.01);
                mWatchedButton = cRoll1UpBt;
                mWatchedStr = "cRoll1UpBt";
                break;

            case R.id.cRoll1DownBt:
                cRoll1Change(-0.01);
                mWatchedButton = cRoll1DownBt;
                mWatchedStr = "cRoll1DownBt";
                break;

            case R.id.cRoll2UpBt:
                cRoll2Change(0.001);
                mWatchedButton = cRoll2UpBt;
                mWatchedStr = "cRoll2UpBt";
                break;

            case R.id.cRoll2DownBt:
                cRoll2Change(-0.001);
                mWatchedButton = cRoll2DownBt;
                mWatchedStr = "cRoll2DownBt";
                break;

            case R.id.helpBt:
                this.showHelp();
                // Clears the watch state and returns early, so no repeat timer starts for help.
                mWatchedButton = null;
                mWatchedRect = null;
                mWatchedStr = "none";
                return;
        }

        // Stored in parent coordinates to match the MOVE check in onTouch.
        mWatchedRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        // Starts at 1 because the press itself was the first step.
        mWatchCounter = 1;
        // Removing any pending run before posting keeps a single chain alive; two chains would
        // double the repeat rate.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler.postDelayed(mTimerRunnable, 100);
    }



    /**
     * Only clears the watch state; the already posted runnable finds mWatchedButton null on its
     * next tick and stops without stepping.
     */
    void stopAutos() {
        mWatchedButton = null;
        mWatchedStr = null;
        mWatchCounter = 0;
    }


    /**
     * Step size grows with the counter: ticks 1 to 9 repeat the press step, 10 to 19 use ten times
     * it and 20 onward twenty times it. Holding cx up for 1.9 s gives ten steps of 0.001 and ten
     * of 0.01, so cx rises by 0.110.
     */
    public void stillPressed() {

        // Only reached from the runnable while mWatchedButton is set, and mWatchedStr is always
        // set alongside it.
        switch (mWatchedStr) {

            case "cxUpBt":
                if (mWatchCounter < 10)
                    cxChange(0.001);
                else if (mWatchCounter < 20)
                    cxChange(0.01);
                else
                    cxChange(0.02);
                break;

            case "cxDownBt":
                if (mWatchCounter < 10)
                    cxChange(-0.001);
                else if (mWatchCounter < 20)
                    cxChange(-0.01);
                else
                    cxChange(-0.02);
                break;

            case "frontalAreaDownBt":
                if (mWatchCounter < 10)
                    frontalAreaChange(-0.01);
                else if (mWatchCounter < 20)
                    frontalAreaChange(-0.1);
                else
                    frontalAreaChange(-0.2);
                break;

            case "frontalAreaUpBt":
                if (mWatchCounter < 10)
                    frontalAreaChange(0.01);
                else if (mWatchCounter < 20)
                    frontalAreaChange(0.1);
                else
                    frontalAreaChange(0.2);
                break;

            case "cRoll0UpBt":
                if (mWatchCounter < 10)
                    cRoll0Change(0.01);
                else if (mWatchCounter < 20)
                    cRoll0Change(0.1);
                else
                    cRoll0Change(0.2);
                break;

            case "cRoll0DownBt":
                if (mWatchCounter < 10)
                    cRoll0Change(-0.01);
                else if (mWatchCounter < 20)
                    cRoll0Change(-0.1);
                else
                    cRoll0Change(-0.2);
                break;

            case "cRoll1UpBt":
                if (mWatchCounter < 10)
                    cRoll1Change(0.01);
                else if (mWatchCounter < 20)
                    cRoll1Change(0.1);
                else
                    cRoll1Change(0.2);
                break;

            case "cRoll1DownBt":
                if (mWatchCounter < 10)
                    cRoll1Change(-0.01);
                else if (mWatchCounter < 20)
                    cRoll1Change(-0.1);
                else
                    cRoll1Change(-0.2);
                break;

            case "cRoll2UpBt":
                if (mWatchCounter < 10)
                    cRoll2Change(0.001);
                else if (mWatchCounter < 20)
                    cRoll2Change(0.01);
                else
                    cRoll2Change(0.02);
                break;

            case "cRoll2DownBt":
                if (mWatchCounter < 10)
                    cRoll2Change(-0.001);
                else if (mWatchCounter < 20)
                    cRoll2Change(-0.01);
                else
                    cRoll2Change(-0.02);
                break;
        }
        // Counts up even when a step was refused at a lower bound, so the step keeps growing while
        // held.
        mWatchCounter++;
    }




    /**
     * A step that would take cx below 0.034 is dropped whole, leaving the value and the listener
     * untouched; from 0.040 a step of -0.01 would give 0.030, so it is ignored rather than
     * clamped.
     */
    public void cxChange(double plusValue) {
        if ((mSetting.mCx + plusValue) < 0.034)
            return;
        mSetting.mCx += plusValue;
        cxView.setText(String.format("%.3f", mSetting.mCx));
        // Called on every accepted step, so a held button reports about ten times a second.
        if (mListener != null)
            mListener.configResistFragmentInteraction(
                mSetting.mCx,
                mSetting.mFrontalArea,
                mSetting.mCRoll0,
                mSetting.mCRoll1,
                mSetting.mCRoll2
        );
    }


    /**
     * The step comes in display units and is converted with unitsToM2 before being added; the 0.49
     * lower bound is checked on the stored value, not the shown one.
     */
    public void frontalAreaChange(double plusValue) {
        double newFrontalArea = mSetting.mFrontalArea + mUnitsTranslator.unitsToM2(plusValue);

        if (newFrontalArea < 0.49)
            return;

        mSetting.mFrontalArea = newFrontalArea;
        // Refreshes the text with the same conversion and format as onCreateView.
        frontalAreaView.setText(
                String.format("%.2f",
                        mUnitsTranslator.areaToUnits(mSetting.mFrontalArea))
        );

        if (mListener != null)
            mListener.configResistFragmentInteraction(
                    mSetting.mCx,
                    mSetting.mFrontalArea,
                    mSetting.mCRoll0,
                    mSetting.mCRoll1,
                    mSetting.mCRoll2
            );
    }


    /**
     * The value may reach exactly 0 but never go below; from 0.05 a step of -0.1 is ignored.
     */
    public void cRoll0Change(double plusValue) {
        if ((mSetting.mCRoll0 + plusValue) < 0.0)
            return;
        mSetting.mCRoll0 += plusValue;
        cRoll0View.setText(String.format("%.2f", mSetting.mCRoll0));
        if (mListener != null)
            mListener.configResistFragmentInteraction(
                    mSetting.mCx,
                    mSetting.mFrontalArea,
                    mSetting.mCRoll0,
                    mSetting.mCRoll1,
                    mSetting.mCRoll2
            );
    }


    /**
     * Same zero bound and two-decimal display as cRoll0Change.
     */
    public void cRoll1Change(double plusValue) {
        if ((mSetting.mCRoll1 + plusValue) < 0.0)
            return;
        mSetting.mCRoll1 += plusValue;
        cRoll1View.setText(String.format("%.2f", mSetting.mCRoll1));
        if (mListener != null)
            mListener.configResistFragmentInteraction(
                    mSetting.mCx,
                    mSetting.mFrontalArea,
                    mSetting.mCRoll0,
                    mSetting.mCRoll1,
                    mSetting.mCRoll2
            );
    }


    /**
     * Same zero bound, shown with three decimals to match its 0.001 fine step.
     */
    public void cRoll2Change(double plusValue) {
        if ((mSetting.mCRoll2 + plusValue) < 0.0)
            return;
        mSetting.mCRoll2 += plusValue;
        cRoll2View.setText(String.format("%.3f", mSetting.mCRoll2));
        if (mListener != null)
            mListener.configResistFragmentInteraction(
                    mSetting.mCx,
                    mSetting.mFrontalArea,
                    mSetting.mCRoll0,
                    mSetting.mCRoll1,
                    mSetting.mCRoll2
            );
    }


    /**
     * The help text is an HTML string resource; LinkMovementMethod makes links in it tappable
     * inside the dialog.
     */
    private void showHelp() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.help_dialog_config, null);
        TextView textview = ((TextView) view.findViewById(R.id.helpTextTv));
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(Html.fromHtml(getString(R.string.helpResistHtml)));
        AlertDialog.Builder alertDialog =  new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.RESISTANCES);
        alertDialog.setView(view);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

}

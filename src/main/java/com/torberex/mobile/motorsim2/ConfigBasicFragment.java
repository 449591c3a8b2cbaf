/*
 * Lets the user edit the basic engine and drivetrain values of a shared Setting object: peak
 * power, the RPM of peak power, mass, differential ratio and transmission efficiency. The hosting
 * activity first creates the fragment with the unit indices and passes the Setting through
 * setSetting. onCreateView then shows the current values in the chosen units and routes every
 * button touch to onTouch. A press applies one step at once, and while the finger stays on the
 * button a Handler tick repeats the step every 100 ms with growing size. Each accepted change
 * edits the Setting in place, refreshes its TextView and notifies the activity through
 * OnFragmentInteractionListener.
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
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ConfigBasicFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ConfigBasicFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConfigBasicFragment extends Fragment implements View.OnTouchListener{
    /**
     * Bundle keys for the unit indices; the same keys are written in newInstance and read back in
     * onCreate.
     */
    private static final String POWERUNITS_PARAMETER = "com.torberex.mobile.motorsim2.powerunits";
    private static final String TORQUEUNITS_PARAMETER = "com.torberex.mobile.motorsim2.torqueunits";
    private static final String MASSUNITS_PARAMETER = "com.torberex.mobile.motorsim2.massunits";

    ImageButton maxPowerUpBt;
    ImageButton maxPowerDownBt;
    ImageButton massUpBt;
    ImageButton massDownBt;
    ImageButton differentialRatioUpBt;
    ImageButton differentialRatioDownBt;
    ImageButton transmissionEfficiencyUpBt;
    ImageButton transmissionEfficiencyDownBt;
    ImageButton maxPowerRPMUpBt;
    ImageButton maxPowerRPMDownBt;
    /**
     * Non-null only while a press is auto-repeating; the timer runnable keeps rescheduling itself
     * only while this is set, so clearing it ends the repeat.
     */
    ImageButton mWatchedButton=null;
    /**
     * Bounds of the pressed button in its parent's coordinates, used by ACTION_MOVE to detect the
     * finger sliding off.
     */
    Rect mWatchedRect;

    Resources mResources;

    /**
     * Owned by the caller and edited in place, so every change here is seen by whoever else holds
     * the same Setting.
     */
    private Setting mSetting;
    String mPowerUnitsLabel;
    String mMassUnitsLabel;

    public interface OnFragmentInteractionListener {
        void configBasicFragmentInteraction();
    }

    private OnFragmentInteractionListener mListener;

    int mPowerUnits=0;
    int mTorqueUnits=0;
    int mMassUnits=0;
    UnitsTranslator mUnitsTranslator;

    Handler mTimerHandler;
    Runnable mTimerRunnable;
    /**
     * Number of repeat ticks since the press, starting at 1; stillPressed uses it to pick the step
     * size.
     */
    int mWatchCounter;
    /**
     * Names the pressed button and is the switch key in stillPressed; it is set together with
     * mWatchedButton and cleared with it.
     */
    String mWatchedStr;
    Button helpBt;


    public ConfigBasicFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * ConfigBasicFragment.
     * @return A new instance of fragment ConfigBasicFragment.
     */
    public static ConfigBasicFragment newInstance(int powerUnits, int torqueUnits, int massUnits) {
        // Only the unit indices go into the arguments, which the framework keeps when it recreates
        // the fragment; the Setting is not stored, so setSetting must be called again before the
        // view is built.
        ConfigBasicFragment fragment = new ConfigBasicFragment();
        Bundle args = new Bundle();
        args.putInt(POWERUNITS_PARAMETER, powerUnits);
        args.putInt(TORQUEUNITS_PARAMETER, torqueUnits);
        args.putInt(MASSUNITS_PARAMETER, massUnits);
        fragment.setArguments(args);
        return fragment;
    }

    void setSetting(Setting setting){
        mSetting=setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResources = getResources();
        // The unit indices select entries of the label arrays, so each must be a valid index
        // there; mUnitsTranslator is only created on this path, and the display and change methods
        // depend on it.
        if (getArguments() != null) {
            mPowerUnits = getArguments().getInt(POWERUNITS_PARAMETER);
            mTorqueUnits = getArguments().getInt(TORQUEUNITS_PARAMETER);
            mMassUnits = getArguments().getInt(MASSUNITS_PARAMETER);
            mPowerUnitsLabel = mResources.getStringArray(R.array.pref_powerUnits_units)[mPowerUnits];
            mMassUnitsLabel = mResources.getStringArray(R.array.pref_massUnits_units)[mMassUnits];

            mUnitsTranslator=new UnitsTranslator();
            mUnitsTranslator.setPowerUnits(mPowerUnits);
            mUnitsTranslator.setTorqueUnits(mTorqueUnits);
            mUnitsTranslator.setMassUnits(mMassUnits);
        }


        mTimerHandler = new Handler();
        // Runs on the thread that created the Handler, so stillPressed and the view updates run on
        // the UI thread; each run schedules the next only while a button is still watched.
        mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if(mWatchedButton != null) {
                    stillPressed();
                    mTimerHandler.postDelayed(this, 100);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_config_basic, container, false);

        // Without a Setting the bare layout is returned and no button gets a listener, so nothing
        // can be edited.
        if(mSetting!=null) {
            // The index found here is taken as the peak-power point; its power and its RPM are the
            // two values shown for the curve.
            int maxPowerPointIndex=Util.findMaxValueIndex(mSetting.mCurvePower, mSetting.mCurveLength);
            double maxPower=mSetting.mCurvePower[maxPowerPointIndex];
            int maxPowerRPM=(int)mSetting.mCurveRPM[maxPowerPointIndex];

            maxPowerUpBt =(ImageButton)view.findViewById(R.id.maxPowerUpBt);
            maxPowerUpBt.setOnTouchListener(this);
            maxPowerDownBt =(ImageButton)view.findViewById(R.id.maxPowerDownBt);
            maxPowerDownBt.setOnTouchListener(this);
            TextView maxPowerTv = (TextView) view.findViewById(R.id.maxPowerTv);
            // Power is converted to the chosen unit and truncated to an int for display; for
            // example 120.9 in the chosen unit shows as 120.
            maxPowerTv.setText(String.format("%d",(int)mUnitsTranslator.powerToUnits(maxPower )));
            TextView powerUnitsLabelTv = (TextView) view.findViewById(R.id.powerUnitsLabel);
            powerUnitsLabelTv.setText(String.format("%s", mPowerUnitsLabel));

            maxPowerRPMUpBt =(ImageButton)view.findViewById(R.id.maxPowerRPMUpBt);
            maxPowerRPMUpBt.setOnTouchListener(this);
            maxPowerRPMDownBt =(ImageButton)view.findViewById(R.id.maxPowerRPMDownBt);
            maxPowerRPMDownBt.setOnTouchListener(this);
            TextView maxPowerRPMTv = (TextView) view.findViewById(R.id.maxPowerRPMTv);
            maxPowerRPMTv.setText(""+maxPowerRPM);


            massDownBt =(ImageButton)view.findViewById(R.id.massDownBt);
            massDownBt.setOnTouchListener(this);
            massUpBt =(ImageButton)view.findViewById(R.id.massUpBt);
            massUpBt.setOnTouchListener(this);
            TextView massTv = (TextView) view.findViewById(R.id.mass);
            massTv.setText(String.format("%d", (int) mUnitsTranslator.massToUnits(mSetting.mMass)));
            TextView massUnitsLabelTv = (TextView) view.findViewById(R.id.massUnitsLabel);
            massUnitsLabelTv.setText(String.format("%s", mMassUnitsLabel));

            differentialRatioDownBt =(ImageButton)view.findViewById(R.id.differentialRatioDownBt);
            differentialRatioDownBt.setOnTouchListener(this);
            differentialRatioUpBt =(ImageButton)view.findViewById(R.id.differentialRatioUpBt);
            differentialRatioUpBt.setOnTouchListener(this);
            TextView differentialRatioTv = (TextView) view.findViewById(R.id.differentialRatio);
            differentialRatioTv.setText(String.format("%.2f", mSetting.mDifferentialRatio));

            transmissionEfficiencyDownBt =(ImageButton)view.findViewById(R.id.transmissionEfficiencyDownBt);
            transmissionEfficiencyDownBt.setOnTouchListener(this);
            transmissionEfficiencyUpBt =(ImageButton)view.findViewById(R.id.transmissionEfficiencyUpBt);
            transmissionEfficiencyUpBt.setOnTouchListener(this);
            TextView transmissionEfficiencyTv = (TextView) view.findViewById(R.id.transmissionEfficiency);
            transmissionEfficiencyTv.setText(String.format("%.2f", mSetting.mTransmissionEff));

            // The help button shares onTouch, but actionDown opens the dialog for it and returns
            // before any repeat timer starts.
            helpBt=(Button)view.findViewById(R.id.helpBt);
            helpBt.setOnTouchListener(this);


        }

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes a missing interface fail as soon as the fragment attaches, with a message
        // that names the activity.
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

    /**
     * Returning true consumes ACTION_DOWN, which keeps the following MOVE, UP and CANCEL events
     * coming to this button.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(v);
                break;

            case MotionEvent.ACTION_UP:
                stopAutos();
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the button, so the button's left and top are
                // added to compare them with mWatchedRect in parent coordinates; leaving the rect
                // stops the repeat even if the finger is still down.
                if( (mWatchedRect != null) &&
                        !mWatchedRect.contains(v.getLeft() + (int) event.getX(),
                                v.getTop() + (int) event.getY())){
                    stopAutos();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stopAutos();
                break;
        }
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Applies one small step right away, then records which button is held so the timer can keep
     * repeating it.
     */
    void actionDown(View v){
        switch (v.getId()) {
            case R.id.maxPowerUpBt :
                maxPowerChange(1);
                mWatchedButton=maxPowerUpBt;
                mWatchedStr="maxPowerUpBt";
                break;
            case R.id.maxPowerDownBt:
                maxPowerChange(-1);
                mWatchedButton=maxPowerDownBt;
                mWatchedStr="maxPowerDownBt";
                break;
            case R.id.massUpBt :
                massChange(1);
                mWatchedButton=massUpBt;
                mWatchedStr="massUpBt";
                break;
            case R.id.massDownBt:
                massChange(-1);
                mWatchedButton=massDownBt;
                mWatchedStr="massDownBt";
                break;
            case R.id.maxPowerRPMUpBt:
                maxPowerRPMChange(1);
                mWatchedButton=maxPowerRPMUpBt;
                mWatchedStr="maxPowerRPMUpBt";
                break;
            case R.id.maxPowerRPMDownBt:
                maxPowerRPMChange(-1);
                mWatchedButton=maxPowerRPMDownBt;
                mWatchedStr="maxPowerRPMDownBt";
                break;
            case R.id.differentialRatioUpBt:
                differentialRatioChange(0.01);
                mWatchedButton=differentialRatioUpBt;
                mWatchedStr="differentialRatioUpBt";
                break;
            case R.id.differentialRatioDownBt:
                differentialRatioChange(-0.01);
                mWatchedButton=differentialRatioDownBt;
                mWatchedStr="differentialRatioDownBt";
                break;
            case R.id.transmissionEfficiencyUpBt:
                transmissionEfficiencyChange(0.01);
                mWatchedButton=transmissionEfficiencyUpBt;
                mWatchedStr="transmissionEfficiencyUpBt";
                break;
            case R.id.transmissionEfficiencyDownBt:
                transmissionEfficiencyChange(-0.01);
                mWatchedButton=transmissionEfficiencyDownBt;
                mWatchedStr="transmissionEfficiencyDownBt";
                break;
            case R.id.helpBt:
                showHelp();
                mWatchedButton=null;
                mWatchedRect= null;
                mWatchedStr="none";
                return;

        }

        // Reached only by the value buttons; the rect uses parent coordinates to match the check
        // in onTouch.
        mWatchedRect = new Rect(v.getLeft(),v.getTop(),v.getRight(),v.getBottom());
        mWatchCounter=1;
        // Removing any pending tick first keeps a quick second press from starting a second chain
        // of ticks that would double the step rate.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler.postDelayed(mTimerRunnable, 100);
    }

    /**
     * mWatchedRect is left as it is; the pending tick sees mWatchedButton null and does not
     * reschedule.
     */
    public void stopAutos(){
        mWatchedButton=null;
        mWatchedStr=null;
        mWatchCounter=0;
    }


    /**
     * Step sizes grow with hold time: counter values 1 to 9 give the small step, 10 to 19 the
     * medium one, 20 and above the large one. With 100 ms ticks, holding the RPM up button for 3 s
     * adds 1 per tick for about 0.9 s, then 10 per tick, then 50 per tick from about 2 s on.
     */
    public void stillPressed() {
      switch (mWatchedStr) {
            case "maxPowerUpBt":
                if (mWatchCounter < 10) maxPowerChange(1);
                else if (mWatchCounter < 20) maxPowerChange(5);
                else maxPowerChange(20);
                break;
            case "maxPowerDownBt":
                if (mWatchCounter < 10) maxPowerChange(-1);
                else if (mWatchCounter < 20) maxPowerChange(-5);
                else maxPowerChange(-20);
                break;
            case "massUpBt":
                if (mWatchCounter < 10) massChange(1);
                else if (mWatchCounter < 20) massChange(5);
                else massChange(20);
                break;
            case "massDownBt":
                if (mWatchCounter < 10) massChange(-1);
                else if (mWatchCounter < 20) massChange(-5);
                else massChange(-20);
                break;
            case "maxPowerRPMUpBt":
                if (mWatchCounter < 10) maxPowerRPMChange(1);
                else if (mWatchCounter < 20) maxPowerRPMChange(10);
                else maxPowerRPMChange(50);
                break;
            case "maxPowerRPMDownBt":
                if (mWatchCounter < 10) maxPowerRPMChange(-1);
                else if (mWatchCounter < 20) maxPowerRPMChange(-10);
                else maxPowerRPMChange(-50);
                break;
            case "differentialRatioUpBt":
                if (mWatchCounter < 10) differentialRatioChange(0.01);
                else if (mWatchCounter < 20) differentialRatioChange(0.05);
                else differentialRatioChange(0.2);
                break;
            case "differentialRatioDownBt":
                if (mWatchCounter < 10) differentialRatioChange(-0.01);
                else if (mWatchCounter < 20) differentialRatioChange(-0.05);
                else differentialRatioChange(-0.2);
                break;
            case "transmissionEfficiencyUpBt":
                if (mWatchCounter < 10) transmissionEfficiencyChange(0.01);
                else if (mWatchCounter < 20) transmissionEfficiencyChange(0.1);
                else transmissionEfficiencyChange(0.2);
                break;
            case "transmissionEfficiencyDownBt":
                if (mWatchCounter < 10) transmissionEfficiencyChange(-0.01);
                else if (mWatchCounter < 20) transmissionEfficiencyChange(-0.1);
                else transmissionEfficiencyChange(-0.2);
                break;
        }
        mWatchCounter++;
    }

    /**
     * Keeps the curve's shape by scaling every power point by one ratio. For example, a peak of
     * 100 plus a 1 hp step gives 101, ratio 1.01, and each point is multiplied by 1.01; with a
     * positive peak the maximum stays at the same index.
     */
    public void maxPowerChange(int plusValue){
        int maxPowerPointIndex=Util.findMaxValueIndex(mSetting.mCurvePower,
                mSetting.mCurveLength);
        double maxPower=mSetting.mCurvePower[maxPowerPointIndex];
        // The step is given in the display unit and converted to horsepower before it is added to
        // the horsepower curve.
        double newMaxPower=maxPower+mUnitsTranslator.unitsToHP(plusValue);

        // A step that would put the peak at or below 1 is ignored completely; the curve is not
        // clamped.
        if(newMaxPower<=1.0){
            return;
        }

        double ratio=newMaxPower/maxPower;
        arrayMult(mSetting.mCurvePower,ratio,mSetting.mCurveLength);
        // Torque is derived from power and RPM, so it must be rebuilt after the power points
        // change.
        recalculateTorque(mSetting.mCurveRPM,
                mSetting.mCurvePower,
                mSetting.mCurveTorque,
                mSetting.mCurveLength);
        mSetting.recalculateDependingVariables();
        TextView tv = (TextView) getView().findViewById(R.id.maxPowerTv);
        tv.setText(String.format("%d",(int)mUnitsTranslator.powerToUnits(newMaxPower)));

        if (mListener != null) {
            mListener.configBasicFragmentInteraction();
        }
    }

    /**
     * The step is converted from the display unit to kilograms; a result below 1 kg is ignored and
     * the mass stays as it was.
     */
    public void massChange(double plusValue){
        double newMass=mSetting.mMass+mUnitsTranslator.unitsToKg(plusValue);
        if(newMass<1.0){
            return;
        }
        mSetting.mMass=newMass;

        TextView tv = (TextView) getView().findViewById(R.id.mass);
        tv.setText(String.format("%d",(int)mUnitsTranslator.massToUnits(mSetting.mMass)));

        if (mListener != null) {
            mListener.configBasicFragmentInteraction();
        }
    }

    /**
     * Moves the peak along the RPM axis by scaling every RPM point, while the power values stay
     * the same. For example, a peak at 6000 rpm plus 50 gives ratio 6050/6000 ≈ 1.0083, and a
     * point at 3000 rpm moves to about 3025.
     */
    public void maxPowerRPMChange(int plusValue){
        int maxPowerPointIndex=Util.findMaxValueIndex(mSetting.mCurvePower,
                mSetting.mCurveLength);
        double maxPowerRPM=mSetting.mCurveRPM[maxPowerPointIndex];
        double newMaxPowerRPM=maxPowerRPM+plusValue;

        if(newMaxPowerRPM<=1.0){
            return;
        }

        double ratio=newMaxPowerRPM/maxPowerRPM;
        arrayMult(mSetting.mCurveRPM,ratio,mSetting.mCurveLength);
        // Torque is recomputed because the same power at a higher RPM gives less torque.
        recalculateTorque(mSetting.mCurveRPM,
                mSetting.mCurvePower,
                mSetting.mCurveTorque,
                mSetting.mCurveLength);
        // The rev limit and shift point are scaled by the same ratio, so they keep their place
        // relative to the stretched curve.
        mSetting.mRevLim*=ratio;
        mSetting.mShiftRPM*=ratio;
        TextView tv = (TextView) getView().findViewById(R.id.maxPowerRPMTv);
        tv.setText(""+(int)newMaxPowerRPM);

        if (mListener != null) {
            mListener.configBasicFragmentInteraction();
        }
    }

    public void differentialRatioChange(double plusValue){
        // A step that would put the ratio at or below 0.1 is rejected as a whole. For example,
        // holding down from 0.25 with the 0.2 step is rejected again and again, and the value
        // stays at 0.25.
        if(mSetting.mDifferentialRatio+plusValue<=0.1){
            return;
        }

        mSetting.mDifferentialRatio+=plusValue;

        TextView tv = (TextView) getView().findViewById(R.id.differentialRatio);
        tv.setText(String.format("%.2f",mSetting.mDifferentialRatio));

        if (mListener != null) {
            mListener.configBasicFragmentInteraction();
        }
    }

    public void transmissionEfficiencyChange(double plusValue){
        // Keeps efficiency within 0 to 1, with both ends allowed; from 0.9 a 0.2 step is rejected,
        // while the 0.01 step still gets through.
        if(mSetting.mTransmissionEff+plusValue<0.0 ||
                mSetting.mTransmissionEff+plusValue>1.0){
            return;
        }

        mSetting.mTransmissionEff+=plusValue;

        TextView tv = (TextView) getView().findViewById(R.id.transmissionEfficiency);
        tv.setText(String.format("%.2f",mSetting.mTransmissionEff));

        if (mListener != null) {
            mListener.configBasicFragmentInteraction();
        }
    }

    /**
     * Multiplies only the first length entries, in place; entries beyond the used curve length
     * stay unchanged.
     */
    void arrayMult(double arr[], double mult, int length){
        for (int i =0; i < length; i++) {
            arr[i]*=mult;
        }
    }

    /**
     * Rebuilds each torque point from the power and RPM at the same index, overwriting curveTorque
     * in place.
     */
    void recalculateTorque(double[] curveRPM,double[] curvePower, double[] curveTorque, int curveLength) {
        for (int i =0; i < curveLength; i++) {
            curveTorque[i] = powerToTorque(curveRPM[i], curvePower[i]);
        }
    }

    /**
     * Converts horsepower with the factor 0.7457 to kilowatts, then to watts, and divides by the
     * angular speed 2π·rpm/60, giving newton-metres. For example, 100 hp at 6000 rpm gives
     * 4,474,200 / 37,699 ≈ 118.7. Power below 1 or zero RPM gives 0, which also avoids a division
     * by zero.
     */
    double powerToTorque(double rpm, double power) {
        return (power < 1 || rpm ==0)? 0 : (0.7457 * power * 60 * 1000 / (2 * rpm * Math.PI));

    }

    /**
     * The inverse of powerToTorque, from torque and RPM back to horsepower, with any torque below
     * 1 mapped to 0.
     */
    double torqueToPower(double rpm, double torque) {
        return (torque < 1)? 0 : (torque * rpm * 2 * Math.PI / (0.7457 * 60 * 1000));

    }

    private void showHelp() {
        // Inflated without a parent because the dialog supplies its own container;
        // LinkMovementMethod makes links in the HTML help text clickable.
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.help_dialog_config,null);
        TextView textview=(TextView)view.findViewById(R.id.helpTextTv);
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(Html.fromHtml(getString(R.string.helpBasicHtml)));

        AlertDialog.Builder alertDialog= new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.BASIC);
        alertDialog.setView(view);

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

}

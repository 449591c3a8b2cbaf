/*
 * Lets the user edit one vehicle setting across several configuration pages while a speed graph
 * compares it with the other selected settings from the database. onCreate reads the unit
 * preferences and puts the incoming setting at index 0 of mSettings. It then appends the other
 * selected database settings, simulates each one into its own graph series, and builds a speaker
 * for setting 0 whose strings label the graph. The fragment callbacks change setting 0, simulate
 * it again into the graph's first simulation and refresh the labels. Going back copies the
 * identification page's fields into setting 0 and returns it as the activity result.
 */
package com.torberex.mobile.motorsim2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import java.util.ArrayList;

public class ConfigActivity extends AppCompatActivity
        implements ConfigIdentifFragment.OnFragmentInteractionListener,
        ConfigBasicFragment.OnFragmentInteractionListener,
        ConfigCurvesFragment.OnFragmentInteractionListener,
        ConfigGearsFragment.OnFragmentInteractionListener,
        ConfigWheelsFragment.OnFragmentInteractionListener,
        ConfigResistFragment.OnFragmentInteractionListener,
        ConfigClocksFragment.OnFragmentInteractionListener {

    /**
     * Index 0 holds the setting being edited and later entries are only for comparison. Every
     * callback and onBackPressed read index 0, which is filled only when the incoming extra is
     * non-null.
     */
    ArrayList<Setting> mSettings;
    /**
     * Unit choices parsed from preferences, defaulting to 0. mSpeedUnits also indexes the
     * pref_speedUnits_units label array.
     */
    int mSpeedUnits = 0, mPowerUnits = 0, mTorqueUnits = 0, mMassUnits = 0, mAreaUnits = 0;
    Simulator mSimulator;
    Speaker mSpeaker;
    ConfigPagerAdapter mPagerAdapter;
    AppDataSource mDataSource;
    SpeedGraph mSpeedGraph;
    /**
     * Seven paints are used in rotation by index modulo mNPaints, so an eighth setting reuses the
     * first colour.
     */
    int mNPaints = 7;
    Paint[] mPaints = new Paint[mNPaints];
    String mDBLangSufix;
    Resources mResources;

    private static String LOG_TAG = ConfigActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Counts the settings added so far and picks each one's paint. For example, the ninth
        // setting (i = 8) gets mPaints[1].
        int i = 0;

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_config);

        //Init settings arraylist;
        mSettings = new ArrayList<Setting>();

        mResources = getResources();

        initPaints();
        // Must run before the adapter, simulator, speaker and graph are built, because their
        // constructors and setters take the unit indices.
        initPreferenceFields ();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Setting setting = bundle.getParcelable("com.torberex.mobile.motorsim2.EXTRA_SETTING");

        mDBLangSufix = intent.getStringExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX");



        // The rest of the activity depends on this branch having run: the callbacks use
        // mSettings.get(0), mSimulator, mSpeaker and mSpeedGraph, which are set only here.
        if (setting != null) {
            //Add incoming setting as the first one
            setting.setPaint(mPaints[i % mNPaints]);
            i++;
            mSettings.add(setting);

            setTitle(mResources.getString(R.string.Edit) + ": " + mResources.getString(R.string.Like) + " " + setting.mLike);

            //Add the rest from the DB
            mDataSource = new AppDataSource(this, "garagesetting", mDBLangSufix);
            Cursor c = mDataSource.getSelectedSettings();
            while (c.moveToNext()) {
                setting = new Setting(c, mDBLangSufix, 0);
                // Matching by mID skips the database row for the setting already placed first, so
                // the in-memory version being edited is not listed twice.
                if (setting.mID != mSettings.get(0).mID) { //Don't want this one because it's already in mSettings
                    setting.setPaint(mPaints[i % mNPaints]);
                    i++;
                    mSettings.add(setting);
                }
            }
            c.close();

            ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
            // The adapter receives only setting 0, so the pages edit only that setting.
            mPagerAdapter =
                    new ConfigPagerAdapter(this, getSupportFragmentManager(), mSpeedUnits, mPowerUnits, mTorqueUnits, mMassUnits, mAreaUnits, mSettings.get(0), viewPager);
            viewPager.setAdapter(mPagerAdapter);

            // One simulator is reused for all settings. setSetting must come before each
            // simulateSetting call, because the simulator works on whichever setting it was last
            // given.
            mSimulator = new Simulator(mSpeedUnits);

            mSpeedGraph = (SpeedGraph) findViewById(R.id.speedGraph);
            mSpeedGraph.setSpeedUnits(mSpeedUnits);
            mSpeedGraph.setSpeedUnitsLabel(mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
            mSpeedGraph.setMode(SpeedGraph.MODE_MULTICOLOR);

            int nSettings = mSettings.size();
            for (int nS = 0; nS < nSettings; nS++) {
                Setting s = mSettings.get(nS);
                mSimulator.setSetting(s);
                // Simulations are added in loop order, so the graph's simulation at index nS
                // matches mSettings at index nS. The callbacks rely on index 0 matching.
                SpeedGraphSimulation sgSim = mSpeedGraph.addSimulation(s);
                mSimulator.simulateSetting(sgSim);

                // The speaker is built once and given mSimulator. Its strings are taken here while
                // the simulator still holds setting 0, before later iterations load the comparison
                // settings.
                if (nS == 0) {
                    mSpeaker = new Speaker(this, mSimulator, mSpeedUnits, mResources.getString(R.string.gear), mResources.getStringArray(R.array.pref_speedUnits_units)[mSpeedUnits]);
                    ArrayList<String> speedUpStrings;
                    speedUpStrings = mSpeaker.speakSpeed();
                    ArrayList<String> distanceStrings = mSpeaker.speakDistance();

                    mSpeedGraph.setSpeakerSpeedStrings(speedUpStrings);
                    mSpeedGraph.setSpeakerDistanceStrings(distanceStrings);
                }
            }

            // Forces a redraw now that every series and label is in place.
            mSpeedGraph.invalidate();
        }
    }

    /**
     * Gives each of the seven paints a fixed colour. Since i < mNPaints, i % mNPaints is simply i.
     */
    void initPaints() {
        for (int i = 0; i < mNPaints; i++) {
            mPaints[i] = new Paint();
            switch (i % mNPaints) {
                case 0:
                    mPaints[i].setColor(Color.rgb(0, 0, 255));
                    break;
                case 1:
                    mPaints[i].setColor(Color.rgb(0, 255, 0));
                    break;
                case 2:
                    mPaints[i].setColor(Color.rgb(255, 0, 0));
                    break;
                case 3:
                    mPaints[i].setColor(Color.rgb(0, 255, 255));
                    break;
                case 4:
                    mPaints[i].setColor(Color.rgb(255, 0, 255));
                    break;
                case 5:
                    mPaints[i].setColor(Color.rgb(255, 128, 0));
                    break;
                case 6:
                    mPaints[i].setColor(Color.rgb(0, 0, 0));
                    break;
            }
        }
    }

    /**
     * Preference values are stored as strings, so each one is parsed to an int.
     */
    void initPreferenceFields () {
        // Get the user's preferences in a more manageable form.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ConfigActivity.this);
        String strSpeedUnits = sp.getString("speedUnits", "0");
        String strPowerUnits = sp.getString("powerUnits", "0");
        String strTorqueUnits = sp.getString("torqueUnits", "0");
        String strMassUnits = sp.getString("massUnits", "0");
        String strAreaUnits = sp.getString("areaUnits", "0");

        // Parsing stops at the first failure, and the fields after it keep their previous values.
        // For example, if powerUnits cannot be parsed, speed units is set but power, torque, mass
        // and area stay 0.
        try {
            mSpeedUnits = Integer.parseInt(strSpeedUnits);
            mPowerUnits = Integer.parseInt(strPowerUnits);
            mTorqueUnits = Integer.parseInt(strTorqueUnits);
            mMassUnits = Integer.parseInt(strMassUnits);
            mAreaUnits = Integer.parseInt(strAreaUnits);
        } catch (Exception e) {
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onClickReturn;
        switch (item.getItemId()) {
            // The toolbar home button goes through onBackPressed, so it returns the same result as
            // the back key.
            case android.R.id.home:
                onBackPressed();
                onClickReturn = true;
                break;
            default:
                onClickReturn = super.onOptionsItemSelected(item);
        }
        return onClickReturn;
    }

    /**
     * Refreshes the speaker labels from the simulator's current state, so callers must have just
     * simulated setting 0.
     */
    public void updateSpeedGraph() {
        ArrayList<String> speedUpStrings = mSpeaker.speakSpeed();
        ArrayList<String> distanceStrings = mSpeaker.speakDistance();
        mSpeedGraph.setSpeakerSpeedStrings(speedUpStrings);
        mSpeedGraph.setSpeakerDistanceStrings(distanceStrings);

        mSpeedGraph.invalidate();
    }

    @Override
    public void configNameFragmentInteraction() {

    }

    @Override
    public void configBasicFragmentInteraction() {
        // These callbacks receive no values and only simulate setting 0 again as it now stands,
        // writing into the graph's first simulation.
        mSimulator.setSetting(mSettings.get(0));
        mSimulator.simulateSetting(mSpeedGraph.mSimulations.get(0));
        updateSpeedGraph();
    }

    @Override
    public void configCurvesFragmentInteraction() {
        mSimulator.setSetting(mSettings.get(0));
        mSimulator.simulateSetting(mSpeedGraph.mSimulations.get(0));
        updateSpeedGraph();
    }

    @Override
    public void configTachoFragmentInteraction() {

    }

    @Override
    public void configGearsFragmentInteraction() {
        mSimulator.setSetting(mSettings.get(0));
        mSimulator.simulateSetting(mSpeedGraph.mSimulations.get(0));
        updateSpeedGraph();
    }

    @Override
    public void configResistFragmentInteraction(double cx, double frontalArea, double cRoll0, double cRoll1, double cRoll2) {
        // Copies the drag and rolling-resistance values into setting 0 before simulating again, so
        // the graph reflects the new resistance.
        mSettings.get(0).mCx = cx;
        mSettings.get(0).mFrontalArea = frontalArea;
        mSettings.get(0).mCRoll0 = cRoll0;
        mSettings.get(0).mCRoll1 = cRoll1;
        mSettings.get(0).mCRoll2 = cRoll2;

        mSimulator.setSetting(mSettings.get(0));
        mSimulator.simulateSetting(mSpeedGraph.mSimulations.get(0));
        updateSpeedGraph();
    }

    @Override
    public void configWheelsFragmentInteraction(int driveWeight, int driveType, double wheelNuStatic, double wheelNuKinetic, int TCS, int wheelFA, int wheelFB, int wheelFC, int wheelFNum, double wheelFTyreW, double wheelFRimW, int wheelRA, int wheelRB, int wheelRC, int wheelRNum, double wheelRTyreW, double wheelRRimW) {

        // s is the same object as mSettings.get(0), so the assignments below change setting 0 in
        // place.
        Setting s = mSettings.get(0);

        s.mDriveWeight = driveWeight;
        s.mDriveType = driveType;
        s.mWheelNuStatic = wheelNuStatic;
        s.mWheelNuKinetic = wheelNuKinetic;
        s.mTCS = TCS;

        s.mWheelFA = wheelFA;
        s.mWheelFB = wheelFB;
        s.mWheelFC = wheelFC;
        s.mWheelFNum  = wheelFNum;
        s.mWheelFTyreW  = wheelFTyreW;
        s.mWheelFRimW  = wheelFRimW;

        s.mWheelRA = wheelRA;
        s.mWheelRB = wheelRB;
        s.mWheelRC = wheelRC;
        s.mWheelRNum  = wheelRNum;
        s.mWheelRTyreW  = wheelRTyreW;
        s.mWheelRRimW  = wheelRRimW;

        mSimulator.setSetting(mSettings.get(0));
        mSimulator.simulateSetting(mSpeedGraph.mSimulations.get(0));
        updateSpeedGraph();
    }

    @Override
    public void onBackPressed() {
        Setting aMainSetting = mSettings.get(0);
        Intent data = new Intent();

        // Fields are copied only when the identification page and all five of its input views
        // exist. Otherwise the result is OK with no setting extra.
        if (mSettings != null && mPagerAdapter != null && mPagerAdapter.mConfigIdentifFragment != null && mPagerAdapter.mConfigIdentifFragment.mSettingMakeEt != null
                && mPagerAdapter.mConfigIdentifFragment.mSettingModelEt != null && mPagerAdapter.mConfigIdentifFragment.mSettingYearEt != null
                && mPagerAdapter.mConfigIdentifFragment.mSettingCommentEt != null && mPagerAdapter.mConfigIdentifFragment.mSettingProdTypeSpinner != null) {

            int intYearAtFragment = 0, prodTypeAtFragment;
            String makeAtFragment, modelAtFragment, yearAtFragment, commentAtFragment;

            makeAtFragment = mPagerAdapter.mConfigIdentifFragment.mSettingMakeEt.getText().toString();
            modelAtFragment = mPagerAdapter.mConfigIdentifFragment.mSettingModelEt.getText().toString();
            yearAtFragment = mPagerAdapter.mConfigIdentifFragment.mSettingYearEt.getText().toString();
            commentAtFragment = mPagerAdapter.mConfigIdentifFragment.mSettingCommentEt.getText().toString();
            prodTypeAtFragment = mPagerAdapter.mConfigIdentifFragment.mSettingProdTypeSpinner.getSelectedItemPosition();

            // Values are cut to fixed maximum lengths: 64 characters for make, 128 for model and
            // 128 for comment.
            if (makeAtFragment.length() > 64) {
                makeAtFragment = makeAtFragment.substring(0,64);
            }
            if (modelAtFragment.length() > 128) {
                modelAtFragment = modelAtFragment.substring(0,128);
            }
            // The year is kept only if it is exactly four characters long, so "199" becomes "0". A
            // four-character value that is not a number, such as "19ab", fails parsing and leaves
            // the year at 0.
            if (yearAtFragment.length() != 4) {
                yearAtFragment = "0";
            }
            if (commentAtFragment.length() > 128) {
                commentAtFragment = commentAtFragment.substring(0, 128);
            }

            try {
                intYearAtFragment = Integer.parseInt(yearAtFragment);
            }
            catch (Exception e) {
            }

            if (makeAtFragment.compareTo(aMainSetting.mMake) != 0) {
                aMainSetting.mMake = makeAtFragment;
            }
            // The model text is stored in mLike, the same field used in the window title.
            if (modelAtFragment.compareTo(aMainSetting.mLike) != 0) {
                aMainSetting.mLike = modelAtFragment;
            }
            if (intYearAtFragment != aMainSetting.mYear) {
                aMainSetting.mYear = intYearAtFragment;
            }
            if (commentAtFragment.compareTo(aMainSetting.mComment) != 0) {
                aMainSetting.mComment = commentAtFragment;
            }
            if (prodTypeAtFragment != aMainSetting.mProdType) {
                aMainSetting.mProdType = prodTypeAtFragment;
            }

            // Returns the edited setting under the same key it arrived with, so the caller can
            // read it back the same way.
            data.putExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING", aMainSetting);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            // Returns an OK result carrying no setting, so the caller receives no changes.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}

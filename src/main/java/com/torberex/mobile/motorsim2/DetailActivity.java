/*
 * Shows a read-only detail screen for one Setting taken from the intent: title, name, year, an
 * optional production type, the comment and a ViewPager whose pages come from DetailPagerAdapter.
 * The unit choices for speed, power, torque, mass and area are read from the default shared
 * preferences first and handed to the adapter with the Setting. The lifecycle overrides at the end
 * only forward to the superclass.
 */
package com.torberex.mobile.motorsim2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class DetailActivity extends ActionBarActivity {
    // data
    Setting mSetting = null;
    /**
     * Unit indexes stay 0 unless initPreferenceFields parses a stored value.
     */
    int mSpeedUnits = 0;
    int mPowerUnits = 0;
    int mTorqueUnits = 0;
    int mMassUnits = 0;
    int mAreaUnits = 0;


    // show
    TextView mSettingNameTv;
    TextView mSettingYearTv;
    TextView mSettingProdTypeTv;
    Paint mPaint;
    TextView mSettingCommentTv;
    Resources mResources;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        // The intent must carry the Setting extra; there is no fallback. Read from the intent's
        // own extras, it is the instance that pages recreated by the system take too.
        mSetting = (Setting) intent.getParcelableExtra("com.torberex.mobile.motorsim2.EXTRA_SETTING");
        mResources = getResources();

        // Must run before the adapter is built below, since the adapter receives these unit
        // fields.
        initPreferenceFields();
        String title = mResources.getString(R.string.Detail) + ": " +
                mSetting.mMake + " " + mSetting.mLike;
        setTitle(title);

        mPaint = new Paint();
        // Opaque blue in ARGB form, attached to the Setting before the adapter receives it.
        mPaint.setColor(0xFF0000FF);
        mSetting.setPaint(mPaint);


        mSettingNameTv = (TextView) findViewById(R.id.settingName);
        mSettingNameTv.setText(mSetting.mMake +" "+ mSetting.mLike);

        mSettingYearTv = (TextView) findViewById(R.id.settingYear);
        mSettingYearTv.setText("" + mSetting.mYear);

        mSettingProdTypeTv = (TextView) findViewById(R.id.settingProdType);
        // A type of 0 leaves the view with its layout text; a positive type must be a valid index
        // into the prodTypes array.
        if (mSetting.mProdType > 0) {
            mSettingProdTypeTv.setText("("
                    + getResources().getStringArray(R.array.prodTypes)[mSetting.mProdType]
                    + ")");
        }

        mSettingCommentTv = (TextView) findViewById(R.id.settingComment);
        mSettingCommentTv.setText(mSetting.mComment);


        ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
        DetailPagerAdapter pageAdapter =
                new DetailPagerAdapter(this, getSupportFragmentManager(),
                        mSpeedUnits, mPowerUnits, mTorqueUnits,
                        mMassUnits, mAreaUnits,
                        mSetting,
                        pager
                );
        pager.setAdapter(pageAdapter);
    }


    /**
     * The preferences are stored as strings and parsed here. A bad value stops parsing at that
     * point: fields before it keep their new values and the rest keep their old ones, so speed "1"
     * with power "x" gives speed 1 and power, torque, mass and area 0.
     */
    void initPreferenceFields() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String strSpeed = sp.getString("speedUnits", "0");
        String strPower = sp.getString("powerUnits", "0");
        String strTorque = sp.getString("torqueUnits", "0");
        String strMass = sp.getString("massUnits", "0");
        String strArea = sp.getString("areaUnits", "0");

        try {
            mSpeedUnits = Integer.parseInt(strSpeed);
            mPowerUnits = Integer.parseInt(strPower);
            mTorqueUnits = Integer.parseInt(strTorque);
            mMassUnits = Integer.parseInt(strMass);
            mAreaUnits = Integer.parseInt(strArea);
        }
        catch(Exception e) {
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retu;
        switch (item.getItemId()) {
            // The action bar's up arrow behaves exactly like the back key.
            case android.R.id.home: // to go to parent activity from action
                onBackPressed();
                retu = true;
                break;
            default:
                retu = super.onOptionsItemSelected(item);
                break;
        }
        return retu;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

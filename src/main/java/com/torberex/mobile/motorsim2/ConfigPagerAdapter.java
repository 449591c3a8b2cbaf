/*
 * Builds the seven configuration pages for a ViewPager, serves them to it, and listens to its page
 * changes. The constructor creates each fragment with the unit codes it needs and gives all of
 * them the same Setting reference. It stores them in a list whose order sets the page positions,
 * and getPageTitle mirrors that order. When the pager's scroll state changes, the adapter calls
 * stopAutos on the six pages other than identification and hides the soft keyboard.
 */
package com.torberex.mobile.motorsim2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains fragments for Configuration Pager. It implements ViewPager.OnPageChangeListener for onPageScrollStateChanged to hide keyboard and
 * stop all continuous callback on click
 */

public class ConfigPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    Activity mFadActivity;
    ViewPager mPager;
    ConfigIdentifFragment mConfigIdentifFragment;
    ConfigBasicFragment mConfigBasicFragment;
    ConfigResistFragment mConfigResistFragment;
    ConfigWheelsFragment mConfigWheelsFragment;
    ConfigGearsFragment mConfigGearsFragment;
    ConfigCurvesFragment mConfigCurvesFragment;
    ConfigClocksFragment mConfigClocksFragment;
    /**
     * Index equals pager position; filled once in the constructor and not changed by this class
     * afterwards.
     */
    private List<Fragment> fragments;

    /**
     * Unit codes are only forwarded. speedUnits goes to gears and clocks, powerUnits and
     * torqueUnits to basic and curves, massUnits to basic and wheels, and areaUnits to
     * resistances.
     */
    public ConfigPagerAdapter(Activity fadActivity, FragmentManager fm, int speedUnits, int powerUnits, int torqueUnits, int massUnits, int areaUnits, Setting setting, ViewPager pager) {
        super(fm);
        mFadActivity = fadActivity;
        fragments = new ArrayList<Fragment>();
        mPager = pager;
        // Registers this adapter as the pager's change listener, so onPageScrollStateChanged below
        // receives the pager's state changes.
        mPager.setOnPageChangeListener(this);
        // Init all fragments
        // Identification
        mConfigIdentifFragment = ConfigIdentifFragment.newInstance();
        mConfigIdentifFragment.setSetting(setting);
        fragments.add(mConfigIdentifFragment);
        // Basic settings
        mConfigBasicFragment = ConfigBasicFragment.newInstance(powerUnits, torqueUnits, massUnits);
        mConfigBasicFragment.setSetting(setting);
        fragments.add(mConfigBasicFragment);
        // Resistances
        mConfigResistFragment = ConfigResistFragment.newInstance(areaUnits);
        mConfigResistFragment.setSetting(setting);
        fragments.add(mConfigResistFragment);
        // Wheels
        mConfigWheelsFragment = ConfigWheelsFragment.newInstance(massUnits);
        mConfigWheelsFragment.setSetting(setting);
        fragments.add(mConfigWheelsFragment);
        // Gears
        mConfigGearsFragment = ConfigGearsFragment.newInstance(speedUnits);
        mConfigGearsFragment.setSetting(setting);
        fragments.add(mConfigGearsFragment);
        // Curves
        mConfigCurvesFragment = ConfigCurvesFragment.newInstance(powerUnits, torqueUnits);
        mConfigCurvesFragment.setSetting(setting);
        fragments.add(mConfigCurvesFragment);
        // Clocks
        mConfigClocksFragment = ConfigClocksFragment.newInstance(speedUnits);
        mConfigClocksFragment.setSetting(setting);
        fragments.add(mConfigClocksFragment);

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than creating one; a position outside 0 to 6 makes
        // the list throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = null;
        // Cases must follow the insertion order in the constructor; any other position returns
        // null.
        switch (position) {
            case 0:
                pageTitle = mFadActivity.getString(R.string.IDENTIFICATION);
                break;
            case 1:
                pageTitle = mFadActivity.getString(R.string.BASIC);
                break;
            case 2:
                pageTitle = mFadActivity.getString(R.string.RESISTANCES);
                break;
            case 3:
                pageTitle = mFadActivity.getString(R.string.TRACTION);
                break;
            case 4:
                pageTitle = mFadActivity.getString(R.string.GEARBOX);
                break;
            case 5:
                pageTitle = mFadActivity.getString(R.string.CURVES);
                break;
            case 6:
                pageTitle = mFadActivity.getString(R.string.CLOCKS);
                break;
        }
        return pageTitle;
    }

    // Hide keyboard
    public static void hideKeyboard(Activity activity) {
        // The soft input can be hidden only through a window token, taken here from the focused
        // view.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Check if no view has focus:
        View currentFocusedView = activity.getCurrentFocus();
        // With no focused view there is no token, so nothing is hidden.
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // Callback on page state change: stop continuous callbacks from buttons and hide keyboard in case of "scroll"
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Runs on each state transition (dragging, settling, idle), so one swipe calls these
        // stopAutos methods and hideKeyboard several times.
        mConfigBasicFragment.stopAutos();
        mConfigCurvesFragment.stopAutos();
        mConfigGearsFragment.stopAutos();
        mConfigResistFragment.stopAutos();
        mConfigClocksFragment.stopAutos();
        mConfigWheelsFragment.stopAutos();
        hideKeyboard(mFadActivity);
    }
}

/*
 * Supplies three detail pages to a ViewPager in a fixed order: data sheet, speed and distance. The
 * constructor builds all three fragments up front with the unit indices, hands each one the same
 * Setting, and registers itself as the pager's page-change listener. getItem and getCount just
 * index that list, and getPageTitle maps the same positions 0 to 2 to localized titles. The
 * page-change callbacks do nothing.
 */
package com.torberex.mobile.motorsim2;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class DetailPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Built once in the constructor; positions in this list are the same page positions that
     * getPageTitle uses.
     */
    private List<Fragment> fragments;
    Context mContext;
    
    DetailDsheetFragment mDetailDsheetFragment;
    DetailSpeedFragment mDetailSpeedFragment;
    DetailDistanceFragment mDetailDistanceFragment;
    
    ViewPager mPager;
    
    public DetailPagerAdapter(Context context, FragmentManager fm, int speedUnits, int powerUnits, int torqueUnits, int massUnits, int areaUnits, Setting setting, ViewPager pager) {
        super(fm);
        mContext = context;
        this.fragments = new ArrayList<Fragment>();
        
        mPager = pager;
        // setOnPageChangeListener holds a single listener, so this replaces any listener set on
        // the pager before.
        pager.setOnPageChangeListener(this);
        
        //Add fragment 1
        mDetailDsheetFragment = DetailDsheetFragment.newInstance(speedUnits, powerUnits, torqueUnits, massUnits, areaUnits);
        // The setting is passed through a field rather than the arguments, so it must be set
        // before the fragment is created. Pages the system recreates get none of this and take
        // the setting from the activity's intent.
        mDetailDsheetFragment.setSetting(setting);
        fragments.add(mDetailDsheetFragment);
        
        //Add fragment 2
        mDetailSpeedFragment = DetailSpeedFragment.newInstance(speedUnits);
        mDetailSpeedFragment.setSetting(setting);
        fragments.add(mDetailSpeedFragment);
        
        // Like the speed page, the distance page receives only the speed units.
        mDetailDistanceFragment = DetailDistanceFragment.newInstance(speedUnits);
        mDetailDistanceFragment.setSetting(setting);
        fragments.add(mDetailDistanceFragment);
    }
 
    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance. FragmentPagerAdapter calls getItem only when its
        // FragmentManager has no fragment for that position yet.
        return fragments.get(position);
    }
 
    @Override
    public int getCount() {
        return fragments.size();
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 2 leave the title null.
        String title = null;
        switch (position)
        {
	       case 0:
	    	   title = mContext.getString(R.string.DataSheet);
	    	   break;
	    	   
	        case 1:
	     	   title = mContext.getString(R.string.Speed);
	     	   break;
	     	   
	        case 2:
	       	   title = mContext.getString(R.string.Distance);
	       	   break;
        }
        
        return title;
    }

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		
	}
    
}

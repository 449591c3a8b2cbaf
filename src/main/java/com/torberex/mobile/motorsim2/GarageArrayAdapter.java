/*
 * Binds a list of Setting objects to item_setting rows for the host GarageActivity, caching each
 * row's views in a ViewHolder stored under its own tag key. What a row shows depends on host state
 * read at bind time: mRole decides whether scores and downloads appear, and mCurProdType decides
 * whether the product type label appears. mSelSettings gives the line button colour. Clicks on the
 * line button and its container go to the activity, which tells rows apart by their position and
 * button-code tags.
 */
package com.torberex.mobile.motorsim2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class GarageArrayAdapter extends ArrayAdapter<Setting> {

    private static String LOG_TAG = "GarageArrayAdapter";

    /**
     * Holds the row's views so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {
        TextView makeTv;
        TextView modelTv;
        TextView yearTv;
        TextView maxPowerTv;
        TextView massTv;
        TextView pwMassRatioTv;
        TextView likesTv;
        TextView correctsTv;
        TextView prodTypeTv;
        TextView downloadsTv;

        Button lineBt;
        LinearLayout lineBtContainer;
        LinearLayout settingNameContainer;
    }

    GarageActivity mFad;
    Resources mResources;

    /**
     * Formats power, mass and their ratio, with unit translation set up from the constructor's
     * context.
     */
    Util mUtil;

    /**
     * Compared with each setting's mID in getView; a change through setCurHlID shows on a row's
     * next bind.
     */
    long mCurHlID = -1; //initial highlight none


    public GarageArrayAdapter(Context context, ArrayList<Setting> settings) {
        super(context, 0, settings);
        // The context must be a GarageActivity; the cast throws otherwise.
        mFad = (GarageActivity) context;
        mResources = mFad.getResources();

        mUtil = new Util();
        mUtil.initUnitsTranslator(context);
    }

    public void setCurHlID(long ID) {
        mCurHlID = ID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // For a position at or beyond the item count, nothing is bound and convertView is returned
        // as passed, possibly null.
        if (getCount() > position) {
            Setting setting = getItem(position);

            ViewHolder viewHolder;

            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {

                viewHolder = new ViewHolder();

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_setting, parent, false);
                // Lookup view for data population
                viewHolder.makeTv = (TextView) convertView.findViewById(R.id.makeTv);
                viewHolder.modelTv = (TextView) convertView.findViewById(R.id.modelTv);
                viewHolder.yearTv = (TextView) convertView.findViewById(R.id.yearTv);
                viewHolder.maxPowerTv = (TextView) convertView.findViewById(R.id.maxPowerTv);
                viewHolder.massTv = (TextView) convertView.findViewById(R.id.massTv);
                viewHolder.pwMassRatioTv = (TextView) convertView.findViewById(R.id.pwMassRatioTv);

                viewHolder.likesTv = (TextView) convertView.findViewById(R.id.likesTv);
                viewHolder.correctsTv = (TextView) convertView.findViewById(R.id.correctsTv);
                viewHolder.prodTypeTv = (TextView) convertView.findViewById(R.id.prodTypeTv);
                viewHolder.downloadsTv = (TextView) convertView.findViewById(R.id.downloadsTv);

                viewHolder.lineBt = (Button) convertView.findViewById(R.id.lineBt);
                viewHolder.lineBtContainer = (LinearLayout) convertView.findViewById(R.id.lineBtContainer);


                viewHolder.settingNameContainer = (LinearLayout) convertView.findViewById(R.id.settingNameContainer);

                // Stored under a key rather than as the plain tag, because the plain tag is
                // overwritten with the position further down.
                convertView.setTag(R.id.tag_key_viewholder, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.tag_key_viewholder);
            }

            // Populate the data into the template view using the data object
            viewHolder.makeTv.setText(setting.mMake);
            viewHolder.modelTv.setText(setting.mLike);
            // A year of 0 is shown as blank text.
            viewHolder.yearTv.setText(setting.mYear == 0 ? "" : "" + setting.mYear);
            viewHolder.maxPowerTv.setText(mUtil.getPrintablePower(setting.mMaxPower));
            viewHolder.massTv.setText(mUtil.getPrintableMass(setting.mMass));
            viewHolder.pwMassRatioTv.setText(mUtil.getPrintablePowerToMassRatio(setting.mMaxPower, setting.mMass));

            if (mFad.mRole==1) {
                // The int cast truncates scores to whole percent, so 87.9 shows as 87%.
                viewHolder.likesTv.setText(mFad.getString(R.string.like0) + ": " + (int) setting.mLikeScore + "%");
                viewHolder.correctsTv.setText(mFad.getString(R.string.correct0) + ": " + (int) setting.mCorrScore + "%");
                viewHolder.downloadsTv.setText(mFad.getString(R.string.downloads) + ": " + setting.mNDw);
            }else{ // hide
                viewHolder.likesTv.setVisibility(View.GONE);
                viewHolder.correctsTv.setVisibility(View.GONE);
                viewHolder.downloadsTv.setVisibility(View.GONE);
            }

            if (mFad.mCurProdType == 0) { // all
                viewHolder.prodTypeTv.setVisibility(View.VISIBLE);
                // mProdType indexes the prodTypes array directly; the label appears only when the
                // current type filter is 0, meaning all types.
                viewHolder.prodTypeTv.setText("[" + mResources.getStringArray(R.array.prodTypes)[setting.mProdType] + "]");
            } else {
                viewHolder.prodTypeTv.setVisibility(View.GONE);
            }

            viewHolder.lineBt.setBackgroundColor(findColorForID(setting.mID));
            // The activity's click handler reads these tags to learn which row and which control
            // was tapped; the button and its container carry identical tags.
            viewHolder.lineBt.setTag(R.id.tag_key_position, position);
            viewHolder.lineBt.setTag(R.id.tag_key_button_code, GarageActivity.BUTTON_CODE_LINE);
            viewHolder.lineBt.setOnClickListener(mFad);

            viewHolder.lineBtContainer.setTag(R.id.tag_key_position, position);
            viewHolder.lineBtContainer.setTag(R.id.tag_key_button_code, GarageActivity.BUTTON_CODE_LINE);
            viewHolder.lineBtContainer.setOnClickListener(mFad);

            convertView.setTag(position);

            //highlight if ID is equal to the ID that must be highlighted
            if (setting.mID == mCurHlID) {
                viewHolder.settingNameContainer.setBackgroundColor(Color.parseColor("#AAAAFF"));
            } else if (setting.mPublished == 1) {
                viewHolder.settingNameContainer.setBackgroundColor(Color.parseColor("#FFEEEE"));
            } else {
                viewHolder.settingNameContainer.setBackgroundColor(Color.parseColor("#EEEEFF"));
            }
        }

        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Scans the activity's selected settings in order. The first one with a matching ID gives its
     * paint colour; a match with no paint, or no match at all, gives light grey #DDDDDD.
     */
    public int findColorForID(long ID) {
        int ret;
        int i;
        for (i = 0; i < mFad.mSelSettings.size(); i++) {
            if (mFad.mSelSettings.get(i).mID == ID) {
                if (mFad.mSelSettings.get(i).mPaint != null) {
                    ret = mFad.mSelSettings.get(i).mPaint.getColor();
                } else {
                    ret = Color.parseColor("#DDDDDD");

                }
                return ret;
            }
        }
        ret = Color.parseColor("#DDDDDD");
        return ret;
    }

}

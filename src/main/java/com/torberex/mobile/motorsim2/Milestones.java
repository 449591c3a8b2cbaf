package com.torberex.mobile.motorsim2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The milestones of one car: for each, the race time it was reached at and its text. A null text
 * means not reached yet.
 */
public class Milestones implements Parcelable {

    long[] mTimes; //ms
    String[] mTxts;

    public static final Parcelable.Creator<Milestones> CREATOR = new Parcelable.Creator<Milestones>() {
        public Milestones createFromParcel(Parcel in) {
            return new Milestones(in);
        }

        public Milestones[] newArray(int size) {
            return new Milestones[size];
        }
    };

    Milestones(int n) {
        mTimes = new long[n];
        mTxts = new String[n];
    }

    Milestones(Parcel in) {
        mTimes = in.createLongArray();
        mTxts = in.createStringArray(); // keeps the nulls
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLongArray(mTimes);
        out.writeStringArray(mTxts);
    }
}

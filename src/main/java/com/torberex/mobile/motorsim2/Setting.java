/*
 * Holds one engine-and-vehicle setting that can be built from a database row, from a "¬"-separated
 * text record, or from a Parcel, and can be written back to a Parcel. The row and text
 * constructors parse a comma-separated list of rpm,torque pairs, derive a power value for each
 * point, and take the peak power and the power-to-mass ratio from those points. They also fill a
 * fixed 21-slot gear ratio array, padding unused slots with the last parsed ratio. writeToParcel
 * and the Parcel constructor must keep the same field order. Two comparison methods each check a
 * different subset of fields: one for the physical and descriptive values, one for colour, cockpit
 * and sound values.
 */
package com.torberex.mobile.motorsim2;

import android.database.Cursor;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class Setting implements Parcelable {

    /**
     * Display paint set only through setPaint; it is never parceled or compared, so a copy rebuilt
     * from a Parcel has it null.
     */
    Paint mPaint;

    /**
     * Raw-typed creator used by Android to rebuild instances; each call delegates to the Parcel
     * constructor through readFromParcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Setting createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        public Setting[] newArray(int size) {
            return new Setting[size];
        }
    };

    private static Setting readFromParcel(Parcel in) {
        return new Setting(in);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added to one method
     * must be added at the same position in the other. The mPaint and statistics fields are not in
     * the stream and stay at their defaults.
     */
    Setting (Parcel in) {

        mID = in.readLong();
        mSelected = in.readInt();
        mColor = in.readInt();
        mComment = in.readString();
        mLike = in.readString();

        mMass = in.readDouble();
        mMaxPower = in.readDouble();
        mPwMassRatio = in.readDouble();

        // The count is read before the three arrays so they can be sized first;
        // Parcel.readDoubleArray fills an existing array and fails if its length differs from the
        // stored one.
        mCurveLength = in.readInt();

        mCurveRPM = new double[mCurveLength];
        in.readDoubleArray(mCurveRPM);
        mCurvePower = new double[mCurveLength];
        in.readDoubleArray(mCurvePower);
        mCurveTorque = new double[mCurveLength];
        in.readDoubleArray(mCurveTorque);

        mShiftNeededTime = in.readDouble();

        // mGearRatios was already allocated with MAX_ALLOWED_GEAR + 1 slots by its field
        // initializer, which runs before this body, so it is filled in place.
        in.readDoubleArray(mGearRatios);
        mMaxGear = in.readInt();
        mDifferentialRatio = in.readDouble();
        mCx = in.readDouble();
        mFrontalArea = in.readDouble();
        mTransmissionEff = in.readDouble();
        mDriveWeight = in.readInt();
        mDriveType = in.readInt();
        mWheelNuStatic = in.readDouble();

        mWheelNuKinetic = in.readDouble();
        mTCS = in.readInt();

        mWheelFA = in.readInt();
        mWheelFB = in.readInt();
        mWheelFC = in.readInt();
        mWheelFNum = in.readInt();
        mWheelFTyreW = in.readDouble();
        mWheelFRimW = in.readDouble();

        mWheelRA = in.readInt();
        mWheelRB = in.readInt();
        mWheelRC = in.readInt();
        mWheelRNum = in.readInt();
        mWheelRTyreW = in.readDouble();
        mWheelRRimW = in.readDouble();

        mCRoll0 = in.readDouble();
        mCRoll1 = in.readDouble();
        mCRoll2 = in.readDouble();

        mNCockpit = in.readInt();

        mSndCylLev = in.readFloat();
        mSndCylA = in.readFloat();
        mSndCylB = in.readFloat();
        mSndCylC = in.readFloat();
        mSndChsLev = in.readFloat();
        mSndCrgMode = in.readInt();
        mSndCrgSize = in.readFloat();

        mRevLim = in.readDouble();
        mShiftMode = in.readInt();
        mShiftRPM = in.readDouble();

        mSndNPreset = in.readInt();
        mSndNCyl = in.readInt();

        mProdType = in.readInt();
        mYear = in.readInt();
        mMake = in.readString();
        mPublished = in.readInt();

        mRpmIdle = in.readInt();
        mRpmOrange = in.readInt();
        mRpmRed = in.readInt();
        mRpmEnd = in.readInt();

        mSpeedEnd = in.readInt();
        mSpeedStep = in.readInt();
    }

    /**
     * Returns true only if every physical and descriptive field matches; selection, colour,
     * cockpit, sound, publish flag and statistics are not checked. Derived values (peak power,
     * power/mass ratio, curve power and torque) match within 0.001, while other doubles must be
     * exactly equal. mComment, mLike and mMake must be non-null on both objects because compareTo
     * is called on them.
     */
    public boolean equalSettingBeforeEditing(Setting s) {

        if (mID == s.mID &&
                mComment.compareTo(s.mComment) == 0 &&
                mLike.compareTo(s.mLike) == 0 &&
                mMass == s.mMass &&
                !(mMaxPower < s.mMaxPower - 0.001) && !(mMaxPower > s.mMaxPower + 0.001) &&
                !(mPwMassRatio < s.mPwMassRatio - 0.001) && !(mPwMassRatio > s.mPwMassRatio + 0.001) &&
                mShiftNeededTime == s.mShiftNeededTime &&
                mMaxGear == s.mMaxGear &&
                mDifferentialRatio == s.mDifferentialRatio &&
                mCx == s.mCx &&
                mFrontalArea == s.mFrontalArea &&
                mTransmissionEff == s.mTransmissionEff &&
                mDriveWeight == s.mDriveWeight &&
                mDriveType == s.mDriveType &&
                mWheelNuStatic == s.mWheelNuStatic &&
                mWheelNuKinetic == s.mWheelNuKinetic &&
                mTCS == s.mTCS &&
                mWheelFA == s.mWheelFA &&
                mWheelFB == s.mWheelFB &&
                mWheelFC == s.mWheelFC &&
                mWheelFNum == s.mWheelFNum &&
                mWheelFTyreW == s.mWheelFTyreW &&
                mWheelFRimW == s.mWheelFRimW &&
                mWheelRA == s.mWheelRA &&
                mWheelRB == s.mWheelRB &&
                mWheelRC == s.mWheelRC &&
                mWheelRNum == s.mWheelRNum &&
                mWheelRTyreW == s.mWheelRTyreW &&
                mWheelRRimW == s.mWheelRRimW &&
                mCRoll0 == s.mCRoll0 &&
                mCRoll1 == s.mCRoll1 &&
                mCRoll2 == s.mCRoll2 &&
                mRevLim == s.mRevLim &&
                mShiftMode == s.mShiftMode &&
                mShiftRPM == s.mShiftRPM &&
                mProdType == s.mProdType &&
                mYear == s.mYear &&
                mMake.compareTo(s.mMake) == 0 &&
                mRpmIdle == s.mRpmIdle &&
                mRpmOrange == s.mRpmOrange &&
                mRpmRed == s.mRpmRed &&
                mRpmEnd == s.mRpmEnd &&
                mSpeedEnd == s.mSpeedEnd &&
                mSpeedStep == s.mSpeedStep &&
                mCurveLength == s.mCurveLength)
        {
            // The lengths were found equal above, so indexing s's arrays is in range. Example of
            // the tolerance: power 210.6504 against 210.6510 differs by 0.0006 and still counts as
            // equal, while rpm values get no tolerance.
            for (int i=0; i<mCurveLength; i+=1) {
                if (mCurveRPM[i] != s.mCurveRPM[i] ||
                        mCurvePower[i] < s.mCurvePower[i] - 0.001 ||
                        mCurvePower[i] > s.mCurvePower[i] + 0.001 ||
                        mCurveTorque[i] < s.mCurveTorque[i] - 0.001 ||
                        mCurveTorque[i] > s.mCurveTorque[i] + 0.001) return false;
            }

            // All 21 slots are compared, including padded slots above mMaxGear, so two settings
            // with the same used gears but different padding are unequal.
            for (int i=0; i<=MAX_ALLOWED_GEAR; i+=1) {
                if (mGearRatios[i] != s.mGearRatios[i]) return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Compares only the values listed here, each sound level after multiplying by 100 and
     * truncating to int. Truncation groups values by hundredth: 0.501 and 0.509 both give 50 and
     * match, but 0.499 gives 49 and does not match 0.501.
     */
    public boolean equalSettingBeforeSimulation(Setting s) {

        if (mID == s.mID &&
                mColor == s.mColor &&
                mNCockpit == s.mNCockpit &&
                mSndCrgMode == s.mSndCrgMode &&
                (int)(mSndCylLev*100) == (int)(s.mSndCylLev*100) &&
                (int)(mSndCylA*100) == (int)(s.mSndCylA*100) &&
                (int)(mSndCylB*100) == (int)(s.mSndCylB*100) &&
                (int)(mSndCylC*100) == (int)(s.mSndCylC*100) &&
                (int)(mSndChsLev*100) == (int)(s.mSndChsLev*100) &&
                (int)(mSndCrgSize*100) == (int)(s.mSndCrgSize*100) &&
                mSndNPreset == s.mSndNPreset &&
                mSndNCyl == s.mSndNCyl)
        {
            return true;
        }

        return false;
    }

    /**
     * Highest gear index stored; gear arrays therefore hold indices 0 to 20, 21 entries.
     */
    public static final int MAX_ALLOWED_GEAR = 20;

    long mID;
    int mSelected;
    int mColor;
    String mComment;
    String mLike;
    double mMass;
    double mMaxPower;
    double mPwMassRatio;
    /**
     * mCurveRPM, mCurvePower and mCurveTorque are parallel arrays indexed by curve point, each
     * with mCurveLength entries.
     */
    double[] mCurveRPM;
    double[] mCurvePower;
    double[] mCurveTorque;
    int mCurveLength;
    double mShiftNeededTime;
    /**
     * Allocated once here and never replaced; every constructor writes into this same 21-slot
     * array.
     */
    double[] mGearRatios = new double[MAX_ALLOWED_GEAR+1];
    int mMaxGear;
    double mDifferentialRatio;
    double mCx;
    double mFrontalArea;
    double mTransmissionEff;
    int mDriveWeight;
    int mDriveType;
    double mWheelNuStatic;
    double mWheelNuKinetic;
    int mTCS;
    int mWheelFA;
    int mWheelFB;
    int mWheelFC;
    int mWheelFNum;
    double mWheelFTyreW;
    double mWheelFRimW;
    int mWheelRA;
    int mWheelRB;
    int mWheelRC;
    int mWheelRNum;
    double mWheelRTyreW;
    double mWheelRRimW;
    double mCRoll0;
    double mCRoll1;
    double mCRoll2;
    int mNCockpit;
    float mSndCylLev;
    float mSndCylA;
    float mSndCylB;
    float mSndCylC;
    float mSndChsLev;
    int mSndCrgMode;
    float mSndCrgSize;
    double mRevLim;
    int mShiftMode;
    double mShiftRPM;
    int mSndNPreset;
    int mSndNCyl;
    int mProdType;
    int mYear;
    String mMake;
    int mPublished;
    int mRpmIdle;
    int mRpmOrange;
    int mRpmRed;
    int mRpmEnd;
    int mSpeedEnd;
    int mSpeedStep;

    /**
     * Counters and scores from here to mNType4 are set only by the text constructor; they are not
     * parceled or compared.
     */
    int mNLike0;
    int mNLike1;
    float mLikeScore;
    int mNCorr0;
    int mNCorr1;
    float mCorrScore;
    int mNMsg;
    int mNDw;
    int mNType1;
    int mNType2;
    int mNType3;
    int mNType4;


    /**
     * Builds a setting from the cursor's current row, looking up each value by column name.
     * dbVersion selects which later column groups exist; fields in skipped groups keep their
     * default zero or null.
     */
    Setting(Cursor sCursor, String dbLangSufix, int dbVersion) {

        mID = sCursor.getLong(sCursor.getColumnIndex("_id"));
        mSelected = sCursor.getInt(sCursor.getColumnIndex("selected"));
        mColor = sCursor.getInt(sCursor.getColumnIndex("color"));
        // Tries the comment column with the language suffix first and falls back to the plain
        // column; if neither holds a string value, such as a NULL, the comment stays empty instead
        // of null.
        mComment = "";
        int idx = sCursor.getColumnIndex("comment" + dbLangSufix);
        if (sCursor.getType(idx) == Cursor.FIELD_TYPE_STRING)
            mComment = sCursor.getString(idx);
        else {
            idx = sCursor.getColumnIndex("comment");
            if (sCursor.getType(idx) == Cursor.FIELD_TYPE_STRING)
                mComment = sCursor.getString(idx);
        }
        mLike = sCursor.getString(sCursor.getColumnIndex("likee"));

        mMass = sCursor.getDouble(sCursor.getColumnIndex("mass"));

        // This stored peak power and ratio are overwritten below once the curve has been parsed.
        mMaxPower = sCursor.getDouble(sCursor.getColumnIndex("maxPower"));
        mPwMassRatio = sCursor.getDouble(sCursor.getColumnIndex("pwMassRatio"));

        mShiftNeededTime = sCursor.getDouble(sCursor.getColumnIndex("shiftTime"));

        mMaxGear = sCursor.getInt(sCursor.getColumnIndex("maxGear"));
        mDifferentialRatio = sCursor.getDouble(sCursor.getColumnIndex("diffRatio"));
        mCx = sCursor.getDouble(sCursor.getColumnIndex("cx"));
        mFrontalArea = sCursor.getDouble(sCursor.getColumnIndex("frontalArea"));
        mTransmissionEff = sCursor.getDouble(sCursor.getColumnIndex("transmEff"));
        mDriveWeight = sCursor.getInt(sCursor.getColumnIndex(("driveWeight")));
        mDriveType = sCursor.getInt(sCursor.getColumnIndex("driveType"));
        mWheelNuStatic = sCursor.getDouble(sCursor.getColumnIndex("wheelNu"));

        mWheelFA = sCursor.getInt(sCursor.getColumnIndex("wheelFA"));
        mWheelFB = sCursor.getInt(sCursor.getColumnIndex("wheelFB"));
        mWheelFC = sCursor.getInt(sCursor.getColumnIndex("wheelFC"));
        mWheelFNum = sCursor.getInt(sCursor.getColumnIndex("wheelFNum"));
        mWheelFTyreW = sCursor.getDouble(sCursor.getColumnIndex("wheelFTyreW"));
        mWheelFRimW = sCursor.getDouble(sCursor.getColumnIndex("wheelFRimW"));

        mWheelRA = sCursor.getInt(sCursor.getColumnIndex("wheelRA"));
        mWheelRB = sCursor.getInt(sCursor.getColumnIndex("wheelRB"));
        mWheelRC = sCursor.getInt(sCursor.getColumnIndex("wheelRC"));
        mWheelRNum = sCursor.getInt(sCursor.getColumnIndex("wheelRNum"));
        mWheelRTyreW = sCursor.getDouble(sCursor.getColumnIndex("wheelRTyreW"));
        mWheelRRimW = sCursor.getDouble(sCursor.getColumnIndex("wheelRRimW"));

        mCRoll0 = sCursor.getDouble(sCursor.getColumnIndex("cRoll0"));
        mCRoll1 = sCursor.getDouble(sCursor.getColumnIndex("cRoll1"));
        mCRoll2 = sCursor.getDouble(sCursor.getColumnIndex("cRoll2"));

        mNCockpit = sCursor.getInt(sCursor.getColumnIndex("nCockpit"));

        mSndCylLev = (float) sCursor.getDouble(sCursor.getColumnIndex("sndCylLev"));
        mSndCylA = (float) sCursor.getDouble(sCursor.getColumnIndex("sndCylA"));
        mSndCylB = (float) sCursor.getDouble(sCursor.getColumnIndex("sndCylB"));
        mSndCylC = (float) sCursor.getDouble(sCursor.getColumnIndex("sndCylC"));
        mSndChsLev = (float) sCursor.getDouble(sCursor.getColumnIndex("sndChsLev"));
        mSndCrgMode = sCursor.getInt(sCursor.getColumnIndex("sndCrgMode"));
        mSndCrgSize = (float) sCursor.getDouble(sCursor.getColumnIndex("sndCrgSize"));

        // A dbVersion of 0 reads every group, like the newest versions. Example: dbVersion 5 reads
        // this group and the rev-limit group but skips the sound-preset and production groups,
        // leaving mMake null.
        if (dbVersion==0 || dbVersion>=4) {
            mWheelNuKinetic = sCursor.getDouble(sCursor.getColumnIndex("wheelNuKinetic"));
            mTCS = sCursor.getInt(sCursor.getColumnIndex("TCS"));
        }

        if (dbVersion==0 || dbVersion>=5) {
            mRevLim = sCursor.getDouble(sCursor.getColumnIndex("revLim"));
            mShiftMode = sCursor.getInt(sCursor.getColumnIndex("shiftMode"));
            mShiftRPM = sCursor.getDouble(sCursor.getColumnIndex("shiftRPM"));
        }

        if (dbVersion==0 || dbVersion>=6) {
            mSndNPreset = sCursor.getInt(sCursor.getColumnIndex("sndNPreset"));
            mSndNCyl = sCursor.getInt(sCursor.getColumnIndex("sndNCyl"));
        }

        if (dbVersion==0 || dbVersion>=7) {
            mProdType = sCursor.getInt(sCursor.getColumnIndex("prodType"));
            mYear = sCursor.getInt(sCursor.getColumnIndex("year"));
            mMake = sCursor.getString(sCursor.getColumnIndex("make"));
            mPublished = sCursor.getInt(sCursor.getColumnIndex("published"));

            mRpmIdle = sCursor.getInt(sCursor.getColumnIndex("rpmIdle"));
            mRpmOrange = sCursor.getInt(sCursor.getColumnIndex("rpmOrange"));
            mRpmRed = sCursor.getInt(sCursor.getColumnIndex("rpmRed"));
            mRpmEnd = sCursor.getInt(sCursor.getColumnIndex("rpmEnd"));
            mSpeedEnd = sCursor.getInt(sCursor.getColumnIndex("speedEnd"));
            mSpeedStep = sCursor.getInt(sCursor.getColumnIndex("speedStep"));
        }

        // The curve column alternates rpm and torque tokens. Integer division drops a trailing odd
        // token: "1000,200,5000,300,6000" gives 5 / 2 = 2 points.
        String[] sTokens = sCursor.getString(sCursor.getColumnIndex("curve")).split(",");

        mCurveLength = sTokens.length/2;
        mCurveRPM = new double[mCurveLength];
        mCurvePower = new double[mCurveLength];
        mCurveTorque = new double[mCurveLength];
        // Reset so the loop below can find the peak as a running maximum.
        mMaxPower = 0;

        for (int i=0; i<mCurveLength; i+=1) {
            try {
                mCurveRPM[i] = Double.parseDouble(sTokens[i * 2]);
                mCurveTorque[i] = Double.parseDouble(sTokens[i * 2 + 1]);
            } catch (Exception e) {
                Log.d("Setting", "initFromCursor: parseDouble exception (power curve)");
                break;
            }

            // Torque times angular speed (rpm times 2π / 60) gives watts when torque is in
            // newton-metres; dividing by 1000 and then by 0.7457 gives horsepower. Example: 300 at
            // 5000 rpm gives 9,424,778 / 44,742 ≈ 210.65.
            mCurvePower[i] = mCurveTorque[i] * mCurveRPM[i] * 2 * Math.PI / (0.7457 * 60 * 1000);
            if (mCurvePower[i] > mMaxPower) mMaxPower = mCurvePower[i];
        }

        // Masses at or below 0.1 are replaced by 0.1 in the division, so a zero mass gives a ratio
        // of ten times the peak power instead of a division by zero.
        if (mMass > 0.1) {
            mPwMassRatio = mMaxPower / mMass;
        } else {
            mPwMassRatio = mMaxPower / 0.1;
        }

        // Parses the comma-separated ratios into slots from 0 upward, then copies the last parsed
        // ratio into the remaining slots. Example: "3.5,2.1,1.4" fills slots 0 to 2, and slots 3
        // to 20 all become 1.4.
        String[] sGearTokens = sCursor.getString(sCursor.getColumnIndex("gearRatios")).split(",");

        try {
            int i = 0;
            for (; i < sGearTokens.length; i += 1) {
                mGearRatios[i] = Double.parseDouble(sGearTokens[i]);
            }
            // i is at least 1 here because split never returns an empty array and a failed first
            // parse jumps to the catch. More than 21 tokens throw at slot 21 and land in the catch
            // with the first 21 kept.
            if (i <= MAX_ALLOWED_GEAR) {
                double r = mGearRatios[i-1];
                for (; i <= MAX_ALLOWED_GEAR; i += 1) {
                    mGearRatios[i] = r;
                }
            }
        } catch (Exception e) {
            // A bad token, including the single empty token from an empty string, stops parsing;
            // slots parsed before it keep their values and the padding step is skipped.
            Log.d("Setting", "initFromCursor: parseDouble exception (gear ratios)");
        }
    }

    /**
     * Builds a setting from one "¬"-separated record whose fields must appear in the fixed order
     * read below, with a cursor i advanced after each read. mSelected and mPublished are forced to
     * 0, and the five sound level fields are not in the record, so they stay 0. Only curve and
     * gear parsing errors are caught; any other bad number or a too-short record throws out of the
     * constructor.
     */
    Setting(String sString) {

        String[] sAr = sString.split("¬");

        int i = 0;

        mID = Long.parseLong(sAr[i++]);
        mSelected = 0;
        mColor = Integer.parseInt(sAr[i++]);
        mComment = sAr[i++];
        mLike = sAr[i++];

        mMass = Double.parseDouble(sAr[i++]);

        // Same rpm,torque pair format and power derivation as the cursor constructor, with j as
        // the loop index because i is already the record cursor.
        String curveStr = sAr[i++];
        String[] sTokens = curveStr.split(",");

        mCurveLength = sTokens.length/2;
        mCurveRPM = new double[mCurveLength];
        mCurvePower = new double[mCurveLength];
        mCurveTorque = new double[mCurveLength];
        mMaxPower = 0;

        for (int j=0; j<mCurveLength; j+=1) {
            try {
                mCurveRPM[j] = Double.parseDouble(sTokens[j * 2]);
                mCurveTorque[j] = Double.parseDouble(sTokens[j * 2 + 1]);
            } catch (Exception e) {
                Log.d("Setting", "initFromStr: parseDouble exception (power curve)");
                break;
            }

            mCurvePower[j] = mCurveTorque[j] * mCurveRPM[j] * 2 * Math.PI / (0.7457 * 60 * 1000);
            if (mCurvePower[j] > mMaxPower) mMaxPower = mCurvePower[j];
        }

        if (mMass > 0.1) {
            mPwMassRatio = mMaxPower / mMass;
        } else {
            mPwMassRatio = mMaxPower / 0.1;
        }

        i += 2; // two entries before the shift time are not used
        mShiftNeededTime = Double.parseDouble(sAr[i++]);
        String gearStr = sAr[i++];
        String[] sGearTokens = gearStr.split(",");

        // Same pad-with-last-ratio rule as the cursor constructor; only gear parse errors are
        // caught here, so the record cursor i stays aligned because it was advanced before
        // parsing.
        try {
            int j = 0;
            for (; j < sGearTokens.length; j += 1) {
                mGearRatios[j] = Double.parseDouble(sGearTokens[j]);
            }
            if (j <= MAX_ALLOWED_GEAR) {
                double r = mGearRatios[j-1];
                for (; j <= MAX_ALLOWED_GEAR; j += 1) {
                    mGearRatios[j] = r;
                }
            }
        } catch (Exception e) {
            Log.d("Setting", "initFromString: parseDouble exception (gear ratios)");
        }

        mMaxGear = Integer.parseInt(sAr[i++]);
        mDifferentialRatio = Double.parseDouble(sAr[i++]);
        mCx = Double.parseDouble(sAr[i++]);
        mFrontalArea = Double.parseDouble(sAr[i++]);
        mTransmissionEff = Double.parseDouble(sAr[i++]);
        mDriveWeight = Integer.parseInt(sAr[i++]);
        mDriveType = Integer.parseInt(sAr[i++]);
        mWheelNuStatic = Double.parseDouble(sAr[i++]);

        mWheelFA = Integer.parseInt(sAr[i++]);
        mWheelFB = Integer.parseInt(sAr[i++]);
        mWheelFC = Integer.parseInt(sAr[i++]);
        mWheelFNum = Integer.parseInt(sAr[i++]);
        mWheelFTyreW = Double.parseDouble(sAr[i++]);
        mWheelFRimW = Double.parseDouble(sAr[i++]);

        mWheelRA = Integer.parseInt(sAr[i++]);
        mWheelRB = Integer.parseInt(sAr[i++]);
        mWheelRC = Integer.parseInt(sAr[i++]);
        mWheelRNum = Integer.parseInt(sAr[i++]);
        mWheelRTyreW = Double.parseDouble(sAr[i++]);
        mWheelRRimW = Double.parseDouble(sAr[i++]);

        mCRoll0 = Double.parseDouble(sAr[i++]);
        mCRoll1 = Double.parseDouble(sAr[i++]);
        mCRoll2 = Double.parseDouble(sAr[i++]);

        // Unlike the cursor constructor, the record goes straight from cockpit to charger mode and
        // size, skipping the cylinder and chassis sound levels.
        mNCockpit = Integer.parseInt(sAr[i++]);
        mSndCrgMode = Integer.parseInt(sAr[i++]);
        mSndCrgSize = Float.parseFloat(sAr[i++]);

        mWheelNuKinetic = Double.parseDouble(sAr[i++]);
        mTCS = Integer.parseInt(sAr[i++]);

        mRevLim = Double.parseDouble(sAr[i++]);
        mShiftMode = Integer.parseInt(sAr[i++]);
        mShiftRPM = Double.parseDouble(sAr[i++]);

        mSndNPreset = Integer.parseInt(sAr[i++]);
        mSndNCyl = Integer.parseInt(sAr[i++]);

        mProdType = Integer.parseInt(sAr[i++]);
        mYear = Integer.parseInt(sAr[i++]);
        mMake = sAr[i++];
        mPublished = 0;

        mRpmIdle = Integer.parseInt(sAr[i++]);
        mRpmOrange = Integer.parseInt(sAr[i++]);
        mRpmRed = Integer.parseInt(sAr[i++]);
        mRpmEnd = Integer.parseInt(sAr[i++]);

        mSpeedEnd = Integer.parseInt(sAr[i++]);
        mSpeedStep = Integer.parseInt(sAr[i++]);

        // The record ends with like and correction counts and scores, then message, download and
        // four type counters, which only this constructor fills.
        mNLike0 = Integer.parseInt(sAr[i++]);
        mNLike1 = Integer.parseInt(sAr[i++]);
        mLikeScore = Float.parseFloat(sAr[i++]);

        mNCorr0 = Integer.parseInt(sAr[i++]);
        mNCorr1 = Integer.parseInt(sAr[i++]);
        mCorrScore = Float.parseFloat(sAr[i++]);

        mNMsg = Integer.parseInt(sAr[i++]);
        mNDw = Integer.parseInt(sAr[i++]);
        mNType1 = Integer.parseInt(sAr[i++]);
        mNType2 = Integer.parseInt(sAr[i++]);
        mNType3 = Integer.parseInt(sAr[i++]);
        mNType4 = Integer.parseInt(sAr[i++]);
    }

    /**
     * Recomputes peak power and power/mass ratio from the current mCurvePower and mMass, with the
     * same 0.1 mass floor as the constructors. Power is not rederived from torque here, so
     * mCurvePower must already be up to date when this is called.
     */
    public void recalculateDependingVariables() {

        mMaxPower = 0;
        for (int i=0; i<mCurveLength; i+=1) {
            if (mCurvePower[i] > mMaxPower) mMaxPower = mCurvePower[i];
        }

        if (mMass > 0.1) {
            mPwMassRatio = mMaxPower / mMass;
        } else {
            mPwMassRatio = mMaxPower / 0.1;
        }
    }

    /**
     * Stores the reference as given; the paint takes no part in parceling or comparison.
     */
    public void setPaint(Paint paint) {
        mPaint = paint;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must mirror the Parcel constructor exactly. The curve length is written before
     * the arrays because the reader uses it to size them, and mGearRatios is always written with
     * its 21 slots.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeLong(mID);
        out.writeInt(mSelected);
        out.writeInt(mColor);
        out.writeString(mComment);
        out.writeString(mLike);

        out.writeDouble(mMass);

        out.writeDouble(mMaxPower);
        out.writeDouble(mPwMassRatio);

        // writeDoubleArray also stores each array's own length, which must equal mCurveLength for
        // the reader's pre-sized arrays to accept it.
        out.writeInt(mCurveLength);
        out.writeDoubleArray(mCurveRPM);
        out.writeDoubleArray(mCurvePower);
        out.writeDoubleArray(mCurveTorque);

        out.writeDouble(mShiftNeededTime);

        out.writeDoubleArray(mGearRatios);
        out.writeInt(mMaxGear);
        out.writeDouble(mDifferentialRatio);
        out.writeDouble(mCx);
        out.writeDouble(mFrontalArea);
        out.writeDouble(mTransmissionEff);
        out.writeInt(mDriveWeight);
        out.writeInt(mDriveType);
        out.writeDouble(mWheelNuStatic);

        out.writeDouble(mWheelNuKinetic);
        out.writeInt(mTCS);

        out.writeInt(mWheelFA);
        out.writeInt(mWheelFB);
        out.writeInt(mWheelFC);
        out.writeInt(mWheelFNum);
        out.writeDouble(mWheelFTyreW);
        out.writeDouble(mWheelFRimW);

        out.writeInt(mWheelRA);
        out.writeInt(mWheelRB);
        out.writeInt(mWheelRC);
        out.writeInt(mWheelRNum);
        out.writeDouble(mWheelRTyreW);
        out.writeDouble(mWheelRRimW);

        out.writeDouble(mCRoll0);
        out.writeDouble(mCRoll1);
        out.writeDouble(mCRoll2);

        out.writeInt(mNCockpit);

        out.writeFloat(mSndCylLev);
        out.writeFloat(mSndCylA);
        out.writeFloat(mSndCylB);
        out.writeFloat(mSndCylC);
        out.writeFloat(mSndChsLev);
        out.writeInt(mSndCrgMode);
        out.writeFloat(mSndCrgSize);

        out.writeDouble(mRevLim);
        out.writeInt(mShiftMode);
        out.writeDouble(mShiftRPM);

        out.writeInt(mSndNPreset);
        out.writeInt(mSndNCyl);

        out.writeInt(mProdType);
        out.writeInt(mYear);
        // mMake may be null for rows read with dbVersion 1 to 6; Parcel.writeString accepts null
        // and the reader gets null back.
        out.writeString(mMake);
        out.writeInt(mPublished);

        out.writeInt(mRpmIdle);
        out.writeInt(mRpmOrange);
        out.writeInt(mRpmRed);
        out.writeInt(mRpmEnd);

        out.writeInt(mSpeedEnd);
        out.writeInt(mSpeedStep);
    }
}

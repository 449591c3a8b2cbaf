package com.torberex.mobile.motorsim2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Util {
    String mPowerUnitsLabel;
    String mMassUnitsLabel;

    UnitsTranslator mUnitsTranslator = null; //used to translate units as needed
    int mPowerUnits = 0;//store power and mass units coming from settings
    int mMassUnits = 0;
    /**
     * Call this before any getPrintable method, since they all use mUnitsTranslator. The
     * preferences hold the unit choice as a string ("0" if unset), and it is used as an index into
     * the matching label array. The translator is created only after both values parse and both
     * label lookups succeed.
     */
    public void initUnitsTranslator( Context fromContext ) {
        SharedPreferences sp =  PreferenceManager.getDefaultSharedPreferences(fromContext);
        String strMassUnits =  sp.getString("massUnits","0");
        String strPowerUnits = sp.getString("powerUnits","0");
        try {
            mPowerUnits = Integer.parseInt(strPowerUnits);
            mMassUnits = Integer.parseInt(strMassUnits);

            mPowerUnitsLabel = fromContext.getResources().getStringArray(R.array.pref_powerUnits_units)[mPowerUnits];
            mMassUnitsLabel = fromContext.getResources().getStringArray(R.array.pref_massUnits_units)[mMassUnits];

            mUnitsTranslator = new UnitsTranslator();
            mUnitsTranslator.setPowerUnits(mPowerUnits);
            mUnitsTranslator.setMassUnits(mMassUnits);

        }catch (Exception e) {
        }
    }

    //power HP is given in HP
    public String getPrintablePower( double powerHP) {
        double power_val = mUnitsTranslator.powerToUnits(powerHP);
        // The converted value is cut toward zero, not rounded, so 149.9 prints as "149".
        return String.format("%d",(int)power_val) + " " + mPowerUnitsLabel;
    }

    //mass is given in Kg
    public String getPrintableMass(double massKg) {
        double mass_val = mUnitsTranslator.massToUnits(massKg);
        return  String.format("%d",(int)mass_val) + ' ' + mMassUnitsLabel;
    }

    //power is given in HP, weight is given in kg
    public String getPrintablePowerToMassRatio(double powerHP, double weightKg) {
        double power_val = mUnitsTranslator.powerToUnits( powerHP );
        double mass_val = mUnitsTranslator.massToUnits( weightKg );
        // A converted mass under 0.1 units shows "[inf]" rather than dividing by a value near
        // zero. Otherwise the text starts with a space, as in " 0.08HP/kg".
        return ( mass_val < 0.1 ) ?
                "[inf]" :
                String.format( " %.2f", power_val / mass_val ) + mPowerUnitsLabel + "/" + mMassUnitsLabel;
    }

    //find the index of the maximum value in values array
    public static int findMaxValueIndex( double[] values, int effectiveLen ) {
        // values must have at least one element. An effectiveLen of 0 or 1 returns 0, and on ties
        // the first index wins because the comparison is strict.
        int maxIndex = 0;
        double maxVal = values[0];
        for( int i=1; i < effectiveLen; i++ ) {
            if ( values[i] > maxVal ) {
                maxVal = values[i];
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    //multiply all elements of arr by a multiplier
    public static void arrayMult(double[] arr, double mult, int effectiveLen) {
        // Only the first effectiveLen elements are scaled; the rest keep their values.
        for( int i=0; i < effectiveLen; i++ ) {
            arr[i] = arr[i] * mult;
        }
    }

    //recalculate torque data given rpm and power data
    public static void recalculateTorque_onLeftRight( double[] rpm, double[] power, double[] torque, int effectiveLen ) {
        for( int i=1; i < effectiveLen; i++ ) {
            torque[i] = powerToTorque( rpm[i], power[i] );
        }
    }

    //recalculate power data given rpm and torque data
    public static void recalculatePower( double[] rpm, double[] torque, double[] power, int effectiveLen ) {
        for( int i=0; i < effectiveLen; i++ ) {
            power[i] = Util.torqueToPower( rpm[i], torque[i] );
        }
    }

    //power to torque conversion
    //power - HP
    //rpm - rpm?
    //torque - NM
    // = power in watts, 0.7457 in kw
    //60 sec, 1000 in kw
    public static double powerToTorque ( double rpm, double power ) {
        double torque = 0;
        // Power under 1 or rpm of 0 gives 0, which also avoids dividing by zero. For example, 100
        // HP at 6000 rpm gives 0.7457*100*60000/(2*6000*PI), about 118.7 N·m.
        if ( power < 1 || rpm == 0 ) return torque;
        //             power rad/min                                                  rad/sec power kg*m2/sec
        torque = 0.7457 * power * 60 *    1000                                   /         ( 2 * rpm * Math.PI ) ;
        return torque;
    }

    //torque to power conversion
    //power - HP
    //rpm - rpm?
    //torque - NM
    public static double torqueToPower ( double rpm,  double torque )
    {
        double power = 0;
        if (torque < 1) return power;
        // 44742 is 0.7457*60*1000, the inverse of powerToTorque, so 118.7 N·m at 6000 rpm gives
        // about 100 HP. Torque under 1 gives 0.
        power = torque * rpm * 2 * Math.PI  / (0.7457 * 60 * 1000);
        return power;
    }


    //rotational distance of drive wheels in meters
    public static double calculateRotDistance(  Setting setting ) {
        double rad = 0;
        // Drive type 0 reads the front fields and any other value the rear ones. With C=16, A=205,
        // B=55 the radius is 16*0.0254/2 + 0.205*0.55 = 0.316 m, so the distance is about 1.985 m.
        if ( setting.mDriveType == 0 ) {
            rad = setting.mWheelFC * 0.0254 / (double) 2; //radius of the rim in meters
            rad = rad + setting.mWheelFA / ((float) 1000) * (setting.mWheelFB / (float) 100); //FSR, FSRat in meters
        } else {
            rad = setting.mWheelRC * 0.0254 / (double) 2; //radius of the rim in meters
            rad = rad + setting.mWheelRA / ((float) 1000) * (setting.mWheelRB / (float) 100); //RSR, FSRat in meters
        }
        return 2 * Math.PI * rad;
    }
}

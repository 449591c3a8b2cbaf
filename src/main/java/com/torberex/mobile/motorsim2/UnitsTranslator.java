/*
 * Converts physical values between base units and display units, with one integer selector per
 * quantity set through the setters. Power, torque, mass and area each have an inverse method that
 * divides where the forward one multiplies, so a round trip returns the input. For these, a
 * selector without a case passes the value through unchanged.
 */
package com.torberex.mobile.motorsim2;

public class UnitsTranslator {
	int mSpeedUnits=0;
	int mPowerUnits=0;
	int mTorqueUnits=0;
	int mMassUnits=0;
	int mAreaUnits=0;
		
	UnitsTranslator(){
		
	}
	void setSpeedUnits(int s){ mSpeedUnits = s;}
	void setPowerUnits(int s){ mPowerUnits = s;}
	void setTorqueUnits(int s){ mTorqueUnits = s;}
	void setMassUnits(int s){ mMassUnits = s;}
	void setAreaUnits(int s){ mAreaUnits = s;}
	
	// convert From m/s to units
	double mpsToUnits(double value){
		// Unlike the other conversions, a speed selector other than 0 or 1 returns 0.0 rather than
		// the input; e.g. 10 m/s gives 36 for selector 0.
		double ret=0.0;
		
		switch (mSpeedUnits){
			case 0:
				ret = value * 3.6;
				break;
			case 1:
				ret = value * 2.236936292054402;
				break;
    	}
		return ret;
	}
	
	// arr to units
	double[] powerArrToUnits(final double[] values){
		// Returns a new array of the same length and leaves the input untouched; a null array
		// throws on values.length.
		double[] ret = new double[values.length];
		int i;
		
		for(i=0; i < values.length; i++){
			ret[i] = powerToUnits(values[i]);
		}
		return ret;
	}

	// arr to units 
	double[] torqueArrToUnits(final double[] values){
		double[] ret = new double[values.length];
		int i;
		
		for(i=0; i < values.length; i++){
			ret[i] = torqueToUnits(values[i]);
		}
		return ret;
	}
	
	// From HP to Power units
	double powerToUnits(final double value){
		double ret = 0.0;
		
		// Selectors 0 and 1 share one factor and 3 has another, while 2 and any other value pass
		// through; 100 HP becomes 101.387 for 0 or 1.
		switch(mPowerUnits){
			case 0:
			case 1:
				ret = value * 1.01387;
		        break;
		    case 3:
			    ret = value * 0.7457;
			    break;
		    default:
			    ret = value;
			    break;
		}
		return ret;
	}

	// From Nm to Torque Units 
	double torqueToUnits(final double value){
		double ret = 0.0;
		
		// Selector 0 and unknown values keep Nm; 1 and 2 divide by their factors, so 9.80665 Nm
		// becomes 1.0 for selector 2.
		switch(mTorqueUnits){
			case 1:
				ret = value / 1.355818;
				break;
			case 2:
				ret = value / 9.80665;
				break;
			default:
				ret = value;
				break;
		}
		return ret;
	}
	
	// From kg to Mass Units 
	double massToUnits(final double value){
		double ret = 0.0;
		
		switch(mMassUnits){
			case 1:
				ret = value * 2.20462262;
				break;
			default:
				ret = value;
				break;
		}
		return ret;
	}
	
	 // From Power units to HP
	double unitsToHP(final double value){
		double ret = 0.0;
		
		switch(mPowerUnits){
			case 0:
			case 1:
				ret = value / 1.01387;
		        break;
		    case 3:
			    ret = value / 0.7457;
			    break;
		    default:
			    ret = value;
			    break;
		}
		return ret;
	}

	// From torque to Nm Units 
	double unitsToNm(final double value){
		double ret = 0.0;
		
		switch(mTorqueUnits){
			case 1:
				ret = value * 1.355818;
				break;
			case 2:
				ret = value * 9.80665;
				break;
			default:
				ret = value;
				break;
		}
		return ret;
	}
	
	// From mass Unit to Kg
	double unitsToKg(final double value){
		double ret = 0.0;
		
		switch(mMassUnits){
			case 1:
				ret = value / 2.20462262;
				break;
			default:
				ret = value;
				break;
		}
		return ret;
	}
	
    // From m2 to areaUnits
    double areaToUnits(final double m2){
            double ret = 0.0;

            switch(mAreaUnits){
                    case 1:
                            ret = m2 * 10.7639104;
                            break;
                    default:
                            ret = m2;
                            break;
            }
            return ret;
    }

    // From areaUnits to m2
    double unitsToM2(final double value){
            double ret = 0.0;

            switch(mAreaUnits){
                    case 1:
                            ret = value / 10.7639104;
                            break;
                    default:
                            ret = value;
                            break;
            }
            return ret;
    }

}

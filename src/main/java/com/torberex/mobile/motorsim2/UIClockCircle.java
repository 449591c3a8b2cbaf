/*
 * Holds how one round dial face is filled: a size plus one of four modes chosen by mShaderType,
 * where each setter records its mode and only the fields that mode reads. Fields of other modes
 * keep their old values, so a reader must branch on mShaderType before trusting any coordinate,
 * radius or color.
 */
package com.torberex.mobile.motorsim2;

public class UIClockCircle{
    static final int PLAIN = 0;
    static final int LINEAR_GRADIENT = 1;
    static final int RADIAL_GRADIENT_COMPLETE= 2;
    static final int RADIAL_GRADIENT_STOPS = 3;

    public float mX0,mY0,mX1,mY1;
    public int mColor0,mColor1;
    public float mSize;
    public float mRadius;
    public int mShaderType;
    public int[] mColors;
    public float[] mStops;

    public void setSize(float size){
        mSize = size;
    }

    public void setPlain(int color){
        mShaderType = PLAIN;
        mColor0 = color;
    }
    public void setLinearGradient(float x0, float y0, float x1, float y1, int 
            color0, int color1){
        mShaderType = LINEAR_GRADIENT;
        mX0 = x0;
        mY0 = y0;
        mX1 = x1;
        mY1 = y1;
        mColor0 = color0;
        mColor1 = color1;
    }
    public void setRadialGradientComplete(float x0, float y0, float radius,
            int color0, int color1){
        mShaderType = RADIAL_GRADIENT_COMPLETE;
        mX0 = x0;
        mY0 = y0;
        mRadius = radius;
        mColor0 = color0;
        mColor1 = color1;
    }
    /**
     * mColor0 and mColor1 are left untouched here; the colors come from the colors array, paired
     * with stops, and both arrays are kept as the references passed in.
     */
    public void setRadialGradientStops(float x0, float y0,float radius,
            int[] colors, float[] stops){
        mShaderType = RADIAL_GRADIENT_STOPS;
        mX0 = x0;
        mY0 = y0;
        mRadius = radius;
        mColors = colors;
        mStops = stops;
    }
}

/*
 * Places a rectangular road area by fractional bounds and maps a touch on it to a horizontal band.
 * measure turns the bounds into pixel start, end, size and center for a given view size.
 * checkTouch compares against the fractional bounds and band edges, so touch coordinates must use
 * that same fractional scale. mTouched holds the band from the last call and is reset on every
 * call.
 */
package com.torberex.mobile.motorsim2;

import android.view.MotionEvent;

public class UIRoad {

    float mLeft, mTop, mRight, mBottom;

    float mValues[] = new float[2];
    float mValue = 0.0f;

    int mColors[] = new int[2];
    int mColor;
    float mSx, mSy, mEx, mEy; // start x,y, end x,y
    float mCx, mCy; // center x, center y
    float mMySizeX, mMySizeY;
    float mBorderSizeY;
    float m1ThirdY, m2ThirdsY;
    float m1HalfY;
    int mNVehicles;
    float m4m;
    float m1m;
    int mTouched = TOUCHED_NONE;
    int mDrawMode = 1;
    boolean mBDrawHelp = true;

    static final public int TOUCHED_NONE = 0;
    static final public int TOUCHED_TOP = 1;
    static final public int TOUCHED_CENTER = 2;
    static final public int TOUCHED_BOTTOM = 3;

    UIRoad() {

    }

    void setNVehicles(int n) {
        mNVehicles = n;
    }

    void setValue0(float v) { mValues[0] = v; }
    void setValue1(float v) { mValues[1] = v; }
    void setValue(float v) { mValue = v; }
    void setTop(float t) { mTop = t; }
    void setBottom(float b) { mBottom = b; }
    void setLeft(float l) { mLeft = l; }
    void setRight(float r) { mRight = r; }
    void setColor0(int c) { mColors[0] = c; }
    void setColor1(int c) { mColors[1] = c; }
    void setColor(int c) { mColor = c; }
    void setBDrawHelp(boolean b) { mBDrawHelp = b; }
    void measure(int sizeX, int sizeY) {
        // Example: sizeX 800 with left 0.1 and right 0.9 gives mSx 80, mEx 720, width 640 and
        // center x 400.
        mSx = sizeX * mLeft;
        mSy = sizeY * mTop;
        mEx = sizeX * mRight;
        mEy = sizeY * mBottom;
        mMySizeX = mEx - mSx;
        mMySizeY = mEy - mSy;

        mCx = mSx + mMySizeX / 2.0f;
        mCy = mSy + mMySizeY / 2.0f;

        mBorderSizeY = (mMySizeY * 0.1f);
        // Band edges stay in fractional units, unlike the pixel fields above: top 0.2 and bottom
        // 0.8 give 0.4, 0.6 and a half of 0.5.
        m1ThirdY = mTop + (mBottom - mTop) * 0.33333334f;
        m2ThirdsY = mTop + (mBottom - mTop) * 0.6666667f;
        m1HalfY = (mTop + mBottom) / 2.0f; 

        m4m = (sizeX) / 100.0f;
        m1m = (sizeX) / 400.0f;

    }
    boolean checkTouch(int action_code, float x, float y){
        boolean ret = true;
        // Cleared first, so a rejected touch leaves TOUCHED_NONE; points exactly on an edge count
        // as inside.
        mTouched = TOUCHED_NONE;
        // check margins
        if (x < mLeft) {
            ret = false;
        } else if (x > mRight) {
            ret = false;
        }  else if (y < mTop) {
            ret = false;
        }  else if (y > mBottom) {
            ret = false;
        } else {
            switch(action_code) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // One vehicle splits the area into two halves; any other count, zero included,
                // uses three thirds.
                if (mNVehicles == 1) {
                    if (y < m1HalfY) { 
                        mTouched = TOUCHED_TOP;
                    } else {
                        mTouched = TOUCHED_BOTTOM;
                    }
                } else {
                    if (y < m1ThirdY) { 
                        mTouched = TOUCHED_TOP;
                    } else if (y < m2ThirdsY) { 
                        mTouched = TOUCHED_CENTER;
                    } else {
                        mTouched = TOUCHED_BOTTOM;
                    }
                }
                break;
            // Moves, ups and any other action return false even inside the area.
            default:
                ret = false;
            }
        }
        return ret;
    }
};

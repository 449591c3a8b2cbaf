/*
 * Stores the visual settings for a dial-and-hand display and fills them from one of 24 fixed
 * presets. The settings cover stacked background circles, three grades of scale nicks, orange and
 * red zone markers, dial numbers, a text label, optional digital numbers, the sweep angles, and
 * the arm, hand and screw. A caller constructs the object and then calls init with a design index
 * from 0 to 23. init clears the digital-number flag and hands off to the matching init_N, which
 * overwrites the package-private fields in place. The class draws nothing, and a field that a
 * preset does not assign keeps whatever an earlier preset, or the Java default, left in it.
 */
package com.torberex.mobile.motorsim2;

import android.graphics.Color;
import android.graphics.Typeface;

public class UIClockDesign {
    // -------------------------- DIALS --------------------------
    UIClockCircle[] mCircles; // internal circles
    /**
     * Every preset assigns this a value from 1 to 5. In every preset the value is never larger
     * than the length of the mCircles array built in the same method: it equals the length in
     * presets 8, 9, 19, 21 and 23 and is smaller everywhere else.
     */
    int mLastCircleGears;

    // -------------------------- SCALE A, B, C NICKS (tiny rectangles) --------------------------
    float mScaleAStartSemiWidth;
    /**
     * Each nick grade is described by five values: a start Y and an end Y, a semi-width at each
     * end, and an ARGB colour. When the two semi-widths differ, the nick tapers or flares along
     * its length. Every preset assigns all of grade A and grade B.
     */
    float mScaleAStartY;
    float mScaleAEndSemiWidth;
    float mScaleAEndY;
    int mScaleAcolor;
    float mScaleBStartSemiWidth;
    float mScaleBStartY;
    float mScaleBEndSemiWidth;
    float mScaleBEndY;
    int mScaleBcolor;
    /**
     * Only presets 0, 4, 7, 8, 10, 12, 13, 14, 15, 16 and 21 assign the grade C fields. After any
     * other preset they still hold the values from the last preset that did assign them, or zero
     * on a fresh object.
     */
    float mScaleCStartSemiWidth;
    float mScaleCStartY;
    float mScaleCEndSemiWidth;
    float mScaleCEndY;
    int mScaleCcolor;

    // -------------------------- ORANGE ZONE --------------------------
    float mOrangeZoneFrom;
    /**
     * In every preset, the nick colour is assigned only when mOrangeZoneNicksEnabled is set true.
     * Likewise, the arc colour and the two arc radii are assigned only when mOrangeZoneArcEnabled
     * is set true. A disabled marker's colour and radii keep stale values. mOrangeZoneFrom is 0.8
     * in every preset.
     */
    boolean mOrangeZoneNicksEnabled;
    int mOrangeZoneNicksColor;
    boolean mOrangeZoneArcEnabled;
    int mOrangeZoneArcColor;
    float mOrangeZoneArcFromRadius;
    float mOrangeZoneArcToRadius;

    // -------------------------- RED ZONE --------------------------
    float mRedZoneFrom;
    /**
     * In every preset the two red flags take the same values as the two orange flags, and the red
     * arc uses the same radii as the orange arc. mRedZoneFrom is 0.9 in every preset, against
     * orange's 0.8.
     */
    boolean mRedZoneNicksEnabled;
    int mRedZoneNicksColor;
    boolean mRedZoneArcEnabled;
    int mRedZoneArcColor;
    float mRedZoneArcFromRadius;
    float mRedZoneArcToRadius;

    // -------------------------- NUMBERS --------------------------
    boolean mNumsOverArc;
    /**
     * Every preset assigns all five fields of number set A. mNumsBSize is non-zero only in presets
     * 7 and 13, and only those two presets assign the other B fields.
     */
    float mNumsASize;
    float mNumsAScaleX;
    Typeface mNumsATypeface;
    float mNumsALocationRadius;
    int mNumsAColor;
    float mNumsBSize;
    float mNumsBScaleX;
    Typeface mNumsBTypeface;
    float mNumsBLocationRadius;
    int mNumsBColor;

    // -------------------------- DIGITAL NUMS --------------------------
    boolean mDigitalNumsEnabled;
    /**
     * Only presets 22 and 23 assign these fields. init resets mDigitalNumsEnabled to false before
     * every preset, so in the other presets the remaining digital fields keep stale values behind
     * a false flag.
     */
    int mDigitalNumsColor;
    float mDigitalNumsX;
    float mDigitalNumsY;
    float mDigitalNumsSize;
    Typeface mDigitalNumsTypeface;
    float mDigitalNumsScaleX;

    // -------------------------- TEXT LABEL --------------------------
    int mLabelColor;
    /**
     * Every preset assigns all six label fields, so no label value carries over from an earlier
     * preset.
     */
    float mLabelX;
    float mLabelY;
    float mLabelSize;
    Typeface mLabelTypeface;
    float mLabelScaleX;

    // -------------------------- CLOCK PARAMETERS --------------------------
    int mAngleStart;
    int mAngleEnd;
    /**
     * Every preset recomputes this as mAngleEnd - mAngleStart right after assigning both angles.
     * Any code that changes one angle without recomputing the difference leaves the three fields
     * inconsistent.
     */
    int mAngleDelta;

    // -------------------------- ARM --------------------------
    int mArmColor;
    /**
     * Every preset assigns all five arm fields. Several presets zero the rectangle values, and
     * some also zero the circle radius.
     */
    float mArmCircleRadius;
    float mArmRectStartY;
    float mArmRectEndY;
    float mArmRectSemiWidth;
    /**
     * Set true only in presets 1, 2, 3, 6, 9 and 17; every other preset sets it false.
     */
    boolean mArmBCircled;

    // -------------------------- HAND --------------------------
    int mHandColor;
    /**
     * Every preset assigns all hand fields, and mHandRectEndY is negative in all of them. The
     * start Y may be positive, zero or negative.
     */
    float mHandRectStartSemiWidth;
    float mHandRectStartY;
    float mHandRectEndSemiWidth;
    float mHandRectEndY;

    // -------------------------- SCREW --------------------------
    int mScrewColor;
    /**
     * The radius is non-zero only in presets 3 (0.17), 5 (0.19), 7 (0.04), 16 (0.05) and 21 (0.1).
     * Where mScrewColor is 0, the value is the ARGB integer with zero alpha.
     */
    float mScrewRadius;

    /**
     * The constructor does no work. Until init is called, every field holds its Java default: 0,
     * false or null, and mCircles is null.
     */
    UIClockDesign() {
    }

    /**
     * Selects one preset by index and lets that init_N overwrite the fields in place. The method
     * returns nothing and does not validate the index.
     */
    public void init(int selectedDesign) {
        // This reset runs before the switch. Only presets 22 and 23 set the flag back to true, so
        // every other design ends with digital numbers off, even after a call that selected 22 or
        // 23.
        mDigitalNumsEnabled = false;

        // There is no default branch. An index outside 0 to 23, including a negative one, changes
        // only the digital flag cleared above and leaves every other field as the previous preset
        // set it.
        switch (selectedDesign) {
            case 0:
                init_0();
                break;
            case 1:
                init_1();
                break;
            case 2:
                init_2();
                break;
            case 3:
                init_3();
                break;
            case 4:
                init_4();
                break;
            case 5:
                init_5();
                break;
            case 6:
                init_6();
                break;
            case 7:
                init_7();
                break;
            case 8:
                init_8();
                break;
            case 9:
                init_9();
                break;
            case 10:
                init_10();
                break;
            case 11:
                init_11();
                break;
            case 12:
                init_12();
                break;
            case 13:
                init_13();
                break;
            case 14:
                init_14();
                break;
            case 15:
                init_15();
                break;
            case 16:
                init_16();
                break;
            case 17:
                init_17();
                break;
            case 18:
                init_18();
                break;
            case 19:
                init_19();
                break;
            case 20:
                init_20();
                break;
            case 21:
                init_21();
                break;
            case 22:
                init_22();
                break;
            case 23:
                init_23();
                break;
        }
    }

    /**
     * Preset 0 has three stacked circles, all three nick grades and arc-only zone markers. It has
     * one number size and a hand whose start Y (0.20) and end Y (-0.82) have opposite signs.
     */
    public void init_0() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[3];

        // Circles 0 and 1 pass the same gradient arguments (0.25, 0, 0.75, 1) and differ only in
        // colours. Color.rgb always yields an opaque colour, so (240, 245, 240) becomes
        // 0xFFF0F5F0.
        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.02f);
        argb = Color.rgb(240, 245, 240);
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(48, 49, 48));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015f);
        argb = Color.rgb(128, 133, 128);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(16, 17, 16));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.015f);
        mCircles[2].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mLastCircleGears = 2;

        // Grade A is the widest nick and tapers from semi-width 0.015 to 0.010 over Y 0.060 to
        // 0.160, a length of 0.100. Grade B has constant width and a length of 0.140 - 0.060 =
        // 0.080. Grade C is also constant and runs 0.12 - 0.06 = 0.06.
        mScaleAStartSemiWidth = 0.015f;
        mScaleAStartY = 0.060f;
        mScaleAEndSemiWidth = 0.010f;
        mScaleAEndY = 0.160f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.008f;
        mScaleBStartY = 0.060f;
        mScaleBEndSemiWidth = 0.008f;
        mScaleBEndY = 0.140f;
        mScaleBcolor = 0xFFFFFFFF;

        mScaleCStartSemiWidth = 0.003f;
        mScaleCStartY = 0.060f;
        mScaleCEndSemiWidth = 0.003f;
        mScaleCEndY = 0.12f;
        mScaleCcolor = 0xFFDDDDDD;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        // Both zones are marked only by arcs here. Because nicks are off, the nick colours are not
        // assigned.
        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        mOrangeZoneArcFromRadius = 0.9f;
        mOrangeZoneArcToRadius = 0.95f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        // The red arc uses the same 0.9 to 0.95 band as the orange arc, so both bands are 0.05
        // wide at the same radii.
        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.9f;
        mRedZoneArcToRadius = 0.95f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        // Numbers sit at radius 0.7 and are squeezed horizontally to 0.80. mNumsBSize is 0 and the
        // other B fields are not assigned.
        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.7f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.65f;
        mLabelY = 0.85f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -160;
        mAngleEnd = 115;
        // The sweep delta is 115 - (-160) = 275. Preset 4 and preset 7 use the same angle pair.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF222222;

        // The arm rectangle spans Y 0.20 to -0.20, symmetric about zero, with semi-width 0.044 and
        // an arm circle of radius 0.14.
        mArmCircleRadius = 0.14f;
        mArmRectStartY = 0.20f;
        mArmRectEndY = -0.20f;
        mArmRectSemiWidth = 0.044f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFAA2222;

        // The hand narrows from semi-width 0.015 to 0.009 as it runs from Y 0.20 to -0.82, a
        // length of 1.02.
        mHandRectStartSemiWidth = 0.015f;
        mHandRectStartY = 0.20f;
        mHandRectEndSemiWidth = 0.009f;
        mHandRectEndY = -0.82f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        // mScrewColor is 0 (zero alpha) and the radius is also 0.
        mScrewRadius = 0f;
    }

    /**
     * Preset 1 has two circles and only grades A and B. It marks the zones with coloured nicks and
     * no arcs, and sweeps 225.
     */
    public void init_1() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[2];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.06f);
        argb = Color.rgb(0x44, 0x44, 0x44);
        // The second gradient colour is derived by subtraction: 0xFF444444 - 0x00222222 =
        // 0xFF222222. The alpha byte is untouched, and no channel borrows because each base
        // channel (0x44) is at least 0x22. A base channel below 0x22 would borrow from the byte
        // above and corrupt the colour.
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, argb - 0x00222222);

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.01f);
        mCircles[1].setPlain(Color.rgb(0xEE, 0xEE, 0xEE));

        // -------------------------- SCALE --------------------------

        mLastCircleGears = 1;

        // This preset does not assign grade C, so the mScaleC fields keep the values of whichever
        // preset ran earlier.
        mScaleAStartSemiWidth = 0.007f;
        mScaleAStartY = 0.080f;
        mScaleAEndSemiWidth = 0.007f;
        mScaleAEndY = 0.180f;
        mScaleAcolor = 0xFF111111;

        mScaleBStartSemiWidth = 0.005f;
        mScaleBStartY = 0.100f;
        mScaleBEndSemiWidth = 0.005f;
        mScaleBEndY = 0.18f;
        mScaleBcolor = 0xFF111111;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        // The nick colours are orange 0xFFFF8010 and red 0xFFFF3333, the same values preset 0
        // gives its arcs. The arc colours and radii are left unassigned.
        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        // Numbers are dark 0xFF111111 at size 0.065 with no horizontal squeeze (scale 1.00).
        mNumsASize = 0.065f;
        mNumsAScaleX = 1.00f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.7f;
        mNumsAColor = 0xFF111111;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFF111111;

        mLabelX = 0.5f;
        mLabelY = 0.85f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -135;
        mAngleEnd = 90;
        // The delta is 90 - (-135) = 225.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF111111;

        // The arm rectangle lies on one side of centre, from Y 0 to -0.24. mArmBCircled is true
        // here.
        mArmCircleRadius = 0.16f;
        mArmRectStartY = 0f;
        mArmRectEndY = -0.24f;
        mArmRectSemiWidth = 0.03f;
        mArmBCircled = true;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFDD2222;

        // The hand starts slightly below centre at -0.05 and ends at -0.85, tapering from 0.015 to
        // 0.01.
        mHandRectStartSemiWidth = 0.015f;
        mHandRectStartY = -0.05f;
        mHandRectEndSemiWidth = 0.01f;
        mHandRectEndY = -0.85f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF111144;
        // A screw colour is set, but mScrewRadius is 0.
        mScrewRadius = 0f;
    }

    /**
     * Preset 2 has four circles, the last with a radial gradient. It uses partly transparent grade
     * A nicks, thin zone arcs from radius 0.8 to 0.845, and a long arm that encloses a thin red
     * hand.
     */
    public void init_2() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.015F);
        argb = Color.rgb(0xF0, 0xF0, 0xF8);
        // Circles 0 and 1 use the same gradient arguments. Circle 1 goes from (42, 29, 20) to the
        // lighter (76, 48, 30).
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(48, 48, 56));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.08F);
        argb = Color.rgb(42, 29, 20);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(76, 48, 30));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.06f);
        mCircles[2].setPlain(Color.rgb(0, 0, 0));

        mCircles[3] = new UIClockCircle();
        // This fourth circle gets size -100, the only negative size in these presets. Its radial
        // gradient arguments are 0.5, 0.15, 0.5, rather than the 0.5, 0.5, r pattern of the other
        // radial gradients.
        mCircles[3].setSize(-100f);
        mCircles[3].setRadialGradientComplete(0.5f, 0.15f, 0.5f, Color.rgb(216, 98, 17), Color.rgb(245, 192, 29));

        // -------------------------- SCALE --------------------------

        mLastCircleGears = 3;

        // Grade A's colour 0xCC888888 has alpha 0xCC (204 of 255), so it is partly transparent,
        // unlike the opaque black grade B. The end semi-width 0.0102 is only 0.0002 wider than the
        // start.
        mScaleAStartSemiWidth = 0.010f;
        mScaleAStartY = 0.06f;
        mScaleAEndSemiWidth = 0.0102f;
        mScaleAEndY = 0.20f;
        mScaleAcolor = 0xCC888888;

        mScaleBStartSemiWidth = 0.008f;
        mScaleBStartY = 0.08f;
        mScaleBEndSemiWidth = 0.008f;
        mScaleBEndY = 0.18f;
        mScaleBcolor = 0xFF000000;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF7000;
        // The arc band runs from 0.8 to 0.845 and is 0.045 wide. The red arc repeats the same
        // radii.
        mOrangeZoneArcFromRadius = 0.8f;
        mOrangeZoneArcToRadius = 0.845f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF2222;
        mRedZoneArcFromRadius = 0.8f;
        mRedZoneArcToRadius = 0.845f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        // Numbers sit at radius 0.68 in dark grey 0xFF222222.
        mNumsALocationRadius = 0.68f;
        mNumsAColor = 0xFF222222;

        mNumsBSize = 0;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFF000000;

        // The label is placed at X 0.75, Y 0.75.
        mLabelX = 0.75f;
        mLabelY = 0.75f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -180;
        mAngleEnd = 90;
        // The delta is 90 - (-180) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF000000;

        mArmCircleRadius = 0.100f;
        // The arm rectangle runs from 0.20 to -0.80, a length of 1.00. The hand's span of -0.20 to
        // -0.76 lies entirely inside it, and the hand's semi-width of 0.006 is a quarter of the
        // arm's 0.024.
        mArmRectStartY = 0.20f;
        mArmRectEndY = -0.80f;
        mArmRectSemiWidth = 0.024f;
        mArmBCircled = true;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFF2222;

        mHandRectStartSemiWidth = 0.006f;
        mHandRectStartY = -0.20f;
        mHandRectEndSemiWidth = 0.006f;
        mHandRectEndY = -0.76f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        mScrewRadius = 0f;
    }

    /**
     * Preset 3 has black, red, grey-to-black and black circles and a symmetric sweep from -130 to
     * 130. Its arm rectangle is tiny and its black screw is large.
     */
    public void init_3() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.03f);
        // Circles 0 and 1 are both size 0.03, plain black and then plain red 0xFFFF2222.
        mCircles[0].setPlain(Color.rgb(0, 0, 0));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.03f);
        mCircles[1].setPlain(Color.rgb(0xFF, 0x22, 0x22));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.095f);
        argb = Color.rgb(0x88, 0x88, 0x88);
        // The radial gradient runs from 0xFF888888 to black, with arguments 0.5, 0.5, 1.
        mCircles[2].setRadialGradientComplete(0.5f, 0.5f, 1, argb, Color.rgb(0, 0, 0));

        mCircles[3] = new UIClockCircle();
        mCircles[3].setSize(0.015f);
        mCircles[3].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mLastCircleGears = 3;

        // Grade A runs 0.06 to 0.16 and grade B runs 0.080 to 0.160, so both nicks end at the same
        // Y.
        mScaleAStartSemiWidth = 0.010f;
        mScaleAStartY = 0.06f;
        mScaleAEndSemiWidth = 0.010f;
        mScaleAEndY = 0.16f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.008f;
        mScaleBStartY = 0.080f;
        mScaleBEndSemiWidth = 0.008f;
        mScaleBEndY = 0.160f;
        mScaleBcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        // Arcs occupy 0.86 to 0.94, a band 0.08 wide.
        mOrangeZoneArcFromRadius = 0.86f;
        mOrangeZoneArcToRadius = 0.94f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.86f;
        mRedZoneArcToRadius = 0.94f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.7f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.65f;
        mLabelY = 0.85f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -130;
        mAngleEnd = 130;
        // The delta is 130 - (-130) = 260.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFFFFFFFF;

        mArmCircleRadius = 0.18f;
        // The arm rectangle spans only Y 0.002 to -0.002 with semi-width 0.002, a 0.004 by 0.004
        // square, while the arm circle has radius 0.18.
        mArmRectStartY = 0.002f;
        mArmRectEndY = -0.002f;
        mArmRectSemiWidth = 0.002f;
        mArmBCircled = true;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        mHandRectStartSemiWidth = 0.020f;
        // The white hand tapers from 0.020 to 0.015 between Y -0.1 and -0.80.
        mHandRectStartY = -0.1f;
        mHandRectEndSemiWidth = 0.015f;
        mHandRectEndY = -0.80f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        // The black screw's radius of 0.17 is 0.01 smaller than the arm circle's 0.18.
        mScrewRadius = 0.17f;
    }

    /**
     * Preset 4 shares preset 0's first two circles, grade A nicks, label, angles, arm and hand
     * geometry. It differs in having five circles, changed B and C nicks, arcs at 0.90 to 0.94,
     * upright bold numbers and a white hand.
     */
    public void init_4() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[5];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.02f);
        argb = Color.rgb(240, 245, 240);
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(48, 49, 48));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015f);
        argb = Color.rgb(128, 133, 128);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(16, 17, 16));

        mCircles[2] = new UIClockCircle();
        // Circle 2 has size 0.5, far larger than the 0.015 preset 0 gives the same black circle.
        mCircles[2].setSize(0.5F);
        mCircles[2].setPlain(Color.rgb(0, 0, 0));

        // mLastCircleGears is 2 while the array has five circles. Placing this plain field write
        // between circle setups has no effect on those circles.
        mLastCircleGears = 2;

        mCircles[3] = new UIClockCircle();
        mCircles[3].setSize(0.015f);
        mCircles[3].setPlain(Color.rgb(0xFF, 0x22, 0x22));

        mCircles[4] = new UIClockCircle();
        // The last circle gets setSize(0) and plain black.
        mCircles[4].setSize(0);
        mCircles[4].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.015f;
        mScaleAStartY = 0.060f;
        mScaleAEndSemiWidth = 0.010f;
        mScaleAEndY = 0.160f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.006f;
        mScaleBStartY = 0.100f;
        mScaleBEndSemiWidth = 0.006f;
        mScaleBEndY = 0.160f;
        mScaleBcolor = 0xFFFFFFFF;

        // Grade C flares instead of tapering: semi-width 0.001 at Y 0.06 and 0.002 at 0.1,
        // coloured red 0xFFFF2222 while A and B are white.
        mScaleCStartSemiWidth = 0.001f;
        mScaleCStartY = 0.06f;
        mScaleCEndSemiWidth = 0.002f;
        mScaleCEndY = 0.1f;
        mScaleCcolor = 0xFFFF2222;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        // Arcs span 0.90 to 0.94, 0.01 narrower than preset 0's 0.9 to 0.95.
        mOrangeZoneArcFromRadius = 0.90f;
        mOrangeZoneArcToRadius = 0.94f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.90f;
        mRedZoneArcToRadius = 0.94f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.7f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.65f;
        mLabelY = 0.85f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -160;
        mAngleEnd = 115;
        // The delta is 115 - (-160) = 275.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF222222;

        mArmCircleRadius = 0.14f;
        mArmRectStartY = 0.20f;
        mArmRectEndY = -0.20f;
        mArmRectSemiWidth = 0.044f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        // The hand geometry equals preset 0's, but it is coloured white 0xFFFFFFFF.
        mHandRectStartSemiWidth = 0.015f;
        mHandRectStartY = 0.20f;
        mHandRectEndSemiWidth = 0.009f;
        mHandRectEndY = -0.82f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 5 is a dark face with orange 0xFFFB6502 used for grades A and B, the numbers and the
     * label. Its arcs are pulled in to radius 0.70 to 0.74, and it has no arm rectangle and a
     * large black screw.
     */
    public void init_5() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.02f);
        argb = Color.rgb(0xDD, 0xDD, 0xDD);
        // This gradient runs from 0xFFDDDDDD to white.
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(255, 255, 255));

        mLastCircleGears = 3;

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.07f);

        argb = Color.rgb(0x44, 0x44, 0x44);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(170, 170, 170));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.07f);

        argb = Color.rgb(0x1b, 0x07, 0x04);
        mCircles[2].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(110, 20, 17));

        mCircles[3] = new UIClockCircle();
        // The last circle has size 1 and a radial gradient from 0xFF111111 to black.
        mCircles[3].setSize(1);

        argb = Color.rgb(0x11, 0x11, 0x11);
        mCircles[3].setRadialGradientComplete(0.5f, 0.5f, 1, argb, Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.014f;
        // Grade A starts at Y 0.160, not near 0.06 as most presets do. Grade B's span of 0.18 to
        // 0.22 lies inside A's span of 0.160 to 0.240.
        mScaleAStartY = 0.160f;
        mScaleAEndSemiWidth = 0.014f;
        mScaleAEndY = 0.240f;
        mScaleAcolor = 0xFFFB6502;

        mScaleBStartSemiWidth = 0.007f;
        mScaleBStartY = 0.18f;
        mScaleBEndSemiWidth = 0.007f;
        mScaleBEndY = 0.22f;
        mScaleBcolor = 0xFFFB6502;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        // The arc band from 0.7 to 0.74 sits just beyond the number radius of 0.65.
        mOrangeZoneArcFromRadius = 0.7f;
        mOrangeZoneArcToRadius = 0.74f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.70f;
        mRedZoneArcToRadius = 0.74f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        // Numbers are smaller here (0.060) and squeezed to 0.90.
        mNumsASize = 0.060f;
        mNumsAScaleX = 0.90f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.65f;
        mNumsAColor = 0xFFFB6502;

        mNumsBSize = 0;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFB6502;

        mLabelX = 0.50f;
        mLabelY = 0.80f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.95f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -125;
        mAngleEnd = 125;
        // The delta is 125 - (-125) = 250.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF222222;

        mArmCircleRadius = 0.2f;
        // All three arm rectangle values are zero, leaving only the arm circle of radius 0.2. The
        // screw radius of 0.19 is 0.01 smaller.
        mArmRectStartY = 0f;
        mArmRectEndY = 0f;
        mArmRectSemiWidth = 0f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        // The hand runs from centre (0) to -0.85, tapering from 0.014 to 0.006.
        mHandRectStartSemiWidth = 0.014f;
        mHandRectStartY = 0f;
        mHandRectEndSemiWidth = 0.006f;
        mHandRectEndY = -0.85f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        mScrewRadius = 0.19f;
    }

    /**
     * Preset 6 has a light face with black and grey nicks and grey numbers. A dark arm runs to
     * -0.80 with a thin red hand inside it.
     */
    public void init_6() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[3];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.06f);
        argb = Color.rgb(0, 0, 0);
        // Here the second colour is derived by adding: 0xFF000000 + 0x00222222 = 0xFF222222. The
        // addition stays carry-free only while each base channel is at most 0xDD.
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, argb + 0x00222222);

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.06f);
        argb = Color.rgb(0x22, 0x22, 0x22);
        // Circle 1's gradient runs from dark 0xFF222222 to white.
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(255, 255, 255));

        mLastCircleGears = 2;

        mCircles[2] = new UIClockCircle();
        // The last circle gets setSize(0) and plain white.
        mCircles[2].setSize(0);
        argb = Color.rgb(255, 255, 255);
        mCircles[2].setPlain(argb);

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.014f;
        mScaleAStartY = 0.060f;
        mScaleAEndSemiWidth = 0.014f;
        mScaleAEndY = 0.180f;
        // Grade A is near-black 0xFF111111 and grade B is mid-grey 0xFF555555. B is thinner
        // (0.005) and 0.020 shorter.
        mScaleAcolor = 0xFF111111;

        mScaleBStartSemiWidth = 0.005f;
        mScaleBStartY = 0.060f;
        mScaleBEndSemiWidth = 0.005f;
        mScaleBEndY = 0.160f;
        mScaleBcolor = 0xFF555555;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        // Arcs occupy 0.84 to 0.89.
        mOrangeZoneArcFromRadius = 0.84f;
        mOrangeZoneArcToRadius = 0.89f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.84f;
        mRedZoneArcToRadius = 0.89f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 1.00f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.7f;
        // Numbers are grey 0xFF444444 at full horizontal scale.
        mNumsAColor = 0xFF444444;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFF111111;

        mLabelX = 0.5f;
        mLabelY = 0.7f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -180;
        mAngleEnd = 90;
        // The delta is 90 - (-180) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF111111;

        mArmCircleRadius = 0.160f;
        // The arm rectangle runs from 0 to -0.80. The hand's span of -0.20 to -0.78 lies inside
        // it.
        mArmRectStartY = 0.00f;
        mArmRectEndY = -0.80f;
        mArmRectSemiWidth = 0.020f;
        mArmBCircled = true;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFDD2222;

        // The hand tapers from 0.0074 to 0.005.
        mHandRectStartSemiWidth = 0.0074f;
        mHandRectStartY = -0.20f;
        mHandRectEndSemiWidth = 0.005f;
        mHandRectEndY = -0.78f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF111144;
        // A screw colour is set, but mScrewRadius is 0.
        mScrewRadius = 0f;
    }

    /**
     * Preset 7 reuses preset 0's circles and nick geometry, all coloured blue 0xFF3333FF. It
     * enables both nicks and arcs for each zone and adds a second, smaller number set.
     */
    public void init_7() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[3];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.02F);
        argb = Color.rgb(0xF0, 0xF5, 0xF0);
        // Color.rgb(0xF0, 0xF5, 0xF0) is the same colour as preset 0's (240, 245, 240).
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(48, 49, 48));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015F);
        argb = Color.rgb(128, 133, 128);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(16, 17, 16));

        mLastCircleGears = 2;

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.015F);
        mCircles[2].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.015F;
        mScaleAStartY = 0.060f;
        mScaleAEndSemiWidth = 0.010F;
        mScaleAEndY = 0.160f;
        // All three grades share the colour 0xFF3333FF.
        mScaleAcolor = 0xFF3333FF;

        mScaleBStartSemiWidth = 0.008F;
        mScaleBStartY = 0.060f;
        mScaleBEndSemiWidth = 0.008F;
        mScaleBEndY = 0.140f;
        mScaleBcolor = 0xFF3333FF;

        mScaleCStartSemiWidth = 0.003F;
        mScaleCStartY = 0.06F;
        mScaleCEndSemiWidth = 0.003F;
        mScaleCEndY = 0.12F;
        mScaleCcolor = 0xFF3333FF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        // Both marker kinds are enabled, and within each zone the nicks and the arc share one
        // colour.
        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        mOrangeZoneArcFromRadius = 0.9f;
        mOrangeZoneArcToRadius = 0.95f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.9f;
        mRedZoneArcToRadius = 0.95f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        // Set A numbers are 0.060 at radius 0.75 in 0xFF5555FF.
        mNumsASize = 0.060f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.75f;
        mNumsAColor = 0xFF5555FF;

        // Number set B is configured only here and in preset 13. It uses size 0.040 against A's
        // 0.060, with the same radius, scale, typeface style and colour.
        mNumsBSize = 0.040f;
        mNumsBScaleX = 0.80f;
        mNumsBTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsBLocationRadius = 0.75f;
        mNumsBColor = 0xFF5555FF;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.65f;
        mLabelY = 0.85f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -160;
        mAngleEnd = 115;
        // The delta is 115 - (-160) = 275.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF222222;

        mArmCircleRadius = 0.14f;
        mArmRectStartY = 0.20f;
        mArmRectEndY = -0.20f;
        // The arm rectangle's semi-width is 0 even though its Y still spans 0.20 to -0.20, giving
        // it zero width.
        mArmRectSemiWidth = 0.0f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFF2222;

        // The hand starts at -0.14 rather than 0.20 and tapers from 0.016 to 0.010.
        mHandRectStartSemiWidth = 0.016f;
        mHandRectStartY = -0.14f;
        mHandRectEndSemiWidth = 0.010f;
        mHandRectEndY = -0.82f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFFFFFFFF;
        // The white screw has radius 0.04, well inside the arm circle's 0.14.
        mScrewRadius = 0.04f;
    }

    /**
     * Preset 8 has two plain circles, short nicks near Y 0, zone markers at the rim (0.98 to 1.0),
     * numbers over the arc, and a long hand reaching -0.95.
     */
    public void init_8() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[2];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.02F);
        mCircles[0].setPlain(Color.rgb(0xF0, 0xF0, 0xF0));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015F);
        mCircles[1].setPlain(Color.rgb(0, 0, 0));

        // mLastCircleGears equals the circle count, 2.
        mLastCircleGears = 2;

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.016F;
        // Grade A runs 0.020 to 0.100. B (0.040 to 0.080) and C (0.020 to 0.050) both lie within
        // A's span. B is tinted 0xFF8288BA.
        mScaleAStartY = 0.020F;
        mScaleAEndSemiWidth = 0.016F;
        mScaleAEndY = 0.100F;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.012F;
        mScaleBStartY = 0.040F;
        mScaleBEndSemiWidth = 0.012F;
        mScaleBEndY = 0.080F;
        mScaleBcolor = 0xFF8288BA;

        mScaleCStartSemiWidth = 0.004F;
        mScaleCStartY = 0.020F;
        mScaleCEndSemiWidth = 0.004F;
        mScaleCEndY = 0.050F;
        mScaleCcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        // The arc band from 0.98 to 1.0 is 0.02 wide.
        mOrangeZoneArcFromRadius = 0.98F;
        mOrangeZoneArcToRadius = 1.0F;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.98f;
        mRedZoneArcToRadius = 1.0f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = true;

        // mNumsOverArc is true here and in preset 10 only.
        mNumsASize = 0.082f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.75f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.85f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -130;
        mAngleEnd = 130;
        // The delta is 130 - (-130) = 260.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF222222;

        mArmCircleRadius = 0.14f;
        mArmRectStartY = 0.16f;
        mArmRectEndY = -0.20f;
        mArmRectSemiWidth = 0.03f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFCC1111;

        mHandRectStartSemiWidth = 0.019f;
        // The hand runs from 0.15 to -0.95, a length of 1.10, and narrows from 0.019 to 0.011.
        mHandRectStartY = 0.15f;
        mHandRectEndSemiWidth = 0.011f;
        mHandRectEndY = -0.95f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 9 has a grey circle, light blue 0xFF8CACDD nicks, numbers and label, nicks that start
     * at Y 0, and a grey arm that encloses a red hand almost end to end.
     */
    public void init_9() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[2];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.08F);
        mCircles[0].setPlain(Color.rgb(0xC4, 0xC4, 0xC4));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015F);
        mCircles[1].setPlain(Color.rgb(0, 0, 0));

        mLastCircleGears = 2;

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.012F;
        // Both grades start at Y 0.000. A is 0.140 long and B only 0.060.
        mScaleAStartY = 0.000F;
        mScaleAEndSemiWidth = 0.012F;
        mScaleAEndY = 0.140F;
        mScaleAcolor = 0xFF8CACDD;

        mScaleBStartSemiWidth = 0.008F;
        mScaleBStartY = 0.000F;
        mScaleBEndSemiWidth = 0.008F;
        mScaleBEndY = 0.060F;
        mScaleBcolor = 0xFF8CACDD;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFEE7000;
        mOrangeZoneArcFromRadius = 0.88f;
        mOrangeZoneArcToRadius = 0.96f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFEE2222;
        mRedZoneArcFromRadius = 0.88f;
        mRedZoneArcToRadius = 0.96f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.065f;
        // A horizontal scale of 1.30 is the largest used for numbers in these presets.
        mNumsAScaleX = 1.30f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.75f;
        mNumsAColor = 0xFF8CACDD;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFF8CACDD;

        mLabelX = 0.62f;
        // A label size of 0.030 is the smallest in these presets, placed at X 0.62, Y 0.895.
        mLabelY = 0.895f;
        mLabelSize = 0.030f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -180;
        mAngleEnd = 90;
        // The delta is 90 - (-180) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFFC4C4C4;

        mArmCircleRadius = 0.14f;
        // The arm rectangle runs 0.24 to -0.90 with semi-width 0.024. The hand's span of 0.14 to
        // -0.89 fits inside with semi-width 0.008. The arm colour 0xFFC4C4C4 matches circle 0.
        mArmRectStartY = 0.24F;
        mArmRectEndY = -0.90F;
        mArmRectSemiWidth = 0.024F;
        mArmBCircled = true;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFCC1111;

        mHandRectStartSemiWidth = 0.008F;
        mHandRectStartY = 0.14F;
        mHandRectEndSemiWidth = 0.008F;
        mHandRectEndY = -0.89F;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 10 has five flat circles and nicks between Y 0.10 and 0.20, with numbers over the arc
     * at radius 0.88. It has no arm and a short, partly transparent hand near the rim that widens
     * toward its end.
     */
    public void init_10() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[5];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.035F);
        mCircles[0].setPlain(Color.rgb(0x77, 0x77, 0x77));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.150F);
        mCircles[1].setPlain(Color.rgb(0x33, 0x33, 0x33));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.008F);
        mCircles[2].setPlain(Color.rgb(0xEE, 0xEE, 0xEE));

        mCircles[3] = new UIClockCircle();
        mCircles[3].setSize(0.06F);
        mCircles[3].setPlain(Color.rgb(0x33, 0x33, 0x33));

        mLastCircleGears = 1;

        mCircles[4] = new UIClockCircle();
        // The last circle gets no setSize call. It is filled with 0xFF060606, the same value later
        // used for mArmColor.
        mCircles[4].setPlain(Color.rgb(0x06, 0x06, 0x06));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.006F;
        // Grade A runs 0.140 to 0.200. Grade B's end Y (0.100) is smaller than its start Y
        // (0.140). Grade C runs 0.16 to 0.200.
        mScaleAStartY = 0.140f;
        mScaleAEndSemiWidth = 0.006F;
        mScaleAEndY = 0.200F;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.006F;
        mScaleBStartY = 0.140F;
        mScaleBEndSemiWidth = 0.006F;
        mScaleBEndY = 0.100F;
        mScaleBcolor = 0xFFFFFFFF;

        mScaleCStartSemiWidth = 0.004F;
        mScaleCStartY = 0.16F;
        mScaleCEndSemiWidth = 0.004F;
        mScaleCEndY = 0.200F;
        mScaleCcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = true;

        mNumsASize = 0.055f;
        mNumsAScaleX = 1.10f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        // Numbers sit at radius 0.88 with the NORMAL style and a horizontal scale of 1.10.
        mNumsALocationRadius = 0.88f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        // The label is at Y 0.92 with size 0.035 in the NORMAL style.
        mLabelY = 0.92f;
        mLabelSize = 0.035f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -130;
        mAngleEnd = 130;
        // The delta is 130 - (-130) = 260.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF060606;

        // The arm circle and rectangle are all zero.
        mArmCircleRadius = 0.0F;
        mArmRectStartY = 0.0F;
        mArmRectEndY = 0.0F;
        mArmRectSemiWidth = 0.0F;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xBBCC1111;

        // The hand colour 0xBBCC1111 has alpha 0xBB. The segment runs only from -0.82 to -0.98,
        // 0.16 long, and widens from semi-width 0.008 to 0.030.
        mHandRectStartSemiWidth = 0.008F;
        mHandRectStartY = -0.82F;
        mHandRectEndSemiWidth = 0.030F;
        mHandRectEndY = -0.98F;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 11 has a dark gradient circle, white A and B nicks of equal span, arcs from 0.87 to
     * 0.95, a grey arm stub and a white hand.
     */
    public void init_11() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[2];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.050F);
        argb = Color.rgb(0x30, 0x30, 0x30);
        // The second colour is 0xFF303030 - 0x00202020 = 0xFF101010, with no borrow because each
        // channel 0x30 is at least 0x20.
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, argb - 0x00202020);

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015F);
        mCircles[1].setPlain(Color.rgb(0x55, 0x55, 0x55));

        mLastCircleGears = 1;

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.015F;
        // Grades A and B both span 0.050 to 0.150 and differ only in semi-width, 0.015 against
        // 0.005.
        mScaleAStartY = 0.050F;
        mScaleAEndSemiWidth = 0.015F;
        mScaleAEndY = 0.150F;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.005F;
        mScaleBStartY = 0.050F;
        mScaleBEndSemiWidth = 0.005F;
        mScaleBEndY = 0.150F;
        mScaleBcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        mOrangeZoneArcFromRadius = 0.87f;
        mOrangeZoneArcToRadius = 0.95f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.87f;
        mRedZoneArcToRadius = 0.95f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        // Numbers sit at radius 0.72, between the arc's inner edge of 0.87 and the centre.
        mNumsALocationRadius = 0.72f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.88f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -130;
        mAngleEnd = 130;
        // The delta is 130 - (-130) = 260.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF888888;

        mArmCircleRadius = 0.14f;
        // The arm rectangle runs only from 0.20 to 0.00. The hand starts at -0.13, so it does not
        // overlap the rectangle's Y range.
        mArmRectStartY = 0.20f;
        mArmRectEndY = 0.00f;
        mArmRectSemiWidth = 0.044f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        mHandRectStartSemiWidth = 0.020f;
        mHandRectStartY = -0.13f;
        mHandRectEndSemiWidth = 0.014f;
        mHandRectEndY = -0.92f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 12 has dark red and black circles and three nick grades of equal length. It uses
     * nick-only zones, no arm, and a broad hand that tapers sharply.
     */
    public void init_12() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.010F);
        // Circle 0 is dark red (0x88, 0, 0) at size 0.010. Circle 1 is black at size 0.35.
        mCircles[0].setPlain(Color.rgb(0x88, 0x00, 0x00));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.35F);
        mCircles[1].setPlain(Color.rgb(0, 0, 0));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.1F);
        mCircles[2].setPlain(Color.rgb(0x99, 0x11, 0x11));

        mLastCircleGears = 1;

        mCircles[3] = new UIClockCircle();
        // The last circle gets no setSize call.
        mCircles[3].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.012F;
        // All three grades span Y 0.030 to 0.100 in white. Grades B and C are identical, with
        // semi-width 0.005, while A has 0.012.
        mScaleAStartY = 0.030F;
        mScaleAEndSemiWidth = 0.012F;
        mScaleAEndY = 0.100F;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.005F;
        mScaleBStartY = 0.030F;
        mScaleBEndSemiWidth = 0.005F;
        mScaleBEndY = 0.100F;
        mScaleBcolor = 0xFFFFFFFF;

        mScaleCStartSemiWidth = 0.005F;
        mScaleCStartY = 0.030F;
        mScaleCEndSemiWidth = 0.005F;
        mScaleCEndY = 0.100F;
        mScaleCcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.055f;
        mNumsAScaleX = 1.00f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        // Numbers sit at radius 0.80 with size 0.055.
        mNumsALocationRadius = 0.80f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.93f;
        mLabelSize = 0.05f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.8f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -135;
        mAngleEnd = 135;
        // The delta is 135 - (-135) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF000000;

        // The arm circle and rectangle are all zero.
        mArmCircleRadius = 0f;
        mArmRectStartY = 0f;
        mArmRectEndY = 0f;
        mArmRectSemiWidth = 0f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFE76033;

        // The hand runs from -0.54 to -0.92 and tapers from semi-width 0.046 to 0.012, so the
        // start is nearly four times the end.
        mHandRectStartSemiWidth = 0.046F;
        mHandRectStartY = -0.54F;
        mHandRectEndSemiWidth = 0.012F;
        mHandRectEndY = -0.92F;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 13 has white, black and pale blue circles and flaring A and B nicks. Its arcs reach
     * radius 1.00, it shows two number sizes, and its label sits off centre at X 0.27.
     */
    public void init_13() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.020F);
        mCircles[0].setPlain(Color.rgb(0xFF, 0xFF, 0xFF));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015F);
        mCircles[1].setPlain(Color.rgb(0, 0, 0));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.035F);
        // Circle 2 is pale blue (0xb6, 0xcc, 0xf5) at size 0.035. mLastCircleGears is 3 of 4.
        mCircles[2].setPlain(Color.rgb(0xb6, 0xcc, 0xf5));

        mLastCircleGears = 3;

        mCircles[3] = new UIClockCircle();
        mCircles[3].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.007f;
        // Grades A and B are identical: semi-width 0.007 at Y 0.035 widening to 0.015 at 0.100.
        // Grade C keeps 0.005 over the same span.
        mScaleAStartY = 0.035F;
        mScaleAEndSemiWidth = 0.015f;
        mScaleAEndY = 0.100F;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.007f;
        mScaleBStartY = 0.035F;
        mScaleBEndSemiWidth = 0.015f;
        mScaleBEndY = 0.100F;
        mScaleBcolor = 0xFFFFFFFF;

        mScaleCStartSemiWidth = 0.005f;
        mScaleCStartY = 0.035F;
        mScaleCEndSemiWidth = 0.005F;
        mScaleCEndY = 0.100F;
        mScaleCcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF8010;
        // Arcs occupy 0.93 to 1.00.
        mOrangeZoneArcFromRadius = 0.93f;
        mOrangeZoneArcToRadius = 1.00f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF3333;
        mRedZoneArcFromRadius = 0.93f;
        mRedZoneArcToRadius = 1.00f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.070f;
        mNumsAScaleX = 0.90f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.80f;
        mNumsAColor = 0xFFEEFFFF;

        // Number set B uses size 0.050 against A's 0.070, with the same radius 0.80, colour
        // 0xFFEEFFFF and scale.
        mNumsBSize = 0.050f;
        mNumsBScaleX = 0.90f;
        mNumsBTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsBLocationRadius = 0.80f;
        mNumsBColor = 0xFFEEFFFF;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        // The label at X 0.27, Y 0.65 is the leftmost label position in these presets.
        mLabelX = 0.27f;
        mLabelY = 0.65f;
        mLabelSize = 0.035f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -135;
        mAngleEnd = 135;
        // The delta is 135 - (-135) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF333333;

        // The arm circle radius is 0, but the rectangle spans 0.2 to -0.2 with semi-width 0.055.
        mArmCircleRadius = 0.0f;
        mArmRectStartY = 0.2F;
        mArmRectEndY = -0.2F;
        mArmRectSemiWidth = 0.055F;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFD001B;

        // The hand runs from 0.16 to -0.92 and narrows from 0.040 to 0.012.
        mHandRectStartSemiWidth = 0.040F;
        mHandRectStartY = 0.16F;
        mHandRectEndSemiWidth = 0.012F;
        mHandRectEndY = -0.92F;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 14 uses linear gradients with arguments 0.5, 0, 0.5, 1. Grades A and B are identical,
     * both zone marker kinds are shown in separate shades, and the hand runs from 0.05 to -0.91.
     */
    public void init_14() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.020F);

        argb = Color.rgb(0xa0, 0xa4, 0xd3);
        // These gradients pass 0.5 as both the first and third arguments. Every other linear
        // gradient in these presets passes 0.25 and 0.75.
        mCircles[0].setLinearGradient(0.5f, 0, 0.5f, 1, argb, Color.rgb(16, 16, 32));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.020F);
        mCircles[1].setPlain(Color.rgb(0, 0, 0));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.030F);

        argb = Color.rgb(0xf6, 0xfa, 0xff);
        mCircles[2].setLinearGradient(0.5f, 0, 0.5f, 1, argb, Color.rgb(16, 16, 16));

        mLastCircleGears = 1;

        mCircles[3] = new UIClockCircle();
        mCircles[3].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.010F;
        // Grades A and B are identical: semi-width 0.010 over Y 0.090 to 0.170. C is narrower and
        // ends at 0.150.
        mScaleAStartY = 0.090F;
        mScaleAEndSemiWidth = 0.010F;
        mScaleAEndY = 0.170F;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.010F;
        mScaleBStartY = 0.090F;
        mScaleBEndSemiWidth = 0.010F;
        mScaleBEndY = 0.170F;
        mScaleBcolor = 0xFFFFFFFF;

        mScaleCStartSemiWidth = 0.005F;
        mScaleCStartY = 0.090F;
        mScaleCEndSemiWidth = 0.005F;
        mScaleCEndY = 0.150F;
        mScaleCcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        // The nick colours (0xFFDD6000, 0xFFDD1111) are darker than the arc colours (0xFFFF9020,
        // 0xFFFF4444) in the same zone.
        mOrangeZoneNicksColor = 0xFFDD6000;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF9020;
        mOrangeZoneArcFromRadius = 0.85f;
        mOrangeZoneArcToRadius = 0.91f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFDD1111;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF4444;
        mRedZoneArcFromRadius = 0.85f;
        mRedZoneArcToRadius = 0.91f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.90f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.72f;
        mNumsAColor = 0xFFEEFFFF;

        mNumsBSize = 0;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.90f;
        mLabelSize = 0.050f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -125;
        mAngleEnd = 125;
        // The delta is 125 - (-125) = 250.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF333333;

        mArmCircleRadius = 0.14f;
        // The rectangle is zero, so the arm is only its circle of radius 0.14.
        mArmRectStartY = 0.0F;
        mArmRectEndY = 0.0F;
        mArmRectSemiWidth = 0.0F;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFF6040;

        mHandRectStartSemiWidth = 0.018F;
        mHandRectStartY = 0.05F;
        mHandRectEndSemiWidth = 0.014F;
        mHandRectEndY = -0.91F;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 15 has a light grey face with black nicks, monospaced numbers and a black label. It
     * uses nick-only zones, a grey arm circle and an orange-red hand.
     */
    public void init_15() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[2];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.040F);
        // Circle 0 is white at size 0.040. The last circle is 0xFFCCCCCC with no setSize call.
        mCircles[0].setPlain(Color.rgb(0xFF, 0xFF, 0xFF));

        mLastCircleGears = 1;

        mCircles[1] = new UIClockCircle();
        mCircles[1].setPlain(Color.rgb(0xCC, 0xCC, 0xCC));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.010F;
        // Grades A and B are identical over 0.040 to 0.160. C is narrower (0.008) and ends at
        // 0.110.
        mScaleAStartY = 0.040F;
        mScaleAEndSemiWidth = 0.010F;
        mScaleAEndY = 0.160F;
        mScaleAcolor = 0xFF000000;

        mScaleBStartSemiWidth = 0.010F;
        mScaleBStartY = 0.040F;
        mScaleBEndSemiWidth = 0.010F;
        mScaleBEndY = 0.160F;
        mScaleBcolor = 0xFF000000;

        mScaleCStartSemiWidth = 0.008F;
        mScaleCStartY = 0.040F;
        mScaleCEndSemiWidth = 0.008F;
        mScaleCEndY = 0.110F;
        mScaleCcolor = 0xFF000000;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.065f;
        mNumsAScaleX = 1.10f;
        // This is the only preset that uses the MONOSPACE family for any text.
        mNumsATypeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.69f;
        mNumsAColor = 0xFF000000;

        mNumsBSize = 0;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFF000000;

        mLabelX = 0.5f;
        mLabelY = 0.90f;
        mLabelSize = 0.050f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -125;
        mAngleEnd = 125;
        // The delta is 125 - (-125) = 250.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF777777;

        // The arm is a grey circle of radius 0.12 with a zero rectangle.
        mArmCircleRadius = 0.12f;
        mArmRectStartY = 0.0F;
        mArmRectEndY = 0.0F;
        mArmRectSemiWidth = 0.0F;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFF5030;

        // The hand runs from 0.18 to -0.91, tapering from 0.018 to 0.014.
        mHandRectStartSemiWidth = 0.018F;
        mHandRectStartY = 0.18F;
        mHandRectEndSemiWidth = 0.014F;
        mHandRectEndY = -0.91F;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;
    }

    /**
     * Preset 16 has a blue-grey gradient rim and white, light grey and grey nick grades, with arcs
     * from 0.85 to 0.91. Its label sits at Y 0.35, with a white arm and a small black screw.
     */
    public void init_16() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.035F);

        argb = Color.rgb(0xa0, 0xa4, 0xd3);
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(16, 16, 32));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.035F);
        mCircles[1].setPlain(Color.rgb(0, 0, 0));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.010F);
        mCircles[2].setPlain(Color.rgb(0xFF, 0xFF, 0xFF));

        mLastCircleGears = 1;

        mCircles[3] = new UIClockCircle();
        mCircles[3].setPlain(Color.rgb(0, 0, 0));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.010F;
        // Grade A is white over 0.080 to 0.180. B (0xFFAAAAAA) and C (0xFF888888) share the span
        // 0.080 to 0.140 and differ in semi-width, 0.008 against 0.007.
        mScaleAStartY = 0.080F;
        mScaleAEndSemiWidth = 0.010F;
        mScaleAEndY = 0.180F;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.008F;
        mScaleBStartY = 0.080F;
        mScaleBEndSemiWidth = 0.008F;
        mScaleBEndY = 0.140F;
        mScaleBcolor = 0xFFAAAAAA;

        mScaleCStartSemiWidth = 0.007F;
        mScaleCStartY = 0.080F;
        mScaleCEndSemiWidth = 0.007F;
        mScaleCEndY = 0.140F;
        mScaleCcolor = 0xFF888888;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF7000;
        mOrangeZoneArcFromRadius = 0.85f;
        mOrangeZoneArcToRadius = 0.91f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF2222;
        mRedZoneArcFromRadius = 0.85f;
        mRedZoneArcToRadius = 0.91f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.90f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.71f;
        mNumsAColor = 0xFFEEFFFF;

        mNumsBSize = 0;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        // A label Y of 0.35 is smaller than any other preset's label Y.
        mLabelY = 0.35f;
        mLabelSize = 0.040f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -180;
        mAngleEnd = 90;
        // The delta is 90 - (-180) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFFFFFFFF;

        mArmCircleRadius = 0.090f;
        // The arm rectangle runs from 0.155 to -0.50. The hand runs from 0.15 to -0.91 and so
        // extends 0.41 beyond the rectangle's end.
        mArmRectStartY = 0.155F;
        mArmRectEndY = -0.50F;
        mArmRectSemiWidth = 0.015f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFF2222;

        mHandRectStartSemiWidth = 0.010F;
        mHandRectStartY = 0.15F;
        mHandRectEndSemiWidth = 0.008F;
        mHandRectEndY = -0.91F;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        // The black screw has radius 0.05, inside the arm circle's 0.090.
        mScrewRadius = 0.05f;
    }

    /**
     * Preset 17 shares preset 2's first three circles, grade A nicks, zone arcs, number geometry,
     * angles, arm, hand and screw. It differs in having six circles, a shorter white grade B,
     * white numbers and a smaller white label.
     */
    public void init_17() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[6];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.015f);
        argb = Color.rgb(240, 240, 248);
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(48, 48, 56));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.080f);
        argb = Color.rgb(42, 29, 20);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(76, 48, 30));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.06f);
        mCircles[2].setPlain(Color.rgb(0, 0, 0));

        mCircles[3] = new UIClockCircle();
        mCircles[3].setSize(0.3f);
        // Circle 3 (size 0.3) and the last circle are both 0xFF101010. Circle 4 is light
        // 0xFFEEEEEE.
        mCircles[3].setPlain(Color.rgb(16, 16, 16));

        mCircles[4] = new UIClockCircle();
        mCircles[4].setSize(0.07f);
        mCircles[4].setPlain(Color.rgb(0xEE, 0xEE, 0xEE));

        mLastCircleGears = 3;

        mCircles[5] = new UIClockCircle();
        mCircles[5].setPlain(Color.rgb(16, 16, 16));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.010f;
        mScaleAStartY = 0.060f;
        mScaleAEndSemiWidth = 0.0102f;
        mScaleAEndY = 0.20f;
        mScaleAcolor = 0xCC888888;

        mScaleBStartSemiWidth = 0.008f;
        mScaleBStartY = 0.080f;
        mScaleBEndSemiWidth = 0.008f;
        mScaleBEndY = 0.160f;
        // Grade B ends at 0.160, 0.02 shorter than preset 2's 0.18, and is white instead of black.
        mScaleBcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = false;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF7000;
        mOrangeZoneArcFromRadius = 0.8f;
        mOrangeZoneArcToRadius = 0.845f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = false;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF2222;
        mRedZoneArcFromRadius = 0.8f;
        mRedZoneArcToRadius = 0.845f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.68f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.75f;
        mLabelY = 0.75f;
        mLabelSize = 0.04f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -180;
        mAngleEnd = 90;
        // The delta is 90 - (-180) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF000000;

        mArmCircleRadius = 0.100f;
        mArmRectStartY = 0.20f;
        mArmRectEndY = -0.80f;
        mArmRectSemiWidth = 0.024f;
        mArmBCircled = true;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFF2222;

        mHandRectStartSemiWidth = 0.006f;
        mHandRectStartY = -0.20f;
        mHandRectEndSemiWidth = 0.006f;
        mHandRectEndY = -0.76f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        mScrewRadius = 0f;
    }

    /**
     * Preset 18 has six circles ending in a radial gradient, nicks starting at Y 0, and both zone
     * marker kinds near the rim. The arm and hand form two end-to-end segments between -0.6 and
     * -1.0.
     */
    public void init_18() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[6];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.025f);
        mCircles[0].setPlain(Color.rgb(0, 0, 8));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.010f);
        mCircles[1].setPlain(Color.rgb(255, 255, 255));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.030f);
        mCircles[2].setPlain(Color.rgb(0, 0, 0));

        mCircles[3] = new UIClockCircle();
        mCircles[3].setSize(0.050f);
        mCircles[3].setPlain(Color.rgb(0x22, 0x22, 0x22));

        mCircles[4] = new UIClockCircle();
        mCircles[4].setSize(0.060f);
        mCircles[4].setPlain(Color.rgb(0, 0, 0));

        // mLastCircleGears is 5, the largest value in these presets and one less than the circle
        // count of 6.
        mLastCircleGears = 5;
        mCircles[5] = new UIClockCircle();
        // The last circle gets no setSize call. Its radial gradient uses arguments 0.5, 0.5, 0.835
        // and runs from black to 0xFF222222.
        mCircles[5].setRadialGradientComplete(0.5f, 0.5f, 0.835f, Color.rgb(0, 0, 0), Color.rgb(0x22, 0x22, 0x22));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.018F;
        // Grade A tapers from 0.018 to 0.010 over 0.000 to 0.150. Grade B is dark 0xFF111111 over
        // 0.085 to 0.140, and its semi-width of 0.016 is wider than A's end.
        mScaleAStartY = 0.000f;
        mScaleAEndSemiWidth = 0.010f;
        mScaleAEndY = 0.150f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.016f;
        mScaleBStartY = 0.085f;
        mScaleBEndSemiWidth = 0.016f;
        mScaleBEndY = 0.140f;
        mScaleBcolor = 0xFF111111;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFDD6000;

        mOrangeZoneArcEnabled = true;
        mOrangeZoneArcColor = 0xFFFF7000;
        mOrangeZoneArcFromRadius = 0.94f;
        // Arcs occupy 0.94 to 0.975. Both zones also get nicks, in darker shades than their arcs.
        mOrangeZoneArcToRadius = 0.975f;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFDD1111;

        mRedZoneArcEnabled = true;
        mRedZoneArcColor = 0xFFFF2222;
        mRedZoneArcFromRadius = 0.94f;
        mRedZoneArcToRadius = 0.975f;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.68f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.75f;
        mLabelY = 0.75f;
        mLabelSize = 0.04f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -180;
        mAngleEnd = 90;
        // The delta is 90 - (-180) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFFFFFFFF;

        mArmCircleRadius = 0f;
        // The arm rectangle runs from -0.6 to -0.9, and the hand continues from -0.9 to -1.0, so
        // the two white segments meet at Y -0.9. The arm circle radius is 0.
        mArmRectStartY = -0.6f;
        mArmRectEndY = -0.9f;
        mArmRectSemiWidth = 0.015f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        mHandRectStartSemiWidth = 0.015f;
        mHandRectStartY = -0.9f;
        mHandRectEndSemiWidth = 0.007f;
        mHandRectEndY = -1.0f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        mScrewRadius = 0f;
    }

    /**
     * Preset 19 has a grey-blue gradient rim, flaring A nicks with short B ticks, nick-only zones,
     * a grey arm stub and a white hand.
     */
    public void init_19() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[4];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.050f);
        argb = Color.rgb(176, 176, 192);
        // Color.rgb(176, 176, 192) is 0xFFB0B0C0. Subtracting 0x00303030 gives 0xFF808090, with no
        // borrow because every channel is at least 0x30.
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, argb - 0x00303030);

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.030f);
        mCircles[1].setPlain(Color.rgb(0, 0, 8));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.030f);
        mCircles[2].setPlain(Color.rgb(0x22, 0x22, 0x22));

        mCircles[3] = new UIClockCircle();
        mCircles[3].setPlain(Color.rgb(0, 0, 0));
        // mLastCircleGears is 4, equal to the circle count. It is assigned after the last circle.
        mLastCircleGears = 4;

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.010F;
        // Grade A widens from 0.010 to 0.025 over 0.110 to 0.200. Grade B is only 0.130 - 0.110 =
        // 0.020 long.
        mScaleAStartY = 0.110f;
        mScaleAEndSemiWidth = 0.025f;
        mScaleAEndY = 0.200f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.005f;
        mScaleBStartY = 0.110f;
        mScaleBEndSemiWidth = 0.005f;
        mScaleBEndY = 0.130f;
        mScaleBcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFDD6000;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFDD1111;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mNumsALocationRadius = 0.68f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.85f;
        mLabelSize = 0.04f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -125;
        mAngleEnd = 125;
        // The delta is 125 - (-125) = 250.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF888888;

        mArmCircleRadius = 0.140f;
        // The arm values (0xFF888888, radius 0.140, rectangle 0.20 to 0.00, semi-width 0.044)
        // equal preset 11's. The hand here starts at 0.18 instead of -0.13.
        mArmRectStartY = 0.20f;
        mArmRectEndY = 0.00f;
        mArmRectSemiWidth = 0.044f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        mHandRectStartSemiWidth = 0.020f;
        mHandRectStartY = 0.18f;
        mHandRectEndSemiWidth = 0.014f;
        mHandRectEndY = -0.92f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        mScrewRadius = 0f;
    }

    /**
     * Preset 20 has a flat dark face, short nicks starting at Y 0.010, nick-only zones, a label
     * offset to X 0.3, and the only sweep that starts at -100.
     */
    public void init_20() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[3];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.060f);
        mCircles[0].setPlain(Color.rgb(0x22, 0x22, 0x22));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.015f);
        mCircles[1].setPlain(Color.rgb(255, 255, 255));

        // mLastCircleGears is 2 of 3 circles. The last circle gets no setSize call.
        mLastCircleGears = 2;
        mCircles[2] = new UIClockCircle();
        mCircles[2].setPlain(Color.rgb(0x22, 0x22, 0x22));

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.010f;
        // Grade A runs 0.010 to 0.120 and grade B 0.010 to 0.050, so both start at the same Y.
        mScaleAStartY = 0.010f;
        mScaleAEndSemiWidth = 0.010f;
        mScaleAEndY = 0.120f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.005f;
        mScaleBStartY = 0.010f;
        mScaleBEndSemiWidth = 0.005f;
        mScaleBEndY = 0.050f;
        mScaleBcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFDD6000;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFDD1111;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.080f;
        mNumsAScaleX = 0.80f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.70f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.3f;
        mLabelY = 0.8f;
        mLabelSize = 0.04f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -100;
        mAngleEnd = 135;
        // The delta is 135 - (-100) = 235. This is the only preset whose start and end angles
        // differ in magnitude without ending at 90 or 115.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF181818;

        mArmCircleRadius = 0.140f;
        // The rectangle is zero, so the arm is only a dark 0xFF181818 circle of radius 0.140.
        mArmRectStartY = 0f;
        mArmRectEndY = 0f;
        mArmRectSemiWidth = 0f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        mHandRectStartSemiWidth = 0.020f;
        // The hand runs from -0.14 to -0.96, narrowing from 0.020 to 0.014.
        mHandRectStartY = -0.14f;
        mHandRectEndSemiWidth = 0.014f;
        mHandRectEndY = -0.96f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        mScrewRadius = 0f;
    }

    /**
     * Preset 21 has a light gradient rim and a darker gradient ring, three nick grades with A
     * placed furthest out in Y, and nick-only zones. It has a pale arm circle with a black screw
     * just inside it.
     */
    public void init_21() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[3];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.020f);
        argb = Color.rgb(0xDD, 0xDD, 0xDD);
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(255, 255, 255));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.100F);

        argb = Color.rgb(0x22, 0x22, 0x22);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(136, 136, 136));

        mLastCircleGears = 3;

        // The last circle, plain 0xFF111111, gets no setSize call. mLastCircleGears is 3, equal to
        // the circle count.
        mCircles[2] = new UIClockCircle();

        argb = Color.rgb(0x11, 0x11, 0x11);
        mCircles[2].setPlain(argb);

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.014f;
        // Grade A spans only 0.200 to 0.240 (0.040), half as long as B's 0.140 to 0.220. C runs
        // 0.140 to 0.170 with semi-width 0.002.
        mScaleAStartY = 0.200f;
        mScaleAEndSemiWidth = 0.014f;
        mScaleAEndY = 0.240f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.006f;
        mScaleBStartY = 0.140f;
        mScaleBEndSemiWidth = 0.006f;
        mScaleBEndY = 0.220f;
        mScaleBcolor = 0xFFFFFFFF;

        mScaleCStartSemiWidth = 0.002f;
        mScaleCStartY = 0.140f;
        mScaleCEndSemiWidth = 0.002f;
        mScaleCEndY = 0.170f;
        mScaleCcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFDD6000;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFDD1111;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.05f;
        mNumsAScaleX = 0.90f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.68f;
        mNumsAColor = 0xFFFFFFFF;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.85f;
        mLabelSize = 0.040f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -135;
        mAngleEnd = 135;
        // The delta is 135 - (-135) = 270.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFFEEEEEE;

        // The arm circle has radius 0.11 and the black screw 0.1, leaving a 0.01 rim of arm
        // colour.
        mArmCircleRadius = 0.11f;
        mArmRectStartY = 0f;
        mArmRectEndY = 0f;
        mArmRectSemiWidth = 0f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFFFFFFF;

        mHandRectStartSemiWidth = 0.014f;
        mHandRectStartY = -0.11f;
        mHandRectEndSemiWidth = 0.006f;
        mHandRectEndY = -0.85f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0xFF000000;
        mScrewRadius = 0.1f;
    }

    /**
     * Preset 22 has seven circles, grey nicks, nick-only zones, no arm and a short hand. It is one
     * of the two presets that turn digital numbers on.
     */
    public void init_22() {
        int argb;

        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[7];

        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.020f);
        argb = Color.rgb(0xCC, 0xCC, 0xDD);
        // The gradient runs from 0xFFCCCCDD to the lighter 0xFFEEEEFF.
        mCircles[0].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(238, 238, 255));

        mCircles[1] = new UIClockCircle();
        mCircles[1].setSize(0.08f);
        argb = Color.rgb(17, 17, 34);
        mCircles[1].setLinearGradient(0.25f, 0, 0.75f, 1, argb, Color.rgb(0x66, 0x66, 0x77));

        mCircles[2] = new UIClockCircle();
        mCircles[2].setSize(0.06F);
        mCircles[2].setPlain(Color.rgb(0, 0, 0));

        mCircles[3] = new UIClockCircle();
        mCircles[3].setSize(0.020f);
        mCircles[3].setPlain(Color.rgb(0x88, 0x88, 0x88));

        mCircles[4] = new UIClockCircle();
        // Circle 4 is black with size 0.50. Circle 5 is white at 0.020.
        mCircles[4].setSize(0.50f);
        mCircles[4].setPlain(Color.rgb(0x00, 0x00, 0x00));

        mCircles[5] = new UIClockCircle();
        mCircles[5].setSize(0.020f);

        mCircles[5].setPlain(Color.rgb(0xFF, 0xFF, 0xFF));

        // mLastCircleGears is 2 with seven circles. The last circle gets no setSize call.
        mLastCircleGears = 2;
        mCircles[6] = new UIClockCircle();
        argb = Color.rgb(0x00, 0x00, 0x00);
        mCircles[6].setPlain(argb);

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.016f;
        // Grade A spans 0.180 to 0.260 and B spans 0.180 to 0.240, both grey 0xFF888888.
        mScaleAStartY = 0.180f;
        mScaleAEndSemiWidth = 0.016f;
        mScaleAEndY = 0.260f;
        mScaleAcolor = 0xFF888888;

        mScaleBStartSemiWidth = 0.012f;
        mScaleBStartY = 0.180f;
        mScaleBEndSemiWidth = 0.012f;
        mScaleBEndY = 0.240f;
        mScaleBcolor = 0xFF888888;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        mNumsASize = 0.050f;
        mNumsAScaleX = 1.00f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.65f;
        mNumsAColor = 0xFFDDDDDD;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.85f;
        mLabelSize = 0.050f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 0.80f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -130;
        mAngleEnd = 130;
        // The delta is 130 - (-130) = 260.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF000000;

        // The arm circle and rectangle are all zero.
        mArmCircleRadius = 0f;
        mArmRectStartY = 0f;
        mArmRectEndY = 0f;
        mArmRectSemiWidth = 0f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFCC1111;

        mHandRectStartSemiWidth = 0.030f;
        // The hand covers only -0.32 to -0.65, 0.33 long, and narrows from 0.030 to 0.012.
        mHandRectStartY = -0.32f;
        mHandRectEndSemiWidth = 0.012f;
        mHandRectEndY = -0.65f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;

        // -------------------------- DIGITAL NUMS --------------------------

        mDigitalNumsEnabled = true;
        // This must come after init's reset: the flag set just above is what leaves digital
        // numbers on for this preset. The text is placed at X 0.5, Y 0.54 with size 0.100.
        mDigitalNumsColor = 0xFFEEEEFF;
        mDigitalNumsX = 0.5f;
        mDigitalNumsY = 0.54f;
        mDigitalNumsSize = 0.100f;
        mDigitalNumsTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mDigitalNumsScaleX = 1.00f;
    }

    /**
     * Preset 23 has a single black circle, dial numbers sized 0 and nick-only zones. It has a
     * short widening hand near the rim and larger digital numbers than preset 22.
     */
    public void init_23() {
        // -------------------------- DIAL & CIRCLES --------------------------

        mCircles = new UIClockCircle[1];

        // This is the only one-circle preset, and mLastCircleGears equals that count.
        mCircles[0] = new UIClockCircle();
        mCircles[0].setSize(0.020f);
        mCircles[0].setPlain(Color.rgb(0x00, 0x00, 0x00));

        mLastCircleGears = 1;

        // -------------------------- SCALE --------------------------

        mScaleAStartSemiWidth = 0.010f;
        // Nick geometry matches preset 22's Y spans, but the grades are white and narrower (0.010
        // and 0.006).
        mScaleAStartY = 0.180f;
        mScaleAEndSemiWidth = 0.010f;
        mScaleAEndY = 0.260f;
        mScaleAcolor = 0xFFFFFFFF;

        mScaleBStartSemiWidth = 0.006f;
        mScaleBStartY = 0.180f;
        mScaleBEndSemiWidth = 0.006f;
        mScaleBEndY = 0.240f;
        mScaleBcolor = 0xFFFFFFFF;

        // -------------------------- ORANGE ZONE --------------------------

        mOrangeZoneFrom = 0.8f;

        mOrangeZoneNicksEnabled = true;
        mOrangeZoneNicksColor = 0xFFFF8010;

        mOrangeZoneArcEnabled = false;

        // -------------------------- RED ZONE --------------------------

        mRedZoneFrom = 0.9f;

        mRedZoneNicksEnabled = true;
        mRedZoneNicksColor = 0xFFFF3333;

        mRedZoneArcEnabled = false;

        // -------------------------- NUMBERS --------------------------

        mNumsOverArc = false;

        // mNumsASize and mNumsBSize are both 0, yet the other A fields are still assigned.
        mNumsASize = 0f;
        mNumsAScaleX = 1.00f;
        mNumsATypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        mNumsALocationRadius = 0.65f;
        mNumsAColor = 0xFFDDDDDD;

        mNumsBSize = 0f;

        // -------------------------- LABEL --------------------------

        mLabelColor = 0xFFFFFFFF;

        mLabelX = 0.5f;
        mLabelY = 0.75f;
        mLabelSize = 0.040f;
        mLabelTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mLabelScaleX = 1.00f;

        // -------------------------- PARAMETERS --------------------------

        mAngleStart = -130;
        mAngleEnd = 130;
        // The delta is 130 - (-130) = 260.
        mAngleDelta = (mAngleEnd - mAngleStart);

        // -------------------------- ARM --------------------------

        mArmColor = 0xFF000000;

        // The arm circle and rectangle are all zero.
        mArmCircleRadius = 0f;
        mArmRectStartY = 0f;
        mArmRectEndY = 0f;
        mArmRectSemiWidth = 0f;
        mArmBCircled = false;

        // -------------------------- HAND --------------------------

        mHandColor = 0xFFCC1111;

        mHandRectStartSemiWidth = 0.012f;
        // As in preset 10, the hand is a short rim segment from -0.80 to -0.90 that widens, here
        // from 0.012 to 0.024.
        mHandRectStartY = -0.80f;
        mHandRectEndSemiWidth = 0.024f;
        mHandRectEndY = -0.90f;

        // -------------------------- SCREW --------------------------

        mScrewColor = 0;
        mScrewRadius = 0f;

        // -------------------------- DIGITAL NUMS --------------------------

        mDigitalNumsEnabled = true;
        // The digital numbers are larger than preset 22's (0.150 against 0.100) and sit slightly
        // lower in Y (0.565 against 0.54).
        mDigitalNumsColor = 0xFFEEEEFF;
        mDigitalNumsX = 0.5f;
        mDigitalNumsY = 0.565f;
        mDigitalNumsSize = 0.150f;
        mDigitalNumsTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mDigitalNumsScaleX = 1.00f;
    }
}

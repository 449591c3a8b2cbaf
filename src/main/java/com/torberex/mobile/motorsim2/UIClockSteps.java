/*
 * Chooses the major tick spacing (mStep), two subdivision counts and the rounded-up top value of a
 * gauge scale from a maximum reading, a preset number and a gauge kind. init clamps the maximum
 * and dispatches on the preset to an init_N method. That method picks a speedo or rpm rule by
 * clockKind and writes mStep, mSubdiv1 and mSubdiv2. init then rounds the maximum up to a whole
 * number of steps. Results live only in these four fields, so init must run before they are read,
 * and each call overwrites the last.
 */
package com.torberex.mobile.motorsim2;

public class UIClockSteps {
    /**
     * These defaults survive into init when the preset matches no case, so an unknown preset
     * reuses a step of 10 with both subdivisions 2, or whatever the previous call left.
     */
    int mStep=10;
    int mSubdiv1=2,mSubdiv2=2;
    /**
     * Zero until init runs; afterwards a multiple of mStep at or above the clamped maximum.
     */
    int mMaxValue=0;

    UIClockSteps(){
    }

    public void init(double max_value, int car_preset,int clockKind){
        // Clamping keeps a negative maximum from giving ceil of a negative fraction, 0, and so a
        // zero step; e.g. max 4 becomes 10, and preset 0 speedo then gives step 10 and mMaxValue
        // 10.
        if(max_value<10.0){
            max_value = 10.0;
        }
        // Presets 0 to 23 each have a case; any other value matches none and leaves the fields as
        // they were before this call.
        switch(car_preset){
            case 0:
                init_0(max_value,clockKind);
                break;
            case 1:
                init_1(max_value,clockKind);
                break;
            case 2:
                init_2(max_value,clockKind);
                break;
            case 3:
                init_3(max_value,clockKind);
                break;
            case 4:
                init_4(max_value,clockKind);
                break;
            case 5:
                init_5(max_value,clockKind);
                break;
            case 6:
                init_6(max_value,clockKind);
                break;
            case 7:
                init_7(max_value,clockKind);
                break;
            case 8:
                init_8(max_value,clockKind);
                break;
            case 9:
                init_9(max_value,clockKind);
                break;
            case 10:
                init_10(max_value,clockKind);
                break;
            case 11:
                init_11(max_value,clockKind);
                break;
            case 12:
                init_12(max_value,clockKind);
                break;
            case 13:
                init_13(max_value,clockKind);
                break;
            case 14:
                init_14(max_value,clockKind);
                break;
            case 15:
                init_15(max_value,clockKind);
                break;
            case 16:
                init_16(max_value,clockKind);
                break;
            case 17:
                init_17(max_value,clockKind);
                break;
            case 18:
                init_18(max_value,clockKind);
                break;
            case 19:
                init_19(max_value,clockKind);
                break;
            case 20:
                init_20(max_value,clockKind);
                break;
            case 21:
                init_21(max_value,clockKind);
                break;
            case 22:
                init_22(max_value,clockKind);
                break;
            case 23:
                init_23(max_value,clockKind);
                break;
        }
        // Keeps the division below from using a zero step, which would make the quotient infinite
        // or NaN; a zero step falls back to 10.
        if(mStep==0){
            mStep = 10;
        }
        // Rounds the maximum up to whole steps. Example: max 187 with preset 0 speedo gives step
        // ceil(1.87)*10 = 20, then ceil(187/20) = 10 steps, so mMaxValue 200; an rpm max of 6500
        // with step 1000 gives 7000.
        mMaxValue = (int) (Math.ceil( max_value/mStep) * mStep);
    }

    /* rpm steps shared by presets without their own rpm setup */
    public void init_common_rpm(){
            // The step is a fixed 1000 whatever the maximum; only mSubdiv1 is non-zero here.
            mStep=1000;
            mSubdiv1 = 5;
            mSubdiv2 = 0;
    }

    public void init_0(double max_value,int clockKind){
        // clockKind 0 selects the speedo rule; every other value, not just 1, selects the rpm
        // rule, and the same holds in each init_N.
        if(clockKind==0){
            init_0_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_0_speedo(double max_value){
        int a100;
        // The step is ten per started hundred of the maximum. Example: max 250 gives a100 3 and
        // step 30, and init then rounds 250/30 = 8.33 up to 9 steps, so mMaxValue 270.
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_1(double max_value,int clockKind){
        if(clockKind==0){
            init_1_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    /**
     * Same step rule as preset 0; only mSubdiv2 differs, being 0.
     */
    public void init_1_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_2(double max_value,int clockKind){
        if(clockKind==0){
            init_2_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_2_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_3(double max_value,int clockKind){
        if(clockKind==0){
            init_3_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_3_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_4(double max_value,int clockKind){
        if(clockKind==0){
            init_4_speedo(max_value);
        }else{
            // Unlike presets 0 to 3, preset 4 has its own rpm setup: the same 1000 step as
            // init_common_rpm but subdivisions 2 and 5.
            init_4_rpm();
        }
    }

    public void init_4_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_4_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_5(double max_value,int clockKind){
        if(clockKind==0){
            init_5_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_5_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_6(double max_value,int clockKind){
        if(clockKind==0){
            init_6_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_6_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        // Same step as preset 5, with mSubdiv1 raised to 4.
        mSubdiv1 = 4;
        mSubdiv2 = 0;
    }

    public void init_7(double max_value,int clockKind){
        if(clockKind==0){
            init_7_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_7_speedo(double max_value){
        int a200;
        // The step is twenty per started 200 of the maximum: max 250 gives a200 2 and step 40, and
        // mMaxValue is ceil(6.25) = 7 steps, 280.
        a200 = ((int) Math.ceil(max_value / 200.0));
        mStep = a200 * 20;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_8(double max_value,int clockKind){
        if(clockKind==0){
            init_8_speedo(max_value);
        }else{
            init_8_rpm();
        }
    }

    public void init_8_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_8_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_9(double max_value,int clockKind){
        if(clockKind==0){
            init_9_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_9_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_10(double max_value,int clockKind){
        if(clockKind==0){
            init_10_speedo(max_value);
        }else{
            init_common_rpm();
        }
    }

    public void init_10_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        // There is no 240 threshold here, unlike presets 11 to 16: max 240 gives step 30 and
        // mMaxValue 240.
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 2;
    }

    public void init_11(double max_value,int clockKind){
        if(clockKind==0){
            init_11_speedo(max_value);
        }else{
            init_11_rpm();
        }
    }

    public void init_11_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_11_speedo(double max_value){
        // Maxima up to and including 240 get a fixed step of 20, so max 240 gives mMaxValue 240.
        // Above that the 100-based rule applies, so 241 gives step 30 and mMaxValue 270.
        if(max_value<=240.0 ){
            mStep=20;
        }else{
            int a100;
            a100 = ((int) Math.ceil(max_value / 100.0));
            mStep = a100 * 10;
        }
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_12(double max_value,int clockKind){
        if(clockKind==0){
            init_12_speedo(max_value);
        }else{
            init_12_rpm();
        }
    }

    public void init_12_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_12_speedo(double max_value){
        if(max_value<=240.0 ){
            mStep=20;
        }else{
            int a100;
            a100 = ((int) Math.ceil(max_value / 100.0));
            mStep = a100 * 10;
        }
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    public void init_13(double max_value,int clockKind){
        if(clockKind==0){
            init_13_speedo(max_value);
        }else{
            init_13_rpm();
        }
    }

    public void init_13_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_13_speedo(double max_value){
        // Doubles both branches of the preset 11 rule: 40 up to 240, otherwise 20 per started
        // hundred. Max 300 gives step 60 and mMaxValue 300.
        if(max_value<=240.0 ){
            mStep=40;
        }else{
            int a100;
            a100 = ((int) Math.ceil(max_value / 100.0));
            mStep = a100 *20;
        }
        mSubdiv1 = 2;
        mSubdiv2 = 2;
    }

    public void init_14(double max_value,int clockKind){
        if(clockKind==0){
            init_14_speedo(max_value);
        }else{
            init_14_rpm();
        }
    }

    public void init_14_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 5;
    }

    /**
     * Same 240 threshold and step as preset 11, with both subdivisions 2; presets 15 and 16 repeat
     * these numbers exactly.
     */
    public void init_14_speedo(double max_value){
        if(max_value<=240.0 ){
            mStep=20;
        }else{
            int a100;
            a100 = ((int) Math.ceil(max_value / 100.0));
            mStep = a100 * 10;
        }
        mSubdiv1 = 2;
        mSubdiv2 = 2;
    }

    public void init_15(double max_value,int clockKind){
        if(clockKind==0){
            init_15_speedo(max_value);
        }else{
            init_15_rpm();
        }
    }

    public void init_15_rpm(){
        // The rpm setups of presets 11 to 23 never depend on the maximum: each keeps the 1000 step
        // and varies only the two subdivisions.
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 2;
    }

    public void init_15_speedo(double max_value){
        if(max_value<=240.0 ){
            mStep=20;
        }else{
            int a100;
            a100 = ((int) Math.ceil(max_value / 100.0));
            mStep = a100 * 10;
        }
        mSubdiv1 = 2;
        mSubdiv2 = 2;
    }

    public void init_16(double max_value,int clockKind){
        if(clockKind==0){
            init_16_speedo(max_value);
        }else{
            init_16_rpm();
        }
    }

    public void init_16_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 2;
    }

    public void init_16_speedo(double max_value){
        if(max_value<=240.0 ){
            mStep=20;
        }else{
            int a100;
            a100 = ((int) Math.ceil(max_value / 100.0));
            mStep = a100 * 10;
        }
        mSubdiv1 = 2;
        mSubdiv2 = 2;
    }

    public void init_17(double max_value,int clockKind){
        if(clockKind==0){
            init_17_speedo(max_value);
        }else{
            init_17_rpm();
        }
    }

    public void init_17_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_17_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_18(double max_value,int clockKind){
        if(clockKind==0){
            init_18_speedo(max_value);
        }else{
            init_18_rpm();
        }
    }

    public void init_18_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_18_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_19(double max_value,int clockKind){
        if(clockKind==0){
            init_19_speedo(max_value);
        }else{
            init_19_rpm();
        }
    }

    public void init_19_rpm(){
        mStep=1000;
        mSubdiv1 = 5;
        mSubdiv2 = 0;
    }

    /**
     * 100-based step with mSubdiv1 4, the same numbers as preset 6's speedo; the rpm side of this
     * preset matches init_common_rpm.
     */
    public void init_19_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 4;
        mSubdiv2 = 0;
    }

    public void init_20(double max_value,int clockKind){
        if(clockKind==0){
            init_20_speedo(max_value);
        }else{
            init_20_rpm();
        }
    }

    public void init_20_rpm(){
        mStep=1000;
        mSubdiv1 = 4;
        mSubdiv2 = 0;
    }

    public void init_20_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_21(double max_value,int clockKind){
        if(clockKind==0){
            init_21_speedo(max_value);
        }else{
            init_21_rpm();
        }
    }

    public void init_21_rpm(){
        mStep=1000;
        // Preset 21 is the only one with 5 in both subdivisions, on both its rpm and speedo
        // scales.
        mSubdiv1 = 5;
        mSubdiv2 = 5;
    }

    public void init_21_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 5;
        mSubdiv2 = 5;
    }

    public void init_22(double max_value,int clockKind){
        if(clockKind==0){
            init_22_speedo(max_value);
        }else{
            init_22_rpm();
        }
    }

    public void init_22_rpm(){
        mStep=1000;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_22_speedo(double max_value){
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 2;
        mSubdiv2 = 0;
    }

    public void init_23(double max_value,int clockKind){
        if(clockKind==0){
            init_23_speedo(max_value);
        }else{
            init_23_rpm();
        }
    }

    public void init_23_rpm(){
        mStep=1000;
        mSubdiv1 = 5;
        mSubdiv2 = 0;
    }

    public void init_23_speedo(double max_value){
        // Last preset: 100-based step with mSubdiv1 5 and mSubdiv2 0, the same subdivisions as its
        // rpm side.
        int a100;
        a100 = ((int) Math.ceil(max_value / 100.0));
        mStep = a100 * 10;
        mSubdiv1 = 5;
        mSubdiv2 = 0;
    }

};

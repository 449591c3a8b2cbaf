/*
 * Drives ConfigActivity under Robolectric as the garage would. start() copies a seeded garage row
 * into the shared field sent and hands it to AppHost.start, which parcels the intent, so the
 * activity edits its own copy and sent stays the baseline for every expected value. page() walks
 * the ViewPager to a page, and press() and hold() feed real touch events while advancing the main
 * looper, so the repeating +/- buttons tick as under a finger. result() then requires the activity
 * to be finishing with RESULT_OK and reads the edited Setting back from the same extra key.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The setting editor as the garage opens it: a seeded setting and the language suffix as
 * extras, each page's controls pressed as a finger does, the edited setting read from the result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigActivityTest {
    /**
     * The same key carries the Setting in the starting intent and in the result intent.
     */
    private static final String EXTRA_SETTING = "com.torberex.mobile.motorsim2.EXTRA_SETTING";
    /**
     * Tolerance for stored doubles, which pick up rounding from unit conversions and rpm
     * rescaling.
     */
    private static final double EPS = 1e-6;

    /** The garage's copy of the setting; the activity gets it through a parcel, as on a device. */
    private Setting sent;

    @Test
    public void identificationPageEditsTheNamesAndUpReturnsThem() throws Exception {
        ConfigActivity a = start(0);
        View v = page(a, 0);
        // The title is built from the seeded row 0, the newest setting in the garage's first
        // order.
        assertEquals("Edit: model Corvette C6 6.0", a.getTitle().toString());
        assertEquals("Chevrolet", text(v, R.id.settingMake));
        setText(v, R.id.settingMake, "Chevy");
        setText(v, R.id.settingModel, "Corvette Z06");
        setText(v, R.id.settingYear, "2015");
        setText(v, R.id.settingComment, "track day car");
        ((Spinner) v.findViewById(R.id.prodTypeSpinner)).setSelection(2);
        // The counters show each field's length: "Chevy" is 5 characters, "track day car" is 13.
        assertEquals("5", text(v, R.id.settingMakeNChars));
        assertEquals("13", text(v, R.id.settingCommentNChars));

        // Up (the home item) ends the editor with a result, just as Back does in the other tests.
        shadowOf(a).clickMenuItem(android.R.id.home);

        Setting s = result(a);
        assertEquals("Chevy", s.mMake);
        assertEquals("Corvette Z06", s.mLike);
        assertEquals(2015, s.mYear);
        assertEquals("track day car", s.mComment);
        assertEquals(2, s.mProdType);
    }

    @Test
    public void countersTurnRedPastTheLimitsAndBackCutsTheFields() throws Exception {
        ConfigActivity a = start(0);
        View v = page(a, 0);
        setText(v, R.id.settingMake, repeat('m', 64));
        // 64 characters keeps the normal grey, so 64 is inside the make limit and the 65 below is
        // the first count past it.
        assertEquals(Color.parseColor("#444444"), color(v, R.id.settingMakeNChars));
        setText(v, R.id.settingMake, repeat('m', 65));
        setText(v, R.id.settingModel, repeat('d', 129));
        // A two-digit year also turns its counter red, and comes back as 0.
        setText(v, R.id.settingYear, "98");
        setText(v, R.id.settingComment, repeat('c', 130));
        assertEquals("65", text(v, R.id.settingMakeNChars));
        for (int id : new int[]{R.id.settingMakeNChars, R.id.settingModelNChars, R.id.settingYearNChars, R.id.settingCommentNChars}) {
            assertEquals(Color.RED, color(v, id));
        }

        // On leaving, each over-long field is cut to its limit: make to 64 characters, model and
        // comment to 128.
        a.onBackPressed();

        Setting s = result(a);
        assertEquals(repeat('m', 64), s.mMake);
        assertEquals(repeat('d', 128), s.mLike);
        assertEquals(0, s.mYear);
        assertEquals(repeat('c', 128), s.mComment);
    }

    @Test
    public void basicPageScalesTheCurveAndSimulatesEachChangeAgain() throws Exception {
        ConfigActivity a = start(0);
        View v = page(a, 1);
        // Sample 100 is 10 s into the simulated run, at 0.1 s per sample.
        float speedAt10s = speed(a, 100);
        // The peak power and the rpm it sits at, taken from the unedited copy so they can be
        // compared after editing.
        double peak = sent.mMaxPower, peakRpm = sent.mCurveRPM[Util.findMaxValueIndex(sent.mCurvePower, sent.mCurveLength)];
        assertEquals("405", text(v, R.id.maxPowerTv));
        assertEquals("CV", text(v, R.id.powerUnitsLabel));

        // About 10 ticks of 1 kg and then steps of 5 kg should add well over 20 kg to the seeded
        // mass, which the assertion below takes as 1442.
        hold(v.findViewById(R.id.massUpBt), 1500); // 1 kg steps, then 5 kg after about a second
        int mass = Integer.parseInt(text(v, R.id.mass));
        assertTrue(mass > 1442 + 20);
        // A heavier car is slower at 10 s, which shows the graph was simulated again after the
        // change.
        assertTrue(speed(a, 100) < speedAt10s);
        press(v.findViewById(R.id.maxPowerUpBt));
        press(v.findViewById(R.id.maxPowerRPMDownBt));
        press(v.findViewById(R.id.differentialRatioUpBt));
        press(v.findViewById(R.id.transmissionEfficiencyDownBt));
        // One press raises the shown peak from 405 CV to 406.
        assertEquals("406", text(v, R.id.maxPowerTv));
        assertEquals(String.format("%.2f", sent.mDifferentialRatio + 0.01), text(v, R.id.differentialRatio));

        a.onBackPressed();

        Setting s = result(a);
        assertEquals(mass, s.mMass, EPS);
        int peakAt = Util.findMaxValueIndex(s.mCurvePower, s.mCurveLength);
        // One shown CV step adds 1 / 1.01387 to the stored peak power.
        assertEquals(peak + 1 / 1.01387, s.mCurvePower[peakAt], EPS);
        assertEquals(peakRpm - 1, s.mCurveRPM[peakAt], EPS);
        // Moving the peak rpm down by 1 rescales the rpm axis, and the rev limit with it: a peak
        // at 6000 rpm and a limit of 6500 would make the limit 6500·5999/6000 ≈ 6498.9.
        assertEquals(sent.mRevLim * (peakRpm - 1) / peakRpm, s.mRevLim, EPS);
        // The torque at the peak is recomputed from the new power and rpm, so the two curves stay
        // consistent.
        assertEquals(Util.powerToTorque(s.mCurveRPM[peakAt], s.mCurvePower[peakAt]), s.mCurveTorque[peakAt], EPS);
        assertEquals(sent.mDifferentialRatio + 0.01, s.mDifferentialRatio, EPS);
        assertEquals(sent.mTransmissionEff - 0.01, s.mTransmissionEff, EPS);
    }

    @Test
    public void aQuickSecondPressRepeatsAtTheSingleRate() throws Exception {
        ConfigActivity a = start(0);
        View v = page(a, 1);
        View up = v.findViewById(R.id.massUpBt);
        int mass = Integer.parseInt(text(v, R.id.mass));
        // The first press adds 1 kg and is released before the 100 ms repeat tick.
        touch(up, MotionEvent.ACTION_DOWN);
        touch(up, MotionEvent.ACTION_UP); // released before its first repeat tick
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        hold(up, 450); // the press, then repeats at 100, 200, 300 and 400 ms
        // 1 from the quick press, 1 from the second press and 4 repeats: 6 in all, so the second
        // press starts its own repeat schedule at the single-step rate.
        assertEquals(mass + 6, Integer.parseInt(text(v, R.id.mass)));
    }

    @Test
    public void transmissionEfficiencyStaysWithinZeroAndOne() throws Exception {
        ConfigActivity a = start(0);
        View v = page(a, 1);
        hold(v.findViewById(R.id.transmissionEfficiencyUpBt), 3000);
        // A 3-second hold is long enough to push the efficiency to its bound; it has to stop there
        // and not pass 1.0.
        double up = a.mSettings.get(0).mTransmissionEff;
        assertTrue(up > 0.9 && up <= 1.0);
        hold(v.findViewById(R.id.transmissionEfficiencyDownBt), 3000);
        double down = a.mSettings.get(0).mTransmissionEff;
        assertTrue(down >= 0.0 && down < 0.1);
        // The shown two-decimal value matches the stored value at the lower bound.
        assertEquals(String.format("%.2f", down), text(v, R.id.transmissionEfficiency));
    }

    @Test
    public void resistancesPageEditsDragAndRollingInTheChosenAreaUnit() throws Exception {
        // Written before start so the activity reads the foot unit when it is created.
        units("areaUnits", "1");
        ConfigActivity a = start(0);
        View v = page(a, 2);
        // Sample 1499 is at 149.9 s, close to the car's top speed, where drag matters most.
        float topSpeed = speed(a, 1499);
        assertEquals("ft²", text(v, R.id.areaUnitsLabel));
        press(v.findViewById(R.id.cxUpBt));
        assertTrue(speed(a, 1499) < topSpeed);
        press(v.findViewById(R.id.frontalAreaUpBt));
        press(v.findViewById(R.id.cRoll0DownBt));
        press(v.findViewById(R.id.cRoll1UpBt));
        press(v.findViewById(R.id.cRoll2UpBt));
        // The area is stored in m² and shown in ft², so one 0.01 ft² step adds 0.01 / 10.7639104 ≈
        // 0.000929 m².
        double area = sent.mFrontalArea + 0.01 / 10.7639104;
        assertEquals(String.format("%.2f", area * 10.7639104), text(v, R.id.frontalArea));

        a.onBackPressed();

        Setting s = result(a);
        // Each press is one step: 0.001 for Cx and the second rolling coefficient, 0.01 for the
        // other two.
        assertEquals(sent.mCx + 0.001, s.mCx, EPS);
        assertEquals(area, s.mFrontalArea, EPS);
        assertEquals(sent.mCRoll0 - 0.01, s.mCRoll0, EPS);
        assertEquals(sent.mCRoll1 + 0.01, s.mCRoll1, EPS);
        assertEquals(sent.mCRoll2 + 0.001, s.mCRoll2, EPS);
    }

    @Test
    public void tractionPageEditsDriveFrictionAndTyres() throws Exception {
        units("massUnits", "1");
        // massUnits 1 shows tyre weights in pounds.
        ConfigActivity a = start(0); // rear-wheel drive, 75 % on the drive wheels
        View v = page(a, 3);
        assertEquals("Tyre weight (lb)", text(v, R.id.tyreWeightLabel));
        float speedAt2s = speed(a, 20);
        press(v.findViewById(R.id.driveTypeUpBt));
        // The speed at 2 s changes because the drive wheels, and so the traction, changed.
        assertTrue(speed(a, 20) != speedAt2s);
        assertEquals("Four-wheel drive", text(v, R.id.driveType));
        // Four-wheel drive puts 100 % on the drive wheels, and its weight buttons do nothing.
        assertEquals("100", text(v, R.id.driveWeight));
        press(v.findViewById(R.id.driveWeightUpBt)); // off for four-wheel drive
        // The drive type then wraps round to front-wheel drive, which brings back the 75 % seen
        // with rear-wheel drive.
        press(v.findViewById(R.id.driveTypeUpBt));
        assertEquals("Front-wheel drive", text(v, R.id.driveType));
        assertEquals("75", text(v, R.id.driveWeight));
        press(v.findViewById(R.id.driveWeightDownBt));
        press(v.findViewById(R.id.wheelNuStaticUpBt));
        press(v.findViewById(R.id.wheelNuKineticDownBt));
        press(v.findViewById(R.id.TCSLevelDownBt));
        press(v.findViewById(R.id.wheelFAUpBt));
        press(v.findViewById(R.id.wheelFCUpBt));
        press(v.findViewById(R.id.wheelRBDownBt));
        press(v.findViewById(R.id.wheelRNumDownBt));
        press(v.findViewById(R.id.wheelFTyreWUpBt));
        press(v.findViewById(R.id.wheelRRimWDownBt));
        assertEquals("TCS level " + (sent.mTCS - 1), text(v, R.id.TCSLevel));
        // The front width moves one 5 mm step, 245 to 250, and the rear profile goes down to 30.
        assertEquals("  250/40 19", text(v, R.id.tyreFSize));
        assertEquals("  285/30 19", text(v, R.id.tyreRSize));

        a.onBackPressed();

        Setting s = result(a);
        assertEquals(0, s.mDriveType);
        assertEquals(74, s.mDriveWeight);
        assertEquals(sent.mWheelNuStatic + 0.01, s.mWheelNuStatic, EPS);
        assertEquals(sent.mWheelNuKinetic - 0.01, s.mWheelNuKinetic, EPS);
        assertEquals(sent.mTCS - 1, s.mTCS);
        assertEquals(250, s.mWheelFA);
        assertEquals(19, s.mWheelFC);
        assertEquals(30, s.mWheelRB);
        assertEquals(sent.mWheelRNum - 1, s.mWheelRNum);
        // Tyre and rim weights are stored in kilograms, so a 0.01 lb step changes them by 0.01 /
        // 2.20462262 kg.
        assertEquals(sent.mWheelFTyreW + 0.01 / 2.20462262, s.mWheelFTyreW, EPS);
        assertEquals(sent.mWheelRRimW - 0.01 / 2.20462262, s.mWheelRRimW, EPS);
    }

    @Test
    public void tyreWidthStaysWithinItsBounds() throws Exception {
        ConfigActivity a = start(0);
        View v = page(a, 3);
        // 70 ticks of 5 down from 245 would pass zero, so the width stops at 5; 200 ticks up from
        // 285 would reach 1285, so it stops at 1000.
        hold(v.findViewById(R.id.wheelFADownBt), 7000); // 245 down by 5 a step
        hold(v.findViewById(R.id.wheelRAUpBt), 20000); // 285 up by 5 a step
        assertEquals("5", text(v, R.id.wheelFA));
        assertEquals("1000", text(v, R.id.wheelRA));
        assertEquals(5, a.mSettings.get(0).mWheelFA);
        assertEquals(1000, a.mSettings.get(0).mWheelRA);
    }

    @Test
    public void gearboxPageEditsGearsShiftingAndShowsMoreGears() throws Exception {
        ConfigActivity a = start(0); // 6 gears, greedy shifting
        View v = page(a, 4);
        // In greedy shifting the shift-rpm value is hidden.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.shiftRPMValueTv).getVisibility());
        v.findViewById(R.id.gear7Check).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.gear7).getVisibility());
        // Unchecking gear 5 also unchecks gear 6 above it, leaving 4 gears, and hides gear 5's
        // buttons.
        v.findViewById(R.id.gear5Check).performClick();
        assertFalse(((CheckBox) v.findViewById(R.id.gear6Check)).isChecked());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.gear5UpBt).getVisibility());
        // Up lowers a ratio: gear 1 goes from 2.66 to 2.659, and the final-ratio down button
        // raises the differential by 0.001.
        press(v.findViewById(R.id.gear1UpBt));
        press(v.findViewById(R.id.finalGearDownBt));
        float speedAt20s = speed(a, 200);
        press(v.findViewById(R.id.shiftModeUpBt)); // shifts at 4500 rpm from now on
        assertEquals("Fixed rpm", text(v, R.id.shiftModeTv));
        // Shifting at a fixed 4500 rpm gives a lower speed at 20 s than greedy shifting did.
        assertTrue(speed(a, 200) < speedAt20s);
        assertEquals(View.VISIBLE, v.findViewById(R.id.shiftRPMValueTv).getVisibility());
        press(v.findViewById(R.id.shiftRPMUpBt));
        press(v.findViewById(R.id.shiftNeededTimeUpBt));
        assertTrue(text(v, R.id.gear1).startsWith("2.659 / "));

        View more = v.findViewById(R.id.moreGearsBt);
        // The button shows gear blocks up to 20 and changes its label; a second press hides blocks
        // from 11 up again.
        press(more);
        assertEquals(View.VISIBLE, v.findViewById(R.id.gear20block).getVisibility());
        assertEquals("Show fewer gears", text(v, R.id.moreGearsBt));
        press(more);
        assertEquals(View.GONE, v.findViewById(R.id.gear11block).getVisibility());

        a.onBackPressed();

        Setting s = result(a);
        // The count of checked gears is returned as the top gear.
        assertEquals(4, s.mMaxGear);
        assertEquals(sent.mGearRatios[1] - 0.001, s.mGearRatios[1], EPS);
        assertEquals(sent.mDifferentialRatio + 0.001, s.mDifferentialRatio, EPS);
        assertEquals(1, s.mShiftMode);
        assertEquals(sent.mShiftRPM + 1, s.mShiftRPM, EPS);
        assertEquals(sent.mShiftNeededTime + 0.01, s.mShiftNeededTime, EPS);
    }

    @Test
    public void aGearRatioCannotPassTheGearBelowAndPullsTheGearsAbove() throws Exception {
        ConfigActivity a = start(0); // 2.66, 1.78, 1.30, 1.00, ...
        View v = page(a, 4);
        double[] r = a.mSettings.get(0).mGearRatios;
        // 8 seconds of ticks raise gear 2 until it meets gear 1 (1.78); it stops within 0.021
        // below it, and gear 1 is not pushed.
        hold(v.findViewById(R.id.gear2DownBt), 8000); // raises gear 2 towards gear 1
        assertTrue(r[2] <= r[1] && r[2] > r[1] - 0.021);
        assertEquals(sent.mGearRatios[1], r[1], EPS);

        // Lowering gear 2 past gear 3 (1.30) drags gear 3 down to the same ratio, and every higher
        // gear is kept at or below it.
        hold(v.findViewById(R.id.gear2UpBt), 10000); // lowers gear 2 below gear 3
        assertTrue(r[2] < 1.3);
        assertEquals(r[2], r[3], EPS);
        for (int g = 4; g <= 20; g++) assertTrue(r[g] <= r[2]);
        assertEquals(text(v, R.id.gear2).substring(0, 5), text(v, R.id.gear3).substring(0, 5));
    }

    @Test
    public void curvesPageEditsTheWholeCurveAPointAndTheLimits() throws Exception {
        // The curve editor opens on the whole curve, where the insert/delete button is disabled.
        ConfigActivity a = start(2); // 12 points, 0 to 6000 rpm, rev limit 6000
        View v = page(a, 5);
        assertEquals("EDITING THE WHOLE CURVE", text(v, R.id.editModeTitleTv));
        assertFalse(v.findViewById(R.id.plusBt).isEnabled());
        float speedAt10s = speed(a, 100);
        press(v.findViewById(R.id.upBt)); // peak power up by 1 CV, the shape kept
        assertTrue(speed(a, 100) > speedAt10s);
        int peakAt = Util.findMaxValueIndex(sent.mCurvePower, sent.mCurveLength);
        // k is the factor the whole-curve step applied to each torque, so any untouched point can
        // be checked against it.
        double k = Util.powerToTorque(sent.mCurveRPM[peakAt], sent.mMaxPower + 1 / 1.01387) / sent.mCurveTorque[peakAt];

        press(v.findViewById(R.id.selRightBt));
        press(v.findViewById(R.id.selRightBt));
        press(v.findViewById(R.id.selRightBt)); // point 1, at 1000 rpm
        assertEquals("EDITING A POINT", text(v, R.id.editModeTitleTv));
        press(v.findViewById(R.id.upBt)); // its power, by 1 CV
        press(v.findViewById(R.id.torqueOrPowerBt));
        press(v.findViewById(R.id.upBt)); // its torque, by 1 N·m
        // Moving point 1 right by 1 rpm to 1001 keeps its torque and recomputes its power at the
        // new rpm.
        press(v.findViewById(R.id.rightBt));
        press(v.findViewById(R.id.rpmIdleUpBt));
        press(v.findViewById(R.id.revLimDownBt));
        press(v.findViewById(R.id.selRightBt));
        // One more press selects the line from point 1 to point 2, where up and down are disabled.
        assertEquals("EDITING A LINE", text(v, R.id.editModeTitleTv));
        assertFalse(v.findViewById(R.id.upBt).isEnabled());

        a.onBackPressed();

        Setting s = result(a);
        // Point 5 (3000 rpm) was touched only by the whole-curve edit, so it is its sent torque
        // times k.
        assertEquals(sent.mCurveTorque[5] * k, s.mCurveTorque[5], EPS);
        assertEquals(1001, s.mCurveRPM[1], EPS);
        // The chain follows the order of edits: scale by k, add one CV of power at 1000 rpm, add 1
        // N·m of torque, then move to 1001 rpm.
        double power1 = Util.torqueToPower(1000, sent.mCurveTorque[1] * k) + 1 / 1.01387;
        double torque1 = Util.powerToTorque(1000, power1) + 1;
        assertEquals(torque1, s.mCurveTorque[1], EPS);
        assertEquals(Util.torqueToPower(1001, torque1), s.mCurvePower[1], EPS);
        assertEquals(sent.mRpmIdle + 10, s.mRpmIdle);
        assertEquals(sent.mRevLim - 1, s.mRevLim, EPS);
    }

    @Test
    public void curvesPageInsertsAndDeletesPoints() throws Exception {
        ConfigActivity a = start(2);
        View v = page(a, 5);
        View next = v.findViewById(R.id.selRightBt), plus = v.findViewById(R.id.plusBt);
        // Four presses select the line between 1000 and 1500 rpm.
        for (int i = 0; i < 4; i++) press(next); // the line from 1000 to 1500 rpm
        // Plus on a line inserts a point at its middle rpm, 1250, with the mean of the two powers,
        // shifts the later points up by one and selects the new point.
        press(plus);
        Setting s = a.mSettings.get(0);
        assertEquals(13, s.mCurveLength);
        assertEquals(1250, s.mCurveRPM[2], EPS);
        assertEquals((sent.mCurvePower[1] + sent.mCurvePower[2]) / 2, s.mCurvePower[2], EPS);
        assertEquals(sent.mCurveRPM[2], s.mCurveRPM[3], EPS);
        assertEquals("EDITING A POINT", text(v, R.id.editModeTitleTv)); // the new point

        press(next);
        press(next); // point 3, the old point 2
        // Plus on a point deletes it, and the selection falls back to a line.
        press(plus);
        assertEquals(12, s.mCurveLength);
        assertEquals(1250, s.mCurveRPM[2], EPS);
        assertEquals(sent.mCurveRPM[3], s.mCurveRPM[3], EPS);
        assertEquals("EDITING A LINE", text(v, R.id.editModeTitleTv));
    }

    @Test
    public void curvePointsKeepTheirOrderAndTheRevLimitStaysOnTheCurve() throws Exception {
        ConfigActivity a = start(2);
        View v = page(a, 5);
        Setting s = a.mSettings.get(0);
        // The rev limit cannot rise above the curve's last point.
        press(v.findViewById(R.id.revLimUpBt)); // already at the last point, 6000
        assertEquals(6000, s.mRevLim, EPS);
        for (int i = 0; i < 3; i++) press(v.findViewById(R.id.selRightBt));
        // 9 seconds of moving right stop point 1 short of point 2's 1500 rpm, so the points stay
        // in order.
        hold(v.findViewById(R.id.rightBt), 9000); // point 1 against point 2 at 1500
        assertTrue(s.mCurveRPM[1] < 1500 && s.mCurveRPM[1] > 1400);
        // Extra presses stop at the last point rather than wrapping round.
        for (int i = 0; i < 20; i++) press(v.findViewById(R.id.selRightBt)); // the last point
        hold(v.findViewById(R.id.leftBt), 1000);
        // Moving the last point left pulls the rev limit down with it, and the shown value
        // follows.
        assertEquals((int) s.mCurveRPM[11], s.mRevLim, EPS);
        assertEquals("" + (int) s.mCurveRPM[11], text(v, R.id.revLimTv));
    }

    @Test
    public void clocksPageSetsManualScalesAndParksThemWhenAutomatic() throws Exception {
        ConfigActivity a = start(0); // curve up to 6500 rpm, clocks automatic
        View v = page(a, 6);
        assertEquals(View.GONE, v.findViewById(R.id.rpmOrangeLayout).getVisibility());
        // Turning the clock to manual shows its red and orange controls, starting from the shown
        // default end of 7000.
        v.findViewById(R.id.rpmEndCb).performClick(); // manual, from the shown defaults
        assertEquals(View.VISIBLE, v.findViewById(R.id.rpmRedLayout).getVisibility());
        assertEquals("7000", text(v, R.id.rpmEndTv));
        press(v.findViewById(R.id.rpmEndDownBt)); // 6000, down to the red zone
        press(v.findViewById(R.id.rpmEndDownBt)); // refused: below red
        press(v.findViewById(R.id.rpmRedUpBt)); // refused: past the end
        press(v.findViewById(R.id.rpmOrangeUpBt));
        press(v.findViewById(R.id.rpmRedDownBt));
        v.findViewById(R.id.speedEndCb).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.speedStepLayout).getVisibility());
        // A step of 30 rounds the speedometer end up from 260 to the next multiple of 30, 270.
        press(v.findViewById(R.id.speedStepUpBt)); // step 30 raises the end 260 to 270
        assertEquals("270", text(v, R.id.speedEndTv));
        // One press raises the end by one step of 30, from 270 to 300.
        press(v.findViewById(R.id.speedEndUpBt));
        Setting s = a.mSettings.get(0);
        assertEquals(6000, s.mRpmEnd);
        assertEquals(5100, s.mRpmOrange);
        assertEquals(5900, s.mRpmRed);
        assertEquals(300, s.mSpeedEnd);
        assertEquals(30, s.mSpeedStep);

        // Back in automatic, the rpm clock values are kept as their negatives; the speed clock,
        // still manual, keeps 300.
        v.findViewById(R.id.rpmEndCb).performClick(); // automatic again: the values are parked
        assertEquals(View.INVISIBLE, v.findViewById(R.id.rpmEndTv).getVisibility());
        a.onBackPressed();

        s = result(a);
        assertEquals(-6000, s.mRpmEnd);
        assertEquals(-5100, s.mRpmOrange);
        assertEquals(-5900, s.mRpmRed);
        assertEquals(300, s.mSpeedEnd);
    }

    @Test
    public void eachPageHelpButtonOpensItsHelp() throws Exception {
        ConfigActivity a = start(0);
        String[] titles = {"IDENTIFICATION", "BASIC", "RESISTANCES", "TRACTION", "GEARBOX", "CURVES", "CLOCKS"};
        String[] words = {"product type", "transmission efficiency", "rolling coefficients", "TCS", "final ratio", "rev limit", "speedometer"};
        for (int n = 0; n < 7; n++) {
            // Each page has its own help button, and its dialog shows that page's title and text.
            press(page(a, n).findViewById(R.id.helpBt));
            Dialog d = AppHost.dialog();
            assertTrue(titles[n], AppHost.find(d.getWindow().getDecorView(), titles[n]) != null);
            TextView help = d.findViewById(R.id.helpTextTv);
            assertTrue(titles[n], help.getText().toString().contains(words[n]));
            // Dismissed so that AppHost.dialog() finds the next page's dialog and not this one.
            d.dismiss();
        }
    }

    @Test
    public void everyPageDrawsWithItsGraphs() throws Exception {
        ConfigActivity a = start(0);
        for (int n = 0; n < 7; n++) {
            page(a, n);
            // Each page is visited before its screenshot so its fragment is laid out; native
            // graphics mode makes the PNGs real drawings.
            AppHost.screenshot(a, "target/config_page" + n + ".png");
        }
        // The graphs must have been laid out at a usable height, not left at zero size.
        assertTrue(a.mSpeedGraph.getHeight() > 100);
        assertTrue(a.mPagerAdapter.mConfigGearsFragment.mGearsGraph.getHeight() > 100);
        assertTrue(a.mPagerAdapter.mConfigCurvesFragment.torqueGraph.getHeight() > 100);
        // The help dialog is drawn centred over the curves page.
        press(page(a, 5).findViewById(R.id.helpBt));
        AppHost.screenshot(a, "target/config_help.png");
    }

    // --- helpers ---

    private ConfigActivity start(int row) throws Exception {
        // Kept so every test can compare the result against the unedited row.
        sent = AppHost.seeded(row);
        // The empty suffix is the one MainActivity passes when the device language is not Spanish.
        return (ConfigActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ConfigActivity.class)
                .putExtra(EXTRA_SETTING, sent)
                .putExtra("com.torberex.mobile.motorsim2.EXTRA_DBLANGSUFIX", ""));
    }

    /**
     * Unit settings are stored as Strings and committed at once, so an activity started right
     * after reads them.
     */
    private static void units(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** Moves one page at a time, as a swipe or the tab strip does, and returns the page's view. */
    private static View page(ConfigActivity a, int n) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
        while (pager.getCurrentItem() != n) {
            // A step of one page with no smooth scrolling, idled so the page's fragment exists
            // before the next step.
            pager.setCurrentItem(pager.getCurrentItem() + (pager.getCurrentItem() < n ? 1 : -1), false);
            AppHost.idle();
        }
        // The adapter has to hand back the fragment it created, since its view is what the tests
        // press.
        return a.mPagerAdapter.getItem(n).getView();
    }

    private static void touch(View v, int action) {
        // A single event at (1, 1), inside the view's bounds, so the view takes it as a touch.
        MotionEvent e = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void press(View v) {
        // A press is a hold of 0 ms: the down itself makes one step.
        hold(v, 0);
    }

    /**
     * Presses, keeps the finger down for ms (the buttons repeat every 100 ms), lifts it and waits
     * out the repeat tick still pending.
     */
    private static void hold(View v, long ms) {
        touch(v, MotionEvent.ACTION_DOWN);
        // Advancing the looper by ms lets one repeat tick fire every 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        touch(v, MotionEvent.ACTION_UP);
        // Any tick already scheduled at release fires now, so a stray step cannot leak into the
        // next action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Setting result(Activity a) {
        // The result exists only once the activity has finished, and only RESULT_OK carries an
        // edited Setting.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getParcelableExtra(EXTRA_SETTING);
    }

    /** The edited setting's speed on the graph, sampled every 0.1 s. */
    private static float speed(ConfigActivity a, int sample) {
        // mPoints1 of the first simulation holds the edited setting's speed, so sample 100 is 10
        // s.
        return a.mSpeedGraph.mSimulations.get(0).mPoints1[sample];
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int color(View v, int id) {
        return ((TextView) v.findViewById(id)).getCurrentTextColor();
    }

    private static void setText(View v, int id, String s) {
        ((EditText) v.findViewById(id)).setText(s);
    }

    private static String repeat(char c, int n) {
        // A new char array is all '\0', so replacing '\0' gives n copies of c.
        return new String(new char[n]).replace('\0', c);
    }
}

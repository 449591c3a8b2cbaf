/*
 * Drives DriveActivity through touches on its one DriveActivityUI view while the main looper's
 * clock advances. start builds the screen from an intent, run advances the looper and draws a
 * frame, and tap presses at a fraction of the view's size, holding for 100 ms. Tests read the
 * view's meters, overlay and milestone fields, the shadow states of the media players, PdBase's
 * stored floats, and the result intent that back returns. One test steps two Simulator objects
 * directly, without a screen.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.puredata.core.PdBase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * The drive screen, started as GarageActivity.testSetting starts it and driven by touches on its
 * one view, while the screen's clock runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Instrumented, the app's System.currentTimeMillis follows the looper's clock.
@Config(instrumentedPackages = "com.torberex.mobile.motorsim2")
public class DriveActivityTest {

    private static final String X = "com.torberex.mobile.motorsim2.";

    /**
     * Set by start and replaced on every call, so back and later asserts act on the most recent
     * screen.
     */
    private ActivityController<DriveActivity> controller;
    private DriveActivity activity;
    private DriveActivityUI ui;

    @Before
    public void media() {
        // Gives every source the shadow media player sees a 300 ms duration and no preparation
        // delay, so the countdown sounds can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static Intent drive(int mode) {
        // Seeded car 0 plus a test mode. The tests use mode 0 to drive alone, mode 1 with a saved
        // shadow's extras, and mode 2 with a duel car.
        return new Intent(RuntimeEnvironment.getApplication(), DriveActivity.class)
                .putExtra(X + "EXTRA_SETTING", AppHost.seeded(0)).putExtra(X + "EXTRA_TEST_MODE", mode);
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(DriveActivity.class, AppHost.parcelled(intent)).setup();
        activity = controller.get();
        ui = activity.findViewById(R.id.carUI);
    }

    /** Runs the clock, then the display draws a frame. */
    private void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // The frame goes into a throwaway bitmap of the view's size, so the view must already be
        // laid out.
        ui.draw(new Canvas(Bitmap.createBitmap(ui.getWidth(), ui.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A touch at a fraction of the screen's width and height. */
    private void touch(int action, float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the fractions are scaled to pixels. On a 1000
        // by 600 view, 0.75 by 0.505 lands at 750, 303.
        MotionEvent e = MotionEvent.obtain(now, now, action, fx * ui.getWidth(), fy * ui.getHeight(), 0);
        ui.dispatchTouchEvent(e);
        e.recycle();
    }

    private void tap(float fx, float fy) {
        // Every tap advances the clock by 100 ms and draws a frame between press and release, and
        // the test timings include this.
        touch(MotionEvent.ACTION_DOWN, fx, fy);
        run(100);
        touch(MotionEvent.ACTION_UP, fx, fy);
    }

    /**
     * Touch points as fractions of the view's width and height, passed to tap.
     */
    private static final float[] FULL_THROTTLE = {0.75f, 0.505f}, AUTO = {0.25f, 0.505f}, SHIFT_UP = {0.2f, 0.6f},
            SHIFT_DOWN = {0.2f, 0.73f}, AUDIO = {0.085f, 0.875f}, PAUSE = {0.275f, 0.875f}, SOUND = {0.18f, 0.965f},
            SAVE_SHADOW = {0.82f, 0.965f};

    private void tap(float[] at) {
        tap(at[0], at[1]);
    }

    private Intent back() {
        // Back must finish the screen with RESULT_OK. The controller then takes it down to destroy
        // before the result intent is read.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return AppHost.parcelled(shadowOf(activity).getResultIntent());
    }

    /** The milestones reached come first and in time order; returns how many. */
    private static int reachedInOrder(Milestones m) {
        // Counts the leading non-null texts while checking that their times never fall, then
        // requires every later slot to be null. For example, {a, b, null, null} gives 2.
        int n = 0;
        while (n < m.mTxts.length && m.mTxts[n] != null) {
            assertTrue(n == 0 || m.mTimes[n] >= m.mTimes[n - 1]);
            n++;
        }
        for (int i = n; i < m.mTxts.length; i++) assertNull(m.mTxts[i]);
        return n;
    }

    @Test
    public void fullThrottleFromTheStartGivesRisingSpeedAndTheMilestonesInOrder() throws Exception {
        start(drive(0));
        // One second in, the overlay is still empty. After the throttle tap and 1.4 s more, it
        // reads READY, the Ready sound has already left PREPARED, and the Go sound is waiting
        // prepared.
        run(1000);
        assertEquals("", ui.mOverlayMessage);
        assertEquals(AppHost.seeded(0).mLike, ui.mOverlaySetting0Name);
        tap(FULL_THROTTLE);
        run(1400);
        assertEquals("READY", ui.mOverlayMessage);
        assertNotEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.mMediaPlayer_Ready).getState());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.mMediaPlayer_Go).getState());
        run(2000);
        assertEquals("GO", ui.mOverlayMessage);
        assertNotEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.mMediaPlayer_Go).getState());
        run(500);
        // Five seconds after the screen starts, the speed is still 0. Each of the next 16 seconds
        // must raise it.
        assertEquals(0, ui.mSpeedoMeter0.mValue, 0);
        double speed = 0;
        for (int s = 0; s < 16; s++) {
            run(1000);
            assertTrue(ui.mSpeedoMeter0.mValue > speed);
            speed = ui.mSpeedoMeter0.mValue;
        }
        assertEquals("", ui.mOverlayMessage);
        assertTrue(ui.mGearClock0.mValue >= 3);
        assertTrue(ui.mRPMMeter0.mValue > 1000);
        assertTrue(reachedInOrder(ui.mSpdMstonesRight) >= 3);
        assertTrue(reachedInOrder(ui.mDstMstonesRight) >= 3);
        long t = ui.mSpdMstonesRight.mTimes[1];
        // The 0-100 text carries its own time in seconds with two decimals, so 7340 ms must give
        // "0-100: 7.34s (".
        assertTrue(ui.mSpdMstonesRight.mTxts[1], ui.mSpdMstonesRight.mTxts[1].startsWith(String.format("0-100: %.2fs (", t / 1000f)));
        assertTrue(ui.mDstMstonesRight.mTxts[2], ui.mDstMstonesRight.mTxts[2].matches("1/4 mile: \\d+\\.\\d\\ds \\(\\d+\\.\\d km/h\\)"));
        AppHost.screenshot(activity, "target/drive_alone.png");
    }

    @Test
    public void withoutAutoTheGearboxShiftsOnlyByHandAndOnlyAfterTheStart() throws Exception {
        start(drive(0));
        // Automatic shifting is switched off. The shift-up tapped during the countdown is then
        // ignored, and the gear stays at 0.
        tap(AUTO);
        tap(SHIFT_UP);
        run(6000);
        assertEquals(0, ui.mGearClock0.mValue, 0);
        tap(SHIFT_UP);
        assertEquals(1, ui.mGearClock0.mValue, 0);
        touch(MotionEvent.ACTION_DOWN, 0.8f, 0.56f); // the throttle slider, held at its top
        assertEquals(1f, ui.mThrottle.mValue, 0);
        boolean tcs = false, limiter = false;
        // Ten seconds at full throttle in first gear must light both the TCS light and the rev
        // limiter at some frame, without any shift away from gear 1.
        for (int f = 0; f < 100; f++) {
            run(100);
            tcs |= ui.mTCSLight0.mBisON;
            limiter |= ui.mRevLimLight0.mBisON;
        }
        assertTrue(tcs);
        assertTrue(limiter);
        assertEquals(1, ui.mGearClock0.mValue, 0);
        touch(MotionEvent.ACTION_UP, 0.8f, 0.56f);
        assertEquals(0f, ui.mThrottle.mValue, 0);
        tap(SHIFT_UP);
        run(1000);
        assertEquals(2, ui.mGearClock0.mValue, 0);
        tap(SHIFT_DOWN);
        run(1000);
        assertEquals(1, ui.mGearClock0.mValue, 0);
    }

    @Test
    public void brakingToAStopInGearStallsTheEngineWithTheLowRevsWarning() throws Exception {
        start(drive(0));
        tap(FULL_THROTTLE);
        run(12000);
        assertTrue(ui.mGearClock0.mValue >= 2);
        tap(FULL_THROTTLE);
        touch(MotionEvent.ACTION_DOWN, 0.8f, 0.9f); // the brake, held down
        // Waits up to 100 frames of 100 ms, ten seconds in all, for the low-revs warning to
        // appear.
        for (int f = 0; f < 100 && !activity.mShowingLowRevMsg; f++) run(100);
        assertTrue(activity.mShowingLowRevMsg);
        run(500);
        // Half a second later the car is at a standstill in gear 0, and after 3 s more the warning
        // is gone.
        assertEquals(0, ui.mGearClock0.mValue, 0);
        assertEquals(0, ui.mSpeedoMeter0.mValue, 0);
        run(3000);
        assertFalse(activity.mShowingLowRevMsg);
    }

    @Test
    public void pauseFreezesTheDriveAndTheSoundSwitchIsKept() throws Exception {
        start(drive(0));
        tap(FULL_THROTTLE);
        run(7000);
        tap(PAUSE);
        double speed = ui.mSpeedoMeter0.mValue;
        long race = ui.mRaceTimeMillis;
        tap(AUDIO); // not taken while paused
        run(3000);
        assertEquals(speed, ui.mSpeedoMeter0.mValue, 0);
        assertEquals(race, ui.mRaceTimeMillis);
        tap(PAUSE);
        run(1000);
        assertTrue(ui.mSpeedoMeter0.mValue > speed);
        // Once unpaused, the race clock gains about 1100 ms: the tap's 100 ms plus run's 1000 ms.
        // Counting the 3 s spent paused would push it past 4000.
        assertTrue(ui.mRaceTimeMillis - race < 1200); // the paused time is not driven
        assertEquals(1, activity.mAudioOnOff);
        tap(AUDIO);
        // Turning sound off is written to the default preferences as audioOnOff 0.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("audioOnOff", 1));
        controller.pause().stop().destroy();

        // A new screen reads that preference: READY shows after 3 s, but the Ready player stays
        // PREPARED and is never started.
        start(drive(0));
        run(3000);
        assertEquals("READY", ui.mOverlayMessage);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.mMediaPlayer_Ready).getState());
    }

    @Test
    public void timeAwayFromTheScreenIsNotDrivenOnReturn() throws Exception {
        start(drive(0));
        run(1000);
        controller.pause().stop();
        // The minute spent stopped must not reach the race clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        controller.restart().resume();
        run(100);
        assertTrue(ui.mRaceTimeMillis > -4000 && ui.mRaceTimeMillis < -3500); // 1.1 s of the 5 s before the start
    }

    @Test
    public void cockpitOneChosenFirstGetsTheZoneStartsOfEveryDesign() throws Exception {
        Setting s = AppHost.seeded(0);
        s.mNCockpit = 1;
        // No test mode extra is given, so the cockpit index comes from the Setting alone.
        start(new Intent(RuntimeEnvironment.getApplication(), DriveActivity.class).putExtra(X + "EXTRA_SETTING", s));
        assertEquals(1, ui.mCurCockpitType0);
        // Only the tachometer is checked: its orange zone starts at 0.8 and its red zone at 0.9.
        assertEquals(0.8f, ui.mRPMMeter0.mDesign.mOrangeZoneFrom, 0);
        assertEquals(0.9f, ui.mRPMMeter0.mDesign.mRedZoneFrom, 0);
    }

    @Test
    public void aDownshiftAskedDuringAShiftLeavesTheShiftAsItRuns() {
        // Two simulators of the same car get the same input: 1500 steps of 0.01 s at full throttle
        // with auto shift, and a shift-up on the first step.
        Simulator[] sim = {new Simulator(0), new Simulator(0)};
        SimulatorOutput[] out = {new SimulatorOutput(), new SimulatorOutput()};
        SimulatorInput in = new SimulatorInput();
        in.deltaTime = 0.01;
        in.throttleValue = 1;
        in.autoShift = 1;
        for (Simulator each : sim) {
            each.setSetting(AppHost.seeded(0));
            each.startSim();
        }
        boolean asked = false;
        for (int i = 0; i < 1500; i++) {
            for (int k = 0; k < 2; k++) {
                // shiftValue is reset before each simulator steps, so the single -1 reaches only
                // the second one, at the first step where its output reports STATE_SHIFT_OUT.
                in.shiftValue = i == 0 ? 1 : 0;
                if (k == 1 && !asked && out[1].state == Simulator.STATE_SHIFT_OUT) { in.shiftValue = -1; asked = true; }
                sim[k].simStep(in, out[k]);
            }
        }
        assertTrue(asked);
        // Exact equality of speed and gear after 15 s shows that the downshift request changed
        // nothing.
        assertEquals(out[0].speed, out[1].speed, 0);
        assertEquals(out[0].nGear, out[1].nGear);
    }

    @SuppressWarnings("unchecked")
    private static float pd(String receiver) throws Exception {
        // Reads PdBase's private static floats map by reflection and returns the value stored
        // under the receiver name. A receiver with no entry gives null, which throws when unboxed
        // to float.
        Field f = PdBase.class.getDeclaredField("floats");
        f.setAccessible(true);
        return ((Map<String, Float>) f.get(null)).get(receiver);
    }

    @Test
    public void soundEditorChoicesReachTheEngineSoundAndComeBackInTheSetting() throws Exception {
        start(drive(0)); // Street, 8 cylinders, atmospheric
        // Opening the screen writes my_engine1.pd into the app's files directory.
        assertTrue(new File(activity.getFilesDir(), "my_engine1.pd").isFile());
        assertFalse(activity.isFinishing()); // the patch opened
        assertEquals(1f, pd("engine-volume"), 0);
        tap(SOUND);
        // The SOUND tap puts the view into edit mode 1, where the following taps pick sound
        // options.
        assertEquals(1, ui.mCurEditMode);
        tap(0.54f, 0.125f); // 4 cylinders
        tap(0.09f, 0.405f); // Diesel
        tap(0.75f, 0.25f); // Turbo
        tap(0.92f, 0.25f); // charger size, half way up
        // One more 100 ms run and frame follow the last tap before PdBase's values are read.
        run(100);
        assertEquals(2f, pd("engine-volume"), 0);
        assertEquals(1f, pd("h4"), 0);
        assertEquals(0.75f, pd("h3"), 0);
        assertEquals(0f, pd("h5"), 0);
        assertEquals(35f, pd("noi"), 0);
        assertEquals(1f, pd("charger-enabled"), 0);
        assertEquals(0f, pd("is-scharg"), 0);
        assertEquals(0.5f, pd("charger-volume"), 0.01f);
        AppHost.screenshot(activity, "target/drive_sound.png");

        // The returned Setting carries the same choices: 4 cylinders, preset 1, charger mode 1,
        // and a charger size near 0.5.
        Setting r = back().getParcelableExtra(X + "EXTRA_SETTING");
        assertEquals(4, r.mSndNCyl);
        assertEquals(1, r.mSndNPreset);
        assertEquals(1, r.mSndCrgMode);
        assertEquals(0.5f, r.mSndCrgSize, 0.01f);
    }

    @Test
    public void tappingTheClocksAndTheRoadPicksCockpitZoomAndColourThatComeBack() throws Exception {
        start(drive(0)); // cockpit 0, colour 0
        tap(0.20f, 0.35f); // speedometer: the previous design
        // Stepping back from design 0 wraps to the last index. The two steps forward then go from
        // N-1 to 0 to 1.
        assertEquals(DriveActivityUI.N_COCKPIT_TYPES - 1, ui.mCurCockpitType0);
        tap(0.80f, 0.35f); // tachometer: the next design
        tap(0.80f, 0.35f);
        assertEquals(1, ui.mCurCockpitType0);
        tap(0.5f, 0.25f); // road, upper half
        // A tap on the upper half of the road sets mRoadMeters to 200. A tap on the lower half
        // moves the road colour to 1.
        assertEquals(200, ui.mRoadMeters);
        tap(0.5f, 0.75f); // road, lower half
        assertEquals(1, ui.mRoad.mColors[0]);

        Intent result = back();
        Setting r = result.getParcelableExtra(X + "EXTRA_SETTING");
        assertEquals(1, r.mNCockpit);
        assertEquals(1, r.mColor);
        // The default here is true, so a missing flag would fail. With no shadow saved, no time
        // array comes back.
        assertFalse(result.getBooleanExtra(X + "EXTRA_SAVING_SHADOW", true));
        assertNull(result.getLongArrayExtra(X + "EXTRA_SHADOW_TIME"));
    }

    @Test
    public void aSavedShadowIsDrivenAsTheGhostAlongItsRecordedTrack() throws Exception {
        start(drive(0));
        tap(FULL_THROTTLE);
        // Saving starts right after the throttle tap, so the 13 s run comes back in the extras
        // that back returns.
        tap(SAVE_SHADOW);
        run(13000);
        Bundle shadow = back().getExtras();
        assertTrue(shadow.getBoolean(X + "EXTRA_SAVING_SHADOW"));
        long[] time = shadow.getLongArray(X + "EXTRA_SHADOW_TIME");
        float[] pos = shadow.getFloatArray(X + "EXTRA_SHADOW_POSITION");
        Milestones spd = shadow.getParcelable(X + "EXTRA_SHADOW_SPD_MILESTONES");
        assertTrue(reachedInOrder(spd) >= 2);

        Intent ghost = drive(1);
        // Removing these keys keeps putExtras from replacing the setting drive(1) already set, and
        // keeps the saving flag from passing to the ghost run.
        shadow.remove(X + "EXTRA_SETTING");
        shadow.remove(X + "EXTRA_SAVING_SHADOW");
        start(ghost.putExtras(shadow));
        run(4000);
        float last = 0;
        for (int s = 0; s < 3; s++) {
            run(2000);
            float at = ui.mRoad.mValues[1];
            // The recorded times run 5000 ms ahead of race time. The loop finds the first sample
            // not before now, so the ghost's road position must lie between that sample and the
            // one before it, and must keep rising.
            long now = ui.mRaceTimeMillis + 5000;
            int i = 0;
            while (time[i] < now) i++;
            assertTrue(pos[i - 1] <= at && at <= pos[i]);
            assertTrue(at > last);
            last = at;
        }
        // The driven car, given no throttle, stays at 0. The ghost's speedometer moves, and its
        // left milestones match the saved ones.
        assertEquals(0f, ui.mRoad.mValues[0], 0);
        assertTrue(ui.mSpeedoMeter1.mValue > 0);
        assertArrayEquals(spd.mTxts, ui.mSpdMstonesLeft.mTxts);
        AppHost.screenshot(activity, "target/drive_shadow.png");
        run(8000); // past the end of the recording the ghost leaves the road
        assertEquals(-1f, ui.mRoad.mValues[1], 0);
    }

    @Test
    public void aDuelMovesBothCars() throws Exception {
        start(drive(2).putExtra(X + "EXTRA_SETTING_DUEL", AppHost.seeded(1)));
        tap(FULL_THROTTLE);
        run(13000);
        // After 13 s at full throttle, both cars are past 50 on the road. The second car, from
        // EXTRA_SETTING_DUEL, has its own gear and milestones.
        assertTrue(ui.mRoad.mValues[0] > 50);
        assertTrue(ui.mRoad.mValues[1] > 50);
        assertTrue(ui.mSpeedoMeter1.mValue > 0);
        assertTrue(ui.mGearClock1.mValue >= 1);
        assertNotNull(ui.mSpdMstonesLeft.mTxts[0]);
        assertNotNull(ui.mDstMstonesLeft.mTxts[0]);
        tap(0.5f, 0.5f); // road, middle third: each car in its own lane
        assertEquals(0, ui.mRoad.mDrawMode);
        AppHost.screenshot(activity, "target/drive_duel.png");
    }

    @Test
    public void withMphTheDistanceMilestonesCarryTheMphLabel() throws Exception {
        // Speed unit 1 makes the speed milestones start at 0-30 and the distance milestones show
        // MPH.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("speedUnits", "1").commit();
        start(drive(0));
        tap(FULL_THROTTLE);
        run(12000);
        assertTrue(ui.mSpdMstonesRight.mTxts[0], ui.mSpdMstonesRight.mTxts[0].startsWith("0-30: "));
        String d = ui.mDstMstonesRight.mTxts[0];
        assertTrue(d, d.matches("100 m: \\d+\\.\\d\\ds \\(\\d\\d\\.\\d MPH\\)"));
    }
}

/*
 * Simulates one seeded garage setting and checks the milestone lists that Speaker builds from the
 * run, for speed in km/h and MPH and for distance. The helper speak loads the setting, runs the
 * simulator with the chosen units, and returns the Speaker's list. Each milestone fills four
 * entries, so stepping the index by 4 compares the same field of consecutive milestones.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {

    private static List<String> speak(int speedUnits, boolean speed) {
        Context context = RuntimeEnvironment.getApplication();
        // The first row of this query is the car used; the code calls it corvette.
        Cursor cursor = new AppDataSource(context, "garagesetting", "").getSettings(6, 0, "");
        cursor.moveToNext();
        Setting corvette = new Setting(cursor, "", 0);
        cursor.close();
        Simulator simulator = new Simulator(speedUnits);
        simulator.setSetting(corvette);
        simulator.simulateSetting(new SpeedGraphSimulation(corvette));
        // The unit label follows speedUnits: 0 gives km/h, any other value MPH.
        Speaker speaker = new Speaker(context, simulator, speedUnits, "gear", speedUnits == 0 ? "km/h" : "MPH");
        return speed ? speaker.speakSpeed() : speaker.speakDistance();
    }

    private static float seconds(String s) {
        // Strips the " s" suffix, e.g. "5.3 s" becomes 5.3.
        return Float.parseFloat(s.replace(" s", ""));
    }

    @Test
    public void theSpeedMilestonesReachedAreListedInOrder() {
        List<String> kmh = speak(0, true);
        // Each group of four is label, time, distance and gear, so index 4 starts the second
        // milestone, 0-100.
        assertEquals("0-50", kmh.get(0));
        assertEquals("0-100", kmh.get(4));
        assertTrue(kmh.get(2).endsWith(" m"));
        assertTrue(kmh.get(3).startsWith("gear "));
        // Index 5, 9, 13 and so on are the times, and each must be later than the one before.
        for (int i = 5; i < kmh.size(); i += 4) assertTrue(seconds(kmh.get(i)) > seconds(kmh.get(i - 4)));

        List<String> mph = speak(1, true);
        assertEquals("0-30", mph.get(0));
        // In MPH the milestones start at 0-30, and distances are given in miles.
        assertTrue(mph.get(2).endsWith(" mi"));
    }

    @Test
    public void theDistanceMilestonesReachedAreListedWithTheirSpeed() {
        List<String> dst = speak(0, false);
        // 20 entries make five milestones of four: 100 m at index 0, 1/4 mile at 8 and 1 mile at
        // 16.
        assertEquals(20, dst.size());
        assertEquals("100 m", dst.get(0));
        assertEquals("1/4 mile", dst.get(8));
        assertEquals("1 mile", dst.get(16));
        // The third entry of each milestone is the speed reached, in km/h here.
        assertTrue(dst.get(10).endsWith(" km/h"));
        for (int i = 5; i < dst.size(); i += 4) assertTrue(seconds(dst.get(i)) > seconds(dst.get(i - 4)));
    }
}

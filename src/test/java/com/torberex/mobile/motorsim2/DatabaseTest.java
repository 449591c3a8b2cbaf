/*
 * Checks how AppDataSource serves the garagesetting table under Robolectric. getSettings takes a
 * sort code, a filter code and a search text, and the three seeded cars must come back in a fixed
 * order for each combination. A second test rebuilds the database in each older layout from 3 to
 * 6, upgrades it, and expects the same cars in rows of 60 columns.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads each remaining row through the Setting cursor constructor and keeps only its mLike.
     * The cursor is closed here, so every call needs a fresh cursor.
     */
    private static List<String> models(Cursor cursor) {
        List<String> ret = new ArrayList<>();
        while (cursor.moveToNext()) ret.add(new Setting(cursor, "", 0).mLike);
        cursor.close();
        return ret;
    }

    @Test
    public void theSeededGarageIsOrderedAndFilteredByEachCode() {
        AppDataSource ds = new AppDataSource(context, "garagesetting", "");
        String giulietta = "Giulietta 1.4 TB 16V 105", focus = "Focus ST 2.0", corvette = "Corvette C6 6.0";
        // Each of the codes 0 to 7 fixes an order of the three cars. Codes 0 and 6 give the same
        // order, as do 1 and 7, and the other four codes each give a different one.
        assertEquals(Arrays.asList(corvette, focus, giulietta), models(ds.getSettings(0, 0, "")));
        assertEquals(Arrays.asList(giulietta, focus, corvette), models(ds.getSettings(1, 0, "")));
        assertEquals(Arrays.asList(giulietta, corvette, focus), models(ds.getSettings(2, 0, "")));
        assertEquals(Arrays.asList(focus, corvette, giulietta), models(ds.getSettings(3, 0, "")));
        assertEquals(Arrays.asList(focus, giulietta, corvette), models(ds.getSettings(4, 0, "")));
        assertEquals(Arrays.asList(corvette, giulietta, focus), models(ds.getSettings(5, 0, "")));
        assertEquals(Arrays.asList(corvette, focus, giulietta), models(ds.getSettings(6, 0, "")));
        assertEquals(Arrays.asList(giulietta, focus, corvette), models(ds.getSettings(7, 0, "")));

        // With empty search text, filter codes 0 and 1 keep all three cars and filter code 2 keeps
        // none.
        assertEquals(Arrays.asList(corvette, focus, giulietta), models(ds.getSettings(0, 1, "")));
        assertEquals(Arrays.asList(), models(ds.getSettings(0, 2, "")));
        // "chev" appears in no model name, yet it finds the Corvette, so the search covers more
        // than mLike.
        assertEquals(Arrays.asList(corvette), models(ds.getSettings(0, 0, "chev")));
        assertEquals(Arrays.asList(focus), models(ds.getSettings(0, 1, "ST 2")));
        assertEquals(Arrays.asList(), models(ds.getSettings(0, 2, "ford")));
    }

    @Test
    public void anOlderInstallIsUpgradedToVersion7KeepingItsGarage() {
        for (int version = 3; version <= 6; version++) {
            AppDataSource ds = new AppDataSource(context, "garagesetting", "");
            ds.cleanDatabase();
            switch (version) {
                case 3: ds.createDatabase_v3(); break;
                case 4: ds.createDatabase_v4(); break;
                case 5: ds.createDatabase_v5(); break;
                default: ds.createDatabase_v6(); break;
            }
            Cursor before = ds.getSettings(1, 0, "");
            List<String> kept = new ArrayList<>();
            while (before.moveToNext()) kept.add(before.getString(before.getColumnIndex("likee")));
            before.close();

            assertEquals(3, kept.size());
            ds.simulateOnUpgrade(version);

            // A new connection, as the app's next start opens, so that no statement compiled
            // against the old columns is reused.
            Cursor after = new AppDataSource(context, "garagesetting", "").getSettings(1, 0, "");
            assertEquals("from version " + version, 60, after.getColumnCount());
            assertEquals("from version " + version, kept, models(after));
        }
    }
}

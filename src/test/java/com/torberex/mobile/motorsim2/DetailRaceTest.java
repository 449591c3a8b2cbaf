/*
 * Starts DetailActivity and RaceActivity with extras keyed by the package prefix and checks what
 * they show for the seeded cars. Helpers turn the screens into plain data: rows flattens a
 * container's children into strings, lead reads a row's leading number, draw renders a view into a
 * bitmap, and tab presses a pager title while running the looper and drawing frames. Detail tests
 * cover the header, the data sheet in chosen units, both tabs, the graph's tap cycle and
 * recreation. Race tests first mark cars as selected in the database.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Detail and Race screens, started with the extras GarageActivity gives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailRaceTest {
    /**
     * Prefix of every extra key these screens read, as in X + "EXTRA_SETTING".
     */
    private static final String X = "com.torberex.mobile.motorsim2.";
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The seeded garage settings, read as GarageActivity reads them (newest first). */
    private List<Setting> seeded() {
        // Sort code 0, filter code 0 and no search text, so all three seeded cars are listed.
        Cursor c = new AppDataSource(ctx, "garagesetting", "").getSettings(0, 0, "");
        List<Setting> list = new ArrayList<>();
        while (c.moveToNext()) list.add(new Setting(c, "", 0));
        c.close();
        return list;
    }

    private Activity detail(Setting s) throws Exception {
        // The whole Setting travels as one extra, so fields edited on it before this call, such as
        // mComment, are what the screen shows.
        return AppHost.start(new Intent(ctx, DetailActivity.class).putExtra(X + "EXTRA_SETTING", s));
    }

    private Activity race(long highlightedId) throws Exception {
        // Race gets no list of cars, only the highlighted id, the table name and the language
        // suffix, so its cars depend on what is marked selected in that table.
        return AppHost.start(new Intent(ctx, RaceActivity.class).putExtra(X + "EXTRA_DBLANGSUFIX", "")
                .putExtra(X + "EXTRA_SETTING_ID", highlightedId).putExtra(X + "EXTRA_SETTINGSTABLE", "garagesetting"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses a tab title and lets the pager scroll to it, drawing frames as a device does. */
    private static void tab(Activity a, String title) {
        AppHost.press(a, title);
        View root = a.getWindow().getDecorView();
        // Twenty steps of 50 ms give the pager one second of looper time. A full frame is drawn
        // after each step, so scrolling and layout advance as on a device.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            draw(root);
        }
    }

    /** The rows appended to a container, one string per child (a row's texts joined). */
    private static List<String> rows(Activity a, int id) {
        ViewGroup ll = a.findViewById(id);
        List<String> rows = new ArrayList<>();
        // A TextView child gives its text. A ViewGroup that is not the graph gives its children's
        // texts joined with no separator, and each of those children must be a TextView or the
        // cast throws. Any other child is skipped.
        for (int i = 0; i < ll.getChildCount(); i++) {
            View v = ll.getChildAt(i);
            StringBuilder sb = new StringBuilder();
            if (v instanceof TextView) sb.append(((TextView) v).getText());
            else if (v instanceof ViewGroup && !(v instanceof SpeedGraph))
                for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) sb.append(((TextView) ((ViewGroup) v).getChildAt(j)).getText());
            else continue;
            rows.add(sb.toString());
        }
        return rows;
    }

    private static float lead(String s) {
        // Parses the text before the first space, so "183.4 km/h" gives 183.4. A string with no
        // space makes substring throw.
        return Float.parseFloat(s.substring(0, s.indexOf(' ')));
    }

    private static Bitmap draw(View v) {
        // The bitmap takes the view's current size, so the view must already be laid out: a zero
        // width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void detailShowsHeaderAndDataSheetInChosenUnits() throws Exception {
        // Power unit 3, mass unit 1 and area unit 1 give the kW, lb and ft² labels that are
        // checked below.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putString("powerUnits", "3").putString("massUnits", "1").putString("areaUnits", "1").commit();
        Setting s = seeded().get(0);
        s.mComment = "Track day car";
        Activity a = detail(s);
        AppHost.screenshot(a, "target/detail_datasheet.png");

        assertEquals("Detail: " + s.mMake + " " + s.mLike, a.getTitle().toString());
        assertEquals(s.mMake + " " + s.mLike, text(a, R.id.settingName));
        assertEquals("" + s.mYear, text(a, R.id.settingYear));
        assertEquals("(" + ctx.getResources().getStringArray(R.array.prodTypes)[s.mProdType] + ")", text(a, R.id.settingProdType));
        assertEquals("Track day car", text(a, R.id.settingComment));

        double maxHp = 0;
        // The peak is taken over the first mCurveLength points only. It is rounded to whole hp,
        // scaled by 0.7457 and truncated, so a peak of 400.4 gives 400 * 0.7457 = 298.28, shown as
        // 298.
        for (int i = 0; i < s.mCurveLength; i++) maxHp = Math.max(maxHp, s.mCurvePower[i]);
        assertEquals("" + (int) (Math.round(maxHp) * 0.7457), text(a, R.id.maxPowerTv));
        assertEquals("kW", text(a, R.id.powerUnitsLabel));
        // Mass and area are converted from the stored values and formatted in the default locale.
        // For example, 1500 * 2.20462262 = 3306.93 is shown as 3306.9.
        assertEquals(String.format("%.1f", s.mMass * 2.20462262), text(a, R.id.massTv));
        assertEquals("lb", text(a, R.id.massUnitsLabelTv));
        assertEquals(String.format("%.2f", s.mFrontalArea * 10.7639104), text(a, R.id.frontalAreaTv));
        assertEquals("ft²", text(a, R.id.areaUnitsLabelTv));
        assertEquals(String.format("%.2f lb", s.mWheelFTyreW * 2.20462262), text(a, R.id.wheelFTyreWTv));
        assertEquals("TCS level " + s.mTCS, text(a, R.id.TCSTv));
        assertEquals(String.format("%d/%d %d", s.mWheelRA, s.mWheelRB, s.mWheelRC), text(a, R.id.tyreSizeRTv));
        // With six gears, the seventh slot has no ratio and shows three dashes.
        assertEquals(6, s.mMaxGear);
        assertEquals(String.format("%.2f", s.mGearRatios[6]), text(a, R.id.gear6Tv));
        assertEquals("---", text(a, R.id.gear7Tv));

        // GarageActivity is the parent: the action bar shows Up, and Up leaves the screen.
        ActionBar bar = ((AppCompatActivity) a).getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailLeavesUnsetProductTypeBlankAndNamesNoTcs() throws Exception {
        Setting s = seeded().get(0);
        // Zero in both fields is set on the Setting before it is passed in.
        s.mProdType = 0;
        s.mTCS = 0;
        Activity a = detail(s);
        assertEquals("", text(a, R.id.settingProdType));
        assertEquals("No TCS", text(a, R.id.TCSTv));
    }

    @Test
    public void speedTabListsMaxSpeedAndSpeedMilestonesInTimeOrder() throws Exception {
        Activity a = detail(seeded().get(0));
        tab(a, "Speed");
        List<String> rows = rows(a, R.id.detailSpeedLinearLayout);
        assertEquals("Max speed", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).endsWith(" km/h"));
        float maxSpeed = lead(rows.get(1));
        assertTrue(rows.size() > 2);
        float prev = 0;
        // After the two heading rows, the rows come in pairs: a "0-N" label with N below the max
        // speed, then "t s - d m - gear g". Starting prev at 0 requires every time to be positive
        // and strictly later than the one before.
        for (int i = 2; i < rows.size(); i += 2) {
            assertTrue(rows.get(i), rows.get(i).matches("0-\\d+"));
            assertTrue(Integer.parseInt(rows.get(i).substring(2)) < maxSpeed);
            assertTrue(rows.get(i + 1), rows.get(i + 1).matches("[\\d.]+ s - [\\d.]+ m - gear \\d+"));
            float t = lead(rows.get(i + 1));
            assertTrue(t > prev);
            prev = t;
        }
    }

    @Test
    public void distanceTabListsDistanceMilestonesInTimeOrder() throws Exception {
        Activity a = detail(seeded().get(0));
        // Distance is reached by way of the Speed tab, one press at a time.
        tab(a, "Speed");
        tab(a, "Distance");
        AppHost.screenshot(a, "target/detail_distance.png");
        List<String> rows = rows(a, R.id.detailDistanceLinearLayout);
        assertEquals("100 m", rows.get(0));
        float prevT = 0, prevV = 0;
        // Each pair is a distance label followed by "t s - v km/h - gear g". Both the time and the
        // speed must rise strictly from one pair to the next.
        for (int i = 0; i < rows.size(); i += 2) {
            String[] parts = rows.get(i + 1).split(" - ");
            assertEquals(rows.get(i + 1), 3, parts.length);
            assertTrue(parts[1], parts[1].endsWith(" km/h"));
            assertTrue(parts[2], parts[2].startsWith("gear "));
            assertTrue(lead(parts[0]) > prevT);
            assertTrue(lead(parts[1]) > prevV);
            prevT = lead(parts[0]);
            prevV = lead(parts[1]);
        }
    }

    @Test
    public void tappingTheGraphCyclesSpeedDistanceLegend() throws Exception {
        Activity a = detail(seeded().get(0));
        tab(a, "Speed");
        View graph = a.findViewById(R.id.speedGraph);
        // A zero height would make draw throw before any image is compared.
        assertTrue(graph.getHeight() > 0);
        Bitmap speed = draw(graph);
        // Each click moves the graph one step through speed, distance and legend. After three
        // clicks, the image must match the first one again.
        graph.performClick();
        Bitmap distance = draw(graph);
        graph.performClick();
        AppHost.screenshot(a, "target/detail_legend.png");
        Bitmap legend = draw(graph);
        graph.performClick();
        assertFalse(speed.sameAs(distance));
        assertFalse(distance.sameAs(legend));
        assertFalse(legend.sameAs(speed));
        assertTrue(draw(graph).sameAs(speed));
    }

    @Test
    public void detailRecreatedAsOnRotationStillShowsItsPages() throws Exception {
        Setting s = seeded().get(0);
        // Built through a controller so that recreate can tear the screen down and rebuild it from
        // the same intent, as a rotation does.
        ActivityController<DetailActivity> c = Robolectric.buildActivity(DetailActivity.class,
                AppHost.parcelled(new Intent(ctx, DetailActivity.class).putExtra(X + "EXTRA_SETTING", s))).setup();
        c.recreate();
        Activity a = c.get();
        // This test writes no area unit, so the frontal area is shown unconverted with two
        // decimals.
        assertEquals(String.format("%.2f", s.mFrontalArea), text(a, R.id.frontalAreaTv));
        tab(a, "Speed");
        assertEquals("Max speed", rows(a, R.id.detailSpeedLinearLayout).get(0));
        View graph = a.findViewById(R.id.speedGraph);
        graph.performClick();
        graph.performClick();
        draw(graph); // the legend, in the setting's colour
        tab(a, "Distance");
        assertEquals("100 m", rows(a, R.id.detailDistanceLinearLayout).get(0));
    }

    @Test
    public void raceOfTwoListsOvertakesAndMilestonesInTimeOrder() throws Exception {
        List<Setting> s = seeded();
        AppDataSource ds = new AppDataSource(ctx, "garagesetting", "");
        // Selection is stored in the table before the screen starts, because RaceActivity takes no
        // car list in its extras.
        ds.updateSettingSelected(s.get(0).mID, 1); // the highlighted one, also selected
        ds.updateSettingSelected(s.get(1).mID, 1);
        Activity a = race(s.get(0).mID);
        AppHost.screenshot(a, "target/race.png");
        assertEquals("Race", a.getTitle().toString());

        List<String> rows = rows(a, R.id.raceLinearLayout);
        String a0 = s.get(0).mLike, a1 = s.get(1).mLike;
        int overtake = -1, miles = 0;
        float prev = 0;
        // Rows containing " s: " are events led by their time, which may repeat but never fall. An
        // event is either an OVERTAKE or a car's name followed by a "label, v km/h, gear g" row.
        for (int i = 0; i < rows.size(); i++) {
            String r = rows.get(i);
            if (!r.contains(" s: ")) continue;
            assertTrue(lead(r) >= prev);
            prev = lead(r);
            // If there are several overtakes, the index of the last one is kept.
            if (r.endsWith("OVERTAKE")) overtake = i;
            else {
                assertTrue(r, r.endsWith(": " + a0) || r.endsWith(": " + a1));
                assertTrue(rows.get(i + 1), rows.get(i + 1).matches(".+, [\\d.]+ km/h, gear \\d+"));
                if (rows.get(i + 1).startsWith("1 mile,")) miles++;
            }
        }
        assertTrue("an overtake row", overtake >= 0);
        // The two rows after that overtake rank both cars as "1) name" and "2) name", in either
        // order.
        List<String> order = rows.subList(overtake + 1, overtake + 3);
        assertTrue(order.toString(), order.equals(List.of("1) " + a0, "2) " + a1)) || order.equals(List.of("1) " + a1, "2) " + a0)));
        // The count runs over every event's detail row, so a car reaching the mile twice would
        // also fail here.
        assertEquals("each car once", 2, miles);
    }

    @Test
    public void raceOfOneSettingShowsNothing() throws Exception {
        Setting s = seeded().get(0);
        new AppDataSource(ctx, "garagesetting", "").updateSettingSelected(s.mID, 1);
        Activity a = race(s.mID);
        // With a single selected car, the list gets no rows and the graph draws nothing onto a
        // fully transparent bitmap of its own size.
        assertTrue(rows(a, R.id.raceLinearLayout).isEmpty());
        View graph = a.findViewById(R.id.speedGraph);
        assertTrue("graph left blank", draw(graph).sameAs(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}

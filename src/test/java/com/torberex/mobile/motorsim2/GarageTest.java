/*
 * Drives the My Garage screen with its three seeded settings: listing, highlighting, comparing,
 * ordering, filtering, searches, the activities it launches, editing, copying and deleting. Setup
 * gives every shadow media player a fixed duration, then opens My Garage from the launcher.
 * Helpers read the rows as model names, read the highlighted setting's power and mass line, and
 * load a stored setting by model straight from the garage database. Several tests check the
 * database as well as the screen, because selection, edits and deletions are written there.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.torberex.mobile.motorsim2")
public class GarageTest {
    /**
     * Package prefix for the preference file name and the intent extra keys.
     */
    private static final String X = "com.torberex.mobile.motorsim2.";
    /**
     * Model names of the three seeded settings, used to find rows and records.
     */
    private static final String GIULIETTA = "Giulietta 1.4 TB 16V 105", FOCUS = "Focus ST 2.0", CORVETTE = "Corvette C6 6.0";

    private GarageActivity garage;

    @Before
    public void openMyGarage() throws Exception {
        // Gives every media source a 300 ms duration and no preparation delay, so media players
        // created by the activities can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Activity launcher = AppHost.launch();
        AppHost.press(launcher, "My Garage");
        garage = (GarageActivity) AppHost.next(launcher);
    }

    private List<String> rows() {
        List<String> ret = new ArrayList<>();
        // The mLike of each item is its model name, collected in the order the list shows them.
        for (int i = 0; i < garage.mGarageArrayAdapter.getCount(); i++) ret.add(garage.mGarageArrayAdapter.getItem(i).mLike);
        return ret;
    }

    private SpeedGraph graph() {
        return (SpeedGraph) garage.findViewById(R.id.speedGraph);
    }

    private String title() {
        // The line under the title shows power and mass, e.g. "105 CV, 1280 kg" for the
        // highlighted Giulietta.
        return ((android.widget.TextView) garage.findViewById(R.id.curCarSettingName)).getText().toString();
    }

    private Setting stored(String model) {
        // Returns null when no record has this model; the delete test relies on that.
        Cursor c = new AppDataSource(garage, "garagesetting", "").getSettings(0, 0, model);
        Setting s = c.moveToNext() ? new Setting(c, "", 0) : null;
        c.close();
        return s;
    }

    private void colourButtonOf(String model) {
        // Finds the text showing the model, climbs to the row that is a direct child of the
        // ListView, then clicks that row's lineBt. If the model is not shown, row is null and this
        // throws.
        View row = AppHost.find(garage.findViewById(R.id.settingList), model);
        while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
        row.findViewById(R.id.lineBt).performClick();
        AppHost.idle();
    }

    @Test
    public void openingListsTheSeededSettingsWithTheHighlightedOneSimulated() {
        assertEquals(Arrays.asList(CORVETTE, FOCUS, GIULIETTA), rows());
        String texts = AppHost.texts(garage);
        // Each row shows make, model, year, power, mass and power-to-mass ratio, one per line.
        assertTrue(texts.contains("Chevrolet\nCorvette C6 6.0\n2005\n405 CV\n1442 kg\n 0.28CV/kg"));
        assertEquals("105 CV, 1280 kg", title());
        // The highlighted Giulietta already has a curve on the speed graph when the screen opens.
        assertTrue(graph().getSpeedGraphSimulationForSettingID(stored(GIULIETTA).mID) != null);
        // Opening the screen shows the HasFilterMsg toast.
        assertEquals(garage.getString(R.string.HasFilterMsg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowTapHighlightsAndTheColourButtonComparesThroughTheDatabase() {
        AppHost.press(garage, FOCUS);
        assertEquals("250 CV, 1437 kg", title());
        long focus = stored(FOCUS).mID, corvette = stored(CORVETTE).mID;
        // The highlight is stored as the record ID under curHlID_0.
        assertEquals(focus, garage.getSharedPreferences(X + "SHARED_PREFERENCES", 0).getLong("curHlID_0", 0));

        // The colour button sets mSelected in the database and adds the setting's curve to the
        // graph; pressing it a second time clears both.
        colourButtonOf(CORVETTE);
        assertEquals(1, stored(CORVETTE).mSelected);
        assertTrue(graph().getSpeedGraphSimulationForSettingID(corvette) != null);
        colourButtonOf(CORVETTE);
        assertEquals(0, stored(CORVETTE).mSelected);
        assertNull(graph().getSpeedGraphSimulationForSettingID(corvette));
    }

    @Test
    public void orderAndFilterChangeTheList() {
        AppHost.press(garage, "Order");
        ((Spinner) AppHost.dialog().findViewById(R.id.orderSpinner)).setSelection(2);
        AppHost.press(garage, "Apply");
        // The order at spinner position 2 lists Giulietta, Corvette, Focus.
        assertEquals(Arrays.asList(GIULIETTA, CORVETTE, FOCUS), rows());

        AppHost.press(garage, "Filter");
        ((EditText) AppHost.dialog().findViewById(R.id.textEt)).setText("focus");
        AppHost.press(garage, "Apply");
        assertEquals(Arrays.asList(FOCUS), rows());
    }

    @Test
    public void theSearchesAskForTheHighlightedSetting() {
        AppHost.press(garage, "Web search");
        Intent web = shadowOf(garage).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
        // Both searches query the highlighted setting's make and model.
        assertEquals("Alfa Romeo " + GIULIETTA, web.getStringExtra(SearchManager.QUERY));
        AppHost.press(garage, "Image search");
        Intent images = shadowOf(garage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, images.getAction());
        // The image search is a VIEW intent, and the same text goes in its q parameter.
        assertEquals("Alfa Romeo " + GIULIETTA, images.getData().getQueryParameter("q"));
    }

    @Test
    public void detailRaceAndDuelTakeTheHighlightedAndComparedSettings() throws Exception {
        AppHost.press(garage, "Detail");
        Activity detail = AppHost.next(garage);
        assertEquals("Detail: Alfa Romeo " + GIULIETTA, detail.getTitle().toString());

        // Race is absent from the menu until a second setting is selected for comparison.
        assertNull(AppHost.menuItem(garage, "Race"));
        colourButtonOf(FOCUS);
        AppHost.press(garage, "Race");
        RaceActivity race = (RaceActivity) AppHost.next(garage);
        assertTrue(AppHost.texts(race).contains(FOCUS));
        assertTrue(AppHost.texts(race).contains(GIULIETTA));

        AppHost.press(garage, "Duel");
        // Duel is started for a result, with test mode 2 and the compared setting, Focus, passed
        // as a Parcelable extra.
        Intent duel = shadowOf(garage).getNextStartedActivityForResult().intent;
        assertEquals(2, duel.getIntExtra(X + "EXTRA_TEST_MODE", 0));
        assertEquals(FOCUS, ((Setting) duel.getParcelableExtra(X + "EXTRA_SETTING_DUEL")).mLike);
    }

    /** A tap at a fraction of the driving screen, held while it draws a frame. */
    private static void tap(DriveActivity drive, float fx, float fy) {
        View ui = drive.findViewById(R.id.carUI);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // Coordinates are fractions of the view size, e.g. fx 0.82 on a 1000-px-wide view
            // gives x = 820.
            MotionEvent e = MotionEvent.obtain(now, now, action, fx * ui.getWidth(), fy * ui.getHeight(), 0);
            ui.dispatchTouchEvent(e);
            e.recycle();
            // After each event the main looper runs for 100 ms before a frame is drawn into an
            // offscreen bitmap.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            ui.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(ui.getWidth(), ui.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void testDrivesAloneThenAgainstTheSavedShadowAndAChangedCockpitAsksToSave() throws Exception {
        AppHost.press(garage, "Test");
        DriveActivity drive = (DriveActivity) AppHost.next(garage);
        // The first Test starts in mode 0, before any shadow is saved.
        assertEquals(0, drive.getIntent().getIntExtra(X + "EXTRA_TEST_MODE", -1));
        tap(drive, 0.82f, 0.965f); // Save shadow on exit
        tap(drive, 0.80f, 0.35f); // the tachometer: the next cockpit design
        // Leaving after changing the cockpit returns to the garage with a question, which No
        // declines.
        assertTrue(AppHost.back(drive) == garage);
        AppHost.press(garage, "No");

        AppHost.press(garage, "Test");
        drive = (DriveActivity) AppHost.next(garage);
        // Because the shadow was saved on exit, the second Test starts in mode 1.
        assertEquals(1, drive.getIntent().getIntExtra(X + "EXTRA_TEST_MODE", -1));
        AppHost.back(drive);
    }

    @Test
    public void anEditSavedWithYesChangesTheRowAndNoKeepsIt() throws Exception {
        AppHost.press(garage, "Edit");
        Activity config = AppHost.next(garage);
        ((EditText) config.findViewById(R.id.settingMake)).setText("Alfa");
        AppHost.back(config);
        // No discards the edit, so the record keeps "Alfa Romeo".
        AppHost.press(garage, "No");
        assertEquals("Alfa Romeo", stored(GIULIETTA).mMake);

        AppHost.press(garage, "Edit");
        config = AppHost.next(garage);
        ((EditText) config.findViewById(R.id.settingMake)).setText("Alfa");
        AppHost.back(config);
        // Yes saves the new make; OK dismisses the confirmation that follows.
        AppHost.press(garage, "Yes");
        AppHost.press(garage, "OK");
        assertEquals("Alfa", stored(GIULIETTA).mMake);
        assertTrue(AppHost.texts(garage).contains("Alfa\n" + GIULIETTA));

        AppHost.press(garage, "Edit");
        config = AppHost.next(garage);
        ((EditText) config.findViewById(R.id.settingModel)).setText("Giulietta Sprint");
        AppHost.back(config);
        // This choice opens CreateSettingActivity, with the changed model already filled in.
        AppHost.press(garage, "Yes, as a new setting");
        Activity create = AppHost.next(garage);
        assertTrue(create instanceof CreateSettingActivity);
        assertEquals("Giulietta Sprint", ((EditText) create.findViewById(R.id.settingLike)).getText().toString());
    }

    @Test
    public void aCopyIsSavedAndHighlighted() throws Exception {
        AppHost.press(garage, "Make a copy");
        Activity create = AppHost.next(garage);
        ((EditText) create.findViewById(R.id.settingLike)).setText("Giulietta copy");
        AppHost.press(create, "Save");
        assertTrue(AppHost.done(create) == garage);
        AppHost.press(garage, "OK");

        // The copy is listed first and becomes the highlighted setting, with the same power and
        // mass as the Giulietta.
        assertEquals(Arrays.asList("Giulietta copy", CORVETTE, FOCUS, GIULIETTA), rows());
        assertEquals(stored("Giulietta copy").mID, garage.mCurHlID);
        assertEquals("105 CV, 1280 kg", title());
    }

    @Test
    public void deleteAfterConfirmationRemovesTheRowAndItsRecord() {
        AppHost.press(garage, "Delete");
        // Declining the confirmation leaves all three rows.
        AppHost.press(garage, "No");
        assertEquals(3, rows().size());
        AppHost.press(garage, "Delete");
        AppHost.press(garage, "Yes, delete it");
        assertEquals(Arrays.asList(CORVETTE, FOCUS), rows());
        assertNull(stored(GIULIETTA));
        // Deleting the highlighted setting empties the title line.
        assertEquals("", title());
    }

    @Test
    public void aRowsContextMenuActsOnThatRow() throws Exception {
        // A long press opens the Corvette row's context menu, so Detail opens the Corvette and not
        // the highlighted Giulietta.
        AppHost.hold(garage, CORVETTE);
        AppHost.press(garage, "Detail");
        Activity detail = AppHost.next(garage);
        assertEquals("Detail: Chevrolet " + CORVETTE, detail.getTitle().toString());
    }
}

/*
 * Exercises publishing from My Garage and browsing the Gallery against a garage server obtained in
 * each setup through AppHost. Each test starts the launcher and waits until the app has stored a
 * registration ID of at least 1 in its shared preferences. It then drives publishing, ordering,
 * filtering, paging, voting, rotation and copying, and checks both the screen and the stored
 * counters. Helpers open a GarageActivity from a launcher button, read and dismiss the server's
 * message dialog, list the rows by model name, and open the Gallery past its guide. publishSeeded
 * renames and publishes the first three garage settings, so that later tests start with known
 * Gallery rows.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.torberex.garageserver.GarageServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My Garage's Publish and the Gallery, with the stand-in garage server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Package prefix put in front of the shared-preferences file name, so the test reads the same
     * preference file the app writes.
     */
    private static final String X = "com.torberex.mobile.motorsim2.";

    /**
     * Obtained again in each setup and stopped after each test.
     */
    private GarageServer server;
    private Activity launcher;
    /**
     * The app's preference file, which holds myID and nSeq; several tests read it and the voting
     * test overwrites nSeq.
     */
    private SharedPreferences prefs;

    @Before
    public void startTheAppWithTheServer() throws Exception {
        server = AppHost.garageServer();
        launcher = AppHost.launch();
        prefs = launcher.getSharedPreferences(X + "SHARED_PREFERENCES", 0);
        // Setup blocks until registration has stored myID. The default of -1 is returned while the
        // key is absent, so the condition fails until an ID of 1 or more is written.
        AppHost.waitFor(() -> prefs.getInt("myID", -1) >= 1);
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /**
     * Callers must press a button that starts a GarageActivity, such as My Garage or Gallery, or
     * the cast throws ClassCastException.
     */
    private GarageActivity open(String button) throws Exception {
        AppHost.press(launcher, button);
        return (GarageActivity) AppHost.next(launcher);
    }

    /** Waits for the server's answer, a message dialog, and returns its title and message. */
    private String answer(GarageActivity garage) throws Exception {
        // The wait requires an OK button inside the dialog, not only a dialog, before the dialog
        // is read.
        AppHost.waitFor(() -> AppHost.dialog() != null && AppHost.find(AppHost.dialog().getWindow().getDecorView(), "OK") != null);
        // Keeps the part of the screen text after the dialog marker: title, message and button,
        // each ending in a newline, e.g. "Vote counted\nYou voted: Like\nOK\n".
        String ret = AppHost.texts(garage).split("--- dialog ---\n")[1];
        // Dismissing the dialog here lets the next publish or vote show its own dialog.
        AppHost.press(garage, "OK");
        return ret;
    }

    private static List<String> rows(GarageActivity garage) {
        List<String> ret = new ArrayList<>();
        // The mLike of each adapter item is the model name the tests assign, collected in the
        // order the list shows them.
        for (int i = 0; i < garage.mGarageArrayAdapter.getCount(); i++) ret.add(garage.mGarageArrayAdapter.getItem(i).mLike);
        return ret;
    }

    private GarageActivity gallery() throws Exception {
        GarageActivity gallery = open("Gallery");
        // Dismisses the first-use guide; the paging test checks that this stores gallGuideDSA as
        // true.
        AppHost.press(gallery, "Don't show again");
        // Returns only after the first server page has loaded, so callers can read the rows at
        // once.
        AppHost.waitFor(() -> gallery.mBFirstServerLoadDone);
        return gallery;
    }

    /** Publishes the garage's three seeded settings, with their models named as given. */
    private void publishSeeded(String... models) throws Exception {
        GarageActivity garage = open("My Garage");
        // Needs exactly three model names and at least three settings in the garage; fewer names
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            Setting s = garage.mAllSettings.get(i);
            // Renaming before publishing gives the Gallery rows known names: index 0 (Corvette)
            // becomes the first name, index 1 (Focus) the second and index 2 (Giulietta) the
            // third.
            s.mLike = models[i];
            garage.publishSetting(s);
            // Each answer is read before the next publish, so only one dialog is open at a time.
            answer(garage);
        }
    }

    @Test
    public void theLauncherRegistersOnce() throws Exception {
        // The first launch registers as ID 1 and leaves nSeq at 1.
        assertEquals(1, prefs.getInt("myID", -1));
        assertEquals(1, prefs.getInt("nSeq", -1));
        // A second launch must not register again. The pause and the idle give any request from
        // that launch time to finish before myID is checked.
        AppHost.launch();
        Thread.sleep(300);
        AppHost.idle();
        assertEquals(1, prefs.getInt("myID", -1));
    }

    @Test
    public void publishNeedsTheIdentificationThenInsertsAndUpdates() throws Exception {
        // Opens the garage database directly, so a make can be blanked before My Garage loads it.
        AppDataSource garageDb = new AppDataSource(launcher, "garagesetting", "");
        Setting giulietta = garageDb.getSetting(1, "");
        // With an empty make, setting 1 lacks the identification that publishing requires.
        giulietta.mMake = "";
        garageDb.updateSetting(giulietta);

        GarageActivity garage = open("My Garage");
        AppHost.press(garage, "Close"); // the notice of a setting with no make
        // Publishing the highlighted setting, which has no make, is refused with the
        // missing-identification message.
        AppHost.press(garage, "Publish");
        assertEquals("Can't publish\n" + garage.getString(R.string.MissingSettIdentif_Message) + "\nOK\n", AppHost.texts(garage).split("--- dialog ---\n")[1]);
        AppHost.press(garage, "OK");

        // Tapping the Focus row highlights setting 2, which has a make, so the next Publish gets
        // an answer from the server.
        AppHost.press(garage, "Focus ST 2.0");
        AppHost.press(garage, "Publish");
        assertTrue(answer(garage).startsWith("Published\n"));
        // The local record is now marked as published, and publishing the same setting again
        // answers Updated instead of Published.
        assertEquals(1, garageDb.getSetting(2, "").mPublished);
        AppHost.press(garage, "Publish");
        assertTrue(answer(garage).startsWith("Updated\n"));
    }

    @Test
    public void theGalleryListsThePublishedSettingsPageByPage() throws Exception {
        GarageActivity garage = open("My Garage");
        Setting focus = garage.mAllSettings.get(1);
        // Publishes the same Setting object 26 times, with IDs 101 to 126 and models 'A'+i-1, so
        // Focus A (i = 1) to Focus Z (i = 26), giving the server 26 distinct entries.
        for (int i = 1; i <= 26; i++) {
            focus.mID = 100 + i;
            focus.mLike = "Focus " + (char) ('A' + i - 1);
            garage.publishSetting(focus);
            answer(garage);
        }
        garage.finish();

        GarageActivity gallery = gallery();
        assertTrue(prefs.getBoolean("gallGuideDSA", false));
        // The first page holds 25 of the 26 entries, newest first, so Focus Z leads and Focus A is
        // left for the next page.
        assertEquals(25, rows(gallery).size());
        assertEquals("Focus Z", rows(gallery).get(0));
        assertEquals("Focus Z", gallery.mSelSettings.get(0).mLike);

        ListView list = (ListView) gallery.findViewById(R.id.settingList);
        // Selecting row 24, the last of the first page, and laying the list out again makes it
        // load the next page, which adds Focus A as row 25.
        list.setSelection(24);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        AppHost.waitFor(() -> rows(gallery).size() == 26);
        assertEquals("Focus A", rows(gallery).get(25));
    }

    @Test
    public void orderAndFiltersChangeWhatTheServerSends() throws Exception {
        publishSeeded("Beta", "Alpha", "Gamma");
        GarageActivity gallery = gallery();
        // The default order is newest published first: Gamma was published last and Beta first.
        assertEquals(Arrays.asList("Gamma", "Alpha", "Beta"), rows(gallery));

        AppHost.press(gallery, "Order");
        ((Spinner) AppHost.dialog().findViewById(R.id.orderSpinner)).setSelection(4);
        AppHost.press(gallery, "Apply");
        AppHost.waitFor(() -> rows(gallery).size() == 3);
        assertEquals(Arrays.asList("Alpha", "Gamma", "Beta"), rows(gallery)); // years 2017, 2016, 2005

        AppHost.press(gallery, "Filter");
        ((EditText) AppHost.dialog().findViewById(R.id.textEt)).setText("chev");
        // The text filter "chev" leaves only Beta, the Corvette entry.
        AppHost.press(gallery, "Apply");
        AppHost.waitFor(() -> rows(gallery).size() == 1);
        assertEquals("Beta", rows(gallery).get(0));

        AppHost.press(gallery, "Filter");
        ((EditText) AppHost.dialog().findViewById(R.id.textEt)).setText("");
        ((Spinner) AppHost.dialog().findViewById(R.id.prodTypeSpinner)).setSelection(2);
        // With the text cleared, the product type at spinner position 2 matches none of the three
        // settings.
        AppHost.press(gallery, "Apply");
        // Waits on the load flag instead of a row count, because zero rows looks the same before
        // and after the reload.
        AppHost.waitFor(() -> gallery.mBFirstServerLoadDone);
        assertEquals(0, rows(gallery).size());
    }

    @Test
    public void aNewOrderWhileAPageIsLoadingReplacesItsAnswer() throws Exception {
        publishSeeded("Beta", "Alpha", "Gamma");
        GarageActivity gallery = gallery();
        gallery.search(); // its answer waits for the main looper
        // The order is changed while the earlier search's answer is still pending.
        gallery.applyOrder(4);
        AppHost.waitFor(() -> gallery.mBFirstServerLoadDone);
        // The pause and the idle let that earlier answer arrive; the assertion shows that the rows
        // still follow order 4 and not the default order.
        Thread.sleep(300);
        AppHost.idle();
        assertEquals(Arrays.asList("Alpha", "Gamma", "Beta"), rows(gallery));
    }

    @Test
    public void theVotingDialogSurvivesARotation() throws Exception {
        publishSeeded("Beta", "Alpha", "Gamma");
        AppHost.press(launcher, "Gallery");
        // Built through an ActivityController from the intent the launcher started, so the test
        // can recreate the activity as a rotation does.
        ActivityController<GarageActivity> controller = Robolectric.buildActivity(GarageActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        AppHost.press(controller.get(), "Don't show again");
        AppHost.waitFor(() -> controller.get().mBFirstServerLoadDone);
        // Opens the voting dialog for the first row, Gamma, the Alfa Romeo entry.
        AppHost.press(controller.get(), "Vote");
        controller.recreate();
        AppHost.idle();
        // After recreation the dialog is shown again with the make, the model and the current
        // product type.
        assertTrue(AppHost.texts(controller.get()).split("--- dialog ---\n")[1].startsWith("Alfa Romeo\nGamma\nCurrently: Car\n"));
    }

    @Test
    public void votesAreCountedOnceAndAWrongSequenceIsResynchronised() throws Exception {
        publishSeeded("Beta", "Alpha", "Gamma");
        GarageActivity gallery = gallery();
        AppHost.press(gallery, "Vote");
        // The dialog is found by its fragment tag, so its buttons can be clicked while it stays
        // open between answers.
        DialogFragment voting = (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("voting");
        voting.getDialog().findViewById(R.id.like0Bt).performClick();
        assertEquals("Vote counted\nYou voted: Like\nOK\n", answer(gallery));
        // A second like vote on the same setting is refused as already voted.
        voting.getDialog().findViewById(R.id.like1Bt).performClick();
        assertEquals("Already voted\n" + gallery.getString(R.string.ActionAlready_Message) + "\nOK\n", answer(gallery));

        int expected = prefs.getInt("nSeq", -1);
        // Moving the stored sequence 5 ahead makes the next request fail. The app then writes the
        // expected value back, so the retry that follows is counted.
        prefs.edit().putInt("nSeq", expected + 5).commit();
        voting.getDialog().findViewById(R.id.type3Bt).performClick();
        assertEquals("Error\n" + gallery.getString(R.string.ER_Message_CanTryAgain) + "\nOK\n", answer(gallery));
        assertEquals(expected, prefs.getInt("nSeq", -1));
        voting.getDialog().findViewById(R.id.type3Bt).performClick();
        assertEquals("Vote counted\nYou voted the product type: Truck\nOK\n", answer(gallery));

        // Closing the dialog and searching again reloads the counts from the server: one like0
        // vote and no like1 votes, shown as Like: 100%, plus one type3 vote.
        AppHost.find(voting.getDialog().getWindow().getDecorView(), "Close").performClick();
        gallery.search();
        AppHost.waitFor(() -> gallery.mBFirstServerLoadDone && rows(gallery).size() == 3);
        Setting voted = gallery.mAllSettings.get(0);
        assertEquals(1, voted.mNLike0);
        assertEquals(0, voted.mNLike1);
        assertEquals(1, voted.mNType3);
        assertTrue(AppHost.texts(gallery).contains("Like: 100%"));
    }

    @Test
    public void aCopyLandsInMyGarageAndCountsADownload() throws Exception {
        publishSeeded("Beta", "Alpha", "Gamma");
        GarageActivity gallery = gallery();
        AppHost.press(gallery, "Copy to My Garage");
        assertTrue(answer(gallery).startsWith("Copied\n"));
        // The copy is found in the local garage database by its model name.
        Cursor c = new AppDataSource(gallery, "garagesetting", "").getSettings(0, 0, "Gamma");
        assertTrue(c.moveToNext());
        c.close();

        // After a pause and a reload, the first row's mNDw shows the one download.
        Thread.sleep(300);
        gallery.search();
        AppHost.waitFor(() -> gallery.mBFirstServerLoadDone && rows(gallery).size() == 3);
        assertEquals(1, gallery.mAllSettings.get(0).mNDw);
    }
}

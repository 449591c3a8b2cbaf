/*
 * Checks two launcher paths. The Units screen stores its choices as default preferences, and Util
 * then reads them when it formats power, mass and their ratio. The Help screen opens the FAQ, and
 * pressing the promo video with no app to play it must leave Help open.
 */
package com.torberex.mobile.motorsim2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void unitsScreenStoresTheChosenUnitsThatUtilPrints() throws Exception {
        Activity launcher = AppHost.launch();
        AppHost.press(launcher, "Units");
        Activity units = AppHost.next(launcher);
        assertTrue(units instanceof SettingsActivity);

        AppHost.press(units, "Speed units");
        AppHost.press(units, "MPH");
        AppHost.press(units, "Power units");
        AppHost.press(units, "kW");
        AppHost.press(units, "Mass units");
        AppHost.press(units, "lb");

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(units);
        // Choices are stored as string indices: MPH as "1" and kW as "3".
        assertEquals("1", sp.getString("speedUnits", "0"));
        assertEquals("3", sp.getString("powerUnits", "0"));
        Util util = new Util();
        util.initUnitsTranslator(units);
        // With kW and lb chosen, 100 base power units print as 74 kW and 100 base mass units as
        // 220 lb, and 74/220 ≈ 0.336 prints as 0.34.
        assertEquals("74 kW", util.getPrintablePower(100));
        assertEquals("220 lb", util.getPrintableMass(100));
        assertEquals(" 0.34kW/lb", util.getPrintablePowerToMassRatio(100, 100));
    }

    @Test
    public void helpOpensTheFaqAndAVideoWithNoAppLeavesHelpOpen() throws Exception {
        Activity launcher = AppHost.launch();
        AppHost.press(launcher, "Help");
        Activity help = AppHost.next(launcher);
        assertTrue(help instanceof HelpActivity);

        AppHost.press(help, "FAQ");
        Activity faq = AppHost.next(help);
        assertTrue(faq instanceof FaqActivity);
        assertTrue(AppHost.texts(faq).contains("How do I drive?"));

        // With activity checking on, starting an intent that no activity resolves throws, so
        // pressing the video runs with no app to handle it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppHost.press(help, "Promo video (English)");
        assertFalse(help.isFinishing());
    }
}

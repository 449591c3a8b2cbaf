package com.torberex.mobile.motorsim2;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start (README): launches the launcher activity, presses the texts given in
 * -Dpress (comma-separated, in order: a view's text, a menu item's title, "Back", or "hold:" and a
 * list row's text for its context menu), following each screen that opens, then saves the screen
 * to target/screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.torberex.mobile.motorsim2")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host knows the app's sounds, as a device does.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Activity screen = AppHost.launch();
        for (String text : System.getProperty("press", "").split(",")) {
            if (text.isEmpty()) continue;
            if (text.equals("Back")) {
                screen = AppHost.back(screen);
                continue;
            }
            if (text.startsWith("hold:")) {
                AppHost.hold(screen, text.substring(5));
                continue;
            }
            AppHost.press(screen, text);
            Activity next = AppHost.next(screen);
            screen = next != null ? next : AppHost.done(screen);
        }
        AppHost.screenshot(screen, "target/screen.png");
        System.out.println("=== " + screen.getClass().getSimpleName() + " (target/screen.png)\n" + AppHost.texts(screen));
    }
}

package com.torberex.mobile.motorsim2;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): launches the launcher activity, presses the texts given in
 * -Dpress (comma-separated, in order), following each screen that opens, then saves the screen
 * to target/screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.launch();
        for (String text : System.getProperty("press", "").split(",")) {
            if (text.isEmpty()) continue;
            AppHost.press(screen, text);
            Activity next = AppHost.next(screen);
            if (next != null) screen = next;
        }
        AppHost.screenshot(screen, "target/screen.png");
        System.out.println("=== " + screen.getClass().getSimpleName() + " (target/screen.png)\n" + AppHost.texts(screen));
    }
}

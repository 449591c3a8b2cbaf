package com.torberex.mobile.motorsim2;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.torberex.garageserver.GarageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start (README): starts the stand-in garage server on this machine, launches the
 * launcher activity, presses the texts given in
 * -Dpress (comma-separated, in order: a view's text, a menu item's title, "Back", or "hold:" and a
 * list row's text for its context menu, or "compare:" and a row's text for its colour button), following each screen that opens, then saves the screen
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
        GarageServer server = AppHost.garageServer();
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(AppHost.launch());
        Thread.sleep(300); // the garage server's replies, when the app asked for any
        AppHost.idle();
        for (String text : System.getProperty("press", "").split(",")) {
            Activity screen = screens.peek();
            if (text.isEmpty()) continue;
            if (text.startsWith("hold:")) {
                AppHost.hold(screen, text.substring(5));
                continue;
            }
            if (text.equals("Back")) {
                screen.onBackPressed();
            } else if (text.startsWith("compare:")) {
                View row = AppHost.find(screen.getWindow().getDecorView(), text.substring(8));
                while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
                row.findViewById(R.id.lineBt).performClick();
            } else {
                AppHost.press(screen, text);
            }
            Thread.sleep(300);
            AppHost.idle();
            Activity next = AppHost.next(screen);
            if (next != null) {
                screens.push(next);
            } else if (screen.isFinishing()) {
                AppHost.done(screen);
                screens.pop();
            }
        }
        Activity screen = screens.peek();
        AppHost.screenshot(screen, "target/screen.png");
        System.out.println("=== " + screen.getClass().getSimpleName() + " (target/screen.png)\n" + AppHost.texts(screen));
        server.stop();
    }
}

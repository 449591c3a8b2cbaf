package com.torberex.mobile.motorsim2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torberex.garageserver.GarageServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: starts the launcher activity as Android does from its
 * LAUNCHER intent, starts each activity that a screen asks for, presses views by their text and
 * saves the screen as a PNG.
 */
public class AppHost {
    /** Each activity started for a result, with the one that waits for it and the request code. */
    private static final Map<Activity, Object[]> sCallers = new HashMap<>();

    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return start(main);
    }

    /** The seeded garage setting at the row, in GarageActivity's first order (newest first). */
    public static Setting seeded(int row) {
        Cursor c = new AppDataSource(RuntimeEnvironment.getApplication(), "garagesetting", "").getSettings(0, 0, "");
        c.moveToPosition(row);
        Setting s = new Setting(c, "", 0);
        c.close();
        return s;
    }

    /** Starts the activity that the intent names, as Android would: its extras cross a Parcel. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, parcelled(intent)).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for last, or returns null when it asked none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ShadowActivity.IntentForResult forResult = shadowOf(from).peekNextStartedActivityForResult();
        if (intent == null || intent.getComponent() == null) return null;
        Activity next = start(intent);
        if (forResult != null && forResult.intent == intent) {
            shadowOf(from).getNextStartedActivityForResult();
            sCallers.put(next, new Object[] {from, forResult.requestCode});
        }
        return next;
    }

    /** Presses Back, then as done(). */
    public static Activity back(Activity activity) {
        activity.onBackPressed();
        idle();
        return done(activity);
    }

    /** When the activity has finished, hands its result to the one that waits for it, and returns that one. */
    public static Activity done(Activity activity) {
        Object[] caller = sCallers.remove(activity);
        if (!activity.isFinishing() || caller == null) return activity;
        Intent result = shadowOf(activity).getResultIntent();
        shadowOf((Activity) caller[0]).callOnActivityResult((Integer) caller[1], shadowOf(activity).getResultCode(),
                result == null ? null : parcelled(result));
        idle();
        return (Activity) caller[0];
    }

    /** An Intent as it travels between two activities: through a Parcel. */
    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(AppHost.class.getClassLoader());
        return copy;
    }

    /** Long-presses the view showing the text, which opens its context menu. */
    public static void hold(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        list.showContextMenuForChild(v);
        idle();
    }

    /** The visible item of the activity's options menu, or its submenus, that shows the title. */
    public static MenuItem menuItem(Activity activity, String title) {
        Menu menu = new android.support.v7.view.menu.MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menuItem(menu, title);
    }

    private static MenuItem menuItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            if (title.contentEquals(item.getTitle())) return item;
            MenuItem found = item.hasSubMenu() ? menuItem(item.getSubMenu(), title) : null;
            if (found != null) return found;
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as replies come from the network (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("waited in vain");
    }

    /** Starts the stand-in garage server on this machine and points the app's HTTP at it as the proxy. */
    public static GarageServer garageServer() throws Exception {
        GarageServer server = GarageServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
        return server;
    }

    /** The dialog on top, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Presses the view showing the text, in the dialog on top or else in the activity. */
    public static void press(Activity activity, String text) {
        Dialog d = dialog();
        View v = d == null ? null : find(d.getWindow().getDecorView(), text);
        if (v == null) v = find(activity.getWindow().getDecorView(), text);
        if (v == null && d == null && menuItem(activity, text) != null) {
            shadowOf(activity).clickMenuItem(menuItem(activity, text).getItemId());
            idle();
            return;
        }
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\"");
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        if (v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int pos = list.getPositionForView(v);
            list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        } else {
            v.performClick();
        }
        idle();
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The texts the screen shows, the dialog on top last. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        Dialog d = dialog();
        if (d != null) texts(d.getWindow().getDecorView(), sb.append("--- dialog ---\n"));
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Saves the screen, with the dialog on top, as a PNG. */
    public static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View top = d.getWindow().getDecorView();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

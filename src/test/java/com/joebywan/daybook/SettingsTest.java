package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The settings screen, opened from Home's header as a user would (through Launcher). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class SettingsTest {

    /** The luminance (0..1) of the window's pixel at x, y. */
    static double luminance(Launcher app, int x, int y) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(x, y);
        return (0.2126 * Color.red(pixel) + 0.7152 * Color.green(pixel) + 0.0722 * Color.blue(pixel)) / 255.0;
    }

    /** The highest luminance (0..1) of the window's pixels in x0..x1, y0..y1. */
    static double brightest(Launcher app, int x0, int y0, int x1, int y1) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        double most = 0;
        for (int y = Math.max(0, y0); y <= Math.min(y1, bitmap.getHeight() - 1); y++) {
            for (int x = Math.max(0, x0); x <= Math.min(x1, bitmap.getWidth() - 1); x++) {
                int pixel = bitmap.getPixel(x, y);
                most = Math.max(most, (0.2126 * Color.red(pixel) + 0.7152 * Color.green(pixel) + 0.0722 * Color.blue(pixel)) / 255.0);
            }
        }
        return most;
    }

    /**
     * Dark with the Classic look: on Cipher's board the Undo icon (the control row's left, above How to play), the first
     * rule of How to play and the dot of a letter with no digit yet draw light on the black window.
     */
    @Test
    public void darkClassicBoardsIconsRulesAndDotsRead() throws Exception {
        System.setProperty("launch.out", "target/screens/settings-dark-classic");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Classic");
            app.act("tap:Start");
        }
        List<String> settings = app.act("tap:314,40");
        if (settings.contains("Style: Arcade")) {
            settings = app.act("tap:Style: Arcade");
        }
        for (int taps = 0; taps < 3 && !settings.contains("Theme: Dark"); taps++) {
            settings = app.act("tap:Theme");
        }
        assertTrue(settings.toString(), settings.contains("Theme: Dark") && settings.contains("Style: Classic"));
        app.act("tap:\u2190");
        List<String> board = app.act("tap:Cipher");
        for (int waits = 0; waits < 20 && !board.contains("How to play"); waits++) {
            board = app.act("wait:300");
        }
        Launcher.Drawn how = null;
        Launcher.Drawn rule = null;
        Launcher.Drawn dot = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("How to play")) {
                how = drawn;
            } else if (how != null && rule == null) {
                rule = drawn;
            } else if (drawn.text.equals("\u00b7") && dot == null) {
                dot = drawn;
            }
        }
        assertTrue(board.toString(), how != null && rule != null && dot != null);
        assertTrue("Undo icon", brightest(app, 56, (int) how.y - 80, 80, (int) how.y - 20) > 0.6);
        assertTrue("How to play rule", brightest(app, 30, (int) rule.y - 6, 200, (int) rule.y + 6) > 0.6);
        assertTrue("letter dot", brightest(app, (int) dot.x - 4, (int) dot.y - 6, (int) dot.x + 4, (int) dot.y + 6) > 0.4);
        app.controller().pause().stop().destroy();
    }

    static Launcher openSettings() throws Exception {
        Launcher app = new Launcher();
        // The welcome shows until it is passed once (the stores outlive a test in this process).
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        List<String> settings = app.act("tap:314,40");
        assertTrue(settings.toString(), settings.contains("Settings"));
        return app;
    }

    /**
     * One launch for all (a Robolectric environment per test leaves the app's process-wide state behind, and a later
     * start in the same JVM may not draw): the Star row opens the project page; the timer switch turns On; Dark
     * redraws Settings and Home in dark colours; after the activity is recreated both are still set, and after a
     * restart (the stores read again from the file).
     */
    @Test
    public void settingsChangeTakeEffectAndStayAfterRecreate() throws Exception {
        Launcher app = openSettings();
        List<String> settings = app.act("wait:100");
        assertTrue(settings.toString(), settings.contains("Theme: System"));
        assertTrue("light window", luminance(app, 180, 700) > 0.5);

        assertTrue(settings.toString(), settings.contains("Star Daybook on GitHub"));
        app.act("tap:Star Daybook on GitHub");
        Intent started = shadowOf(app.controller().get()).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://code.example/example-user/daybook", String.valueOf(started.getData()));

        int timer = settings.indexOf("Show the timer while playing");
        assertTrue(settings.toString(), timer >= 0 && settings.indexOf("Off") > timer
                && settings.indexOf("Off") < settings.indexOf("Sound"));
        List<String> on = app.act("tap:Show the timer while playing");
        assertTrue(on.toString(), on.indexOf("On") > timer && on.indexOf("On") < on.indexOf("Sound"));

        app.act("tap:Theme");
        List<String> dark = app.act("tap:Theme");
        assertTrue(dark.toString(), dark.contains("Theme: Dark"));
        assertTrue("dark window", luminance(app, 180, 700) < 0.3);
        List<String> home = app.act("tap:\u2190");
        assertTrue(home.toString(), home.contains("Day one awaits"));
        assertTrue("dark home", luminance(app, 180, 700) < 0.3);

        // The activity is recreated from its saved state (Launcher.recreate: as a configuration change does); the route
        // itself is not kept across recreation yet, so Settings is opened again from Home when Home shows.
        List<String> after = app.recreate();
        if (!after.contains("Settings")) {
            after = app.act("tap:314,40");
        }
        assertTrue(after.toString(), after.contains("Theme: Dark"));
        assertTrue("dark window after recreate", luminance(app, 180, 700) < 0.3);
        assertFalse(after.toString(), after.subList(0, after.indexOf("Sound")).contains("Off"));

        // A restart: the process's DataStores are gone, so the settings come back from the file (DataStoreImpl's read).
        android.content.Context context = app.controller().get();
        java.util.Map<String, Object> saved = new java.util.HashMap<>(unnamed.SettingsStore.readFile(unnamed.DataStores.fileFor(context, "daybook")));
        saved.putAll(unnamed.SettingsStore.readFile(unnamed.DataStores.fileFor(context, "daybook_launch")));
        assertTrue("theme on disk: " + saved, saved.containsValue("DARK"));
        unnamed.DataStoreImpl.active.clear();
        unnamed.ActionHost.activeFiles.clear();
        after = app.recreate();
        if (!after.contains("Settings")) {
            after = app.act("tap:314,40");
        }
        assertTrue(after.toString(), after.contains("Theme: Dark"));
        assertFalse(after.toString(), after.subList(0, after.indexOf("Sound")).contains("Off"));
        app.controller().pause().stop().destroy();
    }
}

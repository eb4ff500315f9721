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

    static Launcher openSettings() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        List<String> settings = app.act("tap:314,40");
        assertTrue(settings.toString(), settings.contains("Settings"));
        assertTrue(settings.toString(), settings.contains("Theme: System"));
        return app;
    }

    @Test
    public void darkAppearanceRedrawsDarkAndStaysAfterRecreate() throws Exception {
        Launcher app = openSettings();
        assertTrue("light window", luminance(app, 180, 700) > 0.5);
        app.act("tap:Theme");
        List<String> dark = app.act("tap:Theme");
        assertTrue(dark.toString(), dark.contains("Theme: Dark"));
        assertTrue("dark window", luminance(app, 180, 700) < 0.3);
        List<String> home = app.act("tap:\u2190");
        assertTrue(home.toString(), home.contains("Day one awaits"));
        assertTrue("dark home", luminance(app, 180, 700) < 0.3);
        List<String> again = reopen(app);
        assertTrue(again.toString(), again.contains("Theme: Dark"));
        assertTrue("dark window after recreate", luminance(app, 180, 700) < 0.3);
        app.controller().pause().stop().destroy();
    }

    /** Recreates the activity (as a configuration change does) and opens Settings again. */
    static List<String> reopen(Launcher app) throws Exception {
        app.controller().recreate();
        List<String> after = app.act("wait:500");
        if (!after.contains("Settings")) {
            after = app.act("tap:314,40");
        }
        return after;
    }

    @Test
    public void timerSwitchTurnsOnAndStaysAfterRecreate() throws Exception {
        Launcher app = openSettings();
        List<String> before = app.act("wait:100");
        int timer = before.indexOf("Show the timer while playing");
        assertTrue(before.toString(), timer >= 0 && before.indexOf("Off") > timer);
        List<String> on = app.act("tap:Show the timer while playing");
        assertTrue(on.toString(), on.indexOf("On") > timer && on.indexOf("On") < on.indexOf("Sound"));
        List<String> again = reopen(app);
        assertTrue(again.toString(), again.contains("Settings"));
        assertFalse(again.toString(), again.subList(0, again.indexOf("Sound")).contains("Off"));
        app.controller().pause().stop().destroy();
    }

    @Test
    public void starRowOpensTheProjectPage() throws Exception {
        Launcher app = openSettings();
        List<String> settings = app.act("wait:100");
        assertTrue(settings.toString(), settings.contains("Star Daybook on GitHub"));
        app.act("tap:Star Daybook on GitHub");
        Intent started = shadowOf(app.controller().get()).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://code.example/example-user/daybook", String.valueOf(started.getData()));
        app.controller().pause().stop().destroy();
    }
}

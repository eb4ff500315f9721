/*
 * Starts the app through Launcher, passes the welcome if shown, taps the streak chip's "Day one
 * awaits" to open its route, and checks that Home's "Today's three" is gone there and back after a
 * back press.
 */
package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A route opened from Home (the streak chip's statistics), and back from it to Home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class HomeRouteTest {

    @Test
    public void backFromStatisticsReturnsHome() throws Exception {
        Launcher app = new Launcher();
        List<String> first = app.start();
        // The welcome is shown only until dismissed, so Start is tapped only when present.
        if (first.contains("Start")) {
            app.act("tap:Start");
        }
        List<String> stats = app.act("tap:Day one awaits");
        // The missing "Today's three" proves the tap left Home.
        assertFalse(stats.toString(), stats.contains("Today's three"));
        List<String> home = app.act("back");
        assertTrue(home.toString(), home.contains("Today's three"));
    }
}

package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The route and Home's mode tab survive the activity being recreated (a rotation, a theme change). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class HomeRecreateTest {

    @Test
    public void routeAndModeSurviveRecreate() throws Exception {
        Launcher app = new Launcher();
        List<String> first = app.start();
        if (first.contains("Start")) {
            app.act("tap:Start");
            // The "welcomed" mark is written off the main thread: give it real time before the activity goes.
            Thread.sleep(500);
        }
        app.act("tap:Levels");
        List<String> home = app.recreate();
        // "Level 1" twice: the Levels tab's value and, with the Levels tab current, its content's header.
        assertEquals(home.toString(), 2, Collections.frequency(home, "Level 1"));
        List<String> stats = app.act("tap:Day one awaits");
        assertTrue(stats.toString(), stats.contains("Statistics"));
        List<String> restored = app.recreate();
        assertTrue(restored.toString(), restored.contains("Statistics"));
    }
}

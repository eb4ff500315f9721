package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home's "Today's three" and its mode tabs (Play with Daily and Random, Levels, Training), played from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class HomeTabsTest {

    @Test
    public void homeShowsTodaysThreeAndTheModeTabs() throws Exception {
        Launcher app = new Launcher();
        List<String> home = home(app);
        for (String text : new String[] {"Today's three", "Daily", "Random", "Levels", "Training"}) {
            assertTrue(text + " in " + home, home.contains(text));
        }
    }

    @Test
    public void eachTabSwitchesTheContent() throws Exception {
        Launcher app = new Launcher();
        List<String> home = home(app);
        // "Level 1" is the Levels tab's value; the Levels tab's content repeats it as its header.
        assertEquals(home.toString(), 1, Collections.frequency(home, "Level 1"));
        List<String> levels = app.act("tap:Levels");
        assertEquals(levels.toString(), 2, Collections.frequency(levels, "Level 1"));
        // The header is readable: its letters are dark on the light ground (not in the cards' surface colour).
        Launcher.Drawn header = app.drawn().stream().filter(d -> d.text.equals("Level 1")).max(Comparator.comparing(d -> d.y)).get();
        Bitmap shot = ShadingGamesPlayTest.screen(app);
        int dark = 0;
        for (int x = (int) header.x - 20; x < header.x + 20; x++) {
            for (int y = (int) header.y - 5; y < header.y + 5; y++) {
                int c = shot.getPixel(x, y);
                dark += ((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 300 ? 1 : 0;
            }
        }
        assertTrue("the Levels header is not readable: " + dark, dark > 10);
        List<String> training = app.act("tap:Training");
        assertEquals(training.toString(), 1, Collections.frequency(training, "Level 1"));
        List<String> play = app.act("tap:Daily");
        assertTrue(play.toString(), play.contains("Today's three"));
        assertEquals(play.toString(), 1, Collections.frequency(play, "Level 1"));
    }

    @Test
    public void theDifficultyPickedOnHomeDealsTheBoards() throws Exception {
        Launcher app = new Launcher();
        home(app);
        app.act("tap:Hard");
        List<String> board = app.act("tap:Atoms");
        for (int tries = 0; tries < 40 && board.stream().noneMatch(text -> text.startsWith("Hard ·")); tries++) {
            Thread.sleep(250);
            board = app.act("wait:100");
        }
        assertTrue(board.toString(), board.stream().anyMatch(text -> text.startsWith("Hard ·")));
    }

    /** Starts the app and goes past the welcome (shown once: an earlier test in the same run may have seen it). */
    static List<String> home(Launcher app) throws Exception {
        List<String> first = app.start();
        return first.contains("Start") ? app.act("tap:Start") : first;
    }
}

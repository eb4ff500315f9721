package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The runtime through the start: DaybookRoot composes Home; a tap writes the difficulty state, the chips that read it
 * are composed again (the lit chip moves), and the page's remembered scroll position is kept (the cards stay put).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class RecompositionTest {

    @Test
    public void aTapRecomposesItsReadersAndKeepsTheRememberedScroll() throws Exception {
        Launcher app = new Launcher();
        List<String> home = HomeTabsTest.home(app);
        assertTrue(home.toString(), home.contains("Today's three"));
        app.drag(600, 450);
        app.act("wait:300");
        float dwindle = find(app, "Dwindle").y;
        String[] chips = {"Standard", "Hard", "Expert"};
        int[] before = new int[3];
        for (int i = 0; i < 3; i++) {
            before[i] = chip(app, chips[i]);
        }
        // The lit chip is the one whose colour the other two don't share; tap an unlit one.
        int lit = before[0] == before[1] ? 2 : before[0] == before[2] ? 1 : 0;
        int target = lit == 0 ? 1 : 0;
        app.act("tap:" + chips[target]);
        assertEquals("the tapped chip is not lit", before[lit], chip(app, chips[target]));
        assertNotEquals("the old chip is still lit", before[lit], chip(app, chips[lit]));
        assertEquals("the page lost its scroll", dwindle, find(app, "Dwindle").y, 1f);
        app.controller().pause().stop().destroy();
    }

    /** The colour of a chip's face, just below its label. */
    private static int chip(Launcher app, String label) {
        Launcher.Drawn drawn = find(app, label);
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) drawn.x, (int) drawn.y + 13);
    }

    private static Launcher.Drawn find(Launcher app, String text) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                return drawn;
            }
        }
        throw new AssertionError("no " + text + " on screen: " + app.texts());
    }
}

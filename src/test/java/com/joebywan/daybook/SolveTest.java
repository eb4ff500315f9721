package com.joebywan.daybook;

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
 * A board solved from the start through the hint (as a user would, through Launcher): the game's Standard board of
 * the day opened from the Archive, then the hint asked and stepped on ("Hint", "Why?", "Show me") until the result
 * card shows "Congratulations!".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class SolveTest {

    @Test
    public void kingsTentsMinesCipherAndTargetSolveThroughTheHint() throws Exception {
        System.setProperty("launch.out", "target/screens/solve");
        for (String title : new String[] {"Kings", "Tents", "Mines", "Cipher", "Target"}) {
            Launcher app = new Launcher();
            if (app.start().contains("Start")) {
                app.act("tap:Start");
            }
            List<String> texts = open(app, title);
            assertTrue(title + ": " + texts, texts.contains(title));
            int[] bulb = hintButton(app);
            assertTrue(title + ": no hint button: " + texts, bulb != null);
            for (int taps = 0; taps < 300 && !ResultTest.congratulated(texts); taps++) {
                String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
                texts = app.act(label != null ? "tap:" + label : "tap:" + bulb[0] + "," + bulb[1]);
            }
            assertTrue(title + ": " + texts, ResultTest.congratulated(texts) && texts.contains("Done"));
            app.controller().pause().stop().destroy();
        }
    }

    /** Opens today's Standard board of the game titled title from the Archive; the texts on screen once it shows. */
    private static List<String> open(Launcher app, String title) throws Exception {
        ShadingGamesPlayTest.offerDeclined(app);
        app.act("tap:230,40");
        Launcher.Drawn row = drawn(app, title, 0, Float.MAX_VALUE);
        for (int drags = 0; (row == null || row.y > 690) && drags < 8; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            row = drawn(app, title, 0, Float.MAX_VALUE);
        }
        assertTrue("no " + title + " row in the archive: " + app.texts(), row != null);
        Launcher.Drawn standard = drawn(app, "Standard", row.y - 12, row.y + 12);
        List<String> texts = app.act("tap:" + (int) standard.x + "," + (int) standard.y);
        // The board is dealt off the main thread: real time passes while "Setting out ..." shows.
        for (int tries = 0; tries < 120 && (!texts.contains(title) || texts.stream().anyMatch(text -> text.startsWith("Setting out"))); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        app.act("wait:500");
        return ShadingGamesPlayTest.offerTaken(app);
    }

    /** The control row's hint bulb (its right button, x 292): the first dark pixels up from "How to play". */
    private static int[] hintButton(Launcher app) {
        Launcher.Drawn footer = drawn(app, "How to play", 0, Float.MAX_VALUE);
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (int y = footer != null ? (int) footer.y - 20 : root.getHeight() - 1; y > 62; y--) {
            for (int x = 284; x <= 300; x++) {
                int c = bitmap.getPixel(x, y);
                if (((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 200) {
                    return new int[] {292, y - 8};
                }
            }
        }
        return null;
    }

    private static Launcher.Drawn drawn(Launcher app, String text, float fromY, float toY) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text) && drawn.y >= fromY && drawn.y <= toY) {
                found = drawn;
            }
        }
        return found;
    }
}

package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The word games of Home (Lexicon, Codeword, Who's Who, Mini, Hexwords, Dwindle, Word Wheel) played from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class Games23PlayTest {

    @Test
    public void probe() throws Exception {
        String game = System.getProperty("g23.game");
        if (game == null) {
            return;
        }
        System.setProperty("launch.out", "target/screens/g23");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        open(app, game, System.getProperty("g23.level", "Standard"));
        for (String action : System.getProperty("g23.actions", "").split(";")) {
            if (!action.isEmpty()) {
                app.act(action);
            }
        }
        if (Boolean.getBoolean("g23.solve")) {
            List<String> texts = solve(app);
            System.out.println("SOLVED " + texts.contains("Congratulations!") + " " + texts);
        }
    }

    /** Asks the hint and steps it on (bulb, "Why?", "Show me") until the result card shows; the texts then. */
    static List<String> solve(Launcher app) throws Exception {
        int[] bulb = hintButton(app);
        assertTrue("no hint button: " + app.texts(), bulb != null);
        List<String> texts = app.texts();
        for (int taps = 0; taps < 300 && !texts.contains("Congratulations!"); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = app.act(label != null ? "tap:" + label : "tap:" + bulb[0] + "," + bulb[1]);
        }
        return texts;
    }

    /** The control row's hint bulb (its right button, x 292): the first dark pixels up from "How to play". */
    private static int[] hintButton(Launcher app) {
        Launcher.Drawn footer = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("How to play")) {
                footer = drawn;
            }
        }
        android.view.View root = app.controller().get().getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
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

    /** Picks the difficulty on Home, scrolls to the game's card and opens it; the texts once the board shows. */
    static List<String> open(Launcher app, String title, String level) throws Exception {
        app.act("tap:" + level);
        Launcher.Drawn card = card(app, title);
        for (int drags = 0; (card == null || card.y > 690) && drags < 12; drags++) {
            app.drag(600, 400);
            app.act("wait:300");
            card = card(app, title);
        }
        assertTrue("no " + title + " card: " + app.texts(), card != null);
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        for (int tries = 0; tries < 120 && (!texts.contains(title) || texts.stream().anyMatch(t -> t.startsWith("Setting out"))); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        return app.act("wait:300");
    }

    private static Launcher.Drawn card(Launcher app, String title) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(title) && drawn.y > 470) {
                return drawn;
            }
        }
        return null;
    }
}

package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Links' mistake hint, played from the start: a line drawn from a number that no answer has is named by the hint
 * ("One of your lines can't be right.", its two squares glowing on the board drawn by the board painter), and
 * "Show me" takes it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class LinksMistakeHintTest {
    private static final String MISTAKE = "One of your lines can't be right.";

    @Test
    public void aWrongLineIsNamedAndShowMeTakesItOut() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        PathGamesPlayTest.open(app, "Links", "Standard");
        int[] bulb = PathGamesPlayTest.hintButton(app);
        List<Launcher.Drawn> digits = PathGamesPlayTest.digits(app, bulb[1]);
        int[] box = PathGamesPlayTest.boardBox(app, bulb[1]);
        float cell = (box[2] - box[0]) / 6f;
        List<String> texts = app.texts();
        // A line from a number to a free square beside it, each way in turn, until the hint calls one a mistake
        // (Undo takes back each right one).
        for (int tries = 0; tries < digits.size() * 4 && !texts.contains(MISTAKE); tries++) {
            Launcher.Drawn from = digits.get(tries / 4);
            float x = from.x + (tries % 4 == 0 ? cell : tries % 4 == 1 ? -cell : 0);
            float y = from.y + (tries % 4 == 2 ? cell : tries % 4 == 3 ? -cell : 0);
            boolean free = x > box[0] && x < box[2] && y > box[1] && y < box[3]
                    && digits.stream().noneMatch(d -> Math.abs(d.x - x) < cell / 2 && Math.abs(d.y - y) < cell / 2);
            if (free) {
                app.act("drag:" + (int) from.x + "," + (int) from.y + ">" + (int) x + "," + (int) y);
                texts = app.act("tap:" + bulb[0] + "," + bulb[1]);
                if (!texts.contains(MISTAKE)) {
                    app.act("tap:68," + bulb[1]);
                }
            }
        }
        assertTrue(texts.toString(), texts.contains(MISTAKE));
        app.act("tap:Why?");
        app.act("tap:Show me");
        // The next hint is about the board without the line.
        texts = app.act("tap:" + bulb[0] + "," + bulb[1]);
        for (int waits = 0; waits < 10 && !texts.contains("Why?"); waits++) {
            texts = app.act("wait:200");
        }
        assertTrue(texts.toString(), !texts.contains(MISTAKE) && texts.contains("Why?"));
    }
}

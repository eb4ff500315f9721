package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hint card in a wide window (720x360, where the card is HintComposables.ProgressIndicator's): Home's Sudoku card
 * opens its board, and the first Hint (the bulb at the control row's right end) shows its card with "Why?".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h360dp-mdpi")
public class HintCardTest {

    @Test
    public void aHintInAWideWindowShowsItsCard() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        // Sudoku's card in Home's grid (below today's three), scrolled into view.
        Launcher.Drawn card = sudoku(app);
        for (int drags = 0; (card == null || card.y > 340) && drags < 12; drags++) {
            app.drag(300, 120);
            app.act("wait:300");
            card = sudoku(app);
        }
        assertTrue("no Sudoku card: " + app.texts(), card != null);
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        for (int tries = 0; tries < 120 && texts.stream().noneMatch(text -> text.startsWith("Standard \u00b7")); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        ShadingGamesPlayTest.offerTaken(app);
        texts = app.act("tap:592,293");
        for (int waits = 0; waits < 10 && !texts.contains("Why?"); waits++) {
            texts = app.act("wait:200");
        }
        assertTrue(texts.toString(), texts.contains("Why?") && texts.stream().anyMatch(text -> text.endsWith("?") && text.length() > 8));
        // The card keeps clear of the hint's lit squares (the top-left box): beside the corner cell's 5 is no card colour.
        Launcher.Drawn question = null;
        Launcher.Drawn corner = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            question = drawn.text.endsWith("?") && drawn.text.length() > 8 ? drawn : question;
            corner = drawn.text.equals("5") && (corner == null || drawn.x + drawn.y < corner.x + corner.y) ? drawn : corner;
        }
        File[] shots = new File("target/screens").listFiles(File::isFile);
        Arrays.sort(shots, Comparator.comparingLong(File::lastModified));
        BufferedImage screen = ImageIO.read(shots[shots.length - 1]);
        assertTrue("the card covers the lit squares", screen.getRGB((int) corner.x - 3, (int) corner.y) != screen.getRGB((int) question.x - 6, (int) question.y));
    }

    /**
     * A tall board in a tall window (Pearls Standard, 360x720): after Why? the card shows the whole explanation, its
     * last line (the sentence's end) above the card's Show me, not hidden under it for a drag to bring up.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-mdpi")
    public void whyOnATallBoardShowsTheWholeExplanation() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        PathGamesPlayTest.open(app, "Pearls", "Standard");
        List<String> texts = app.act("tap:292," + ShadingGamesPlayTest.controlRow(app));
        for (int waits = 0; waits < 10 && !texts.contains("Why?"); waits++) {
            texts = app.act("wait:200");
        }
        texts = app.act("tap:Why?");
        // The explanation's last line is drawn just before Show me (Pearls' board draws no text).
        int show = texts.indexOf("Show me");
        assertTrue(texts.toString(), show > 0 && !texts.get(show - 1).startsWith("Standard \u00b7"));
        Launcher.Drawn last = app.drawn().get(show - 1);
        assertTrue(texts + " last line at " + last.y, last.text.endsWith(".") && last.y < app.drawn().get(show).y - 8);
    }

    private static Launcher.Drawn sudoku(Launcher app) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("Sudoku") && drawn.y > 130) {
                return drawn;
            }
        }
        return null;
    }
}

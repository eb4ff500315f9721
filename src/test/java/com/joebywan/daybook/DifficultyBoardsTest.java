package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each game's card on Home opens a dealt board at Hard and at Expert (Standard is played by the games' PlayTest
 * classes): Home's difficulty picked, the card (scrolled to) tapped, the board waited for, back to Home. One app start
 * a game group.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class DifficultyBoardsTest {

    /** The games of each group, in their cards' order on Home. */
    private static final String[][] GAME_GROUPS = {
        {"Cage Sudoku", "Inequality", "Kings", "Mambo", "Sudoku", "Tents", "Thermometers"},
        {"LITS", "Lamps", "Mines", "Mosaic", "Nonogram", "Regions", "Shikaku"},
        {"Arrows", "Atoms", "Links", "Loop", "Pearls", "Pipes", "Trail"},
        {"Codeword", "Crossword", "Dwindle", "Hexwords", "Lexicon", "Who's Who", "Word Wheel"},
        {"Chess", "Dominoes", "Sand", "Unblock"}};

    @Test
    public void everyCardDealsItsBoardAtHardAndExpert() throws Exception {
        List<String> faults = new ArrayList<>();
        for (String[] games : GAME_GROUPS) {
            Launcher app = new Launcher();
            HomeTabsTest.home(app);
            for (String level : new String[] {"Hard", "Expert"}) {
                pick(app, level);
                for (String title : games) {
                    System.setProperty("launch.out", "target/screens/difficulty/" + title.replaceAll("\\W", "") + "-" + level);
                    List<String> texts = open(app, title, level);
                    if (!dealt(texts, title, level) || !inked(app)) {
                        faults.add(title + " at " + level + ": " + texts);
                    }
                    app.act("back");
                }
            }
            app.controller().pause().stop().destroy();
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The board is dealt: the header names the game and the difficulty, and "Setting out ..." is gone. */
    private static boolean dealt(List<String> texts, String title, String level) {
        return texts.contains(title) && texts.stream().anyMatch(t -> t.startsWith(level + " \u00b7"))
                && texts.stream().noneMatch(t -> t.startsWith("Setting out"));
    }

    /** The board's part of the window (under the header) holds more than the background and a frame. */
    private static boolean inked(Launcher app) {
        Bitmap screen = ShadingGamesPlayTest.screen(app);
        Set<Integer> colours = new HashSet<>();
        for (int y = 80; y < 300; y += 3) {
            for (int x = 0; x < screen.getWidth(); x += 3) {
                colours.add(screen.getPixel(x, y));
            }
        }
        return colours.size() > 3;
    }

    /** Home scrolled back up to the difficulty picker, and level picked on it. */
    private static void pick(Launcher app, String level) throws Exception {
        for (int drags = 0; !app.texts().contains("Expert") && drags < 12; drags++) {
            app.drag(200, 600);
            app.act("wait:300");
        }
        app.act("tap:" + level);
    }

    /** The card titled title (scrolled down to) tapped; the texts once its board is dealt (polled, bounded). */
    private static List<String> open(Launcher app, String title, String level) throws Exception {
        Launcher.Drawn card = ShadingGamesPlayTest.drawn(app, title);
        for (int drags = 0; (card == null || card.y > 690) && drags < 12; drags++) {
            app.drag(600, 400);
            app.act("wait:300");
            card = ShadingGamesPlayTest.drawn(app, title);
        }
        assertTrue("no " + title + " card: " + app.texts(), card != null);
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        for (int tries = 0; tries < 120 && !dealt(texts, title, level); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        return app.act("wait:300");
    }
}

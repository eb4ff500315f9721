package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The result's next steps (through Launcher, as a user would): today's Tents board, opened from the Archive, solved
 * through the hint; a tap beside the result card shows the game list at the bottom under the board, "Show results"
 * brings the card back; Random opens a random board of the same difficulty unlike the daily; its result offers
 * Another and Harder, and Harder opens a Hard random board. A wrong board is flagged: the hint (the play screen's
 * check) names a clashing Sudoku digit, and Show me takes it out. Home's Atoms card opens a daily and a random board
 * at each difficulty, and they differ.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayActionsTest {
    private Launcher app;

    /** Back to Home and a moment of real time for the stores' writes, then the activity closes (the next test's app
     * starts in the same process). */
    @After
    public void closeTheActivity() throws Exception {
        if (app != null) {
            for (int tries = 0; tries < 4 && !app.texts().contains("Today's three"); tries++) {
                app.act("back");
            }
            Thread.sleep(500);
            app.act("wait:300");
            app.controller().pause().stop().destroy();
        }
    }

    @Test
    public void theResultsNextStepsOpenTheBoardsTheyName() throws Exception {
        System.setProperty("launch.out", "target/screens/playactions");
        app = home();
        List<String> daily = open(app, "Tents", "Standard");
        assertTrue(daily.toString(), daily.stream().anyMatch(text -> text.startsWith("Standard \u00b7 ") && !text.endsWith("Random")));
        List<String> result = solve(app);
        assertTrue(result.toString(), result.contains("Random") && result.contains("Harder daily"));
        app.act("tap:180,400");
        Launcher.Drawn show = drawn(app, "Show results");
        assertTrue(app.texts().toString(), show != null && show.y > 400);
        assertTrue(ResultTest.congratulated(app.act("tap:Show results")));

        app.act("tap:Random");
        List<String> random = settle(app);
        assertTrue(random.toString(), random.contains("Standard \u00b7 Random"));
        assertNotEquals(clues(daily), clues(random));
        result = solve(app);
        assertTrue(result.toString(), result.contains("Another") && result.contains("Harder") && !result.contains("Easier"));
        app.act("tap:Harder");
        assertTrue(app.texts().toString(), settle(app).contains("Hard \u00b7 Random"));
    }

    @Test
    public void aWrongDigitIsFlaggedByTheHintAndShowMeTakesItOut() throws Exception {
        System.setProperty("launch.out", "target/screens/playcheck");
        app = home();
        open(app, "Sudoku", "Standard");
        // The digit row (the lowest 1..9); the board's nine squares a row stand above it (as SudokuPlayTest).
        Launcher.Drawn[] keys = new Launcher.Drawn[10];
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.matches("[1-9]") && (keys[drawn.text.charAt(0) - '0'] == null || drawn.y > keys[drawn.text.charAt(0) - '0'].y)) {
                keys[drawn.text.charAt(0) - '0'] = drawn;
            }
        }
        float cell = (360 - 24) / 9f;
        float top = keys[9].y - 9 * cell - 40;
        // A digit the top row already holds, put in an empty square of that row: a clash.
        boolean[] taken = new boolean[9];
        String clash = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.matches("[1-9]") && drawn.y > top && drawn.y < top + cell) {
                taken[(int) ((drawn.x - 12) / cell)] = true;
                clash = drawn.text;
            }
        }
        int column = 0;
        while (taken[column]) {
            column++;
        }
        final String digit = clash;
        long before = app.texts().stream().filter(digit::equals).count();
        app.act("tap:" + (int) (12 + (column + 0.5f) * cell) + "," + (int) (top + cell / 2));
        app.act("tap:" + (int) keys[clash.charAt(0) - '0'].x + "," + (int) keys[9].y);
        List<String> flagged = app.act("tap:292," + (int) (keys[9].y + 64));
        for (int tries = 0; tries < 20 && !flagged.contains("Why?"); tries++) {
            Thread.sleep(100);
            flagged = app.act("wait:100");
        }
        assertTrue(flagged.toString(), flagged.contains("Check this " + clash + "."));
        assertTrue(app.act("tap:Why?").contains("Show me"));
        // Show me takes the wrong digit out and the hint closes.
        app.act("tap:Show me");
        List<String> fixed = app.act("wait:500");
        assertTrue(fixed.toString(), fixed.contains("How to play") && fixed.stream().filter(digit::equals).count() == before);
    }

    @Test
    public void dailyAndRandomBoardsOpenAtEachDifficultyAndDiffer() throws Exception {
        System.setProperty("launch.out", "target/screens/playboards");
        app = home();
        for (String difficulty : new String[] {"Standard", "Hard", "Expert"}) {
            app.act("tap:" + difficulty);
            List<String> daily = board(app, "Daily");
            List<String> random = board(app, "Random");
            assertTrue(daily.toString(), daily.get(1).startsWith(difficulty + " \u00b7 ") && !daily.get(1).endsWith("Random"));
            assertTrue(random.toString(), random.get(1).equals(difficulty + " \u00b7 Random"));
            assertNotEquals(clues(daily), clues(random));
        }
    }

    /** Home's Daily or Random picker (the lower of the two), then the Atoms card: the board's texts; back Home. */
    private static List<String> board(Launcher app, String mode) throws Exception {
        Launcher.Drawn picker = drawn(app, mode);
        app.act("tap:" + (int) picker.x + "," + (int) picker.y);
        app.act("tap:Atoms");
        List<String> board = settle(app);
        assertTrue(board.toString(), board.get(0).equals("Atoms"));
        app.act("back");
        return board;
    }

    /** Starts the app and goes to Home (past the welcome, or back from the board an earlier test left open). */
    static Launcher home() throws Exception {
        Launcher app = new Launcher();
        List<String> texts = app.start();
        for (int tries = 0; tries < 40 && !texts.contains("Today's three"); tries++) {
            // The stores are read off the main thread: real time passes while the screen is empty.
            Thread.sleep(texts.isEmpty() ? 250 : 0);
            texts = app.act(texts.contains("Start") ? "tap:Start" : texts.isEmpty() ? "wait:100" : "back");
        }
        assertTrue(texts.toString(), texts.contains("Today's three"));
        return app;
    }

    /** Opens the game's daily board of today at the difficulty from the Archive; the texts once it shows (a first visit's offer taken). */
    static List<String> open(Launcher app, String title, String difficulty) throws Exception {
        app.act("tap:230,40");
        Launcher.Drawn row = drawn(app, title);
        for (int drags = 0; (row == null || row.y > 690) && drags < 8; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            row = drawn(app, title);
        }
        assertTrue("no " + title + " row in the archive: " + app.texts(), row != null);
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(difficulty) && Math.abs(drawn.y - row.y) < 12) {
                app.act("tap:" + (int) drawn.x + "," + (int) drawn.y);
                break;
            }
        }
        settle(app);
        return ShadingGamesPlayTest.offerTaken(app);
    }

    /** Waits while the board is dealt ("Setting out ..."); the texts once it shows (its "<difficulty> · ..." line). */
    static List<String> settle(Launcher app) throws Exception {
        List<String> texts = app.act("wait:100");
        for (int tries = 0; tries < 120 && (texts.size() < 3 || !texts.get(1).matches("(Standard|Hard|Expert) \u00b7 .*")
                || ResultTest.congratulated(texts) || texts.stream().anyMatch(text -> text.startsWith("Setting out"))); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        return app.act("wait:300");
    }

    /** Steps the hint (the control row's bulb, "Why?", "Show me") until the result card shows; its texts. */
    static List<String> solve(Launcher app) throws Exception {
        int[] bulb = hintButton(app);
        assertTrue(app.texts().toString(), bulb != null);
        List<String> texts = app.texts();
        for (int taps = 0; taps < 200 && !ResultTest.congratulated(texts); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = app.act(label != null ? "tap:" + label : "tap:" + bulb[0] + "," + bulb[1]);
        }
        assertTrue(texts.toString(), ResultTest.congratulated(texts));
        return app.act("wait:500");
    }

    /** The board's numbers (the texts between the header's two lines and "How to play"). */
    static List<String> clues(List<String> texts) {
        int end = texts.indexOf("How to play");
        return texts.subList(2, end < 0 ? texts.size() : end);
    }

    /** The control row's hint bulb (its right button, x 292): the first dark pixels up from "How to play". */
    static int[] hintButton(Launcher app) {
        Launcher.Drawn footer = drawn(app, "How to play");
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

    static Launcher.Drawn drawn(Launcher app, String text) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            found = drawn.text.equals(text) ? drawn : found;
        }
        return found;
    }
}

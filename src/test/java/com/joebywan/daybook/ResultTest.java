package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CalendarDate;
import unnamed.DailySeeds;
import unnamed.Difficulty;
import unnamed.SnapState;
import unnamed.TrailPuzzle;

/**
 * Solving a board shows the result (through Launcher, as a user would): today's Trail board, opened from the
 * Archive, is walked along its solution; "Congratulations!" shows with the next steps,
 * Done returns, and Statistics shows the time the clock counted for the solve.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ResultTest {
    /** The board's top edge under the header (window pixels). */
    private static final float BOARD_TOP = 62f;

    @Test
    public void solvingTodaysTrailShowsTheResultAndDoneLeavesIt() throws Exception {
        System.setProperty("launch.out", "target/screens/result");
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:230,40");
        Launcher.Drawn row = drawn(app, "Trail", 0, Float.MAX_VALUE);
        for (int drags = 0; (row == null || row.y > 690) && drags < 8; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            row = drawn(app, "Trail", 0, Float.MAX_VALUE);
        }
        assertTrue("no Trail row in the archive: " + app.texts(), row != null);
        Launcher.Drawn standard = drawn(app, "Standard", row.y - 12, row.y + 12);
        app.act("tap:" + (int) standard.x + "," + (int) standard.y);
        List<String> board = app.act("wait:1000");
        assertTrue(board.toString(), board.contains("Trail"));
        Games21PlayTest.offerTaken(app);

        SnapState solved = (SnapState) TrailPuzzle.INSTANCE.generate(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "snap", Difficulty.STANDARD), Difficulty.STANDARD);
        int width = solved.width;
        while (!solved.isReady()) {
            solved = (SnapState) TrailPuzzle.INSTANCE.getHint(solved).nextState.apply(solved);
        }
        float cell = 360f / width;
        List<String> result = null;
        for (Object square : solved.path) {
            int index = ((Number) square).intValue();
            result = app.act("tap:" + (int) ((index % width + 0.5f) * cell) + ","
                    + (int) (BOARD_TOP + (index / width + 0.5f) * cell));
        }
        result = app.act("wait:1500");
        assertTrue(result.toString(), result.contains("Congratulations!"));
        assertTrue(result.toString(), result.contains("Done"));
        // The first solve's badge (centred in the card) stays clear of the options card under it (its first row).
        float badge = drawn(app, "First solve", 0, 720).y;
        float options = drawn(app, "Random", 0, 720).y;
        assertTrue("the options cover the badge: " + badge + ", " + options, options - badge >= 57);
        // The badge beside its name shows: a solid disc in the game's colour (saturated pixels), not a pale one.
        android.view.View root = app.controller().get().getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        int saturated = 0;
        for (int x = 20; x < drawn(app, "First solve", 0, 720).x - 40; x++) {
            int c = shot.getPixel(x, (int) badge);
            int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            saturated += Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 80 ? 1 : 0;
        }
        assertTrue("the badge shows no colour: " + saturated, saturated >= 20);
        // The card's Share opens the solve's card in a dialog window; its Share starts the share sheet with the card's
        // text (the tile row with the game and time, the time and hints line, the key).
        String time = result.get(result.indexOf("Share") - 1);
        app.act("tap:Share");
        app.act("tap:Share");
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Daybook \u00b7 Trail \u00b7 Standard") && text.contains("\n\ud83d\udfe9 Trail " + time + "\n")
                && text.contains("\nSolved in " + time));
        // Back closes the dialog, back on the result card.
        assertTrue(app.act("back").contains("Congratulations!"));
        // The title sits centred in its card (between the icon's place and its invisible twin).
        assertEquals(180f, drawn(app, "Congratulations!", 0, 720).x, 4f);
        List<String> after = app.act("tap:Done");
        assertTrue(after.toString(), !after.contains("Congratulations!"));
        // The solve is stored off the main thread: Home's streak shows once it is (bounded on a busy machine).
        for (int tries = 0; tries < 40 && !after.contains("day streak"); tries++) {
            after = app.act("wait:250");
        }

        // The solve is recorded with the time the clock counted (Statistics: the game's row, its Standard time).
        List<String> stats = app.act("tap:day streak");
        for (int drags = 0; !stats.contains("Trail") && drags < 12; drags++) {
            app.drag(600, 200);
            stats = app.act("wait:300");
        }
        int trail = stats.indexOf("Trail");
        assertTrue(stats.toString(), trail >= 0 && stats.get(trail + 1).equals("Standard"));
        assertTrue(stats.toString(), stats.get(trail + 2).matches("\\d+:\\d\\d") && !stats.get(trail + 2).equals("0:00"));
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

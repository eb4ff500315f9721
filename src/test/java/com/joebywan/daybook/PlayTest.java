package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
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
 * Playing a puzzle from the start (through Launcher, as a user would): Home's Trail card opens today's Trail board, a
 * tap beside the path's end extends the path, Undo takes the step back, Hint names a step, Restart asks first and
 * "Restart this one" clears the board, and back returns to Home. On the days Home does not offer Trail among
 * today's three, today's Trail board is opened from the Archive instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PlayTest {
    private static final String SCREENS = "target/screens/play";
    /** The board's top edge under the header (window pixels). */
    private static final float BOARD_TOP = 62f;

    private int shots;

    @Test
    public void trailOpensFromHomeAndAMoveIsUndoneHintedAndRestarted() throws Exception {
        String screens = System.getProperty("launch.out");
        System.setProperty("launch.out", SCREENS);
        try {
            play();
        } finally {
            if (screens == null) {
                System.clearProperty("launch.out");
            } else {
                System.setProperty("launch.out", screens);
            }
        }
    }

    private void play() throws Exception {
        File[] old = new File(SCREENS).listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
        Launcher app = new Launcher();
        shot(app.start());
        List<String> home0 = shot(app.act("tap:Start"));
        // Home offers Trail among today's three cards on some days only (the picks rotate by the day); on the others
        // today's Trail board is played from the Archive's row of today.
        boolean fromArchive = !home0.contains("Trail");
        if (fromArchive) {
            openFromArchive(app);
        } else {
            shot(app.act("tap:Trail"));
        }
        List<String> board = shot(app.act("wait:1000"));
        // The board is dealt off the main thread: real time passes while "Setting out ..." shows.
        for (int tries = 0; tries < 60 && board.stream().anyMatch(text -> text.startsWith("Setting out")); tries++) {
            Thread.sleep(250);
            board = shot(app.act("wait:100"));
        }
        assertTrue(board.toString(), board.contains("Trail"));
        assertTrue(board.toString(), board.contains("How to play"));
        assertTrue(board.toString(), board.stream().anyMatch(text -> text.startsWith("Standard \u00b7 ")));
        // A first visit's walkthrough offer taken (its acts' screenshots counted).
        ShadingGamesPlayTest.offerTaken(app);
        shots = new File(SCREENS).list().length;

        // Today's board as the game deals it, and the path that solves it (its hints walk it).
        SnapState start = (SnapState) TrailPuzzle.INSTANCE.generate(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "snap", Difficulty.STANDARD), Difficulty.STANDARD);
        SnapState solved = start;
        while (!solved.isReady()) {
            solved = (SnapState) TrailPuzzle.INSTANCE.getHint(solved).nextState.apply(solved);
        }
        int[] path = solved.path.stream().mapToInt(cell -> ((Number) cell).intValue()).toArray();
        float cell = 360f / start.width;
        int step = 1;
        while (((Number) start.waypoints.get(path[step])).intValue() > 0) {
            step++;
        }
        Bitmap before = last();
        for (int i = 0; i <= step; i++) {
            shot(app.act(tap(path[i], start.width, cell)));
        }
        // A point on the path's stroke inside the new end square, towards the square before it.
        float[] on = towards(path[step], path[step - 1], start.width, cell);
        Bitmap moved = last();
        assertNotEquals(before.getPixel((int) on[0], (int) on[1]), moved.getPixel((int) on[0], (int) on[1]));

        float controls = BOARD_TOP + start.height * cell + 38f;
        shot(app.act("tap:68," + (int) controls));
        assertEquals(before.getPixel((int) on[0], (int) on[1]), last().getPixel((int) on[0], (int) on[1]));

        List<String> hinted = shot(app.act("tap:292," + (int) controls));
        assertTrue(hinted.toString(), hinted.size() > 0 && !hinted.contains("How to play"));
        shot(app.act("wait:300"));

        shot(app.act(tap(path[step], start.width, cell)));
        List<String> asked = shot(app.act("tap:180," + (int) controls));
        assertTrue(asked.toString(), asked.contains("Start over?"));
        // The two buttons don't fit side by side in the dialog: they stack, each label whole on its line.
        assertTrue(asked.toString(), asked.contains("New board") && asked.contains("Restart this one"));
        shot(app.act("tap:Restart this one"));
        shot(app.act("wait:300"));
        assertEquals(before.getPixel((int) on[0], (int) on[1]), last().getPixel((int) on[0], (int) on[1]));

        // Start over? > New board deals another board: its waypoint numbers stand elsewhere.
        String dealt = places(app);
        shot(app.act("tap:180," + (int) controls));
        shot(app.act("tap:New board"));
        String fresh = places(app);
        for (int tries = 0; tries < 40 && (fresh.equals(dealt) || fresh.contains("Setting out")); tries++) {
            Thread.sleep(250);
            fresh = places(app);
        }
        assertTrue(fresh, fresh.contains("Trail") && !fresh.contains("Start over?"));
        assertNotEquals(dealt, fresh);

        // The new board is a Random one: back goes Home, also from the Archive's board.
        List<String> home = shot(app.act("back"));
        assertTrue(home.toString(), home.contains("Day one awaits"));
    }

    /** Opens the Archive from Home's header, scrolls to Trail's row and taps its Standard cell. */
    private void openFromArchive(Launcher app) throws Exception {
        shot(app.act("tap:230,40"));
        Launcher.Drawn row = drawn(app, "Trail", 0, Float.MAX_VALUE);
        for (int drags = 0; (row == null || row.y > 690) && drags < 8; drags++) {
            app.drag(600, 300);
            shot(app.act("wait:300"));
            row = drawn(app, "Trail", 0, Float.MAX_VALUE);
        }
        assertTrue("no Trail row in the archive: " + app.texts(), row != null);
        Launcher.Drawn standard = drawn(app, "Standard", row.y - 12, row.y + 12);
        assertTrue("no Standard beside Trail: " + app.texts(), standard != null);
        shot(app.act("tap:" + (int) standard.x + "," + (int) standard.y));
    }

    /** The texts on the window with their places, after a short wait. */
    private String places(Launcher app) throws Exception {
        shot(app.act("wait:300"));
        StringBuilder out = new StringBuilder();
        for (Launcher.Drawn drawn : app.drawn()) {
            out.append(drawn.text).append('@').append((int) drawn.x).append(',').append((int) drawn.y).append(' ');
        }
        return out.toString();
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

    private static String tap(int index, int width, float cell) {
        return "tap:" + (int) ((index % width + 0.5f) * cell) + "," + (int) (BOARD_TOP + (index / width + 0.5f) * cell);
    }

    private static float[] towards(int index, int from, int width, float cell) {
        float x = (index % width + 0.5f) * cell;
        float y = BOARD_TOP + (index / width + 0.5f) * cell;
        float dx = (from % width - index % width) * cell * 0.3f;
        float dy = (from / width - index / width) * cell * 0.3f;
        return new float[] {x + dx, y + dy};
    }

    /** Counts Launcher's screenshots (one per start and per action) so the last one can be read back. */
    private List<String> shot(List<String> texts) {
        shots++;
        return texts;
    }

    private Bitmap last() throws java.io.IOException {
        File[] files = new File(SCREENS).listFiles((dir, name) -> name.startsWith(String.format("%02d-", shots - 1)));
        assertTrue("no screenshot " + (shots - 1), files != null && files.length == 1);
        byte[] png = java.nio.file.Files.readAllBytes(files[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }
}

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
 * A game left mid-way shows under Continue on Home and resumes where it was (through Launcher, as a user would):
 * today's Trail board, opened from the Archive, gets the first steps of its solution; back at Home, "Continue Trail ·
 * Standard" shows, also after the activity is recreated; its tap opens the board with those steps kept, so the rest
 * of the solution solves it, and then Home offers no Continue for it. Its Home card wears the outlined "In progress" stamp,
 * turned by its graphics layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ContinueTest {
    /** The board's top edge under the header (window pixels). */
    private static final float BOARD_TOP = 62f;

    @Test
    public void aGameLeftMidwayContinuesFromHome() throws Exception {
        System.setProperty("launch.out", "target/screens/continue");
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:230,40");
        Launcher.Drawn row = null;
        for (int drags = 0; (row == null || row.y > 690) && drags < 8; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            for (Launcher.Drawn drawn : app.drawn()) {
                row = drawn.text.equals("Trail") ? drawn : row;
            }
        }
        assertTrue("no Trail row in the archive: " + app.texts(), row != null);
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("Standard") && Math.abs(drawn.y - row.y) < 12) {
                app.act("tap:" + (int) drawn.x + "," + (int) drawn.y);
            }
        }
        assertTrue(app.texts().toString(), app.act("wait:1000").contains("Trail"));
        ShadingGamesPlayTest.offerTaken(app);

        SnapState solved = (SnapState) TrailPuzzle.INSTANCE.generate(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "snap", Difficulty.STANDARD), Difficulty.STANDARD);
        int width = solved.width;
        while (!solved.isReady()) {
            solved = (SnapState) TrailPuzzle.INSTANCE.getHint(solved).nextState.apply(solved);
        }
        List<?> path = solved.path;
        for (int step = 0; step < 3; step++) {
            app.act(tap(((Number) path.get(step)).intValue(), width));
        }
        app.act("back");
        app.act("back");
        app.recreate();
        List<String> home = app.act("wait:1000");
        assertTrue(home.toString(), home.contains("Continue Trail \u00b7 Standard"));
        // Its card in the grid wears the "In progress" badge (drawn outlined, then filled: two runs a line), no other.
        List<String> grid = home;
        for (int drags = 0; !grid.contains("Trail") && drags < 12; drags++) {
            app.drag(600, 200);
            grid = app.act("wait:300");
        }
        assertEquals(grid.toString(), 2, java.util.Collections.frequency(grid, "progress"));
        // The first run is a 4 dp stroke in the board theme's outline colour: the stamp is outlined, not a pale fill alone.
        Launcher.Drawn stamp = app.drawn().stream().filter(d -> d.text.equals("progress")).findFirst().orElseThrow();
        // The stamp's graphics layer turns it by -30 degrees: unturned, "progress" is a line (12 px) below "In"; turned,
        // the two runs sit about level.
        Launcher.Drawn in = app.drawn().stream().filter(d -> d.text.equals("In")).findFirst().orElseThrow();
        assertTrue("In at y " + in.y + ", progress at y " + stamp.y, Math.abs(stamp.y - in.y) < 5);
        android.view.View root = app.controller().get().getWindow().getDecorView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        int outline = unnamed.Color2.toArgb(unnamed.ThemeColors.lightTheme.p);
        int ring = 0;
        for (int x = Math.max(0, (int) stamp.x - 50); x < Math.min(screen.getWidth(), stamp.x + 50); x++) {
            for (int y = Math.max(0, (int) stamp.y - 30); y < Math.min(screen.getHeight(), stamp.y + 30); y++) {
                int p = screen.getPixel(x, y);
                ring += Math.abs(android.graphics.Color.red(p) - android.graphics.Color.red(outline)) <= 6
                        && Math.abs(android.graphics.Color.green(p) - android.graphics.Color.green(outline)) <= 6
                        && Math.abs(android.graphics.Color.blue(p) - android.graphics.Color.blue(outline)) <= 6 ? 1 : 0;
            }
        }
        assertTrue("pixels of the stamp's outline: " + ring, ring > 30);
        for (int drags = 0; drags < 12; drags++) {
            app.drag(200, 600);
        }
        app.act("wait:300");

        app.act("tap:Continue Trail");
        app.act("wait:1000");
        List<String> result = null;
        for (int step = 3; step < path.size(); step++) {
            result = app.act(tap(((Number) path.get(step)).intValue(), width));
        }
        assertTrue(result.toString(), ResultTest.congratulated(result));
        // Solved, the game in progress is dropped: Home offers no Continue for it.
        app.act("tap:Done");
        List<String> after = app.act("wait:1000");
        assertTrue(after.toString(), after.contains("Daybook") && !after.contains("Continue Trail \u00b7 Standard"));
    }

    private static String tap(int index, int width) {
        float cell = 360f / width;
        return "tap:" + (int) ((index % width + 0.5f) * cell) + "," + (int) (BOARD_TOP + (index / width + 0.5f) * cell);
    }
}

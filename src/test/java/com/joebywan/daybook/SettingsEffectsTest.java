package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CalendarDate;
import unnamed.ChimeCue;
import unnamed.ChimeSounds;
import unnamed.DailySeeds;
import unnamed.Difficulty;
import unnamed.SnapState;
import unnamed.TrailPuzzle;
import unnamed.UiHelpers2;

/**
 * The settings take effect (today's Trail boards, opened from the Archive whatever today's three are): with the timer
 * On a clock shows above the board, with it Off none does; with vibration On a move asks for a haptic; with sound On
 * the tones are written and a solve plays the win chime; with reduced motion Home stands still, with full motion its
 * sparkle moves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class SettingsEffectsTest {

    @Test
    public void timerClockHapticChimeAndMotion() throws Exception {
        Launcher app = SettingsTest.openSettings();
        List<String> settings = app.act("tap:Motion: Device");
        assertTrue(settings.toString(), settings.contains("Motion: Reduced"));
        if (settings.indexOf("Off") < settings.indexOf("Sound")) {
            app.act("tap:Show the timer while playing");
        }
        app.act("tap:\u2190");
        assertTrue("Home moves with reduced motion", still(app));

        List<String> board = openTrail(app, "Standard");
        assertTrue(board.toString(), board.stream().anyMatch(text -> text.matches("\\d+:\\d\\d")));
        SnapState start = (SnapState) TrailPuzzle.INSTANCE.generate(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "snap", Difficulty.STANDARD), Difficulty.STANDARD);
        SnapState solved = start;
        while (!solved.isReady()) {
            solved = (SnapState) TrailPuzzle.INSTANCE.getHint(solved).nextState.apply(solved);
        }
        float[] grid = grid(app, start);
        View root = app.controller().get().getWindow().getDecorView();
        assertFalse("haptic before a move", haptic(root));
        // Sound is on: the tones are written and loaded in the background once per process.
        for (int waits = 0; waits < 100 && UiHelpers2.sizes[UiHelpers2.sizes.length - 1] == 0; waits++) {
            Thread.sleep(100);
        }
        File tones = new File(app.controller().get().getCacheDir(), "tones");
        assertTrue("tones not written", new File(tones, (UiHelpers2.sizes.length - 1) + ".wav").isFile());
        for (int i = 0; i < solved.path.size(); i++) {
            int index = ((Number) solved.path.get(i)).intValue();
            app.act("tap:" + (int) (grid[0] + (index % start.width) * grid[2]) + ","
                    + (int) (grid[1] + (index / start.width) * grid[3]));
            if (i == 1) {
                assertTrue("no haptic after a move", haptic(root));
            }
        }
        boolean chime = false;
        for (int tone = ChimeSounds.startOffset(ChimeCue.WIN, 0); tone < ChimeSounds.startOffset(ChimeCue.WORD, 0); tone++) {
            chime |= shadowOf(UiHelpers2.soundPool).wasPathPlayed(new File(tones, tone + ".wav").getPath());
        }
        assertTrue("no win chime after the solve", chime);

        for (int backs = 0; backs < 4 && !app.texts().contains("Today's three"); backs++) {
            app.act("back");
        }
        ShadingGamesPlayTest.offerDeclined(app);
        app.act("tap:314,40");
        app.act("tap:Show the timer while playing");
        assertTrue(app.act("tap:Motion: Reduced").contains("Motion: Full"));
        app.act("tap:\u2190");
        assertFalse("Home stands still with full motion", still(app));
        List<String> plain = openTrail(app, "Hard");
        assertTrue(plain.toString(), plain.contains("Trail"));
        assertFalse(plain.toString(), plain.stream().anyMatch(text -> text.matches("\\d+:\\d\\d")));
        app.controller().pause().stop().destroy();
    }

    /** Whether the window draws the same before and after 100 ms. */
    private static boolean still(Launcher app) throws Exception {
        Bitmap before = window(app);
        app.act("wait:100");
        return before.sameAs(window(app));
    }

    private static Bitmap window(Launcher app) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The board's first square centre and square size {x, y, width, height}, from where its numbers are drawn. */
    private static float[] grid(Launcher app, SnapState board) {
        float[] first = null;
        float[] cell = {0, 0};
        for (int i = 0; i < board.waypoints.size(); i++) {
            int number = ((Number) board.waypoints.get(i)).intValue();
            Launcher.Drawn drawn = number > 0 ? find(app, String.valueOf(number), 62, Float.MAX_VALUE) : null;
            if (drawn == null) {
                continue;
            }
            float[] at = {drawn.x, drawn.y, i % board.width, i / board.width};
            if (first == null) {
                first = at;
            }
            for (int axis = 0; axis < 2; axis++) {
                if (at[axis + 2] != first[axis + 2]) {
                    cell[axis] = (at[axis] - first[axis]) / (at[axis + 2] - first[axis + 2]);
                }
            }
        }
        return new float[] {first[0] - first[2] * cell[0], first[1] - first[3] * cell[1], cell[0], cell[1]};
    }

    /** Whether a view of the window performed a haptic feedback. */
    private static boolean haptic(View view) {
        if (shadowOf(view).lastHapticFeedbackPerformed() >= 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (haptic(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens today's Trail board at a difficulty from the Archive (Home's header), as PlayTest does. */
    private static List<String> openTrail(Launcher app, String difficulty) throws Exception {
        app.act("tap:230,40");
        Launcher.Drawn row = find(app, "Trail", 0, Float.MAX_VALUE);
        for (int drags = 0; (row == null || row.y > 690) && drags < 8; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            row = find(app, "Trail", 0, Float.MAX_VALUE);
        }
        assertTrue("no Trail row in the archive: " + app.texts(), row != null);
        Launcher.Drawn cell = find(app, difficulty, row.y - 12, row.y + 12);
        assertTrue("no " + difficulty + " beside Trail: " + app.texts(), cell != null);
        app.act("tap:" + (int) cell.x + "," + (int) cell.y);
        List<String> board = app.act("wait:1000");
        // The board is dealt off the main thread ("Setting out Trail..." until then).
        for (int waits = 0; waits < 30 && board.stream().anyMatch(text -> text.startsWith("Setting out")); waits++) {
            Thread.sleep(200);
            board = app.act("wait:300");
        }
        return board;
    }

    private static Launcher.Drawn find(Launcher app, String text, float fromY, float toY) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text) && drawn.y >= fromY && drawn.y <= toY) {
                found = drawn;
            }
        }
        return found;
    }
}

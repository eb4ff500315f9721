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

import org.robolectric.RuntimeEnvironment;

import unnamed.CalendarDate;
import unnamed.DailySeeds;
import unnamed.DataStores;
import unnamed.Difficulty;
import unnamed.KeptCard;
import unnamed.PipesStateJson;
import unnamed.SnapState;
import unnamed.TrailPuzzle;

/**
 * Solving a board shows the result (through Launcher, as a user would): today's Trail board, opened from the
 * Archive, is walked along its solution (a step taken back on the way); the card shows the first commit's praise
 * (StreakLambda: "Day one", "Your streak starts today.", the nearest goal) with the next steps; Harder daily deals
 * today's Hard Trail, whose solve (a hint asked) shows the praise of a second solve that day; the kept card holds the
 * undo as counted in play (ShareCardsCoroutine); Done returns, and Statistics shows the time the clock counted.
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
        ShadingGamesPlayTest.offerTaken(app);

        // The first two squares, Undo (the control row's left button: the path is back at the 1), then the rest.
        SnapState solved = solution(Difficulty.STANDARD);
        float cell = 360f / solved.width;
        app.act(tap(solved, 0));
        app.act(tap(solved, 1));
        app.act("tap:68," + (int) (BOARD_TOP + solved.height * cell + 38f));
        List<String> result = null;
        for (int step = 1; step < solved.path.size(); step++) {
            result = app.act(tap(solved, step));
        }
        result = app.act("wait:1500");
        assertTrue(result.toString(), result.contains("Day one") && !result.contains("Congratulations!"));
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
        // text (the tile row with the game and time, the time, hints and undos line (the one undo played), the key).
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
                && text.contains("\nSolved in " + time + " \u00b7 1 undo\n"));
        // Back closes the dialog, back on the result card.
        assertTrue(app.act("back").contains("Day one"));
        // The title sits centred in its card (between the icon's place and its invisible twin).
        assertEquals(180f, drawn(app, "Day one", 0, 720).x, 4f);
        // The first commit's praise of a first solve: the streak headline and line (the card shows the earned badge
        // in place of the nearest goal).
        assertTrue(result.toString(), result.contains("Your streak starts today."));

        // A second daily that day: Hard, with a hint asked on the way; no streak headline, the hint's line, the
        // nearest goal (fullSet: one difficulty of Trail left today).
        app.act("tap:Harder daily");
        List<String> hardBoard = app.act("wait:1000");
        for (int tries = 0; tries < 60 && !hardBoard.contains("How to play"); tries++) {
            Thread.sleep(250);
            hardBoard = app.act("wait:100");
        }
        SnapState hard = solution(Difficulty.HARD);
        app.act("tap:292," + (int) (BOARD_TOP + hard.height * 360f / hard.width + 38f));
        app.act("wait:300");
        for (int step = 0; step < hard.path.size(); step++) {
            result = app.act(tap(hard, step));
        }
        result = app.act("wait:1500");
        assertTrue(result.toString(), result.contains("Congratulations!") && !result.contains("Day one"));
        // (the line wraps on the card: its parts joined)
        assertTrue(result.toString(), String.join(" ", result).contains("Hints are how a move sticks. Look for that one next time."));
        assertTrue(result.toString(), result.contains("Only Expert on Trail left for all done today!"));

        // The Standard solve's kept card holds its undo, the Hard one none.
        java.util.Map<Difficulty, KeptCard> kept = new java.util.HashMap<>();
        for (int tries = 0; tries < 40 && kept.size() < 2; tries++) {
            app.act("wait:250");
            Object cards = DataStores.create(RuntimeEnvironment.getApplication(), "daybook").getData().getValue().get("share_cards");
            for (Object card : cards instanceof java.util.Set ? (java.util.Set) cards : java.util.Collections.emptySet()) {
                KeptCard decoded = PipesStateJson.decode((String) card);
                kept.put(decoded.difficulty, decoded);
            }
        }
        assertEquals(kept.toString(), 1, kept.get(Difficulty.STANDARD).undos);
        assertEquals(kept.toString(), 0, kept.get(Difficulty.HARD).undos);
        List<String> after = app.act("tap:Done");
        assertTrue(after.toString(), !after.contains("Congratulations!") && !after.contains("Day one"));
        // The solve is stored off the main thread: Home's streak shows once it is (bounded on a busy machine).
        for (int tries = 0; tries < 40 && !after.contains("day streak"); tries++) {
            after = app.act("wait:250");
        }

        // The solve is recorded with the time the clock counted (Statistics: the game's row, its Standard time).
        ShadingGamesPlayTest.offerDeclined(app);
        List<String> stats = app.act("tap:day streak");
        for (int drags = 0; !stats.contains("Trail") && drags < 12; drags++) {
            app.drag(600, 200);
            stats = app.act("wait:300");
        }
        int trail = stats.indexOf("Trail");
        assertTrue(stats.toString(), trail >= 0 && stats.get(trail + 1).equals("Standard"));
        assertTrue(stats.toString(), stats.get(trail + 2).matches("\\d+:\\d\\d") && !stats.get(trail + 2).equals("0:00"));
    }

    /**
     * Whether the result card shows: its heading, "Congratulations!", or the streak headline the first commit's praise
     * gives a day's first daily ("Day one", "Welcome back", "N day streak").
     */
    static boolean congratulated(List<String> texts) {
        for (String text : texts) {
            if (text.equals("Congratulations!") || text.equals("Day one") || text.equals("Welcome back") || text.matches("\\d+ day streak")) {
                return true;
            }
        }
        return false;
    }

    /** Today's Trail board at the difficulty, walked to its solution by its hints. */
    private static SnapState solution(Difficulty difficulty) {
        SnapState solved = (SnapState) TrailPuzzle.INSTANCE.generate(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "snap", difficulty), difficulty);
        while (!solved.isReady()) {
            solved = (SnapState) TrailPuzzle.INSTANCE.getHint(solved).nextState.apply(solved);
        }
        return solved;
    }

    /** A tap on the solution path's step-th square. */
    private static String tap(SnapState solved, int step) {
        int index = ((Number) solved.path.get(step)).intValue();
        float cell = 360f / solved.width;
        return "tap:" + (int) ((index % solved.width + 0.5f) * cell) + "," + (int) (BOARD_TOP + (index / solved.width + 0.5f) * cell);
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

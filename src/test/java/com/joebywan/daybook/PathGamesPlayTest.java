package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ArrowBoard;
import unnamed.ArrowLevel;
import unnamed.CalendarDate;
import unnamed.DailySeeds;
import unnamed.Difficulty;

/**
 * Pipes, Atoms, Trail, Pearls, Loop, Links and Arrows played from the start (through Launcher, as a user would): each
 * game's card on Home opens its board at the difficulty picked on Home, a move changes the board and Undo puts it
 * back, and the board played through shows the result card: by the hint (its bulb, "Why?", "Show me"), or for Arrows,
 * which has no hint, by tapping its arrows in an order that clears them, after three bumps have cost its three lives.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PathGamesPlayTest {
    private static final float BOARD_TOP = 62f;

    /** The first button of the control row (Undo), found by controlRow. */
    private int undoX;

    @Test
    public void eachGameOpensFromHomeAndAMoveIsUndoneAndTheBoardIsSolved() throws Exception {
        System.setProperty("launch.out", "target/screens/games22");
        for (String title : new String[] {"Pipes", "Atoms", "Trail", "Pearls", "Loop", "Links", "Arrows"}) {
            Launcher app = new Launcher();
            HomeTabsTest.home(app);
            List<String> texts = open(app, title, "Standard");
            int controls = controlRow(app);
            assertTrue(title + ": no control row: " + texts, controls > 0);
            if (title.equals("Trail")) {
                // The path starts on 1: the move below extends it.
                Launcher.Drawn one = digits(app, controls).stream().filter(d -> d.text.equals("1")).findFirst().get();
                app.act("tap:" + (int) one.x + "," + (int) one.y);
            }
            Bitmap before = screen(app);
            move(app, title, controls);
            app.act("wait:500");
            assertTrue(title + ": the move changed nothing", changed(before, screen(app), controls) > 0);
            app.act("tap:" + undoX + "," + controls);
            app.act("wait:500");
            assertEquals(title + ": undo", 0, changed(before, screen(app), controls));
            texts = title.equals("Arrows") ? bumpAndClearArrows(app, controls) : solveByHints(app, title, controls);
            assertTrue(title + ": " + texts, ResultTest.congratulated(texts) && texts.contains("Done"));
            app.controller().pause().stop().destroy();
        }
        // The difficulty picked on Home deals the board (Loop's largest, Links' and Pipes' middle one: Pipes' 6x9 board,
        // narrower than the area, is centred across).
        for (String[] game : new String[][] {{"Loop", "Expert"}, {"Links", "Hard"}, {"Pipes", "Hard"}}) {
            Launcher app = new Launcher();
            HomeTabsTest.home(app);
            List<String> texts = open(app, game[0], game[1]);
            assertTrue(game[0] + " " + game[1] + ": " + texts, texts.contains(game[0])
                    && texts.stream().anyMatch(text -> text.startsWith(game[1] + " \u00b7")));
            int[] box = boardBox(app, controlRow(app));
            assertTrue(game[0] + ": the board is off centre: " + Arrays.toString(box), Math.abs(box[0] + box[2] - 360) <= 2);
            app.controller().pause().stop().destroy();
        }
    }

    /**
     * A drag from one atom to the next in its row or column bonds them: the drag's start is the atom within 0.42 of a
     * square of the touch (the first commit's NearestCellUpdater).
     */
    @Test
    public void atomsBondsByADragFromAtomToAtom() throws Exception {
        System.setProperty("launch.out", "target/screens/games22-atomsdrag");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        open(app, "Atoms", "Standard");
        int controls = controlRow(app);
        List<Launcher.Drawn> digits = digits(app, controls);
        Launcher.Drawn[] pair = null;
        for (Launcher.Drawn p : digits) {
            for (Launcher.Drawn q : digits) {
                boolean row = Math.abs(p.y - q.y) < 3 && q.x > p.x;
                boolean column = Math.abs(p.x - q.x) < 3 && q.y > p.y;
                boolean between = false;
                for (Launcher.Drawn r : digits) {
                    between |= row && Math.abs(r.y - p.y) < 3 && r.x > p.x && r.x < q.x
                            || column && Math.abs(r.x - p.x) < 3 && r.y > p.y && r.y < q.y;
                }
                if ((row || column) && !between && pair == null) {
                    pair = new Launcher.Drawn[] {p, q};
                }
            }
        }
        Bitmap before = screen(app);
        drag(app, pair[0].x, pair[0].y, pair[1].x, pair[1].y);
        app.act("wait:500");
        assertTrue("Atoms: the drag bonded nothing", changed(before, screen(app), controls) > 0);
        app.controller().pause().stop().destroy();
    }

    /** The hint asked and stepped on until the result card shows; Trail's and Atoms' first hint lights the board. */
    private static List<String> solveByHints(Launcher app, String title, int controls) throws Exception {
        int[] bulb = hintButton(app);
        assertTrue("no hint button: " + app.texts(), bulb != null);
        if (title.equals("Trail") || title.equals("Atoms")) {
            Bitmap unlit = screen(app);
            app.act("tap:" + bulb[0] + "," + bulb[1]);
            for (int tries = 0; tries < 10 && changed(unlit, screen(app), controls) == 0; tries++) {
                app.act("wait:200");
            }
            assertTrue(title + ": the hint lights nothing", changed(unlit, screen(app), controls) > 0);
        }
        List<String> texts = app.texts();
        for (int taps = 0; taps < 400 && !ResultTest.congratulated(texts); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = app.act(label != null ? "tap:" + label : "tap:" + bulb[0] + "," + bulb[1]);
        }
        return texts;
    }

    /** The move of each game, made as a user would. */
    private void move(Launcher app, String title, int controls) throws Exception {
        int[] box = boardBox(app, controls);
        List<Launcher.Drawn> digits = digits(app, controls);
        switch (title) {
            case "Pipes": {
                // A tap turns the top left tile (5 tiles across).
                float cell = (box[2] - box[0]) / 5f;
                app.act("tap:" + (int) (box[0] + cell / 2) + "," + (int) (box[1] + cell / 2));
                break;
            }
            case "Atoms": {
                // A tap between two atoms of a row or a column (the widest such gap) bonds them.
                float[] best = null;
                for (Launcher.Drawn p : digits) {
                    for (Launcher.Drawn q : digits) {
                        boolean row = Math.abs(p.y - q.y) < 3 && q.x > p.x;
                        boolean column = Math.abs(p.x - q.x) < 3 && q.y > p.y;
                        float gap = q.x - p.x + q.y - p.y;
                        boolean between = false;
                        for (Launcher.Drawn r : digits) {
                            between |= row && Math.abs(r.y - p.y) < 3 && r.x > p.x && r.x < q.x
                                    || column && Math.abs(r.x - p.x) < 3 && r.y > p.y && r.y < q.y;
                        }
                        if ((row || column) && !between && (best == null || gap > best[2])) {
                            best = new float[] {(p.x + q.x) / 2, (p.y + q.y) / 2, gap};
                        }
                    }
                }
                app.act("tap:" + (int) best[0] + "," + (int) best[1]);
                break;
            }
            case "Trail":
            case "Links": {
                // From a number one square on, to a side with no number (Trail: a tap beside the path's end, on 1;
                // Links: a drag from the number).
                int size = title.equals("Trail") ? 4 : 6;
                float cell = (box[2] - box[0]) / (float) size;
                float[][] ways = {{cell, 0}, {-cell, 0}, {0, cell}, {0, -cell}};
                for (Launcher.Drawn from : digits) {
                    for (float[] way : ways) {
                        float x = from.x + way[0];
                        float y = from.y + way[1];
                        boolean free = x > box[0] && x < box[2] && y > box[1] && y < box[3]
                                && digits.stream().noneMatch(d -> Math.abs(d.x - x) < cell / 2 && Math.abs(d.y - y) < cell / 2);
                        if (free && title.equals("Trail") && from.text.equals("1")) {
                            app.act("tap:" + (int) x + "," + (int) y);
                            return;
                        } else if (free && title.equals("Links")) {
                            drag(app, from.x, from.y, x, y);
                            return;
                        }
                    }
                }
                throw new AssertionError(title + ": no square beside a number is free");
            }
            case "Pearls": {
                // A drag from the top left square to the next draws a line between them (6 squares across).
                float cell = (box[2] - box[0]) / 6f;
                drag(app, box[0] + cell / 2, box[1] + cell / 2, box[0] + cell * 1.5f, box[1] + cell / 2);
                break;
            }
            case "Loop": {
                // A tap on the top side of the top left square crosses it (5 squares across).
                float cell = (box[2] - box[0]) / 5f;
                app.act("tap:" + (int) (box[0] + cell / 2) + "," + box[1]);
                break;
            }
            case "Arrows": {
                // A tap on an arrow with a clear way out slides it off.
                ArrowBoard board = arrowBoard();
                int free = 0;
                while (board.countInGroup(free) >= 0) {
                    free++;
                }
                tapArrow(app, board, arrowGrid(app, board, controls), free);
                break;
            }
            default:
                throw new AssertionError(title);
        }
    }

    /**
     * Arrows: three taps on an arrow with another in its way cost the three lives ("Out of lives"), Undo takes the
     * last bump back, then today's board is cleared arrow by arrow in an order the rules let go.
     */
    private List<String> bumpAndClearArrows(Launcher app, int controls) throws Exception {
        ArrowBoard board = arrowBoard();
        float[] grid = arrowGrid(app, board, controls);
        int blocked = 0;
        while (board.countInGroup(blocked) < 0) {
            blocked++;
        }
        List<String> texts = app.texts();
        for (int bumps = 0; bumps < 3; bumps++) {
            assertTrue("a life left before bump " + bumps + ": " + texts, !texts.contains("Out of lives"));
            tapArrow(app, board, grid, blocked);
            texts = app.act("wait:500");
            assertTrue("a bump clears nothing: " + texts, texts.contains(board.arrows.size() + " arrows left")
                    || texts.contains("Out of lives"));
        }
        assertTrue(texts.toString(), texts.contains("Out of lives"));
        app.act("tap:" + undoX + "," + controls);
        texts = app.act("wait:500");
        assertTrue(texts.toString(), texts.contains(board.arrows.size() + " arrows left"));
        while (!board.isCleared()) {
            int free = 0;
            while (board.cleared.contains(free) || board.countInGroup(free) >= 0) {
                free++;
            }
            board = board.tap(((Number) ((List) board.arrows.get(free)).get(0)).intValue());
            texts = tapArrow(app, board, grid, free);
        }
        for (int tries = 0; tries < 10 && !ResultTest.congratulated(texts); tries++) {
            texts = app.act("wait:500");
        }
        return texts;
    }

    private static ArrowBoard arrowBoard() {
        return (ArrowBoard) ArrowLevel.INSTANCE.generateLevel(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "pointers", Difficulty.STANDARD), Difficulty.STANDARD);
    }

    private static List<String> tapArrow(Launcher app, ArrowBoard board, float[] grid, int arrow) throws Exception {
        int cell = ((Number) ((List) board.arrows.get(arrow)).get(0)).intValue();
        return app.act("tap:" + (int) (grid[0] + (cell % board.width + 0.5f) * grid[2]) + ","
                + (int) (grid[1] + (cell / board.width + 0.5f) * grid[2]));
    }

    /**
     * The arrows grid on screen (left, top, cell): centred across the window, the middles of its squares inked where
     * an arrow covers them and bare elsewhere; the best fit over cell sizes and tops.
     */
    private static float[] arrowGrid(Launcher app, ArrowBoard board, int controls) {
        Bitmap bitmap = screen(app);
        int w = bitmap.getWidth();
        int[] pixels = new int[w * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, bitmap.getHeight());
        float[] best = null;
        int bestScore = -1;
        for (float cell = 10f; cell <= 70f; cell += 0.25f) {
            float left = w / 2f - cell * board.width / 2f;
            for (float top = BOARD_TOP; top + cell * board.height < controls; top += 1f) {
                int score = 0;
                for (int i = 0; i < board.width * board.height; i++) {
                    int c = pixels[(int) (top + (i / board.width + 0.5f) * cell) * w + (int) (left + (i % board.width + 0.5f) * cell)];
                    int r = (c >> 16) & 255;
                    int g = (c >> 8) & 255;
                    int b = c & 255;
                    boolean ink = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 60;
                    score += ink == (board.arrowAt(i) >= 0) ? 1 : 0;
                }
                if (score > bestScore) {
                    bestScore = score;
                    best = new float[] {left, top, cell};
                }
            }
        }
        return best;
    }

    /** Opens the game titled title from its card on Home at the difficulty level; the texts once it shows. */
    /**
     * A Hard Arrows board (ten columns or more) zooms in by a two-finger pinch: "Show the whole board" takes the place of
     * "Pinch to zoom in", and tapping it zooms back out.
     */
    @Test
    public void aPinchZoomsABigArrowsBoardAndShowTheWholeBoardZoomsOut() throws Exception {
        System.setProperty("launch.out", "target/screens/games22-zoom");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        List<String> texts = open(app, "Arrows", "Hard");
        assertTrue(texts.toString(), texts.contains("Pinch to zoom in"));
        texts = app.act("pinch:180,300");
        assertTrue(texts.toString(), texts.contains("Show the whole board") && !texts.contains("Pinch to zoom in"));
        texts = app.act("tap:Show the whole board");
        assertTrue(texts.toString(), texts.contains("Pinch to zoom in"));
        app.controller().pause().stop().destroy();
    }

    static List<String> open(Launcher app, String title, String level) throws Exception {
        ShadingGamesPlayTest.offerDeclined(app);
        app.act("tap:" + level);
        Launcher.Drawn card = drawn(app, title);
        for (int drags = 0; (card == null || card.y > 690) && drags < 12; drags++) {
            app.drag(600, 400);
            app.act("wait:300");
            card = drawn(app, title);
        }
        assertTrue("no " + title + " card: " + app.texts(), card != null);
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        // The board is dealt off the main thread: real time passes while "Setting out ..." shows.
        for (int tries = 0; tries < 120 && texts.stream().noneMatch(text -> text.startsWith(level + " \u00b7")); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        app.act("wait:500");
        return ShadingGamesPlayTest.offerTaken(app);
    }

    /** The numbers drawn on the board (between the header and the control row). */
    static List<Launcher.Drawn> digits(Launcher app, int controls) {
        List<Launcher.Drawn> digits = new ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.matches("\\d+") && drawn.y > BOARD_TOP && drawn.y < controls - 30) {
                digits.add(drawn);
            }
        }
        return digits;
    }

    private static Bitmap screen(Launcher app) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How many pixels of the board (between the header and the control row) differ. */
    private static int changed(Bitmap a, Bitmap b, int controls) {
        int count = 0;
        for (int y = (int) BOARD_TOP; y < controls - 30; y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                count += a.getPixel(x, y) != b.getPixel(x, y) ? 1 : 0;
            }
        }
        return count;
    }

    /** The board's bounds (left, top, right, bottom): what differs from the background above the control row. */
    static int[] boardBox(Launcher app, int controls) {
        Bitmap bitmap = screen(app);
        int background = bitmap.getPixel(2, controls - 34);
        int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        for (int y = (int) BOARD_TOP + 4; y < controls - 30; y++) {
            for (int x = 1; x < bitmap.getWidth() - 1; x++) {
                if (bitmap.getPixel(x, y) != background) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x + 1);
                    box[3] = Math.max(box[3], y + 1);
                }
            }
        }
        return box;
    }

    /** The control row's hint bulb (its right button, x 292): the first dark pixels up from "How to play". */
    static int[] hintButton(Launcher app) {
        Launcher.Drawn footer = drawn(app, "How to play");
        Bitmap bitmap = screen(app);
        for (int y = footer != null ? (int) footer.y - 20 : bitmap.getHeight() - 1; y > BOARD_TOP; y--) {
            for (int x = 284; x <= 300; x++) {
                if (dark(bitmap.getPixel(x, y))) {
                    return new int[] {292, y - 8};
                }
            }
        }
        return null;
    }

    /** The control row's middle (its first button, Undo, found up from "How to play"); sets undoX. */
    private int controlRow(Launcher app) {
        Launcher.Drawn footer = drawn(app, "How to play");
        Bitmap bitmap = screen(app);
        for (int y = (int) footer.y - 20; y > BOARD_TOP; y--) {
            for (int x = 40; x <= 120; x++) {
                if (dark(bitmap.getPixel(x, y))) {
                    undoX = x + 6;
                    return y - 6;
                }
            }
        }
        return -1;
    }

    private static boolean dark(int c) {
        return ((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 200;
    }

    /** A finger pressed at (x0, y0), moved to (x1, y1) in steps and lifted there. */
    private static void drag(Launcher app, float x0, float y0, float x1, float y1) throws Exception {
        View root = app.controller().get().getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int step = 1; step <= 8; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(root, down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 8, y0 + (y1 - y0) * step / 8);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        touch(root, down, MotionEvent.ACTION_UP, x1, y1);
        app.act("wait:100");
    }

    private static void touch(View root, long down, int kind, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Launcher.Drawn drawn(Launcher app, String text) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                found = drawn;
            }
        }
        return found;
    }
}

package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Shikaku, LITS, Regions, Nonogram, Lamps, Mines and Mosaic played from the start (through Launcher, as a user
 * would): each card on Home opens its board at the difficulty picked on Home, a move changes the board and Undo puts
 * it back, and the board played through the hint (bulb, "Why?", "Show me") shows the result card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ShadingGamesPlayTest {

    /** Each game and the difficulty its board is opened at (each difficulty is played by some game). */
    private static final String[][] GAMES = {{"Shikaku", "Standard"}, {"LITS", "Hard"}, {"Regions", "Standard"},
            {"Nonogram", "Hard"}, {"Lamps", "Expert"}, {"Mines", "Standard"}, {"Mosaic", "Hard"}};

    @Test
    public void eachGameOpensMovesUndoesAndSolvesFromHome() throws Exception {
        for (String[] game : GAMES) {
            String title = game[0];
            String level = game[1];
            if (!System.getProperty("g21.games", title).contains(title)) {
                continue;
            }
            System.setProperty("launch.out", "target/screens/g21/" + title);
            Launcher app = new Launcher();
            HomeTabsTest.home(app);
            List<String> texts = open(app, title, level);
            assertTrue(title + ": " + texts, texts.contains(title) && texts.stream().anyMatch(t -> t.startsWith(level + " \u00b7")));
            int controls = controlRow(app);
            int[] box = boardBox(app, controls);
            Bitmap before = screen(app);
            float[] cell = move(app, title, box);
            Bitmap moved = screen(app);
            List<String> movedTexts = app.texts();
            assertTrue(title + ": the move changed nothing", changed(before, moved, controls) > 0);
            List<String> undone = app.act("tap:68," + controls);
            // The board animates back to where it was (Mines' squares close again).
            app.act("wait:1500");
            Bitmap back = screen(app);
            if (title.equals("Regions")) {
                // The digit shows in the picked square, and goes with the undo.
                assertEquals(title + ": " + app.texts(), texts.size() + 1, movedTexts.size());
                assertEquals(title + ": undo " + undone, texts.size(), undone.size());
            } else if (cell != null) {
                // The move's mark is gone (the cursor's ring around the square stays).
                assertTrue(title + ": no mark", ink(moved, cell) > ink(before, cell));
                assertEquals(title + ": undo", ink(before, cell), ink(back, cell));
            } else if (title.equals("Mosaic")) {
                assertTrue(undone.toString(), undone.contains("0 of 5 fills used"));
            } else {
                assertEquals(title + ": undo", 0, changed(before, back, controls));
            }
            // Mines is solved through the hint by SolveTest.
            if (!title.equals("Mines")) {
                texts = solve(app, texts, controls);
                assertTrue(title + ": " + texts, ResultTest.congratulated(texts));
            }
            app.controller().pause().stop().destroy();
        }
    }

    /** Steps the hint on (its bulb, "Why?", "Show me") until the result card shows; the texts then. */
    private static List<String> solve(Launcher app, List<String> texts, int controls) throws Exception {
        for (int taps = 0; taps < 300 && !ResultTest.congratulated(texts); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = app.act(label != null ? "tap:" + label : "tap:292," + controls);
        }
        return texts;
    }

    /**
     * Plays one move on the board (bounds box) as the game's rules say; gives the square whose mark shows it (its
     * inner part: x, y, half side) where the board keeps a cursor ring after an undo, else null.
     */
    private static float[] move(Launcher app, String title, int[] box) throws Exception {
        float x = box[0] + 20;
        float y = box[1] + 20;
        switch (title) {
            case "Shikaku":
            {
                // A rectangle drawn from one corner (a number's square) to the opposite one (the square beside it).
                Launcher.Drawn number = app.drawn().stream().filter(d -> d.text.matches("\\d+") && d.y > box[1]).findFirst().get();
                drag(app, number.x, number.y, number.x + (number.x < 180 ? 50 : -50), number.y);
                return null;
            }
            case "Nonogram": {
                // The bottom right square (below the last column's clue, right of the last row's clue): a tap fills it.
                float cx = 0;
                float cy = 0;
                for (Launcher.Drawn d : app.drawn()) {
                    if (d.text.matches("\\d+") && d.y < box[3] - 60) {
                        cx = Math.max(cx, d.x);
                        cy = Math.max(cy, d.y);
                    }
                }
                app.act("tap:" + (int) cx + "," + (int) cy);
                return new float[] {cx, cy, 8};
            }
            case "Regions":
            case "Lamps": {
                // A square with no number: Lamps crosses it at a tap; Regions picks it and takes the 1 of the digit
                // row under the board.
                Launcher.Drawn one = app.drawn().stream().filter(d -> d.text.equals("1")).reduce((a, b) -> b.y > a.y ? b : a).get();
                float[] at = free(app, title.equals("Regions") ? new int[] {box[0], box[1], box[2], (int) one.y - 40} : box);
                app.act("tap:" + (int) at[0] + "," + (int) at[1]);
                if (title.equals("Lamps")) {
                    // Past the double-tap window a tap on the cross takes it off (IndexedLookupFunction), another
                    // puts it back.
                    Bitmap crossed = screen(app);
                    app.act("wait:400");
                    app.act("tap:" + (int) at[0] + "," + (int) at[1]);
                    assertTrue("Lamps: the cross stays", ink(screen(app), at) < ink(crossed, at));
                    app.act("wait:400");
                    app.act("tap:" + (int) at[0] + "," + (int) at[1]);
                }
                if (title.equals("Regions")) {
                    app.act("tap:" + (int) one.x + "," + (int) one.y);
                }
                return at;
            }
            case "Mosaic":
                // Each area is labelled with its colour's digit (SetBoardDrawer), besides the tray's swatches.
                float tray = app.drawn().stream().filter(d -> d.text.equals("1")).map(d -> d.y).reduce(Math::max).get();
                assertTrue(app.texts().toString(), app.drawn().stream().anyMatch(d -> d.text.matches("[1-9]") && d.y < tray - 20));
                // The picked colour poured into the area in the middle of the board (another colour if it holds it).
                for (String colour : new String[] {"2", "1"}) {
                    // The tray's swatch: the lowest such digit (the board's area labels show the same digits).
                    Launcher.Drawn swatch = app.drawn().stream().filter(d -> d.text.equals(colour)).reduce((c, d) -> d.y > c.y ? d : c).get();
                    app.act("tap:" + (int) swatch.x + "," + (int) swatch.y);
                    if (app.act("tap:" + (box[0] + box[2]) / 2 + "," + (box[1] + box[3]) / 2).contains("1 of 5 fills used")) {
                        break;
                    }
                }
                return null;
            case "Mines":
                // A square of the board's first row, under the status strip: a tap reveals it.
                app.act("tap:" + (int) x + "," + (int) (drawn(app, "10 mines left").y + 80));
                app.act("wait:300");
                return null;
            default:
                // LITS shades the square.
                app.act("tap:" + (int) x + "," + (int) y);
                app.act("wait:300");
                return null;
        }
    }

    /** A light square of the board with no number drawn near it (x, y, half side of its inner part). */
    private static float[] free(Launcher app, int[] box) {
        Bitmap bitmap = screen(app);
        for (float fy = 0.05f; fy < 1; fy += 0.1f) {
            for (float fx = 0.05f; fx < 1; fx += 0.1f) {
                float x = box[0] + (box[2] - box[0]) * fx;
                float y = box[1] + (box[3] - box[1]) * fy;
                int c = bitmap.getPixel((int) x, (int) y);
                boolean light = ((c >> 16) & 255) > 235 && ((c >> 8) & 255) > 235 && (c & 255) > 235;
                if (light && app.drawn().stream().noneMatch(d -> Math.abs(d.x - x) < 25 && Math.abs(d.y - y) < 25)) {
                    return new float[] {x, y, 6};
                }
            }
        }
        throw new AssertionError("no free square");
    }

    /** How many inked pixels (darker than the board's light squares and tints) lie within the square. */
    private static int ink(Bitmap bitmap, float[] square) {
        int count = 0;
        for (int y = (int) (square[1] - square[2]); y <= square[1] + square[2]; y++) {
            for (int x = (int) (square[0] - square[2]); x <= square[0] + square[2]; x++) {
                int c = bitmap.getPixel(x, y);
                count += ((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 450 ? 1 : 0;
            }
        }
        return count;
    }

    /** Opens the card titled title on Home at the difficulty level; the texts once its board shows. */
    static List<String> open(Launcher app, String title, String level) throws Exception {
        offerDeclined(app);
        app.act("tap:" + level);
        String label = title;
        Launcher.Drawn card = drawn(app, label);
        for (int drags = 0; (card == null || card.y > 660) && drags < 12; drags++) {
            app.drag(600, 400);
            app.act("wait:300");
            card = drawn(app, label);
        }
        assertTrue("no " + title + " card: " + app.texts(), card != null);
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        for (int tries = 0; tries < 120 && texts.stream().noneMatch(text -> text.startsWith(level + " \u00b7")); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        app.act("wait:800");
        return offerTaken(app);
    }

    /**
     * A game's first visit offers the one-minute walkthrough: its pill's two lines ("<Game>", "One-minute walkthrough")
     * join the board's texts until the first move. Taken (a tap on the pill) and closed first, as a user
     * would; the texts then.
     */
    static List<String> offerTaken(Launcher app) throws Exception {
        List<String> texts = app.texts();
        if (texts.contains("One-minute walkthrough")) {
            texts = app.act("tap:One-minute walkthrough");
            for (int tries = 0; tries < 40 && !texts.contains("Close"); tries++) {
                texts = app.act("wait:100");
            }
            texts = app.act("tap:Close");
            for (int tries = 0; tries < 40 && texts.contains("One-minute walkthrough"); tries++) {
                texts = app.act("wait:100");
            }
            assertFalse(texts.toString(), texts.contains("One-minute walkthrough"));
        }
        return texts;
    }

    /**
     * Home's daily reminder offer, a dialog over Home once a solve is stored (it takes the taps while it shows),
     * answered No thanks as a user would; the texts then.
     */
    static List<String> offerDeclined(Launcher app) throws Exception {
        List<String> texts = app.texts();
        for (int tries = 0; tries < 10 && !texts.contains("No thanks"); tries++) {
            texts = app.act("wait:100");
        }
        if (texts.contains("No thanks")) {
            texts = app.act("tap:No thanks");
            for (int tries = 0; tries < 20 && texts.contains("No thanks"); tries++) {
                texts = app.act("wait:100");
            }
        }
        return texts;
    }

    /** The rules card's text drawn up in its dialog window until text shows (a long card scrolls); the texts then. */
    static List<String> cardTo(Launcher app, String text) throws Exception {
        List<String> texts = app.texts();
        for (int drags = 0; !texts.contains(text) && drags < 6; drags++) {
            app.drag(550, 150);
            texts = app.act("wait:300");
        }
        return texts;
    }

    /** The control row's middle y: its undo arrow (x 68), found up from "How to play". */
    static int controlRow(Launcher app) {
        Bitmap bitmap = screen(app);
        for (int y = (int) drawn(app, "How to play").y - 20; y > 62; y--) {
            for (int x = 60; x <= 76; x++) {
                if (dark(bitmap.getPixel(x, y))) {
                    return y - 7;
                }
            }
        }
        return -1;
    }

    /** The board's bounds (left, top, right, bottom): what differs from the background below the header. */
    static int[] boardBox(Launcher app, int controls) {
        Bitmap bitmap = screen(app);
        int background = bitmap.getPixel(2, controls - 34);
        int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        for (int y = 66; y < controls - 30; y++) {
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

    static boolean dark(int c) {
        return ((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 200;
    }

    static Bitmap screen(Launcher app) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How many pixels between the header and the control row differ. */
    static int changed(Bitmap a, Bitmap b, int controls) {
        int count = 0;
        for (int y = 62; y < controls - 30; y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                count += a.getPixel(x, y) != b.getPixel(x, y) ? 1 : 0;
            }
        }
        return count;
    }

    /** A finger pressed at (x0, y0), moved to (x1, y1) in steps and lifted there. */
    static void drag(Launcher app, float x0, float y0, float x1, float y1) throws Exception {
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

    static Launcher.Drawn drawn(Launcher app, String text) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                found = drawn;
            }
        }
        return found;
    }
}

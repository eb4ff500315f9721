package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Target, Cipher, Tally, Equation, Tower and Sets played from the start: each game's card on Home opens its board at
 * the difficulty picked on Home, a move changes the board, a move the game refuses is refused or flagged, Undo (and
 * Restart) put the board back, and the hint (bulb, "Why?", "Show me") names a step and plays the board through to
 * the result card. Cipher's solve is SolveTest's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class NumberGamesPlayTest {

    @Test
    public void target() throws Exception {
        Launcher app = new Launcher();
        List<String> board = open(app, "Target", "Hard");
        // The six tiles are drawn after the usage line, before the four operators.
        int first = board.indexOf("Tap a number, then + \u2212 \u00d7 \u00f7") + 1;
        Launcher.Drawn a = app.drawn().get(first);
        Launcher.Drawn b = app.drawn().get(first + 1);
        assertTrue(app.act("tap:\u00f7").contains("Pick a number first"));
        app.act("tap:" + (int) a.x + "," + (int) a.y);
        app.act("tap:+");
        String sum = String.valueOf(Integer.parseInt(a.text) + Integer.parseInt(b.text));
        List<String> moved = app.act("tap:" + (int) b.x + "," + (int) b.y);
        assertTrue(moved.toString(), moved.contains(a.text + " + " + b.text + " = " + sum) && moved.contains(sum));
        assertEquals(board.subList(first, first + 6), undo(app).subList(first, first + 6));
        solve(app, "Target");
    }

    @Test
    public void cipher() throws Exception {
        Launcher app = new Launcher();
        List<String> board = open(app, "Cipher", "Expert");
        // The letter keys each show their digit under them ("·" while none is given); the digit keys follow.
        int open = Collections.frequency(board, "\u00b7");
        Launcher.Drawn dot = app.drawn().get(board.indexOf("\u00b7"));
        app.act("tap:" + (int) dot.x + "," + (int) (dot.y - 14));
        List<String> moved = app.act("tap:" + (int) digit(app, "1").x + "," + (int) digit(app, "1").y);
        assertEquals(moved.toString(), open - 1, Collections.frequency(moved, "\u00b7"));
        assertEquals(open, Collections.frequency(undo(app), "\u00b7"));
        int[] bulb = hintButton(app);
        List<String> hint = app.texts();
        for (int taps = 0; taps < 10 && !hint.contains("Why?"); taps++) {
            hint = app.act("tap:" + bulb[0] + "," + bulb[1]);
        }
        assertTrue(hint.toString(), hint.contains("Why?"));
        app.controller().pause().stop().destroy();
    }

    @Test
    public void cipherSquareTapPicksItsLetter() throws Exception {
        Launcher app = new Launcher();
        open(app, "Cipher", "Expert");
        // The sum's squares come first, then the letter keys (letter, its digit or "·" under it): tapping a
        // square of the top word picks its letter, so the digit typed next goes under that letter's key.
        Launcher.Drawn square = app.drawn().get(3);
        Launcher.Drawn key = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(square.text) && drawn.y > square.y + 150) {
                key = drawn;
            }
        }
        app.act("tap:" + (int) square.x + "," + (int) square.y);
        app.act("tap:" + (int) digit(app, "1").x + "," + (int) digit(app, "1").y);
        List<Launcher.Drawn> drawn = app.drawn();
        Launcher.Drawn under = drawn.get(drawn.indexOf(nearest(drawn, key)) + 1);
        assertEquals(square.text + " " + app.texts(), "1", under.text);
        app.controller().pause().stop().destroy();
    }

    private static Launcher.Drawn nearest(List<Launcher.Drawn> drawn, Launcher.Drawn at) {
        Launcher.Drawn best = null;
        for (Launcher.Drawn d : drawn) {
            if (d.text.equals(at.text) && (best == null || Math.abs(d.x - at.x) + Math.abs(d.y - at.y)
                    < Math.abs(best.x - at.x) + Math.abs(best.y - at.y))) {
                best = d;
            }
        }
        return best;
    }

    @Test
    public void tally() throws Exception {
        Launcher app = new Launcher();
        open(app, "Tally", "Standard");
        // The first number drawn is the top left square; Remove is the mark picked at the start.
        Launcher.Drawn square = app.drawn().get(2);
        int before = pixel(app, (int) square.x - 18, (int) square.y);
        app.act("tap:" + (int) square.x + "," + (int) square.y);
        int removed = pixel(app, (int) square.x - 18, (int) square.y);
        assertNotEquals(before, removed);
        app.act("tap:Keep");
        app.act("tap:" + (int) square.x + "," + (int) square.y);
        assertNotEquals(removed, pixel(app, (int) square.x - 18, (int) square.y));
        undo(app);
        assertEquals(removed, pixel(app, (int) square.x - 18, (int) square.y));
        restart(app);
        assertEquals(before, pixel(app, (int) square.x - 18, (int) square.y));
        solve(app, "Tally");
    }

    @Test
    public void equation() throws Exception {
        Launcher app = new Launcher();
        open(app, "Equation", "Expert");
        for (String key : new String[] {"1", "+", "2", "=", "3"}) {
            app.act("tap:" + key);
        }
        // A short row is refused with a notice in place of the guesses left; the row stays as typed.
        List<String> typed = app.act("tap:Enter");
        int notice = typed.indexOf("Not enough symbols");
        assertEquals(typed.toString(), List.of("1", "+", "2", "=", "3", "1"), typed.subList(notice + 1, notice + 7));
        List<String> undone = undo(app);
        int left = indexStarting(undone, "guesses left");
        assertEquals(undone.toString(), List.of("1", "+", "2", "=", "1"), undone.subList(left + 1, left + 6));
        solve(app, "Equation");
    }

    @Test
    public void tower() throws Exception {
        Launcher app = new Launcher();
        List<String> board = open(app, "Tower", "Hard");
        int left = indexStarting(board, "guesses left");
        String guesses = board.get(left);
        Launcher.Drawn submit = app.drawn().get(board.indexOf("Submit"));
        app.act("tap:1");
        List<String> placed = app.act("tap:49," + (int) submit.y);
        assertEquals(placed.toString(), List.of(guesses, "1", "Submit"), placed.subList(left, left + 3));
        // The digit on the dark (blue) peg reads: its pixels stand apart from the peg's.
        Launcher.Drawn digit = app.drawn().get(left + 1);
        Bitmap screen = ShadingGamesPlayTest.screen(app);
        int low = 255, high = 0;
        for (int y = (int) digit.y - 5; y <= digit.y + 5; y++) {
            for (int x = (int) digit.x - 5; x <= digit.x + 5; x++) {
                int c = screen.getPixel(x, y);
                int luma = (((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255)) / 3;
                low = Math.min(low, luma);
                high = Math.max(high, luma);
            }
        }
        assertTrue("peg label contrast " + low + ".." + high, high - low > 100);
        // Submit takes a full row only.
        assertTrue(app.act("tap:Submit").contains(guesses));
        List<String> undone = undo(app);
        assertEquals(undone.toString(), List.of(guesses, "Submit"), undone.subList(left, left + 2));
        solve(app, "Tower");
    }

    @Test
    public void sets() throws Exception {
        Launcher app = new Launcher();
        List<String> board = open(app, "Sets", "Standard");
        assertTrue(board.toString(), board.contains("Sets") && board.contains("0 of 3 sets found"));
        app.act("tap:69,210");
        app.act("tap:180,210");
        List<String> picked = app.act("tap:291,210");
        // The top row is no set on any day's board, or it counts as found.
        assertTrue(picked.toString(), picked.contains("0 of 3 sets found   \u00b7   not a set") || picked.contains("1 of 3 sets found"));
        assertTrue(undo(app).contains("0 of 3 sets found"));
        // The hint finds a set; its tile in the row above the board (LayoutLambda kind 2, the row's first tile: three
        // 38 dp tiles 5 apart, centred) lights its cards when tapped, and tapped again lets them go.
        int[] bulb = hintButton(app);
        // The hinted cards glow and the others dim (the screen's hint, Highlights.current).
        int[] plain = boardPixels(app);
        List<String> texts = app.act("tap:" + bulb[0] + "," + bulb[1]);
        for (int waits = 0; waits < 40 && !texts.contains("Why?"); waits++) {
            texts = app.act("wait:100");
        }
        assertFalse("the hinted cards", java.util.Arrays.equals(plain, boardPixels(app)));
        for (int taps = 0; taps < 20 && !texts.contains("1 of 3 sets found"); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = app.act(label != null ? "tap:" + label : "tap:" + bulb[0] + "," + bulb[1]);
        }
        int[] found = boardPixels(app);
        float status = app.drawn().stream().filter(d -> d.text.equals("1 of 3 sets found")).findFirst().get().y;
        app.act("tap:137," + (int) (status + 36));
        assertFalse("the found set's tile", java.util.Arrays.equals(found, boardPixels(app)));
        app.act("tap:137," + (int) (status + 36));
        assertTrue("the tile again", java.util.Arrays.equals(found, boardPixels(app)));
        solve(app, "Sets");
    }

    /** Home's difficulty picked, then the card whose label starts with name (scrolled to), until its board shows. */
    static List<String> open(Launcher app, String name, String difficulty) throws Exception {
        // A board left open by an earlier test comes back at the start: back goes Home.
        List<String> home = HomeTabsTest.home(app);
        // The stores are read off the main thread: on a busy machine the first screen may take a while.
        for (int tries = 0; tries < 40 && home.isEmpty(); tries++) {
            Thread.sleep(250);
            home = app.act("wait:100");
            home = home.contains("Start") ? app.act("tap:Start") : home;
        }
        for (int backs = 0; backs < 3 && !home.contains("Today's three"); backs++) {
            home = app.act("back");
        }
        assertTrue(home.toString(), home.contains(difficulty));
        app.act("tap:" + difficulty);
        Launcher.Drawn card = null;
        for (int drags = 0; card == null && drags < 12; drags++) {
            for (Launcher.Drawn drawn : app.drawn()) {
                if (drawn.text.startsWith(name) && drawn.y > 400 && drawn.y < 690) {
                    card = drawn;
                }
            }
            if (card == null) {
                app.drag(650, 350);
                app.act("wait:200");
            }
        }
        assertTrue("no " + name + " card: " + app.texts(), card != null);
        app.act("tap:" + (int) card.x + "," + (int) (card.y - 40));
        List<String> texts = app.act("wait:300");
        for (int tries = 0; tries < 120 && !texts.stream().anyMatch(t -> t.startsWith(difficulty + " \u00b7")); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(difficulty + " \u00b7")));
        app.act("wait:300");
        return ShadingGamesPlayTest.offerTaken(app);
    }

    /** The hint asked and stepped on ("Why?", "Show me") until the result card shows; each hint names its step. */
    static void solve(Launcher app, String title) throws Exception {
        int[] bulb = hintButton(app);
        assertTrue(title + ": no hint button", bulb != null);
        List<String> texts = app.texts();
        for (int taps = 0; taps < 120 && !ResultTest.congratulated(texts); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            // The controls move down as a board grows (Tower's guesses), so the bulb is found again.
            int[] found = label == null ? hintButton(app) : null;
            bulb = found != null ? found : bulb;
            texts = app.act(label != null ? "tap:" + label : "tap:" + bulb[0] + "," + bulb[1]);
        }
        assertTrue(title + ": " + texts, ResultTest.congratulated(texts) && texts.contains("Next puzzle"));
        app.controller().pause().stop().destroy();
    }

    static int indexStarting(List<String> texts, String end) {
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).endsWith(end)) {
                return i;
            }
        }
        throw new AssertionError("no \"" + end + "\" in " + texts);
    }

    static List<String> undo(Launcher app) throws Exception {
        int[] bulb = hintButton(app);
        return app.act("tap:68," + bulb[1]);
    }

    /** The restart button, then the dialog it opens ("Start over?") answered Restart this one. */
    static List<String> restart(Launcher app) throws Exception {
        int[] bulb = hintButton(app);
        app.act("tap:180," + bulb[1]);
        return app.act("tap:Restart this one");
    }

    /** The control row's hint bulb (its right button, x 292): the first dark pixels up from "How to play". */
    static int[] hintButton(Launcher app) {
        Launcher.Drawn footer = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("How to play")) {
                footer = drawn;
            }
        }
        Bitmap bitmap = screen(app);
        for (int y = footer != null ? (int) footer.y - 20 : bitmap.getHeight() - 1; y > 62; y--) {
            for (int x = 284; x <= 300; x++) {
                int c = bitmap.getPixel(x, y);
                if (((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 200) {
                    return new int[] {292, y - 8};
                }
            }
        }
        return null;
    }

    static Launcher.Drawn digit(Launcher app, String text) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                found = drawn;
            }
        }
        assertFalse(found == null);
        return found;
    }

    static int pixel(Launcher app, int x, int y) {
        return screen(app).getPixel(x, y);
    }

    /** The window's pixels from the found-sets row down to the board's bottom (y 90 to 560), after the frames settle. */
    private static int[] boardPixels(Launcher app) throws Exception {
        app.act("wait:600");
        int[] pixels = new int[360 * 470];
        screen(app).getPixels(pixels, 0, 360, 0, 90, 360, 470);
        return pixels;
    }

    static Bitmap screen(Launcher app) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}

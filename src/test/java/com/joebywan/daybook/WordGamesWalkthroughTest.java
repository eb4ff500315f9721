package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The word games' one-minute walkthroughs (from the board's "?"), each played step by step to Finish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class WordGamesWalkthroughTest {

    /** Lexicon (the first commit's five steps): BOAT and CLOG typed on the glowing keys and scored, then Finish. */
    @Test
    public void lexiconWalkthrough() throws Exception {
        Launcher app = walkthrough("Lexicon");
        app.act("tap:Continue");
        List<String> texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 3 of 5"));
        texts = type(app, "BOAT");
        assertTrue("BOAT is scored: " + texts, texts.contains("Scored: the word ends in OAT."));
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 4 of 5"));
        texts = type(app, "CLOG");
        assertTrue("CLOG is scored: " + texts, texts.contains("C is green and G grey: only COAT is left."));
        finish(app, app.act("tap:Continue"), "Step 5 of 5");
    }

    /** Taps word's letters, then Enter, on the keyboard; the texts then. */
    private static List<String> type(Launcher app, String word) throws Exception {
        for (String letter : word.split("")) {
            lowest(app, letter);
        }
        return lowest(app, "Enter");
    }

    /** Codeword: 5 is A, 3 is X, a clashing X given to 6 and cleared, then the last step and Finish. */
    @Test
    public void codewordWalkthrough() throws Exception {
        Launcher app = walkthrough("Codeword");
        app.act("tap:Continue");
        Launcher.Drawn five = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            five = five == null && drawn.text.equals("5") ? drawn : five;
        }
        app.act("tap:" + (int) (five.x + 23) + "," + (int) (five.y + 22));
        List<String> texts = lowest(app, "A");
        assertTrue(texts.toString(), texts.contains("Every 5 is A."));
        app.act("tap:Continue");
        lowest(app, "3");
        texts = lowest(app, "X");
        assertTrue(texts.toString(), texts.contains("Every 3 is X."));
        app.act("tap:Continue");
        lowest(app, "6");
        lowest(app, "X");
        texts = lowest(app, "X");
        assertTrue(texts.toString(), texts.contains("Cleared. Tapping the letter again takes it out."));
        finish(app, app.act("tap:Continue"), "Step 5 of 5");
    }

    /** Mini crossword: TAP typed across, the square under the 1 tapped twice to turn Down and TASK finished, a slip mended. */
    @Test
    public void crosswordWalkthrough() throws Exception {
        Launcher app = walkthrough("Crossword");
        app.act("tap:Continue");
        Launcher.Drawn one = first(app, "1");
        app.act("tap:" + (int) (one.x + 9) + "," + (int) (one.y + 11));
        List<String> texts = null;
        for (String letter : new String[] {"T", "A", "P"}) {
            texts = lowest(app, letter);
        }
        assertTrue(texts.toString(), texts.contains("TAP is in, and its first letter starts 1 Down."));
        app.act("tap:Continue");
        one = first(app, "1");
        String under = "tap:" + (int) (one.x + 9) + "," + (int) (first(app, "4").y + 11);
        app.act(under);
        texts = app.act(under);
        assertTrue("a second tap turns the square Down: " + texts, texts.contains("1D  Task"));
        for (String letter : new String[] {"A", "S", "K"}) {
            texts = lowest(app, letter);
        }
        assertTrue(texts.toString(), texts.contains("Tapping a square again turns it between Across"));
        app.act("tap:Continue");
        Launcher.Drawn four = first(app, "4");
        app.act("tap:" + (int) (four.x + 9) + "," + (int) (four.y + 11));
        lowest(app, "Z");
        texts = lowest(app, "Del");
        assertTrue(texts.toString(), !texts.contains("Tap the glowing square, type Z, then tap Del."));
        finish(app, app.act("tap:Continue"), "Step 5 of 5");
    }

    /** Dwindle: CHEF and the bonus EAT swiped, CAT tapped and entered, the last three words swiped, then Finish. */
    @Test
    public void dwindleWalkthrough() throws Exception {
        Launcher app = walkthrough("Dwindle");
        List<String> texts = app.act("tap:Continue");
        // The nine tiles row by row: c h t / a e f / t s i.
        List<String> tiles = new java.util.ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.y > 250 && drawn.y < 600 && drawn.text.matches("[A-Z]")) {
                tiles.add((int) drawn.x + "," + (int) (drawn.y - 7));
            }
        }
        assertTrue(tiles.toString(), tiles.size() == 9);
        texts = app.act(swipe(tiles, 0, 1, 4, 5));
        assertTrue(texts.toString(), texts.contains("1 of 5 words"));
        app.act("tap:Continue");
        texts = app.act(swipe(tiles, 4, 3, 6));
        assertTrue(texts.toString(), texts.contains("Bonus word: EAT"));
        app.act("tap:Continue");
        for (int tile : new int[] {0, 3, 6}) {
            texts = app.act("tap:" + tiles.get(tile));
        }
        texts = app.act("tap:Enter");
        assertTrue(texts.toString(), texts.contains("CAT. A is used up, so it vanishes."));
        texts = app.act("tap:Continue");
        app.act(swipe(tiles, 0, 1, 4, 7, 6));
        app.act(swipe(tiles, 5, 8, 7, 6));
        texts = app.act(swipe(tiles, 2, 1, 4));
        assertTrue(texts.toString(), texts.contains("Solved. Every tile has gone."));
        finish(app, texts, "Step 5 of 5");
    }

    /** Dwindle's first step outlines all nine tiles: the T (tile 2, off CHEF) is outlined there and not on step 2. */
    @Test
    public void dwindleFirstStepOutlinesEveryTile() throws Exception {
        Launcher app = walkthrough("Dwindle");
        List<Launcher.Drawn> tiles = new java.util.ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.y > 250 && drawn.y < 600 && drawn.text.matches("[A-Z]")) {
                tiles.add(drawn);
            }
        }
        assertTrue(app.texts().toString(), tiles.size() == 9);
        android.graphics.Bitmap first = screen(app);
        app.act("tap:Continue");
        android.graphics.Bitmap second = screen(app);
        Launcher.Drawn t = tiles.get(2);
        int half = (int) ((tiles.get(1).x - tiles.get(0).x) / 2);
        int changed = 0;
        for (int x = (int) t.x - half; x < t.x + half; x++) {
            for (int y = (int) t.y - 7 - half; y < t.y - 7 + half; y++) {
                changed += first.getPixel(x, y) != second.getPixel(x, y) ? 1 : 0;
            }
        }
        assertTrue("pixels of T's outline on step 1: " + changed, changed > 1000);
    }

    private static android.graphics.Bitmap screen(Launcher app) {
        android.view.View root = app.controller().get().getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** Hexwords: ANCHOR dragged (by way of D and back), DANCE tapped (shown under the board) and entered on the fresh board, CHOIR dragged for the last 8 points. */
    @Test
    public void hexwordsWalkthrough() throws Exception {
        Launcher app = walkthrough("Hexwords");
        app.act("tap:Continue");
        // Rows d h o / a c r i / n c e. The drag strays from H to D and back: going back takes D off the trace.
        List<String> texts = app.act(swipe(hexes(app), 3, 7, 4, 1, 0, 1, 2, 5));
        assertTrue(texts.toString(), texts.contains("ANCHOR scores 12, and its letters are gone."));
        app.act("tap:Continue");
        app.act("tap:Continue");
        List<String> board = hexes(app);
        for (int hex : new int[] {0, 3, 7, 8, 9}) {
            texts = app.act("tap:" + board.get(hex));
        }
        assertTrue("the tapped word shows under the board: " + texts, texts.contains("DANCE"));
        texts = app.act("tap:Enter");
        assertTrue(texts.toString(), texts.contains("DANCE scores 8 and leaves a word behind it."));
        app.act("tap:Continue");
        // Left: h o / c r i.
        texts = app.act(swipe(hexes(app), 2, 0, 1, 4, 3));
        assertTrue(texts.toString(), texts.contains("Solved. Every letter earned its place."));
        finish(app, texts, "Step 5 of 5");
    }

    /** The hexes' letters on the board, row by row (letters coming back are drawn last), as "x,y". */
    private static List<String> hexes(Launcher app) {
        List<Launcher.Drawn> letters = new java.util.ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.y > 150 && drawn.y < 540 && drawn.text.matches("[A-Z]")) {
                letters.add(drawn);
            }
        }
        letters.sort(java.util.Comparator.comparingInt((Launcher.Drawn d) -> Math.round(d.y / 20)).thenComparing(d -> d.x));
        List<String> hexes = new java.util.ArrayList<>();
        letters.forEach(d -> hexes.add((int) d.x + "," + (int) d.y));
        return hexes;
    }

    /** Word Wheel: BRAIN swiped, BARN tapped and entered, the bonus BRAN swiped, RAIN swiped for the last slot. */
    @Test
    public void wordWheelWalkthrough() throws Exception {
        Launcher app = walkthrough("Word Wheel");
        app.act("tap:Continue");
        List<String> texts = app.act(spell(app, "BRAIN", "drag:"));
        assertTrue(texts.toString(), texts.contains("BRAIN fills its slot."));
        app.act("tap:Continue");
        for (String letter : spell(app, "BARN", "").split(">")) {
            app.act("tap:" + letter);
        }
        texts = app.act("tap:Enter");
        assertTrue(texts.toString(), texts.contains("BARN. Swipe or tap, whichever you like."));
        app.act("tap:Continue");
        texts = app.act(spell(app, "BRAN", "drag:"));
        assertTrue(texts.toString(), texts.contains("BRAN is a bonus word."));
        app.act("tap:Continue");
        texts = app.act(spell(app, "RAIN", "drag:"));
        assertTrue(texts.toString(), texts.contains("Solved. That's all there is to it."));
        finish(app, texts, "Step 5 of 5");
    }

    /**
     * The wheel's letters of word (the five letters drawn just before the wheel's ✕) as "x,y" joined by ">" after start; a
     * drag ("drag:") goes by the wheel's empty middle between letters, so that it crosses no other letter.
     */
    private static String spell(Launcher app, String word, String start) {
        List<Launcher.Drawn> drawn = app.drawn();
        int end = 0;
        while (!drawn.get(end).text.equals("✕")) {
            end++;
        }
        List<Launcher.Drawn> wheel = drawn.subList(end - 5, end);
        float x = 0, y = 0;
        for (Launcher.Drawn letter : wheel) {
            x += letter.x / 5;
            y += letter.y / 5;
        }
        StringBuilder path = new StringBuilder(start);
        for (char c : word.toCharArray()) {
            for (Launcher.Drawn letter : wheel) {
                if (letter.text.charAt(0) == c) {
                    path.append(path.length() == start.length() ? "" : start.isEmpty() ? ">" : ">" + (int) x + "," + (int) y + ">")
                            .append((int) letter.x).append(",").append((int) letter.y);
                }
            }
        }
        return path.toString();
    }

    /** A drag through the given points, one finger from the first to the last. */
    private static String swipe(List<String> points, int... at) {
        StringBuilder drag = new StringBuilder("drag:");
        for (int i : at) {
            drag.append(drag.length() > 5 ? ">" : "").append(points.get(i));
        }
        return drag.toString();
    }

    /**
     * Who's Who: the help scrolled to its walkthrough button; Ann linked to house 2, clue 1 struck, Ben given the cat
     * and the fish, house 3 ruled out for him, a wrong mark on Ann's dog made and cleared, then the board solved.
     */
    @Test
    public void whosWhoWalkthrough() throws Exception {
        System.setProperty("launch.out", "target/screens/games23walk");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        WordGamesPlayTest.open(app, "Who's Who", "Standard");
        app.act("tap:328,32");
        // The help is taller than the screen: scrolled up until its walkthrough button shows.
        for (int drags = 0; drags < 4 && app.drawn().stream().noneMatch(d -> d.text.startsWith("Play the one") && d.y < 600); drags++) {
            app.drag(600, 300);
            app.act("wait:300");
        }
        List<String> texts = app.act("tap:Play the one-minute");
        assertTrue(texts.toString(), texts.contains("Step 1 of 8"));
        app.act("tap:Continue");
        lowest(app, "Ann");
        texts = lowest(app, "2");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Linked.")));
        app.act("tap:Continue");
        texts = app.act("tap:Clue 1: Ann lives in house 2.");
        assertTrue("a tapped clue is struck: " + texts, texts.contains("Struck through: only a note, to keep your place."));
        app.act("tap:Continue");
        for (String pill : new String[] {"Ben", "cat", "fish"}) {
            texts = lowest(app, pill);
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Two lines mean one of those")));
        app.act("tap:Continue");
        for (String pill : new String[] {"Ben", "3", "3"}) {
            texts = lowest(app, pill);
        }
        assertTrue("a second tap rules the pair out: " + texts, texts.contains("x 3"));
        app.act("tap:Continue");
        for (String pill : new String[] {"Ann", "dog", "dog"}) {
            texts = lowest(app, pill);
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Clue 3 turns red")));
        app.act("tap:Continue");
        lowest(app, "Ann");
        texts = lowest(app, "x dog");
        assertTrue("the dashed line cleared: " + texts, texts.contains("dog") && !texts.contains("x dog"));
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 8 of 8"));
        for (String pill : new String[] {"Ann", "dog", "Ben", "cat"}) {
            texts = lowest(app, pill);
        }
        assertTrue(texts.toString(), String.join(" ", texts).contains("Solved. Every board works out one clue at a time."));
        finish(app, texts, "Step 8 of 8");
    }

    private static Launcher.Drawn first(Launcher app, String text) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                return drawn;
            }
        }
        throw new AssertionError("no " + text + ": " + app.texts());
    }

    /** Opens game's board at Standard and its walkthrough from "?"; the app on step 1. */
    private static Launcher walkthrough(String game) throws Exception {
        System.setProperty("launch.out", "target/screens/games23walk");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        WordGamesPlayTest.open(app, game, "Standard");
        app.act("tap:328,32");
        List<String> texts = app.act("tap:Play the one-minute");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Step 1 of ")));
        return app;
    }

    /** On the last step, Finish goes back to the board. */
    private static void finish(Launcher app, List<String> texts, String last) throws Exception {
        assertTrue(texts.toString(), texts.contains(last) && texts.contains("Finish"));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), texts.contains("How to play") && texts.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }

    /** Taps the lowest text drawn so (a key under the board); the texts then. */
    private static List<String> lowest(Launcher app, String text) throws Exception {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text) && (found == null || drawn.y >= found.y)) {
                found = drawn;
            }
        }
        assertTrue("no " + text + ": " + app.texts(), found != null);
        return app.act("tap:" + (int) found.x + "," + (int) found.y);
    }
}

package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CalendarDate;
import unnamed.ChessRules;
import unnamed.ChessState;
import unnamed.DailySeeds;
import unnamed.Difficulty;
import unnamed.WordNetPuzzle;

/**
 * Chess, Sand, Dominoes and Unblock played from the start (through Launcher, as a user would): each game's card on Home opens its
 * board at each difficulty; a move changes the board, a refused move is flagged, Undo and Restart put the board back,
 * Hint names a step, and playing the solution shows the result card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class PieceGamesPlayTest {
    /** The chess board's top edge and square side (window pixels), and the row of Undo, Restart and Hint. */
    private static final float CHESS_TOP = 67f;
    private static final float CHESS_SQUARE = 45f;
    private static final int CONTROLS = 606;

    @Test
    public void chessOpensAtEachLevelAndPlaysToMate() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/chess");
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        String[] status = {"mate in 1.", "mate in 2.", "mate in 3."};
        Difficulty[] levels = {Difficulty.STANDARD, Difficulty.HARD, Difficulty.EXPERT};
        for (int level = 2; level >= 0; level--) {
            app.act("tap:" + levels[level].name().charAt(0) + levels[level].name().substring(1).toLowerCase());
            List<String> board = open(app, "Chess");
            assertTrue(board.toString(), board.contains("White to move: " + status[level]));
            if (level > 0) {
                app.act("back");
            }
        }
        ChessState state = (ChessState) WordNetPuzzle.INSTANCE.generate(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "chess", Difficulty.STANDARD), Difficulty.STANDARD);
        String key = (String) ((ChessState) WordNetPuzzle.INSTANCE.getHint(state).nextState.apply(state)).played.get(0);
        int from = square(key.substring(0, 2));
        int to = square(key.substring(2, 4));
        int[] legal = ChessRules.legalTargets(unnamed.ChessReplay.parseFen(state.startFen));
        // A square the key's piece cannot reach, empty: the move is refused, the board stays and the piece is put down.
        int refused = -1;
        int other = -1;
        for (int square = 63; square >= 0 && refused < 0; square--) {
            boolean reach = false;
            for (int move : legal) {
                reach |= (move & 0x3f) == from && ChessRules.toSquare(move) == square;
            }
            if (!reach && square != from && unnamed.ChessReplay.parseFen(state.startFen).board[square] == 0) {
                refused = square;
            }
        }
        for (int move : legal) {
            if ((move & 0x3f) == from && ChessRules.toSquare(move) != to && move >> 12 == 0) {
                other = ChessRules.toSquare(move);
            }
        }
        app.act(tap(from));
        List<String> flagged = app.act(tap(refused));
        assertTrue(flagged.toString(), flagged.contains("White to move: mate in 1."));
        if (other >= 0) {
            app.act(tap(from));
            List<String> moved = app.act(tap(other));
            assertTrue(moved.toString(), moved.contains("No forced mate from here: Undo or Restart"));
            List<String> undone = app.act("tap:68," + CONTROLS);
            assertTrue(undone.toString(), undone.contains("White to move: mate in 1."));
            app.act(tap(from));
            app.act(tap(other));
            List<String> asked = app.act("tap:180," + CONTROLS);
            assertTrue(asked.toString(), asked.contains("Start over?"));
            List<String> restarted = app.act("tap:Restart this one");
            assertTrue(restarted.toString(), app.act("wait:300").contains("White to move: mate in 1."));
        }
        List<String> hinted = app.act("tap:292," + CONTROLS);
        assertTrue(hinted.toString(), hinted.stream().anyMatch(text -> text.contains("Mate in one")));
        app.act("wait:300");
        app.act(tap(from));
        app.act(tap(to));
        List<String> solved = app.act("wait:1500");
        // The result card's pills show their whole labels ("Next puzzle" was wrapped and cut to "Next").
        assertTrue(solved.toString(), ResultTest.congratulated(solved) && solved.contains("Next puzzle"));
        // Hard, through the result card: mate in 2, Black answering the key by itself; the hints mate.
        List<String> texts = app.act("tap:Harder daily");
        for (int tries = 0; tries < 50 && !texts.contains("White to move: mate in 2."); tries++) {
            Thread.sleep(100);
            texts = app.act("wait:100");
        }
        for (int taps = 0; taps < 12 && !ResultTest.congratulated(texts); taps++) {
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = label != null ? app.act("tap:" + label) : hint(app, new int[] {292, CONTROLS});
            assertFalse(texts.toString(), texts.contains("No forced mate from here: Undo or Restart"));
        }
        assertTrue(texts.toString(), texts.contains("Checkmate.") && ResultTest.congratulated(texts));
    }

    /**
     * Sand, Dominoes and Unblock: the card opens the board at each level; the hint's step ("Show me") changes the
     * board and Undo puts it back; stepping on through the hints shows the result card.
     */
    @Test
    public void sandDominoesAndUnblockOpenAtEachLevelAndSolveThroughTheHint() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/hinted");
        for (String title : new String[] {"Sand", "Dominoes", "Unblock"}) {
            Launcher app = new Launcher();
            if (app.start().contains("Start")) {
                app.act("tap:Start");
            }
            ShadingGamesPlayTest.offerDeclined(app);
            for (String level : new String[] {"Expert", "Hard", "Standard"}) {
                app.act("tap:" + level);
                List<String> board = open(app, title);
                assertTrue(title + " " + level + ": " + board, board.contains(title) && board.contains(level + " \u00b7 " + today()));
                if (!level.equals("Standard")) {
                    app.act("back");
                }
            }
            if (title.equals("Unblock")) {
                unblockSlidesByTouch(app);
            }
            if (title.equals("Dominoes")) {
                dominoPipsShow(app);
            }
            int[] bulb = hintButton(app);
            assertTrue(title + ": no hint button", bulb != null);
            List<String> cars = title.equals("Unblock") ? unblockCarsInTheirNamedColours(app) : null;
            long before = boardPixels(app);
            if (title.equals("Sand")) {
                sandRefusesAPour(app, before);
            }
            List<String> texts = hint(app, bulb);
            assertTrue(title + ": the hint names no step: " + texts, texts.contains("Why?"));
            texts = app.act("tap:Why?");
            assertTrue(title + ": " + texts, texts.contains("Show me"));
            java.util.regex.Matcher named = java.util.regex.Pattern.compile("the \\w+ (car|truck) in (row|column) \\d").matcher(String.join(" ", texts));
            while (cars != null && named.find()) {
                assertTrue("the hint names a car the board does not show: " + named.group(), cars.contains(named.group()));
            }
            app.act("tap:Show me");
            app.act("wait:500");
            assertNotEquals(title + ": Show me made no move", before, boardPixels(app));
            app.act("tap:68," + bulb[1]);
            app.act("wait:500");
            assertEquals(title + ": Undo did not take the move back", before, boardPixels(app));
            texts = app.act("wait:100");
            for (int taps = 0; taps < 300 && !ResultTest.congratulated(texts); taps++) {
                String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
                texts = label != null ? app.act("tap:" + label) : hint(app, bulb);
            }
            assertTrue(title + ": " + texts, ResultTest.congratulated(texts));
            app.controller().pause().stop().destroy();
        }
    }

    /**
     * Unblock (Standard, 6 x 6 squares of 49.3 px from 33,102): a drag into a car is refused (Moves stays 0), a drag
     * into free squares slides the car (Moves 1), Undo takes it back (Moves 0).
     */
    private static void unblockSlidesByTouch(Launcher app) throws Exception {
        unnamed.FrameSequence board = (unnamed.FrameSequence) unnamed.UnblockPuzzle.INSTANCE.createLevel(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "unblock", Difficulty.STANDARD), Difficulty.STANDARD);
        int[] refused = null;
        int[] slide = null;
        for (int car = 0; car < board.cars.size(); car++) {
            for (int distance : new int[] {1, -1}) {
                boolean moves = board.move(car, distance) != board;
                if (moves && slide == null) {
                    slide = new int[] {car, distance};
                } else if (!moves && refused == null) {
                    refused = new int[] {car, distance};
                }
            }
        }
        String par = "Moves 0 \u00b7 par " + board.par;
        assertTrue(app.texts().toString(), app.texts().contains(par));
        drag(app, board, refused);
        assertTrue("a refused slide moved a car: " + app.texts(), app.act("wait:300").contains(par));
        drag(app, board, slide);
        assertTrue("no slide: " + app.texts(), app.act("wait:300").contains("Moves 1 \u00b7 par " + board.par));
        app.act("tap:68,606");
        assertTrue("Undo: " + app.texts(), app.act("wait:300").contains(par));
    }

    /**
     * Unblock's cars (Standard, as dealt) in the colours its hints name them by: each car but the red one is, on its
     * back square (clear of the window strip), nearest in hue to the colour of its name (RushHourSolver.describeVehicle),
     * and the cars show more than one colour. The names ("the teal truck in column 4", rows and columns 1 to 6).
     */
    private static List<String> unblockCarsInTheirNamedColours(Launcher app) {
        unnamed.FrameSequence board = (unnamed.FrameSequence) unnamed.UnblockPuzzle.INSTANCE.createLevel(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "unblock", Difficulty.STANDARD), Difficulty.STANDARD);
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String[] colours = {"purple", "orange", "teal", "blue", "green"};
        float[] hues = {268, 34, 175, 215, 145};
        List<String> names = new java.util.ArrayList<>();
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int index = 1; index < board.cars.size(); index++) {
            unnamed.UnblockCar car = (unnamed.UnblockCar) board.cars.get(index);
            int c = bitmap.getPixel((int) (33 + (car.col + 0.5f) * 49.3f), (int) (102 + (car.row + 0.5f) * 49.3f));
            float r = (c >> 16 & 255) / 255f, g = (c >> 8 & 255) / 255f, b = (c & 255) / 255f;
            float max = Math.max(r, Math.max(g, b)), range = max - Math.min(r, Math.min(g, b));
            float hue = range == 0 ? 0 : 60 * (max == r ? (g - b) / range + 6 : max == g ? (b - r) / range + 2 : (r - g) / range + 4) % 360;
            int nearest = 0;
            for (int k = 0; k < hues.length; k++) {
                float off = Math.abs(hue - hues[k]);
                nearest = Math.min(off, 360 - off) < Math.min(Math.abs(hue - hues[nearest]), 360 - Math.abs(hue - hues[nearest])) ? k : nearest;
            }
            String name = unnamed.RushHourSolver.describeVehicle(index, board.cars);
            assertTrue(name + " is drawn " + Integer.toHexString(c), name.startsWith("the " + colours[nearest] + " "));
            shown.add(colours[nearest]);
            names.add(name);
        }
        assertTrue("the cars show one colour: " + shown, shown.size() > 1);
        return names;
    }

    /** A finger on the car's first square drawn one square along its way (distance +1 or -1), held, lifted. */
    private static void drag(Launcher app, unnamed.FrameSequence board, int[] move) {
        unnamed.UnblockCar car = (unnamed.UnblockCar) board.cars.get(move[0]);
        float cell = 49.3f;
        float x = 33 + (car.col + 0.5f) * cell;
        float y = 102 + (car.row + 0.5f) * cell;
        float dx = car.across ? move[1] * cell : 0;
        float dy = car.across ? 0 : move[1] * cell;
        View root = app.controller().get().getWindow().getDecorView();
        long down = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 12; step++) {
            int kind = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 12 ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            float f = Math.min(step, 10) / 10f;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), kind,
                    x + dx * f, y + dy * f, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    /**
     * Dominoes in the Arcade look: the tray's tiles (the indigo surface, under the board) show their pips in the
     * palette's onSurface (teal).
     */
    private static void dominoPipsShow(Launcher app) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int pips = 0;
        for (int y = 290; y < 340; y++) {
            for (int x = 0; x < root.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                pips += Math.abs(((c >> 16) & 255) - 0x08) + Math.abs(((c >> 8) & 255) - 0x7f) + Math.abs((c & 255) - 0x5b) < 30 ? 1 : 0;
            }
        }
        assertTrue("Dominoes: no pips in the tray", pips > 20);
    }

    /**
     * Sand (Standard: 7 tubes, 4 over 3): a tube lifted, then a tube that cannot take its sand is picked instead (the
     * pour is refused); put down again, the board is as it was.
     */
    private static void sandRefusesAPour(Launcher app, long before) throws Exception {
        unnamed.PuzzleSubstate25 board = (unnamed.PuzzleSubstate25) unnamed.SandLevel.INSTANCE.generateLevel(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "sand", Difficulty.STANDARD), Difficulty.STANDARD);
        for (int from = 0; from < board.tubes.size(); from++) {
            for (int to = 0; to < board.tubes.size(); to++) {
                if (from != to && !((List) board.tubes.get(from)).isEmpty() && !((List) board.tubes.get(to)).isEmpty()
                        && board.pour(from, to) == null) {
                    app.act(tube(from));
                    app.act(tube(to));
                    app.act(tube(to));
                    app.act("wait:500");
                    assertEquals("Sand: a refused pour changed the board", before, boardPixels(app));
                    return;
                }
            }
        }
    }

    private static String tube(int index) {
        return index < 4 ? "tap:" + (58 + 81 * index) + ",200" : "tap:" + (98 + 81 * (index - 4)) + ",430";
    }

    /** Taps the hint bulb and waits for the hint (it is found off the main thread) or the result card. */
    private static List<String> hint(Launcher app, int[] bulb) throws Exception {
        List<String> texts = app.act("tap:" + bulb[0] + "," + bulb[1]);
        for (int tries = 0; tries < 30 && !texts.contains("Why?") && !ResultTest.congratulated(texts); tries++) {
            Thread.sleep(100);
            texts = app.act("wait:100");
        }
        return texts;
    }

    private static String today() {
        return LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.UK));
    }

    /** A sum over the board's part of the window (under the header, above the controls). */
    private static long boardPixels(Launcher app) {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        long sum = 0;
        for (int y = 62; y < 420; y += 2) {
            for (int x = 0; x < root.getWidth(); x += 2) {
                sum = sum * 31 + bitmap.getPixel(x, y);
            }
        }
        return sum;
    }

    /** The control row's hint bulb (its right button, x 292): the first dark pixels up from "How to play". */
    private static int[] hintButton(Launcher app) {
        Launcher.Drawn footer = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("How to play")) {
                footer = drawn;
            }
        }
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

    /** The chess walkthrough (from the board's help) runs through its seven steps by touch to its end. */
    @Test
    public void chessWalkthroughRunsToItsEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/walkthrough");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        open(app, "Chess");
        help(app);
        List<String> texts = app.act("tap:Play the one-minute");
        assertTrue(texts.toString(), texts.contains("Step 1 of 7"));
        // Steps 2 to 6 are played on the board (the wrong Rd7 of step 3 included); each shows its outcome.
        String[][] moves = {{}, {"a1", "a8"}, {"d1", "d7"}, {"a5", "b6"}, {"d1", "d8"}, {"h7", "h8", "Q"}};
        String[] outcomes = {"White to move: mate in 1.", "Checkmate.", "No forced mate from here.", "White to move: mate in 1.",
                "Checkmate.", "Checkmate."};
        for (int step = 0; step < moves.length; step++) {
            assertTrue(texts.toString(), texts.contains("Step " + (step + 1) + " of 7"));
            for (String square : moves[step]) {
                texts = app.act(walkthroughTap(app, square));
            }
            assertTrue(texts.toString(), texts.contains(outcomes[step]));
            texts = app.act("tap:Continue");
        }
        assertTrue(texts.toString(), texts.contains("Step 7 of 7") && texts.contains("White to move: mate in 2."));
        // The free-play step takes moves: Kg6 (Black's one reply Kg8), then Ra8#.
        for (String square : new String[] {"f5", "g6", "a1", "a8"}) {
            texts = app.act(walkthroughTap(app, square));
        }
        for (int tries = 0; tries < 20 && !texts.contains("Checkmate."); tries++) {
            texts = app.act("wait:100");
        }
        assertTrue(texts.toString(), texts.contains("Step 7 of 7") && texts.contains("Checkmate."));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), !texts.contains("Step 7 of 7") && texts.contains("White to move: mate in 1."));
    }

    /** A tap on a walkthrough square (the board found by its rank label 8), or on the promotion queen ("Q"). */
    private static String walkthroughTap(Launcher app, String square) {
        float top = 0;
        float left = 17;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("8") && drawn.x < 60) {
                top = drawn.y - 20;
            }
        }
        float size = (343 - 17) / 8f;
        if (square.equals("Q")) {
            return "tap:" + (int) (left + 1.57f * size) + "," + (int) (top + 4 * size);
        }
        return "tap:" + (int) (left + (square.charAt(0) - 'a' + 0.5f) * size) + "," + (int) (top + ('8' - square.charAt(1) + 0.5f) * size);
    }

    /**
     * The board's help (its header icon at the row's end) opened; a tap while the screen
     * settles can be lost, so it is tried again, bounded; the card's text drawn up to its walkthrough link.
     */
    static List<String> help(Launcher app) throws Exception {
        List<String> texts = app.texts();
        for (int tries = 0; tries < 10 && texts.stream().noneMatch(t -> t.startsWith("How to play ")); tries++) {
            Thread.sleep(100);
            texts = app.act("tap:328,32");
            texts = app.act("wait:200");
        }
        return ShadingGamesPlayTest.cardTo(app, "Play the one-minute");
    }

    /** Home's card of the game (scrolled to), tapped; the texts of its board. */
    static List<String> open(Launcher app, String title) throws Exception {
        for (int drags = 0; drags < 8; drags++) {
            for (Launcher.Drawn drawn : app.drawn()) {
                if (drawn.text.equals(title) && drawn.y > 480 && drawn.y < 700) {
                    List<String> texts = app.act("tap:" + (int) drawn.x + "," + (int) (drawn.y - 30));
                    // The board is dealt off the main thread ("Setting out ..." meanwhile).
                    for (int tries = 0; tries < 50 && (texts.isEmpty() || texts.get(0).startsWith("Setting out")); tries++) {
                        Thread.sleep(100);
                        texts = app.act("wait:100");
                    }
                    return ShadingGamesPlayTest.offerTaken(app);
                }
            }
            app.drag(600, 400);
            app.act("wait:300");
        }
        throw new AssertionError("no card " + title + ": " + app.texts());
    }

    private static int square(String name) {
        return (name.charAt(1) - '1') * 8 + name.charAt(0) - 'a';
    }

    /** A tap on a chess square (a1 = 0), White at the bottom. */
    private static String tap(int square) {
        return "tap:" + (int) ((square % 8 + 0.5f) * CHESS_SQUARE) + "," + (int) (CHESS_TOP + (7 - square / 8 + 0.5f) * CHESS_SQUARE);
    }
}

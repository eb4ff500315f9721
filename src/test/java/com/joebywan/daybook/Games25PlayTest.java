package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * Issue 25's games played from the start (through Launcher, as a user would): each game's card on Home opens its
 * board at each difficulty; a move changes the board, a refused move is flagged, Undo and Restart put the board back,
 * Hint names a step, and playing the solution shows the result card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class Games25PlayTest {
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
        // A square the key's piece cannot reach, empty: the move is refused and the board stays as it was.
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
        assertTrue(solved.toString(), solved.contains("Congratulations!"));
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
                    return texts;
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

/*
 * Plays each word game on Home through a Robolectric-run Launcher: home() starts the app, open()
 * picks a difficulty and scrolls to the game's card, and each test then taps texts or coordinates
 * and checks the list of drawn texts each act returns. The control row's y comes from a pixel scan
 * in controls(), and Undo (x 68), Restart (x 180) and the hint (x 292) are tapped on it. Every
 * test ends by destroying the activity, mostly through solved(), which steps the hint until the
 * result card shows.
 */
package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The word games of Home (Lexicon, Codeword, Who's Who, Mini, Hexwords, Dwindle, Word Wheel) played from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class WordGamesPlayTest {

    @Test
    public void lexiconRefusesAShortGuessTakesAWordUndoesRestartsAndSolves() throws Exception {
        Launcher app = home();
        List<String> texts = open(app, "Lexicon", "Hard");
        // The "guesses left" text before any guess; the later checks compare against this exact
        // string.
        String left = guessesLeft(texts);
        key(app, "Q");
        // Enter with only Q typed must be refused, so the guess count stays put.
        texts = key(app, "Enter");
        assertTrue(texts.toString(), texts.contains("Not enough letters"));
        key(app, "Del");
        app.act("type:crane");
        texts = key(app, "Enter");
        assertTrue(texts.toString(), !left.equals(guessesLeft(texts)));
        // Undo on the control row takes the scored guess back, so the count reads as before.
        texts = app.act("tap:68," + controls(app));
        assertTrue(texts.toString(), left.equals(guessesLeft(texts)));
        // After Undo, Enter scores the word again so that Restart has a guess to clear.
        key(app, "Enter");
        app.act("tap:180," + controls(app));
        texts = app.act("tap:Restart this one");
        // Exactly one drawn "C" must remain, so the typed word's C no longer sits on the board.
        assertTrue("restart clears the guesses: " + texts, left.equals(guessesLeft(texts)) && count(texts, "C") == 1);
        // The opener hint holds once its row is typed (LexiconGame.hint's OpenWord check): Enter is the player's.
        showMe(app);
        key(app, "Enter");
        solved(app);
    }

    @Test
    public void codewordPutsALetterOnEveryNumberKeepsTheGivenOnesUndoesAndSolves() throws Exception {
        Launcher app = home();
        List<String> texts = open(app, "Codeword", "Expert");
        Launcher.Drawn given = null;
        Launcher.Drawn open = null;
        // Only texts above y 300 count as board squares; the first "·" is an empty square and the
        // first single capital a given one.
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.y < 300 && drawn.text.equals("·") && open == null) {
                open = drawn;
            } else if (drawn.y < 300 && drawn.text.matches("[A-Z]") && given == null) {
                given = drawn;
            }
        }
        assertTrue(texts.toString(), open != null && given != null);
        int before = count(texts, "Q");
        app.act("tap:" + (int) given.x + "," + (int) given.y);
        texts = key(app, "Q");
        assertEquals("a given square takes no letter: " + texts, before, count(texts, "Q"));
        app.act("tap:" + (int) open.x + "," + (int) open.y);
        texts = key(app, "Q");
        // More than one new Q shows that the letter went on every square sharing the tapped
        // square's number.
        assertTrue(texts.toString(), count(texts, "Q") > before + 1);
        texts = app.act("tap:68," + controls(app));
        assertEquals(texts.toString(), before, count(texts, "Q"));
        solved(app);
    }

    @Test
    public void miniShowsTheClueTypesOnItsKeyboardUndoesAndSolves() throws Exception {
        Launcher app = home();
        List<String> texts = open(app, "Crossword", "Standard");
        Launcher.Drawn first = drawn(app, "1");
        int before = count(texts, "Q");
        // The offset of 12 moves from the number label into the body of its square.
        texts = app.act("tap:" + (int) (first.x + 12) + "," + (int) (first.y + 12));
        assertTrue("the square's clue shows: " + texts, texts.stream().anyMatch(t -> t.startsWith("1A ") || t.startsWith("1D ")));
        texts = key(app, "Q");
        // A Crossword square takes a single letter, so the Q count rises by exactly one.
        assertEquals(texts.toString(), before + 1, count(texts, "Q"));
        texts = app.act("tap:68," + controls(app));
        assertEquals(texts.toString(), before, count(texts, "Q"));
        // A capital typed on a hardware keyboard (Shift + Q) is the letter too; Undo takes it back.
        texts = app.act("key:shift+q");
        assertEquals(texts.toString(), before + 1, count(texts, "Q"));
        // The keyboard's key map (SquareTapHandler): an arrow moves back to the Q, Delete clears it, Space turns to 2D.
        app.act("key:dpad_left");
        // Delete clears the Q, so the count falls back to its starting value.
        texts = app.act("key:del");
        assertEquals(texts.toString(), before, count(texts, "Q"));
        app.act("key:dpad_right");
        texts = app.act("key:space");
        assertTrue("Space turns the typing to 2 Down: " + texts, texts.stream().anyMatch(t -> t.startsWith("2D ")));
        solved(app);
    }

    @Test
    public void hexwordsRefusesAOneLetterWordTakesTheHintsWordUndoesAndSolves() throws Exception {
        Launcher app = home();
        List<String> texts = open(app, "Hexwords", "Standard");
        // Board letters before any move, so a refused word and Undo can be checked against it.
        int letters = letters(app);
        Launcher.Drawn hex = firstLetter(app);
        app.act("tap:" + (int) hex.x + "," + (int) hex.y);
        texts = app.act("tap:Enter");
        assertEquals("one letter is no word: " + texts, letters, letters(app));
        app.act("tap:Clear");
        java.util.Map<String, String> at = new java.util.HashMap<>();
        // Positions are divided by 4 and rounded, so a letter drawn a pixel or two away still maps
        // to the same key.
        app.drawn().forEach(d -> at.put(Math.round(d.x / 4) + "," + Math.round(d.y / 4), d.text));
        texts = showMe(app);
        assertTrue("the word's letters leave the board: " + texts, letters(app) < letters);
        int below = controls(app) - 40;
        for (Launcher.Drawn drawn : app.drawn()) {
            // Only single capitals between the header (y 60) and 40 above the control row count as
            // hexes, as in letters().
            boolean onBoard = drawn.y > 60 && drawn.y < below && drawn.text.matches("[A-Z]");
            assertTrue("each hex left keeps its letter: " + texts, !onBoard
                    || drawn.text.equals(at.get(Math.round(drawn.x / 4) + "," + Math.round(drawn.y / 4))));
        }
        assertTrue("Clear reads Clear: " + texts, texts.contains("Clear"));
        texts = app.act("tap:68," + controls(app));
        assertEquals(texts.toString(), letters, letters(app));
        solved(app);
    }

    @Test
    public void dwindleFindsTheHintsWordUndoesRestartsAndSolves() throws Exception {
        Launcher app = home();
        List<String> texts = open(app, "Dwindle", "Hard");
        // The "0 of N" progress text, or "" if none shows; the check below it fails on "".
        String found = texts.stream().filter(t -> t.startsWith("0 of ")).findFirst().orElse("");
        assertTrue(texts.toString(), found.startsWith("0 of "));
        texts = showMe(app);
        // The hint's word raises the found count by one, for example "0 of 12" to "1 of 12".
        assertTrue(texts.toString(), texts.contains(found.replace("0 of", "1 of")));
        texts = app.act("tap:68," + controls(app));
        assertTrue(texts.toString(), texts.contains(found));
        showMe(app);
        app.act("tap:180," + controls(app));
        texts = app.act("tap:Restart this one");
        assertTrue("restart clears the found words: " + texts, texts.contains(found));
        solved(app);
    }

    @Test
    public void wordWheelRefusesAOneLetterWordFillsTheHintsWordUndoesAndSolves() throws Exception {
        Launcher app = home();
        List<String> texts = open(app, "Word Wheel", "Expert");
        int letters = letters(app);
        Launcher.Drawn letter = firstLetter(app);
        app.act("tap:" + (int) letter.x + "," + (int) letter.y);
        texts = app.act("tap:Enter");
        assertEquals("one letter is no word: " + texts, letters, letters(app));
        // Clears the single tapped letter before the hint is asked.
        app.act("tap:✕");
        texts = showMe(app);
        // Letters the hint writes into the grid's squares raise the count above the starting
        // value.
        assertTrue("the word fills its squares: " + texts, letters(app) > letters);
        texts = app.act("tap:68," + controls(app));
        assertEquals(texts.toString(), letters, letters(app));
        solved(app);
    }

    @Test
    public void wordWheelSitsCentredUnderTheGrid() throws Exception {
        Launcher app = home();
        open(app, "Word Wheel", "Expert");
        // The midpoint of the wheel's ↻ and ✕ controls stands for the wheel's row.
        float middle = (drawn(app, "↻").x + drawn(app, "✕").x) / 2;
        // At 360dp and mdpi the screen is 360 px wide, so its centre is x 180; 4 px of slack is
        // allowed.
        assertEquals("the wheel's row is centred", 180, middle, 4);
        app.controller().pause().stop().destroy();
    }

    @Test
    public void whosWhoLinksAPersonToAnItemRulesItOutUndoesRefusesAnItemPairAndSolves() throws Exception {
        Launcher app = home();
        open(app, "Who's Who", "Hard");
        // The tab strip (Links, Group, a tab per category) runs above the board, the clues below it.
        float board = drawn(app, "Links").y + 20;
        float clues = controls(app);
        for (Launcher.Drawn drawn : app.drawn()) {
            // The clues start 10 px above the highest "Clue " text, or at the control row if none
            // is drawn.
            clues = drawn.text.startsWith("Clue ") ? Math.min(clues, drawn.y - 10) : clues;
        }
        List<Launcher.Drawn> pills = new java.util.ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.y > board && drawn.y < clues) {
                pills.add(drawn);
            }
        }
        // Column by column: the people first, then each category's items (as many as the people).
        int people = 0;
        // Pills within 20 px of the first pill's x share its column, so their count is the number
        // of people.
        while (people < pills.size() && Math.abs(pills.get(people).x - pills.get(0).x) < 20) {
            people++;
        }
        Launcher.Drawn person = pills.get(0);
        Launcher.Drawn item = pills.get(people);
        // Index people is the first item of the first category and 2 * people the first item of
        // the second, as each column is as long as the people column.
        Launcher.Drawn other = pills.get(2 * people);
        // Tapping a person and then an item links them; tapping the linked item again rules the
        // pair out.
        tap(app, person);
        tap(app, item);
        List<String> texts = tap(app, item);
        assertTrue("a second tap rules the pair out: " + texts, texts.contains("x " + item.text));
        texts = app.act("tap:68," + controls(app));
        assertTrue("undo links them again: " + texts, !texts.contains("x " + item.text) && texts.contains(item.text));
        tap(app, item);
        // With an item chosen, tapping an item of another category twice must not give it an "x"
        // mark.
        tap(app, other);
        texts = tap(app, other);
        assertTrue("two items take no mark of their own: " + texts, !texts.contains("x " + other.text));
        // The chosen item let go, the pair ruled out again, then Restart this one: the board is bare, so two taps
        // rule the pair out anew.
        tap(app, item);
        tap(app, person);
        texts = tap(app, item);
        assertTrue(texts.toString(), texts.contains("x " + item.text));
        // Restart on the control row opens a choice that holds "Restart this one".
        app.act("tap:180," + controls(app));
        app.act("tap:Restart this one");
        tap(app, person);
        tap(app, item);
        texts = tap(app, item);
        assertTrue("restart clears the marks: " + texts, texts.contains("x " + item.text));
        solved(app);
    }

    private static List<String> tap(Launcher app, Launcher.Drawn at) throws Exception {
        // Coordinates are cut to int, as act's tap takes whole pixels.
        return app.act("tap:" + (int) at.x + "," + (int) at.y);
    }

    private static Launcher home() throws Exception {
        // The launch.out property is set before the Launcher is built.
        System.setProperty("launch.out", "target/screens/games23");
        Launcher app = new Launcher();
        // A "Start" text is tapped only when start() returns it.
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        return app;
    }

    /** Solves the board through the hint and checks the result card. */
    private static void solved(Launcher app) throws Exception {
        List<String> texts = solve(app);
        assertTrue(texts.toString(), ResultTest.congratulated(texts));
        app.controller().pause().stop().destroy();
    }

    /** Asks the hint and steps it on (bulb, "Why?", "Show me") until the result card shows; the texts then. */
    static List<String> solve(Launcher app) throws Exception {
        int y = controls(app);
        List<String> texts = app.texts();
        // The loop stops at 300 taps even if the result card never shows; the caller's assertion
        // then fails.
        for (int taps = 0; taps < 300 && !ResultTest.congratulated(texts); taps++) {
            // "Show me" comes first, then "Why?"; with neither showing, the hint at x 292 on the
            // control row is tapped.
            String label = texts.contains("Show me") ? "Show me" : texts.contains("Why?") ? "Why?" : null;
            texts = app.act(label != null ? "tap:" + label : "tap:292," + y);
        }
        return texts;
    }

    /** Asks the hint until its "Show me" shows and plays it (the move the hint names). */
    private static List<String> showMe(Launcher app) throws Exception {
        int y = controls(app);
        // The hint may need up to five taps in all before "Show me" shows.
        List<String> texts = app.act("tap:292," + y);
        for (int taps = 0; taps < 4 && !texts.contains("Show me"); taps++) {
            texts = app.act(texts.contains("Why?") ? "tap:Why?" : "tap:292," + y);
        }
        assertTrue(texts.toString(), texts.contains("Show me"));
        return app.act("tap:Show me");
    }

    /** Taps a key of the on-screen keyboard (the lowest text drawn so). */
    private static List<String> key(Launcher app, String key) throws Exception {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            // The >= keeps the last-drawn of equally low matches; the lowest match is the
            // on-screen key rather than a board letter.
            if (drawn.text.equals(key) && (found == null || drawn.y >= found.y)) {
                found = drawn;
            }
        }
        assertTrue("no key " + key + ": " + app.texts(), found != null);
        return app.act("tap:" + (int) found.x + "," + (int) found.y);
    }

    /** The y of the control row (Undo x 68, Restart 180, Hint 292): the first dark pixels up from "How to play". */
    private static int controls(Launcher app) {
        Launcher.Drawn footer = drawn(app, "How to play");
        // The window is drawn into a bitmap so the scan can read real pixel colours.
        android.view.View root = app.controller().get().getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The scan starts 20 px above "How to play" (or at the bottom row if it is absent) and
        // moves up, stopping above y 62.
        for (int y = footer != null ? (int) footer.y - 20 : root.getHeight() - 1; y > 62; y--) {
            // Columns 284 to 300 lie around the hint's x of 292.
            for (int x = 284; x <= 300; x++) {
                int c = bitmap.getPixel(x, y);
                // A pixel counts as dark when its red, green and blue add up to under 200; for
                // example 60, 60, 60 gives 180.
                if (((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 200) {
                    // The row is reported 8 px above the first dark pixel found, so a hit at y 600
                    // gives 592.
                    return y - 8;
                }
            }
        }
        throw new AssertionError("no control row: " + app.texts());
    }

    /** The board's letters: single capitals drawn between the header and the control row. */
    private static int letters(Launcher app) {
        int below = controls(app) - 40;
        int n = 0;
        for (Launcher.Drawn drawn : app.drawn()) {
            // Texts between y 60 and 40 above the control row that are one capital letter each
            // count once.
            n += drawn.y > 60 && drawn.y < below && drawn.text.matches("[A-Z]") ? 1 : 0;
        }
        return n;
    }

    private static Launcher.Drawn firstLetter(Launcher app) {
        for (Launcher.Drawn drawn : app.drawn()) {
            // Unlike letters(), no lower bound is kept, so the first capital below y 60 in drawing
            // order wins.
            if (drawn.y > 60 && drawn.text.matches("[A-Z]")) {
                return drawn;
            }
        }
        throw new AssertionError("no letter: " + app.texts());
    }

    private static Launcher.Drawn drawn(Launcher app, String text) {
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text)) {
                return drawn;
            }
        }
        throw new AssertionError("no " + text + ": " + app.texts());
    }

    private static int count(List<String> texts, String text) {
        // Only texts equal to text in full are counted.
        return java.util.Collections.frequency(texts, text);
    }

    private static String guessesLeft(List<String> texts) {
        // The empty string stands for no such text.
        return texts.stream().filter(t -> t.endsWith("guesses left")).findFirst().orElse("");
    }

    /** Picks the difficulty on Home, scrolls to the game's card and opens it; the texts once the board shows. */
    static List<String> open(Launcher app, String title, String level) throws Exception {
        app.act("tap:" + level);
        Launcher.Drawn card = card(app, title);
        // Up to 12 drags, each followed by a 300 ms wait, while the card is missing or lower than
        // y 690.
        for (int drags = 0; (card == null || card.y > 690) && drags < 12; drags++) {
            app.drag(600, 400);
            app.act("wait:300");
            card = card(app, title);
        }
        assertTrue("no " + title + " card: " + app.texts(), card != null);
        // The card is tapped 30 px above its title text.
        List<String> texts = app.act("tap:" + (int) card.x + "," + (int) (card.y - 30));
        // Waits up to 120 rounds of 250 ms plus a 100 ms act, until the title shows and no
        // "Setting out" text remains.
        for (int tries = 0; tries < 120 && (!texts.contains(title) || texts.stream().anyMatch(t -> t.startsWith("Setting out"))); tries++) {
            Thread.sleep(250);
            texts = app.act("wait:100");
        }
        app.act("wait:300");
        // The returned texts are those from ShadingGamesPlayTest.offerTaken once the board has
        // settled.
        return ShadingGamesPlayTest.offerTaken(app);
    }

    private static Launcher.Drawn card(Launcher app, String title) {
        for (Launcher.Drawn drawn : app.drawn()) {
            // Only a title drawn below y 470 counts as the game's card; null means not found yet,
            // so open() drags on.
            if (drawn.text.equals(title) && drawn.y > 470) {
                return drawn;
            }
        }
        return null;
    }
}

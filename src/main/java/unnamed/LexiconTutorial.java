package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The Lexicon tutorial steps on LexiconState boards (LexiconPuzzle.LAZY_ROWS, the "examples" position a game's
 * tutorial pages take): the same steps and texts as LexiconGame's tutorial (TutorialFactory kind 14) on the
 * four-letter demo with answer "coat" and the demo guesses "tape", "boat". Tile ids are row * 4 + column, key ids the
 * letter code + 2903, as there. GUESS: the LexiconState form stands in no file.
 */
public final class LexiconTutorial implements kotlin.jvm.functions.Function0 {
    private static LexiconState board(String typed, int guessCount) {
        List guesses = LexiconPuzzle.DEMO_GUESSES.subList(0, guessCount);
        return new LexiconState(4, 6, 0, 0, "coat", typed, guesses);
    }

    private static Set cells(int row, int... cols) {
        Set set = new java.util.LinkedHashSet();
        for (int col : cols) {
            set.add(Integer.valueOf(row * 4 + col));
        }
        return set;
    }

    /** A typing step: the row holds typed minus its last letter, and the key of that letter glows. */
    private static TutorialStep typingStep(String typed, String title) {
        char letter = typed.charAt(typed.length() - 1);
        BoardHighlight keyHint = new BoardHighlight(Collections.singleton(Integer.valueOf(letter + 2903)), null, false, 6);
        String explain = Character.toUpperCase(letter) + " goes in slot " + typed.length() + ".";
        return new TutorialStep(board(typed.substring(0, typed.length() - 1), 1), title, keyHint,
                new LexiconStepCheck(1, typed), "Tap the glowing key.", explain, 64);
    }

    @Override
    public Object invoke() {
        TutorialStep[] steps = new TutorialStep[9];
        steps[0] = new TutorialStep(board("", 1), "A four-letter word is hidden, and you have six guesses. Every guess must be a real word, and each letter comes back marked. Green means right letter, right place.",
                new Selection(null, cells(0, 0, 1, 2, 3), false, 5), null, null, null, 120);
        steps[1] = new TutorialStep(board("", 1), "Yellow means the letter is in the word, but not there: T and A are in it. Grey means the word has none of it: P and E are out.",
                new Selection(cells(0, 0, 1), cells(0, 2, 3), false, 4), null, null, null, 120);
        steps[2] = typingStep("b", "Use what you know: T and A are in the word, so move them. BOAT puts them in new places. Tap B on the keyboard.");
        steps[3] = typingStep("bo", "Now O.");
        steps[4] = typingStep("boa", "Then A.");
        steps[5] = typingStep("boat", "And T.");
        steps[6] = new TutorialStep(board("boat", 1), "A full row can be scored. Tap Enter.",
                new Selection(Collections.singleton(Integer.valueOf(4000)), null, false, 6), new LexiconStepCheck(2, ""),
                "Tap Enter, at the end of the keyboard.", "Scored.", 64);
        steps[7] = new TutorialStep(board("", 2), "O, A and T are green and B is grey, so the word ends in OAT. COAT, GOAT and MOAT all fit, and no guess can tell all three apart. The keys keep score too.",
                new Selection(cells(1, 1, 2, 3), cells(1, 0), false, 4), null, null, null, 120);
        steps[8] = new TutorialStep(board("", 2), "Your turn: find the word. Stuck? Hint shows you how to narrow it down.", null, null,
                null, "Found it. That's all there is to it.", 28);
        return ListUtils.of(steps);
    }
}

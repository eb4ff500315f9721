/*
 * Plays one generated equation board: typing and deleting edit the current row, and submitGuess
 * hands back the same state while the row is short. Then summarize hints are followed guess by
 * guess, at most maxGuesses times and stopping once solved. Each hint's nextState only types a
 * row, so submitGuess is called after it. Every submitted row must pass validateSum at length 6,
 * and the board must end solved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Equation: a short row is not submitted; the guesses the hints type find the hidden equation within the guesses allowed. */
public class EquationPuzzleTest {

    @Test
    public void hintsFindTheHiddenEquation() {
        EquationState state = (EquationState) EquationPuzzle.INSTANCE.generate(21L, Difficulty2.STANDARD);
        assertEquals(6, state.answer.length());
        assertNull(SumPuzzles.validateSum(state.answer, 6));
        EquationState typed = (EquationState) state.typeLetter('1').typeLetter('+');
        assertEquals("1+", typed.current);
        // "1+" is two of the six characters, so Enter takes nothing and no guess is counted.
        assertSame(typed, typed.submitGuess());
        assertEquals("1", ((EquationState) typed.deleteLetter()).current);
        for (int guess = 0; guess < state.maxGuesses && !state.isSolved(); guess++) {
            HintResult hint = EquationPuzzle.INSTANCE.summarize(state);
            assertNotNull("no hint at guess " + guess, hint);
            // the hint types its guess; Enter submits it
            EquationState next = (EquationState) ((EquationState) hint.nextState.apply(state)).submitGuess();
            assertEquals(state.guesses.size() + 1, next.guesses.size());
            // The index equals the loop counter because each pass adds exactly one guess, as the
            // line above checks.
            assertNull(SumPuzzles.validateSum((String) next.guesses.get(guess), 6));
            state = next;
        }
        assertTrue(state.isSolved());
        assertFalse(state.isHidden());
    }
}

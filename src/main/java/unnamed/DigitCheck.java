package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A tutorial check about one wrong digit and its clearing, picked by kind. Kind 0 (killer sudoku):
 * the placed digits stand and the glowing square (42) holds a 5. Kinds 1 to 3 (cryptarithm, digits
 * keyed by letter index): 1 the letters hold digits and U (letter 3) is picked, 2 U is given the
 * 1 that O has, 3 U is empty again with the other letters unchanged.
 */
public final class DigitCheck implements StepRule {
    public static final int WRONG_CELL = 42;
    public static final int WRONG_DIGIT = 5;
    public static final int LETTER_U = 3;

    public final Map digits;
    public final byte kind;

    public DigitCheck(Map digits, byte kind) {
        digits.getClass();
        this.digits = digits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0: {
                if (!(state instanceof CageState)) {
                    return false;
                }
                List values = ((CageState) state).grid.values;
                return DigitPredicate.holds(values, this.digits) && DigitPredicate.valueAt(values, WRONG_CELL) == WRONG_DIGIT;
            }
            case 1: {
                if (!(state instanceof CipherState)) {
                    return false;
                }
                CipherState cipher = (CipherState) state;
                return DigitPredicate.sameLetters(cipher.digits, this.digits, -1, -1) && DigitPredicate.isSelected(cipher, LETTER_U);
            }
            case 2: {
                if (!(state instanceof CipherState)) {
                    return false;
                }
                return DigitPredicate.sameLetters(((CipherState) state).digits, this.digits, LETTER_U, 1);
            }
            default: {
                if (!(state instanceof CipherState)) {
                    return false;
                }
                return DigitPredicate.sameLetters(((CipherState) state).digits, this.digits, -1, -1);
            }
        }
    }
}

package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A cryptarithm tutorial check over the digits given so far (letter index -> digit). Kind 1: the
 * letters hold just those digits and the letter is picked. Kind 0: the letter has been given the
 * digit, the others unchanged.
 */
public final class DigitPredicate implements StepRule {
    public final Map digits;
    public final int letter;
    public final int digit;
    public final byte kind;

    public DigitPredicate(Map digits, int letter, int digit, byte kind) {
        digits.getClass();
        this.digits = digits;
        this.letter = letter;
        this.digit = digit;
        this.kind = kind;
    }

    /** The picking check (kind 1): no digit to place. */
    public DigitPredicate(Map digits, int letter, byte kind) {
        this(digits, letter, -1, kind);
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof CipherState)) {
            return false;
        }
        CipherState cipher = (CipherState) state;
        if (this.kind == 1) {
            return sameLetters(cipher.digits, this.digits, -1, -1) && isSelected(cipher, this.letter);
        }
        return sameLetters(cipher.digits, this.digits, this.letter, this.digit);
    }

    /** True when every letter holds its digit from expected (-1 when absent), extraLetter holding extraDigit. */
    static boolean sameLetters(List actual, Map expected, int extraLetter, int extraDigit) {
        if (actual == null) {
            return false;
        }
        for (int letter = 0; letter < actual.size(); letter++) {
            int want;
            if (letter == extraLetter) {
                want = extraDigit;
            } else {
                Object given = expected.get(letter);
                want = given != null ? ((Number) given).intValue() : -1;
            }
            Object have = actual.get(letter);
            int value = have != null ? ((Number) have).intValue() : -1;
            if (value != want) {
                return false;
            }
        }
        return true;
    }

    static boolean isSelected(CipherState cipher, int letter) {
        Integer selected = cipher.selected;
        return selected != null && selected.intValue() == letter;
    }

    /** True when every cell in expected (cell -> digit) holds that digit. */
    static boolean holds(List values, Map expected) {
        for (Object entry : expected.entrySet()) {
            Map.Entry cell = (Map.Entry) entry;
            if (valueAt(values, ((Number) cell.getKey()).intValue()) != ((Number) cell.getValue()).intValue()) {
                return false;
            }
        }
        return true;
    }

    static int valueAt(List values, int cell) {
        if (cell < 0 || cell >= values.size()) {
            return 0;
        }
        Object value = values.get(cell);
        return value != null ? ((Number) value).intValue() : 0;
    }
}

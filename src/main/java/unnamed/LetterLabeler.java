package unnamed;

import java.util.List;

/**
 * A Codeword number's letter as WordSolver.formatWord spells a word: the letter of the number's index in the
 * assignment ('A' for 0), '?' while it has none (-1). GUESS: no file holds it; written from its one call.
 */
public final class LetterLabeler implements kotlin.jvm.functions.Function1 {
    public final List assignment;
    public final byte kind;

    public LetterLabeler(List assignment, byte kind) {
        this.assignment = assignment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cell) {
        int letter = ((Number) assignment.get(((Number) cell).intValue())).intValue();
        return letter < 0 ? "?" : String.valueOf((char) (letter + 65));
    }
}

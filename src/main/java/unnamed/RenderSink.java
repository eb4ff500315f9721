package unnamed;

import java.util.List;

/**
 * Two uses under one name. As a draw-command sink (SpatialNode's) it takes submitted commands. Kind 13 is the cipher
 * board's animation selector (CipherPuzzle.Content's BoardAnimator predicate): given a column (counted from the
 * right), whether that column adds up: every letter in it has a digit, the carry into it is known, and the addend
 * digits plus that carry end in the sum letter's digit.
 */
public class RenderSink implements ActionFunction {
    public final WordLetterIndex index;
    public final CipherState state;
    public final byte kind;

    public RenderSink() {
        this.index = null;
        this.state = null;
        this.kind = 0;
    }

    public RenderSink(WordLetterIndex index, CipherState state, byte kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    /** Hands a command to the sink: the sink is a function of the command (a subclass's invoke). */
    public void submit(DrawCommand p0){
        invoke(p0);
    }

    @Override
    public Object invoke(Object p1) {
        int column = ((Number) p1).intValue();
        List digits = this.state.digits;
        if (column < 0 || column >= this.index.wordLength) {
            return Boolean.FALSE;
        }
        Integer carry = this.index.knownCarry(column, digits);
        if (carry == null) {
            return Boolean.FALSE;
        }
        for (Object letter : (Iterable) this.index.columnIndices.get(column)) {
            if (((Number) digits.get(((Number) letter).intValue())).intValue() == -1) {
                return Boolean.FALSE;
            }
        }
        int total = carry.intValue();
        for (Object letter : (Iterable) this.index.digitColumns.get(column)) {
            total += ((Number) digits.get(((Number) letter).intValue())).intValue();
        }
        int sumDigit = ((Number) digits.get(((Number) this.index.lastDigits.get(column)).intValue())).intValue();
        return Boolean.valueOf(total % 10 == sumDigit);
    }
}

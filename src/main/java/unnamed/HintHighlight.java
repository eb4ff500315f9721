package unnamed;

/**
 * A hint's move or check under the name the cage sudoku and the cipher build it by:
 * kind 0 is the cage sudoku hint's check (isMistake, cell, the digit that stood there, the hinted
 * digit; the same test as IndexMatchPredicate kind 0), kind 1 the cipher hint's move (letter
 * index, digit): the state with that letter set to the digit, kind 2 the cage sudoku hint's move (the
 * check's arguments): the wrong digit cleared for a mistake, else the hinted digit placed.
 */
public final class HintHighlight implements SuspendFunction1 {
    public final byte kind;
    public final boolean isMistake;
    public final int index;
    public final int current;
    public final int digit;

    public HintHighlight(boolean isMistake, int index, int current, int digit, byte kind) {
        this.kind = kind;
        this.isMistake = isMistake;
        this.index = index;
        this.current = current;
        this.digit = digit;
    }

    public HintHighlight(int index, int digit, byte kind) {
        this(false, index, 0, digit, kind);
    }

    @Override
    public final Object invoke(Object state) {
        if (this.kind == 1) {
            return ((CipherState) state).withDigit(this.index, this.digit);
        }
        if (this.kind == 2) {
            // The cage sudoku hint's move: a mistake's digit is taken out, any other hint's digit placed.
            return ((CageState) state).withCellSum(this.index, this.isMistake ? 0 : this.digit);
        }
        // A mistake is fixed once the wrong digit has gone; any other hint once its digit stands there.
        int value = ((Number) ((CageState) state).grid.values.get(this.index)).intValue();
        return this.isMistake ? value != this.current : value == this.digit;
    }
}

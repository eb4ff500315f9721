package unnamed;

/**
 * A tap on a digit button of the sudoku board (SudokuGridContent): tells onDigit; with a cell selected, enters the
 * digit there (or toggles its note in notes mode) through onInput(cell, digit, notes mode); with none, chooses the
 * digit for digit-first entry, or clears that choice when it was already chosen (digitState).
 * Guess: no file holds this action for the SudokuBoard form of the screen.
 */
public final class SudokuDigitTap implements Supplier {
    public final SuspendFunction1 onDigit;
    public final int digit;
    public final Integer selectedIndex;
    public final Function3 onInput;
    public final MutableState notesMode;
    public final Integer selectedDigit;
    public final MutableState digitState;

    public SudokuDigitTap(SuspendFunction1 onDigit, int digit, Integer selectedIndex, Function3 onInput,
            MutableState notesMode, Integer selectedDigit, MutableState digitState) {
        this.onDigit = onDigit;
        this.digit = digit;
        this.selectedIndex = selectedIndex;
        this.onInput = onInput;
        this.notesMode = notesMode;
        this.selectedDigit = selectedDigit;
        this.digitState = digitState;
    }

    @Override
    public Object a() {
        onDigit.invoke(Integer.valueOf(digit));
        if (selectedIndex != null) {
            onInput.invoke(selectedIndex, Integer.valueOf(digit), notesMode.getValue());
        } else {
            boolean chosen = selectedDigit != null && selectedDigit.intValue() == digit;
            digitState.setValue(chosen ? null : Integer.valueOf(digit));
        }
        return fe3.a;
    }
}

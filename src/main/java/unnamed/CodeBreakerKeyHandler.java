package unnamed;

import java.util.List;

/**
 * The Code Breaker board's keys (kind 6), as its keyboard help says: a number key fills the next empty peg with that
 * colour (1 is the first colour) and selects it, Backspace empties the last filled peg, Enter submits a full row.
 * Called with the key (CellMask), whether shift is held and whether the key repeats; returns whether it used the key.
 */
public final class CodeBreakerKeyHandler implements t40 {
    public final TowerState state;
    public final o40 onAction;
    public final w21 selectedColour;
    public final byte kind;

    public CodeBreakerKeyHandler(TowerState state, o40 onAction, w21 selectedColour, byte kind) {
        this.state = state;
        this.onAction = onAction;
        this.selectedColour = selectedColour;
        this.kind = kind;
    }

    @Override
    public Object c(Object keyArg, Object shiftArg, Object repeatArg) {
        long key = ((CellMask) keyArg).bits;
        List row = state.current;
        if (CellMask.codesEqual(key, CellMask.ENTER) || CellMask.codesEqual(key, CellMask.NUMPAD_ENTER)) {
            if (!state.isRowFull()) {
                return Boolean.FALSE;
            }
            onAction.h(state.nextGuessState());
            return Boolean.TRUE;
        }
        if (PuzzleKeys.isDeleteKey(key)) {
            for (int slot = row.size() - 1; slot >= 0; slot--) {
                if (((Number) row.get(slot)).intValue() >= 0) {
                    onAction.h(state.withCurrent(slot, -1));
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
        Integer digit = PuzzleKeys.digitIndex(key);
        if (digit == null || digit.intValue() < 1 || digit.intValue() > state.colours) {
            return Boolean.FALSE;
        }
        int colour = digit.intValue() - 1;
        for (int slot = 0; slot < row.size(); slot++) {
            if (((Number) row.get(slot)).intValue() < 0) {
                selectedColour.setIntValue(colour);
                onAction.h(state.withCurrent(slot, colour));
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Dwindle board's keys (kind 0; its keyboard help: "Type a word from the tiles, Backspace
 * deletes, Enter tries the word, Escape clears it."). Called with the key (CellMask), whether
 * shift is held and whether the key repeats; returns whether it used the key. A typed letter takes
 * the first tile in reading order that shows it, still counts (some goal word runs through it), is
 * not in the word yet and touches the last tile (across or up and down; diagonally too on a
 * diagonal board). Enter tries the word as a swipe does (DwindlePuzzle.submitGuess).
 */
public final class SubmitKeyHandler implements CellFunction {
    public final byte kind;
    public final qn0 onAction;
    public final MutableValue selected;
    public final MutableValue currentState;
    public final MutableValue message;
    public final MutableValue flashError;

    public SubmitKeyHandler(byte kind, qn0 onAction, MutableValue selected, MutableValue currentState,
            MutableValue message, MutableValue flashError) {
        this.kind = kind;
        this.onAction = onAction;
        this.selected = selected;
        this.currentState = currentState;
        this.message = message;
        this.flashError = flashError;
    }

    @Override
    public Object invoke(Object keyArg, Object shiftArg, Object repeatArg) {
        long key = ((CellMask) keyArg).bits;
        boolean repeated = ((Boolean) repeatArg).booleanValue();
        List selection = (List) selected.getValue();
        if (CellMask.codesEqual(key, CellMask.ENTER) || CellMask.codesEqual(key, CellMask.NUMPAD_ENTER)) {
            if (repeated || selection.isEmpty()) {
                return Boolean.valueOf(!selection.isEmpty());
            }
            DwindlePuzzle.submitGuess(onAction, currentState, selected, message, flashError, selection);
            return Boolean.TRUE;
        }
        if (PuzzleKeys.isDeleteKey(key)) {
            if (selection.isEmpty()) {
                return Boolean.FALSE;
            }
            selected.setValue(new ArrayList(selection.subList(0, selection.size() - 1)));
            return Boolean.TRUE;
        }
        if (CellMask.codesEqual(key, CellMask.ESCAPE)) {
            if (selection.isEmpty()) {
                return Boolean.FALSE;
            }
            selected.setValue(EmptyItems.INSTANCE);
            return Boolean.TRUE;
        }
        Character letter = PuzzleKeys.keyToChar(key);
        if (letter == null || repeated) {
            return Boolean.FALSE;
        }
        DwindleState state = (DwindleState) currentState.getValue();
        int tile = tileFor(state, selection, Character.toLowerCase(letter.charValue()));
        if (tile < 0) {
            return Boolean.FALSE;
        }
        ArrayList next = new ArrayList(selection);
        next.add(Integer.valueOf(tile));
        selected.setValue(next);
        return Boolean.TRUE;
    }

    /** The tile a typed letter adds to the word, -1 when none fits. */
    static int tileFor(DwindleState state, List selection, char letter) {
        int[] counts = state.letterCounts();
        int width = state.width;
        int last = selection.isEmpty() ? -1 : ((Number) selection.get(selection.size() - 1)).intValue();
        for (int tile = 0; tile < state.letters.length(); tile++) {
            if (Character.toLowerCase(state.letters.charAt(tile)) != letter || counts[tile] <= 0
                    || selection.contains(Integer.valueOf(tile))) {
                continue;
            }
            if (last < 0) {
                return tile;
            }
            int rowStep = Math.abs(tile / width - last / width);
            int columnStep = Math.abs(tile % width - last % width);
            boolean touching = rowStep + columnStep == 1 || (state.diagonal && rowStep == 1 && columnStep == 1);
            if (touching) {
                return tile;
            }
        }
        return -1;
    }
}

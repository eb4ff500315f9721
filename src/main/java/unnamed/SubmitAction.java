package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The word wheel's keys (kind 1; its keyboard help: "Type letters from the wheel, Backspace
 * deletes, Enter tries the word, Escape clears it."). Called with the key (CellMask), whether
 * shift is held and whether the key repeats; returns whether it used the key. A typed letter takes
 * the first wheel letter that shows it and is not in the word yet (the wheel's letters all touch);
 * Enter tries the word as a swipe does (WordWheelGame.submitWord). Dwindle's board has the same
 * keys with touching tiles: SubmitKeyHandler.
 */
public final class SubmitAction implements CellFunction {
    public final byte kind;
    public final ActionFunction onAction;
    public final MutableValue layoutState;
    public final MutableValue selection;
    public final MutableValue notice;
    public final MutableValue noticeFlag;

    public SubmitAction(byte kind, ActionFunction onAction, MutableValue layoutState, MutableValue selection,
            MutableValue notice, MutableValue noticeFlag) {
        this.kind = kind;
        this.onAction = onAction;
        this.layoutState = layoutState;
        this.selection = selection;
        this.notice = notice;
        this.noticeFlag = noticeFlag;
    }

    @Override
    public Object invoke(Object keyArg, Object shiftArg, Object repeatArg) {
        long key = ((CellMask) keyArg).bits;
        boolean repeated = ((Boolean) repeatArg).booleanValue();
        List chosen = (List) selection.getValue();
        if (CellMask.codesEqual(key, CellMask.ENTER) || CellMask.codesEqual(key, CellMask.NUMPAD_ENTER)) {
            if (repeated || chosen.isEmpty()) {
                return Boolean.valueOf(!chosen.isEmpty());
            }
            WordWheelGame.submitWord(onAction, layoutState, selection, notice, noticeFlag, chosen);
            return Boolean.TRUE;
        }
        if (PuzzleKeys.isDeleteKey(key)) {
            if (chosen.isEmpty()) {
                return Boolean.FALSE;
            }
            selection.setValue(new ArrayList(chosen.subList(0, chosen.size() - 1)));
            return Boolean.TRUE;
        }
        if (CellMask.codesEqual(key, CellMask.ESCAPE)) {
            if (chosen.isEmpty()) {
                return Boolean.FALSE;
            }
            selection.setValue(EmptyList.INSTANCE);
            return Boolean.TRUE;
        }
        Character letter = PuzzleKeys.keyToChar(key);
        if (letter == null || repeated) {
            return Boolean.FALSE;
        }
        String letters = ((WordLayout) layoutState.getValue()).letters;
        char wanted = Character.toLowerCase(letter.charValue());
        for (int index = 0; index < letters.length(); index++) {
            if (Character.toLowerCase(letters.charAt(index)) == wanted && !chosen.contains(Integer.valueOf(index))) {
                ArrayList next = new ArrayList(chosen);
                next.add(Integer.valueOf(index));
                selection.setValue(next);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}

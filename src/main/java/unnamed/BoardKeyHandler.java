package unnamed;

import java.util.Collections;

/**
 * The nonogram board's key handler (kind 2, PuzzleKeys.handleKeys), as NonogramPuzzle.CONTROLS_TEXT
 * says: arrows move the cursor (cell 0 when there is none); Shift with an arrow moves it and
 * carries the mark of the square it leaves onto the square it reaches; F fills the cursor's
 * square, X crosses it, Space cycles it (empty, filled, crossed), Backspace or Delete clears it.
 * Each change is one move handed to onChange. Keys it does not use return false.
 */
public final class BoardKeyHandler implements CellFunction, ComposableFunction3 {
    public final NonogramState state;
    public final ChangeListener onChange;
    public final MutableValue cursor;
    public final byte kind;

    public BoardKeyHandler(NonogramState state, ChangeListener onChange, MutableValue cursor, byte kind) {
        this.state = state;
        this.onChange = onChange;
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object shift, Object repeated) {
        long code = ((CellMask) key).key;
        NonogramState board = this.state;
        Integer at = (Integer) cursor.getValue();
        Integer moved = CellUtils.moveSelection(at, code, board.height, board.width);
        if (moved != null) {
            cursor.setValue(moved);
            if ((Boolean) shift && at != null && !moved.equals(at)) {
                setMark(moved, board.cells.charAt(at));
            }
            return true;
        }
        if (at == null) {
            return false;
        }
        char current = board.cells.charAt(at);
        if (CellMask.codesEqual(code, CellMask.LETTER_F)) {
            setMark(at, '#');
        } else if (CellMask.codesEqual(code, CellMask.LETTER_X)) {
            setMark(at, 'x');
        } else if (CellMask.codesEqual(code, CellMask.SELECT_KEY)) {
            setMark(at, current == '.' ? '#' : current == '#' ? 'x' : '.');
        } else if (CellUtils.isDeleteKey(code)) {
            setMark(at, '.');
        } else {
            return false;
        }
        return true;
    }

    private void setMark(int cell, char mark) {
        NonogramState next = state.mark(Collections.singletonList(cell), mark);
        if (next != state) {
            onChange.invoke(next);
        }
    }
}

package unnamed;

/**
 * Kind 5: the mosaic board's key handler (given to CellUtils.guessPanel): arrows move the cursor
 * (cell 0 when there is none), number keys 1 to n pick a colour, Space or Enter pours the picked
 * colour into the cursor's area (one fill, handed on as the new board). Keys it does not use
 * return false. Kind 3: the move callback of the read-only hint board a training step shows
 * (TrainingScreensKt): a tap on it goes back, as a tap on the dimmed background does.
 * BondHintContent (kind 0) builds a handler of another role under this name; it is not written.
 */
public final class BoardTapHandler implements CellFunction, Function1 {
    public final MosaicState board;
    public final Action1 onMove;
    public final MutableValue cursor;
    public final IntState selected;
    public final Func0 onBack;
    public final byte kind;

    public BoardTapHandler(MosaicState board, Action1 onMove, MutableValue cursor, IntState selected, byte kind) {
        this.board = board;
        this.onMove = onMove;
        this.cursor = cursor;
        this.selected = selected;
        this.onBack = null;
        this.kind = kind;
    }

    public BoardTapHandler(Func0 onBack, byte kind) {
        this.board = null;
        this.onMove = null;
        this.cursor = null;
        this.selected = null;
        this.onBack = onBack;
        this.kind = kind;
    }

    /** Kind 3: any move on the hint board goes back. */
    @Override
    public Object invoke(Object move) {
        onBack.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object key, Object shift, Object repeated) {
        long code = ((CellMask) key).key;
        MosaicState board = this.board;
        Integer moved = CellUtils.moveSelection((Integer) cursor.getValue(), code, board.height, board.width);
        if (moved != null) {
            cursor.setValue(moved);
            return true;
        }
        Integer digit = CellUtils.digitOf(code);
        if (digit != null) {
            int colour = digit - 1;
            if (colour < 0 || colour >= board.colours) {
                return false;
            }
            selected.setIntValue(colour);
            return true;
        }
        if (CellUtils.isSelectKey(code)) {
            Integer cell = (Integer) cursor.getValue();
            if (cell == null || board.isOutOfFills()) {
                return false;
            }
            onMove.invoke(board.fill(cell, selected.getIntValue()));
            return true;
        }
        return false;
    }
}

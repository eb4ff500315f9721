package unnamed;

import java.util.LinkedHashSet;

/**
 * The start of a drag over a board (DragGestureHandler2 kinds 0 and 1): the board in play is kept in dragState, so the
 * board is drawn from it while the drag goes, and the square under the start is the first one in targetState's set.
 * Kind 0 is the Lamps board (a lamp's square takes no cross), kind 1 the Tents board.
 * GUESS: no file gives this body; inferred from its arguments and from how LampsPuzzle and TentsGame draw these two
 * states (the board at the drag's start with its dragged squares crossed out / grassed).
 */
public final class DragStartHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final StateDebouncer sink;
    public final MutableStateHolder dragState;
    public final float cellSize;
    public final int gridSize;
    public final MutableStateHolder targetState;
    public final byte kind;

    public DragStartHandler(StateDebouncer sink, MutableStateHolder dragState, float cellSize, int gridSize,
            MutableStateHolder targetState, byte kind) {
        this.sink = sink;
        this.dragState = dragState;
        this.cellSize = cellSize;
        this.gridSize = gridSize;
        this.targetState = targetState;
        this.kind = kind;
    }

    /** offset: the press position (packed px). */
    @Override
    public Object invoke(Object offset) {
        Object board = this.sink.currentValue();
        int cell = ComposeUtils2.gridIndexAt(this.cellSize, this.gridSize, this.gridSize, ((Number) offset).longValue());
        LinkedHashSet cells = new LinkedHashSet();
        if (this.kind != 0 || ((Cell) board).marks.charAt(cell) != BoardEdits.LAMP) {
            cells.add(Integer.valueOf(cell));
        }
        this.dragState.setValue(board);
        this.targetState.setValue(cells);
        return kotlin.Unit.INSTANCE;
    }
}

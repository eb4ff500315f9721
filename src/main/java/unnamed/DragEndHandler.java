package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The end of a drag over a board (DragGestureHandler2): the dragged squares become one move through the sink, and the
 * drag's states are cleared. Kind 1: Lamps, the squares crossed out (lamps kept); kind 2: Tents, grass laid on them.
 * GUESS: no file gives this body; inferred from its arguments and from the drag's drawing in LampsPuzzle / TentsGame.
 */
public final class DragEndHandler implements kotlin.jvm.functions.Function0<Object> {
    public final StateDebouncer sink;
    public final MutableStateHolder dragState;
    public final MutableStateHolder targetState;
    public final byte kind;

    public DragEndHandler(StateDebouncer sink, MutableStateHolder dragState, MutableStateHolder targetState, byte kind) {
        this.sink = sink;
        this.dragState = dragState;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set cells = (Set) this.targetState.getValue();
        if (cells != null && !cells.isEmpty()) {
            byte kind = this.kind;
            this.sink.update(new SuspendFunction1() {
                @Override
                public Object invoke(Object board) {
                    if (kind == 1) {
                        Cell lamps = (Cell) board;
                        LinkedHashSet crossed = new LinkedHashSet();
                        for (Object cell : cells) {
                            if (lamps.marks.charAt(((Number) cell).intValue()) != BoardEdits.LAMP) {
                                crossed.add(cell);
                            }
                        }
                        return BoardEdits.crossOutAll(lamps, crossed);
                    }
                    TentsState before = (TentsState) board;
                    TentsState after = BoardEdits.applyGrass(before, cells);
                    // null: nothing changed.
                    return after == before ? null : after;
                }
            });
        }
        new DragCancelHandler(this.dragState, this.targetState, this.kind == 1 ? (byte) 5 : (byte) 9).invoke();
        return kotlin.Unit.INSTANCE;
    }
}

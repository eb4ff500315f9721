package unnamed;

/**
 * A drag over a board given up (DragGestureHandler2; kind 5 Lamps, 9 Tents): the board at the drag's start is let go
 * and the dragged squares emptied, so the board in play shows again.
 * GUESS: no file gives this body; inferred from its arguments and the states' first values in LampsPuzzle / TentsGame.
 */
public final class DragCancelHandler implements kotlin.jvm.functions.Function0<Object> {
    public final MutableStateHolder dragState;
    public final MutableStateHolder targetState;
    public final byte kind;

    public DragCancelHandler(MutableStateHolder dragState, MutableStateHolder targetState, byte kind) {
        this.dragState = dragState;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.dragState.setValue(null);
        this.targetState.setValue(EmptyCells.EMPTY);
        return kotlin.Unit.INSTANCE;
    }
}

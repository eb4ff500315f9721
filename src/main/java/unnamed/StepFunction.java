/*
 * Pointer callback for a grid board: it maps a press position to a cell index and updates board
 * state held in a StateDebouncer. Kind 0 publishes a new board at once; any other kind starts a
 * transition with two CellAction variants.
 */
package unnamed;

public final class StepFunction implements SuspendFunction1 {

    public final byte kind;
    public final PointerScope source;
    public final MinesBoard span;
    public final StateDebouncer buffer;
    public final ObservableState options;


    public StepFunction(PointerScope source, MinesBoard span, StateDebouncer buffer, ObservableState options, byte kind) {
        this.kind = kind;
        this.source = source;
        this.span = span;
        this.buffer = buffer;
        this.options = options;
    }


    @Override
    public final Object apply(Object v) {
        byte kind = this.kind;
        UnitResult done = UnitResult.INSTANCE;
        final ObservableState options = this.options;
        final StateDebouncer buffer = this.buffer;
        final MinesBoard span = this.span;
        final PointerScope source = this.source;
        PointerPosition position = (PointerPosition) v;

        switch (kind) {
            case 0: {
                long packedPosition = position.packed;
                // Width is the high 32 bits of packedSize. With width 800 and 10 columns each cell
                // is 80 wide, and gridIndexAt turns the position into a cell index.
                float width = (int) (((Interpolator2) source).packedSize >> 32);
                int columns = span.columns;

                int cell = ComposeUtils2.gridIndexAt(width / columns, columns, span.rows, packedPosition);
                MinesGame game = MinesGame.INSTANCE;
                // Clears the pending key, then reuses the pending board only when it was computed
                // for this same cell. Otherwise resolve settles the pending state into a board
                // first.
                buffer.pendingKey = -1;

                CacheEntry pending = buffer.takePendingState();
                MinesBoard board = (MinesBoard) (pending != null && pending.key == cell
                        ? pending.value
                        : buffer.resolve(pending));

                // The long press uses the other tool (MinesGame.rules): it reveals with Flag chosen.
                buffer.publish(MinesGame.pickBoard(
                        board,
                        cell,
                        MinesGame.readBool(options)
                ));
                return done;
            }

            default: {
                long packedPosition = position.packed;
                float width = (int) (((Interpolator2) source).packedSize >> 32);
                int columns = span.columns;
                int cell = ComposeUtils2.gridIndexAt(width / columns, columns, span.rows, packedPosition);

                boolean animate;
                // Animation is requested only when the option flag is set and the cell is not yet
                // revealed on the current board.
                if (!MinesGame.readBool(options)) {
                    animate = false;
                } else {
                    animate = !((MinesBoard) buffer.currentValue()).isRevealed(cell);
                }

                // Both actions target the same cell and options and differ only in kind, 0 and 1.
                buffer.startTransition(cell, new CellAction(cell, options, (byte) 0), new CellAction(cell, options, (byte) 1), animate);

                return done;
            }
        }

    }
}

/*
 * Handles a pointer position. It turns the packed position into a cell index on the square board
 * and stores that index in value. Then, by mode, it either commits a board selection through the
 * debouncer or starts a transition on it.
 */
package unnamed;

public final class ValueCalculator implements ActionFunction {
    public final byte mode;

    public final StateDebouncer state;

    public final float density;

    public final Board scale;

    public final MutableState value;

    public ValueCalculator(StateDebouncer state, float density, Board scale, MutableState value, byte mode) {
        this.mode = mode;
        this.state = state;
        this.density = density;
        this.scale = scale;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.value;
        Board board = this.scale;
        StateDebouncer stateDebouncer = this.state;
        FloatPairHolder holder = (FloatPairHolder) object;
        switch (this.mode) {
            case 0: {
                long position = holder.packed;
                GridLayout gridLayout = GridLayout.INSTANCE;
                // The board is square, so board.size serves as both the row count and the column
                // count.
                int i = ComposeUtils2.gridIndexAt(this.density, board.size, board.size, position);
                mutableState.setValue(Integer.valueOf(i));
                stateDebouncer.pendingKey = -1;
                CacheEntry cacheEntry = stateDebouncer.takePendingState();
                // The pending board is reused only when its key is the touched cell. Otherwise
                // resolve, which also receives a null entry, supplies the board to select on.
                Board selected = (Board) ((cacheEntry != null && cacheEntry.key == i) ? cacheEntry.value : stateDebouncer.resolve(cacheEntry));
                stateDebouncer.publish(selected.select(i));
                return unit;
            }
            default: {
                long position = holder.packed;
                GridLayout gridLayout = GridLayout.INSTANCE;
                int i1 = ComposeUtils2.gridIndexAt(this.density, board.size, board.size, position);
                mutableState.setValue(Integer.valueOf(i1));
                stateDebouncer.startTransition(i1, new Fallback(i1, (byte) 2), new Fallback(i1, (byte) 3), true);
                return unit;
            }
        }
    }
}

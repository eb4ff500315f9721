package unnamed;

/** A tap on a pipes tile: the tile turns a quarter clockwise (one move); the board after it goes to onEvent. */
public final class PipesTap implements qn0 {
    public final PipesState state;
    public final Object onEvent;

    public PipesTap(PipesState state, Object onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object i(Object p1) {
        int index = ((Number) p1).intValue();
        if (index >= 0 && index < state.cells.size()) {
            ComposeTypes.Calls.call1(onEvent, state.turnCell(index));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PipesTap && ((PipesTap) other).state.equals(state) && ((PipesTap) other).onEvent == onEvent;
    }

    @Override
    public final int hashCode() {
        return state.hashCode() * 31 + System.identityHashCode(onEvent);
    }
}

package unnamed;

/**
 * Reads a state when called (the home screen's undo and redo availability: kind 0 reads the undo state, kind 1 the
 * redo state). The argument is not used.
 */
public final class StateGetter implements Callback {
    public final ReadableState state;
    public final byte kind;

    public StateGetter(ReadableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        return state.getValue();
    }
}

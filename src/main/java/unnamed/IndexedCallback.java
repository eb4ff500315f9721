package unnamed;

/**
 * Click actions that pass a captured index to a callback, by kind: 2 a found set's tile click (LayoutLambda; a
 * Callback0, as SetsGame.foundSetTile takes it).
 */
public final class IndexedCallback implements Callback0 {
    public final qn0 callback;
    public final int index;
    public final byte kind;

    public IndexedCallback(qn0 callback, int index, byte kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind != 2) {
            throw new IllegalStateException("IndexedCallback kind " + kind);
        }
        callback.i(index);
        return UnitValue.INSTANCE;
    }
}

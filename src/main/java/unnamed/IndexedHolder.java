package unnamed;

import java.util.function.Supplier;

/** An index paired with a holder of the value at that index (WrappedFunction kind 8 describes one). */
public final class IndexedHolder {
    public final int index;
    public final Supplier<?> holder;

    public IndexedHolder(int index, Supplier<?> holder) {
        this.index = index;
        this.holder = holder;
    }
}

package unnamed;

import java.util.AbstractSet;

/** A mutable set whose subclasses give getSize() (Kotlin's AbstractMutableSet); size() reads it. */
public abstract class BaseSetView extends AbstractSet {
    protected BaseSetView() {
    }

    protected BaseSetView(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

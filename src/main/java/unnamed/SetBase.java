package unnamed;

import java.util.AbstractSet;

/** A mutable set whose subclasses give getSize() (Kotlin's AbstractMutableSet); size() reads it. */
public abstract class SetBase extends AbstractSet implements PositionSet {
    protected SetBase() {
    }

    protected SetBase(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

package unnamed;

import java.util.AbstractSet;

/** A read-only set whose subclasses give getSize(), contains and iterator (Kotlin's AbstractSet). */
public abstract class AbstractMapBase extends AbstractSet {
    protected AbstractMapBase() {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

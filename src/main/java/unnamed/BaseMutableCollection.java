package unnamed;

import java.util.AbstractCollection;

/** A mutable collection whose subclasses give getSize() (Kotlin's AbstractMutableCollection); size() reads it. */
public abstract class BaseMutableCollection extends AbstractCollection {
    protected BaseMutableCollection() {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

package unnamed;

import java.util.AbstractList;

/** A read-only list whose subclasses give getSize() (Kotlin's AbstractList); size() reads it. */
public abstract class BaseList extends AbstractList {
    protected BaseList() {
    }

    protected BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

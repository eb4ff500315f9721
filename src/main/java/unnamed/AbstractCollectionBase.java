package unnamed;

import java.util.AbstractList;

/** Base of the read-only list views: size() is getSize(). */
public abstract class AbstractCollectionBase extends AbstractList {
    protected AbstractCollectionBase(int initialModCount) {
        this.modCount = initialModCount;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

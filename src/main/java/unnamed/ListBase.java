package unnamed;

import java.util.AbstractList;

/** A read-only list base (Kotlin's AbstractList under the name ListSlice extends). */
public abstract class ListBase extends AbstractList {
    protected ListBase() {
    }

    protected ListBase(int unused) {
    }
}

package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** An empty read-only set (the obfuscated name of Kotlin's EmptySet); e and INSTANCE are its instance. */
public class tf0 extends AbstractSet implements Serializable {
    public static final tf0 e = new tf0();
    public static final tf0 INSTANCE = e;

    protected tf0() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Set && ((Set) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}

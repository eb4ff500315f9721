package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The empty set of cells (Kotlin's EmptySet under a game name): read-only, equal to any empty set.
 */
public final class NoSquares extends AbstractSet implements java.io.Serializable {
    public static final NoSquares INSTANCE = new NoSquares();
    public static final NoSquares EMPTY = INSTANCE;

    private NoSquares() {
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
    public String toString() {
        return "[]";
    }
}

package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers for failed checks; none returns normally. */
public final class ht {
    private ht() {
    }

    /** A when with no matching branch. */
    public static RuntimeException p() {
        throw new NoWhenBranchMatchedException();
    }

    /** first() or an iterator on an empty collection. */
    public static RuntimeException s() {
        throw new NoSuchElementException("Collection is empty.");
    }

    /** No element matching a predicate. */
    public static RuntimeException u(String message) {
        throw new NoSuchElementException(message);
    }

    /** A failed require. */
    public static RuntimeException r(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check or error(...). */
    public static RuntimeException k(String message) {
        throw new IllegalStateException(message);
    }
}

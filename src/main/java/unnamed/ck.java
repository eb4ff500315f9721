package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers for failed checks; none returns normally. */
public final class ck {
    private ck() {
    }

    /** A when with no matching branch. */
    public static RuntimeException c() {
        throw new NoWhenBranchMatchedException();
    }

    /** A failed require. */
    public static RuntimeException k(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check or error(...). */
    public static RuntimeException n(String message) {
        throw new IllegalStateException(message);
    }

    /** No element to return. */
    public static RuntimeException m(String message) {
        throw new NoSuchElementException(message);
    }

    /** An index outside its bounds. */
    public static RuntimeException f(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

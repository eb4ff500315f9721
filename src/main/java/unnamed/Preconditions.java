package unnamed;

public abstract class Preconditions {

    /**
     * Always throws; never returns normally.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /** A failed requirement (Kotlin's require): IllegalArgumentException with the message. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check (Kotlin's check): IllegalStateException with the message. */
    public static final void failCheck(String message) {
        throw new IllegalStateException(message);
    }
}

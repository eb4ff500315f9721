package unnamed;

/** Kotlin's list helpers under the name the tents state uses (see ListUtils2). */
public final class ListHelpers extends ListUtils2 {
    private ListHelpers() {
    }

    /** Kotlin's throwCountOverflow. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}

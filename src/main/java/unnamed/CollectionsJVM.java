package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class CollectionsJVM extends ListUtils2 {
    private CollectionsJVM() {
    }

    /** Kotlin's throwIndexOverflow. */
    public static void throwOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

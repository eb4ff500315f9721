package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class SetBuilders extends ListUtils2 {
    private SetBuilders() {
    }

    /** The one-element set (setOf(element)). */
    public static java.util.Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }
}

package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class SetBuilders extends ListUtils2 {
    private SetBuilders() {
    }

    /** The one-element set (setOf(element)). */
    public static java.util.Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** setOf(elements): a read-only set in the given order (TentsGame's board squares). */
    public static java.util.Set of(Integer[] elements) {
        return java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(java.util.Arrays.asList(elements)));
    }
}

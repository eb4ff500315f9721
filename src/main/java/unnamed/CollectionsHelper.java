package unnamed;

import java.util.List;

/** List helpers (Kotlin's getOrNull). */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

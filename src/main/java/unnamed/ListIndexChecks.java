/*
 * Validates an index or a half-open index range against a list's current size, throwing before a
 * view reads out of bounds.
 */
package unnamed;

import java.util.List;

/** Index checks of list views (Compose's checkIndex / checkSubIndex against the list's size). */
public final class ListIndexChecks {
    private ListIndexChecks() {
    }

    public static void checkElementIndex(int index, List list) {
        int size = list.size();
        // Valid indices run from 0 to size minus one, so for size 3, index 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, List list) {
        int size = list.size();
        // Order matters: from 5 and to 2 throws IllegalArgumentException even when both are past
        // the size, and toIndex equal to size passes.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ")");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }
}

/*
 * Static copy helpers over int[] and Object[], each a thin forward to System.arraycopy,
 * Arrays.copyOfRange or ArrayUtils.copyInto; they differ mainly in argument order.
 */
package unnamed;

import java.util.Arrays;

/**
 * Array copies in the argument orders the callers use (see ArrayUtils). The ...UpTo/...Prefix
 * forms copy source[0, end) to the start of destination (defaults 6: offset and start unset);
 * the others copy source[start, end) into destination at offset.
 */
public final class ArrayOps extends ArrayUtils {
    private ArrayOps() {
    }

    public static void copyIntPrefix(int offset, int end, int defaults, int[] source, int[] destination) {
        // Only bit 2 of defaults is read: with it set the copy lands at index 0, so offset 5, end
        // 3 and defaults 6 fill destination[0..3) from source[0..3).
        System.arraycopy(source, 0, destination, (defaults & 2) != 0 ? 0 : offset, end);
    }

    public static void copyIntRange(int offset, int start, int end, int[] source, int[] destination) {
        // The length is end minus start; if start exceeds end it goes negative and
        // System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyInts(int[] source, int[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyIntsUpTo(int[] source, int[] destination, int offset, int end, int defaults) {
        System.arraycopy(source, 0, destination, (defaults & 2) != 0 ? 0 : offset, end);
    }

    public static void copyObjectPrefix(Object[] source, Object[] destination, int offset, int end, int defaults) {
        copyInto(source, destination, offset, end, defaults);
    }

    public static void copyObjectsUpTo(Object[] source, Object[] destination, int offset, int end, int defaults) {
        copyInto(source, destination, offset, end, defaults);
    }

    public static void copyObjectRange(Object[] source, Object[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyObjects(Object[] source, Object[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static Object[] copyOfRange(Object[] source, int from, int to) {
        // A to beyond the source length pads the result with nulls; a from greater than to throws
        // IllegalArgumentException.
        return Arrays.copyOfRange(source, from, to);
    }

    public static Integer firstOrNull(int[] values) {
        // Returns null for an empty array rather than throwing as ArrayUtils.first does.
        return values.length == 0 ? null : Integer.valueOf(values[0]);
    }
}

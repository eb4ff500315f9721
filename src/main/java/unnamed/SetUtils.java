package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set builders and set arithmetic (results keep insertion order), plus the array helpers. */
public final class SetUtils extends ArrayUtils {
    private SetUtils() {
    }

    public static Set setOfAll(Object... values) {
        return setOf(values);
    }

    public static Set setOfOne(Object value) {
        return Collections.singleton(value);
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, T element) {
        return LinkedSetUtil.plus(set, element);
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        return LinkedSetUtil.plus(set, elements);
    }

    /** The set without every element of others. */
    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, Iterable<?> others) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (Object other : others) {
            result.remove(other);
        }
        return result;
    }

    /** Copies source[start, end) into destination at offset. */
    public static void copy(long[] source, long[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyLong(long[] source, long[] destination, int offset, int start, int end) {
        copy(source, destination, offset, start, end);
    }

    /** Copies all of source into destination at 0 (defaults 14 leave offset, start and end unset). */
    public static void copyInto(int[] source, int[] destination, int offset, int start, int defaults) {
        copyInto(offset, start, defaults, source, destination);
    }

    public static void copyRange(Object[] source, Object[] destination, int offset, int end, int defaults) {
        copyInto(source, destination, offset, end, defaults);
    }

    public static void copyRangeFrom(Object[] source, Object[] destination, int offset, int start, int end) {
        arraycopy(source, destination, offset, start, end);
    }
}

/*
 * Static helpers over int[] and Object[]: boxed list and set copies, concatenation, range copies
 * steered by a defaults bitmask, linear searches, and first, last and max reads. Many methods are
 * alias names that forward to one core method, such as toList, toSet, contains or copyInto, so a
 * change to the core reaches every alias. Int results are boxed into new collections rather than
 * viewed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Array helpers (int[] and Object[]): views, copies, sets and searches. */
public class ArrayUtils extends ListUtils2 {
    protected ArrayUtils() {
    }

    public static List toList(int[] values) {
        // The list is sized to the array length up front so it never grows while filling; the
        // result is a copy, not a view.
        ArrayList list = new ArrayList(values.length);
        for (int value : values) {
            list.add(Integer.valueOf(value));
        }
        return list;
    }

    public static List toList(Object[] values) {
        // Copying the Arrays.asList view into a new ArrayList gives a resizable list that no
        // longer writes through to values.
        return new ArrayList(Arrays.asList(values));
    }

    public static List toIntList(int[] values) {
        return toList(values);
    }

    public static List asList(int[] values) {
        return toList(values);
    }

    public static Iterable asIterable(int[] values) {
        return toList(values);
    }

    /** setOf(vararg values): the values as a set, in order (its one caller passes it where a Set is wanted). */
    public static Set fromArray(Object[] values) {
        return setOf(values);
    }

    public static Set toSet(int[] values) {
        // LinkedHashSet keeps first-seen order and drops repeats, so {3, 1, 3} gives the set [3,
        // 1].
        LinkedHashSet set = new LinkedHashSet();
        for (int value : values) {
            set.add(Integer.valueOf(value));
        }
        return set;
    }

    public static Set toSet(Object[] values) {
        return new LinkedHashSet(Arrays.asList(values));
    }

    public static Set setOf(Object... values) {
        return toSet(values);
    }

    public static Set own(Object[] values) {
        return toSet(values);
    }

    public static Set W0(int[] values) {
        return toSet(values);
    }

    public static Set intSetOf(int[] values) {
        return toSet(values);
    }

    public static Set toIntSet(int[] values) {
        return toSet(values);
    }

    public static Set toIntSet(Iterable values) {
        return toSet(values);
    }

    public static List toIntList(Iterable values) {
        return toList(values);
    }

    public static int[] concat(int[] first, int[] second) {
        // Arrays.copyOf pads first with zeros to the combined length, then second fills the tail:
        // [1, 2] and [3] give [1, 2, 3].
        int[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static int[] concatInts(int[] first, int[] second) {
        return concat(first, second);
    }

    /** The values as a new list (the solvers keep it as their first solution). */
    public static List copy(int[] values) {
        // A fresh list each call, so callers may change it without touching the array.
        ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }

    /** Copies source[start, end) into destination at offset. */
    public static void arraycopy(Object[] source, Object[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    /**
     * Copies source[0, end) into destination; bit 1 of defaults puts it at 0 instead of at offset.
     */
    public static void copyInto(Object[] source, Object[] destination, int offset, int end, int defaults) {
        System.arraycopy(source, 0, destination, (defaults & 2) != 0 ? 0 : offset, end);
    }

    /**
     * Copies all of source into destination; bits 1 to 3 of defaults select offset 0, start 0 and
     * the whole source in place of the given offset and start.
     */
    public static void copyInto(int offset, int start, int defaults, int[] source, int[] destination) {
        // Example: offset 4, start 2, defaults 0 and a source of length 5 copy source[2..5) to
        // destination[4..7); defaults 6 instead copies all five to destination[0..5).
        int to = (defaults & 2) != 0 ? 0 : offset;
        int from = (defaults & 4) != 0 ? 0 : start;
        System.arraycopy(source, from, destination, to, source.length - from);
    }

    public static void copyIntoDefault(int offset, int start, int defaults, int[] source, int[] destination) {
        copyInto(offset, start, defaults, source, destination);
    }

    public static int indexOf(int value, int[] values) {
        // A linear scan that returns the first matching index, so with repeats the earliest wins;
        // -1 means absent.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** The values' labels (label of each value, as a string) run together: joinToString("") { label(it) }. */
    public static String formatAll(int[] values, kotlin.jvm.functions.Function1 label) {
        StringBuilder text = new StringBuilder();
        for (int value : values) {
            // StringBuilder.append(Object) writes a null label as the text null.
            text.append(label.invoke(Integer.valueOf(value)));
        }
        return text.toString();
    }

    public static boolean contains(int value, int[] values) {
        return indexOf(value, values) >= 0;
    }

    public static boolean containsInt(int value, int[] values) {
        return contains(value, values);
    }

    public static boolean containsPair(int value, int[] values) {
        return contains(value, values);
    }

    public static boolean x0(int value, int[] values) {
        return contains(value, values);
    }

    public static boolean contentEquals(int[] a, int[] b) {
        return Arrays.equals(a, b);
    }

    public static int first(int[] values) {
        // An empty array throws NoSuchElementException instead of returning a sentinel, so callers
        // must check its length first.
        if (values.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return values[0];
    }

    public static int last(int[] values) {
        if (values.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return values[values.length - 1];
    }

    public static int lastIndex(long[] values) {
        // An empty array gives -1.
        return values.length - 1;
    }

    public static int max(int[] values) {
        if (values.length == 0) {
            throw new NoSuchElementException();
        }
        // Seeding with values[0] gives a correct start even when every value is negative.
        int max = values[0];
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    public static ClosedIntRange indices(int[] values) {
        // For an empty array the bounds are 0 and -1.
        return new ClosedIntRange(0, values.length - 1, 1);
    }
}

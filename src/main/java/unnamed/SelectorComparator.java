package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Sort orders by a key (Kotlin's compareBy); kind picks the key.
 * <ul>
 * <li>0: by the selector given (a qn0 or Function1), ascending; nulls first</li>
 * <li>16: cell paths by their smaller end cell, so letters follow reading order</li>
 * </ul>
 */
public final class SelectorComparator implements Comparator {
    public final Object selector;
    public final byte kind;

    public SelectorComparator(Object selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    public SelectorComparator(byte kind) {
        this(null, kind);
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return compareKeys(keyOf(a), keyOf(b));
            case 16:
                return Integer.compare(lowerEnd((List) a), lowerEnd((List) b));
            default:
                throw new IllegalStateException("SelectorComparator: no order for kind " + this.kind);
        }
    }

    private Object keyOf(Object value) {
        return ((kotlin.jvm.functions.Function1) this.selector).invoke(value);
    }

    private static int compareKeys(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    private static int lowerEnd(List path) {
        int first = ((Number) path.get(0)).intValue();
        int last = ((Number) path.get(path.size() - 1)).intValue();
        return Math.min(first, last);
    }
}

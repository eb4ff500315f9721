/*
 * Compares Keyed objects by the int that keyFunction.keyOf maps their keys to. Variants 0 and 1
 * sort in ascending order, while 2 and any other value sort in descending order.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final byte variant;
    public final LongArrayBuffer keyFunction;

    public KeyComparator(LongArrayBuffer longArrayBuffer, byte b) {
        this.variant = b;
        this.keyFunction = longArrayBuffer;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Ascending: if obj maps to 3 and obj2 maps to 5, the result is negative, so obj
                // comes first.
                return ((Comparable) Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj).getKey()))).compareTo(Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj2).getKey())));
            case 1:
                return ((Comparable) Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj).getKey()))).compareTo(Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj2).getKey())));
            case 2:
                // The arguments are swapped here, so the same 3 and 5 give a positive result and
                // obj2 sorts first.
                return ((Comparable) Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj2).getKey()))).compareTo(Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj).getKey())));
            default:
                return ((Comparable) Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj2).getKey()))).compareTo(Integer.valueOf(this.keyFunction.keyOf(((Keyed) obj).getKey())));
        }
    }
}

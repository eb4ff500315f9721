/*
 * A Comparator over Comparable values whose direction byte picks natural order (0) or reversed
 * order (any other value), with one shared instance for each direction.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {

    public static final ComparableOrder ASCENDING = new ComparableOrder((byte) 0);
    public static final ComparableOrder DESCENDING = new ComparableOrder((byte) 1);
    public final byte direction;

    public ComparableOrder(byte direction) {
        this.direction = direction;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both branches call getClass on each argument, so a null argument throws before compareTo
        // runs.
        switch (this.direction) {
            case 0:
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                ca.getClass();
                cb.getClass();
                return ca.compareTo(cb);
            default:
                Comparable ca2 = (Comparable) a;
                Comparable cb2 = (Comparable) b;
                ca2.getClass();
                cb2.getClass();
                // The descending branch swaps the receiver, so compare(1, 2) returns a positive
                // value.
                return cb2.compareTo(ca2);
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared instance for the other direction, so no new comparator is allocated.
        switch (this.direction) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}

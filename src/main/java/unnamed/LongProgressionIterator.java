/*
 * Yields each long from first to last inclusive in steps of one, boxed through next or raw through
 * nextLong; when first is greater than last it yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgressionIterator implements Iterator, CollectionMarker {
    public boolean hasRemaining;
    public long nextValue;

    public final long last;

    public LongProgressionIterator(long first, long last) {
        this.last = last;
        boolean z = false;
        if (first <= last) {
            z = true;
        }
        this.hasRemaining = z;
        // For an empty range, nextValue is parked on last, so nextLong reaches the cleared
        // hasRemaining flag and fails.
        this.nextValue = z ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        return Long.valueOf(nextLong());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final long nextLong() {
        long j = this.nextValue;
        // last is emitted by clearing the flag instead of incrementing, so a range ending at
        // Long.MAX_VALUE never overflows; for example, (3, 5) gives 3, 4, 5.
        if (j == this.last) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
                return j;
            }
            Errors.throwNoSuchElement();
            return 0L;
        }
        this.nextValue = j + 1;
        return j;
    }
}

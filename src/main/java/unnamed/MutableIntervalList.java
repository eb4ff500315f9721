package unnamed;

import java.util.ArrayList;

/**
 * A lazy list's intervals (Compose's MutableIntervalList): the items come as runs, each run a number of
 * consecutive indices sharing one value (a LazyListInterval: key, content type and item content); size is the total item count.
 * g(count, value) adds a run at the end; get(index) finds the run holding an index.
 */
public final class MutableIntervalList {
    /** One run: the indices startIndex .. startIndex + size - 1 share value. */
    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        public Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }

    /** An item's key where its run gives none (Compose's DefaultLazyKey): equal for the same index only. */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == this.index;
        }

        @Override
        public int hashCode() {
            return this.index;
        }

        @Override
        public String toString() {
            return "DefaultLazyKey(index=" + this.index + ")";
        }
    }

    public final byte kind;
    public int size;
    private final ArrayList<Interval> intervals = new ArrayList<>();

    public MutableIntervalList(byte kind) {
        this.kind = kind;
    }

    /** Adds a run of count items sharing value after the last one (a run of 0 adds nothing). */
    public final void g(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        this.intervals.add(new Interval(this.size, count, value));
        this.size += count;
    }

    /** The run holding index (0 <= index < size). */
    public final Interval get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        int low = 0;
        int high = this.intervals.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (this.intervals.get(middle).startIndex <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return this.intervals.get(low);
    }

    /** The number of runs. */
    public final int intervalCount() {
        return this.intervals.size();
    }
}

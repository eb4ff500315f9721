package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The content of a lazy list: intervals of items, each interval with its count, key and
 * content-type functions (of the index within the interval) and item content. itemAt and keyAt
 * give an item's key (its own key or a default key by index), contentTypeAt its content type.
 */
public abstract class ItemsSource {
    public final Intervals intervals = new Intervals();

    public Intervals getIntervals() {
        return intervals;
    }

    public Object itemAt(int index) {
        Interval interval = intervals.get(index);
        int local = index - interval.start;
        if (interval.key != null) {
            Object key = interval.key.invoke(local);
            if (key != null) {
                return key;
            }
        }
        return new DefaultKey(index);
    }

    public Object keyAt(int index) {
        return itemAt(index);
    }

    public Object contentTypeAt(int index) {
        Interval interval = intervals.get(index);
        return interval.contentType == null ? null : interval.contentType.invoke(index - interval.start);
    }

    /** Adds an interval of count items. */
    public void addItems(int count, Function1 key, Function1 contentType, Object content) {
        intervals.add(count, key, contentType, content);
    }

    public static final class Interval {
        public final int start;
        public final int size;
        public final Function1 key;
        public final Function1 contentType;
        public final Object content;

        Interval(int start, int size, Function1 key, Function1 contentType, Object content) {
            this.start = start;
            this.size = size;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
        }
    }

    /** The intervals in order; size is the total item count. */
    public static final class Intervals {
        public final ArrayList<Interval> list = new ArrayList<>();
        public int size;

        public void add(int count, Function1 key, Function1 contentType, Object content) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            list.add(new Interval(size, count, key, contentType, content));
            size += count;
        }

        public Interval get(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
            }
            int lo = 0;
            int hi = list.size() - 1;
            while (lo < hi) {
                int mid = (lo + hi + 1) >>> 1;
                if (list.get(mid).start <= index) {
                    lo = mid;
                } else {
                    hi = mid - 1;
                }
            }
            return list.get(lo);
        }
    }

    /** The key of an item whose interval gives none: its index. */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DefaultKey && ((DefaultKey) o).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}

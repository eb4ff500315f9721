/*
 * Membership and size are delegated to the wrapped set. Iteration walks its slot array and yields
 * the elements in slots whose metadata tag marks them as used.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only Set view of a scatter set (e), as the apply observers get the written states.
 */
public final class sk2 extends AbstractSet<Object> {
    public final SubscriptionNode e;

    public sk2(SubscriptionNode e) {
        this.e = e;
    }

    @Override
    public boolean contains(Object o) {
        return this.e.contains(o);
    }

    @Override
    public int size() {
        return this.e.size;
    }

    @Override
    public Iterator<Object> iterator() {
        final SubscriptionNode set = this.e;
        return new Iterator<Object>() {
            // Starts on the first used slot, or -1 if there is none. hasNext only tests this
            // field.
            private int slot = next(0);

            private int next(int from) {
                for (int i = from; i < set.capacity; i++) {
                    // Each long packs eight one-byte tags: i >> 3 picks the long and (i & 7) * 8
                    // the byte. A tag below 128 counts as used; slot 9, for example, reads bits
                    // 8-15 of metadata[1].
                    if ((set.metadata[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 128L) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public boolean hasNext() {
                return this.slot >= 0;
            }

            @Override
            public Object next() {
                if (this.slot < 0) {
                    throw new NoSuchElementException();
                }
                Object value = set.elements[this.slot];
                // Steps ahead before returning, so hasNext reports on the following slot.
                this.slot = next(this.slot + 1);
                return value;
            }
        };
    }
}

package unnamed;

import java.util.Iterator;

/** An int array seen as an Iterable of boxed ints (Kotlin's IntArray.asIterable / asSequence). */
public final class IntArrayWrapper implements Iterable {
    public final int[] values;
    public final byte kind;

    public IntArrayWrapper(int[] values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    public int size() {
        return values.length;
    }

    @Override
    public Iterator iterator() {
        return new WrapperIterator(this, kind);
    }
}

/*
 * Walks an arithmetic progression one int at a time: the constructor works out whether any element
 * exists and which element ends the walk, and nextInt adds step until it returns that final
 * element, then clears all the "more" flags at once through setMore.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over an arithmetic progression of ints. The callers read the "more elements" flag
 * under several field names (hasNext, hasMore, ...); all of them always hold the same value.
 */
public class IntIterator implements Iterator {
    public final int step;
    public final int finalElement;
    public int nextValue;
    public boolean hasNext;
    public boolean hasMore;
    public boolean hasNextValue;
    public boolean hasNextFlag;
    public boolean more;
    public boolean g;
    public boolean f;

    public IntIterator(int first, int last, int step) {
        this.step = step;
        // A progression such as 5..1 with a positive step has no elements from the start.
        boolean any = step > 0 ? first <= last : first >= last;
        // When it is empty, nextValue and finalElement both equal last, so the first nextInt
        // throws.
        this.finalElement = any ? IntProgression.lastElement(first, last, step) : last;
        this.nextValue = any ? first : last;
        setMore(any);
    }

    private void setMore(boolean value) {
        hasNext = value;
        hasMore = value;
        hasNextValue = value;
        hasNextFlag = value;
        more = value;
        g = value;
        f = value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public final int nextInt() {
        int value = nextValue;
        // The walk ends on equality, not on passing a bound: 1..9 step 3 has final element 7 and
        // yields 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            setMore(false);
        } else {
            nextValue += step;
        }
        return value;
    }

    @Override
    public Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

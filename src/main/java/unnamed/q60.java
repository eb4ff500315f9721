package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence made from functions, kind picks the form. Kind 2: generateSequence(seed, next): the
 * seed function's value, then next applied to the previous value, ending at the first null
 * (ComposedHandler kind 0 draws request codes from one: a random start, a new random number each
 * step).
 */
public final class q60 implements kotlin.sequences.Sequence {
    public final Object first;
    public final Object second;
    public final byte kind;

    public q60(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (this.kind != 2) {
            throw new IllegalStateException("q60: no body for kind " + this.kind);
        }
        final Object seed = this.first;
        final Object next = this.second;
        return new Iterator() {
            private Object nextValue;
            // -2: not started, -1: the next value is to be computed, 0: done, 1: nextValue is ready.
            private int state = -2;

            private void compute() {
                nextValue = state == -2 ? Composer.call(seed) : Composer.call(next, nextValue);
                state = nextValue == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state < 0) {
                    compute();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object value = nextValue;
                state = -1;
                return value;
            }
        };
    }
}

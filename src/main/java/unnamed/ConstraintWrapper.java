package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A lazy sequence of hint steps, made the ways Kotlin makes one (by kind):
 * 1 an Iterable or sequence as a sequence (asSequence), 2 a compiled suspend block yielding the
 * steps (sequence { }; the block is also entries, which the hint catalogue iterates itself),
 * 3 generateSequence(first, next) (stops at the first null), 4 one element (sequenceOf(x)).
 * Each iteration starts afresh.
 */
public final class ConstraintWrapper implements HintSequence {
    public final byte kind;
    public final Object entries;
    public final Object next;

    public ConstraintWrapper(Object source, byte kind) {
        this(source, null, kind);
    }

    public ConstraintWrapper(Object source, Object next, byte kind) {
        this.kind = kind;
        this.entries = source;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return Sequences.iteratorOf(this.entries);
            case 2:
                return SequenceYielder.iteratorOf((Function2) this.entries);
            case 3:
                return new Generated((Function0) this.entries, (Function1) this.next);
            case 4:
                return Collections.singletonList(this.entries).iterator();
            default:
                throw new IllegalStateException("ConstraintWrapper: no sequence of kind " + this.kind);
        }
    }

    /** generateSequence(first, next): first(), then next(previous) until one is null. */
    private static final class Generated implements Iterator {
        private final Function0 first;
        private final Function1 step;
        private Object pending;
        private boolean started;
        private boolean ready;

        Generated(Function0 first, Function1 step) {
            this.first = first;
            this.step = step;
        }

        @Override
        public boolean hasNext() {
            if (!ready) {
                pending = started ? (pending == null ? null : step.invoke(pending)) : first.invoke();
                started = true;
                ready = true;
            }
            return pending != null;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            ready = false;
            return pending;
        }
    }
}

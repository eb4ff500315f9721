package unnamed;

import java.util.Iterator;
import java.util.List;

/** Sequence helpers under the name the solvers use (Kotlin's SequencesKt). */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static List toList(Object sequence) {
        return Sequences.toList(sequence);
    }

    public static List collectAll(Object sequence) {
        return Sequences.toList(sequence);
    }

    /** The elements of first followed by those of second (Sequence.plus). */
    public static ChainedSequence plus(Object first, Object second) {
        return new ChainedSequence(first, second);
    }

    public static ChainedSequence combine(Object first, Object second) {
        return new ChainedSequence(first, second);
    }

    /** The first element, or null when there is none. */
    public static Object firstOrNull(Object sequence) {
        Iterator iterator = Sequences.iteratorOf(sequence);
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static Object firstMatch(Object sequence) {
        return firstOrNull(sequence);
    }
}

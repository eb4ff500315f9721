package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Sequence helpers (Kotlin's SequencesKt) over anything iterable: Sequence, Iterable or Iterator. */
public final class Sequences {
    private Sequences() {
    }

    /** The iterator of a kotlin Sequence, a java Iterable, or the Iterator itself. */
    public static Iterator iteratorOf(Object source) {
        if (source instanceof kotlin.sequences.Sequence) {
            return ((kotlin.sequences.Sequence) source).iterator();
        }
        if (source instanceof Iterable) {
            return ((Iterable) source).iterator();
        }
        if (source instanceof NodeSequence) {
            return ((NodeSequence) source).iterator();
        }
        return (Iterator) source;
    }

    /** All elements in order (Kotlin's Sequence.toList). */
    public static List toList(Object sequence) {
        Iterator iterator = iteratorOf(sequence);
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return java.util.Collections.singletonList(first);
        }
        ArrayList result = new ArrayList();
        result.add(first);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

    static boolean test(Object predicate, Object element) {
        return ((Boolean) CollectionUtils.apply1(predicate, element)).booleanValue();
    }
}

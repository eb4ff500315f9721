package unnamed;

import java.util.Iterator;

/**
 * A lazy sequence (kotlin.sequences.Sequence), also a java Iterable so the Java callers can loop
 * over it. The sequence classes here (FilteringSequence, TransformingSequence, ...) implement it.
 */
public interface Sequence extends kotlin.sequences.Sequence, Iterable {
    @Override
    Iterator iterator();
}

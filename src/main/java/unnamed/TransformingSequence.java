/*
 * Maps a sequence lazily: iterator opens a fresh source iterator on each call, and next applies
 * the transformer to one source element only when it is read, so nothing is computed ahead.
 */
package unnamed;

import java.util.Iterator;

/** transformer applied to each element of sequence, lazily (Kotlin's TransformingSequence). */
public class TransformingSequence implements ItemSequence {
    public final Object sequence;
    public final Object transformer;

    public TransformingSequence(Object sequence, Object transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        // A new source iterator per call lets the sequence be walked more than once, as far as its
        // source allows.
        final Iterator source = Sequences.iteratorOf(sequence);
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return CollectionUtils.apply1(transformer, source.next());
            }
        };
    }
}

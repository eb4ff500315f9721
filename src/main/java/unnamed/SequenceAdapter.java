/*
 * Presents an array, or any source Sequences.iteratorOf accepts, as an ItemSequence that makes a
 * fresh iterator on each call.
 */
package unnamed;

import java.util.Iterator;

/** An iterable (or array) seen as a sequence (Kotlin's asSequence()). */
public final class SequenceAdapter implements ItemSequence {
    public final Object source;
    public final byte kind;

    public SequenceAdapter(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Arrays are handled here because Sequences.iteratorOf has no array case and would cast
        // the array to Iterator.
        if (source instanceof Object[]) {
            return java.util.Arrays.asList((Object[]) source).iterator();
        }
        return Sequences.iteratorOf(source);
    }
}

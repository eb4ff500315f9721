package unnamed;

import java.util.Iterator;

/** An iterator seen as a sequence (Kotlin's Iterator.asSequence(); usually wrapped in OnceSequence). */
public final class IteratorSequence implements ItemSequence {
    public final Iterator iterator;
    public final byte kind;

    public IteratorSequence(Iterator iterator, byte kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}

package unnamed;

import java.util.Iterator;

/**
 * A sequence built by a suspending block that yields its elements (Kotlin's sequence { }): each
 * iterator runs the block afresh through SequenceYielder.
 */
public final class BlockSequence implements ItemSequence {
    public final Object block;
    public final byte kind;

    public BlockSequence(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SequenceYielder.iteratorOf((kotlin.jvm.functions.Function2) block);
    }
}

package unnamed;

/** A mapped sequence under the name ValueDispatcher uses (see TransformingSequence). */
public final class SequenceBuilderIterator extends TransformingSequence {
    public SequenceBuilderIterator(Object sequence, Object transformer) {
        super(sequence, transformer);
    }
}

package unnamed;

/** A mapped sequence under the name the hint searches use (see TransformingSequence). */
public final class FlowPair extends TransformingSequence {
    public FlowPair(Object sequence, Object transformer) {
        super(sequence, transformer);
    }
}

package unnamed;

public interface Transformer {
    /**
     * Maps a modifier and an alignment to a resulting modifier.
     */
    public default Modifier4 transform(Modifier4 modifier, AlignmentSpec alignment) {
        return ModifierOps.align(modifier, alignment);
    }

    /** The same under the other alignment and modifier names the implementers use. */
    default Modifier4 transform(Modifier4 modifier, BiasAlignment alignment) {
        return ModifierOps.align(modifier, alignment);
    }

    default Modifier3 transform(Modifier3 modifier, Alignment2 alignment) {
        return ModifierOps.align(modifier, alignment);
    }

    /** The most specific form for a Modifier4 and an alignment of every name (AlignmentValue). */
    default Modifier4 transform(Modifier4 modifier, Alignment2 alignment) {
        return ModifierOps.align(modifier, alignment);
    }

    /** As a parent-data node: the child's parent data after this node (unchanged by default). */
    default Object map(Object parentData) {
        return parentData;
    }

    /** Scales the drawing about pivot (draw transforms: the draw context implements this). */
    default void scale(float sx, float sy, long pivot) {
        throw new UnsupportedOperationException("not a draw transform: " + this);
    }
}

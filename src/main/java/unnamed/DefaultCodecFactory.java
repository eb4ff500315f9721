package unnamed;

/**
 * The merge function of CodecRegistry.firstCodec, the vertical alignment line AlignedMeasurePolicy reports its
 * content's left offset under: the smaller of two positions, as IntMinFunction is for the horizontal line
 * (secondCodec). GUESS: only the registry names it; min is read from its pairing with IntMinFunction.
 */
public final class DefaultCodecFactory implements BinaryCallback {
    public static final DefaultCodecFactory INSTANCE = new DefaultCodecFactory();

    private DefaultCodecFactory() {
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}

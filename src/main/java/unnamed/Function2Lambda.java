package unnamed;

/**
 * Merged lambdas by kind. 12: DaybookUi's hero positioned callback: stores the placed layer's size
 * (width in the high 32 bits, height in the low, as an IntSize packs) in the captured state as a
 * PackedOffset, which the hero brush reads.
 */
public final class Function2Lambda implements UnaryFunction {
    public final byte kind;
    public final Object capture;

    public Function2Lambda(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 12: {
                BoxLayout layer = (BoxLayout) p1;
                long size = ((long) layer.width << 32) | (layer.height & 0xFFFFFFFFL);
                ((StateValue) capture).setValue(new PackedOffset(size));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Function2Lambda: no body for kind " + kind);
        }
    }
}

package unnamed;

/** The cross alignment ChipGrid hands its spaced rows. GUESS (from ChipGrid): centred, as AlignLambdas kind 0. */
public final class LayoutFlags implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte flags;

    public LayoutFlags(byte flags) {
        this.flags = flags;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return new AlignLambdas((byte) 0).invoke(size, layoutDirection);
    }
}

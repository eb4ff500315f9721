package unnamed;

public final class CenterOffset implements qn0 {
    public final float width;
    public final float height;
    public final LazyValue2 center;

    public CenterOffset(LazyValue2 center, float width, float height) {
        this.center = center;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object i(Object object) {
        DensityScope density = (DensityScope)object;
        density.getClass();
        // For example, centre x 100 px and width 20 dp at density 2 give 100 - 40/2 = 80. Masking
        // the low word keeps a negative y from overwriting x.
        LazyValue2 center = this.center;
        // Top-left corner of a box of width x height centred on the offset: x in the high, y in the low 32 bits.
        long packed = (long) FloatMath.roundToInt(Float.intBitsToFloat((int) (((gx1) center.getValue()).a >> 32)) - density.dpToPx(this.width) / 2.0f) << 32
                | FloatMath.roundToInt(Float.intBitsToFloat((int) (((gx1) center.getValue()).a & 0xffffffffL)) - density.dpToPx(this.height) / 2.0f)
                & 0xffffffffL;
        return new CellPosition(packed);
    }
}

package unnamed;

/**
 * Width sits in the high 32 bits and height in the low 32 bits, each as raw float bits.
 */
public final class DpSize {
    /** The pill shape (corners at 50%), under the name the word wheel's button reads. */
    public static final CornerShape PILL = Shapes.roundedPercent(50);

    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash use only the packed bits.
        if (!(other instanceof DpSize)) return false;
        return this.packedValue == ((DpSize)other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long size = this.packedValue;
        // This single packed value prints as DpSize.Unspecified. Any other value prints as "width
        // x height".
        if (size == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        String width = Dp.formatDp(Float.intBitsToFloat((int)(size >> 32)));
        String height = Dp.formatDp(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)));
        return TextBuilder.concat(width, " x ", height);
    }

    /** A rounded-corner shape of radius dp (Shapes.rounded), under the name the sudoku grid calls. */
    public static RoundedShape rounded(float radius) {
        return Shapes.rounded(radius);
    }

    /** The same rounded-corner shape under the names the word search cells and the board squares use. */
    public static RoundedShape dp(float radius) {
        return Shapes.rounded(radius);
    }

    public static RoundedShape fromDp(float radius) {
        return Shapes.rounded(radius);
    }

    /** The same shape, all four corners radius dp: the word grid's loading card (a Surface's shape). */
    public static RoundedShape uniform(float radius) {
        return Shapes.rounded(radius);
    }

    /** The clip of a 48 dp icon button (the settings header's help icon): a circle. */
    public static final CornerShape shape = Shapes.circle;
}

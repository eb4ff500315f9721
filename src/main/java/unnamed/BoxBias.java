/*
 * Places content of one size inside a larger space by interpolating between the edges of the free
 * room. Both sizes arrive packed with the width in the high 32 bits and the height in the low 32,
 * and the result is a packed offset. In right-to-left layouts only the horizontal bias is negated.
 */
package unnamed;

/**
 * Two-axis alignment by bias: -1 is the start/top edge, 0 the centre, 1 the end/bottom edge.
 * The horizontal bias is mirrored in right-to-left layouts.
 */
public final class BoxBias implements Align {
    public static final BoxBias TopStart = new BoxBias(-1f, -1f);
    public static final BoxBias TopCenter = new BoxBias(0f, -1f);
    public static final BoxBias TopEnd = new BoxBias(1f, -1f);
    public static final BoxBias CenterStart = new BoxBias(-1f, 0f);
    public static final BoxBias Center = new BoxBias(0f, 0f);
    public static final BoxBias CenterEnd = new BoxBias(1f, 0f);
    public static final BoxBias BottomStart = new BoxBias(-1f, 1f);
    public static final BoxBias BottomCenter = new BoxBias(0f, 1f);
    public static final BoxBias BottomEnd = new BoxBias(1f, 1f);

    public final float horizontalBias;
    public final float verticalBias;

    public BoxBias(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // Half the free room on each axis. For example, a space width of 100 and a content width
        // of 40 give 30.
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        // In right-to-left layouts TopStart's horizontal bias of -1 becomes 1, so it lands on the
        // right edge.
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        // Scaling half the room by 1 + bias gives 0 at bias -1, the centre at 0 and the full room
        // at 1. With the 30 above, the x offsets are 0, 30 and 60.
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        // Masking y stops a negative y from sign-extending into the high half, where x is stored.
        return (x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        // Alignments are equal only when both biases match exactly.
        return other instanceof BoxBias && ((BoxBias) other).horizontalBias == horizontalBias
                && ((BoxBias) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}

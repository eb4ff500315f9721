/*
 * Places a box of one packed size inside a larger packed space, using one bias per axis where -1
 * puts it at the start, 0 centres it and 1 puts it at the end. The horizontal bias is mirrored for
 * any layout direction other than Ltr. Two instances are equal when both biases compare equal
 * under Float.compare.
 */
package unnamed;

public final class BiasAlignment implements xg {
    public final float horizontalBias, verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Sizes are packed with the width in the high 32 bits and the height in the low 32;
        // halving the leftover space lets (bias + 1) scale it from 0 to 2 halves.
        float halfYDelta = ((int)(space & 4294967295L) - (int)(size & 4294967295L)) / 2.0f;
        float halfXDelta = ((int)(space >> 32) - (int)(size >> 32)) / 2.0f;
        float bias = this.horizontalBias;
        // Flipping the sign swaps start and end, so a bias of -1 lands on the right in a
        // right-to-left layout.
        if (layoutDirection != LayoutDirection.Ltr)
            bias *= -1;
        // With a space width of 100 and a box width of 40, halfXDelta is 30, so the bias -1 gives
        // x 0, 0 gives 30 and 1 gives 60; the results are packed back as x high, y low.
        return ((long)Math.round((bias + 1.0f) * halfXDelta)) << 32 | (4294967295L & Math.round((this.verticalBias + 1.0f) * halfYDelta));
    }

    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof BiasAlignment))
            return false;
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if(Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0)
            return false;
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}

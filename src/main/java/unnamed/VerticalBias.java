/*
 * Places an item within a larger space by a bias and compares alignments by that bias alone.
 */
package unnamed;

/**
 * Vertical alignment by bias (-1 top, 0 centre, 1 bottom).
 */
public class VerticalBias implements sc {
    public static final VerticalBias Top = new VerticalBias(-1f);
    public static final VerticalBias CenterVertically = new VerticalBias(0f);
    public static final VerticalBias Bottom = new VerticalBias(1f);

    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        // The offset is half the free space times (1 + bias), rounded; size 20 in space 100 at
        // bias 0.5 gives 40 * 1.5 = 60, and a size above space gives a negative offset.
        float center = (space - size) / 2.0f;
        return Math.round(center * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && ((VerticalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}

/*
 * Immutable wrapper for one float value whose equality goes through Dp.areEqual; compare and same
 * are static helpers over raw floats.
 */
package unnamed;

public final class Dimension {
    public final float value;

    public Dimension(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof Dimension)) {
            Dimension dimension = (Dimension) obj;
            // Between two Dimensions, only value decides the outcome.
            return Dp.areEqual(0.0f, 0.0f) && Dp.areEqual(0.0f, 0.0f) && Dp.areEqual(0.0f, 0.0f) && Dp.areEqual(this.value, dimension.value) && Dp.areEqual(0.0f, 0.0f);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from value alone, the same field that equals compares.
        return Float.hashCode(this.value) * 31;
    }

    /** Compares two dp values. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** Whether two dp values are equal (Dp.areEqual). */
    public static boolean same(float a, float b) {
        return Dp.areEqual(a, b);
    }
}

/*
 * Places an item of width size inside space using a bias from -1 to 1, mirrored for right-to-left
 * layout; equality and hash follow the bias value.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlign {
    public static final HorizontalBias Start = new HorizontalBias(-1f);
    public static final HorizontalBias CenterHorizontally = new HorizontalBias(0f);
    public static final HorizontalBias End = new HorizontalBias(1f);

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int alignedOffset(int size, int space, LayoutDirection layoutDirection) {
        // Half the free space. With size 20 and space 100 this is 40: bias 1 gives (1+1)*40 = 80
        // in Ltr and (1-1)*40 = 0 otherwise, and bias 0 gives 40.
        float direction = ((float) (space - size)) / 2.0f;
        return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? this.bias : this.bias * -1.0f)) * direction);
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignedOffset(size, space, layoutDirection);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias o = (HorizontalBias) other;
        // Float.compare treats 0f and -0f as different and NaN as equal to itself.
        if (Float.compare(this.bias, o.bias) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}

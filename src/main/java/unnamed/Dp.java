package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    /**
     * If either operand is NaN, NaN orders above every other value and level only with NaN, as
     * equals treats NaN as equal only to NaN.
     */
    public static int compare(float f, float f2) {
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            return Float.compare(f, f2);
        }
        return Float.compare(f, f2);
    }

    public static final boolean equals(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    /** equals under the name other files call. */
    public static final boolean areEqual(float f, float f2) {
        return equals(f, f2);
    }

    public static String formatDp(float f) {
        if (Float.isNaN(f)) {
            // NaN prints as Dp.Unspecified; any other value gets a suffix, so 4.0f prints
            // "4.0.dp".
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        return compare(this.value, ((Dp) obj).value);
    }

    @Override
    public final boolean equals(Object obj) {
        float f = this.value;
        if (!(obj instanceof Dp) || Float.compare(f, ((Dp) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return formatDp(this.value);
    }
}

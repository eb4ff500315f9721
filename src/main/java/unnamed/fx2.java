package unnamed;

/** Colour helpers under a short name: k is Color.modulate. */
public final class fx2 {
    private fx2() {
    }

    /** The colour with its alpha scaled by alpha; NaN or 1 (or more) keeps it as it is. */
    public static long k(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return Color2.copyWithAlpha(Color2.alpha(color) * alpha, color);
    }
}

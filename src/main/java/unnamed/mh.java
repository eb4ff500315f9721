package unnamed;

/** Colour contrast helpers (WCAG relative luminance and contrast ratio) for packed colours. */
public final class mh {
    private mh() {
    }

    /** The file's colour list, as ListKt.a: its one reader (SolvedBadgeContent, before o) only touches it. */
    public static java.util.List a;

    /**
     * color, or the nearest mix of it toward black or white (whichever side of background gives more contrast)
     * whose contrast ratio against background reaches minRatio.
     */
    public static long o(float minRatio, long color, long background) {
        int argb = Color2.toArgb(color);
        int bg = Color2.toArgb(background);
        double bgLuminance = luminance(bg);
        if (ratio(luminance(argb), bgLuminance) >= minRatio) {
            return color;
        }
        int target = ratio(0.0, bgLuminance) >= ratio(1.0, bgLuminance) ? 0xFF000000 : 0xFFFFFFFF;
        // binary search on the mix fraction: the smallest step toward the target that reaches the ratio
        float low = 0.0f;
        float high = 1.0f;
        for (int i = 0; i < 16; i++) {
            float mid = (low + high) / 2.0f;
            if (ratio(luminance(mix(argb, target, mid)), bgLuminance) >= minRatio) {
                high = mid;
            } else {
                low = mid;
            }
        }
        return Color2.fromArgb(mix(argb, target, high));
    }

    private static int mix(int from, int to, float t) {
        int r = Math.round(((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * t);
        int g = Math.round(((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * t);
        int b = Math.round((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * t);
        return (from & 0xFF000000) | (r << 16) | (g << 8) | b;
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double luminance(int argb) {
        return 0.2126 * channel((argb >> 16) & 0xFF) + 0.7152 * channel((argb >> 8) & 0xFF) + 0.0722 * channel(argb & 0xFF);
    }

    private static double ratio(double a, double b) {
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }
}

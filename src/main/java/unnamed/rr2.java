package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Obfuscated helpers: d(context) is CoroutineScope(context); V clears a remembered slot being
 * removed, W takes the pending invalidations of a range of groups off the composer's work; the
 * colour-science ones the colour state lists use: e (linear sRGB to XYZ matrix), Q (an 8-bit sRGB
 * channel linearized, 0..100), J (the grey with a given L*).
 */
public final class rr2 {
    private rr2() {
    }

    public static cy d(CoroutineContext context) {
        // As CoroutineScope(context): a context without a job gets one.
        return new cy(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** MaterialTheme.colorScheme: the colour scheme the composition provides. */
    public static bt D(mo0 composer) {
        return (bt) composer.k(dt.a);
    }

    /** Clears slot index of writer, which must still hold expected (the slot being removed). */
    public static void V(kt2 writer, int index, Object expected) {
        Object held = writer.slots.get(index);
        if (held != expected) {
            throw new IllegalStateException("Slot table is out of sync (expected " + expected + ", got " + held + ")");
        }
        writer.slots.set(index, EmptyMarker.INSTANCE);
    }

    /** The child groups from..to-1 of the current group no longer run: their invalidations go. */
    public static void W(Composer composer, int from, int to) {
        composer.removeInvalidations(from, to);
    }

    /** Linear sRGB (0..100) to CIE XYZ (D65): row 1 gives Y, the relative luminance. */
    public static final float[][] e = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    /** An 8-bit sRGB channel with the sRGB transfer curve undone, scaled to 0..100. */
    public static float Q(int channel) {
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The neutral grey (ARGB) whose CIE L* is lStar: black below 1, white above 99. */
    public static int J(float lStar) {
        if (lStar < 1.0f) {
            return 0xFF000000;
        }
        if (lStar > 99.0f) {
            return 0xFFFFFFFF;
        }
        float kappa = 24389.0f / 27.0f;
        float epsilon = 216.0f / 24389.0f;
        float f = (lStar + 16.0f) / 116.0f;
        float cube = f * f * f;
        float y = lStar > 8.0f ? cube : lStar / kappa;
        float xz = cube > epsilon ? cube : (116.0f * f - 16.0f) / kappa;
        double x = xz * 95.047;
        double yy = y * 100.0;
        double z = xz * 108.883;
        double r = (x * 3.2406 + yy * -1.5372 + z * -0.4986) / 100.0;
        double g = (x * -0.9689 + yy * 1.8758 + z * 0.0415) / 100.0;
        double b = (x * 0.0557 + yy * -0.2040 + z * 1.0570) / 100.0;
        return android.graphics.Color.rgb(toChannel(r), toChannel(g), toChannel(b));
    }

    private static int toChannel(double linear) {
        double encoded = linear > 0.0031308 ? 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055 : 12.92 * linear;
        return Math.max(0, Math.min(255, (int) Math.round(encoded * 255.0)));
    }
}

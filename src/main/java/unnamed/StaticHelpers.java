package unnamed;

/**
 * Static helpers under a short name; c0 is the generated serializers' missing-fields check.
 */
public final class StaticHelpers {
    private StaticHelpers() {
    }

    public static void c0(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }

    /** value rounded to one decimal (half up) as text, as the geometry toString forms print it. */
    public static String e0(float value) {
        float shifted = value * 10f;
        int whole = (int) Math.floor(shifted);
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }
}

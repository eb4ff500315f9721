package unnamed;

/**
 * TransformOrigin under its short name: b is Center (0.5, 0.5 as packed float fractions), the origin a layer
 * scales and rotates about unless told otherwise.
 */
public final class ea3 {
    public static final long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private ea3() {
    }
}

package unnamed;

/** Packing a float into the bits of a packed pair (Float.floatToRawIntBits). */
public final class Float2 {
    private Float2() {
    }

    public static int encode(float value) {
        return Float.floatToRawIntBits(value);
    }
}

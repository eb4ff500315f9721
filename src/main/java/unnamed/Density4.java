package unnamed;

public class Density4 {

    /** A text unit: the unit type bits (e.g. Sp 1L << 32) with the value's float bits below. */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

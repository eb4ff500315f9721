/*
 * Packs a density and a font scale into one long, density's float bits in the high 32 bits and
 * fontScale's in the low 32. describe unpacks such a long into text. UNSPECIFIED is both halves
 * set to NaN.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int defaultIndex;
    public static final long UNSPECIFIED;

    public static long pack(float density, float fontScale){
        long tmp = Float.floatToRawIntBits(density);
        tmp <<= 32;
        // The mask stops a fontScale bit pattern with its sign bit set from sign-extending over
        // the density half.
        return tmp | (Float.floatToRawIntBits(fontScale) & 0xffffffffL);
    }

    public static String describe(long obj) {
        float density = Float.intBitsToFloat((int)(obj >> 32));
        float fontScale = Float.intBitsToFloat((int)(obj & 0xffffffffL));
        return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
    }

    static {
        defaultIndex = 0;
        UNSPECIFIED = InlineDensity.pack(Float.NaN, Float.NaN);
    }

}

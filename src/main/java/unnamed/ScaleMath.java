package unnamed;

/** Scale factors between packed float sizes (width in the high 32 bits, height in the low). */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** The largest uniform scale at which src fits inside dst: the smaller of the two axis ratios. */
    public static float fitScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
        return Math.min(widthScale, heightScale);
    }
}

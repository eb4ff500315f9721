/*
 * Records a byte code together with a length and parallel offset and length arrays, and classifies
 * the code by a threshold of ten.
 */
package unnamed;

public final class Header {
    public final byte code;
    public final int[] lengths;
    public final int[] offsets;
    public final int length;

    public Header(int code, int length, int[] offsets, int[] lengths) {
        // The code is narrowed to a byte, so values above 127 wrap around; for example 200 is
        // stored as -56 and then fails isAtLeastTen.
        this.code = (byte) code;
        this.length = length;
        this.offsets = offsets;
        this.lengths = lengths;
    }

    public final boolean isAtLeastTen() {
        return this.code >= 10;
    }

    /** = isAtLeastTen: codes 10 and up are contradictions (the pearls hints' name). */
    public final boolean isConflict() {
        return isAtLeastTen();
    }
}

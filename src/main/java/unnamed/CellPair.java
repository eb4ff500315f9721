/*
 * Immutable holder of two IntRange2 bounds, start and end, each with an index.
 */
package unnamed;

public final class CellPair {
    public final IntRange2 start;
    public final IntRange2 end;
    public final byte startIndex;
    public final byte endIndex;

    public CellPair(IntRange2 intRange2, IntRange2 intRange22, int n, int n2) {
        this.start = intRange2;
        this.end = intRange22;
        // Casting to byte keeps only the low eight bits, so an index above 127 wraps to a negative
        // value.
        this.startIndex = (byte)n;
        this.endIndex = (byte)n2;
    }
}

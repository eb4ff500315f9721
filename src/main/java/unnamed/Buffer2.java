/*
 * Holds an int array with a start index and a length into it, plus a mutable position that starts
 * at zero and is not set by the constructor.
 */
package unnamed;

public final class Buffer2 {
    public final int[] values;
    public final int start;
    public final int length;
    public int position;

    public Buffer2(int start, int length, int[] rawData) {
        this.values = rawData;
        this.start = start;
        this.length = length;
    }
}

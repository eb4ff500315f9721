/*
 * A holder for a single public long array named data.
 */
package unnamed;

public class RectBuffer {
    public long[] data;
}

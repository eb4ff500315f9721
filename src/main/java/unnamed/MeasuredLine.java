package unnamed;

/**
 * One measured line of a lazy list or grid as StateBindingLambda kind 4 sums it: the packed sizes of the line's items
 * (width in the high 32 bits, height in the low 32), or null for a line with none. GUESS: no file builds it; the
 * shape follows that kind's reads.
 */
public final class MeasuredLine {
    public final LongArrayList items;

    public MeasuredLine(LongArrayList items) {
        this.items = items;
    }
}

package unnamed;

/** A grid item's span, packed: the span count in the low 32 bits. */
public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public static ItemSpan of(int span) {
        return new ItemSpan(span & 0xFFFFFFFFL);
    }

    public int getSpan() {
        return (int) packedValue;
    }
}

package unnamed;

/** kotlinx PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING): the descriptor of a value written as text. */
public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    public static PrimitiveDescriptor registerSerialName(String serialName) {
        return new PrimitiveDescriptor(serialName, ua2.STRING);
    }

    /** A cell's highlight from the board's hint highlight: its strong and soft cells, the cell, enabled. */
    public static CellHighlight highlightAt(BoardHighlight highlight, int cell, boolean enabled) {
        return CellHighlight.of(highlight, cell, enabled);
    }
}

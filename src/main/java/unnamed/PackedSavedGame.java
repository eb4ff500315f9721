package unnamed;

import java.util.List;

public final class PackedSavedGame {
    public final byte row;
    public final byte column;
    public final List values;
    public final boolean marked;
    public final byte digit;

    /**
     * Row, column and digit are narrowed to byte, so only values in -128..127 keep their value.
     */
    public PackedSavedGame(int row, int column, int digit, List values, boolean marked) {
        this.row = (byte) row;
        this.column = (byte) column;
        this.values = values;
        this.marked = marked;
        this.digit = (byte) digit;
    }
}

package unnamed;

import java.util.Objects;

/**
 * A word's place on the word wheel's grid: the word, its first cell (row, col) and whether it runs
 * across (else down).
 */
public final class WheelSlot {
    public final String word;
    public final int row;
    public final int col;
    public final boolean across;

    public WheelSlot(String word, int row, int col, boolean across) {
        word.getClass();
        this.word = word;
        this.row = row;
        this.col = col;
        this.across = across;
    }

    /** The decoder's form: bit i of seen is set for each element read; all four are required. */
    public WheelSlot(int seen, String word, int row, int col, boolean across) {
        if ((seen & 15) != 15) {
            SharedUtilsKt.throwMissingFields(seen, 15, WheelSlotSerializer.INSTANCE.getDescriptor());
        }
        this.word = word;
        this.row = row;
        this.col = col;
        this.across = across;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelSlot)) {
            return false;
        }
        WheelSlot other = (WheelSlot) obj;
        return word.equals(other.word) && row == other.row && col == other.col && across == other.across;
    }

    @Override
    public int hashCode() {
        return Objects.hash(word, row, col, across);
    }

    @Override
    public String toString() {
        return "WheelSlot(word=" + word + ", row=" + row + ", col=" + col + ", across=" + across + ")";
    }
}

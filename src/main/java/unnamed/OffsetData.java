package unnamed;

import java.util.HashMap;

/** Where the board put each cell: cell index -> the cell's top-left in root pixels (packed x, y). */
public final class OffsetData {
    private final HashMap<Integer, Long> offsets = new HashMap<>();

    public void put(int cell, long offset) {
        this.offsets.put(cell, offset);
    }

    /** The cell's offset, or null when the board has not placed it. */
    public Long get(int cell) {
        return this.offsets.get(cell);
    }

    public void clear() {
        this.offsets.clear();
    }

    public int size() {
        return this.offsets.size();
    }
}

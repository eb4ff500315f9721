/*
 * Immutable bundle of a list and four small numbers, each kept twice. One copy is narrowed to byte
 * or short; the other sits under a second name as an int.
 */
package unnamed;

import java.util.List;

public final class SizedPayload {
    public final List items;
    public final byte kind;
    public final short size;
    public final byte flags;
    public final byte level;
    /**
     * The killer sudoku generator's names (CageSudoku): cageSizes = items, maxCageSize = kind, mergeAttempts = size,
     * minGivens = flags, maxForcedGivens = level.
     */
    public final List cageSizes;
    public final int maxCageSize;
    public final int mergeAttempts;
    public final int minGivens;
    public final int maxForcedGivens;

    public SizedPayload(int kind, int size, int flags, int level, List items) {
        this.items = items;
        this.kind = (byte) kind;
        this.size = (short) size;
        this.flags = (byte) flags;
        this.level = (byte) level;
        this.cageSizes = items;
        // The int copies take the already narrowed values, so out-of-range inputs wrap. For
        // example, kind 200 stored as a byte gives maxCageSize -56.
        this.maxCageSize = this.kind;
        this.mergeAttempts = this.size;
        this.minGivens = this.flags;
        this.maxForcedGivens = this.level;
    }
}

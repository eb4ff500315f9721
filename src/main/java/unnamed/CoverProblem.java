package unnamed;

/**
 * A LITS board as SolutionSearch reads it: one column a placement of a shape on the board, its squares a bit mask
 * (square y * size + x, so boards up to 8x8), its letter the slot (SlotKind), the 2x2 blocks it would help fill
 * (forbidden: a block whose squares are all covered rules the column out) and the squares beside it (conflicts: no
 * placement of the same letter may cover them).
 */
public final class CoverProblem {
    public final int size;
    public final long[] masks;
    public final int[] slots;
    public final long[][] forbidden;
    public final long[] conflicts;

    public CoverProblem(int size, long[] masks, int[] slots, long[][] forbidden, long[] conflicts) {
        this.size = size;
        this.masks = masks;
        this.slots = slots;
        this.forbidden = forbidden;
        this.conflicts = conflicts;
    }

    /** The squares of mask and the squares beside them. */
    public final long neighbors(long mask) {
        long result = mask;
        for (int cell = 0; cell < size * size; cell++) {
            if ((mask & (1L << cell)) == 0) {
                continue;
            }
            int x = cell % size;
            if (x > 0) {
                result |= 1L << (cell - 1);
            }
            if (x + 1 < size) {
                result |= 1L << (cell + 1);
            }
            if (cell >= size) {
                result |= 1L << (cell - size);
            }
            if (cell + size < size * size) {
                result |= 1L << (cell + size);
            }
        }
        return result;
    }
}

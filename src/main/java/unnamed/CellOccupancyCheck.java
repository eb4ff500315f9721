package unnamed;

/**
 * A board's cell values for the key navigation (PuzzleKeys.nearestCell: cells with a negative value are passed
 * over). Kind 5: the index of the car on each unblock cell (carIndexByCell, -1 for none).
 */
public final class CellOccupancyCheck implements ActionFunction {
    public final int[] values;
    public final byte kind;

    public CellOccupancyCheck(int[] values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        int cell = ((Number) p1).intValue();
        switch (kind) {
            case 5:
                return cell >= 0 && cell < values.length ? values[cell] : -1;
            default:
                throw new IllegalStateException("CellOccupancyCheck: no body for kind " + kind);
        }
    }
}

package unnamed;

/** Who's Who contradiction: a value (offset) of a group (column) that no person can take any more. */
public final class ColumnConflict extends Conflict {
    public final int column;
    public final int offset;

    public ColumnConflict(int column, int offset) {
        super(2, -1, -1);
        this.column = column;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnConflict && ((ColumnConflict) other).column == column
                && ((ColumnConflict) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return column * 31 + offset;
    }

    @Override
    public String toString() {
        return "Column(column=" + column + ", offset=" + offset + ")";
    }
}

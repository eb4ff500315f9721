package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A board that holds one value per row (TaggedLambda kind 12): rowValues.get(row) is the column chosen in that row,
 * 0 for none. A change that leaves a row as it was returns this same board, so callers can tell by reference.
 * Guess: no file builds one; the members are those kind 12 uses.
 */
public final class RowValueBoard {
    public final List rowValues;

    public RowValueBoard(List rowValues) {
        this.rowValues = rowValues;
    }

    /** This board with value in row (0 clears the row). */
    public RowValueBoard withRowValue(int row, int value) {
        if (((Number) rowValues.get(row)).intValue() == value) {
            return this;
        }
        ArrayList next = new ArrayList(rowValues);
        next.set(row, Integer.valueOf(value));
        return new RowValueBoard(Collections.unmodifiableList(next));
    }

    /** This board with column col chosen in row, whatever the row held. */
    public RowValueBoard withCell(int row, int col) {
        return withRowValue(row, col);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowValueBoard && rowValues.equals(((RowValueBoard) other).rowValues);
    }

    @Override
    public int hashCode() {
        return rowValues.hashCode();
    }
}

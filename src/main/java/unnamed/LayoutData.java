package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A numbered-cell board as TaggedLambda reads it: cells 1..sequence.size(), sequence the value each cell holds in
 * the solution, fixedCells the given cells, selected the cell with the cursor (or null), values the entered value of
 * each cell (-1 for none; cell n at index n - 1), items the rows a list shows for it (kind 2).
 * Guess: no file builds one; the members are those its readers (TaggedLambda kinds 2 and 3) use.
 */
public final class LayoutData {
    public final List items;
    public final List sequence;
    public final Collection fixedCells;
    public final Integer selected;
    public final List values;

    public LayoutData(List items, List sequence, Collection fixedCells, Integer selected, List values) {
        this.items = items;
        this.sequence = sequence;
        this.fixedCells = fixedCells;
        this.selected = selected;
        this.values = values;
    }

    /** This board with value entered in cell (1-based); a fixed cell keeps its value. */
    public LayoutData withCellValue(int cell, int value) {
        if (fixedCells.contains(cell) || cell < 1 || cell > values.size()) {
            return this;
        }
        ArrayList next = new ArrayList(values);
        next.set(cell - 1, Integer.valueOf(value));
        return new LayoutData(items, sequence, fixedCells, selected, next);
    }

    /** This board with the cursor on cell (1-based). */
    public LayoutData withSelectedCell(int cell) {
        return new LayoutData(items, sequence, fixedCells, Integer.valueOf(cell), values);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutData)) {
            return false;
        }
        LayoutData that = (LayoutData) other;
        return Objects.equals(items, that.items) && Objects.equals(sequence, that.sequence)
                && Objects.equals(fixedCells, that.fixedCells) && Objects.equals(selected, that.selected)
                && Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, sequence, fixedCells, selected, values);
    }
}

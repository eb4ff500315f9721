package unnamed;

import java.util.List;

/** A board's measured labels: one per digit (digitLabels) and one per row then column clue (clueLabels). */
public final class CellLabels {
    public final List digitLabels;
    public final List clueLabels;

    public CellLabels(List digitLabels, List clueLabels) {
        this.digitLabels = digitLabels;
        this.clueLabels = clueLabels;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CellLabels && ((CellLabels) other).digitLabels.equals(digitLabels)
                && ((CellLabels) other).clueLabels.equals(clueLabels);
    }

    @Override
    public int hashCode() {
        return digitLabels.hashCode() * 31 + clueLabels.hashCode();
    }
}

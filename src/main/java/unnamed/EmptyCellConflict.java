package unnamed;

/** Who's Who contradiction: a person (cell = the name's house) with no value of a category (group) left. */
public final class EmptyCellConflict extends Conflict {
    public final int category;

    public EmptyCellConflict(int cell, int category) {
        super(1, cell, -1);
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyCellConflict && ((EmptyCellConflict) other).cell == cell
                && ((EmptyCellConflict) other).category == category;
    }

    @Override
    public int hashCode() {
        return cell * 31 + category;
    }

    @Override
    public String toString() {
        return "EmptyCell(cell=" + cell + ", category=" + category + ")";
    }
}

package unnamed;

/**
 * Why a Links state can't be finished: the code (0 an invalid state; 1 a filled cell or 2 an empty
 * cell with fewer candidates than missing links; 3 an empty cell whose two candidates can't be
 * joined; 4 a colour whose ends can no longer meet; 5 a stranded empty area), the cell it is
 * reported at and the colour involved (-1 when none). Also the pearls rule checks' result (PearlChecks) and the
 * base of the Who's Who contradictions (Clue2, EmptyCellConflict, ColumnConflict), which carry their own fields.
 */
public class Conflict extends Contradiction {
    public final int code;
    public final int color;

    /** A Contradiction of kind code at cell, the path being the colour: the links hint texts read it as one. */
    public Conflict(int code, int cell, int color) {
        super(code, cell, color);
        this.code = code;
        this.color = color;
    }

    /** For the subclasses that carry their own fields (code, cell and colour -1). */
    protected Conflict() {
        this(-1, -1, -1);
    }

    /** A conflict found is a rule the marks already break. */
    public boolean isViolated() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Conflict that = (Conflict) other;
        return this.code == that.code && this.cell == that.cell && this.color == that.color;
    }

    @Override
    public int hashCode() {
        return (this.code * 31 + this.cell) * 31 + this.color;
    }

    @Override
    public String toString() {
        return "Conflict(code=" + this.code + ", cell=" + this.cell + ", color=" + this.color + ")";
    }
}

package unnamed;

/**
 * Why a Links state can't be finished: the code (0 an invalid state; 1 a filled cell or 2 an empty
 * cell with fewer candidates than missing links; 3 an empty cell whose two candidates can't be
 * joined; 4 a colour whose ends can no longer meet; 5 a stranded empty area), the cell it is
 * reported at and the colour involved (-1 when none).
 */
public class Conflict {
    public final int code;
    public final int cell;
    public final int color;

    public Conflict(int code, int cell, int color) {
        this.code = code;
        this.cell = cell;
        this.color = color;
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

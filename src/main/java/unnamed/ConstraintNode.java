package unnamed;

import java.util.ArrayList;

/** A tile the pipes rules set: its cell, the way it must face (mask) and the rules that set it. */
public final class ConstraintNode {
    public final int cellIndex;
    public final int value;
    public final ArrayList constraints = new ArrayList();

    public ConstraintNode(int cellIndex, int value) {
        this.cellIndex = cellIndex;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ConstraintNode(cell=" + cellIndex + ", value=" + value + ", constraints=" + constraints + ")";
    }
}

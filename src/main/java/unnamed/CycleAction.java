package unnamed;

/** A key that steps the piece selection to the next (1) or previous (-1) piece not yet placed. */
public final class CycleAction {
    public final int direction;

    public CycleAction(int direction) {
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CycleAction && ((CycleAction) other).direction == direction;
    }

    @Override
    public int hashCode() {
        return direction;
    }

    @Override
    public String toString() {
        return "CycleAction(direction=" + direction + ")";
    }
}

package unnamed;

/**
 * A Code Breaker tutorial step's goal: colour value in slot position (met when the row shows it
 * there, or a guess sent since the step began had it there).
 */
public final class PositionClue {
    public final int position;
    public final int value;

    public PositionClue(int position, int value) {
        this.position = position;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionClue && position == ((PositionClue) other).position
                && value == ((PositionClue) other).value;
    }

    @Override
    public int hashCode() {
        return position * 31 + value;
    }

    @Override
    public String toString() {
        return "PositionClue(position=" + position + ", value=" + value + ")";
    }
}

package unnamed;

import java.util.List;

/**
 * A Code Breaker tutorial step's goal: change one of the listed slots (met when one of them
 * differs from the step's start, or, failing that, when a guess was sent).
 */
public final class PositionsClue {
    public final List positions;

    public PositionsClue(List positions) {
        this.positions = positions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionsClue && positions.equals(((PositionsClue) other).positions);
    }

    @Override
    public int hashCode() {
        return positions.hashCode();
    }

    @Override
    public String toString() {
        return "PositionsClue(positions=" + positions + ")";
    }
}

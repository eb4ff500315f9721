package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A code breaker tutorial check: done once the row target has been scored, that is when the board
 * has one guess more than at the start and its last guess is target. start is the row the step
 * begins with (the copied guess).
 */
public final class GuessCondition implements StepRule {
    public final List target;
    public final List start;
    public final byte kind;

    public GuessCondition(List target, List start, byte kind) {
        target.getClass();
        start.getClass();
        this.target = target;
        this.start = start;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof TowerState)) {
            return false;
        }
        List guesses = ((TowerState) state).guesses;
        if (guesses.isEmpty()) {
            return false;
        }
        Object last = guesses.get(guesses.size() - 1);
        // Scoring the unchanged start row again does not count.
        return Objects.equals(last, this.target) && !Objects.equals(this.target, this.start);
    }
}

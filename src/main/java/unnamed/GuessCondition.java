package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A code breaker tutorial step's judge (TutorialStep's tapAction, read as a Progress): DONE once the row target has
 * been scored (the last guess is target, and target is not the row the step begins with, start, the copied guess);
 * a row scored that is not target is refused (REJECT); a row still being set is kept (PROGRESS).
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
            return Progress.REJECT;
        }
        TowerState board = (TowerState) state;
        List guesses = board.guesses;
        Object last = guesses.isEmpty() ? null : guesses.get(guesses.size() - 1);
        // Scoring the unchanged start row again does not count.
        if (Objects.equals(last, this.target) && !Objects.equals(this.target, this.start)) {
            return Progress.DONE;
        }
        // A scored row leaves the current row empty: any other row scored is refused.
        boolean scored = board.current.stream().allMatch(peg -> ((Number) peg).intValue() < 0);
        return scored ? Progress.REJECT : Progress.PROGRESS;
    }
}

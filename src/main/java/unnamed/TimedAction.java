package unnamed;

/**
 * Re-invokes startTimer (ResultChecks.difficultyDots, whose restart block it is: o70) with the captured values; the
 * int argument is ignored.
 */
public class TimedAction implements BiFunction {
    public final long time;
    public final Difficulty animationProgress;
    public final o40 content;

    public TimedAction(long j, Difficulty difficulty, o40 content, int i) {
        this.time = j;
        this.animationProgress = difficulty;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        lm composer = (lm) obj;
        ((Integer) obj2).intValue();
        // The changed flags are fixed at 1 and do not depend on the caller.
        ResultChecks.difficultyDots(this.time, this.animationProgress, this.content, composer, Recomposition.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

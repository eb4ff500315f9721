package unnamed;

/**
 * Re-invokes startTimer with the captured values; the int argument is ignored.
 */
public final class TimedAction implements BiFunction {
    public final long time;
    public final Difficulty animationProgress;
    public final ChangeListener content;

    public TimedAction(long j, Difficulty difficulty, ChangeListener content, int i) {
        this.time = j;
        this.animationProgress = difficulty;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are fixed at 1 and do not depend on the caller.
        Recomposition.startTimer(this.time, this.animationProgress, this.content, composer, Recomposition.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

package unnamed;

/** The restart block of ResultChecks.difficultyDots under the name the first commit's ResultChecks builds it by: the first commit's TimedAction. */
public final class o70 extends TimedAction {
    public o70(long accent, Difficulty current, o40 isSolved, int changed) {
        super(accent, current, isSolved, changed);
    }
}

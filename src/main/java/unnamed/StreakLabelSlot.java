package unnamed;

/**
 * The exam screen's top-row slot: the streak toward passing ("n of 3 in a row") in the puzzle's
 * colour, read from the streak state on each composition.
 */
public final class StreakLabelSlot implements Func2 {
    public final long color;
    public final RefreshAction streak;

    public StreakLabelSlot(long color, RefreshAction streak) {
        this.color = color;
        this.streak = streak;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TrainingScreensKt.StreakLabel(streak.getInt(), color, EmptyModifier.INSTANCE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The home header's streak chip (DaybookScreen: beside the topic section on tablets, kind 0, or
 * on the row under the header on phones, kind 1): DaybookUi.StatisticsSection with the streak and
 * the statistics callback.
 */
public final class StatisticsChipLambda implements Function2 {
    public final StreakStats streak;
    public final Thunk onStatistics;
    public final byte kind;

    public StatisticsChipLambda(StreakStats streak, Thunk onStatistics, byte kind) {
        this.streak = streak;
        this.onStatistics = onStatistics;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DaybookUi.StatisticsSection(streak, onStatistics, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

/**
 * Composable blocks of the statistics screen, by kind. Kind 9: the top row's actions, ComposeLambda kind 9 under
 * this name (same captures, same kind): with solves today, a share button opening the day's card. Its streak is the
 * Streak the card's stats line reads (the StreakStats' current run).
 */
public final class gp implements kotlin.jvm.functions.Function3 {
    public final List<?> records;
    public final th1 today;
    public final StreakStats streak;
    public final byte kind;

    public gp(List<?> records, th1 today, StreakStats streak, byte kind) {
        this.records = records;
        this.today = today;
        this.streak = streak;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 9) {
            throw new IllegalStateException("Not a block kind: " + kind);
        }
        return new ComposeLambda(records, today, new Streak(streak.current, false), kind).invoke(scope, composer, changed);
    }
}

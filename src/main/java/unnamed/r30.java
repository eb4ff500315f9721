/*
 * Calls SharedUtils.drawPlayerStatistics again, each time it is invoked with a composer, passing
 * the game, lists, date, modifier and click callback it was built with.
 */
package unnamed;

import java.util.List;

/** Restart block of SharedUtils.drawPlayerStatistics (kind 3): calls it again with the arguments of its last call. */
public final class r30 implements kotlin.jvm.functions.Function2 {
    public final Game game;
    public final List list;
    public final List list2;
    public final th1 localDate;
    public final rp1 modifier;
    public final qn0 onScoreClick;
    /**
     * The changed-flag bits of the original call, reused on every re-run.
     */
    public final int changed;
    public final byte kind;

    public r30(Game game, List list, List list2, th1 localDate, rp1 modifier, qn0 onScoreClick, int changed, byte kind) {
        this.game = game;
        this.list = list;
        this.list2 = list2;
        this.localDate = localDate;
        this.modifier = modifier;
        this.onScoreClick = onScoreClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer passed in is cast to mo0, and changed gets its lowest bit set before it
        // passes through updateChangedFlags.
        SharedUtils.drawPlayerStatistics(game, list, list2, localDate, modifier, onScoreClick, (mo0) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

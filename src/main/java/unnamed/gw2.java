/*
 * Holds the arguments of one statisticsScreen call together with its changed flags, and on each
 * invoke replays that call with the composer it is handed.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Restart block of SharedUtils.statisticsScreen: calls it again with the arguments of its last call. */
public final class gw2 implements kotlin.jvm.functions.Function2 {
    public final th1 today;
    public final List records;
    public final List scores;
    public final List detailItems;
    public final fn0 primaryAction;
    public final List extraItems;
    public final fn0 secondaryAction;
    public final qn0 onScoreClick;
    public final fn0 onBack;
    public final Set set;
    /**
     * The caller's changed flags as they were; invoke ORs in bit 1 before updateChangedFlags, so 4
     * is passed on as 5.
     */
    public final int changed;

    public gw2(th1 today, List records, List scores, List detailItems, fn0 primaryAction, List extraItems,
               fn0 secondaryAction, qn0 onScoreClick, fn0 onBack, Set set, int changed) {
        this.today = today;
        this.records = records;
        this.scores = scores;
        this.detailItems = detailItems;
        this.primaryAction = primaryAction;
        this.extraItems = extraItems;
        this.secondaryAction = secondaryAction;
        this.onScoreClick = onScoreClick;
        this.onBack = onBack;
        this.set = set;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Arguments go back in the constructor's order; force is ignored, and a composer that is
        // not an mo0 makes the cast throw ClassCastException.
        SharedUtils.statisticsScreen(today, records, scores, detailItems, primaryAction, extraItems, secondaryAction,
                onScoreClick, onBack, set, (mo0) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

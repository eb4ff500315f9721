package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The body block of the statistics screen (SharedUtils.statisticsScreen): the links
 * (primaryAction, secondaryAction, Achievements), then one card per game of detailItems with its best and last
 * times and weekly trend. A score chip opens the details of its entry: selectedKey takes the
 * entry's scoreKey (the screen shows RecordDialog for it). onScoreClick (the route's SelectAction kind 6) sets the
 * route it is handed: the Achievements link's (links to Techniques, Days and Achievements, jobs.md; the captured
 * values list it right after the two links), not a chip's, which would close the screen the details show on.
 */
public final class fw2 implements kotlin.jvm.functions.Function2 {
    public final bt colors;
    public final fn0 primaryAction;
    public final fn0 secondaryAction;
    public final qn0 onScoreClick;
    public final th1 today;
    public final pt1 selectedKey;
    public final StreakStats streak;
    public final List<?> records;
    public final List<?> extraItems;
    public final List<?> detailItems;
    public final List<?> scores;
    public final Set<?> set;

    public fw2(bt colors, fn0 primaryAction, fn0 secondaryAction, qn0 onScoreClick, th1 today, pt1 selectedKey,
               StreakStats streak, List<?> records, List<?> extraItems, List<?> detailItems, List<?> scores, Set<?> set) {
        this.colors = colors;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onScoreClick = onScoreClick;
        this.today = today;
        this.selectedKey = selectedKey;
        this.streak = streak;
        this.records = records;
        this.extraItems = extraItems;
        this.detailItems = detailItems;
        this.scores = scores;
        this.set = set;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        mo0 mo = (mo0) composer;
        int dirty = ((Number) changed).intValue();
        if (mo.O(dirty & 1, (dirty & 3) != 2)) {
            fc3 typography = (fc3) mo.k(hc3.a);
            rp1 base = op1.a;
            // The three tiles over the full width (Solved, Streak, Best streak; a streak of 0 as an en dash), as
            // TaggedLambda kind 11 writes them. GUESS: that kind lays them out by CachedInput.remember, read here as a
            // column's policy, so the row is the scaffold's.
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.o, mo, 0), o5.j0(dt2.b(base, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f));
            SharedUtils.labeledValue("Solved", String.valueOf(records.size()), yh2.a(base, 1.0f), mo, 0);
            a50.o(mo, dt2.i(base, 10.0f));
            SharedUtils.labeledValue("Streak", streak.current > 0 ? String.valueOf(streak.current) : "\u2013", yh2.a(base, 1.0f), mo, 0);
            a50.o(mo, dt2.i(base, 10.0f));
            SharedUtils.labeledValue("Best streak", String.valueOf(streak.best), yh2.a(base, 1.0f), mo, 0);
            mo.q(true);
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), dt2.b(base, 1.0f));
            Object primary = primaryAction;
            l43.b("Techniques", o5.j0(uo3.r(base, true, null, null, primary, 14), 0.0f, 6.0f, 16.0f, 6.0f), colors.a,
                    null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, typography.l, mo, 6, 0, 114680);
            Object secondary = secondaryAction;
            l43.b("By day", o5.j0(uo3.r(base, true, null, null, secondary, 14), 0.0f, 6.0f, 16.0f, 6.0f), colors.a,
                    null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, typography.l, mo, 6, 0, 114680);
            // GUESS: the third link hands the route to onScoreClick (kind 6 sets it): the Achievements not opened
            // from Home, whose back leads to Stats (ComposeUtils2.backRoute).
            boolean linkInvalid = mo.i(onScoreClick);
            Object achievements = mo.L();
            if (linkInvalid || achievements == vv.a) {
                achievements = (fn0) () -> onScoreClick.invoke(new AchievementsRoute(false));
                mo.g0(achievements);
            }
            l43.b("Achievements", o5.j0(uo3.r(base, true, null, null, achievements, 14), 0.0f, 6.0f, 16.0f, 6.0f),
                    colors.a, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, typography.l, mo, 6, 0, 114680);
            mo.q(true);
            // The chip click is remembered while selectedKey stays the same.
            boolean invalid = mo.g(selectedKey);
            Object chipClick = mo.L();
            if (invalid || chipClick == vv.a) {
                chipClick = (qn0) entry -> {
                    selectedKey.setValue(SharedUtils.scoreKey((ScoreEntry) entry));
                    return kotlin.Unit.INSTANCE;
                };
                mo.g0(chipClick);
            }
            for (Object item : detailItems) {
                Game game = (Game) item;
                mo.X(game.getId().hashCode());
                a50.o(mo, dt2.c(base, 12.0f));
                SharedUtils.drawPlayerStatistics(game, records, scores, today, dt2.b(base, 1.0f), (qn0) chipClick, mo, 0);
                mo.q(false);
            }
        } else {
            mo.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}

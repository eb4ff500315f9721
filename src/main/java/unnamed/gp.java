package unnamed;

import java.util.List;

/**
 * Composable blocks of the statistics screen, by kind. Kind 9: the header under the title, a row
 * of three tiles (solved count, current streak, best streak) over the full width.
 */
public final class gp implements kotlin.jvm.functions.Function2 {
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
    public Object invoke(Object composer, Object changed) {
        if (kind != 9) {
            throw new IllegalStateException("Not a block kind: " + kind);
        }
        mo0 mo = (mo0) composer;
        int dirty = ((Number) changed).intValue();
        if (mo.O(dirty & 1, (dirty & 3) != 2)) {
            rp1 base = op1.a;
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.o, mo, 0), o5.j0(dt2.b(base, 1.0f), 18.0f, 0.0f, 18.0f, 8.0f));
            SharedUtils.labeledValue("Solved", String.valueOf(records.size()), yh2.a(base, 1.0f), mo, 0);
            a50.o(mo, dt2.i(base, 10.0f));
            SharedUtils.labeledValue("Streak", String.valueOf(streak.current), yh2.a(base, 1.0f), mo, 0);
            a50.o(mo, dt2.i(base, 10.0f));
            SharedUtils.labeledValue("Best streak", String.valueOf(streak.best), yh2.a(base, 1.0f), mo, 0);
            mo.q(true);
        } else {
            mo.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}

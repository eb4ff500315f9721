/*
 * Draws a saved result's share card as a composable: a column on a ScreenScaffold.cardBackground
 * card holding the header, each line, the stats, each key line, the nudge when it is not empty,
 * and a Close text whose modifier carries onDismiss. When mo.O returns false, mo.R() runs instead
 * of the body, and either way a restart lambda is stored on the scope mo.s() returns.
 */
package unnamed;

import kotlin.Unit;

/**
 * The details of a kept result (SharedUtils.statisticsScreen, when a score chip was picked): its
 * share card (header, lines, stats, key lines, nudge) on a card with a Close link that calls
 * onDismiss. The project has no dialog window host, so the card is shown in place.
 */
public final class RecordDialog {
    private RecordDialog() {
    }

    public static void show(ShareCard card, fn0 onDismiss, mo0 mo, int changed) {
        mo.Y(1843180571);
        // Bits 4 or 2 record mo.g's result for card, and 32 or 16 record mo.i's for onDismiss;
        // with changed 0 and both false, dirty is 2 | 16 = 18, so (18 & 0x13) == 18 and the second
        // argument to mo.O is false.
        int dirty = changed | (mo.g(card) ? 4 : 2) | (mo.i(onDismiss) ? 32 : 16);
        if (mo.O(dirty & 1, (dirty & 0x13) != 18)) {
            bt colors = (bt) mo.k(dt.a);
            fc3 typography = (fc3) mo.k(hc3.a);
            rp1 base = op1.a;
            rp1 cardModifier = o5.g0(ScreenScaffold.cardBackground(o5.g0(dt2.b(base, 1.0f), 18.0f), colors.p), 18.0f);
            ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), cardModifier);
            l43.b(card.header, null, colors.q, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.k, mo, 0, 0,
                    131066);
            a50.o(mo, dt2.c(base, 8.0f));
            for (Object line : card.lines) {
                l43.b(card.lineText(line), null, colors.q, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        typography.k, mo, 0, 0, 131066);
            }
            l43.b(card.stats, null, colors.s, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.m, mo, 0, 0,
                    131066);
            for (Object keyLine : card.key) {
                l43.b(ShareCard.keyText(keyLine), null, colors.s, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        typography.m, mo, 0, 0, 131066);
            }
            // Each branch passes its own key to mo.X, so the calls differ by whether the nudge
            // line is present.
            if (!card.nudge.isEmpty()) {
                mo.X(1843180572);
                l43.b(card.nudge, null, colors.s, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.m, mo, 0,
                        0, 131066);
            } else {
                mo.X(1843180573);
            }
            mo.q(false);
            a50.o(mo, dt2.c(base, 12.0f));
            Object onClose = onDismiss;
            l43.b("Close", o5.j0(uo3.r(base, true, null, null, onClose, 14), 0.0f, 6.0f, 12.0f, 6.0f), colors.a, null, 0L,
                    null, 0L, null, null, 0L, 0, false, 1, 0, typography.l, mo, 6, 0, 131064);
            mo.q(true);
        } else {
            mo.R();
        }
        ScopeUpdater scope = mo.s();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, force) -> {
                // changed | 1 sets the low bit, which reaches mo.O as dirty & 1 on the restarted
                // call.
                show(card, onDismiss, (mo0) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}

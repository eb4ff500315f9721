package unnamed;

import kotlin.Unit;

/**
 * The frame of a full screen (SharedUtils.statisticsScreen): a column on the background colour, a
 * top row with a back link, the title and subtitle and the header content (its actions), then the body content
 * in a scrolling column that takes the rest of the height. cardBackground is the rounded card
 * the statistics sections sit on.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    /** The card look: clipped to a 16 dp rounded shape and filled with color. */
    public static rp1 cardBackground(rp1 modifier, long color) {
        RoundedShape shape = ih2.b(16.0f);
        return ModifierOps.background(uo3.s(modifier, shape), color, shape);
    }

    /**
     * Starts a layout node with policy and modifier (the same steps as SharedUtils' columns and
     * rows); the caller closes it with mo.q(true).
     */
    static void startNode(mo0 mo, Object policy, rp1 modifier) {
        int keyHash = Long.hashCode(mo.T);
        Object locals = mo.m();
        Modifier4 materialized = o5.a0(mo, modifier);
        mo.a0();
        if (mo.S) {
            mo.l(w81.T);
        } else {
            mo.j0();
        }
        k23.r(t3.C, mo, policy);
        k23.r(t3.B, mo, locals);
        k23.r(t3.D, mo, keyHash);
        k23.o(mo, t3.E);
        k23.r(t3.A, mo, materialized);
    }

    /**
     * The screen. header (optional: null leaves it out) is the top row's actions, called with (row scope, composer,
     * changed); content is called with (composer, changed);
     * actions (null on the statistics screen) is shown at the end of the top row when given.
     * Bit 0x380 of changed is onBack's.
     */
    public static void screen(String title, String subtitle, fn0 onBack, ComposableBlock header, Object actions,
                              ComposableBlock content, mo0 mo, int changed, int defaults) {
        mo.Y(-1201884402);
        int dirty = changed | (mo.g(title) ? 4 : 2) | (mo.g(subtitle) ? 32 : 16) | (mo.i(onBack) ? 256 : 128)
                | (mo.i(header) ? 2048 : 1024) | (mo.i(actions) ? 16384 : 8192) | (mo.i(content) ? 131072 : 65536);
        if (mo.O(dirty & 1, (dirty & 0x12493) != 74898)) {
            bt colors = (bt) mo.k(dt.a);
            fc3 typography = (fc3) mo.k(hc3.a);
            rp1 base = op1.a;
            rp1 screenModifier = ModifierOps.background(ModifierOps.fillMaxSize(base, 1.0f), colors.n, ListFactory.rectangleShape);
            startNode(mo, nt.a(uo3.c, t3.k, mo, 0), screenModifier);

            // Top row: back link, then the title and subtitle; its end keeps the back link's 12 dp off the edge (the
            // exam's streak dots, its actions, were cut by the screen's edge).
            startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), o5.j0(dt2.b(base, 1.0f), 0.0f, 0.0f, 12.0f, 0.0f));
            Object onBackClick = onBack;
            l43.b("\u2190", o5.g0(uo3.r(base, true, null, null, onBackClick, 14), 12.0f), colors.o, null, 0L, null, 0L,
                    null, null, 0L, 0, false, 1, 0, typography.h, mo, 6, 0, 131064);
            startNode(mo, nt.a(uo3.c, t3.k, mo, 0), o5.j0(yh2.a(base, 1.0f), 6.0f, 12.0f, 18.0f, 8.0f));
            l43.b(title, null, colors.o, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, typography.h, mo,
                    dirty & 0xe, 0, 131066);
            l43.b(subtitle, null, colors.s, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.m, mo,
                    (dirty >> 3) & 0xe, 0, 131066);
            mo.q(true);
            // The header slot is the top row's actions (a RowScope content: the statistics screen's share,
            // ComposeLambda kind 9 as gp); defaults bit 0x8 leaves it out.
            if (header != null) {
                header.invoke(RowScopeInstance.INSTANCE, mo, (dirty >> 9) & 0xe);
            }
            if (actions == null) {
                mo.X(-1201884403);
            } else {
                mo.X(-1201884404);
                Composer.call(actions, new Object[]{mo, 0});
            }
            mo.q(false);
            mo.q(true);

            // header and actions are optional (defaults bits 0x8 / 0x10; every training screen leaves the header out).
            startNode(mo, nt.a(uo3.c, t3.k, mo, 0),
                    o5.g0(ModifierHelpers.verticalScroll(yh2.a(dt2.b(base, 1.0f), 1.0f),
                            ModifierHelpers.rememberScrollState(mo), true), 18.0f));
            // The body's text and icons take the scheme's onBackground (as a Scaffold's content colour).
            mo.startProviders(new ProvidedValue[]{ContentColorLocal.LOCAL.provides(new ColorValue(colors.o))});
            content.invoke(mo, (dirty >> 15) & 0xe);
            mo.endProviders();
            mo.q(true);
            mo.q(true);
        } else {
            mo.R();
        }
        ScopeUpdater scope = mo.s();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, force) -> {
                screen(title, subtitle, onBack, header, actions, content, (mo0) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}

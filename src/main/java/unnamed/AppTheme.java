/*
 * Holds theme constants and two composables that use the change-bit protocol of the Compose
 * runtime. drawIcon draws a square canvas tinted from the current BoardTheme. ShareTopBar builds a
 * StyledSurface with a remembered "Share" title state and a context-bound lambda. Both register a
 * restart block, so the runtime can call them again with the same arguments.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public abstract class AppTheme {
    public static final int DEFAULT_INDEX;
    public static final long primaryColor;
    public static final long secondaryColor;

    static {
        DEFAULT_INDEX = 0;
        primaryColor = Color.of(4283342700L);
        secondaryColor = Color.of(4291928879L);
    }

    public static final void drawIcon(TileFeedback tileFeedback, float f, Composer composer, int i) {
        composer.startRestartGroup(-550138609);
        // The low three bits of i describe tileFeedback. If neither bit 2 nor bit 4 is already
        // set, the ordinal is compared, and 4 is recorded for changed or 2 for unchanged. Bits
        // 16/32 do the same for f.
        int i2 = (i & 6) == 0 ? (composer.changed(tileFeedback.ordinal()) ? 4 : 2) | i : i;
        int i3 = i2;
        if ((i & 48) == 0) {
            i3 = i2 | (composer.changed(f) ? 32 : 16);
        }
        boolean z = true;
        // (i3 & 19) == 18 means no argument changed and the force bit is clear, so the body may be
        // skipped and skipToGroupEnd is used instead.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            BoardTheme boardTheme = (BoardTheme) composer.consume(ConfigKey.localTheme);
            long j = boardTheme.iconColour;
            Modifier4 modifier2 = Size2.squareSize(NoOpModifier.INSTANCE, f);
            // The draw step is rebuilt when tileFeedback is known to have changed (slot bits equal
            // 4), when the theme or its icon colour changed, or when nothing has been remembered
            // yet. Otherwise the cached DrawStep2 is reused.
            boolean changed = ((i3 & 14) != 4 ? false : z) | composer.changed(boardTheme) | composer.changed(j);
            Object L = composer.rememberedValue();
            if (changed || L == Empty.INSTANCE) {
                L = new DrawStep2(tileFeedback, boardTheme, j);
                composer.updateRememberedValue(L);
            }
            Draw.canvas(modifier2, (UnaryFunction) L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope was recorded. Otherwise the
        // block re-invokes drawIcon with the same feedback, size and flags.
        ScopeUpdater s = composer.endRestartGroup();
        if (s != null) {
            s.block = new DrawIconRestart(tileFeedback, f, i);
        }
    }

    public static final void ShareTopBar(ShareCard dr, fn0 function0, Composer composer, int i) {
        dr.getClass();
        function0.getClass();
        composer.startRestartGroup(1438186446);
        int i2;
        if ((i & 6) == 0) {
            // When bit 8 is set, the card is compared by instance (changedInstance) rather than by
            // equality.
            i2 = i | (((i & 8) == 0 ? composer.changed(dr) : composer.changedInstance(dr)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            HashMap hashMap = UiHelpers2.formatterCache;
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            boolean g = composer.changed(context);
            Object L = composer.rememberedValue();
            EmptyMarker a = Empty.INSTANCE;
            if (g || L == a) {
                L = new ContextLambda(context, (byte) 0);
                composer.updateRememberedValue(L);
            }
            UnaryFunction q = (UnaryFunction) L;
            Object L2 = composer.rememberedValue();
            // The title state is created once, on first composition, and is never re-keyed, so
            // later changes to it survive recomposition.
            if (L2 == a) {
                L2 = StateFactory2.mutableStateOf("Share");
                composer.updateRememberedValue(L2);
            }
            MutableState state = (MutableState) L2;
            BoardTheme boardTheme = (BoardTheme) composer.consume(ConfigKey.localTheme);
            // (i2 >> 3) & 14 moves the change bits of function0 into the slot of StyledSurface's
            // first parameter, which receives function0.
            UtilsKt.StyledSurface(function0, ListUtils2.composableLambda(-1859484026, new SwitchLambda(q, dr, state, (byte) 9), composer), null,
                    ListUtils2.composableLambda(142402244, new IconContentLambda(function0, (byte) 3), composer), ListUtils2.composableLambda(2144288514, new SwitchLambda2(dr, (byte) 29), composer),
                    ListUtils2.composableLambda(997748001, new ComposeLambda6(dr, boardTheme, (byte) 20), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    (i2 >> 3) & 14 | 1772592, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ComposableThunk(dr, function0, i, (byte) 6);
        }
    }
}

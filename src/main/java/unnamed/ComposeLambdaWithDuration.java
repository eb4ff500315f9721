/*
 * A composable restart block that calls GameScreens.ResultsList again with the duration, the two
 * options, the easing source, the callback, the modifier and the captured dirty flags. The changed
 * argument is unboxed, but the stored flags are used instead.
 */
package unnamed;

public final class ComposeLambdaWithDuration implements BiFunction {
    public final long $durationNanos;
    public final NextOption $start;
    public final NextOption $end;
    public final ContentSource $easing;
    public final ChangeListener $easeOutExpSpec;
    public final Modifier $stateHolder;

    public final int $$dirty1;

    public ComposeLambdaWithDuration(long lDurationNanos, NextOption iBelowDelay, NextOption iAbove, ContentSource iEffectFade, ChangeListener qNanoStart, Modifier modifierHandle, int iThemeTitle) {
        this.$durationNanos = lDurationNanos;
        this.$start = iBelowDelay;
        this.$end = iAbove;
        this.$easing = iEffectFade;
        this.$easeOutExpSpec = qNanoStart;
        this.$stateHolder = modifierHandle;
        this.$$dirty1 = iThemeTitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before ResultChecks.updateChangedFlags adjusts them for
        // the re-run.
        int changedFlags = ResultChecks.updateChangedFlags(this.$$dirty1 | 1);
        GameScreens.ResultsList(this.$durationNanos, this.$start, this.$end, this.$easing, this.$easeOutExpSpec, this.$stateHolder, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * A composable restart block that calls ResultChecks.ColorsContent again with the config,
 * animation spec, four colour sources and dirty flags it captured. The changed argument from the
 * composer is unboxed, but the stored flags are used instead.
 */
package unnamed;

public final class ComposeLambdaWithColors implements BiFunction {
    public final SortConstants $allConfig;
    public final AnimSpec $animationSpec;
    public final ContentSource $colorAnimations;
    public final ContentSource $colorTransitions;

    public final int $$dirty;

    /**
     * iNanoEnd, iNanoCurrent, iNanoSlice and iNanoHelper fill colorAnimations, colorTransitions,
     * colors and allColors in that order, which is the order ColorsContent receives them.
     */
    public ComposeLambdaWithColors(SortConstants allConfig, AnimSpec animationSpec, ContentSource iNanoEnd, ContentSource iNanoCurrent, ContentSource iNanoSlice, ContentSource iNanoHelper, int iThemeTitle) {
        this.$allConfig = allConfig;
        this.$animationSpec = animationSpec;
        this.$colorAnimations = iNanoEnd;
        this.$colorTransitions = iNanoCurrent;
        this.$colors = iNanoSlice;
        this.$allColors = iNanoHelper;
        this.$$dirty = iThemeTitle;
    }

    public final ContentSource $allColors;
    public final ContentSource $colors;


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the re-run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        ResultChecks.ColorsContent(this.$allConfig, this.$animationSpec, this.$colorAnimations, this.$colorTransitions, this.$colors, this.$allColors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

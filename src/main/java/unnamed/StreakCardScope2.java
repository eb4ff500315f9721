package unnamed;

/**
 * DaybookUi.StreakCard's trailing slot handed to ProgressRow: the caller's trailing content, shown as given. The
 * game colour and the card's gradient are captured but not needed for that. ASSUMED: no file shows a
 * wrapper around the trailing content.
 */
public final class StreakCardScope2 implements kotlin.jvm.functions.Function2 {
    public final ComposableContent trailing;
    public final long gameColor;
    public final GradientBrush gradient;

    public StreakCardScope2(ComposableContent trailing, long gameColor, GradientBrush gradient) {
        this.trailing = trailing;
        this.gameColor = gameColor;
        this.gradient = gradient;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            this.trailing.invokeContent(composer, Integer.valueOf(6));
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

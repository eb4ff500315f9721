package unnamed;

/**
 * The game screen's header inside the board's root box (HomeScreenContent): when the timer is shown, the time taken
 * (seconds, "m:ss" as ComposeUtils.formatClock writes it) at the top centre, in a colour read against the board's
 * background. GUESS: no file shows the body.
 */
public final class HeaderLambda implements Function2 {
    public final int seconds;
    public final BoardInfo info;
    public final boolean showTimer;

    public HeaderLambda(int seconds, BoardInfo info, boolean showTimer) {
        this.seconds = seconds;
        this.info = info;
        this.showTimer = showTimer;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.showTimer) {
                composer.startReplaceGroup(-1020311561);
                TextStyle style = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodySmall;
                long color = ColorTones.tone(4.5F, this.info.boardColor, this.info.background);
                TextComposables.BasicText(ComposeUtils.formatClock(this.seconds), NoOpModifier.INSTANCE, color, null, 0L,
                        null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, style, composer, 0, 0, 113658);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1020311562);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

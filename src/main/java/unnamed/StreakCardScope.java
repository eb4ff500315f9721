package unnamed;

/**
 * DaybookUi.StreakCard's picture slot (ProgressRow's bar, invoked with the box scope): the game's preview across the
 * card's width at 0.72 of it in height (the card height ComputeColumnCount counts: (slot - 12) * 0.72 + CardHeight).
 * A game solved today shows its preview faded, so the cards still to play stand out. ASSUMED: no file shows this
 * body; the fade of solved games is a guess, and currentStreak is kept but not drawn.
 */
public final class StreakCardScope implements kotlin.jvm.functions.Function3 {
    public final GameType game;
    public final float currentStreak;
    public final boolean isSolved;

    public StreakCardScope(GameType game, float currentStreak, boolean isSolved) {
        this.game = game;
        this.currentStreak = currentStreak;
        this.isSolved = isSolved;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier4 picture = ModifierOps.aspectRatio(SizeMath.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 1.0f / 0.72f);
            if (this.isSolved) {
                picture = FlowUtils2.alpha(picture, 0.6f);
            }
            this.game.drawIcon(picture, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The buttons row of an alert dialog's card (IconButtonLambda): the dismiss button, if any, and 8 dp, then the
 * confirm button.
 */
public final class ButtonIconLambda implements un0 {
    public final Callback dismissButton;
    public final Callback confirmButton;

    /** kind is the first commit's lambda number (1: the dialog buttons). */
    public ButtonIconLambda(Callback dismissButton, Callback confirmButton, byte kind) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return fe3.a;
        }
        if (this.dismissButton != null) {
            composer.startReplaceGroup(-1713263317);
            Composer.call(this.dismissButton, composer, 0);
            Spacers.spacer(composer, ModifierOps.size(NoOpModifier.INSTANCE, 8.0f, 0.0f));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1713263316);
            composer.endReplaceGroup();
        }
        Composer.call(this.confirmButton, composer, 0);
        return fe3.a;
    }
}

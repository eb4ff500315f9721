/*
 * Draws one dialog text button that runs the stored action when tapped. It is labelled Close when
 * kind is 0 and Stats for any other kind.
 */
package unnamed;

/**
 * The buttons of ResetHelper's how-to-play dialog: kind 0 closes it (onDismiss), kind 1 opens the
 * statistics (the action given).
 */
public final class DialogAction implements kotlin.jvm.functions.Function2 {
    /**
     * Both labels are built once and shared by every instance. Only kind chooses between them;
     * action is passed straight through as the click handler.
     */
    private static final ComposableBlock CLOSE = Buttons.label(-1069075395, "Close");
    private static final ComposableBlock STATS = Buttons.label(534329855, "Stats");
    public final Object action;
    public final byte kind;

    public DialogAction(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The button is drawn only when the composer says this pass must run. Otherwise
        // skipToGroupEnd leaves the group as it was.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Buttons.textButton(this.action, null, true, null, null, null, null, this.kind == 0 ? CLOSE : STATS, composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

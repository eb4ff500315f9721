package unnamed;

/**
 * The restart block of DialogWindowLayout.Content: invoke(composer, changed) composes the dialog's content again with
 * the changed flags of the last call marked for a restart.
 */
public final class DialogContentRestart implements kotlin.jvm.functions.Function2 {
    public final DialogWindowLayout layout;
    public final int changed;

    public DialogContentRestart(DialogWindowLayout layout, int changed) {
        this.layout = layout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        this.layout.Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

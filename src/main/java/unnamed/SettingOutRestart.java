package unnamed;

/**
 * The restart block of ResetHelper.drawSettingOut: invoke(composer, changed) calls it again with
 * the game of its last call and its changed flags marked for a restart.
 */
public final class SettingOutRestart implements kotlin.jvm.functions.Function2 {
    public final Object game;
    public final int changed;

    public SettingOutRestart(Object game, int changed) {
        this.game = game;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        RecomposeScopeImplKt.restart(null, "ResetHelper", "drawSettingOut", this.game, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

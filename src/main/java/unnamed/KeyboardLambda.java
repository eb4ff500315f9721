package unnamed;

/**
 * Merged lambdas over a GameLevel. Restart blocks (invoke(composer, changed) calls the composable again with
 * the changed flags marked for a restart): kind 2 GameScreens.SettingOutHeader, kinds 3 and 4
 * GameScreens.KeyboardHelp (its early-return and normal ends). Kinds 0 and 1 are the how-to-play dialog's
 * content slots (level, composer, changed); their bodies stand in no file, so they throw.
 */
public final class KeyboardLambda implements kotlin.jvm.functions.Function2 {
    public final Object level;
    public final int changed;
    public final byte kind;

    public KeyboardLambda(Object level, byte kind) {
        this(level, 0, kind);
    }

    public KeyboardLambda(Object level, int changed, byte kind) {
        this.level = level;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                GameScreens.SettingOutHeader((GameLevel) level, (Composer) composer, flags);
                break;
            case 3:
            case 4:
                GameScreens.KeyboardHelp((GameLevel) level, (Composer) composer, flags);
                break;
            default:
                throw new IllegalStateException("KeyboardLambda: no body for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class HowToPlayButtonLambda implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public HowToPlayButtonLambda(Object a0, Object a1, Object a2, byte kind) {
        this.args = new Object[]{a0, a1, a2};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        GameScreens.HowToPlayButton((VectorIcon) this.args[0], (HintCallback) this.args[1], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class TrainingPageRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public TrainingPageRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        TrainingScreensKt.TrainingPage((String) this.args[0], (String) this.args[1], (String) this.args[2], (Func0) this.args[3], (ComposableBlock) this.args[4], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[5]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

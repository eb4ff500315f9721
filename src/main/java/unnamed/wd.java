package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class wd implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public wd(Object a0, Object a1, Object a2, byte kind) {
        this.args = new Object[]{a0, a1, a2};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ResultChecks.provideContent((o40) this.args[0], (d40) this.args[1], (lm) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

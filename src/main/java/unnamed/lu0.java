package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class lu0 implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public lu0(Object a0, Object a1) {
        this.args = new Object[]{a0, a1};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        RecomposeScopeImplKt.restart(null, "UtilsKt", "RoundedInfoBox", this.args[0], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[1]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

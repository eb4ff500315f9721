package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class StatisticsRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public StatisticsRestart(Object a0, Object a1, Object a2) {
        this.args = new Object[]{a0, a1, a2};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        RecomposeScopeImplKt.restart(null, "DaybookUi", "StatisticsSection", this.args[0], this.args[1], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class StreakBarRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public StreakBarRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        TrainingScreensKt.StreakBar(((Number) this.args[0]).intValue(), ((Number) this.args[1]).intValue(), ((Number) this.args[2]).longValue(), (String) this.args[3], (Modifier2) this.args[4], ((Boolean) this.args[5]).booleanValue(), ((Number) this.args[6]).floatValue(), (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[7]).intValue() | 1), ((Number) this.args[8]).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

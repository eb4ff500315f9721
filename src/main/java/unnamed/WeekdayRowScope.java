package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class WeekdayRowScope implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public WeekdayRowScope(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        DaybookUi.WeekdayRow(((Number) this.args[0]).longValue(), (Difficulty) this.args[1], (UnaryFunction) this.args[2], (Difficulty) this.args[3], (Color3) this.args[4], (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[5]).intValue() | 1), ((Number) this.args[6]).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class du1 implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public du1(Object a0, Object a1, Object a2, Object a3) {
        this.args = new Object[]{a0, a1, a2, a3};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((CodeBreakerTower) this.args[0]).renderSlotNumber(((Number) this.args[1]).intValue(), ((Number) this.args[2]).intValue(), (lm) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[3]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

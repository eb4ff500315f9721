package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class wa implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public wa(byte kind, Object a1, Object a2, Object a3) {
        this.args = new Object[]{a1, a2, a3};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((CodeBreakerTower) this.args[1]).renderIcon((qt0) this.args[2], (lm) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[0]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

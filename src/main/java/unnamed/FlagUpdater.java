package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class FlagUpdater implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public FlagUpdater(Object a0, Object a1, Object a2, byte kind) {
        this.args = new Object[]{a0, a1, a2};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiHelpers2.applyViewEffect(((Boolean) this.args[0]).booleanValue(), ((Boolean) this.args[1]).booleanValue(), (mo0) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

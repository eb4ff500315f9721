package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public TextLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        RecomposeScopeImplKt.restart(this.args[0], "LexiconGame", "Key", this.args[1], this.args[2], this.args[3], this.args[4], this.args[5], this.args[6], this.args[7], this.args[8], this.args[9], this.args[10], this.args[11], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[12]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public RestartLambda(Object a0, Object a1, Object a2, Object a3, Object a4, byte kind) {
        this.args = new Object[]{a0, a1, a2, a3, a4};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 6:
                RecomposeScopeImplKt.restart(this.args[0], "DwindlePuzzle", "Content", this.args[1], this.args[2], this.args[3], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[4]).intValue() | 1));
                break;
            case 13:
                RecomposeScopeImplKt.restart(this.args[0], "LinksPuzzle", "RenderBoard", this.args[1], this.args[2], this.args[3], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[4]).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("restart kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

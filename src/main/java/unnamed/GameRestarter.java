package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class GameRestarter implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public GameRestarter(Object a0, Object a1, Object a2, Object a3, Object a4, byte kind) {
        this.args = new Object[]{a0, a1, a2, a3, a4};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((TentsGame) this.args[0]).drawGame((PuzzleState) this.args[1], (BoardCallback) this.args[2], ((Boolean) this.args[3]).booleanValue(), (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[4]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

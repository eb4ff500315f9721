package unnamed;

/**
 * Restart blocks of game boards: invoke(composer, changed) calls the board composable again with its last arguments
 * and the changed flags marked for a restart. Kind 8: NonogramPuzzle.select, kind 4: LexiconGame.Board (each
 * (owner, state, onChange, enabled, changed)). Called by name (RecomposeScopeImplKt.restart), so the games don't
 * wait for each other.
 */
public final class BoardRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public BoardRestart(Object owner, Object state, Object onChange, boolean enabled, int changed, byte kind) {
        this.args = new Object[]{owner, state, onChange, enabled, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        String className;
        String method;
        switch (kind) {
            case 8:
                className = "NonogramPuzzle";
                method = "select";
                break;
            case 4:
                className = "LexiconGame";
                method = "Board";
                break;
            default:
                throw new IllegalStateException("BoardRestart: no body for kind " + kind);
        }
        RecomposeScopeImplKt.restart(args[0], className, method, args[1], args[2], args[3], composer,
                RecomposeScopeImplKt.updateChangedFlags(((Number) args[4]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

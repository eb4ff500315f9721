package unnamed;

/**
 * Restart blocks: invoke(composer, changed) calls the composable again with its last arguments and the changed
 * flags marked for a restart. Kind 16: LoopPuzzle.l, 3: KingsPuzzle.board, 5: TargetPuzzle.Content (each
 * (owner, state, onMove, enabled, changed)); the six-argument form: SpinnerComposables.SpinnerContent. Called by
 * name (RecomposeScopeImplKt.restart), so the games don't wait for each other.
 */
public final class ContentUpdate implements kotlin.jvm.functions.Function2 {
    private static final byte SPINNER = -1;

    public final Object[] args;
    public final byte kind;

    public ContentUpdate(Object owner, Object state, Object onMove, boolean enabled, int changed, byte kind) {
        this.args = new Object[]{owner, state, onMove, enabled, changed};
        this.kind = kind;
    }

    public ContentUpdate(Object theme, Object match, Object shape, Object typography, Object callback, int changed) {
        this.args = new Object[]{theme, match, shape, typography, callback, changed};
        this.kind = SPINNER;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 16:
                game("LoopPuzzle", "l", composer);
                break;
            case 3:
                game("KingsPuzzle", "board", composer);
                break;
            case 5:
                game("TargetPuzzle", "Content", composer);
                break;
            case SPINNER:
                RecomposeScopeImplKt.restart(null, "SpinnerComposables", "SpinnerContent", args[0], args[1], args[2], args[3], args[4], composer, flags(args[5]));
                break;
            default:
                throw new IllegalStateException("ContentUpdate: no body for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void game(String className, String method, Object composer) {
        RecomposeScopeImplKt.restart(args[0], className, method, args[1], args[2], args[3], composer, flags(args[4]));
    }

    private static int flags(Object changed) {
        return RecomposeScopeImplKt.updateChangedFlags(((Number) changed).intValue() | 1);
    }
}

package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class PreviewRestarter implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public PreviewRestarter(Object a0, Object a1, Object a2, byte kind) {
        this.args = new Object[]{a0, a1, a2};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 11:
                RecomposeScopeImplKt.restart(this.args[0], "TallyPuzzle", "renderPreview", this.args[1], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
                break;
            case 12:
                if (this.args[0] instanceof HexwordsPuzzle) {
                    RecomposeScopeImplKt.restart(this.args[0], "HexwordsPuzzle", "drawPreview", this.args[1], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
                } else if (this.args[0] instanceof TentsGame) {
                    RecomposeScopeImplKt.restart(this.args[0], "TentsGame", "drawPreview", this.args[1], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
                } else {
                    throw new IllegalStateException("restart target " + this.args[0]);
                }
                break;
            case 20:
                RecomposeScopeImplKt.restart(this.args[0], "LexiconPuzzle", "renderPreview", this.args[1], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("restart kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

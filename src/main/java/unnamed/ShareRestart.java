package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class ShareRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public ShareRestart(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.args = new Object[]{a0, a1, a2, a3, a4};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ResetHelper.drawShareButton((ShareCard) this.args[0], ((Number) this.args[1]).longValue(), (String) this.args[2], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[3]).intValue() | 1), ((Number) this.args[4]).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

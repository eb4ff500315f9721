package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class ProgressIndicatorRecompose implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public ProgressIndicatorRecompose(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        HintComposables.ProgressIndicator((BoardController) this.args[0], ((Number) this.args[1]).longValue(), (Supplier) this.args[2], (Rect2) this.args[3], (RectList) this.args[4], ((Number) this.args[5]).longValue(), ((Number) this.args[6]).floatValue(), ((Number) this.args[7]).floatValue(), ((Number) this.args[8]).floatValue(), ((Number) this.args[9]).floatValue(), (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[10]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}

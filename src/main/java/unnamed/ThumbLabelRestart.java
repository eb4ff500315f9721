package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class ThumbLabelRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public ThumbLabelRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((ToggleStyles) this.args[0]).ThumbLabel((String) this.args[1], (Modifier3) this.args[2], ((Boolean) this.args[3]).booleanValue(), ((Number) this.args[4]).intValue(), (BoardHighlight) this.args[5], ((Number) this.args[6]).longValue(), (ButtonShape) this.args[7], (Shader3) this.args[8], ((Number) this.args[9]).longValue(), (Color2) this.args[10], (Integer) this.args[11], ((Boolean) this.args[12]).booleanValue(), ((Number) this.args[13]).floatValue(), (fn0) this.args[14], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[15]).intValue() | 1), ((Number) this.args[16]).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

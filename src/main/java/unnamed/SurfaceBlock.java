package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class SurfaceBlock implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public SurfaceBlock(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        MiscUtils.configuredSurface(((Number) this.args[0]).intValue(), ((Number) this.args[1]).intValue(), this.args[2], (ArrangementStrategy) this.args[3], (AlignmentValue) this.args[4], (Composer) composer, this.args[5], (Transform) this.args[6], (SurfaceOptions) this.args[7], (Modifier) this.args[8], (Insets) this.args[9], ((Boolean) this.args[10]).booleanValue(), ((Boolean) this.args[11]).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}

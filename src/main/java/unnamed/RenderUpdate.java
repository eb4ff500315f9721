package unnamed;

/**
 * The restart block of OverlayHost.Render (kinds 0 and 1, its two restart sites): invoke(composer, changed) calls
 * it again with the content of its last call and its changed flags marked for a restart. Called by name through
 * RecomposeScopeImplKt.restart, so this class stays free of the overlay's types.
 */
public final class RenderUpdate implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public RenderUpdate(Object a0, Object a1, Object a2, byte kind) {
        this.args = new Object[]{a0, a1, a2};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 0:
            case 1:
                RecomposeScopeImplKt.restart(this.args[0], "OverlayHost", "Render", this.args[1], composer,
                        RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[2]).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("restart kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

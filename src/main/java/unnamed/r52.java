package unnamed;

/** Restart block of SharedUtils.boxContainer (kind 2): calls it again with the arguments of its last call. */
public final class r52 implements kotlin.jvm.functions.Function2 {
    public final rp1 modifier;
    public final xu content;
    public final int changed;
    public final byte kind;

    public r52(rp1 modifier, xu content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedUtils.boxContainer(modifier, content, (mo0) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

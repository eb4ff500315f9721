package unnamed;

/** Restart block of SharedUtils.labeledValue (kind 10): calls it again with the arguments of its last call. */
public final class c6 implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final int changed;
    public final String value;
    public final rp1 modifier;
    public final byte kind;

    public c6(String label, int changed, String value, rp1 modifier, byte kind) {
        this.label = label;
        this.changed = changed;
        this.value = value;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedUtils.labeledValue(label, value, modifier, (mo0) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

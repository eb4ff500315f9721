package unnamed;

/** Merge rules of semantics keys (parent value, child value): 0 keeps the parent's value, 1 joins lists. */
public final class SemanticsMerge implements un0 {
    public final byte kind;

    public SemanticsMerge(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object parent, Object child) {
        return invoke(parent, child);
    }

    @Override
    public Object invoke(Object parent, Object child) {
        if (this.kind == 1 && parent instanceof java.util.List && child instanceof java.util.List) {
            java.util.ArrayList joined = new java.util.ArrayList((java.util.List) parent);
            joined.addAll((java.util.List) child);
            return joined;
        }
        return parent != null ? parent : child;
    }
}

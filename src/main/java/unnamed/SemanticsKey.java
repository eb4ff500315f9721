package unnamed;

/**
 * The key of a semantics property. When a node sets a key already set, or children are merged,
 * mergePolicy (a two-argument function: parent value, child value) decides; without one the parent's
 * value stays unless it is unset.
 */
public class SemanticsKey implements AccessibilityProperty {
    public final String name;
    public final Object mergePolicy;

    public SemanticsKey(String name, Object mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public SemanticsKey(String name) {
        this(name, null);
    }

    public Object merge(Object parentValue, Object childValue) {
        if (this.mergePolicy instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) this.mergePolicy).invoke(parentValue, childValue);
        }
        return parentValue == null ? childValue : parentValue;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + this.name;
    }
}

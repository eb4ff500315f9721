package unnamed;

import java.util.LinkedHashMap;

/**
 * A semantics configuration: the properties one node (or a merged group of nodes) sets, by key.
 * Semantics nodes receive it to write their properties (set / put); readers look them up in the
 * map, which the files call props, entries or values.
 */
public class NullableSource implements xo2, InputEventScope {
    public final Entries props = new Entries();
    public final Entries entries = this.props;
    public final Entries values = this.props;
    public boolean merging;
    public boolean clearing;

    /** The property map; contains is by key. */
    public static final class Entries extends LinkedHashMap<Object, Object> {
        public boolean contains(Object key) {
            return containsKey(key);
        }
    }

    public final void set(Object key, Object value) {
        // A key with a merge rule (SemanticsKey) folds a new value into the one already there.
        if (key instanceof SemanticsKey && this.props.containsKey(key)) {
            value = ((SemanticsKey) key).merge(this.props.get(key), value);
        }
        this.props.put(key, value);
    }

    public final void put(Object key, Object value) {
        set(key, value);
    }

    public final Object get(Object key) {
        return this.props.get(key);
    }

    public final Object getOrNull(Object key) {
        return this.props.get(key);
    }

    public final boolean contains(Object key) {
        return this.props.containsKey(key);
    }

    public final boolean isMergingSemanticsOfDescendants() {
        return this.merging;
    }

    public final boolean isClearingSemantics() {
        return this.clearing;
    }

    /** Adds the properties of child that this configuration has not set itself. */
    public final void mergeChild(NullableSource child) {
        for (java.util.Map.Entry<Object, Object> e : child.props.entrySet()) {
            Object key = e.getKey();
            if (!this.props.containsKey(key)) {
                this.props.put(key, e.getValue());
            } else if (key instanceof SemanticsKey) {
                this.props.put(key, ((SemanticsKey) key).merge(this.props.get(key), e.getValue()));
            }
        }
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration(merging=" + this.merging + ", clearing=" + this.clearing + ", " + this.props + ")";
    }
}

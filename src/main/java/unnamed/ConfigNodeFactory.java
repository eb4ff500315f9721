/*
 * Builds a configuration by running its applier on a fresh NullableSource, and creates or updates
 * ConfigNode instances that carry the same applier. Equality and hashing depend only on the
 * applier, compared by identity, so two factories holding the same applier are equal.
 */
package unnamed;

public final class ConfigNodeFactory extends NodeElementBase implements SemanticsConfigSource {
    public final SuspendFunction1 applier;

    public ConfigNodeFactory(SuspendFunction1 applier) {
        this.applier = applier;
    }

    @Override // unnamed.SemanticsConfigSource
    public final NullableSource buildConfig() {
        NullableSource thermometersPuzzle = new NullableSource();
        // These are the same two flags that create passes to ConfigNode, so both paths start with
        // merging off and clearing on.
        thermometersPuzzle.merging = false;
        thermometersPuzzle.clearing = true;
        this.applier.apply(thermometersPuzzle);
        return thermometersPuzzle;
    }

    @Override // unnamed.NodeElementBase
    public final Node create() {
        return new ConfigNode(false, true, this.applier);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigNodeFactory)) {
            return false;
        }
        return this.applier == ((ConfigNodeFactory) obj).applier;
    }

    public final int hashCode() {
        return this.applier.hashCode();
    }

    /**
     * Reuses an existing node by swapping in this applier; the cast requires a node that create
     * produced.
     */
    @Override // unnamed.NodeElementBase
    public final void update(Node node) {
        ((ConfigNode) node).applier = this.applier;
    }
}

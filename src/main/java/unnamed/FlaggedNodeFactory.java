/*
 * Builds and refreshes the semantics node for one applier and merge flag: create makes a new
 * ConfigNode, update writes both fields into an existing one, and equality covers the same two
 * fields.
 */
package unnamed;

/**
 * The element of semantics(mergeDescendants) { ... }: one ConfigNode that writes the properties
 * and does not clear the children's.
 */
public final class FlaggedNodeFactory extends NodeElementBase {
    public final SuspendFunction1 applier;
    public final boolean mergeDescendants;

    public FlaggedNodeFactory(SuspendFunction1 applier, boolean mergeDescendants) {
        this.applier = applier;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public Node create() {
        return new ConfigNode(this.mergeDescendants, false, this.applier);
    }

    @Override
    public void update(Node node) {
        ConfigNode configNode = (ConfigNode) node;
        configNode.mergeDescendants = this.mergeDescendants;
        configNode.applier = this.applier;
    }

    @Override
    public boolean equals(Object other) {
        // The applier is compared by reference, so two distinct but identical lambdas make
        // elements unequal.
        return other instanceof FlaggedNodeFactory && ((FlaggedNodeFactory) other).applier == this.applier
                && ((FlaggedNodeFactory) other).mergeDescendants == this.mergeDescendants;
    }

    @Override
    public int hashCode() {
        // Identity hashing keeps hashCode consistent with the reference comparison in equals.
        return System.identityHashCode(this.applier) * 31 + Boolean.hashCode(this.mergeDescendants);
    }
}

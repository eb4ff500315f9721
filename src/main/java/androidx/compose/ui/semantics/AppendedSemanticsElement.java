/*
 * Builds and refreshes the SemanticsBlockNode behind a semantics modifier. createState makes a
 * node that may merge but never clears, and restoreState copies the current block and merge flag
 * onto an existing node so that node is kept instead of replaced.
 */
package androidx.compose.ui.semantics;

import unnamed.NodeElementBase;
import unnamed.SemanticsBlockNode;
import unnamed.UiNode;

/** The element of a semantics modifier: properties is run on the receiver; mergeDescendants as in Modifier.semantics. */
public final class AppendedSemanticsElement extends NodeElementBase {
    public final Object properties;
    public final boolean mergeDescendants;

    public AppendedSemanticsElement(Object properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public UiNode createState() {
        return new SemanticsBlockNode(this.properties, this.mergeDescendants, false);
    }

    @Override
    public void restoreState(UiNode state) {
        SemanticsBlockNode node = (SemanticsBlockNode) state;
        node.properties = this.properties;
        node.merge = this.mergeDescendants;
    }

    @Override
    public boolean equals(Object other) {
        // The properties block is compared by identity, not equals, so two distinct block objects
        // never make equal elements even if they set the same properties.
        return other instanceof AppendedSemanticsElement && ((AppendedSemanticsElement) other).properties == this.properties
                && ((AppendedSemanticsElement) other).mergeDescendants == this.mergeDescendants;
    }

    @Override
    public int hashCode() {
        // The identity hash agrees with the identity comparison in equals.
        return System.identityHashCode(this.properties) * 31 + Boolean.hashCode(this.mergeDescendants);
    }
}

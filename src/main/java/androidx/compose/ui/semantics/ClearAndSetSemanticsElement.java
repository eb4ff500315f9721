/*
 * Makes the SemanticsBlockNode of clearAndSetSemantics with merge false and clear true;
 * restoreState only swaps the properties block, because both flags are fixed for this element.
 */
package androidx.compose.ui.semantics;

import unnamed.NodeElementBase;
import unnamed.SemanticsBlockNode;
import unnamed.UiNode;

/** The element of clearAndSetSemantics: the children's semantics are dropped and properties set instead. */
public final class ClearAndSetSemanticsElement extends NodeElementBase {
    public final Object properties;

    public ClearAndSetSemanticsElement(Object properties) {
        this.properties = properties;
    }

    @Override
    public UiNode createState() {
        return new SemanticsBlockNode(this.properties, false, true);
    }

    @Override
    public void restoreState(UiNode state) {
        ((SemanticsBlockNode) state).properties = this.properties;
    }

    @Override
    public boolean equals(Object other) {
        // Elements are equal only when they hold the very same properties object, which matches
        // the identity hash below.
        return other instanceof ClearAndSetSemanticsElement && ((ClearAndSetSemanticsElement) other).properties == this.properties;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.properties);
    }
}

/*
 * Element with no inputs: any two instances are equal and every hash is 0, so any instance can
 * stand in for another. restoreState only resets the existing EmptyNode's state to null.
 */
package unnamed;

final class EmptyNodeElement extends StateHolder2 {
    @Override // unnamed.StateHolder2
    public final Node createState() {
        return new EmptyNode(null, 1, null);
    }

    @Override // unnamed.StateHolder2
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyNodeElement);
    }

    @Override // unnamed.StateHolder2
    public final int hashCode() {
        return 0;
    }

    @Override // unnamed.StateHolder2
    public final void restoreState(Node node) {
        ((EmptyNode) node).setState(null);
    }

    public EmptyNodeElement() {
    }
}

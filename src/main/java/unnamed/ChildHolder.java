/*
 * Hands an event to its own target and then, through Checks.findAncestor, to each enclosing
 * ChildHolder in turn.
 */
package unnamed;

public final class ChildHolder extends AbstractNode implements TraversableNode {

    public SwitchLambda target;

    public static final ArrangementAdapter EMPTY_VALUE = new ArrangementAdapter((byte) 24);


    @Override
    public final Object getDefaultValue() {
        return this.EMPTY_VALUE;
    }


    public final void dispatchToAncestors(DispatchEvent event) {
        this.target.handle(event);
        // Recursion stops when findAncestor returns null, so this node's target always handles the
        // event before any ancestor's does.
        ChildHolder parent = (ChildHolder) Checks.findAncestor(this);
        if (parent != null) {
            parent.dispatchToAncestors(event);
        }
    }
}

/*
 * Holds one focus-requester value and puts it on a node, either by making a new node or by moving
 * an existing node over to it. Equality and hashing depend only on that value.
 */
package unnamed;

final class FocusRequesterElement extends StateHolder2 {
    public final jl0 focusRequester;

    public FocusRequesterElement(jl0 requester) {
        this.focusRequester = requester;
    }

    @Override
    public final qp1 createState() {
        ml0 node = new ml0();
        node.s = focusRequester;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FocusRequesterElement)) return false;
        // Elements are equal when their requesters are equal under Collections2.areEqual, which
        // keeps equals consistent with hashCode.
        if (!Collections2.areEqual(focusRequester, ((FocusRequesterElement) other).focusRequester)) return false;
        return true;
    }

    @Override
    public final void update(qp1 node) {
        ml0 node2 = (ml0) node;
        // The node is passed to the old requester's a.j before s is reassigned and then to the new
        // one's a.b. This order makes each call see the requester that is current at that moment.
        node2.s.a.j(node2);
        node2.s = focusRequester;
        node2.s.a.b(node2);
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }
}

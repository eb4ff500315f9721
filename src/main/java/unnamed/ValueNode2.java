/*
 * Element that creates and updates a ValueNode carrying one IntrinsicsUnion. createState builds a
 * fresh node with both current and initial set to rr2.u, and restoreState pushes this element's
 * value into an existing node. Equality and hashing depend only on that value.
 */
package unnamed;

public final class ValueNode2 extends NodeElementBase {
    public final IntrinsicsUnion value;

    public ValueNode2(IntrinsicsUnion intrinsicsUnion) {
        this.value = intrinsicsUnion;
    }

    @Override
    public final qp1 createState() {
        ValueNode valueNode = new ValueNode();
        valueNode.current = valueNode.initial = rr2.u;
        valueNode.value = this.value;
        return valueNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNode2)) {
            return false;
        }
        return ss.j(((ValueNode2) obj).value, this.value);
    }

    @Override
    public final void restoreState(qp1 node) {
        ValueNode valueNode = (ValueNode) node;
        IntrinsicsUnion intrinsicsUnion = valueNode.value;
        IntrinsicsUnion intrinsicsUnion2 = this.value;
        // When ss.j treats the values as equal the node is left as is; otherwise the new value is
        // stored and invalidate is called.
        if (ss.j(intrinsicsUnion2, intrinsicsUnion)) {
            return;
        }
        valueNode.value = intrinsicsUnion2;
        valueNode.invalidate();
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

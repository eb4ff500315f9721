package unnamed;

import java.util.List;

/**
 * One node of a parser structure (date/number formats): the operations run in order, then one of
 * the followedBy alternatives continues the parse (none: the parse ends here).
 */
public final class GroupNode {
    public final List operations;
    public final List followedBy;

    public GroupNode(List operations, List followedBy) {
        this.operations = operations;
        this.followedBy = followedBy;
    }

    /**
     * The structures one after another: each path through the first continues with the second, and so on (an empty
     * list gives the empty structure).
     */
    public static GroupNode concat(List structures) {
        GroupNode result = new GroupNode(java.util.Collections.emptyList(), java.util.Collections.emptyList());
        for (int i = structures.size() - 1; i >= 0; i--) {
            result = ((GroupNode) structures.get(i)).append(result);
        }
        return result;
    }

    private GroupNode append(GroupNode other) {
        if (this.followedBy.isEmpty()) {
            java.util.ArrayList ops = new java.util.ArrayList(this.operations);
            ops.addAll(other.operations);
            return new GroupNode(ops, other.followedBy);
        }
        java.util.ArrayList next = new java.util.ArrayList(this.followedBy.size());
        for (Object branch : this.followedBy) {
            next.add(((GroupNode) branch).append(other));
        }
        return new GroupNode(this.operations, next);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object op : operations) {
            sb.append(op).append(", ");
        }
        sb.append('(');
        boolean first = true;
        for (Object next : followedBy) {
            if (!first) {
                sb.append(")|(");
            }
            sb.append(next);
            first = false;
        }
        return sb.append(')').toString();
    }
}

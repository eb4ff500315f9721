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

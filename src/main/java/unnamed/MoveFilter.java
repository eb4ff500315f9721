/*
 * Builds the set of node values, taken from AccessibilityNode.getNodes(4, ...) for the given node,
 * that the MoveChecker accepts, and keeps that node's board.
 */
package unnamed;

import java.util.List;

public final class MoveFilter {

    public final Board context;
    public final IntFlatHashSet matches;

    public MoveFilter(AccessibilityNode predicate, MoveChecker block) {
        context = predicate.board;
        List list = AccessibilityNode.getNodes(4, predicate);
        // Sized to the full node count, which is an upper bound on how many values get added.
        IntFlatHashSet set = new IntFlatHashSet(list.size());
        matches = set;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            AccessibilityNode node = (AccessibilityNode) list.get(i);
            if (block.accepts(node.value)) {
                set.add(node.value);
            }
        }
    }
}

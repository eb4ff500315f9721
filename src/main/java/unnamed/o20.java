package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * b orders focus targets as focus search visits its children: eligible targets (ns.z) first, then by the
 * position of their layout nodes in the tree (at the first ancestor where the two paths part, the one placed
 * first comes first; an ancestor before its descendants).
 */
public final class o20 {
    public static final Comparator<Object> b = (first, second) -> compare((FocusTarget) first, (FocusTarget) second);

    private o20() {
    }

    private static int compare(FocusTarget a, FocusTarget b) {
        boolean aEligible = ns.z(a);
        boolean bEligible = ns.z(b);
        if (!aEligible || !bEligible) {
            if (aEligible) {
                return -1;
            }
            return bEligible ? 1 : 0;
        }
        ComposeTypes aNode = NodeUtils.requireLayoutNode(a);
        ComposeTypes bNode = NodeUtils.requireLayoutNode(b);
        if (aNode == bNode) {
            return 0;
        }
        ArrayList<ComposeTypes> aPath = pathOf(aNode);
        ArrayList<ComposeTypes> bPath = pathOf(bNode);
        int common = Math.min(aPath.size(), bPath.size());
        for (int i = 0; i < common; i++) {
            ComposeTypes aStep = aPath.get(i);
            ComposeTypes bStep = bPath.get(i);
            if (aStep != bStep) {
                return Integer.compare(aStep.placeOrder(), bStep.placeOrder());
            }
        }
        return Integer.compare(aPath.size(), bPath.size());
    }

    /** The layout nodes from the root down to node. */
    private static ArrayList<ComposeTypes> pathOf(ComposeTypes node) {
        ArrayList<ComposeTypes> path = new ArrayList<>();
        for (ComposeTypes n = node; n != null; n = n.getParent()) {
            path.add(0, n);
        }
        return path;
    }
}

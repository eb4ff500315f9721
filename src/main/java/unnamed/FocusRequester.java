/*
 * Asks the nodes registered with a requester to take focus. Default and Cancel are shared
 * sentinels that only log a notice, and an empty focusTargets stack prints a warning instead of
 * searching. For any other requester, each registered marker's node tree is searched depth-first
 * for nodes whose kind set has bit 0x400. The search for that marker stops at the first
 * FocusCandidateNode whose requestFocus succeeds, and every marker is searched, even after an
 * earlier one succeeded.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Captured = new FocusRequester();
    /**
     * The markers held here are the roots that requestFocus searches; size 0 is treated as not
     * initialized.
     */
    public final NodeStack focusTargets = new NodeStack(new Marker[16]);

    public static void requestFocus(FocusRequester requester) {
        if (requester != Default) {
            if (requester != Cancel) {
                NodeStack nodeStack = requester.focusTargets;
                int size = nodeStack.size;
                if (size == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] objArr = nodeStack.content;
                for (int i = 0; i < size; i++) {
                    Marker marker = (Marker) objArr[i];
                    // An unattached head only triggers a warning; the search still runs.
                    if (!((Node) marker).head.isAttached) {
                        NodeChecks.warn("visitChildren called on an unattached node");
                    }
                    NodeStack nodeStack2 = new NodeStack(new Node[16]);
                    Node head = ((Node) marker).head;
                    Node child = head.child;
                    // The search starts from head's child when there is one, otherwise from the
                    // nodes pushChildren collects for head.
                    if (child == null) {
                        NodeUtils.pushChildren(nodeStack2, head);
                    } else {
                        nodeStack2.push(child);
                    }
                    // Depth-first search for the first node of kind 0x400 that takes focus.
                    search:
                    while (true) {
                        int stackSize = nodeStack2.size;
                        if (stackSize == 0) {
                            break;
                        }
                        stackSize--;
                        Node node = (Node) nodeStack2.removeAt(stackSize);
                        // When no node in this one's chain carries the bit, the chain is skipped
                        // and its children are pushed instead.
                        if ((node.aggregateChildKindSet & 0x400) == 0) {
                            NodeUtils.pushChildren(nodeStack2, node);
                            continue;
                        }
                        // Walks down the chain to the first node with the bit; the inner loop then
                        // tries it and any candidates it leads to.
                        for (; node != null; node = node.child) {
                            if ((node.kindSet & 0x400) != 0) {
                                NodeStack nodeStack3 = null;
                                while (node != null) {
                                    if (node instanceof FocusCandidateNode) {
                                        // A candidate that takes focus ends the search for this
                                        // marker, and the outer for loop moves on to the next
                                        // marker.
                                        if (((FocusCandidateNode) node).requestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((node.kindSet & 0x400) != 0 && node instanceof ChildrenNode) {
                                        Node node4 = ((ChildrenNode) node).children;
                                        int count = 0;
                                        for (; node4 != null; node4 = node4.child) {
                                            if ((node4.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = node4;
                                                } else {
                                                    if (nodeStack3 == null) {
                                                        nodeStack3 = new NodeStack(new Node[16]);
                                                    }
                                                    if (node != null) {
                                                        nodeStack3.push(node);
                                                        node = null;
                                                    }
                                                    nodeStack3.push(node4);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Moves to the next pending candidate on nodeStack3 after a
                                    // candidate refuses focus or a node offers nothing to follow.
                                    node = NodeUtils.popNode(nodeStack3);
                                }
                                // Once the flagged part of this chain is done, the walk returns to
                                // the outer stack for further nodes.
                                break;
                            }
                        }
                    }
                }
                return;
            }
            // Cancel lands here and Default at the final log call; neither runs a search.
            FocusLog.log("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        FocusLog.log("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}

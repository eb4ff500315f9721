/*
 * Runs one of three deferred layout steps for a node, chosen by the pass type fixed at
 * construction. Type 0 resets pass bookkeeping on the root's node chain, refreshes the lookahead
 * measure owner with children's lookahead flags set to the delegate's, restores those flags and
 * re-lays out nodes left unvisited; type 1 hands the node's stored constraints to its
 * coordinator's controller; every other value places the node at its position in a chosen
 * placement scope.
 */
package unnamed;

public final class LayoutPassTask implements Supplier {
    public final byte passType;
    public final LayoutNode node;

    public LayoutPassTask(LayoutNode node, byte passType) {
        this.passType = passType;
        this.node = node;
    }

    @Override
    public final Object execute() {
        byte passType = this.passType;
        Unit unit = Unit.INSTANCE;
        ConverterTarget placementScope = null;
        NodeSet nodeSet = null;
        LayoutNode layoutNode = node;
        switch (passType) {
            case 0: {
                NodeState nodeState = layoutNode.nodeState;
                // Every node in the chain keeps its last pass as previous and gets
                // Integer.MAX_VALUE as current, so a node still holding MAX_VALUE after the
                // refresh is one nothing assigned during it.
                nodeState.lookaheadPass = 0;
                ComposeTypes nodeCoordinator = nodeState.root;
                NodeStack nodeChain = nodeCoordinator.getNodeStack();
                Object[] array = nodeChain.content;
                int size = nodeChain.size;
                for (int j = 0; j < size; j++) {
                    LayoutNode layoutNode2 = ((ComposeTypes) array[j]).delegate.layoutNode;
                    layoutNode2.getClass();
                    layoutNode2.previousPass = layoutNode2.currentPass;
                    layoutNode2.currentPass = Integer.MAX_VALUE;
                    if (layoutNode2.usage == ParentUsage.InLayoutBlock) {
                        layoutNode2.usage = ParentUsage.NotUsed;
                    }
                }
                NodeStack nodeChain2 = nodeCoordinator.getNodeStack();
                Object[] array2 = nodeChain2.content;
                int size2 = nodeChain2.size;
                for (int j = 0; j < size2; j++) {
                    LayoutNode layoutNode3 = ((ComposeTypes) array2[j]).delegate.layoutNode;
                    layoutNode3.getClass();
                    layoutNode3.alignmentLines.getClass();
                }
                LookaheadDelegate lookaheadDelegate = layoutNode.getOuter().lookaheadDelegate;
                // Without a lookahead delegate on the outer coordinator the task reports an error
                // and returns null instead of Unit, skipping all later steps.
                if (lookaheadDelegate == null) {
                    ContinuationErrors.error("Expected lookahead delegate");
                    return null;
                }
                ColorScheme list = (ColorScheme) nodeCoordinator.getChildList();
                int count = ((NodeStack) list.vector).size;
                for (int index = 0; index < count; index++) {
                    ComposeTypes nodeCoordinator1 = (ComposeTypes) list.get(index);
                    NodeController layoutNodeLookaheadDelegate = nodeCoordinator1.measureNode.owner.getController();
                    if (layoutNodeLookaheadDelegate == null) continue;
                    // Remember children whose flag was set before taking over the delegate's flag.
                    if (layoutNodeLookaheadDelegate.lookaheadFlag) {
                        if (nodeSet == null) {
                            nodeSet = new NodeSet();
                        }
                        nodeSet.add(nodeCoordinator1);
                    }
                    // Children without a controller are skipped here and in the restore loop, so
                    // their flags are never touched.
                    layoutNodeLookaheadDelegate.lookaheadFlag = lookaheadDelegate.lookaheadFlag;
                }
                // During this refresh every child with a controller carries the delegate's flag;
                // e.g. with the delegate true, children A true and B false both read true.
                lookaheadDelegate.getMeasureOwner().refresh();
                ColorScheme list2 = (ColorScheme) nodeCoordinator.getChildList();
                int count2 = ((NodeStack) list2.vector).size;
                for (int index = 0; index < count2; index++) {
                    ComposeTypes nodeCoordinator2 = (ComposeTypes) list2.get(index);
                    boolean contains = (nodeSet != null && nodeSet.contains(nodeCoordinator2));
                    NodeController layoutNodeLookaheadDelegate2 = nodeCoordinator2.measureNode.owner.getController();
                    if (layoutNodeLookaheadDelegate2 == null) continue;
                    // Restores the earlier flags from the set: in that example A returns to true
                    // and B to false. When no child had the flag the set stays null and every flag
                    // becomes false.
                    layoutNodeLookaheadDelegate2.lookaheadFlag = contains;
                }
                NodeStack nodeChain3 = nodeCoordinator.getNodeStack();
                Object[] array3 = nodeChain3.content;
                int size3 = nodeChain3.size;
                for (int j = 0; j < size3; j++) {
                    LayoutNode layoutNode2 = ((ComposeTypes) array3[j]).delegate.layoutNode;
                    layoutNode2.getClass();
                    int previousPass = layoutNode2.previousPass;
                    int currentPass = layoutNode2.currentPass;
                    // A node with previous pass 3 that still holds MAX_VALUE was not reassigned,
                    // so it is re-laid out; one whose previous pass was already MAX_VALUE is left
                    // alone.
                    if (previousPass != currentPass && currentPass == Integer.MAX_VALUE) {
                        layoutNode2.updateLayout(true);
                    }
                }
                NodeStack nodeChain4 = nodeCoordinator.getNodeStack();
                Object[] array4 = nodeChain4.content;
                int size4 = nodeChain4.size;
                for (int j = 0; j < size4; j++) {
                    LayoutNode layoutNode2 = ((ComposeTypes) array4[j]).delegate.layoutNode;
                    layoutNode2.getClass();
                    AlignmentLines alignmentLines2 = layoutNode2.alignmentLines;
                    alignmentLines2.getClass();
                    alignmentLines2.getClass();
                }
                return unit;
            }
            case 1: {
                IndexedSource intrinsicsPolicy = layoutNode.nodeState.getCoordinator().getController();
                intrinsicsPolicy.getClass();
                // The returned value is not kept; the call is made for its effect with the
                // constraints stored on the node.
                intrinsicsPolicy.getRowRange(node.constraints);
                return unit;
            }
            default: {
                NodeState nodeState2 = layoutNode.nodeState;
                // With a valid root or direct placement the scope comes straight from the
                // coordinator's parent; otherwise from the parent's controller. Either path may
                // leave it null.
                if (Ranges.isValid(nodeState2.root) || nodeState2.directPlacement) {
                    NodeController layoutNodeLookaheadDelegate3 = nodeState2.getCoordinator().parent;
                    if (layoutNodeLookaheadDelegate3 != null) {
                        placementScope = layoutNodeLookaheadDelegate3.placementScope;
                    }
                } else {
                    Event2 nodeCoordinator3 = nodeState2.getCoordinator().parent;
                    if (nodeCoordinator3 != null) {
                        NodeController rootNodeOuterCoordinator = nodeCoordinator3.getController();
                        if (rootNodeOuterCoordinator != null) {
                            placementScope = rootNodeOuterCoordinator.placementScope;
                        }
                    }
                }
                if (placementScope == null) {
                    // Fallback when neither parent offers a scope: the owner found from the root
                    // supplies one.
                    placementScope = ((RectOwner) LayoutNodeUtils.getOwnerMeasure(nodeState2.root)).getPlacementScope();
                }
                Measurer lookahead = nodeState2.getCoordinator().getController();
                lookahead.getClass();
                ConverterTarget.placeChildren(placementScope, lookahead, layoutNode.position);
                return unit;
            }
        }
    }
}

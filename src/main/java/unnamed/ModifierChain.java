package unnamed;

/**
 * The modifier nodes of one layout node in order (head first, tail last, fields of LayoutState) with the kinds
 * they handle.
 */
public final class ModifierChain extends LayoutState {
    public final ComposeTypes layoutNode;
    public final Coordinator coordinator;

    public ModifierChain(ComposeTypes layoutNode) {
        this.layoutNode = layoutNode;
        this.coordinator = new Coordinator(layoutNode);
    }

    public boolean hasKind(int kind) {
        for (Node n = head; n != null; n = n.child) {
            if ((n.kindSet & kind) != 0) {
                return true;
            }
        }
        return false;
    }

    public void runAttachLifecycle() {
        for (Node n = head; n != null; n = n.child) {
            if (n.isAttached) {
                n.runAttachLifecycle();
            }
        }
    }

    /**
     * The outer coordinator of the chain: the placement scope children are placed with, and the
     * lookahead delegate (none: this host does no lookahead).
     */
    public static final class Coordinator {
        public final PlacementScope placementScope;
        public IntrinsicScope lookaheadDelegate;

        Coordinator(ComposeTypes node) {
            this.placementScope = new LayoutPlacer(node, 0, LayoutDirection.Ltr);
        }
    }
}

/*
 * Applies tree edits from a composer to a LayoutTreeNode tree rooted at root. current is the node
 * being edited: push saves it on the stack and moves to a child, and pop restores the saved node.
 * insertBottomUp, move and remove all act on current's children, so every push needs a matching
 * pop. reuseNode recycles the current node under a fresh semantics id, clear resets the applier to
 * an empty root, and onEndChanges tells the root's owner that a batch is done.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeApplier implements TreeApplier {
    public final LayoutTreeNode root;
    /**
     * Holds the ancestors of current, innermost last. Popping an empty stack makes
     * ArrayList.remove throw.
     */
    public final ArrayList<Object> stack;
    public Object current;

    public NodeApplier(LayoutTreeNode root) {
        this.root = root;
        this.stack = new ArrayList<>();
        this.current = root;
    }

    public final void clear() {
        this.stack.clear();
        this.current = this.root;
        this.root.removeAll();
    }

    @Override
    public final Object getCurrent() {
        return this.current;
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        ((LayoutTreeNode) this.current).insertAt(index, (LayoutTreeNode) instance);
    }

    @Override
    public final void push(Object node) {
        this.stack.add(this.current);
        this.current = node;
    }

    @Override
    public final void reuseNode() {
        LayoutTreeNode node = (LayoutTreeNode) this.current;
        ModifierChain chain = node.nodes;
        if (!node.isAttached()) {
            StateChecks.fail("onReuse is only expected on attached node");
        }
        ReuseTarget reuseTarget = node.reuseTarget;
        if (reuseTarget != null) {
            reuseTarget.onReuse(false);
        }
        node.calculatingSemantics = false;
        // A deactivated node only loses the flag. Otherwise the three walks from head run one
        // after another, so every attached entry is reset before any detach lifecycle runs, and
        // all detach lifecycles run before any entry is marked detached.
        if (node.deactivated) {
            node.deactivated = false;
        } else {
            NodeEntry head = node.nodes.head;
            for (NodeEntry entry = head; entry != null; entry = entry.child) {
                if (entry.isAttached) {
                    entry.reset();
                }
            }
            for (NodeEntry entry = head; entry != null; entry = entry.child) {
                if (entry.isAttached) {
                    entry.runDetachLifecycle();
                }
            }
            for (; head != null; head = head.child) {
                if (head.isAttached) {
                    head.markAsDetached();
                }
            }
        }
        // The old id is kept so that the owner's node map and the autofill tracking can drop it
        // once the new id is assigned.
        int oldId = node.semanticsId;
        OwnerView owner = node.owner;
        // The node leaves the rect tracker before its id changes and is inserted again at the end,
        // after attach, under the new id.
        if (owner != null) {
            RectTracker rectManager = owner.getRectManager();
            if (rectManager != null) {
                rectManager.removeNode(node);
            }
        }
        node.semanticsId = IdGenerator.counter.addAndGet(1);
        OwnerView ownerAfterId = node.owner;
        if (ownerAfterId != null) {
            ownerAfterId.getLayoutNodes_2().remove(oldId);
            ownerAfterId.getLayoutNodes_2().set(node.semanticsId, node);
        }
        // Reattaching walks from tail toward head through parent, the reverse of the detach walks,
        // and only then does the chain's attach lifecycle run.
        for (NodeEntry entry = chain.tail; entry != null; entry = entry.parent) {
            entry.markAsAttached();
        }
        chain.runAttachLifecycle();
        if (chain.hasKind(8)) {
            node.invalidateSemantics();
        }
        LayoutTreeNode.scheduleRemeasure(node);
        OwnerView autofillOwner = node.owner;
        if (autofillOwner != null && OwnerView.autofillSupported()) {
            AutofillController autofillManager = autofillOwner.getAutofillManager_2();
            if (autofillManager != null) {
                OwnerView view = autofillManager.view;
                PlatformAutofill platformManager = autofillManager.platformManager;
                IntIdSet trackedIds = autofillManager.trackedIds;
                // Autofill visibility follows the id change. The old id is hidden only if it was
                // tracked, and the new id is tracked and shown only when the collapsed semantics
                // carry the autofill key.
                if (trackedIds.remove(oldId)) {
                    platformManager.notifyVisibility(view, oldId, false);
                }
                SemanticsConfig config = node.collapsedSemantics();
                if (config != null && config.props.contains(SemanticsKeys.AUTOFILL)) {
                    trackedIds.add(node.semanticsId);
                    platformManager.notifyVisibility(view, node.semanticsId, true);
                }
            }
        }
        OwnerView rectOwner = node.owner;
        if (rectOwner != null) {
            RectTracker rectManager = rectOwner.getRectManager();
            if (rectManager != null) {
                rectManager.insertNode(node);
            }
        }
    }

    /**
     * Does nothing; children are attached only through insertBottomUp.
     */
    @Override
    public final void insertTopDown(int index, Object instance) {
    }

    @Override
    public final void onEndChanges() {
        OwnerView owner = this.root.owner;
        if (owner != null) {
            owner.onEndApplyChanges();
        }
    }

    @Override
    public final void move(int from, int to, int count) {
        ((LayoutTreeNode) this.current).move(from, to, count);
    }

    @Override
    public final void remove(int index, int count) {
        ((LayoutTreeNode) this.current).removeAt(index, count);
    }

    @Override
    public final void pop() {
        ArrayList<Object> stack = this.stack;
        this.current = stack.remove(stack.size() - 1);
    }
}

/*
 * A node in a tree of ChainNode links, where attachTo picks which child should own a holder and
 * stores that choice in left, while right is only read. The owner is the current left when
 * NodeGeometry.contains reports that it covers the holder's position, or else the result of a
 * DescendantFinder search once the node is attached. The chosen child is attached and handed the
 * holder, and a displaced branch is detached with detachAll. hasPath descends left first, while
 * attachFirst and attachLast descend right first.
 */
package unnamed;

public final class ChainNode extends BaseNode implements Traversable, ResizeListener {
    public long stamp;
    public ChainNode right;
    public ChainNode left;

    @Override
    public final void onResized(long stamp) {
        this.stamp = stamp;
    }

    @Override
    public final void onDetach() {
        right = null;
        left = null;
    }

    @Override
    public final Object traverseKey() {
        return NodeKeys.CHAIN;
    }

    /**
     * Recurses into left when it is set, otherwise into right; a node with neither child returns
     * false.
     */
    public final boolean hasPath() {
        if (left == null) {
            ChainNode r = this.right;
            return r != null && r.hasPath();
        }
        return left.hasPath();
    }

    /**
     * Prefers right and falls back to left, the reverse of hasPath's order.
     */
    public final void attachFirst() {
        if (right == null) {
            if (left != null) left.attachFirst();
            return;
        }
        right.attachFirst();
    }

    /**
     * Detaches both subtrees recursively, then clears only the left link.
     */
    public final void detachAll() {
        ChainNode r = this.right;
        if (r != null) r.detachAll();
        ChainNode l = this.left;
        if (l != null) l.detachAll();
        this.left = null;
    }

    public final void attachTo(Holder holder) {
        ChainNode resolved = null;
        ChainNode currentLeft = this.left;
        // A descendant search runs only when the current left is missing or does not contain the
        // holder's position, and only if the node is attached.
        if (currentLeft == null || !NodeGeometry.contains(currentLeft, ListUtils.positionOf(holder))) {
            if (!node.attached) {
                resolved = null;
            } else {
                ObjectBox box = new ObjectBox();
                // The finder reports its match through box.element, which is cast to ChainNode.
                NodeTraversal.visitDescendants(this, new DescendantFinder(box, this, holder, (byte) 0));
                resolved = (ChainNode) box.element;
            }
        } else {
            resolved = currentLeft;
        }
        // New owner with no previous left: attach it, pass the holder on, then detach the right
        // branch.
        if (resolved != null && currentLeft == null) {
            resolved.attachFirst();
            resolved.attachTo(holder);
            ChainNode r = this.right;
            if (r != null) r.detachAll();
        } else if (resolved == null && currentLeft != null) {
            ChainNode r = this.right;
            if (r != null) {
                r.attachFirst();
                r.attachTo(holder);
            }
            currentLeft.detachAll();
        } else if (!ObjectsUtil.areEqual(resolved, currentLeft)) {
            if (resolved != null) {
                resolved.attachFirst();
                resolved.attachTo(holder);
            }
            if (currentLeft != null) currentLeft.detachAll();
        } else if (resolved != null) {
            resolved.attachTo(holder);
        } else {
            ChainNode r = this.right;
            if (r != null) r.attachTo(holder);
        }
        // Stored last, because every branch above compares against the previous left.
        this.left = resolved;
    }

    public final void attachLast() {
        if (right == null) {
            if (left != null) left.attachLast();
            return;
        }
        right.attachLast();
    }
}

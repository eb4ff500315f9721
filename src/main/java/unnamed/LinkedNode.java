/*
 * A tree node whose head link holds the currently chosen child delegate and whose tail link holds
 * another node; most operations recurse along these links. updateDelegate picks the descendant
 * whose bounds contain the canvas's drag position. It keeps the current head while the position
 * stays inside it, and otherwise searches the attached subtree. A newly chosen node is prepared
 * with resetHead and updated recursively, while a replaced chain is cleared with detachAll. onTick
 * overwrites sortKey with the latest time.
 */
package unnamed;

public final class LinkedNode extends Node implements TraversableNode, TimeListener {
    public LinkedNode head;
    public LinkedNode tail;
    public long sortKey;

    @Override
    public final void onDetach() {
        // Dropping both links on detach leaves the node holding no references to other nodes.
        this.tail = null;
        this.head = null;
    }

    public final boolean hasAttachedChild() {
        // head is checked first, and tail is consulted only when head is null; a node with neither
        // link returns false.
        return this.head == null ? this.tail != null && this.tail.hasAttachedChild() : this.head.hasAttachedChild();
    }

    /**
     * The walk prefers tail and uses head only when tail is null.
     */
    public final void resetHead() {
        if (this.tail != null) {
            this.tail.resetHead();
        } else if (this.head != null) {
            this.head.resetHead();
        }
    }

    /**
     * Recurses into both links but clears only head, leaving tail set.
     */
    public final void detachAll() {
        if (this.tail != null) {
            this.tail.detachAll();
        }
        if (this.head != null) {
            this.head.detachAll();
        }
        this.head = null;
    }

    public final void updateDelegate(Canvas2 canvas) {
        LinkedNode existingDelegate = this.head;
        LinkedNode linkedChild;

        // keep the current delegate while it still contains the position, otherwise search the subtree
        if (existingDelegate != null && NodeUtils.containsPosition(existingDelegate, PuzzleUtils.getDragPosition(canvas))) {
            linkedChild = existingDelegate;
        }
        else {
            TraversableNode found;
            // An unattached node searches nothing, so any existing delegate is dropped below.
            if (!this.node.isAttached) {
                found = null;
            } else {
                Holder2 holder2 = new Holder2();
                // DelegateFinder reports its match through holder2.value, which stays null if no
                // node matches.
                WordGridUtils.visitSubtreeOfType(this, new DelegateFinder(holder2, this, canvas));
                found = (TraversableNode) holder2.value;
            }
            linkedChild = (LinkedNode) found;
        }
        if (linkedChild != null) {
            // First delegate: prepare it, clear the tail chain, then install it.
            if (existingDelegate == null) {
                linkedChild.resetHead();
                linkedChild.updateDelegate(canvas);
                if (this.tail != null) {
                    this.tail.detachAll();
                }
                this.head = linkedChild;
                return;
            }
        } else if (existingDelegate != null) {
            if (this.tail != null) {
                this.tail.resetHead();
                this.tail.updateDelegate(canvas);
            }
            existingDelegate.detachAll();
            this.head = linkedChild;
            return;
        }
        // Reached with both delegates present, or with both null; different nodes are swapped, and
        // the same node is updated in place.
        if (!ListUtils2.areEqual(linkedChild, existingDelegate)) {
            if (linkedChild != null) {
                linkedChild.resetHead();
                linkedChild.updateDelegate(canvas);
            }
            if (existingDelegate != null) {
                existingDelegate.detachAll();
            }
        } else if (linkedChild != null) {
            linkedChild.updateDelegate(canvas);
        } else if (this.tail != null) {
            this.tail.updateDelegate(canvas);
        }
        this.head = linkedChild;
    }

    public final void markAnchor() {
        if (this.tail != null) {
            this.tail.markAnchor();
        } else if (this.head != null) {
            this.head.markAnchor();
        }
    }

    @Override
    public final void onTick(long timeMillis) {
        this.sortKey = timeMillis;
    }

    @Override
    public final Object getKind() {
        return LineSolver.traverseKey;
    }
}

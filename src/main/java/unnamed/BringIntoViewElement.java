/*
 * Gives bringIntoView its work. When no request is pending, the call creates one. If the node is
 * also attached, it registers the node in the owner's spatial index under its layout node id,
 * updates the target's rect flags and flushes the rect manager. Every call then waits on the
 * pending request. createState makes a BringIntoViewNode linked to this element, restoreState
 * changes nothing, and equality is identity.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BringIntoViewElement extends StateHolder2 {
    public BringIntoViewNode node;
    /**
     * Stays set once created, so later calls skip the registration and only wait on the same
     * request.
     */
    public PendingRequest pendingRequest;

    @Override
    public final Node createState() {
        return new BringIntoViewNode(this);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void restoreState(Node node) {
    }

    public final Object bringIntoView(ContinuationImpl kontinuation) {
        PendingRequest pendingRequest = this.pendingRequest;
        if (pendingRequest == null) {
            pendingRequest = UtilsKt.createHolder();
            this.pendingRequest = pendingRequest;
            BringIntoViewNode node = this.node;
            if (node != null && node.attached) {
                BringIntoViewElement element = node.element;
                LambdaDispatcher callback = new LambdaDispatcher(node, element, (byte) 4);
                LayoutNode layoutNode = NodeUtils.layoutNodeOf(node);
                int id = layoutNode.id;
                RectManager manager = ((RectOwner) LayoutNodeUtils.ownerOf(layoutNode)).getRectManager();
                SpatialIndex spatialIndex = manager.spatialIndex;
                IntObjectMap nodes = spatialIndex.nodes;
                // A new chain entry is built on every registering call. It becomes the head when
                // the id has no entry yet; otherwise a chain A, B becomes A, B, new.
                SpatialNode map = new SpatialNode(spatialIndex, id, node, callback);
                Object value = nodes.get(id);
                if (value == null) {
                    nodes.put(id, map);
                    value = map;
                }
                SpatialNode last = (SpatialNode) value;
                if (last != map) {
                    // Append the new entry to the end of the chain kept for this id.
                    while (last.next != null) {
                        last = last.next;
                    }
                    last.next = map;
                }
                LayoutNode targetNode = NodeUtils.layoutNodeOf(node.target);
                if (targetNode.slot != -4) {
                    RectBuffer buffer = manager.buffer;
                    int index = manager.indexOf(targetNode);
                    long[] data = (long[]) buffer.data;
                    int flagsIndex = index + 2;
                    // The AND clears bits 63 and 60 and the OR sets both again, so both end up set
                    // and every other flag bit is kept.
                    data[flagsIndex] = data[flagsIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
                }
                manager.dirty = true;
                manager.flush();
                // The node keeps a reference to its own entry in the chain.
                node.spatialNode = map;
            }
        }
        Object result = pendingRequest.process(kontinuation);
        // Suspension is passed through to the caller; any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}

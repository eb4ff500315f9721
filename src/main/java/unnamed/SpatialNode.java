package unnamed;

public final class SpatialNode {
    public final SpatialIndex index;
    public final int id;
    public final GraphicsLayer layer;
    public final RenderSink sink;
    /** Long.MIN_VALUE until it is set. */
    public long sortKey;
    public long cachedEpoch;
    public long cachedKey;
    /** The next node in the same chain. */
    public SpatialNode next;

    public SpatialNode(SpatialIndex index, int id, GraphicsLayer layer, RenderSink sink) {
        this.index = index;
        this.id = id;
        this.layer = layer;
        this.sink = sink;
        sortKey = Long.MIN_VALUE;
    }

    /**
     * Builds a draw command for this node's layer and hands it to the sink, but only while the
     * layer's layout node is active. When the chain's root is not the layer's own coordinator, the
     * translation is first mapped into the root's space.
     */
    public final void emit(long translation, long deviceScale, long opacity, long order, float[] clip) {
        // The index version is read once and stamped into whichever command is built.
        var version = index.version;
        var self = layer;
        var item = NodeUtils.coordinatorOf(self, 2);
        var placeable = NodeUtils.layoutNodeOf(self);
        var active = placeable.isActive();
        var chain = placeable.chain;
        DrawCommand command;
        if (!active) {
            command = null;
        } else if (chain.root != item) {
            // The translation's x and y, converted to floats and packed as an offset.
            var absolutePivot = (long) Float.floatToRawIntBits((int) (translation >> 32)) << 32
                    | Float.floatToRawIntBits((int) (translation & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            var itemPosition = item.position;
            var root = chain.root;
            var rootTranslation = NodeUtils.round(root.mapPosition(item, absolutePivot));
            // The root-space translation and the item's position are added per axis with int
            // arithmetic. For example, root (5, 7) plus item (10, 20) gives (15, 27).
            var x = (int) (rootTranslation >> 32) + (int) (itemPosition >> 32);
            var y = (int) (rootTranslation & 0xFFFFFFFFL) + (int) (itemPosition & 0xFFFFFFFFL);
            // The y mask keeps a negative y from overwriting the x half.
            var rootOrder = (long) x << 32 | (y & 0xFFFFFFFFL);
            // In this branch deviceScale is not passed on, and rootOrder takes its slot.
            command = new DrawCommand(
                    rootTranslation, rootOrder, opacity, order, version, clip, self);
        } else {
            command = new DrawCommand(
                    translation, deviceScale, opacity, order, version, clip, self);
        }
        // command is null only when the layout node is inactive.
        if (command == null) return;
        sink.submit(command);
    }

    /**
     * Unlinks this node from the chain stored under its id in the index, or, when it is not found
     * there, from the index's head list.
     */
    public final void remove() {
        var self = index;
        var buckets = self.buckets;
        var id = this.id;
        var slot = (SpatialNode) buckets.get(id);
        chain:
        {
            if (slot != null) {
                // This node is not the bucket head, so it can only sit further down that chain.
                if (slot != this) {
                    // Stores the chain head under this id again.
                    var headSlot = buckets.slotFor(id);
                    var values = buckets.values;
                    buckets.keys[headSlot] = id;
                    values[headSlot] = slot;
                    var prev = slot;
                    // The walk breaks out to the head-list scan when the end of the chain is
                    // reached without finding this node.
                    while (true) {
                        var next = prev.next;
                        if (next == null) {
                            break chain;
                        }
                        if (next == this) {
                            // This node is spliced out and its own link is cleared.
                            prev.next = this.next;
                            this.next = null;
                            return;
                        }
                        prev = next;
                    }
                }
                // This node is the bucket head, so its successor, if any, is stored under the id
                // in its place.
                var next = this.next;
                this.next = null;
                if (next != null) {
                    // The following node becomes the chain head under this id.
                    var nextSlot = buckets.slotFor(id);
                    var values = buckets.values;
                    buckets.keys[nextSlot] = id;
                    values[nextSlot] = next;
                    return;
                }
                // This node was the only one under this id, so its entry is cleared. For an attached
                // layout node, its rect entry is also updated.
                var lastSlot = buckets.slotFor(id);
                buckets.values[lastSlot] = null;
                var node = NodeUtils.layoutNodeOf(layer.node);
                if (node.isAttached()) {
                    var rectManager = ((OwnerView) NodeOwners.ownerOf(node)).getRectManager();
                    rectManager.getClass();
                    if (node.rectIndex != -4) {
                        var store = rectManager.store;
                        // Bits 63 and 60 of the word two longs past this node's slot are cleared,
                        // and the other bits are kept.
                        var rectSlot = rectManager.indexOf(node);
                        ((long[]) store.data)[rectSlot + 2] &= 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }
        // The head list is reached when the id has no bucket entry or its chain does not contain
        // this node.
        var head = self.head;
        // Removing the first node moves self.head to its successor.
        if (head == this) {
            self.head = head.next;
            this.next = null;
            return;
        }
        var following = head != null ? head.next : null;
        // prev trails head by one node. If this node is never found, the list is left unchanged.
        while (true) {
            var prev = head;
            head = following;
            if (head == null) {
                break;
            }
            if (head == this) {
                if (prev != null) {
                    prev.next = head.next;
                }
                this.next = null;
                return;
            }
            following = head.next;
        }
    }

}

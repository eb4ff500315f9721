/*
 * Collects the positions of alignment lines for one layout node into the lines map, keyed by line,
 * with merged int positions. recordLine walks a coordinator chain up to the node's own
 * coordinator, carrying an offset packed as two float bit patterns in one long, then rounds the
 * result and merges it into lines. recalculate rebuilds the map from the children, through a
 * Cancellable2 built with this tracker, and from the node's own measure result. invalidate and
 * updateLinesProvider climb through parentOwner to the ancestors' trackers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLineTracker {
    /**
     * Chooses where lines and offsets come from: 0 reads each coordinator directly, and any other
     * value reads each coordinator's delegate.
     */
    public final byte kind;
    public final LayoutNode node;
    /**
     * Set by the constructor and by invalidate, and cleared by recalculate.
     */
    public boolean valid;
    /**
     * Maps each alignment line to its merged int position; recalculate clears and refills it, and
     * recordLine merges into it.
     */
    public final HashMap lines;
    /**
     * Chosen by updateLinesProvider; it stays null when no provider is found.
     */
    public LayoutNode linesProvider;
    /**
     * Together with needsRemeasure this decides hasPendingChange; invalidate reads both flags.
     */
    public boolean needsLayout;
    public boolean needsRemeasure;

    public AlignmentLineTracker(LayoutNode layoutNode, byte b) {
        this.kind = b;
        this.node = layoutNode;
        valid = true;
        lines = new HashMap();
    }

    /**
     * i is the line's position in event2's space; the offset is moved up one coordinator per loop
     * pass.
     */
    public final void recordLine(AlignmentLine alignmentLine, int i, Event2 event2) {
        float start = i;
        // Both halves start as the same float, so whichever axis is read at the end begins at i;
        // for i = 10, each half holds the bits of 10.0f.
        long offset = (long) Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;

        // Walk up towards the node's own coordinator, translating the offset at each step
        while (true) {
            // Each pass maps the offset from the current coordinator into its parent: kind 0
            // applies the coordinator's own layer and position, and other kinds add the delegate's
            // offset.
            switch (kind) {
                case 0:
                    OwnedLayer ownedLayer = event2.layer;
                    if (ownedLayer != null) {
                        RenderLayer renderLayer = (RenderLayer) ownedLayer;
                        float[] matrix = renderLayer.calculateMatrix();
                        if (!renderLayer.isMatrixInvertible) {
                            offset = Ranges.mapOffset(matrix, offset);
                        }
                    }
                    offset = NodeUtils.translate(offset, event2.position);
                    break;
                default:
                    NodeCoordinator delegate = event2.delegate();
                    delegate.getClass();
                    long delegateOffset = delegate.offset;
                    offset = Offset.plus((long) Float.floatToRawIntBits((int) (delegateOffset >> 32)) << 32
                            | Float.floatToRawIntBits((int) (delegateOffset & 0xffffffffL)) & 0xffffffffL, offset);
                    break;
            }

            event2 = event2.parent;
            // getClass throws NullPointerException if the chain runs out of parents before it
            // reaches the node's coordinator.
            event2.getClass();
            // The walk stops on reaching the node's coordinator, whose own translation is not
            // applied, so the result is in that coordinator's space.
            if (event2.equals(node.coordinator())) {
                break;
            }

            // If an intermediate coordinator reports the same line, its value replaces the
            // accumulated offset in both halves, and translation resumes from there.
            if (linesOf(event2).containsKey(alignmentLine)) {
                float lineOffsetValue = lineOffset(event2, alignmentLine);
                offset = (long) Float.floatToRawIntBits(lineOffsetValue) << 32
                        | Float.floatToRawIntBits(lineOffsetValue) & 0xffffffffL;
            }
        }

        // NamedWrapper lines read the low half of the packed offset, and all other lines read the
        // high half.
        float coordinate = alignmentLine instanceof NamedWrapper
            ? Float.intBitsToFloat((int) (offset & 4294967295L))
            : Float.intBitsToFloat((int) (offset >> 32));

        // Rounds half up: 12.5 gives 13 and -12.5 gives -12.
        int rounded = Math.round(coordinate);
        HashMap map = lines;
        int merged = rounded;
        // When the line is already recorded, for example by an earlier child, the line's merger
        // combines the stored and new values, and its result is stored instead.
        if (map.containsKey(alignmentLine)) {
            int previous = ((Number) MapFactory.getValue(alignmentLine, map)).intValue();
            NamedWrapper namedWrapper = AlignmentLineDefaults.DEFAULT;
            merged = ((Number) alignmentLine.merger.invoke(previous, rounded)).intValue();
        }

        map.put(alignmentLine, merged);
    }

    /**
     * recordLine uses this to test whether an intermediate coordinator defines a line itself.
     */
    public final Map linesOf(Event2 event2) {
        switch (kind) {
            case 0:
                return event2.measureResult().alignmentLines();
            default:
                NodeCoordinator delegate = event2.delegate();
                delegate.getClass();
                return delegate.measureResult().alignmentLines();
        }
    }

    /**
     * Reads a coordinator's own value for a line, switching on kind the same way as linesOf.
     */
    public final int lineOffset(Event2 event2, AlignmentLine alignmentLine) {
        switch (kind) {
            case 0:
                return event2.alignmentLineValue(alignmentLine);
            default:
                NodeController controller = event2.delegate();
                controller.getClass();
                return controller.alignmentLineValue(alignmentLine);
        }
    }

    public final boolean hasPendingChange() {
        return needsLayout || needsRemeasure;
    }

    /**
     * Refreshes linesProvider before testing it, so the answer reflects the current pending flags.
     */
    public final boolean hasLinesProvider() {
        updateLinesProvider();
        return linesProvider != null;
    }

    /**
     * Sets valid, requests measure or layout for each flag that is set, then repeats on the
     * parent's tracker, so every ancestor up to the first one without a parentOwner is reached; a
     * root node only gets valid set.
     */
    public final void invalidate() {
        valid = true;
        LayoutNode layoutNode = this.node;
        LayoutNode parentNode = layoutNode.parentOwner();
        if (parentNode == null) {
            return;
        }
        if (needsLayout) {
            layoutNode.requestMeasure();
        }
        if (needsRemeasure) {
            layoutNode.requestLayout();
        }
        parentNode.tracker().invalidate();
    }

    public final void recalculate() {
        HashMap map = lines;
        map.clear();
        // Children report first; the node coordinator's lines are then added with putAll,
        // replacing any child value for the same line.
        this.node.forEachChild(new Cancellable2(this, (byte) 3));
        LayoutNode coordinator = this.node.coordinator();
        switch (kind) {
            case 0:
                map.putAll(coordinator.measureResult().alignmentLines());
                valid = false;
                return;
            default:
                NodeCoordinator delegate = coordinator.delegate();
                delegate.getClass();
                map.putAll(delegate.measureResult().alignmentLines());
                valid = false;
                return;
        }
    }

    /**
     * Picks, in order: this node if it has a pending change, otherwise the parent tracker's
     * provider if that one is pending; a missing or still pending current provider is kept;
     * otherwise the provider's parent tracker is refreshed and its provider, possibly null, is
     * adopted.
     */
    public final void updateLinesProvider() {
        if (hasPendingChange()) {
            linesProvider = this.node;
            return;
        }

        LayoutNode parentNode = this.node.parentOwner();
        if (parentNode == null) {
            // A root node without pending changes keeps whatever provider it already had.
            return;
        }

        AlignmentLineTracker parentTracker = parentNode.tracker();
        LayoutNode layoutNode = parentTracker.linesProvider;
        if (layoutNode != null && layoutNode.tracker().hasPendingChange()) {
            linesProvider = layoutNode;
            return;
        }

        LayoutNode previousProvider = this.linesProvider;
        if (previousProvider == null || previousProvider.tracker().hasPendingChange()) {
            return;
        }

        LayoutNode providerParent = previousProvider.parentOwner();
        AlignmentLineTracker providerParentTracker = providerParent != null ? providerParent.tracker() : null;
        if (providerParentTracker != null) {
            providerParentTracker.updateLinesProvider();
        }

        LayoutNode providerParentAgain = previousProvider.parentOwner();
        AlignmentLineTracker providerParentTrackerAgain = providerParentAgain != null ? providerParentAgain.tracker() : null;
        LayoutNode linesProvider = providerParentTrackerAgain != null ? providerParentTrackerAgain.linesProvider : null;
        this.linesProvider = linesProvider;
    }
}
